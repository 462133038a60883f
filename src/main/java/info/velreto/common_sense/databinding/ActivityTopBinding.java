/*
 * Declares typed references to the top screen's views and the TopActivity.TopPresenter they are
 * bound to, and leaves setPresenter to a subclass. The subclass passes the views into the
 * constructor, which only stores them. Static inflate and bind methods resolve the activity_top
 * layout through ViewDataBinding. DataBindingUtil's default component is used when none is given.
 */
package info.velreto.common_sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import info.velreto.common_sense.R;
import info.velreto.common_sense.presentation.activity.TopActivity;

public abstract class ActivityTopBinding extends ViewDataBinding {
  @NonNull
  public final AdView adBanner;

  @NonNull
  public final LinearLayout startButton;

  @NonNull
  public final TextView startButtonText;

  @NonNull
  public final ImageView trophy;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout wrapper;

  /**
   * Null until setPresenter runs; getPresenter hands it back unchanged.
   */
  @Bindable
  protected TopActivity.TopPresenter mPresenter;

  /**
   * Unlike the result screen binding, this one registers no included-layout bindings and only
   * stores the view references.
   */
  protected ActivityTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adBanner, LinearLayout startButton, TextView startButtonText, ImageView trophy,
      ViewPager viewPager, RelativeLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.startButton = startButton;
    this.startButtonText = startButtonText;
    this.trophy = trophy;
    this.viewPager = viewPager;
    this.wrapper = wrapper;
  }

  /**
   * Abstract so the concrete binding decides whether setting the presenter also triggers a rebind.
   */
  public abstract void setPresenter(@Nullable TopActivity.TopPresenter presenter);

  @Nullable
  public TopActivity.TopPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_top under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityTopBinding>inflateInternal(inflater, R.layout.activity_top, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopBinding>inflateInternal(inflater, R.layout.activity_top, null, false, component);
  }

  public static ActivityTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_top layout; the result is cast to this
    // binding type.
    return (ActivityTopBinding)bind(component, view, R.layout.activity_top);
  }
}
