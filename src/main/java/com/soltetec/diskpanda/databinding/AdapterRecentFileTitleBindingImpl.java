/*
 * Concrete binding for adapter_recent_file_title. It maps the six ids in sViewsWithIds plus the
 * root into a 7-slot array and passes the cast views to the parent constructor. With no variables
 * or observed fields, its rebind cycle only sets and clears mDirtyFlags under a lock on this.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetec.diskpanda.R;

public class AdapterRecentFileTitleBindingImpl extends AdapterRecentFileTitleBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 6 are used and slot 0 is the root; for example R.id.ivType maps to 1, and
    // bindings[1] becomes the ivType argument.
    sViewsWithIds.put(R.id.ivType, 1);
    sViewsWithIds.put(R.id.ivAction, 2);
    sViewsWithIds.put(R.id.linearLayout, 3);
    sViewsWithIds.put(R.id.tvFileName, 4);
    sViewsWithIds.put(R.id.tvSize, 5);
    sViewsWithIds.put(R.id.tvPath, 6);
  }

  public AdapterRecentFileTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots cover the root plus the six registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AdapterRecentFileTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root at bindings[0] becomes clFolder; the other arguments follow the parent's field
    // order, so ivAction takes bindings[2] before ivType takes bindings[1].
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
    );
    // Clears the root's tag, then setRootTag stores this binding on the root view.
    this.clFolder.setTag(null);
    setRootTag(root);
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
      // Nothing is written to views; clearing the flag makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
