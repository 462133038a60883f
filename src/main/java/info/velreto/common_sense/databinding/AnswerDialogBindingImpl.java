/*
 * Binds the answer dialog layout to a QuestionPresenter using a bitmask of pending changes.
 * executeBindings turns those bits into reads of the presenter's answerDialog observables and into
 * visibility and text writes on the views. setPresenter and the observable callbacks routed
 * through onFieldChange only set bits and request a rebind. The real view work waits for
 * executeBindings, which clears the mask under the same lock the setters use. Every observable it
 * reads is registered with updateRegistration, so later changes come back through onFieldChange.
 * Taps on the next button reach the presenter through _internalCallbackOnClick.
 */
package info.velreto.common_sense.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.velreto.common_sense.R;

/**
 * Implementing the Listener lets the shared click callback objects route taps back here by source
 * id, which _internalCallbackOnClick then switches on.
 */
public class AnswerDialogBindingImpl extends AnswerDialogBinding implements info.velreto.common_sense.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 and 7 of the bindings array are located by resource id. The other six slots are
        // the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.ad_banner, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public AnswerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped. Slot 3 is the answer TextView kept locally as mboundView3, slots
        // 6 and 7 come from sViewsWithIds, and the rest are handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AnswerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding can watch at once, matching local field ids
        // 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.gms.ads.AdView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (info.velreto.common_sense.presentation.view.MaxHeightScrollView) bindings[6]
            );
        // Each bound view's tag is cleared once mapping has found it, and setRootTag then marks
        // the root with this binding.
        this.answerDialog.setTag(null);
        this.correct.setTag(null);
        this.description.setTag(null);
        this.incorrect.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new info.velreto.common_sense.generated.callback.OnClickListener(this, 1);
        mCallback18 = new info.velreto.common_sense.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x20 set, so the first executeBindings attaches the click listeners.
        // Because 0x20 sits inside every group mask, that first pass also reads every presenter
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means full refresh; 0x1 is isHidden changed, 0x2 answer, 0x4 isCorrect,
                // 0x8 description, and 0x10 presenter replaced. Assigning drops any other bits,
                // which loses nothing because 0x20 already selects every group.
                mDirtyFlags = 0x20L;
        }
        // Asks the base class to schedule executeBindings rather than updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work; the read is locked to match the
        // writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setPresenter((info.velreto.common_sense.presentation.presenter.QuestionPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable info.velreto.common_sense.presentation.presenter.QuestionPresenter Presenter) {
        // Setting 0x10 makes the next pass reread all four observables from the new presenter and
        // move registrations onto them. Click listeners stay as they are because 0x20 remains
        // clear.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterAnswerDialogIsHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterAnswerDialogAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePresenterAnswerDialogIsCorrect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterAnswerDialogDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableBoolean reports when its value is set. It sets bit 0x1, which
     * falls in the 0x31 group that recomputes the dialog's visibility; other field ids are
     * ignored.
     */
    private boolean onChangePresenterAnswerDialogIsHidden(androidx.databinding.ObservableBoolean PresenterAnswerDialogIsHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Answer changes set 0x2, selecting the 0x32 group that rereads the answer string into
     * mboundView3.
     */
    private boolean onChangePresenterAnswerDialogAnswer(androidx.databinding.ObservableField<java.lang.String> PresenterAnswerDialogAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * isCorrect changes set 0x4, selecting the 0x34 group that recomputes both icon visibilities.
     */
    private boolean onChangePresenterAnswerDialogIsCorrect(androidx.databinding.ObservableBoolean PresenterAnswerDialogIsCorrect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Description changes set 0x8, selecting the 0x38 group that rereads the description text.
     */
    private boolean onChangePresenterAnswerDialogDescription(androidx.databinding.ObservableField<java.lang.String> PresenterAnswerDialogDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change arriving while views are being
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the presenter or answerDialog is null. isHidden then reads false, so
        // the dialog is VISIBLE, and isCorrect reads false, so correct is GONE and incorrect
        // VISIBLE. Both texts are set to null.
        info.velreto.common_sense.presentation.presenter.QuestionPresenter presenter = mPresenter;
        info.velreto.common_sense.presentation.presenter.QuestionPresenter.AnswerDialog presenterAnswerDialog = null;
        androidx.databinding.ObservableBoolean presenterAnswerDialogIsHidden = null;
        boolean presenterAnswerDialogIsHiddenGet = false;
        int presenterAnswerDialogIsHiddenViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> presenterAnswerDialogAnswer = null;
        java.lang.String presenterAnswerDialogAnswerGet = null;
        androidx.databinding.ObservableBoolean presenterAnswerDialogIsCorrect = null;
        boolean presenterAnswerDialogIsCorrectGet = false;
        int presenterAnswerDialogCorrectPresenterAnswerVisiblePresenterAnswerGONE = 0;
        int presenterAnswerDialogCorrectPresenterAnswerGONEPresenterAnswerVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> presenterAnswerDialogDescription = null;
        java.lang.String presenterAnswerDialogDescriptionGet = null;

        // 0x3f covers all six bits. answerDialog is fetched once and shared by the four groups
        // below, each of which runs only when its observable, the presenter or a full refresh is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (presenter != null) {
                    // read presenter.answerDialog
                    presenterAnswerDialog = presenter.getAnswerDialog();
                }


                // Example: after only isCorrect changes, dirtyFlags is 0x4, so this 0x31 test
                // fails and isHidden is neither reread nor re-registered.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (presenterAnswerDialog != null) {
                            // read presenter.answerDialog.isHidden
                            presenterAnswerDialogIsHidden = presenterAnswerDialog.isHidden();
                        }
                        // Registration runs even when the observable is null, which detaches slot
                        // 0 from an observable a previous presenter held. A non-null value is
                        // watched so later sets reach onFieldChange.
                        updateRegistration(0, presenterAnswerDialogIsHidden);


                        if (presenterAnswerDialogIsHidden != null) {
                            // read presenter.answerDialog.isHidden.get()
                            presenterAnswerDialogIsHiddenGet = presenterAnswerDialogIsHidden.get();
                        }
                        if ((dirtyFlags & 0x31L) != 0) {
                            if (presenterAnswerDialogIsHiddenGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        // read (presenter.answerDialog.isHidden.get()) ? (View.GONE) : (View.VISIBLE)
                        presenterAnswerDialogIsHiddenViewGONEViewVISIBLE = ((presenterAnswerDialogIsHiddenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                // Answer group 0x32 re-registers slot 1 and reads its string; a null observable
                // leaves the text null.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (presenterAnswerDialog != null) {
                            // read presenter.answerDialog.answer
                            presenterAnswerDialogAnswer = presenterAnswerDialog.getAnswer();
                        }
                        updateRegistration(1, presenterAnswerDialogAnswer);


                        if (presenterAnswerDialogAnswer != null) {
                            // read presenter.answerDialog.answer.get()
                            presenterAnswerDialogAnswerGet = presenterAnswerDialogAnswer.get();
                        }
                }


                // Group 0x34 derives two opposite visibilities from one boolean. True gives
                // correct VISIBLE and incorrect GONE, and false gives the reverse.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (presenterAnswerDialog != null) {
                            // read presenter.answerDialog.isCorrect
                            presenterAnswerDialogIsCorrect = presenterAnswerDialog.isCorrect();
                        }
                        updateRegistration(2, presenterAnswerDialogIsCorrect);


                        if (presenterAnswerDialogIsCorrect != null) {
                            // read presenter.answerDialog.isCorrect.get()
                            presenterAnswerDialogIsCorrectGet = presenterAnswerDialogIsCorrect.get();
                        }
                        if ((dirtyFlags & 0x34L) != 0) {
                            if (presenterAnswerDialogIsCorrectGet) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // read (presenter.answerDialog.isCorrect.get()) ? (View.GONE) : (View.VISIBLE)
                        presenterAnswerDialogCorrectPresenterAnswerGONEPresenterAnswerVISIBLE = ((presenterAnswerDialogIsCorrectGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read (presenter.answerDialog.isCorrect.get()) ? (View.VISIBLE) : (View.GONE)
                        presenterAnswerDialogCorrectPresenterAnswerVisiblePresenterAnswerGONE = ((presenterAnswerDialogIsCorrectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // Description group 0x38 re-registers slot 3 and reads its string.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (presenterAnswerDialog != null) {
                            // read presenter.answerDialog.description
                            presenterAnswerDialogDescription = presenterAnswerDialog.getDescription();
                        }
                        updateRegistration(3, presenterAnswerDialogDescription);


                        if (presenterAnswerDialogDescription != null) {
                            // read presenter.answerDialog.description.get()
                            presenterAnswerDialogDescriptionGet = presenterAnswerDialogDescription.get();
                        }
                }
        }
        // Click listeners are set only on a full refresh, because the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.answerDialog.setOnClickListener(mCallback17);
            this.nextButton.setOnClickListener(mCallback18);
        }
        // Each view write uses the same mask as its read, so a value computed above is applied in
        // the same pass. Views whose group is clean keep their current state.
        if ((dirtyFlags & 0x31L) != 0) {

            this.answerDialog.setVisibility(presenterAnswerDialogIsHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.correct.setVisibility(presenterAnswerDialogCorrectPresenterAnswerVisiblePresenterAnswerGONE);
            this.incorrect.setVisibility(presenterAnswerDialogCorrectPresenterAnswerGONEPresenterAnswerVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, presenterAnswerDialogDescriptionGet);
        }
        // Answer text goes to mboundView3, the TextView held only by this class.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterAnswerDialogAnswerGet);
        }
    }
    // callback impl; source 1 (the dialog body) has no action
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source 2, the next button, acts. mPresenter is copied to a local and null-checked,
        // so a tap while no presenter is set does nothing.
        switch(sourceId) {
            case 2:
                // localized boolean for: presenter != null
                boolean presenter = false;
                // localized variable for presenter
                info.velreto.common_sense.presentation.presenter.QuestionPresenter presenterInternalCallbackOnClick = mPresenter;
                // presenter != null
                presenter = (presenterInternalCallbackOnClick) != (null);
                // runs only if presenter != null
                if(presenter) {
                    presenterInternalCallbackOnClick.onNextButtonClick();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
