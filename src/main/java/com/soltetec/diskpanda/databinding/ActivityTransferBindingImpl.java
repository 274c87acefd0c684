/*
 * Binds the transfer layout, a root LinearLayout holding an included title bar, a TabLayout and a
 * ViewPager, whose views mapBindings finds in one pass and hands to the abstract parent as typed
 * fields. Pending work is one long of dirty bits, read and written only while synchronized on
 * this. invalidateAll sets it, a title bar change ORs in a bit, and executeBindings clears it and
 * then runs the title bar's own bindings. The layout declares no variables, so every rebind is
 * forwarded to the title bar.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTransferBindingImpl extends ActivityTransferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view array has four slots: 0 is the root, 1 is the title bar include, 2 is tabLayout
        // and 3 is viewPager. The include is registered as a child of slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {1},
            new int[] {com.soltetec.diskpanda.R.layout.common_title_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tabLayout, 2);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.viewPager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the title bar is field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits, such as 0x1 from onChangeToolBar. Any
                // nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
            return true;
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
                return onChangeToolBar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding ToolBar, int fieldId) {
        // Field id 0 reports that the whole title bar binding changed. Other ids leave the flags
        // untouched and return false.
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
            // Flags are reset under the lock before the title bar runs, so a change raised
            // meanwhile sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
