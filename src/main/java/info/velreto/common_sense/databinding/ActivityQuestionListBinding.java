/*
 * Declares the binding type for the activity_question_list layout, exposing its ad banner,
 * background layout and list view plus a bindable QuestionListPresenter. The static inflate
 * overloads create the views from that layout, and bind attaches to a view already inflated from
 * it. Both paths go through the base class with the layout id and cast the result, and
 * setPresenter is left to the concrete subclass.
 */
package info.velreto.common_sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import info.velreto.common_sense.R;
import info.velreto.common_sense.presentation.presenter.QuestionListPresenter;

public abstract class ActivityQuestionListBinding extends ViewDataBinding {
  @Bindable
  protected QuestionListPresenter mPresenter;
  @NonNull
  public final AdView adBanner;
  @NonNull
  public final RelativeLayout listBackground;
  @NonNull
  public final ListView listView;
  /**
   * The views arrive already located; localFieldCount sizes the base class's slots for observed
   * fields.
   */
  protected ActivityQuestionListBinding(Object bindingComponent, View root, int localFieldCount,
      AdView adBanner, RelativeLayout listBackground, ListView listView) {
    super(bindingComponent, root, localFieldCount);
    this.adBanner = adBanner;
    this.listBackground = listBackground;
    this.listView = listView;
  }
  public abstract void setPresenter(@Nullable QuestionListPresenter presenter);
  @Nullable
  public QuestionListPresenter getPresenter() {
    return mPresenter;
  }
  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityQuestionListBinding)inflateInternal(inflater, R.layout.activity_question_list, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container.
    return (ActivityQuestionListBinding)inflateInternal(inflater, R.layout.activity_question_list, null, false, component);
  }
  public static ActivityQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityQuestionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_question_list.
    return (ActivityQuestionListBinding)bind(component, view, R.layout.activity_question_list);
  }
}
