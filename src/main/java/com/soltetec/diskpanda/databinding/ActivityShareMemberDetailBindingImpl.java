/*
 * Finds the views of activity_share_member_detail and treats the included title bar binding as a
 * child of this one. A static include table places that child in slot 1. A view id table places
 * twelve views, userAvatar through tvRemove, in slots 2 to 12, with the root in slot 0. After
 * construction, each call to invalidate, check for pending work, set a lifecycle owner or execute
 * is also passed to toolBar. Bit 0x1 of mDirtyFlags records a toolbar change and bit 0x2 records a
 * full invalidation, and every access to it locks on this.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class ActivityShareMemberDetailBindingImpl extends ActivityShareMemberDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 13 matches the bindings array, one slot for the root and twelve for the
        // tables. setIncludes(0, ...) says the root holds one common_title_bar_layout include,
        // bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {1},
            new int[] {R.layout.common_title_bar_layout});
        // Slots continue after the include: for example, userAvatar takes bindings[2], tvEdit
        // bindings[10] and tvRemove bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userAvatar, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvEmail, 4);
        sViewsWithIds.put(R.id.llHideEmail, 5);
        sViewsWithIds.put(R.id.llPermission, 6);
        sViewsWithIds.put(R.id.tvPermission, 7);
        sViewsWithIds.put(R.id.llRemark, 8);
        sViewsWithIds.put(R.id.tvRemark, 9);
        sViewsWithIds.put(R.id.tvEdit, 10);
        sViewsWithIds.put(R.id.tvMakeOwner, 11);
        sViewsWithIds.put(R.id.tvRemove, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShareMemberDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 here must match the highest slot plus one, otherwise mapBindings would have no
        // room for tvRemove.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShareMemberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order rather than slot order, so llHideEmail is read
        // from bindings[5] and toolBar from bindings[1]. Each cast must agree with the id table.
        // The 1 reserves local field 0 for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking toolBar as contained sends any rebind the child requests up through this
        // binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 for a full invalidation, and invalidates the child as well so the title
                // bar refreshes in the same pass.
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
        // Pending work in the title bar alone makes this binding report pending bindings.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the included binding so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is handled. Other ids are reported as
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding ToolBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which asks for a rebind. Any other field
            // id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the child executes, so a change reported during the toolbar's pass
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings together with this binding.
        executeBindingsOn(toolBar);
    }
    /**
     * Starts all ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
