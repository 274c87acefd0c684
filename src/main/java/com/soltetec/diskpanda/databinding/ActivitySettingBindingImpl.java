/*
 * Wires the activity_setting view tree to a SettingViewModel. The constructor maps the tree into
 * 30 slots, using an include table and an id table, hands the slots to the parent constructor, and
 * then calls invalidateAll so that the first pass binds everything. When the user info LiveData,
 * the model, the toolbar binding or the cacheSize ObservableField changes, onFieldChange sets a
 * bit in mDirtyFlags. executeBindings takes and clears those bits under a lock, rereads only the
 * model values the bits cover, and pushes the avatar and cache size text into their views. It then
 * runs the toolbar binding. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 30 matches the slot count given to mapBindings; setIncludes(0, ...) says the root
    // in slot 0 contains common_title_bar_layout, whose binding lands in slot 3, which the
    // constructor casts to CommonTitleBarLayoutBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    sIncludes.setIncludes(0, 
        new String[] {"common_title_bar_layout"},
        new int[] {3},
        new int[] {R.layout.common_title_bar_layout});
    // Maps view ids to slots 4 to 29; slots 0, 1 and 2 are absent from this table, and the
    // constructor clears those three views' tags after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clInfo, 4);
    sViewsWithIds.put(R.id.tvNickname, 5);
    sViewsWithIds.put(R.id.ivVip, 6);
    sViewsWithIds.put(R.id.tvInfo, 7);
    sViewsWithIds.put(R.id.ivArrow4, 8);
    sViewsWithIds.put(R.id.tvMobile, 9);
    sViewsWithIds.put(R.id.sbMobileData, 10);
    sViewsWithIds.put(R.id.clClear, 11);
    sViewsWithIds.put(R.id.textView1, 12);
    sViewsWithIds.put(R.id.flTestSpeed, 13);
    sViewsWithIds.put(R.id.llDownloadRule, 14);
    sViewsWithIds.put(R.id.tvDownloadRule, 15);
    sViewsWithIds.put(R.id.llFileSort, 16);
    sViewsWithIds.put(R.id.tvFileSort, 17);
    sViewsWithIds.put(R.id.clDownloadLocation, 18);
    sViewsWithIds.put(R.id.tvDownloadLocation, 19);
    sViewsWithIds.put(R.id.tvDownloadDirName, 20);
    sViewsWithIds.put(R.id.tvDownloadSpace, 21);
    sViewsWithIds.put(R.id.ivArrow2, 22);
    sViewsWithIds.put(R.id.flLanguage, 23);
    sViewsWithIds.put(R.id.flAddTicket, 24);
    sViewsWithIds.put(R.id.flMyTickets, 25);
    sViewsWithIds.put(R.id.flPrivacyManage, 26);
    sViewsWithIds.put(R.id.flNews, 27);
    sViewsWithIds.put(R.id.flFaq, 28);
    sViewsWithIds.put(R.id.flAbout, 29);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns an Object array indexed by slot number, which the
    // private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 here is the number of observer slots used below: 0 user info, 1 model, 2 toolbar, 3
    // cache size. Each cast picks a slot by index; for example bindings[2] becomes tvCacheSize and
    // bindings[3] the toolbar binding.
    super(bindingComponent, root, 4
      , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.FrameLayout) bindings[29]
      , (android.widget.FrameLayout) bindings[24]
      , (android.widget.FrameLayout) bindings[28]
      , (android.widget.FrameLayout) bindings[23]
      , (android.widget.FrameLayout) bindings[25]
      , (android.widget.FrameLayout) bindings[27]
      , (android.widget.FrameLayout) bindings[26]
      , (android.widget.FrameLayout) bindings[13]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[16]
      , (com.soltetec.diskpanda.view.widget.SkinSwitchButton) bindings[10]
      , (android.widget.TextView) bindings[12]
      , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[5]
      );
    // Tags used to locate these views during mapping are cleared so the views hold no leftover
    // tag.
    this.avatarView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included toolbar binding so that it is tracked as part of this binding.
    setContainedBinding(this.toolBar);
    this.tvCacheSize.setTag(null);
    // Stores this binding on the root view so later lookups on that view return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is flag 4, which every mask in executeBindings includes (0x1f, 0x13 and 0x1a), so
        // the next pass recomputes both the avatar and the cache size. It also replaces the
        // all-ones initial value of mDirtyFlags.
        mDirtyFlags = 0x10L;
    }
    // The toolbar is invalidated too, so its own bindings rerun on the next pass.
    toolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending means either a local dirty bit is set or the included toolbar still has work.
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
    // 4 is the id of the vm variable, the same id passed to notifyPropertyChanged in setVm; any
    // other id returns false and changes nothing.
    if (4 == variableId) {
      setVm((com.soltetec.diskpanda.view.activity.setting.SettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.soltetec.diskpanda.view.activity.setting.SettingViewModel Vm) {
    // Moves observer slot 1 from the previous model to the new one, or drops it when Vm is null.
    updateRegistration(1, Vm);
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 is in both 0x13 and 0x1a, so a new model refreshes the avatar and the cache size
      // and re-points both inner observers.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same lifecycle owner is handed to the toolbar binding so it observes on the same
    // lifecycle.
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration or updateLiveDataRegistration;
    // the returned boolean tells the base class whether the change needs a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmUserInfo((com.soltetec.diskpanda.livedata.UserInfoLiveData) object, fieldId);
      case 1 :
        return onChangeVm((com.soltetec.diskpanda.view.activity.setting.SettingViewModel) object, fieldId);
      case 2 :
        return onChangeToolBar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
      case 3 :
        return onChangeVmCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmUserInfo(com.soltetec.diskpanda.livedata.UserInfoLiveData VmUserInfo, int fieldId) {
    // Only fieldId 0 marks the object dirty; any other property id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 appears only in mask 0x13, so a user info change reloads the avatar but leaves
          // the cache size text alone.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVm(com.soltetec.diskpanda.view.activity.setting.SettingViewModel Vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding ToolBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x4 is in the outer mask 0x1f but in neither inner mask, so a toolbar change
          // rereads no model value; only executeBindingsOn(toolBar) at the end does work.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCacheSize(androidx.databinding.ObservableField<java.lang.String> VmCacheSize, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x8 appears only in mask 0x1a, so a cache size change updates tvCacheSize alone.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives while views are being
      // updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmCacheSizeGet = null;
    java.lang.String vmUserInfoValueUsername = null;
    java.lang.String vmUserInfoValueAvatar = null;
    com.soltetec.diskpanda.livedata.UserInfoLiveData vmUserInfo = null;
    com.soltetec.diskpanda.model.UserInfoModel vmUserInfoValue = null;
    androidx.databinding.ObservableField<java.lang.String> vmCacheSize = null;
    com.soltetec.diskpanda.view.activity.setting.SettingViewModel vm = mVm;

    // 0x1f covers all five flags; inner masks then pick which values to reread.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x13 is user info (0x1), model (0x2) and full invalidation (0x10).
        if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.userInfo
                    vmUserInfo = vm.getUserInfo();
                }
                // Runs even with a null LiveData, so replacing or clearing the model drops the
                // observer on the old LiveData.
                updateLiveDataRegistration(0, vmUserInfo);


                if (vmUserInfo != null) {
                    // read vm.userInfo.getValue()
                    vmUserInfoValue = vmUserInfo.getValue();
                }


                // If the model, the LiveData or its value is null, username and avatar stay null
                // and are still passed to loadAvatar.
                if (vmUserInfoValue != null) {
                    // read vm.userInfo.getValue().username
                    vmUserInfoValueUsername = vmUserInfoValue.getUsername();
                    // read vm.userInfo.getValue().avatar
                    vmUserInfoValueAvatar = vmUserInfoValue.getAvatar();
                }
        }
        // 0x1a is model (0x2), cache size (0x8) and full invalidation (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (vm != null) {
                    // read vm.cacheSize
                    vmCacheSize = vm.getCacheSize();
                }
                // Re-points slot 3 to the current cacheSize field, unregistering when it is null.
                updateRegistration(3, vmCacheSize);


                // A null field leaves the text null, and that null is written to tvCacheSize.
                if (vmCacheSize != null) {
                    // read vm.cacheSize.get()
                    vmCacheSizeGet = vmCacheSize.get();
                }
        }
    }
    if ((dirtyFlags & 0x13L) != 0) {

        // Avatar is passed before username, matching the adapter's parameter order.
        com.soltetec.diskpanda.utils.BindingAdapters.loadAvatar(this.avatarView, vmUserInfoValueAvatar, vmUserInfoValueUsername);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCacheSize, vmCacheSizeGet);
    }
    // Runs on every pass whatever bits were set, letting the toolbar apply its own dirty state.
    executeBindingsOn(toolBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.userInfo
      flag 1 (0x2L): vm
      flag 2 (0x4L): toolBar
      flag 3 (0x8L): vm.cacheSize
      flag 4 (0x10L): null
    flag mapping end*/
}
