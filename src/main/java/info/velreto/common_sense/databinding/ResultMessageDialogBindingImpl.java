/*
 * Keeps a result message dialog's views in step with a ResultPresenter. Setting the presenter or
 * changing its message field sets a dirty bit, and requestRebind schedules executeBindings, which
 * reads presenter.messageDialog.message and writes it into the text view. Dirty bits are read and
 * written only under the object's lock. Clicks on both views pass through OnClickListener wrappers
 * into _internalCallbackOnClick, which forwards only the close button's click to the presenter.
 */
package info.velreto.common_sense.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResultMessageDialogBindingImpl extends ResultMessageDialogBinding implements info.velreto.common_sense.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ResultMessageDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views mapped from the layout: index 0 is the root LinearLayout, 1
        // the message TextView and 2 the close button, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ResultMessageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields tracked, which matches the single local field
        // id 0 handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            );
        this.answerDialog.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new info.velreto.common_sense.generated.callback.OnClickListener(this, 1);
        mCallback2 = new info.velreto.common_sense.generated.callback.OnClickListener(this, 2);
        // Forces a first full bind, so the listeners are attached and the text is set even before
        // a presenter arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 makes executeBindings attach the click
                // listeners, and because 0x4 lies inside the 0x7 mask, the text is refreshed as
                // well.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than 1, so the caller knows this binding has no such
        // variable.
        boolean variableSet = true;
        // variable id 1: presenter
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
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 on its own refreshes the text but does not re-attach the click listeners,
            // which need 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMessageDialogMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMessageDialogMessage(androidx.databinding.ObservableField<java.lang.String> PresenterMessageDialogMessage, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock before anything is read, so a change that arrives
            // during this pass sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        info.velreto.common_sense.presentation.presenter.ResultPresenter.MessageDialog messageDialog = null;
        java.lang.String presenterMessageDialogMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterMessageDialogMessage = null;
        info.velreto.common_sense.presentation.presenter.ResultPresenter presenter = mPresenter;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (presenter != null) {
                        // read presenter.messageDialog
                        messageDialog = presenter.getMessageDialog();
                    }


                    if (messageDialog != null) {
                        // read presenter.messageDialog.message
                        presenterMessageDialogMessage = messageDialog.getMessage();
                    }
                    // Ties local field id 0 to whichever message field is current, so its later
                    // changes reach onFieldChange. With no presenter or no dialog, null is passed
                    // here and the text below is set to null.
                    updateRegistration(0, presenterMessageDialogMessage);


                    if (presenterMessageDialogMessage != null) {
                        // read presenter.messageDialog.message.get()
                        presenterMessageDialogMessageGet = presenterMessageDialogMessage.get();
                    }
            }
        }
        // Example: after setPresenter the flags are 0x2, so the text block runs but this block is
        // skipped. Only the first bind or invalidateAll re-attaches the listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.answerDialog.setOnClickListener(mCallback1);
            this.closeButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterMessageDialogMessageGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the close button (source 2) reacts; clicks on the dialog body are consumed
        if (sourceId == 2) {
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            info.velreto.common_sense.presentation.presenter.ResultPresenter presenter = mPresenter;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {






                // With no presenter set, the close click does nothing.
                presenter.onDialogCloseButtonClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.messageDialog.message
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
