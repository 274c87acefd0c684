/*
 * Binds a music-play fragment layout variant to the shared FragmentMusicPlayBinding fields by
 * finding each view with an id once, at construction. The public constructor runs mapBindings over
 * the root, which fills a 30-slot array using the id-to-slot table built in the static block. The
 * private constructor then casts each slot into the matching super parameter. No variables or
 * observable fields are bound, so the remaining overrides only track whether a rebind was
 * requested: invalidateAll raises a dirty flag, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class FragmentMusicPlayBindingW600dpImpl extends FragmentMusicPlayBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * use slots 1 through 29.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBg, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.ivSwitchVideo, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.rvMusic, 6);
        sViewsWithIds.put(R.id.lyricView, 7);
        sViewsWithIds.put(R.id.llAudio, 8);
        sViewsWithIds.put(R.id.llCurrMusic, 9);
        sViewsWithIds.put(R.id.posterView, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.tvFileName, 12);
        sViewsWithIds.put(R.id.llBottom, 13);
        sViewsWithIds.put(R.id.tvStartTime, 14);
        sViewsWithIds.put(R.id.seekBar, 15);
        sViewsWithIds.put(R.id.tvEndTime, 16);
        sViewsWithIds.put(R.id.ivPre, 17);
        sViewsWithIds.put(R.id.ivPlayPause, 18);
        sViewsWithIds.put(R.id.pbLoading, 19);
        sViewsWithIds.put(R.id.ivNext, 20);
        sViewsWithIds.put(R.id.tvLoading, 21);
        sViewsWithIds.put(R.id.ivShuffleMode, 22);
        sViewsWithIds.put(R.id.ivPlayMode, 23);
        sViewsWithIds.put(R.id.imageView, 24);
        sViewsWithIds.put(R.id.tvTimer, 25);
        sViewsWithIds.put(R.id.ivSpeed, 26);
        sViewsWithIds.put(R.id.ivSwitchAudio, 27);
        sViewsWithIds.put(R.id.ivLyric, 28);
        sViewsWithIds.put(R.id.ivFavorite, 29);
    }

    public FragmentMusicPlayBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 30 slots: the root at slot 0 plus the 29 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMusicPlayBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order; for example
        // slot 24 (imageView) is passed before slot 2 (ivBg). The third argument is null because
        // this variant maps no flPoster id, and the 0 declares no observed local fields.
        super(bindingComponent, root, 0
            , (com.soltetec.diskpanda.view.widget.DragFrameLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , null
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[9]
            , (com.zlm.hp.lyrics.widget.ManyLyricsView) bindings[7]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the root DragFrameLayout's plain tag once mapping has read it.
        this.dragFrameLayout.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view.
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized on this binding, like hasPendingBindings and executeBindings, because a
        // plain long write is not atomic in Java and could otherwise be seen half-updated.
        synchronized(this) {
                // Only one flag bit is used since nothing is bound; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, and also for the all-ones
            // starting value before the constructor's first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and reports it as set without storing anything, since this binding
     * keeps no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only clears the dirty flag, which makes
     * hasPendingBindings return false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
