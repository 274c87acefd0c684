/*
 * Connects the activity_subscribe_plan views to a SubscribePlanViewModel and keeps them current.
 * Seven local fields are observed: vm.userInfo as LiveData (slot 0), the included toolbar binding
 * (1), vm itself (2), and the vm's showFamilyMembers, planNameTitle, currentPlan and expireData
 * observables (3 to 6). Each change sets bit 1<<slot in mDirtyFlags, and bit 7 (0x80) means a full
 * refresh. executeBindings takes and clears the flags, re-reads and re-registers only the values
 * whose masks share a set bit, writes those values to the views, and then runs the toolbar's own
 * bindings.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.viewmodel.SubscribePlanViewModel;

public class ActivitySubscribePlanBindingImpl extends ActivitySubscribePlanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in total. The root LinearLayout in slot 0 holds the
        // common_title_bar_layout include, whose binding goes to slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {11},
            new int[] {R.layout.common_title_bar_layout});
        // Only tvManageSub is placed by id, in slot 12. mapBindings places the other views in
        // slots 1 to 10 without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvManageSub, 12);
    }
    /**
     * These views have bound expressions but no public field. Slot 10 is a Space whose visibility
     * is set, and slots 5 to 8 are TextViews written in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Space mboundView10;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivitySubscribePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13, matching the slot numbers used in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 7 matches the seven slots handled in onFieldChange. The casts follow the
        // parent's parameter order: for example, rvFamily comes from slot 9 and userAvatar from
        // slot 1.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Space) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Each view that a binding writes to has its tag cleared once mapBindings is done with it.
        this.rvFamily.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests pass
        // through here.
        setContainedBinding(this.toolbar);
        this.tvEmail.setTag(null);
        this.tvNickname.setTag(null);
        this.tvRenew.setTag(null);
        this.userAvatar.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so setting it alone forces
                // every value to be re-read and every view to be rewritten.
                mDirtyFlags = 0x80L;
        }
        // The toolbar's flags are separate from these and must be invalidated on their own.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding or the nested toolbar still has dirty flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id this binding uses for vm, the same id setVm passes to notifyPropertyChanged.
        // Any other id is reported as not set.
        if (4 == variableId) {
            setVm((com.soltetec.diskpanda.viewmodel.SubscribePlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SubscribePlanViewModel vm) {
        // Watches the model as local field 2, so its whole-object change notifications set bit
        // 0x4. When vm is null, this drops the earlier registration instead.
        updateRegistration(2, vm);
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x4 is in every per-value mask, so a new model causes all of its observables to
            // be fetched and registered again.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that the vm property changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The userInfo LiveData is only observed while a lifecycle owner is set. The toolbar
        // receives the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects the dirty bit, so slot n sets 1<<n. For example, a change in
        // slot 4 (planNameTitle) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserInfo((com.soltetec.diskpanda.livedata.UserInfoLiveData) object, fieldId);
            case 1 :
                return onChangeToolbar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVm((com.soltetec.diskpanda.viewmodel.SubscribePlanViewModel) object, fieldId);
            case 3 :
                return onChangeVmShowFamilyMembers((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmPlanNameTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCurrentPlan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmExpireData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserInfo(com.soltetec.diskpanda.livedata.UserInfoLiveData VmUserInfo, int id) {
        // Field id 0 is the all-properties id. LiveData value changes and ObservableField updates
        // both arrive with it, and any other property id is ignored.
        if (id == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which no mask in executeBindings tests. A toolbar change therefore only leads
     * to executeBindingsOn.
     */
    private boolean onChangeToolbar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding ToolbarInstance, int id) {
        if (id == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.soltetec.diskpanda.viewmodel.SubscribePlanViewModel Vm, int id) {
        if (id == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowFamilyMembers(androidx.databinding.ObservableBoolean VmShowFamilyMembers, int id) {
        if (id == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlanNameTitle(androidx.databinding.ObservableField<java.lang.String> VmPlanNameTitle, int id) {
        if (id == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentPlan(androidx.databinding.ObservableField<java.lang.String> VmCurrentPlan, int id) {
        if (id == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpireData(androidx.databinding.ObservableField<java.lang.String> VmExpireData, int id) {
        if (id == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets a fresh bit and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the vm or a value is missing, these locals keep their defaults (null, 0, false),
        // and those defaults are what the views receive.
        java.lang.String vmUserInfoUserInfoEmail = null;
        int vmUserInfoUserInfoFamily = 0;
        androidx.databinding.ObservableField<java.lang.String> vmExpireData = null;
        androidx.databinding.ObservableBoolean vmShowFamilyMembers = null;
        androidx.lifecycle.LiveData vmUserInfo = null;
        java.lang.String vmUserInfoUserInfoAvatar = null;
        java.lang.String vmPlanNameTitleGet = null;
        com.soltetec.diskpanda.viewmodel.SubscribePlanViewModel vm = mVm;
        java.lang.String vmExpireDataGet = null;
        java.lang.String vmUserInfoUserInfoUsername = null;
        boolean vmShowFamilyMembersGet = false;
        boolean notVmShowFamilyMembersGet = false;
        boolean vmUserInfoUserInfoFamilyInt2 = false;
        java.lang.String vmCurrentPlanGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPlanNameTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentPlan = null;
        com.soltetec.diskpanda.model.UserInfoModel vmUserInfoUserInfo = null;

        // 0xfd is every bit except the toolbar's 0x2. A flag set of only 0x2 skips all reads and
        // writes.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0x85 combines full refresh, vm and userInfo. Example: flags of 0x10 give 0x10 & 0x85
            // = 0, so user info is left alone, while 0x10 & 0x94 = 0x10 re-reads planNameTitle and
            // rewrites mboundView5.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (vm != null) {
                        // read vm.userInfo
                        vmUserInfo = vm.getUserInfo();
                    }
                    // Registers whichever LiveData the current vm exposes as slot 0, replacing the
                    // earlier one. When vm is null, null is passed here.
                    updateLiveDataRegistration(0, vmUserInfo);

                // The LiveData may hold no value yet. In that case the email, avatar, username and
                // family locals keep their defaults.
                if (vmUserInfo != null) {
                    // read vm.userInfo.getValue()
                    vmUserInfoUserInfo = (com.soltetec.diskpanda.model.UserInfoModel) vmUserInfo.getValue();
                }
                // With no user info, family stays 0, so the flag passed to goneUnless for tvRenew
                // is true. Only a family value of exactly 2 makes it false.
                if (vmUserInfoUserInfo != null) {
                    // read vm.userInfo.getValue().getEmail()
                    vmUserInfoUserInfoEmail = vmUserInfoUserInfo.getEmail();
                    // read vm.userInfo.getValue().getAvatar()
                    vmUserInfoUserInfoAvatar = vmUserInfoUserInfo.getAvatar();
                    // read vm.userInfo.getValue().getFamily()
                    vmUserInfoUserInfoFamily = vmUserInfoUserInfo.getFamily();
                    // read vm.userInfo.getValue().getUsername()
                    vmUserInfoUserInfoUsername = vmUserInfoUserInfo.getUsername();
                }


                // read vm.userInfo.getValue().getFamily() != 2
                vmUserInfoUserInfoFamilyInt2 = vmUserInfoUserInfoFamily != 2;
            }
            // 0x8c combines full refresh, vm and showFamilyMembers.
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (vm != null) {
                        // read vm.showFamilyMembers
                        vmShowFamilyMembers = vm.getShowFamilyMembers();
                    }
                    // Registers the current ObservableBoolean as slot 3, so changes to it set 0x8.
                    updateRegistration(3, vmShowFamilyMembers);

                if (vmShowFamilyMembers != null) {
                    // read vm.showFamilyMembers.get()
                    vmShowFamilyMembersGet = vmShowFamilyMembers.get();
                }
                // The Space receives the inverse of the value passed for mboundView8 and rvFamily,
                // so the two groups always get opposite flags.
                notVmShowFamilyMembersGet = !vmShowFamilyMembersGet;
            }
            // 0x94, 0xa4 and 0xc4 each add one text observable's bit to 0x84: planNameTitle
            // (0x10), currentPlan (0x20) and expireData (0x40).
            if ((dirtyFlags & 0x94L) != 0) {

                    if (vm != null) {
                        // read vm.planNameTitle
                        vmPlanNameTitle = vm.getPlanNameTitle();
                    }
                    updateRegistration(4, vmPlanNameTitle);

                if (vmPlanNameTitle != null) {
                    // read vm.planNameTitle.get()
                    vmPlanNameTitleGet = vmPlanNameTitle.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.currentPlan
                        vmCurrentPlan = vm.getCurrentPlan();
                    }
                    updateRegistration(5, vmCurrentPlan);

                if (vmCurrentPlan != null) {
                    // read vm.currentPlan.get()
                    vmCurrentPlanGet = vmCurrentPlan.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.expireData
                        vmExpireData = vm.getExpireData();
                    }
                    updateRegistration(6, vmExpireData);

                if (vmExpireData != null) {
                    // read vm.expireData.get()
                    vmExpireDataGet = vmExpireData.get();
                }
            }
        }
        // Each write mask repeats its read mask, so a view is only touched when the value it shows
        // was just read.
        if ((dirtyFlags & 0x8cL) != 0) {

            com.soltetec.diskpanda.utils.BindingAdapters.goneUnless(this.mboundView10, notVmShowFamilyMembersGet);
            com.soltetec.diskpanda.utils.BindingAdapters.goneUnless(this.mboundView8, vmShowFamilyMembersGet);
            com.soltetec.diskpanda.utils.BindingAdapters.goneUnless(this.rvFamily, vmShowFamilyMembersGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmPlanNameTitleGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCurrentPlanGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmExpireDataGet);
        }
        // When user info is absent, both TextViews receive null text and the avatar gets null
        // inputs.
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, vmUserInfoUserInfoEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, vmUserInfoUserInfoUsername);
            com.soltetec.diskpanda.utils.BindingAdapters.goneUnless(this.tvRenew, vmUserInfoUserInfoFamilyInt2);
            // loadAvatar receives the avatar string together with the username. Both are null when
            // no user info is present.
            com.soltetec.diskpanda.utils.BindingAdapters.loadAvatar(this.userAvatar, vmUserInfoUserInfoAvatar, vmUserInfoUserInfoUsername);
        }
        // Runs after this binding's views are written, so the included title bar applies its own
        // pending changes in the same pass.
        executeBindingsOn(toolbar);
    }

    /**
     * The all-ones start value is replaced by 0x80 when the constructor calls invalidateAll. Bits
     * 0 to 6 follow the local field slots.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userInfo
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.showFamilyMembers
        flag 4 (0x10L): vm.planNameTitle
        flag 5 (0x20L): vm.currentPlan
        flag 6 (0x40L): vm.expireData
        flag 7 (0x80L): null
    flag mapping end*/
}
