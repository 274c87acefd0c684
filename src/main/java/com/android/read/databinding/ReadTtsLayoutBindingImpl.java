/*
 * Concrete binding for read_tts_layout with no variables or expressions: it only collects the
 * views and keeps the binding lifecycle running. The static table maps each view id to a slot,
 * mapBindings fills a 12-slot array with slot 0 as the root LinearLayout, and the private
 * constructor hands the slots to the parent in its parameter order. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object lock.
 */
package com.android.read.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.read.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class ReadTtsLayoutBindingImpl extends ReadTtsLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the bindings[] indexes read in the private constructor; chipDefault,
    // for instance, sits in slot 4 but is passed seventh.
    sViewsWithIds.put(R.id.cgSpeed, 1);
    sViewsWithIds.put(R.id.chip05, 2);
    sViewsWithIds.put(R.id.chip075, 3);
    sViewsWithIds.put(R.id.chipDefault, 4);
    sViewsWithIds.put(R.id.chip125, 5);
    sViewsWithIds.put(R.id.chip15, 6);
    sViewsWithIds.put(R.id.chip20, 7);
    sViewsWithIds.put(R.id.tvTimer, 8);
    sViewsWithIds.put(R.id.tvVoice, 9);
    sViewsWithIds.put(R.id.tvExit, 10);
    sViewsWithIds.put(R.id.tvPause, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ReadTtsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is slot 0 for the root plus the eleven id slots registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ReadTtsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.chip.ChipGroup) bindings[1]
      , (com.google.android.material.chip.Chip) bindings[2]
      , (com.google.android.material.chip.Chip) bindings[3]
      , (com.google.android.material.chip.Chip) bindings[5]
      , (com.google.android.material.chip.Chip) bindings[6]
      , (com.google.android.material.chip.Chip) bindings[7]
      , (com.google.android.material.chip.Chip) bindings[4]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's tag once mapping has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, which later runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag in use because the layout binds no variables.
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
    // No variables exist, so nothing is stored and every id is reported as set.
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
        // Nothing is written to views; clearing the flags is what makes hasPendingBindings return
        // false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
