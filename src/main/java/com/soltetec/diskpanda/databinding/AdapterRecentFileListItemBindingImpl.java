/*
 * Concrete binding for adapter_recent_file_list_item that finds its views by walking the inflated
 * tree once and hands them to the parent constructor. It declares no variables, so its binding
 * cycle only tracks a dirty flag. mapBindings fills a 28-slot array using sViewsWithIds, and the
 * private constructor casts each slot to the type the parent expects. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on this: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetec.diskpanda.R;

public class AdapterRecentFileListItemBindingImpl extends AdapterRecentFileListItemBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The layout has no included layouts, so mapBindings has no include entries to resolve.
    sIncludes = null;
    // Keys are R.id values and values are array slots; for example R.id.llContainer maps to 1, so
    // that view lands in bindings[1] and is passed on as llContainer. Slots 1 to 27 are used,
    // leaving 0 for the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.llContainer, 1);
    sViewsWithIds.put(R.id.ivSelected, 2);
    sViewsWithIds.put(R.id.flPoster, 3);
    sViewsWithIds.put(R.id.ivType, 4);
    sViewsWithIds.put(R.id.ivImage, 5);
    sViewsWithIds.put(R.id.audioListView, 6);
    sViewsWithIds.put(R.id.ivStatue, 7);
    sViewsWithIds.put(R.id.viewCircle, 8);
    sViewsWithIds.put(R.id.tvFilename, 9);
    sViewsWithIds.put(R.id.llVideoInfo, 10);
    sViewsWithIds.put(R.id.tvQuality, 11);
    sViewsWithIds.put(R.id.llProgress, 12);
    sViewsWithIds.put(R.id.ivProgress, 13);
    sViewsWithIds.put(R.id.tvProgress, 14);
    sViewsWithIds.put(R.id.tvPlayTime, 15);
    sViewsWithIds.put(R.id.tvVideoQuality, 16);
    sViewsWithIds.put(R.id.tvDuration, 17);
    sViewsWithIds.put(R.id.flMark, 18);
    sViewsWithIds.put(R.id.tvMark, 19);
    sViewsWithIds.put(R.id.tvHideTime, 20);
    sViewsWithIds.put(R.id.ivCollect, 21);
    sViewsWithIds.put(R.id.ivDownload, 22);
    sViewsWithIds.put(R.id.ivAction, 23);
    sViewsWithIds.put(R.id.tvSize, 24);
    sViewsWithIds.put(R.id.tvType, 25);
    sViewsWithIds.put(R.id.tvTime, 26);
    sViewsWithIds.put(R.id.viewBg, 27);
  }

  public AdapterRecentFileListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 is the array size: the root at slot 0 plus the 27 registered ids, so the size must reach
    // past the highest slot, 27.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private AdapterRecentFileListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's field order, not slot order: audioListView comes first but
    // takes bindings[6], and flContainer takes the root at bindings[0]. The 0 local field count
    // matches the absence of observable fields.
    super(bindingComponent, root, 0
      , (com.soltetec.diskpanda.view.widget.AudioListView2) bindings[6]
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.ImageView) bindings[23]
      , (android.widget.ImageView) bindings[21]
      , (com.soltetec.diskpanda.view.widget.DownloadStatusView) bindings[22]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[16]
      , (android.view.View) bindings[27]
      , (android.view.View) bindings[8]
    );
    // Clears the root's tag once mapping is done, then setRootTag stores this binding on the root
    // view so the binding can be found from the view later.
    this.flContainer.setTag(null);
    setRootTag(root);
    // Starts with a pending rebind; this also replaces the all-ones initial value of mDirtyFlags
    // with 0x1 before the constructor returns.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this class ever sets; any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    // Asks ViewDataBinding to schedule executeBindings rather than running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports true from invalidateAll until the next executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables, so nothing is stored and any variableId yields true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change leads to a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // No view properties are bound, so a rebind only resets the flags, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Java assigns this after the parent constructor returns, and invalidateAll in the constructor
   * body then overwrites it with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
