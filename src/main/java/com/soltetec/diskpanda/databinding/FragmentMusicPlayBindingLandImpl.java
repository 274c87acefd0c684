/*
 * Binds the land variant of fragment_music_play: a root plus 30 mapped views, including a poster
 * frame, with a dirty flag that drives rebinding. A static id-to-slot table tells mapBindings
 * where to put each view; the private constructor casts the slots into the parent's fields, resets
 * and tags the root, and schedules a first rebind. Because slot 10 holds the poster frame,
 * flPoster is non-null here. executeBindings only resets the flag, so nothing is written to the
 * views when a rebind runs.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class FragmentMusicPlayBindingLandImpl extends FragmentMusicPlayBinding  {
  /**
   * The layout includes no other layouts, so null is passed to mapBindings for includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps resource id to slot index, with slot 0 reserved for the root. flPoster takes 10, so
    // posterView moves to 11, and llBottom at 12 comes before tvName at 13.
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
  /**
   * Every bit set at first; invalidateAll in the constructor replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentMusicPlayBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 slots: index 0 for the root plus ids numbered 1 to 30; an id numbered beyond 30 would not
    // fit without raising this.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private FragmentMusicPlayBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent constructor's parameters; e.g. the third view argument is flPoster
    // from slot 10 and ivFavorite, sixth, comes from slot 30.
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
    // Clears the root's own tag after mapping; setRootTag then records this binding on the root
    // for later lookup from the view.
    this.dragFrameLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings is true until the
    // scheduled executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Synchronized so this write, the read in hasPendingBindings and the reset in executeBindings
    // are seen in order across threads.
    synchronized(this) {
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the flag is reset to 0; the views are left exactly as they are.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
