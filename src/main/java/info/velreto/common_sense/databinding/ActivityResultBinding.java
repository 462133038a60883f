/*
 * Declares typed references to the result screen's views and the ResultPresenter they are bound
 * to, and leaves the binding logic to a subclass. The constructor stores each view the subclass
 * passes in and registers the three included-layout bindings as contained in this one. Static
 * inflate and bind methods resolve the activity_result layout through ViewDataBinding. The
 * variants without a component argument supply DataBindingUtil's default component.
 */
package info.velreto.common_sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import info.velreto.common_sense.R;
import info.velreto.common_sense.presentation.presenter.ResultPresenter;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class ActivityResultBinding extends ViewDataBinding {
  @NonNull
  public final AdView adBanner;

  @NonNull
  public final LinearLayout answers;

  @NonNull
  public final TextView breakRecord;

  @NonNull
  public final LinearLayout buttonSeparator;

  @NonNull
  public final KonfettiView confetti;

  @NonNull
  public final ResultAnswerDialogBinding dialog;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final LinearLayout headerWrapper;

  @NonNull
  public final ResultMessageDialogBinding messageDialog;

  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final ScrollView resultWrapper;

  @NonNull
  public final LinearLayout retryButton;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView stamp;

  /**
   * The subclass reads this presenter when it refreshes views; getPresenter returns it as is, and
   * it is null until one is set.
   */
  @Bindable
  protected ResultPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * arrive already cast from the slots that mapBindings filled.
   */
  protected ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adBanner, LinearLayout answers, TextView breakRecord, LinearLayout buttonSeparator,
      KonfettiView confetti, ResultAnswerDialogBinding dialog, HeaderBinding header,
      LinearLayout headerWrapper, ResultMessageDialogBinding messageDialog,
      LinearLayout nextButton, ScrollView resultWrapper, LinearLayout retryButton, TextView score,
      ImageView stamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.answers = answers;
    this.breakRecord = breakRecord;
    this.buttonSeparator = buttonSeparator;
    this.confetti = confetti;
    this.dialog = dialog;
    // Marks this binding as the container of the included dialog binding, so that binding's rebind
    // requests are routed through this one; header and messageDialog get the same treatment below.
    setContainedBinding(this.dialog);
    this.header = header;
    setContainedBinding(this.header);
    this.headerWrapper = headerWrapper;
    this.messageDialog = messageDialog;
    setContainedBinding(this.messageDialog);
    this.nextButton = nextButton;
    this.resultWrapper = resultWrapper;
    this.retryButton = retryButton;
    this.score = score;
    this.stamp = stamp;
  }

  /**
   * Abstract so the subclass can also set its dirty bit and request a rebind when the presenter
   * changes.
   */
  public abstract void setPresenter(@Nullable ResultPresenter presenter);

  @Nullable
  public ResultPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_result and returns its binding; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, null, false, component);
  }

  public static ActivityResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_result layout; the result is cast to this
    // binding type.
    return (ActivityResultBinding)bind(component, view, R.layout.activity_result);
  }
}
