/*
 * Binds a second variant of the music-play fragment layout to the same FragmentMusicPlayBinding
 * fields; this variant also carries an flPoster container. mapBindings fills a 31-slot array from
 * the static id table, and the private constructor casts those slots into the super parameters.
 * The other overrides keep a single dirty flag, because no variables or observed fields exist.
 * invalidateAll sets that flag and requests a rebind, and executeBindings clears it.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class FragmentMusicPlayBindingW600dpLandImpl extends FragmentMusicPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts to map.
        sIncludes = null;
        // Slots differ from the other variant once flPoster takes slot 10: posterView moves to 11,
        // and llBottom moves to 12, ahead of tvName at 13.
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
        sViewsWithIds.put(R.id.flPoster, 10);
        sViewsWithIds.put(R.id.posterView, 11);
        sViewsWithIds.put(R.id.llBottom, 12);
        sViewsWithIds.put(R.id.tvName, 13);
        sViewsWithIds.put(R.id.tvFileName, 14);
        sViewsWithIds.put(R.id.tvStartTime, 15);
        sViewsWithIds.put(R.id.seekBar, 16);
        sViewsWithIds.put(R.id.tvEndTime, 17);
        sViewsWithIds.put(R.id.ivPre, 18);
        sViewsWithIds.put(R.id.ivPlayPause, 19);
        sViewsWithIds.put(R.id.pbLoading, 20);
        sViewsWithIds.put(R.id.ivNext, 21);
        sViewsWithIds.put(R.id.tvLoading, 22);
        sViewsWithIds.put(R.id.ivShuffleMode, 23);
        sViewsWithIds.put(R.id.ivPlayMode, 24);
        sViewsWithIds.put(R.id.imageView, 25);
        sViewsWithIds.put(R.id.tvTimer, 26);
        sViewsWithIds.put(R.id.ivSpeed, 27);
        sViewsWithIds.put(R.id.ivSwitchAudio, 28);
        sViewsWithIds.put(R.id.ivLyric, 29);
        sViewsWithIds.put(R.id.ivFavorite, 30);
    }

    public FragmentMusicPlayBindingW600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root at 0 plus ids 1 through 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMusicPlayBindingW600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the third argument is the FrameLayout from slot 10 rather than null. All other
        // arguments keep the same parameter order with shifted slots; for example, ivFavorite
        // comes from slot 30 instead of 29.
        super(bindingComponent, root, 0
            , (com.soltetec.diskpanda.view.widget.DragFrameLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[9]
            , (com.zlm.hp.lyrics.widget.ManyLyricsView) bindings[7]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            );
        // The root is the DragFrameLayout in slot 0; its plain tag is cleared after mapping has
        // read it.
        this.dragFrameLayout.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this binding's monitor, because a 64-bit field write is not atomic without
        // it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the real work to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
