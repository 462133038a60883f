/*
 * Typed holder for the result message dialog layout, giving access to its container and close
 * button. It also carries a bindable ResultPresenter that a subclass applies to the views. Static
 * inflate and bind methods cast the result of the shared ViewDataBinding machinery to this type.
 * The overloads without a component pass DataBindingUtil's default one.
 */
package info.velreto.common_sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.velreto.common_sense.R;
import info.velreto.common_sense.presentation.presenter.ResultPresenter;

public abstract class ResultMessageDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerDialog;

  @NonNull
  public final Button closeButton;

  @Bindable
  protected ResultPresenter mPresenter;

  protected ResultMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerDialog, Button closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerDialog = answerDialog;
    this.closeButton = closeButton;
  }

  /**
   * Subclasses decide how the presenter drives the views; getPresenter only returns the stored
   * reference.
   */
  public abstract void setPresenter(@Nullable ResultPresenter presenter);

  @Nullable
  public ResultPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ResultMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.result_message_dialog, attaching it to root only when attachToRoot is
    // true.
    return (ResultMessageDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.result_message_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ResultMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout is not attached anywhere.
    return (ResultMessageDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.result_message_dialog, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static ResultMessageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultMessageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResultMessageDialogBinding)bind(component, view, R.layout.result_message_dialog);
  }
}
