/*
 * Gives typed access to the header layout's RelativeLayout and title TextView. Its static inflate
 * and bind entry points cast what the base ViewDataBinding machinery produces to this type.
 * Overloads without a component argument pass DataBindingUtil's default component to the ones that
 * take it.
 */
package info.velreto.common_sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.velreto.common_sense.R;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in views already located in the inflated layout. The fields are final, so
   * these references stay fixed for the life of the binding.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout header, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.title = title;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.header and creates its binding; the cast relies on that
    // layout mapping to a HeaderBinding subclass.
    return (HeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header, null, false, component);
  }

  /**
   * Wraps an already inflated header view instead of inflating a new one.
   */
  public static HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderBinding)bind(component, view, R.layout.header);
  }
}
