/*
 * Builds the binding for the activity_review layout. It maps the inflated tree into eight slots
 * and hands them to the parent constructor. It has no variables of its own, so invalidation,
 * pending checks, the lifecycle owner and rebinds are forwarded to the included reply editor
 * binding. mDirtyFlags is shared by invalidateAll, onChangeReply and executeBindings under the
 * instance lock.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityReviewBindingImpl extends ActivityReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots. Slot 0 is the root llTop, slot 1 the container that holds the include, slot 2
        // the reply binding, and slots 3 to 7 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include inside slot 1 is bound as reply_edit_layout, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"reply_edit_layout"},
            new int[] {2},
            new int[] {com.soltetec.diskpanda.R.layout.reply_edit_layout});
        // The slot numbers here must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.ivBack, 3);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvTitle, 4);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.llSort, 5);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvSort, 6);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.reviewContainer, 7);
    }

    public ActivityReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns an Object array of length 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves local field 0, which onFieldChange routes to the reply binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.soltetec.diskpanda.databinding.ReplyEditLayoutBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the mapping tag on the container and on the root so those tags are free for other
        // use.
        this.container.setTag(null);
        this.llTop.setTag(null);
        // Makes this binding the container of the reply binding, so a rebind the reply binding
        // requests is routed here.
        setContainedBinding(this.reply);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full rebind with no variable behind it.
                mDirtyFlags = 0x2L;
        }
        // The reply binding is invalidated too, so its bindings rerun on the pass requested next.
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
        // Pending work in the reply binding counts even when this binding's own flags are clear.
        if (reply.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the reply editor observes LiveData with the same owner.
        reply.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only slot; any other id returns false.
                return onChangeReply((com.soltetec.diskpanda.databinding.ReplyEditLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReply(com.soltetec.diskpanda.databinding.ReplyEditLayoutBinding Reply, int fieldId) {
        // 0 stands for BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags of 0x2 become 0x3 after a field-0 change in the reply
                    // binding, and returning true asks for a rebind. Any other field id returns
                    // false and leaves the flags as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the child pass so changes that arrive during it mark the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        // The reply binding's pending bindings are the only work this pass performs.
        executeBindingsOn(reply);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reply
        flag 1 (0x2L): null
    flag mapping end*/
}
