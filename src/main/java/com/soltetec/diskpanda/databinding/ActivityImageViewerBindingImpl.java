/*
 * Resolves the activity_image_viewer view tree into the 21 view fields of
 * ActivityImageViewerBinding. mapBindings scans the tree once and places each view with a listed
 * id into the slot that sViewsWithIds gives it. The private constructor then casts the slots,
 * passes them on, and keeps the FrameLayout root in its own field. There are no variables and no
 * observed fields, so the dirty flag only records that an empty rebind is owed.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityImageViewerBindingImpl extends ActivityImageViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 21. Slot 0 is reserved for the root, which has no id entry, hence
        // the array size of 22 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.stateLayout, 1);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.dragContainer, 2);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.recyclerView, 3);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.llTop, 4);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.ivBack, 5);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvName, 6);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.ivMore, 7);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvSourceText, 8);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.llBrightness, 9);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.sbBrightness, 10);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.llBottom, 11);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvLastChapter, 12);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvPosition, 13);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.seekBar, 14);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvNextChapter, 15);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.ivMenu, 16);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.ivDownload, 17);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.ivSource, 18);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.ivBrightness, 19);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.ivSetting, 20);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvChapterHint, 21);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityImageViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An id missing from the tree leaves its slot null. The casts accept null, so such a gap
        // only shows up when the field is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityImageViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order to field order. bindings[2] (dragContainer)
        // comes first and bindings[5] (ivBack) second. Adding a view needs a new sViewsWithIds
        // entry, a larger slot count and an argument in the matching position.
        super(bindingComponent, root, 0
            , (com.soltetec.diskpanda.view.widget.OverDragContainer) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.soltetec.diskpanda.view.widget.imageviewer.TouchRecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[14]
            , (com.drake.statelayout.StateLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // The root FrameLayout is not one of the superclass fields, so it is kept here. Its tag is
        // cleared once mapping is done, and setRootTag then marks the root with this binding.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending lasts from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so nothing is stored, yet true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are zero local fields, so no field change is ever
        // reported as relevant.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since no view update is coded here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
