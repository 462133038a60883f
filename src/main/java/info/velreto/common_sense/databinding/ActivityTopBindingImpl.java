/*
 * Connects the top screen's views to a TopPresenter. The presenter's seven observable values drive
 * the enabled state of three buttons, two text views, and the trophy image's visibility and
 * drawable. Changes are tracked as bits in mDirtyFlags. setPresenter, invalidateAll and the
 * observable callbacks routed through onFieldChange set those bits and request a rebind.
 * executeBindings then copies and clears the bits, reads only the affected observables, and pushes
 * their values into the views. Six click listeners each carry a numeric id and call back into
 * _internalCallbackOnClick, which reads mPresenter at click time and invokes the matching
 * presenter method.
 */
package info.velreto.common_sense.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.velreto.common_sense.BR;
import info.velreto.common_sense.R;

/**
 * Implementing the Listener interface lets every click-callback object built in the constructor
 * route its click back into _internalCallbackOnClick together with its source id.
 */
public class ActivityTopBindingImpl extends ActivityTopBinding implements info.velreto.common_sense.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ViewPager and ad banner carry no binding expressions, so they are found by id and
        // placed in slots 10 and 11 of the bindings array rather than through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.adBanner, 11);
    }
    // views
    @NonNull
    private final com.joanzapata.iconify.widget.IconButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.joanzapata.iconify.widget.IconButton mboundView5;
    @NonNull
    private final com.joanzapata.iconify.widget.IconButton mboundView8;
    @NonNull
    private final com.joanzapata.iconify.widget.IconButton mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array: slots 0 to 9 hold tagged
        // views and slots 10 to 11 hold the ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding can register. It matches
        // localFieldId values 0 to 6 handled in onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.gms.ads.AdView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (com.joanzapata.iconify.widget.IconButton) bindings[1];
        // Clears the tag that mapBindings used to locate this view, now that the view is held in a
        // field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.joanzapata.iconify.widget.IconButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.joanzapata.iconify.widget.IconButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.joanzapata.iconify.widget.IconButton) bindings[9];
        this.mboundView9.setTag(null);
        this.startButton.setTag(null);
        this.startButtonText.setTag(null);
        this.trophy.setTag(null);
        this.wrapper.setTag(null);
        // Associates this binding object with the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new info.velreto.common_sense.generated.callback.OnClickListener(this, 4);
        mCallback1 = new info.velreto.common_sense.generated.callback.OnClickListener(this, 2);
        mCallback7 = new info.velreto.common_sense.generated.callback.OnClickListener(this, 6);
        mCallback5 = new info.velreto.common_sense.generated.callback.OnClickListener(this, 5);
        mCallback4 = new info.velreto.common_sense.generated.callback.OnClickListener(this, 3);
        mCallback2 = new info.velreto.common_sense.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass attaches the listeners and
        // reads every presenter value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 replaces any pending bits, and nothing is lost by that. Every
                // mask tested in executeBindings (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0, 0x1c0
                // and 0x100) includes bit 0x100, so a full invalidation refreshes every view and
                // listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The bits are checked under the same lock
            // that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the presenter, the same id passed to notifyPropertyChanged. Any other
        // id leaves this binding untouched and returns false so the caller knows it was not
        // applied.
        if (1 == variableId) {
            setPresenter((info.velreto.common_sense.presentation.activity.TopActivity.TopPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable info.velreto.common_sense.presentation.activity.TopActivity.TopPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x80 appears in every read mask, so a new presenter causes all seven observables
            // to be re-read and re-registered. Listeners are not re-attached because they fetch
            // mPresenter only when clicked.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slots 0 to 6
        // map one to one onto dirty bits 0x1 through 0x40, and unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsNextStageButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterIsStartButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterIsTrophyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterStageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePresenterAchievementRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePresenterIsPreviousStageButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePresenterTrophyImageResourceId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterIsNextStageButtonEnabled(androidx.databinding.ObservableBoolean Presenter_isNextStageButtonEnabled, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit, which is what ObservableBoolean,
        // ObservableInt and ObservableField report when their value is set. Returning true asks
        // the base class to schedule a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsStartButtonEnabled(androidx.databinding.ObservableBoolean Presenter_isStartButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsTrophyVisible(androidx.databinding.ObservableBoolean Presenter_isTrophyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterStageName(androidx.databinding.ObservableField<java.lang.String> Presenter_stageName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterAchievementRate(androidx.databinding.ObservableField<java.lang.String> Presenter_achievementRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsPreviousStageButtonEnabled(androidx.databinding.ObservableBoolean Presenter_isPreviousStageButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTrophyImageResourceId(androidx.databinding.ObservableInt Presenter_trophyImageResourceId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared atomically, so a change raised while this pass runs
        // sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterIsNextStageButtonEnabledGet = false;
        boolean presenterIsStartButtonEnabledGet = false;
        boolean presenterIsTrophyVisibleGet = false;
        int presenterTrophyImageResourceIdGet = 0;
        int presenterIsTrophyVisiblePresenterTrophyImageResourceId = 0;
        java.lang.String presenterStageNameGet = null;
        boolean presenterIsPreviousStageButtonEnabledGet = false;
        androidx.databinding.ObservableInt presenterTrophyImageResourceId = null;
        androidx.databinding.ObservableField<java.lang.String> presenterStageName = null;
        androidx.databinding.ObservableBoolean presenterIsStartButtonEnabled = null;
        androidx.databinding.ObservableBoolean presenterIsNextStageButtonEnabled = null;
        androidx.databinding.ObservableBoolean presenterIsTrophyVisible = null;
        androidx.databinding.ObservableField<java.lang.String> presenterAchievementRate = null;
        java.lang.String presenterAchievementRateGet = null;
        info.velreto.common_sense.presentation.activity.TopActivity.TopPresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean presenterIsPreviousStageButtonEnabled = null;

        // 0x1ff covers bits 0 to 8, the only bits ever set from outside. Bits 0x200 and 0x400 are
        // added only inside this method.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block runs when its own bit, the presenter bit or the invalidate bit is set.
            // For example, if only stageName changed, the flags are 0x8, this test against 0x181
            // fails, and the next-stage button is left alone.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (presenter != null) {
                        // read presenter.isNextStageButtonEnabled
                        presenterIsNextStageButtonEnabled = presenter.isNextStageButtonEnabled();
                    }
                    // Moves slot 0's change listener to the current observable and detaches it
                    // from any previous one. With a null presenter the slot is unregistered and
                    // the value stays false, so the button ends up disabled.
                    updateRegistration(0, presenterIsNextStageButtonEnabled);


                    if (presenterIsNextStageButtonEnabled != null) {
                        // read presenter.isNextStageButtonEnabled.get()
                        presenterIsNextStageButtonEnabledGet = presenterIsNextStageButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (presenter != null) {
                        // read presenter.isStartButtonEnabled
                        presenterIsStartButtonEnabled = presenter.isStartButtonEnabled();
                    }
                    updateRegistration(1, presenterIsStartButtonEnabled);


                    if (presenterIsStartButtonEnabled != null) {
                        // read presenter.isStartButtonEnabled.get()
                        presenterIsStartButtonEnabledGet = presenterIsStartButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (presenter != null) {
                        // read presenter.isTrophyVisible
                        presenterIsTrophyVisible = presenter.isTrophyVisible();
                    }
                    updateRegistration(2, presenterIsTrophyVisible);


                    if (presenterIsTrophyVisible != null) {
                        // read presenter.isTrophyVisible.get()
                        presenterIsTrophyVisibleGet = presenterIsTrophyVisible.get();
                    }
                // Records in bit 0x400 or 0x200 which branch the visibility expression takes. No
                // later test in this method reads those bits.
                if((dirtyFlags & 0x184L) != 0) {
                    if(presenterIsTrophyVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read presenter.isTrophyVisible ? View.VISIBLE : View.GONE
                    presenterIsTrophyVisiblePresenterTrophyImageResourceId = ((presenterIsTrophyVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (presenter != null) {
                        // read presenter.stageName
                        presenterStageName = presenter.getStageName();
                    }
                    updateRegistration(3, presenterStageName);


                    if (presenterStageName != null) {
                        // read presenter.stageName.get()
                        presenterStageNameGet = presenterStageName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (presenter != null) {
                        // read presenter.achievementRate
                        presenterAchievementRate = presenter.getAchievementRate();
                    }
                    updateRegistration(4, presenterAchievementRate);


                    if (presenterAchievementRate != null) {
                        // read presenter.achievementRate.get()
                        presenterAchievementRateGet = presenterAchievementRate.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (presenter != null) {
                        // read presenter.isPreviousStageButtonEnabled
                        presenterIsPreviousStageButtonEnabled = presenter.isPreviousStageButtonEnabled();
                    }
                    updateRegistration(5, presenterIsPreviousStageButtonEnabled);


                    if (presenterIsPreviousStageButtonEnabled != null) {
                        // read presenter.isPreviousStageButtonEnabled.get()
                        presenterIsPreviousStageButtonEnabledGet = presenterIsPreviousStageButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (presenter != null) {
                        // read presenter.trophyImageResourceId
                        presenterTrophyImageResourceId = presenter.getTrophyImageResourceId();
                    }
                    updateRegistration(6, presenterTrophyImageResourceId);


                    if (presenterTrophyImageResourceId != null) {
                        // read presenter.trophyImageResourceId.get()
                        presenterTrophyImageResourceIdGet = presenterTrophyImageResourceId.get();
                    }
            }
        }
        // All reads finish before any view is touched, so every view in one pass reflects values
        // read in that same pass. This updates the previous-stage button.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView1.setEnabled(presenterIsPreviousStageButtonEnabledGet);
        }
        // Listeners are attached only on full invalidation. They stay valid across presenter
        // changes because each click reads mPresenter afresh.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback7);
            this.startButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterStageNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterAchievementRateGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView5.setEnabled(presenterIsNextStageButtonEnabledGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The start button and its label share one enabled state, so both look and act
            // disabled together.
            this.startButton.setEnabled(presenterIsStartButtonEnabledGet);
            this.startButtonText.setEnabled(presenterIsStartButtonEnabledGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Applies VISIBLE or GONE as chosen while the isTrophyVisible block ran.
            this.trophy.setVisibility(presenterIsTrophyVisiblePresenterTrophyImageResourceId);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // When the presenter or its observable is null, the resource id passed here stays at
            // its default of 0.
            this.trophy.setImageResource(presenterTrophyImageResourceIdGet);
        }
    }
    /**
     * sourceId is the id given to each listener in the constructor. 1 is the previous-stage
     * button, 2 the stage name text, 3 next stage, 4 start, 5 the more-app button and 6 settings.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                info.velreto.common_sense.presentation.activity.TopActivity.TopPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // mPresenter is read once into a local, so a concurrent setPresenter cannot swap
                // or null it between the check and the call. With no presenter the click does
                // nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onPreviousStageButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                info.velreto.common_sense.presentation.activity.TopActivity.TopPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onStageNameClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                info.velreto.common_sense.presentation.activity.TopActivity.TopPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onNextStageButtonClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                info.velreto.common_sense.presentation.activity.TopActivity.TopPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onStartButtonClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                info.velreto.common_sense.presentation.activity.TopActivity.TopPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onMoreAppButtonClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                info.velreto.common_sense.presentation.activity.TopActivity.TopPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onSettingButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.isNextStageButtonEnabled
        flag 1 (0x2L): presenter.isStartButtonEnabled
        flag 2 (0x4L): presenter.isTrophyVisible
        flag 3 (0x8L): presenter.stageName
        flag 4 (0x10L): presenter.achievementRate
        flag 5 (0x20L): presenter.isPreviousStageButtonEnabled
        flag 6 (0x40L): presenter.trophyImageResourceId
        flag 7 (0x80L): presenter
        flag 8 (0x100L): null
        flag 9 (0x200L): presenter.isTrophyVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): presenter.isTrophyVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
