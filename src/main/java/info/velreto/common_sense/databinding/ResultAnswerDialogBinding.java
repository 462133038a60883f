/*
 * Typed holder for the result answer dialog layout, exposing its ad banner, dialog container,
 * close button and description views. It also carries a bindable ResultPresenter that subclasses
 * apply to those views. Static inflate and bind methods cast the output of the shared
 * ViewDataBinding machinery to this type. The component-less overloads supply DataBindingUtil's
 * default component.
 */
package info.velreto.common_sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import info.velreto.common_sense.R;
import info.velreto.common_sense.presentation.presenter.ResultPresenter;

public abstract class ResultAnswerDialogBinding extends ViewDataBinding {
  @NonNull
  public final AdView adBanner;

  @NonNull
  public final LinearLayout answerDialog;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView description;

  @Bindable
  protected ResultPresenter mPresenter;

  protected ResultAnswerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adBanner, LinearLayout answerDialog, Button closeButton, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.answerDialog = answerDialog;
    this.closeButton = closeButton;
    this.description = description;
  }

  /**
   * Implementations store the presenter and schedule a rebind so the views pick up its answer
   * dialog state.
   */
  public abstract void setPresenter(@Nullable ResultPresenter presenter);

  @Nullable
  public ResultPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ResultAnswerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultAnswerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.result_answer_dialog; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return (ResultAnswerDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.result_answer_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ResultAnswerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultAnswerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ResultAnswerDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.result_answer_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ResultAnswerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultAnswerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResultAnswerDialogBinding)bind(component, view, R.layout.result_answer_dialog);
  }
}
