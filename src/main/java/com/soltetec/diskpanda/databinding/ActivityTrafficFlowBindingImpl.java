/*
 * Concrete binding for the traffic-flow layout, which includes a title-bar layout. Static tables
 * give the include and the id'd views slots in the array that mapBindings fills. mapBindings also
 * creates the child binding in slot 1, which becomes titleBar. Two dirty bits are kept: bit 0
 * records a change reported by titleBar, and bit 1 a whole-layout invalidate. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to titleBar, so the parent
 * and child refresh together.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.BR;
import com.soltetec.diskpanda.R;

public class ActivityTrafficFlowBindingImpl extends ActivityTrafficFlowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 9, which matches the array length passed to mapBindings: root, include and
        // seven views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under view index 0, the root. Its tag is placed in slot 1 and inflated
        // with common_title_bar_layout, so slot 1 holds a child binding rather than a view.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {1},
            new int[] {R.layout.common_title_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // The id'd views take slots 2 to 8, after the include.
        sViewsWithIds.put(R.id.ivLimit, 2);
        sViewsWithIds.put(R.id.ivNoLimit, 3);
        sViewsWithIds.put(R.id.tvUsage, 4);
        sViewsWithIds.put(R.id.tvReset, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.tvVipDesc, 7);
        sViewsWithIds.put(R.id.tvUpgrade, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTrafficFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTrafficFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here lets the child binding be observed as local field 0, which is handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleBar as contained, so the child's rebind requests go through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (the null flag) and leaves bit 0 clear; the child is invalidated by
                // its own call instead.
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
        // Pending work in the child counts even when this binding's own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that the included layout gets the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleBar, the only tracked field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding TitleBar, int fieldId) {
        // Only BR._all marks bit 0 and returns true to request a rebind; other field ids leave the
        // flags unchanged.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the child runs, so a change raised during this pass sets
            // them again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs titleBar's pending bindings inside this pass, so both layouts update in the same
        // frame.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
