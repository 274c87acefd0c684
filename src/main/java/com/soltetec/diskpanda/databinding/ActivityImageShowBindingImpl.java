/*
 * Fills the view fields of ActivityImageShowBinding from an inflated activity_image_show tree. It
 * has no variables and no observed fields, so its dirty flag only tracks a single "everything
 * stale" bit. invalidateAll sets that bit, and executeBindings clears it without updating any
 * view.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityImageShowBindingImpl extends ActivityImageShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The three views that carry ids go to slots 1 to 3, and the root
        // takes slot 0, which is why mapBindings is asked for 4 slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.viewPager, 1);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvIndicator, 2);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.ivDownload, 3);
    }

    public ActivityImageShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityImageShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The root at bindings[0] is passed as
        // slideCloseLayout, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.soltetec.diskpanda.view.widget.SlideCloseLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Clears the root's tag after mapping, and setRootTag then tags the root with this
        // binding.
        this.slideCloseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing yet reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
