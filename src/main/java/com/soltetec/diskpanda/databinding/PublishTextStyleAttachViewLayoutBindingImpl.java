/*
 * Concrete binding for publish_text_style_attach_view_layout. It has no variables, so its only
 * work is locating the views and tracking a pending-rebind flag. mapBindings fills a seven-slot
 * array: slot 0 is the root BubbleLayout, and slots 1 to 6 are the buttons listed in
 * sViewsWithIds. The private constructor passes those slots to the parent, then tags the root.
 * invalidateAll, hasPendingBindings and executeBindings all share mDirtyFlags under the instance
 * lock.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class PublishTextStyleAttachViewLayoutBindingImpl extends PublishTextStyleAttachViewLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number here must match the bindings index cast in the private constructor below;
    // for example, italic is slot 2 and is passed as the parent's fifth view.
    sViewsWithIds.put(R.id.action_text_bold, 1);
    sViewsWithIds.put(R.id.action_text_italic, 2);
    sViewsWithIds.put(R.id.action_text_underline, 3);
    sViewsWithIds.put(R.id.action_text_h1, 4);
    sViewsWithIds.put(R.id.action_text_h2, 5);
    sViewsWithIds.put(R.id.action_text_h3, 6);
  }

  public PublishTextStyleAttachViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 7: the root at slot 0 plus the six mapped buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PublishTextStyleAttachViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (com.lxj.xpopup.widget.BubbleLayout) bindings[0]
        );
    // The root is held by the parent field bubbleContainer, so there is no separate root field
    // here as in the other bindings.
    this.bubbleContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, one bit is enough to mark that a rebind is needed.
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
    // Any id is accepted and its value is discarded, because this layout has nothing to bind.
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
      // Clearing the flag under the lock is all that a rebind does here, which makes
      // hasPendingBindings false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
