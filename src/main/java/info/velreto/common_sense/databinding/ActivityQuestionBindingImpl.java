/*
 * Binds the question screen's views to a QuestionPresenter. The constructor locates twelve views
 * through mapBindings. The presenter arrives through setVariable or setPresenter, and each change
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings registers the presenter's
 * observables under local ids 1–11 (id 0 is the included answer dialog). When one changes,
 * onFieldChange sets that id's bit, and the next executeBindings snapshots and clears the flags
 * and pushes only the affected texts, visibilities and image. The four choice buttons share one
 * click path into the presenter, and the included dialog binding receives the same presenter,
 * lifecycle owner and invalidations.
 */
package info.velreto.common_sense.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.velreto.common_sense.R;

/**
 * Implements the callback Listener so the four click listener objects built in the constructor can
 * route clicks back here, identified by their source id.
 */
public class ActivityQuestionBindingImpl extends ActivityQuestionBinding implements info.velreto.common_sense.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, indexes 0 to 11 of the bindings array; the root at index 0 includes the
        // answer_dialog layout, whose binding is placed at index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"answer_dialog"},
            new int[] {8},
            new int[] {R.layout.answer_dialog});
        // Views that have an id but no binding expression; mapBindings puts them at indexes 9, 10
        // and 11 so the base class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.questions_wrapper, 9);
        sViewsWithIds.put(R.id.choices, 10);
        sViewsWithIds.put(R.id.question_ad_banner, 11);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * With mboundView4 above, the buttons at binding indexes 4 to 7 show choices 0 to 3 in that
     * order.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback13 to mCallback16 carry source ids 1 to 4 and are attached to mboundView4 to
     * mboundView7 in that order, so id 1 is choice 0 and id 4 is choice 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 12-slot array using the
        // include and id tables above; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed as the local field count sizes the observer slots for registration ids 0
        // to 11, the same ids onFieldChange switches on.
        super(bindingComponent, root, 12
            , (info.velreto.common_sense.databinding.AnswerDialogBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (info.velreto.common_sense.presentation.view.RoundImageView) bindings[3]
            , (android.widget.ScrollView) bindings[9]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.index.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.question.setTag(null);
        this.questionBackground.setTag(null);
        this.questionImage.setTag(null);
        // Ties the root view to this binding so it can be mapped back to it later.
        setRootTag(root);
        // listeners
        mCallback15 = new info.velreto.common_sense.generated.callback.OnClickListener(this, 3);
        mCallback16 = new info.velreto.common_sense.generated.callback.OnClickListener(this, 4);
        mCallback13 = new info.velreto.common_sense.generated.callback.OnClickListener(this, 1);
        mCallback14 = new info.velreto.common_sense.generated.callback.OnClickListener(this, 2);
        // invalidateAll sets bit 0x2000, so the first executeBindings attaches the click listeners
        // and writes every value, even before a presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x2000 is part of every mask
                // executeBindings tests, so whatever was pending gets rebound anyway.
                mDirtyFlags = 0x2000L;
        }
        // The included dialog keeps its own dirty flags, so it must be invalidated separately.
        answerDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the lone 0x1 bit raised by a change in the
            // included dialog.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included dialog also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (answerDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the presenter, is known; any other id leaves the binding untouched
        // and returns false, so the caller can tell it was not applied.
        boolean variableSet = true;
        // variable id of "presenter"
        if (1 == variableId) {
            setPresenter((info.velreto.common_sense.presentation.presenter.QuestionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable info.velreto.common_sense.presentation.presenter.QuestionPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1000 is in every 0x3xxx mask, so a new presenter, or null, makes
            // executeBindings re-read every value and re-register every observable.
            mDirtyFlags |= 0x1000L;
        }
        // Tells property listeners on this binding that the presenter, id 1, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included dialog is a separate binding, so it needs the lifecycle owner forwarded
        // too.
        answerDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, with 0 for the
        // included dialog; returning true makes the base class schedule a rebind, and an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAnswerDialog((info.velreto.common_sense.databinding.AnswerDialogBinding) object, fieldId);
            case 1 :
                return onChangePresenterChoiceButtons1IsHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterChoiceButtons2Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePresenterChoiceButtons0Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePresenterChoiceButtons1Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePresenterQuestionCardQuestionIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePresenterChoiceButtons2IsHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePresenterQuestionCardImageResourceId((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangePresenterChoiceButtons0IsHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePresenterChoiceButtons3Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePresenterQuestionCardQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangePresenterChoiceButtons3IsHidden((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnswerDialog(info.velreto.common_sense.databinding.AnswerDialogBinding AnswerDialog, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id is ignored and
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler from here on sets one bit equal to 1 shifted left by its local id: id 1 gives
     * 0x2, id 5 gives 0x20, and id 11 gives 0x800.
     */
    private boolean onChangePresenterChoiceButtons1IsHidden(androidx.databinding.ObservableBoolean PresenterChoiceButtons1IsHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterChoiceButtons2Text(androidx.databinding.ObservableField<java.lang.String> PresenterChoiceButtons2Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterChoiceButtons0Text(androidx.databinding.ObservableField<java.lang.String> PresenterChoiceButtons0Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterChoiceButtons1Text(androidx.databinding.ObservableField<java.lang.String> PresenterChoiceButtons1Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterQuestionCardQuestionIndex(androidx.databinding.ObservableField<java.lang.String> PresenterQuestionCardQuestionIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterChoiceButtons2IsHidden(androidx.databinding.ObservableBoolean PresenterChoiceButtons2IsHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterQuestionCardImageResourceId(androidx.databinding.ObservableInt PresenterQuestionCardImageResourceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterChoiceButtons0IsHidden(androidx.databinding.ObservableBoolean PresenterChoiceButtons0IsHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterChoiceButtons3Text(androidx.databinding.ObservableField<java.lang.String> PresenterChoiceButtons3Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterQuestionCardQuestion(androidx.databinding.ObservableField<java.lang.String> PresenterQuestionCardQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterChoiceButtons3IsHidden(androidx.databinding.ObservableBoolean PresenterChoiceButtons3IsHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so changes that arrive while views are being
        // updated set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once into a local so that a concurrent setPresenter cannot change
        // it mid-pass; with a null presenter every text stays null, every button stays VISIBLE (0)
        // and the image id stays 0.
        info.velreto.common_sense.presentation.presenter.QuestionPresenter Presenter = mPresenter;
        java.lang.String PresenterChoiceButtons0Text = null;
        java.lang.String PresenterChoiceButtons1Text = null;
        java.lang.String PresenterChoiceButtons2Text = null;
        java.lang.String PresenterChoiceButtons3Text = null;
        int PresenterChoiceButtons0Visibility = 0;
        int PresenterChoiceButtons1Visibility = 0;
        int PresenterChoiceButtons2Visibility = 0;
        int PresenterChoiceButtons3Visibility = 0;
        java.lang.String PresenterQuestionCardQuestionIndexValue = null;
        java.lang.String PresenterQuestionCardQuestionValue = null;
        int PresenterQuestionCardImageResourceIdValue = 0;
        int QuestionImageVisibility = 0;

        // 0x3ffe is every bit except 0x1; a change only inside the included dialog skips all these
        // reads and reaches only executeBindingsOn at the end.
        if ((dirtyFlags & 0x3ffeL) != 0) {


            // 0x3b5e is the eight choice-button bits plus 0x1000 and 0x2000. Example: if only
            // choice 2's text changes, the flags are 0x4, which passes 0x3ffe, 0x3b5e, 0x3044 and
            // 0x3004 and no other mask, so only mboundView6's text is rewritten.
            if ((dirtyFlags & 0x3b5eL) != 0) {
                java.util.List<info.velreto.common_sense.presentation.presenter.QuestionPresenter.ChoiceButton> PresenterChoiceButtons = null;
                if (Presenter != null) {
                    // read Presenter.choiceButtons
                    PresenterChoiceButtons = Presenter.getChoiceButtons();
                }
                // 0x3a00 covers choice 3's text bit 0x200 and hidden bit 0x800, plus the presenter
                // and invalidate bits.
                if ((dirtyFlags & 0x3a00L) != 0) {
                    info.velreto.common_sense.presentation.presenter.QuestionPresenter.ChoiceButton PresenterChoiceButtons3 = null;
                    if (PresenterChoiceButtons != null) {
                        // getFromList gives null when the list has too few entries, and the null
                        // checks below then leave the text null and the button visible.
                        PresenterChoiceButtons3 = getFromList(PresenterChoiceButtons, 3);
                    }
                    if ((dirtyFlags & 0x3200L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> PresenterChoiceButtons3TextField = null;
                        if (PresenterChoiceButtons3 != null) {
                            // read Presenter.choiceButtons [3].text()
                            PresenterChoiceButtons3TextField = PresenterChoiceButtons3.getText();
                        }
                        // Registering id 9 on the current field, or on null, replaces any earlier
                        // registration, so a field the presenter swapped out no longer triggers
                        // rebinds.
                        updateRegistration(9, PresenterChoiceButtons3TextField);
                        if (PresenterChoiceButtons3TextField != null) {
                            PresenterChoiceButtons3Text = PresenterChoiceButtons3TextField.get();
                        }
                    }
                    if ((dirtyFlags & 0x3800L) != 0) {
                        androidx.databinding.ObservableBoolean PresenterChoiceButtons3IsHidden = null;
                        if (PresenterChoiceButtons3 != null) {
                            // read Presenter.choiceButtons [3].hidden()
                            PresenterChoiceButtons3IsHidden = PresenterChoiceButtons3.isHidden();
                        }
                        updateRegistration(11, PresenterChoiceButtons3IsHidden);
                        boolean PresenterChoiceButtons3IsHiddenValue = false;
                        if (PresenterChoiceButtons3IsHidden != null) {
                            PresenterChoiceButtons3IsHiddenValue = PresenterChoiceButtons3IsHidden.get();
                        }
                        dirtyFlags |= PresenterChoiceButtons3IsHiddenValue ? 0x20000L : 0x10000L;
                        // A hidden choice becomes GONE, so it also takes no space in the choices
                        // layout.
                        PresenterChoiceButtons3Visibility = PresenterChoiceButtons3IsHiddenValue ? android.view.View.GONE : android.view.View.VISIBLE;
                    }
                }
                // 0x3044 covers choice 2's text bit 0x4 and hidden bit 0x40.
                if ((dirtyFlags & 0x3044L) != 0) {
                    info.velreto.common_sense.presentation.presenter.QuestionPresenter.ChoiceButton PresenterChoiceButtons2 = null;
                    if (PresenterChoiceButtons != null) {
                        PresenterChoiceButtons2 = getFromList(PresenterChoiceButtons, 2);
                    }
                    if ((dirtyFlags & 0x3004L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> PresenterChoiceButtons2TextField = null;
                        if (PresenterChoiceButtons2 != null) {
                            // read Presenter.choiceButtons [2].text()
                            PresenterChoiceButtons2TextField = PresenterChoiceButtons2.getText();
                        }
                        updateRegistration(2, PresenterChoiceButtons2TextField);
                        if (PresenterChoiceButtons2TextField != null) {
                            PresenterChoiceButtons2Text = PresenterChoiceButtons2TextField.get();
                        }
                    }
                    if ((dirtyFlags & 0x3040L) != 0) {
                        androidx.databinding.ObservableBoolean PresenterChoiceButtons2IsHidden = null;
                        if (PresenterChoiceButtons2 != null) {
                            // read Presenter.choiceButtons [2].hidden()
                            PresenterChoiceButtons2IsHidden = PresenterChoiceButtons2.isHidden();
                        }
                        updateRegistration(6, PresenterChoiceButtons2IsHidden);
                        boolean PresenterChoiceButtons2IsHiddenValue = false;
                        if (PresenterChoiceButtons2IsHidden != null) {
                            PresenterChoiceButtons2IsHiddenValue = PresenterChoiceButtons2IsHidden.get();
                        }
                        dirtyFlags |= PresenterChoiceButtons2IsHiddenValue ? 0x80000L : 0x40000L;
                        PresenterChoiceButtons2Visibility = PresenterChoiceButtons2IsHiddenValue ? android.view.View.GONE : android.view.View.VISIBLE;
                    }
                }
                // 0x3012 covers choice 1's hidden bit 0x2 and text bit 0x10.
                if ((dirtyFlags & 0x3012L) != 0) {
                    info.velreto.common_sense.presentation.presenter.QuestionPresenter.ChoiceButton PresenterChoiceButtons1 = null;
                    if (PresenterChoiceButtons != null) {
                        PresenterChoiceButtons1 = getFromList(PresenterChoiceButtons, 1);
                    }
                    if ((dirtyFlags & 0x3002L) != 0) {
                        androidx.databinding.ObservableBoolean PresenterChoiceButtons1IsHidden = null;
                        if (PresenterChoiceButtons1 != null) {
                            // read Presenter.choiceButtons [1].hidden()
                            PresenterChoiceButtons1IsHidden = PresenterChoiceButtons1.isHidden();
                        }
                        updateRegistration(1, PresenterChoiceButtons1IsHidden);
                        boolean PresenterChoiceButtons1IsHiddenValue = false;
                        if (PresenterChoiceButtons1IsHidden != null) {
                            PresenterChoiceButtons1IsHiddenValue = PresenterChoiceButtons1IsHidden.get();
                        }
                        dirtyFlags |= PresenterChoiceButtons1IsHiddenValue ? 0x800000L : 0x400000L;
                        PresenterChoiceButtons1Visibility = PresenterChoiceButtons1IsHiddenValue ? android.view.View.GONE : android.view.View.VISIBLE;
                    }
                    if ((dirtyFlags & 0x3010L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> PresenterChoiceButtons1TextField = null;
                        if (PresenterChoiceButtons1 != null) {
                            // read Presenter.choiceButtons [1].text()
                            PresenterChoiceButtons1TextField = PresenterChoiceButtons1.getText();
                        }
                        updateRegistration(4, PresenterChoiceButtons1TextField);
                        if (PresenterChoiceButtons1TextField != null) {
                            PresenterChoiceButtons1Text = PresenterChoiceButtons1TextField.get();
                        }
                    }
                }
                // 0x3108 covers choice 0's text bit 0x8 and hidden bit 0x100.
                if ((dirtyFlags & 0x3108L) != 0) {
                    info.velreto.common_sense.presentation.presenter.QuestionPresenter.ChoiceButton PresenterChoiceButtons0 = null;
                    if (PresenterChoiceButtons != null) {
                        PresenterChoiceButtons0 = getFromList(PresenterChoiceButtons, 0);
                    }
                    if ((dirtyFlags & 0x3008L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> PresenterChoiceButtons0TextField = null;
                        if (PresenterChoiceButtons0 != null) {
                            // read Presenter.choiceButtons [0].text()
                            PresenterChoiceButtons0TextField = PresenterChoiceButtons0.getText();
                        }
                        updateRegistration(3, PresenterChoiceButtons0TextField);
                        if (PresenterChoiceButtons0TextField != null) {
                            PresenterChoiceButtons0Text = PresenterChoiceButtons0TextField.get();
                        }
                    }
                    if ((dirtyFlags & 0x3100L) != 0) {
                        androidx.databinding.ObservableBoolean PresenterChoiceButtons0IsHidden = null;
                        if (PresenterChoiceButtons0 != null) {
                            // read Presenter.choiceButtons [0].hidden()
                            PresenterChoiceButtons0IsHidden = PresenterChoiceButtons0.isHidden();
                        }
                        updateRegistration(8, PresenterChoiceButtons0IsHidden);
                        boolean PresenterChoiceButtons0IsHiddenValue = false;
                        if (PresenterChoiceButtons0IsHidden != null) {
                            PresenterChoiceButtons0IsHiddenValue = PresenterChoiceButtons0IsHidden.get();
                        }
                        dirtyFlags |= PresenterChoiceButtons0IsHiddenValue ? 0x8000L : 0x4000L;
                        PresenterChoiceButtons0Visibility = PresenterChoiceButtons0IsHiddenValue ? android.view.View.GONE : android.view.View.VISIBLE;
                    }
                }
            }

            // 0x34a0 covers the question index bit 0x20, the image bit 0x80 and the question text
            // bit 0x400.
            if ((dirtyFlags & 0x34a0L) != 0) {
                info.velreto.common_sense.presentation.presenter.QuestionPresenter.QuestionCard PresenterQuestionCard = null;
                if (Presenter != null) {
                    // read Presenter.questionCard
                    PresenterQuestionCard = Presenter.getQuestionCard();
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> PresenterQuestionCardQuestionIndex = null;
                    if (PresenterQuestionCard != null) {
                        // read Presenter.questionCard.questionIndex()
                        PresenterQuestionCardQuestionIndex = PresenterQuestionCard.getQuestionIndex();
                    }
                    updateRegistration(5, PresenterQuestionCardQuestionIndex);
                    if (PresenterQuestionCardQuestionIndex != null) {
                        PresenterQuestionCardQuestionIndexValue = PresenterQuestionCardQuestionIndex.get();
                    }
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                    androidx.databinding.ObservableInt PresenterQuestionCardImageResourceId = null;
                    if (PresenterQuestionCard != null) {
                        // read Presenter.questionCard.imageResourceId()
                        PresenterQuestionCardImageResourceId = PresenterQuestionCard.getImageResourceId();
                    }
                    updateRegistration(7, PresenterQuestionCardImageResourceId);

                    // When the card or the ObservableInt is missing, the id stays 0, which by the
                    // rule below hides the image.
                    if (PresenterQuestionCardImageResourceId != null) {
                        // read Presenter.questionCard.imageResourceId().get()
                        PresenterQuestionCardImageResourceIdValue = PresenterQuestionCardImageResourceId.get();
                    }
                    // the image is hidden when no resource is set
                    boolean QuestionCardImageResMissing = PresenterQuestionCardImageResourceIdValue == 0;
                    dirtyFlags |= QuestionCardImageResMissing ? 0x200000L : 0x100000L;
                    QuestionImageVisibility = QuestionCardImageResMissing ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> PresenterQuestionCardQuestion = null;
                    if (PresenterQuestionCard != null) {
                        // read Presenter.questionCard.question()
                        PresenterQuestionCardQuestion = PresenterQuestionCard.getQuestion();
                    }
                    updateRegistration(10, PresenterQuestionCardQuestion);
                    if (PresenterQuestionCardQuestion != null) {
                        PresenterQuestionCardQuestionValue = PresenterQuestionCardQuestion.get();
                    }
                }
            }
        }

        // The dialog receives the presenter only when the presenter changes or everything is
        // invalidated, not on individual field changes.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.answerDialog.setPresenter(Presenter);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, PresenterQuestionCardQuestionIndexValue);
        }
        // Listeners are attached only on full invalidation; they read mPresenter when clicked, so
        // a later presenter change needs no reattachment.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView4.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback14);
            this.mboundView6.setOnClickListener(mCallback15);
            this.mboundView7.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, PresenterChoiceButtons0Text);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.mboundView4.setVisibility(PresenterChoiceButtons0Visibility);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, PresenterChoiceButtons1Text);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.mboundView5.setVisibility(PresenterChoiceButtons1Visibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, PresenterChoiceButtons2Text);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.mboundView6.setVisibility(PresenterChoiceButtons2Visibility);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, PresenterChoiceButtons3Text);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.mboundView7.setVisibility(PresenterChoiceButtons3Visibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, PresenterQuestionCardQuestionValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // Visibility and image are written in the same pass, so a change of id from 0 to a
            // real resource shows the view and its image together.
            this.questionImage.setVisibility(QuestionImageVisibility);
            this.questionImage.setImageResource(PresenterQuestionCardImageResourceIdValue);
        }
            // Runs the included dialog's pending bindings after it has been handed the presenter
            // above.
            executeBindingsOn(answerDialog);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter
        info.velreto.common_sense.presentation.presenter.QuestionPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // Source ids 1 to 4 are mboundView4 to mboundView7. Every case passes the clicked view to
        // onChoiceButtonClick, leaving the presenter to tell the buttons apart by that view, and a
        // click with no presenter set does nothing.
        switch(sourceId) {
            case 3: {
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {


                    // read Presenter.onChoiceButtonClick(callbackArg_0)
                    Presenter.onChoiceButtonClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {


                    // read Presenter.onChoiceButtonClick(callbackArg_0)
                    Presenter.onChoiceButtonClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {


                    // read Presenter.onChoiceButtonClick(callbackArg_0)
                    Presenter.onChoiceButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {


                    // read Presenter.onChoiceButtonClick(callbackArg_0)
                    Presenter.onChoiceButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
