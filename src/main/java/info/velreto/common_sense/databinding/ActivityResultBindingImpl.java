/*
 * Keeps the result screen's views in step with a ResultPresenter whose state lives in observable
 * fields. Setting the presenter, or a change in any tracked observable, sets a bit in mDirtyFlags
 * and schedules a rebind. executeBindings then swaps the flags to zero and re-reads only the
 * presenter values whose bits are set. It re-registers for their changes and updates visibility,
 * score text, the stamp image and the two included dialogs. The header and both dialog bindings
 * are invalidated, checked for pending work and executed together with this one, and mDirtyFlags
 * is only touched under synchronized(this).
 */
package info.velreto.common_sense.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import info.velreto.common_sense.R;
import info.velreto.common_sense.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the two listeners built in the constructor call back
 * into _internalCallbackOnClick, passing source id 2 for the next button and 1 for the retry
 * button.
 */
public class ActivityResultBindingImpl extends ActivityResultBinding implements info.velreto.common_sense.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen binding slots. The root in slot 0 includes the answer dialog and
        // message dialog layouts, whose bindings go into slots 9 and 10. The header wrapper in
        // slot 1 includes the header layout into slot 8. Slots 1 to 7 are found through binding
        // tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"result_answer_dialog", "result_message_dialog"},
            new int[] {9, 10},
            new int[] {info.velreto.common_sense.R.layout.result_answer_dialog, info.velreto.common_sense.R.layout.result_message_dialog});
        sIncludes.setIncludes(1, 
            new String[] {"header"},
            new int[] {8},
            new int[] {info.velreto.common_sense.R.layout.header});
        // These views have no binding expressions and are located by resource id into slots 11 to
        // 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.result_wrapper, 11);
        sViewsWithIds.put(R.id.answers, 12);
        sViewsWithIds.put(R.id.adBanner, 13);
        sViewsWithIds.put(R.id.confetti, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's view tree into 15 slots using the include and id tables, then delegates
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local observable slots, ids 0 to 9, match the cases in onFieldChange. Each cast
        // picks the slot of the view the superclass expects in that position, for example the
        // score TextView from slot 2 and the stamp ImageView from slot 3.
        super(bindingComponent, root, 10
            , (com.google.android.gms.ads.AdView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[14]
            , (info.velreto.common_sense.databinding.ResultAnswerDialogBinding) bindings[9]
            , (info.velreto.common_sense.databinding.HeaderBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (info.velreto.common_sense.databinding.ResultMessageDialogBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Bound views are found through their tags during mapBindings; clearing the tags
        // afterwards leaves no mapping tags on the inflated views.
        this.breakRecord.setTag(null);
        this.buttonSeparator.setTag(null);
        this.headerWrapper.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.retryButton.setTag(null);
        this.score.setTag(null);
        this.stamp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Every section mask in executeBindings includes
                // 0x800, so the next pass recomputes and reapplies every binding, including the
                // click listeners that only this flag guards.
                mDirtyFlags = 0x800L;
        }
        // The included bindings are invalidated too, so a full refresh also covers the header and
        // both dialogs.
        header.invalidateAll();
        dialog.invalidateAll();
        messageDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, because executeBindings
        // runs those bindings as part of its own pass.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (dialog.hasPendingBindings()) {
            return true;
        }
        if (messageDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the presenter, and any other id is rejected with false; a value of
        // another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setPresenter((info.velreto.common_sense.presentation.presenter.ResultPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable info.velreto.common_sense.presentation.presenter.ResultPresenter Presenter) {
        // Every presenter-dependent section mask includes bit 0x400, so setting it makes all of
        // them re-read. notifyPropertyChanged(1) tells callbacks on this binding that the
        // presenter property changed, and requestRebind schedules the pass. Null is accepted: each
        // visibility then falls back to GONE, and the score and stamp get null and 0.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is also passed to each included binding, so all four bindings share one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.dialog.setLifecycleOwner(lifecycleOwner);
        this.messageDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets bit 1 << localFieldId; for example, slot 7 (score) sets 0x80 and slot
        // 9 sets 0x200. Returning true means a rebind is needed, while an unknown slot returns
        // false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageDialog((info.velreto.common_sense.databinding.ResultMessageDialogBinding) object, fieldId);
            case 1 :
                return onChangeHeader((info.velreto.common_sense.databinding.HeaderBinding) object, fieldId);
            case 2 :
                return onChangePresenterAnswerDialogIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterStampImageResourceId((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangePresenterIsNextButtonShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresenterMessageDialogIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePresenterIsRecordBrokenMessageShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePresenterScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDialog((info.velreto.common_sense.databinding.ResultAnswerDialogBinding) object, fieldId);
            case 9 :
                return onChangePresenterIsButtonSeparatorShown((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageDialog(info.velreto.common_sense.databinding.ResultMessageDialogBinding MessageDialog, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the flag; a notification carrying a
        // specific property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(info.velreto.common_sense.databinding.HeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterAnswerDialogIsVisible(androidx.databinding.ObservableBoolean PresenterAnswerDialogIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterStampImageResourceId(androidx.databinding.ObservableInt PresenterStampImageResourceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsNextButtonShown(androidx.databinding.ObservableBoolean PresenterIsNextButtonShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMessageDialogIsVisible(androidx.databinding.ObservableBoolean PresenterMessageDialogIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsRecordBrokenMessageShown(androidx.databinding.ObservableBoolean PresenterIsRecordBrokenMessageShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterScore(androidx.databinding.ObservableField<java.lang.String> PresenterScore, int fieldId) {
        // Same pattern: a score change arrives with fieldId 0 and marks 0x80, so in the next pass
        // only the score text section runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialog(info.velreto.common_sense.databinding.ResultAnswerDialogBinding Dialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsButtonSeparatorShown(androidx.databinding.ObservableBoolean PresenterIsButtonSeparatorShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen in one locked step, so a change reported while this pass
        // runs sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false and 0, and those are the values the views receive when the
        // presenter or an intermediate object is null.
        androidx.databinding.ObservableBoolean presenterAnswerDialogIsVisible = null;
        int presenterMessageDialogIsVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean presenterIsRecordBrokenMessageShown = null;
        info.velreto.common_sense.presentation.presenter.ResultPresenter.AnswerDialog presenterAnswerDialog = null;
        androidx.databinding.ObservableInt presenterStampImageResourceId = null;
        int presenterStampImageResourceIdGet = 0;
        int presenterAnswerDialogIsVisibleViewVISIBLEViewGONE = 0;
        int presenterIsNextButtonShownViewVISIBLEViewGONE = 0;
        java.lang.String presenterScoreGet = null;
        int presenterIsRecordBrokenMessageShownViewVISIBLEViewGONE = 0;
        int presenterIsButtonSeparatorShownViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> presenterScore = null;
        androidx.databinding.ObservableBoolean presenterIsButtonSeparatorShown = null;
        androidx.databinding.ObservableBoolean presenterIsNextButtonShown = null;
        boolean presenterMessageDialogIsVisibleGet = false;
        androidx.databinding.ObservableBoolean presenterMessageDialogIsVisible = null;
        info.velreto.common_sense.presentation.presenter.ResultPresenter.MessageDialog presenterMessageDialog = null;
        info.velreto.common_sense.presentation.presenter.ResultPresenter presenter = mPresenter;
        boolean presenterIsButtonSeparatorShownGet = false;
        boolean presenterAnswerDialogIsVisibleGet = false;
        boolean presenterIsNextButtonShownGet = false;
        boolean presenterIsRecordBrokenMessageShownGet = false;

        // 0xefc covers bits 2 to 7 and 9 to 11, which are all the flags that need a presenter
        // read; the include-only bits 0, 1 and 8 skip this block. Each inner mask is one
        // observable's bit plus 0x400 (presenter replaced) and 0x800 (full refresh). Example: only
        // presenter.score changed, so dirtyFlags is 0x80, only the 0xc80 section matches, and only
        // the score text is set.
        if ((dirtyFlags & 0xefcL) != 0) {


            if ((dirtyFlags & 0xc04L) != 0) {

                    // The chain presenter, then answerDialog, then isVisible is null-checked at
                    // each step; a null anywhere leaves the value false and the dialog GONE.
                    if (presenter != null) {
                        // read presenter.answerDialog
                        presenterAnswerDialog = presenter.getAnswerDialog();
                    }


                    if (presenterAnswerDialog != null) {
                        // read presenter.answerDialog.isVisible
                        presenterAnswerDialogIsVisible = presenterAnswerDialog.isVisible();
                    }
                    // Registers this binding on the current isVisible observable as local field 2,
                    // replacing any earlier registration, so its next change reaches onFieldChange
                    // case 2. A null argument drops the registration, which keeps tracking correct
                    // when the presenter is swapped.
                    updateRegistration(2, presenterAnswerDialogIsVisible);


                    if (presenterAnswerDialogIsVisible != null) {
                        // read presenter.answerDialog.isVisible.get()
                        presenterAnswerDialogIsVisibleGet = presenterAnswerDialogIsVisible.get();
                    }
                if((dirtyFlags & 0xc04L) != 0) {
                    if(presenterAnswerDialogIsVisibleGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read presenter.answerDialog.isVisible.get() ? View.VISIBLE : View.GONE
                    presenterAnswerDialogIsVisibleViewVISIBLEViewGONE = ((presenterAnswerDialogIsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (presenter != null) {
                        // read presenter.stampImageResourceId
                        presenterStampImageResourceId = presenter.getStampImageResourceId();
                    }
                    // Local field 3 tracks the stamp resource id; with no presenter the id stays 0
                    // and is still passed to setImageResource.
                    updateRegistration(3, presenterStampImageResourceId);


                    if (presenterStampImageResourceId != null) {
                        // read presenter.stampImageResourceId.get()
                        presenterStampImageResourceIdGet = presenterStampImageResourceId.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (presenter != null) {
                        // read presenter.isNextButtonShown
                        presenterIsNextButtonShown = presenter.isNextButtonShown();
                    }
                    updateRegistration(4, presenterIsNextButtonShown);


                    if (presenterIsNextButtonShown != null) {
                        // read presenter.isNextButtonShown.get()
                        presenterIsNextButtonShownGet = presenterIsNextButtonShown.get();
                    }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(presenterIsNextButtonShownGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read presenter.isNextButtonShown.get() ? View.VISIBLE : View.GONE
                    presenterIsNextButtonShownViewVISIBLEViewGONE = ((presenterIsNextButtonShownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (presenter != null) {
                        // read presenter.messageDialog
                        presenterMessageDialog = presenter.getMessageDialog();
                    }


                    if (presenterMessageDialog != null) {
                        // read presenter.messageDialog.isVisible
                        presenterMessageDialogIsVisible = presenterMessageDialog.isVisible();
                    }
                    // The message dialog follows the same chain as the answer dialog, but it
                    // registers as local field 5 and drives the message dialog root's visibility.
                    updateRegistration(5, presenterMessageDialogIsVisible);


                    if (presenterMessageDialogIsVisible != null) {
                        // read presenter.messageDialog.isVisible.get()
                        presenterMessageDialogIsVisibleGet = presenterMessageDialogIsVisible.get();
                    }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(presenterMessageDialogIsVisibleGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read presenter.messageDialog.isVisible.get() ? View.VISIBLE : View.GONE
                    presenterMessageDialogIsVisibleViewVISIBLEViewGONE = ((presenterMessageDialogIsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (presenter != null) {
                        // read presenter.isRecordBrokenMessageShown
                        presenterIsRecordBrokenMessageShown = presenter.isRecordBrokenMessageShown();
                    }
                    updateRegistration(6, presenterIsRecordBrokenMessageShown);


                    if (presenterIsRecordBrokenMessageShown != null) {
                        // read presenter.isRecordBrokenMessageShown.get()
                        presenterIsRecordBrokenMessageShownGet = presenterIsRecordBrokenMessageShown.get();
                    }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(presenterIsRecordBrokenMessageShownGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read presenter.isRecordBrokenMessageShown.get() ? View.VISIBLE : View.GONE
                    presenterIsRecordBrokenMessageShownViewVISIBLEViewGONE = ((presenterIsRecordBrokenMessageShownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (presenter != null) {
                        // read presenter.score
                        presenterScore = presenter.getScore();
                    }
                    // Local field 7; the string is passed through unchanged, so a null score
                    // reaches setText as null.
                    updateRegistration(7, presenterScore);


                    if (presenterScore != null) {
                        // read presenter.score.get()
                        presenterScoreGet = presenterScore.get();
                    }
            }
            // Mask 0xe00 is bit 9 plus the presenter and full-refresh bits. The separator
            // registers as local field 9 because slot 8 belongs to the included answer dialog
            // binding.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (presenter != null) {
                        // read presenter.isButtonSeparatorShown
                        presenterIsButtonSeparatorShown = presenter.isButtonSeparatorShown();
                    }
                    updateRegistration(9, presenterIsButtonSeparatorShown);


                    if (presenterIsButtonSeparatorShown != null) {
                        // read presenter.isButtonSeparatorShown.get()
                        presenterIsButtonSeparatorShownGet = presenterIsButtonSeparatorShown.get();
                    }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(presenterIsButtonSeparatorShownGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read presenter.isButtonSeparatorShown.get() ? View.VISIBLE : View.GONE
                    presenterIsButtonSeparatorShownViewVISIBLEViewGONE = ((presenterIsButtonSeparatorShownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update is guarded by the same mask as the read that produced its value. A view
        // is touched only when its value was recomputed; otherwise its local still holds the
        // default and must not be applied.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.breakRecord.setVisibility(presenterIsRecordBrokenMessageShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.buttonSeparator.setVisibility(presenterIsButtonSeparatorShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Visibility is applied to the included layout's root view, not to a view of this
            // layout.
            this.dialog.getRoot().setVisibility(presenterAnswerDialogIsVisibleViewVISIBLEViewGONE);
        }
        // The presenter is handed to the two dialog bindings only when it is replaced or on a full
        // refresh; changes to individual observables do not repeat this step.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.dialog.setPresenter(presenter);
            this.messageDialog.setPresenter(presenter);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.messageDialog.getRoot().setVisibility(presenterMessageDialogIsVisibleViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh: they read mPresenter at click time, so
        // replacing the presenter needs no re-attachment.
        if ((dirtyFlags & 0x800L) != 0) {

            this.nextButton.setOnClickListener(mCallback4);
            this.retryButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.nextButton.setVisibility(presenterIsNextButtonShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, presenterScoreGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.stamp.setImageResource(presenterStampImageResourceIdGet);
        }
        // Runs each included binding's pending work inside this pass. This comes after the
        // presenter and visibility have been passed to the dialogs, so those changes take effect
        // in the same pass.
        executeBindingsOn(header);
        executeBindingsOn(dialog);
        executeBindingsOn(messageDialog);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback4;
    /**
     * sourceId picks the button: 2 is next and 1 is retry. The presenter is read at click time;
     * presenterIsNull holds true when one is set, and only then is the handler called, so a click
     * with no presenter does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        boolean presenterIsNull = false;
        switch(sourceId) {
            case 2: {
                // presenter
                info.velreto.common_sense.presentation.presenter.ResultPresenter presenter = mPresenter;
                // presenter != null
                presenterIsNull = (presenter) != (null);
                if (presenterIsNull) {

                    presenter.onNextButtonClick();
                }
            }
            break;
            case 1: {
                // presenter
                info.velreto.common_sense.presentation.presenter.ResultPresenter presenter = mPresenter;
                // presenter != null
                presenterIsNull = (presenter) != (null);
                if (presenterIsNull) {

                    presenter.onRetryButtonClick();
                }
            }
            break;
        }
    }
    /**
     * Listener with source id 1, attached to the retry button.
     */
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageDialog
        flag 1 (0x2L): header
        flag 2 (0x4L): presenter.answerDialog.isVisible
        flag 3 (0x8L): presenter.stampImageResourceId
        flag 4 (0x10L): presenter.isNextButtonShown
        flag 5 (0x20L): presenter.messageDialog.isVisible
        flag 6 (0x40L): presenter.isRecordBrokenMessageShown
        flag 7 (0x80L): presenter.score
        flag 8 (0x100L): dialog
        flag 9 (0x200L): presenter.isButtonSeparatorShown
        flag 10 (0x400L): presenter
        flag 11 (0x800L): null
        flag 12 (0x1000L): presenter.isNextButtonShown.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): presenter.isNextButtonShown.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): presenter.isRecordBrokenMessageShown.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): presenter.isRecordBrokenMessageShown.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): presenter.isButtonSeparatorShown.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): presenter.isButtonSeparatorShown.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): presenter.answerDialog.isVisible.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): presenter.answerDialog.isVisible.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): presenter.messageDialog.isVisible.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): presenter.messageDialog.isVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
