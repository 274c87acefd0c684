/*
 * Concrete binding for reply_edit_layout with no data variables. The public constructor has
 * mapBindings scan the tree once into an eleven-slot array, guided by sViewsWithIds. The private
 * constructor then casts each slot into the parent's parameter order and keeps the root
 * FrameLayout from slot 0. mDirtyFlags is shared by the invalidate, pending and execute methods
 * and is guarded by the instance lock; executing a rebind only clears it.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class ReplyEditLayoutBindingImpl extends ReplyEditLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the views' order of appearance, and slot 0 is left for the root.
    sViewsWithIds.put(R.id.llEdit, 1);
    sViewsWithIds.put(R.id.etContent, 2);
    sViewsWithIds.put(R.id.ivFullReply, 3);
    sViewsWithIds.put(R.id.ivSend, 4);
    sViewsWithIds.put(R.id.llBottom, 5);
    sViewsWithIds.put(R.id.llReview, 6);
    sViewsWithIds.put(R.id.tvReview, 7);
    sViewsWithIds.put(R.id.ivPrePage, 8);
    sViewsWithIds.put(R.id.tvPageInfo, 9);
    sViewsWithIds.put(R.id.ivNextPage, 10);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ReplyEditLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 11: the root FrameLayout plus ten id-mapped views. Adding an id to the
    // layout means raising this number and extending the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ReplyEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not passed in numeric order. For example, the parent's third parameter ivNextPage
    // is slot 10, and its seventh, llEdit, is slot 1.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared and then set to this binding by setRootTag, so the binding can be
    // found again from the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks a pending rebind, since there are no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This returns true for every id even though nothing is stored.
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
