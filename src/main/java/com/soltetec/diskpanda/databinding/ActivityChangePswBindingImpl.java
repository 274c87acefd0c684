/*
 * Concrete binding for activity_change_psw: it resolves the eight views and the included title bar
 * from the inflated tree in one pass, passes them to the superclass, and keeps a dirty-flag word
 * for rebinding. executeBindings evaluates nothing of its own. Each binding pass only clears the
 * flags and runs the title bar's own pass. Every invalidation and lifecycle-owner change is
 * mirrored onto that child binding.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChangePswBindingImpl extends ActivityChangePswBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the included title bar at 1, and slots 2 to 9 for the views
        // mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {1},
            new int[] {com.soltetec.diskpanda.R.layout.common_title_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.etOriginPsw, 2);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.ivShowOriPsw, 3);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.etNewPsw, 4);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.ivShowNewPsw, 5);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.etReNewPsw, 6);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.ivShowReNewPsw, 7);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvConfirm, 8);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvForget, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangePswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots are read out of sequence:
        // etNewPsw gets slot 4, etOriginPsw slot 2 and etReNewPsw slot 6.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // The field initializer has already set every flag bit; this call narrows the flags to 0x2
        // and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock and the child's flags outside it, so the two
            // answers come from separate moments.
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
        // Ignores the value and answers true for any id, so setting a variable changes no state
        // and schedules nothing.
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
                // localFieldId 0 is the title bar, the one observed field reserved by the 1 that
                // the constructor passes to the superclass.
                return onChangeToolBar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit is ORed in, so the 0x2 invalidation bit, if still set, is kept
                    // alongside the toolBar bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
