/*
 * Binds the default fragment_music_play layout: a root plus 29 mapped views, with a dirty flag
 * that drives rebinding. The static table gives each view id a slot in the array that mapBindings
 * fills, and the private constructor casts those slots into the parent's fields, tags the root and
 * schedules a first rebind. No slot is assigned to a poster frame, so flPoster stays null for this
 * layout. executeBindings only clears the flag, so the rebind cycle writes nothing into the views.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class FragmentMusicPlayBindingImpl extends FragmentMusicPlayBinding  {
  /**
   * No included layouts exist here, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Key is a view's resource id, value its slot in the bindings array; slot 0 belongs to the
    // root and has no entry. For example R.id.seekBar maps to 15, so bindings[15] becomes the
    // seekBar field.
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
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any caller
   * can read it.
   */
  private long mDirtyFlags = -1L;

  public FragmentMusicPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 is the array length: the root at index 0 plus ids numbered 1 to 29, so adding an id
    // numbered 30 would need this raised to 31.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private FragmentMusicPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: the fourth view argument,
    // imageView, comes from slot 24. The third is null because this table has no flPoster slot.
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
    // After mapping, the root's tag is reset and setRootTag stores this binding on the root so it
    // can be looked up from the view.
    this.dragFrameLayout.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind requested, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locking on this orders the write with the read in hasPendingBindings and the reset in
    // executeBindings.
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
    // Resetting to 0 ends the pending state; no view is written, so views keep whatever state they
    // were inflated or later set with.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
