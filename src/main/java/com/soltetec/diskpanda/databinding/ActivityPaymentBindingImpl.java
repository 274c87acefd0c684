/*
 * Binds the payment screen's layout to a PaymentViewModel. It maps the inflated views into fields,
 * watches the view model's user info, countdown hint, pay info LiveData and expiry date, and
 * pushes their current values into text, visibility and the avatar. Each change sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the view groups whose inputs are dirty. The included title bar binding
 * is invalidated, checked for pending work, given the same lifecycle owner and executed together
 * with this one.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetec.diskpanda.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 19 matches the slot count given to mapBindings, indices 0 to 18; the root at slot 0
        // includes the title bar layout, whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {8},
            new int[] {com.soltetec.diskpanda.R.layout.common_title_bar_layout});
        // Views that have ids but no expressions get fixed slots 9 to 18, so the constructor can
        // pick them out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flName, 9);
        sViewsWithIds.put(R.id.rvDesc, 10);
        sViewsWithIds.put(R.id.tvViewAll, 11);
        sViewsWithIds.put(R.id.rvPackage, 12);
        sViewsWithIds.put(R.id.rgPackageType, 13);
        sViewsWithIds.put(R.id.rbSingle, 14);
        sViewsWithIds.put(R.id.rbFamily, 15);
        sViewsWithIds.put(R.id.tvPrivacy, 16);
        sViewsWithIds.put(R.id.llAutoRenew, 17);
        sViewsWithIds.put(R.id.tvTotalMoney, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvUsername;
    @NonNull
    private final android.widget.ImageView ivVip;
    @NonNull
    private final android.widget.TextView tvCountTimeHint;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvDesc;

    /**
     * Bitmask of inputs waiting to be refreshed, with bit meanings given in the flag mapping at
     * the end; the constructor's invalidateAll replaces the initial all-ones value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 19-entry array indexed by the slots
        // declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, ids 0 to 5, that onFieldChange dispatches
        // on; every index cast here must agree with the slot tables, e.g. bindings[8] is the title
        // bar binding and bindings[1] the avatar.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[1]
            );
        // These views carry expressions but no id, so they are captured here by slot and their
        // tag, used only to locate them while mapping, is reset to null.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvUsername = (android.widget.TextView) bindings[2];
        this.tvUsername.setTag(null);
        this.ivVip = (android.widget.ImageView) bindings[3];
        this.ivVip.setTag(null);
        this.tvCountTimeHint = (android.widget.TextView) bindings[5];
        this.tvCountTimeHint.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[6];
        this.tvTitle.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[7];
        this.tvDesc.setTag(null);
        // Makes this binding the container of the title bar, so rebind requests from the title bar
        // are routed through this one.
        setContainedBinding(this.toolBar);
        this.tvExpireDate.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x40 is part of every group mask
                // tested in executeBindings (0x43, 0x46, 0x52, 0x62).
                mDirtyFlags = 0x40L;
        }
        // The title bar is invalidated as well, since executeBindings runs its pass at the end.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a refresh is queued; otherwise the answer depends on the included
            // title bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the same id passed to notifyPropertyChanged in setVm, is accepted;
        // any other id leaves the binding untouched and returns false.
        if (4 == variableId) {
            setVm((com.soltetec.diskpanda.view.activity.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.soltetec.diskpanda.view.activity.payment.PaymentViewModel Vm) {
        // Slot 1 observes the view model itself; updateRegistration moves the listener off the
        // previous view model, so passing null or a new instance stops callbacks from the old one.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in all four group masks, so a new view model makes every view group refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserInfo((androidx.databinding.ObservableField<com.soltetec.diskpanda.model.UserInfoModel>) object, fieldId);
            case 1 :
                return onChangeVm((com.soltetec.diskpanda.view.activity.payment.PaymentViewModel) object, fieldId);
            case 2 :
                return onChangeVmCountTimeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolBar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
            case 4 :
                return onChangeVmPayInfoModel((androidx.lifecycle.MutableLiveData<com.soltetec.diskpanda.model.PayInfo>) object, fieldId);
            case 5 :
                return onChangeVmExpiredDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserInfo(androidx.databinding.ObservableField<com.soltetec.diskpanda.model.UserInfoModel> VmUserInfo, int fieldId) {
        // fieldId 0 signals that the whole observable changed; any other property id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.soltetec.diskpanda.view.activity.payment.PaymentViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountTimeHint(androidx.databinding.ObservableField<java.lang.String> VmCountTimeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes only arrive here after a lifecycle owner has been set, because LiveData
     * observation goes through that owner.
     */
    private boolean onChangeVmPayInfoModel(androidx.lifecycle.MutableLiveData<com.soltetec.diskpanda.model.PayInfo> VmPayInfoModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpiredDate(androidx.databinding.ObservableField<java.lang.String> VmExpiredDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCountTimeHintGet = null;
        java.lang.String desc = null;
        int vmUserInfoIsVip = 0;
        boolean vmUserInfoIsVipEqual1 = false;
        java.lang.String vmExpiredDateGet = null;
        com.soltetec.diskpanda.model.UserInfoModel vmUserInfoGet = null;
        boolean vmCountTimeHintNotNull = false;
        java.lang.String vmUsernameGet = null;
        java.lang.String title = null;
        com.soltetec.diskpanda.view.activity.payment.PaymentViewModel vm = mVm;
        com.soltetec.diskpanda.model.PayInfo vmPayInfoModelGetValue = null;
        java.lang.String vmUserInfoAvatarGet = null;
        androidx.databinding.ObservableField<com.soltetec.diskpanda.model.UserInfoModel> vmUserInfo = null;
        androidx.lifecycle.MutableLiveData<com.soltetec.diskpanda.model.PayInfo> vmPayInfoModel = null;
        com.soltetec.diskpanda.model.SubscriptionDesc subscriptionDesc = null;
        androidx.databinding.ObservableField<java.lang.String> vmCountTimeHint = null;
        androidx.databinding.ObservableField<java.lang.String> vmExpiredDate = null;

        // 0x77 is the union of the four group masks below; the title bar bit 0x8 is left out
        // because the title bar refreshes itself through executeBindingsOn.
        if ((dirtyFlags & 0x77L) != 0) {

            // 0x43 is user info 0x1, vm 0x2 and invalidate-all 0x40; when only the user info
            // changes, dirtyFlags is 0x1, so this block runs and the countdown, pay info and
            // expiry blocks are skipped.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (vm != null) {
                        // read vm.userInfo
                        vmUserInfo = vm.getUserInfo();
                    }
                    // Re-registering slot 0 on every pass, even with null, keeps the listener on
                    // whichever ObservableField the current view model returns.
                    updateRegistration(0, vmUserInfo);


                    if (vmUserInfo != null) {
                        // read vm.userInfo.get()
                        vmUserInfoGet = vmUserInfo.get();
                    }


                    // Without user info, is_vip stays 0, so the VIP icon and expiry date are
                    // hidden and the name and avatar receive null.
                    if (vmUserInfoGet != null) {
                        // read vm.userInfo.get().isVip
                        vmUserInfoIsVip = vmUserInfoGet.getIs_vip();
                        // read vm.userInfo.get().avatar
                        vmUserInfoAvatarGet = vmUserInfoGet.getAvatar();
                        // read vm.userInfo.get().username
                        vmUsernameGet = vmUserInfoGet.getUsername();
                    }


                    // read vm.userInfo.get().isVip == 1
                    vmUserInfoIsVipEqual1 = (vmUserInfoIsVip) == (1);
            }
            // 0x46 is countdown hint 0x4, vm and invalidate-all.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (vm != null) {
                        // read vm.countTimeHint
                        vmCountTimeHint = vm.getCountTimeHint();
                    }
                    updateRegistration(2, vmCountTimeHint);


                    // A null field or null value leaves the hint null, which later hides
                    // tvCountTimeHint.
                    if (vmCountTimeHint != null) {
                        // read vm.countTimeHint.get()
                        vmCountTimeHintGet = vmCountTimeHint.get();
                    }


                    // read vm.countTimeHint.get() != null
                    vmCountTimeHintNotNull = (vmCountTimeHintGet) != (null);
            }
            // 0x52 is pay info 0x10, vm and invalidate-all; this source is a LiveData, so it is
            // registered with updateLiveDataRegistration.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.payInfoModel
                        vmPayInfoModel = vm.getPayInfoModel();
                    }
                    updateLiveDataRegistration(4, vmPayInfoModel);


                    if (vmPayInfoModel != null) {
                        // read vm.payInfoModel.getValue()
                        vmPayInfoModelGetValue = vmPayInfoModel.getValue();
                    }


                    // A null at any link from the pay info to subscription_desc leaves title and
                    // desc null, and both text views receive null.
                    if (vmPayInfoModelGetValue != null) {
                        // read vm.payInfoModel.getValue().subscription_desc
                        subscriptionDesc = vmPayInfoModelGetValue.getSubscription_desc();
                    }


                    if (subscriptionDesc != null) {
                        // read vm.payInfoModel.getValue().subscription_desc.desc
                        desc = subscriptionDesc.getDesc();
                        // read vm.payInfoModel.getValue().subscription_desc.title
                        title = subscriptionDesc.getTitle();
                    }
            }
            // 0x62 is expiry date 0x20, vm and invalidate-all.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.expiredDate
                        vmExpiredDate = vm.getExpiredDate();
                    }
                    updateRegistration(5, vmExpiredDate);


                    if (vmExpiredDate != null) {
                        // read vm.expiredDate.get()
                        vmExpiredDateGet = vmExpiredDate.get();
                    }
            }
        }
        // Views are written under the same mask as the reads that produced their values, so a
        // group whose values were not read is not touched.
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, vmUsernameGet);
            com.soltetec.diskpanda.utils.BindingAdapters.goneUnless(this.ivVip, vmUserInfoIsVipEqual1);
            // The expiry date's visibility follows the VIP state from the user-info group, while
            // its text comes from the separate 0x62 group below.
            com.soltetec.diskpanda.utils.BindingAdapters.goneUnless(this.tvExpireDate, vmUserInfoIsVipEqual1);
            com.soltetec.diskpanda.utils.BindingAdapters.loadAvatar(this.userAvatar, vmUserInfoAvatarGet, vmUsernameGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // The hint is hidden when its value is null; its text is still set, to null in that
            // case.
            com.soltetec.diskpanda.utils.BindingAdapters.goneUnless(this.tvCountTimeHint, vmCountTimeHintNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountTimeHint, vmCountTimeHintGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, desc);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpireDate, vmExpiredDateGet);
        }
        // The title bar's binding pass always runs after this one, whichever bits were set here.
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): vm.userInfo
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.countTimeHint
        flag 3 (0x8L): toolBar
        flag 4 (0x10L): vm.payInfoModel
        flag 5 (0x20L): vm.expiredDate
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
