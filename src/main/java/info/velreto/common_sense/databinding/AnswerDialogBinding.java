/*
 * Declares the answer dialog's views and a bindable QuestionPresenter, leaving setPresenter and
 * the update logic to a subclass. Static inflate and bind factories build an instance from
 * R.layout.answer_dialog through ViewDataBinding, using the default binding component unless one
 * is supplied.
 */
package info.velreto.common_sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import info.velreto.common_sense.R;
import info.velreto.common_sense.presentation.presenter.QuestionPresenter;
import info.velreto.common_sense.presentation.view.MaxHeightScrollView;

public abstract class AnswerDialogBinding extends ViewDataBinding {
  @NonNull
  public final AdView adBanner;

  @NonNull
  public final LinearLayout answerDialog;

  @NonNull
  public final ImageView correct;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView incorrect;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final MaxHeightScrollView scrollView;

  /**
   * Holds the presenter that the concrete setPresenter stores. getPresenter returns it and yields
   * null until one is set.
   */
  @Bindable
  protected QuestionPresenter mPresenter;

  protected AnswerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adBanner, LinearLayout answerDialog, ImageView correct, TextView description,
      ImageView incorrect, Button nextButton, MaxHeightScrollView scrollView) {
    // _localFieldCount sizes the base class's table of observable registrations for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.answerDialog = answerDialog;
    this.correct = correct;
    this.description = description;
    this.incorrect = incorrect;
    this.nextButton = nextButton;
    this.scrollView = scrollView;
  }

  public abstract void setPresenter(@Nullable QuestionPresenter presenter);

  @Nullable
  public QuestionPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static AnswerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<AnswerDialogBinding>inflateInternal(inflater, R.layout.answer_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AnswerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout's root gets no parent-derived
    // layout parameters.
    return ViewDataBinding.<AnswerDialogBinding>inflateInternal(inflater, R.layout.answer_dialog, null, false, component);
  }

  @NonNull
  public static AnswerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an answer_dialog layout. The result is cast to this
    // class.
    return (AnswerDialogBinding)bind(component, view, R.layout.answer_dialog);
  }
}
