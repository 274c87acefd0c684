/*
 * Binds the video detail screen layout, which nests the shared title bar layout as titleBar. Views
 * with ids fill slots 1 to 6 and 8 to 14, the include takes slot 7, and the root linear layout
 * takes slot 0, for fifteen slots in all. One flag word holds a full-refresh bit and a title bar
 * bit. Invalidation, pending checks, the lifecycle owner and rebinding are each forwarded to the
 * nested binding as well.
 */
package com.soltetec.diskpanda.databinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include is a direct child of the root, at index 0, and is stored as a binding in
        // slot 7, which is why the id table below jumps from 6 to 8.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {7},
            new int[] {com.soltetec.diskpanda.R.layout.common_title_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clVideoInfo, 1);
        sViewsWithIds.put(R.id.flHolder, 2);
        sViewsWithIds.put(R.id.flNoLink, 3);
        sViewsWithIds.put(R.id.ivImdbBg, 4);
        sViewsWithIds.put(R.id.ivLink, 5);
        sViewsWithIds.put(R.id.ivPoster, 6);
        sViewsWithIds.put(R.id.tvFileName, 8);
        sViewsWithIds.put(R.id.tvSize, 9);
        sViewsWithIds.put(R.id.tvStar, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.tvVideoInfo, 12);
        sViewsWithIds.put(R.id.tvVideoName, 13);
        // tvDesc gets the last slot, 14, even though the parent constructor takes it right after
        // titleBar.
        sViewsWithIds.put(R.id.tvDesc, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, six ids at 1 to 6, the include at 7 and seven ids at 8 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: tvDesc comes eighth but
        // reads bindings[14], while tvFileName to tvVideoName read slots 8 to 13. Reordering the
        // casts without their indexes would put views into the wrong fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links titleBar as a child, so it is rebound through this binding's executeBindings.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2; the title bar is reset by its own
                // invalidateAll right after the lock is released.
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
        // A dirty title bar also counts as pending, even when this binding's own flags are zero.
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
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner, so the observers in both bindings share one
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding TitleBar, int fieldId) {
        // A change to the whole title bar binding sets bit 0 and returns true; any other field id
        // leaves the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, and then executeBindingsOn runs the title
        // bar's own pending bindings in this same pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
