/*
 * Finds the views of activity_send_review and manages the included title bar binding as a
 * contained child. The static tables place the root in slot 0, the include in slot 1 and the
 * remaining views in slots 2 to 9. After construction, invalidation, pending checks, the lifecycle
 * owner and execution are all passed on to toolBar. mDirtyFlags uses bit 0x1 for a change reported
 * by the toolbar and bit 0x2 for a full invalidation. Every read and write of mDirtyFlags happens
 * while holding the lock on this.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class ActivitySendReviewBindingImpl extends ActivitySendReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size of 10 matches the bindings array. setIncludes(0, ...) declares
        // that the root in slot 0 contains one common_title_bar_layout include, whose binding goes
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {1},
            new int[] {R.layout.common_title_bar_layout});
        // Plain views fill the slots after the include: flAltVideo ends up in bindings[2] and
        // ivInsertLink in bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flAltVideo, 2);
        sViewsWithIds.put(R.id.etTitle, 3);
        sViewsWithIds.put(R.id.tvTitleSize, 4);
        sViewsWithIds.put(R.id.richEditor, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.ivInsertImage, 7);
        sViewsWithIds.put(R.id.ivTextStyle, 8);
        sViewsWithIds.put(R.id.ivInsertLink, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySendReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySendReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves local field 0 for the toolbar binding, which is the id onFieldChange
        // switches on. Argument order follows the parent's fields, not the slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.soltetec.diskpanda.view.widget.MyRichEditor) bindings[5]
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering toolBar as contained makes a rebind that the child requests run through this
        // parent.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 for a full invalidation, then invalidates the child as well so both
                // refresh in the same pass.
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
        // A pending change in the title bar alone is enough to report pending bindings here.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding follows the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding. Any other id falls through and is reported
                // as unchanged.
                return onChangeToolBar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding ToolBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled. It sets bit 0x1 and returns true so that a rebind
            // follows.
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
            // The flags are cleared before the child runs, so a change raised while the toolbar
            // executes leaves a new bit set.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass, provided it has any.
        executeBindingsOn(toolBar);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
