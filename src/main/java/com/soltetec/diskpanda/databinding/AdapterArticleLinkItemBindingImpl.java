/*
 * Concrete binding for adapter_article_link_item: its constructor finds the root and three child
 * views in a single pass and hands them to the parent's fields. No variables or observed fields
 * exist here, so the dirty flag is the only state. invalidateAll sets the flag and asks for a
 * rebind, and executeBindings just clears it.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class AdapterArticleLinkItemBindingImpl extends AdapterArticleLinkItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table: ivPoster takes slot 1, tvFilename 2 and ivCollaborate 3, and the root takes
   * slot 0 without an entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivPoster, 1);
    sViewsWithIds.put(R.id.tvFilename, 2);
    sViewsWithIds.put(R.id.ivCollaborate, 3);
  }

  public AdapterArticleLinkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count, one more than the ids above because of the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AdapterArticleLinkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: ivCollaborate is read from slot 3 and ivPoster from
    // slot 1.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the root's layout tag before setRootTag ties this binding to the root view.
    this.item.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 replaces the all-ones initial flag value when the constructor calls this.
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
    // Returns true for any id without storing anything.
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
      // There is nothing to push into views, so the rebind only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
