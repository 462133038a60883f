/*
 * Declares the question screen's binding: the views the activity reaches directly, the included
 * answer dialog binding and the presenter variable. The generated subclass supplies setPresenter
 * and applies the presenter to these views. The fields are set once in the constructor, and the
 * answer dialog is registered as a contained binding there.
 */
package info.velreto.common_sense.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import info.velreto.common_sense.presentation.presenter.QuestionPresenter;
import info.velreto.common_sense.presentation.view.RoundImageView;

/**
 * Base for the question screen's binding: the question card, the choices, the banner and the
 * included answer dialog, with the presenter variable that the subclass applies to them.
 */
public abstract class ActivityQuestionBinding extends ViewDataBinding {
  /**
   * This is the binding of the included answer dialog, not a plain view, so the dialog's own views
   * are reached through it.
   */
  @NonNull
  public final AnswerDialogBinding answerDialog;

  @NonNull
  public final LinearLayout choices;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView question;

  @NonNull
  public final AdView questionAdBanner;

  @NonNull
  public final RelativeLayout questionBackground;

  @NonNull
  public final RoundImageView questionImage;

  @NonNull
  public final ScrollView questionsWrapper;

  @Bindable
  protected QuestionPresenter mPresenter;

  protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnswerDialogBinding answerDialog, LinearLayout choices, TextView index, TextView question,
      AdView questionAdBanner, RelativeLayout questionBackground, RoundImageView questionImage,
      ScrollView questionsWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerDialog = answerDialog;
    // Links the included dialog binding to this one as its container.
    setContainedBinding(this.answerDialog);
    this.choices = choices;
    this.index = index;
    this.question = question;
    this.questionAdBanner = questionAdBanner;
    this.questionBackground = questionBackground;
    this.questionImage = questionImage;
    this.questionsWrapper = questionsWrapper;
  }

  /**
   * Implemented by the generated subclass, which stores the presenter and schedules a rebind of
   * the views that use it.
   */
  public abstract void setPresenter(@Nullable QuestionPresenter presenter);

  /**
   * Null until setPresenter has been called with a presenter.
   */
  @Nullable
  public QuestionPresenter getPresenter() {
    return mPresenter;
  }
}
