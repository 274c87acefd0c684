/*
 * Concrete binding that finds the layout's views in one pass and hands them to the abstract
 * parent. mapBindings fills a four-slot array: slot 0 is the root LinearLayout, slot 1 the
 * included title bar binding, and slots 2 and 3 the refresh layout and list, found by id. The
 * layout has no variables or expressions. Binding work is therefore limited to tracking a dirty
 * bitmask and forwarding invalidation, lifecycle owner and execution to the nested toolBar
 * binding.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCommonRecyclerviewBindingImpl extends ActivityCommonRecyclerviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the four slots; the include entry says slot 0 contains the
        // common_title_bar_layout include, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {1},
            new int[] {com.soltetec.diskpanda.R.layout.common_title_bar_layout});
        // Maps each view id to its slot index in the bindings array; these indexes must agree with
        // the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.pageRefresh, 2);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommonRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must equal the slot total used in sIncludes and sViewsWithIds, or the
        // indexes read below fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCommonRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolBar binding, which gets local
        // field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the inflated layout set on the root child, so it is not left behind
        // as an ordinary view tag.
        this.mboundView0.setTag(null);
        // Registers toolBar as a child binding, so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the nested binding runs at
        // least once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all-ones start value and any pending toolBar bit
                // are replaced by just flag 1, which maps to no variable but still keeps
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used by invalidateAll, onChangeToolBar and executeBindings,
            // which all write the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding too.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored, and every variableId is reported as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with the same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolBar binding registered in the constructor; any other id
                // is ignored and returns false.
                return onChangeToolBar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding ToolBar, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true, which asks for a rebind; other field ids
        // of the title bar are left to the nested binding.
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
            // Clears all flags first, so changes that arrive while the nested binding executes set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work is running the included binding's pending
        // bindings.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
