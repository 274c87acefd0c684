/*
 * Fills the FragmentTvFileBinding fields by mapping the inflated view tree into an array whose
 * slots come from a static id table. It then uses one dirty flag to record whether a rebind is
 * pending. The public constructor walks the tree once through mapBindings, and the private one
 * casts each slot into its field. invalidateAll, executeBindings and hasPendingBindings share
 * mDirtyFlags under the object's own lock. No variables or observable fields are bound, so a
 * rebind only clears the flag.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class FragmentTvFileBindingImpl extends FragmentTvFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds gives each view id its array slot, from 1 through 28. Slot 0 is left for
        // the root view, which is why mapBindings is asked for 29 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTop, 1);
        sViewsWithIds.put(R.id.clTop, 2);
        sViewsWithIds.put(R.id.ivPoster, 3);
        sViewsWithIds.put(R.id.tvDuration, 4);
        sViewsWithIds.put(R.id.tvQuality, 5);
        sViewsWithIds.put(R.id.llImdb, 6);
        sViewsWithIds.put(R.id.tvImdbStar, 7);
        sViewsWithIds.put(R.id.ivPlay, 8);
        sViewsWithIds.put(R.id.flPlayer, 9);
        sViewsWithIds.put(R.id.llBottom, 10);
        sViewsWithIds.put(R.id.ivInfo, 11);
        sViewsWithIds.put(R.id.tvFileName, 12);
        sViewsWithIds.put(R.id.tvTimeSize, 13);
        sViewsWithIds.put(R.id.llImdbInfo, 14);
        sViewsWithIds.put(R.id.flName, 15);
        sViewsWithIds.put(R.id.tvTvFileName, 16);
        sViewsWithIds.put(R.id.tvLang, 17);
        sViewsWithIds.put(R.id.tvDesc, 18);
        sViewsWithIds.put(R.id.ivImdb, 19);
        sViewsWithIds.put(R.id.clImdbInfo, 20);
        sViewsWithIds.put(R.id.ivTvPoster, 21);
        sViewsWithIds.put(R.id.imageView, 22);
        sViewsWithIds.put(R.id.tvTvName, 23);
        sViewsWithIds.put(R.id.tvType, 24);
        sViewsWithIds.put(R.id.llTvImdb, 25);
        sViewsWithIds.put(R.id.tvTvImdbStar, 26);
        sViewsWithIds.put(R.id.flNoLink, 27);
        sViewsWithIds.put(R.id.ivImdbBg, 28);
    }

    public FragmentTvFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so that the final fields can be assigned
        // from its result. The 29 must stay one more than the largest slot in sViewsWithIds, or a
        // mapped view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentTvFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields. Each argument is the slot
        // whose id matches that parent parameter. For example, clImdbInfo comes first and
        // R.id.clImdbInfo maps to 20, so bindings[20] leads the list, while llRoot takes
        // bindings[0].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tag on the root LinearLayout once mapping is done. setRootTag then attaches
        // this binding to root so it can be retrieved from that view later.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0 rather than OR-ing it in, which is enough
                // because bit 0 is the only flag this class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that guards every write to mDirtyFlags, so the answer
            // reflects the latest invalidateAll or executeBindings from any thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view value depends on variables.
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
