/*
 * Concrete binding for tv_imdb_top_layout. The public constructor walks the inflated view tree
 * once, collecting the views listed in sViewsWithIds into a 46-slot array. The private constructor
 * casts each slot to its view type and hands it to the superclass fields. The layout binds no
 * variables or observables, so the dirty-flag methods only track whether a rebind was requested,
 * and executeBindings just clears the flag. Construction ends by tagging the root and calling
 * invalidateAll, which sets the flag and schedules a rebind.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class TvImdbTopLayoutBindingImpl extends TvImdbTopLayoutBinding {

    /**
     * Null because no included layouts need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 is not in this table
     * and holds the root FrameLayout, read as mboundView0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices run from 1 to 45 with no gaps or repeats, so every slot except 0 is filled from
        // this table.
        sViewsWithIds.put(R.id.llCenter, 1);
        sViewsWithIds.put(R.id.ivBlur, 2);
        sViewsWithIds.put(R.id.flPoster, 3);
        sViewsWithIds.put(R.id.ivPoster, 4);
        sViewsWithIds.put(R.id.tvImdbStar, 5);
        sViewsWithIds.put(R.id.flName, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvLang, 8);
        sViewsWithIds.put(R.id.tvInfo, 9);
        sViewsWithIds.put(R.id.llPlay, 10);
        sViewsWithIds.put(R.id.tvLastProgress, 11);
        sViewsWithIds.put(R.id.llInfo, 12);
        sViewsWithIds.put(R.id.tvDesc, 13);
        sViewsWithIds.put(R.id.llImdbTo, 14);
        sViewsWithIds.put(R.id.ivImdb, 15);
        sViewsWithIds.put(R.id.llComment, 16);
        sViewsWithIds.put(R.id.tvCommentNum, 17);
        sViewsWithIds.put(R.id.rvActor, 18);
        sViewsWithIds.put(R.id.llLastPlayed, 19);
        sViewsWithIds.put(R.id.tvLastSeasonEpisode, 20);
        sViewsWithIds.put(R.id.clCurrFile, 21);
        sViewsWithIds.put(R.id.ivCurrPoster, 22);
        sViewsWithIds.put(R.id.tvCurrImdbStar, 23);
        sViewsWithIds.put(R.id.tvFileName, 24);
        sViewsWithIds.put(R.id.tvFileInfo, 25);
        sViewsWithIds.put(R.id.llProgress, 26);
        sViewsWithIds.put(R.id.ivProgress, 27);
        sViewsWithIds.put(R.id.tvProgress, 28);
        sViewsWithIds.put(R.id.tvPlayTime, 29);
        sViewsWithIds.put(R.id.tvVideoQuality, 30);
        sViewsWithIds.put(R.id.tvDuration, 31);
        sViewsWithIds.put(R.id.ivInfo, 32);
        sViewsWithIds.put(R.id.clBind, 33);
        sViewsWithIds.put(R.id.ivFileThumb, 34);
        sViewsWithIds.put(R.id.textView, 35);
        sViewsWithIds.put(R.id.textView2, 36);
        sViewsWithIds.put(R.id.ivBind, 37);
        sViewsWithIds.put(R.id.progressBar, 38);
        sViewsWithIds.put(R.id.flSeason, 39);
        sViewsWithIds.put(R.id.llSeason, 40);
        sViewsWithIds.put(R.id.tvSeason, 41);
        sViewsWithIds.put(R.id.ivDownArrow, 42);
        sViewsWithIds.put(R.id.llToolBar, 43);
        sViewsWithIds.put(R.id.ivBack, 44);
        sViewsWithIds.put(R.id.ivMore, 45);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TvImdbTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is one more than the highest index, 45, so the array covers the root in slot 0 plus
        // every listed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private TvImdbTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked. Each cast reads the slot assigned in sViewsWithIds; for
        // example, R.id.clBind is put at 33, so bindings[33] becomes clBind. If a view in the
        // layout changed type, its cast would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ProgressBar) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flag value with 1 under the same lock that
                // executeBindings uses to reset it to 0.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-bits-set value that mDirtyFlags is
            // initialised with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind: no expressions are evaluated and no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
