/*
 * Concrete binding for the device layout, filled from a four-slot array built by mapBindings. Slot
 * 0 is the root LinearLayout, slot 1 the included title bar binding, and slots 2 and 3 the tab
 * layout and pager, found by id. There are no layout variables. The class only tracks a dirty mask
 * and forwards invalidation, lifecycle owner and execution to titleBar.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDeviceBindingImpl extends ActivityDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the include at slot 0 stores the title bar's binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {1},
            new int[] {com.soltetec.diskpanda.R.layout.common_title_bar_layout});
        // tabLayout goes to slot 2 and viewPager to slot 3; the constructor casts bindings[2] and
        // bindings[3] to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tabLayout, 2);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must equal the slot total above, or the casts index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 2, then slot 1, then slot 3,
        // matching the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleBar as a child binding so its changes arrive at onFieldChange as local
        // field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets the dirty state and schedules the first rebind immediately.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with flag 1, a flag tied to no variable, which is enough
                // to keep a rebind pending.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, since the layout has no variables; any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares this binding's lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is titleBar; other ids fall through and return false.
                return onChangeTitleBar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared first, so changes that arrive during the child's execution leave new bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
