/*
 * Binds a SpacePaymentViewModel to the payment layout's views. setVm registers the model and marks
 * it dirty, and executeBindings then reads its userInfo LiveData and its usageDesc and vipStatus
 * ObservableFields. It registers each of these for callbacks and pushes the values into views
 * through BindingAdapters and TextViewBindingAdapter. Later changes return through onFieldChange,
 * which sets one bit in mDirtyFlags per source, and the next executeBindings recomputes only the
 * view groups whose masks contain a set bit. The included title bar is a child binding whose
 * invalidation, pending state, lifecycle owner and execution follow this one.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class ActivitySpacePaymentBindingImpl extends ActivitySpacePaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots; the title bar included in the root (index 0) lands at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {9},
            new int[] {com.soltetec.diskpanda.R.layout.common_title_bar_layout});
        // Only views with no expressions are found by id, at slots 10 to 14; slots 1 to 8 hold
        // views found by the binding tags that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 10);
        sViewsWithIds.put(R.id.spaceView, 11);
        sViewsWithIds.put(R.id.totalSpaceView, 12);
        sViewsWithIds.put(R.id.tvMoreSpace, 13);
        sViewsWithIds.put(R.id.clFlow, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySpacePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySpacePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots: 0 vm.userInfo, 1 vm, 2 vm.usageDesc, 3 toolBar, 4 vm.vipStatus,
        // matching the cases of onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (CommonTitleBarLayoutBinding) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[1]
            );
        // Clearing tags on the expression views removes the markers mapBindings matched them by.
        this.ivShareSpaceHint.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMembers.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvNickname.setTag(null);
        this.tvRenew.setTag(null);
        this.tvUpgrade.setTag(null);
        this.tvUsage.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // Leaves flag 0x20 set, so the first executeBindings evaluates every expression group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used by executeBindings (0x37, 0x23, 0x26, 0x32), so all
                // view groups refresh.
                mDirtyFlags = 0x20L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Id 4 is vm, the same id setVm passes to notifyPropertyChanged; any other id is refused
        // with false.
        if (4 == variableId) {
            setVm((com.soltetec.diskpanda.view.activity.payment.SpacePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.soltetec.diskpanda.view.activity.payment.SpacePaymentViewModel Vm) {
        // Slot 1 now observes the new model, so its property changes reach onChangeVm; any model
        // registered there earlier is replaced.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in masks 0x23, 0x26 and 0x32, so a new model refreshes the user info
            // views, the usage text and the VIP icon together.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself that its vm property changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Cases follow the slot numbers given to updateRegistration and
                // updateLiveDataRegistration; an unknown slot returns false and triggers no
                // rebind.
                return onChangeVmUserInfo((com.soltetec.diskpanda.livedata.UserInfoLiveData) object, fieldId);
            case 1 :
                return onChangeVm((com.soltetec.diskpanda.view.activity.payment.SpacePaymentViewModel) object, fieldId);
            case 2 :
                return onChangeVmUsageDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolBar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
            case 4 :
                return onChangeVmVipStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserInfo(com.soltetec.diskpanda.livedata.UserInfoLiveData VmUserInfo, int fieldId) {
        // A change with field id 0 sets bit 0x1, which only mask 0x23 (the user info views)
        // contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.soltetec.diskpanda.view.activity.payment.SpacePaymentViewModel Vm, int fieldId) {
        // Only field id 0 marks the whole model dirty; notifications for other property ids return
        // false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsageDesc(androidx.databinding.ObservableField<java.lang.String> VmUsageDesc, int fieldId) {
        // Sets 0x4, which only mask 0x26 (the usage text) contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding ToolBar, int fieldId) {
        // 0x8 is in no mask, so a toolbar change skips every local view and is handled only by
        // executeBindingsOn at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVipStatus(androidx.databinding.ObservableField<java.lang.Integer> VmVipStatus, int fieldId) {
        // Sets 0x10, which only mask 0x32 (the VIP icon) contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, then evaluated outside it, so a change
        // arriving mid-pass sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever vm, userInfo or its value is null: is_vip 0 gives vip1
        // false and not1 true, family 0 gives family0 true and familyNot0 false, and username and
        // avatar stay null.
        boolean vmUserInfoGetIsVipNot1 = false;
        com.soltetec.diskpanda.livedata.UserInfoLiveData vmUserInfo = null;
        java.lang.String vmUserInfoGetAvatar = null;
        boolean vmUserInfoGetIsVip1 = false;
        int androidXDatabindingViewDataBindingSafeUnboxVmVipStatus = 0;
        int vmUserInfoGetIsVip = 0;
        int vmUserInfoGetFamily = 0;
        com.soltetec.diskpanda.model.UserInfoModel vmUserInfoValue = null;
        java.lang.String vmUsageDescGet = null;
        com.soltetec.diskpanda.view.activity.payment.SpacePaymentViewModel vm = mVm;
        boolean vmUserInfoGetFamily0 = false;
        boolean vmUserInfoGetFamilyNot0 = false;
        java.lang.String vmUserInfoGetUsername = null;
        java.lang.Integer vmVipStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmUsageDesc = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmVipStatus = null;

        // 0x37 is the union of the three group masks; it leaves out 0x8, so a toolbar-only change
        // does no reads here.
        if ((dirtyFlags & 0x37L) != 0) {


            // User info group: runs on vm.userInfo (0x1), vm (0x2) or full invalidation (0x20).
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.userInfo
                        vmUserInfo = vm.getUserInfo();
                    }
                    // Called even with null, so switching to a null vm or a model without userInfo
                    // drops the old LiveData observer; LiveData is observed only once a lifecycle
                    // owner is set.
                    updateLiveDataRegistration(0, vmUserInfo);


                    if (vmUserInfo != null) {
                        // read vm.userInfo.getValue()
                        vmUserInfoValue = vmUserInfo.getValue();
                    }


                    if (vmUserInfoValue != null) {
                        // read vm.userInfo.getValue().is_vip
                        vmUserInfoGetIsVip = vmUserInfoValue.getIs_vip();
                        // read vm.userInfo.getValue().avatar
                        vmUserInfoGetAvatar = vmUserInfoValue.getAvatar();
                        // read vm.userInfo.getValue().family
                        vmUserInfoGetFamily = vmUserInfoValue.getFamily();
                        // read vm.userInfo.getValue().username
                        vmUserInfoGetUsername = vmUserInfoValue.getUsername();
                    }
                    // read vm.userInfo.getValue().is_vip == 1
                    vmUserInfoGetIsVip1 = vmUserInfoGetIsVip == 1;
                    // read vm.userInfo.getValue().is_vip != 1
                    vmUserInfoGetIsVipNot1 = vmUserInfoGetIsVip != 1;
                    // read vm.userInfo.getValue().family == 0
                    vmUserInfoGetFamily0 = vmUserInfoGetFamily == 0;
                    // read vm.userInfo.getValue().family != 0
                    vmUserInfoGetFamilyNot0 = vmUserInfoGetFamily != 0;
            }
            // Usage text group: runs on vm (0x2), vm.usageDesc (0x4) or full invalidation (0x20).
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.usageDesc
                        vmUsageDesc = vm.getUsageDesc();
                    }
                    // Registering null drops the listener on the previous field.
                    updateRegistration(2, vmUsageDesc);


                    if (vmUsageDesc != null) {
                        // read vm.usageDesc.get()
                        vmUsageDescGet = vmUsageDesc.get();
                    }
            }
            // VIP group: runs on vm (0x2), vm.vipStatus (0x10) or full invalidation (0x20).
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.vipStatus
                        vmVipStatus = vm.getVipStatus();
                    }
                    updateRegistration(4, vmVipStatus);


                    if (vmVipStatus != null) {
                        // read vm.vipStatus.get()
                        vmVipStatusGet = vmVipStatus.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.vipStatus.get())
                    androidXDatabindingViewDataBindingSafeUnboxVmVipStatus = androidx.databinding.ViewDataBinding.safeUnbox(vmVipStatusGet);
            }
        }
        // With family 2, family0 is false and familyNot0 true, so ivShareSpaceHint and rvMembers
        // always get opposite flags; tvRenew and tvUpgrade split the same way on is_vip == 1.
        if ((dirtyFlags & 0x23L) != 0) {

            com.soltetec.diskpanda.utils.BindingAdapters.goneUnless(this.ivShareSpaceHint, vmUserInfoGetFamily0);
            com.soltetec.diskpanda.utils.BindingAdapters.goneUnless(this.rvMembers, vmUserInfoGetFamilyNot0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, vmUserInfoGetUsername);
            com.soltetec.diskpanda.utils.BindingAdapters.goneUnless(this.tvRenew, vmUserInfoGetIsVip1);
            com.soltetec.diskpanda.utils.BindingAdapters.goneUnless(this.tvUpgrade, vmUserInfoGetIsVipNot1);
            // The username is passed along with the avatar, so loadAvatar receives both even when
            // the avatar is null.
            com.soltetec.diskpanda.utils.BindingAdapters.loadAvatar(this.userAvatar, vmUserInfoGetAvatar, vmUserInfoGetUsername);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // safeUnbox turns a null vipStatus value into 0, so setSrc always receives an int.
            com.soltetec.diskpanda.utils.BindingAdapters.setSrc(this.ivVip, androidXDatabindingViewDataBindingSafeUnboxVmVipStatus);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsage, vmUsageDescGet);
        }
        // Runs the included title bar's pending bindings after this layout's own views, on every
        // pass.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userInfo
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.usageDesc
        flag 3 (0x8L): toolBar
        flag 4 (0x10L): vm.vipStatus
        flag 5 (0x20L): null
    flag mapping end*/
}
