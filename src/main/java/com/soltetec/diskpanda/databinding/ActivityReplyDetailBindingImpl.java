/*
 * Builds the reply-detail binding by walking the inflated tree once. Each view found goes into a
 * fixed slot of an array, and those slots are passed to the parent constructor. There are no
 * layout variables or expressions, so the dirty-flag bookkeeping mostly forwards work to the
 * included title bar binding. invalidateAll, onChangeToolBar and executeBindings share mDirtyFlags
 * under the instance lock, and hasPendingBindings reports work pending on either this binding or
 * the title bar.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityReplyDetailBindingImpl extends ActivityReplyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the slot count. Slot 0 is the root, 1 is the linear layout, 2 is the binding of
        // the layout it includes, and 3 to 11 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include inside the view in slot 1 is bound as common_title_bar_layout, and its
        // binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_title_bar_layout"},
            new int[] {2},
            new int[] {com.soltetec.diskpanda.R.layout.common_title_bar_layout});
        // Maps each view id to its slot so mapBindings can place views found by id. The private
        // constructor casts the slots back by the same numbers, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.container, 3);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.llBottom, 4);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.llReview, 5);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvReplyAt, 6);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.etContent, 7);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.rvImage, 8);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.ivImage, 9);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.ivAt, 10);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.ivSend, 11);
    }
    // views
    @NonNull
    private final com.soltetec.diskpanda.view.widget.CustomFrameLayout mboundView0;

    public ActivityReplyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of length 12 filled from the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReplyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, local field 0, which onFieldChange routes to the title
        // bar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that was used during mapping, leaving the view's tag free.
        this.linearLayout.setTag(null);
        this.mboundView0 = (com.soltetec.diskpanda.view.widget.CustomFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title bar binding, so a rebind the title bar
        // requests is routed through this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Narrows the initial all-ones flags to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind that has no variable behind it.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so its bindings rerun when the rebind requested next
        // executes.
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
        // This binding's own flags can be zero while the title bar still has work, so the title
        // bar is checked as well.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so the id and value are ignored and true is returned for any
        // input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes LiveData with the same lifecycle owner.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id falls through and returns false.
                return onChangeToolBar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding ToolBar, int fieldId) {
        // 0 stands for BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags of 0x2 after construction become 0x3 when the title bar
                    // reports field 0, and returning true tells the caller a rebind is needed.
                    // Other field ids leave the flags alone and return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during the pass
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // The title bar's pending bindings are the only work; this layout binds no expressions of
        // its own.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
