/*
 * Connects the result answer dialog views to a ResultPresenter, whose answerDialog supplies a
 * description and an answer string, each held in an observable this class watches. Presenter
 * changes and observable changes only set bits in mDirtyFlags. executeBindings later reads and
 * clears those bits under a lock and updates only the text views whose inputs changed. Close
 * button taps reach the presenter through _internalCallbackOnClick.
 */
package info.velreto.common_sense.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.velreto.common_sense.R;

public class ResultAnswerDialogBindingImpl extends ResultAnswerDialogBinding implements info.velreto.common_sense.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ad banner is looked up by id, into slot 4. Slots 0 to 3 are the container,
        // answer text, description and close button.
        sViewsWithIds.put(R.id.ad_banner, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ResultAnswerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots; slot 1 is the answer TextView kept here as mboundView1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResultAnswerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched observables: slot 0 is the description and slot 1 the answer.
        super(bindingComponent, root, 2
            , (com.google.android.gms.ads.AdView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.answerDialog.setTag(null);
        this.closeButton.setTag(null);
        this.description.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new info.velreto.common_sense.generated.callback.OnClickListener(this, 2);
        mCallback11 = new info.velreto.common_sense.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 description changed, 0x2 answer changed, 0x4 presenter replaced, 0x8
                // full refresh. 0x8 alone suffices because it sits in both group masks, 0xd and
                // 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted; other ids return false and change nothing.
        boolean variableSet = true;
            if (1 == variableId) {
                setPresenter((info.velreto.common_sense.presentation.presenter.ResultPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable info.velreto.common_sense.presentation.presenter.ResultPresenter Presenter) {
        // Bit 0x4 is in both 0xd and 0xe, so the next pass rereads both strings from the new
        // presenter and moves the registrations onto its observables. Click listeners are not
        // reset.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterAnswerDialogDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresenterAnswerDialogAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterAnswerDialogDescription(androidx.databinding.ObservableField<java.lang.String> PresenterAnswerDialogDescription, int fieldId) {
        // fieldId 0 is reported when the observable's value is set, and here it marks the
        // description group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterAnswerDialogAnswer(androidx.databinding.ObservableField<java.lang.String> PresenterAnswerDialogAnswer, int fieldId) {
        // A set answer marks bit 0x2, selecting the 0xe group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means updates arriving mid-pass land in a fresh
        // mask for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: if only the answer changed, dirtyFlags is 0x2. 0x2 & 0xd is 0, so the
        // description is neither reread nor reset. 0x2 & 0xe is nonzero, so mboundView1 gets the
        // new text.
        info.velreto.common_sense.presentation.presenter.ResultPresenter presenter = mPresenter;
        java.lang.String presenterAnswerDialogDescriptionGet = null;
        java.lang.String presenterAnswerDialogAnswerGet = null;
        info.velreto.common_sense.presentation.presenter.ResultPresenter.AnswerDialog presenterAnswerDialog = null;
        androidx.databinding.ObservableField<java.lang.String> presenterAnswerDialogDescription = null;
        androidx.databinding.ObservableField<java.lang.String> presenterAnswerDialogAnswer = null;

        // With a null presenter or answerDialog, both slots are registered as null, which drops
        // listeners on earlier observables, and both texts are set to null.
        if ((dirtyFlags & 0xfL) != 0) {

                if (presenter != null) {
                    // read presenter.answerDialog
                    presenterAnswerDialog = presenter.getAnswerDialog();
                }


                if ((dirtyFlags & 0xdL) != 0) {

                        if (presenterAnswerDialog != null) {
                            // read presenter.answerDialog.description
                            presenterAnswerDialogDescription = presenterAnswerDialog.getDescription();
                        }
                        updateRegistration(0, presenterAnswerDialogDescription);


                        if (presenterAnswerDialogDescription != null) {
                            // read presenter.answerDialog.description.get()
                            presenterAnswerDialogDescriptionGet = presenterAnswerDialogDescription.get();
                        }
                }


                if ((dirtyFlags & 0xeL) != 0) {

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
        }
        // Listener objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.answerDialog.setOnClickListener(mCallback11);
            this.closeButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, presenterAnswerDialogDescriptionGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterAnswerDialogAnswerGet);
        }
    }
    // callback impl; source 1 (the dialog body) has no action
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap while no presenter is set is ignored, and source 1 passes through the switch
        // untouched.
        switch(sourceId) {
            case 2:
                // localized boolean for: presenter != null
                boolean presenter = false;
                // localized variable for presenter
                info.velreto.common_sense.presentation.presenter.ResultPresenter presenterInternalCallbackOnClick = mPresenter;
                // presenter != null
                presenter = (presenterInternalCallbackOnClick) != (null);
                // runs only if presenter != null
                if(presenter) {
                    presenterInternalCallbackOnClick.onDialogCloseButtonClick();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
