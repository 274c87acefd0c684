/*
 * Binds the review-detail layout, which includes both a title bar and a reply editor. The
 * constructor maps the tree into five slots and registers both included bindings as contained.
 * Each later call forwards to the two children in a fixed order, title bar then reply. mDirtyFlags
 * holds one bit per child plus one bit for a full rebind, and it is read and written only under
 * the instance lock.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityReviewDetailBindingImpl extends ActivityReviewDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots. Slot 0 is the root, slot 1 the container, slots 2 and 3 the included bindings,
        // and slot 4 the review frame.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include inside the root is bound as common_title_bar_layout, and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {2},
            new int[] {com.soltetec.diskpanda.R.layout.common_title_bar_layout});
        // The include inside slot 1 is bound as reply_edit_layout, and its binding is stored in
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"reply_edit_layout"},
            new int[] {3},
            new int[] {com.soltetec.diskpanda.R.layout.reply_edit_layout});
        // Only the review frame is found by id; the slot number must match the cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.reviewContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReviewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of length 5 filled from the root's tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReviewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves local fields 0 and 1, which onFieldChange maps to the reply binding and the
        // title bar.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (com.soltetec.diskpanda.databinding.ReplyEditLayoutBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[2]
            );
        // Clears the mapping tags on the container and the root, freeing those tags.
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both included bindings get this binding as their container, so rebinds they request are
        // routed here.
        setContainedBinding(this.reply);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-rebind bit; bits 0 and 1 belong to the two children.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        // Both children are invalidated so each reruns on the pass requested next.
        reply.invalidateAll();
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
        // Reached only when neither this binding's flags nor the title bar report pending work.
        if (reply.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so their LiveData observation follows one lifecycle.
        reply.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the reply binding and field 1 is the title bar; any other id returns
            // false.
            case 0 :
                return onChangeReply((com.soltetec.diskpanda.databinding.ReplyEditLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolBar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReply(com.soltetec.diskpanda.databinding.ReplyEditLayoutBinding Reply, int fieldId) {
        // 0 stands for BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after construction the flags are 0x4, and a field-0 change in the
                    // reply binding makes them 0x5. Returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding ToolBar, int fieldId) {
        // 0 stands for BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a field-0 change in the title bar turns 0x4 into 0x6. Any other
                    // field id returns false and leaves the flags unchanged.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the child passes, so a change that arrives during them sets the flags
            // again.
            mDirtyFlags = 0;
        }
        // Title bar first, then reply; neither child depends on the other's result here.
        executeBindingsOn(toolBar);
        executeBindingsOn(reply);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reply
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
