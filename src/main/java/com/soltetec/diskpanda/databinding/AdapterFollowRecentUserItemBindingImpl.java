/*
 * Concrete binding for the follow-recent-user row. It finds the root and the two id-tagged views
 * in one pass, hands them to the abstract parent, and tracks pending work in a single dirty flag.
 * The class binds no variables, so a rebind does nothing but clear that flag.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public class AdapterFollowRecentUserItemBindingImpl extends AdapterFollowRecentUserItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so mapBindings is
   * asked for three slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.avatarView, 1);
    sViewsWithIds.put(R.id.tvUsername, 2);
  }

  /**
   * Any nonzero value means a rebind is pending; -1L has every bit set, and invalidateAll narrows
   * it to bit 0.
   */
  private long mDirtyFlags = -1L;

  public AdapterFollowRecentUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdapterFollowRecentUserItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (UserAvatarView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // Clears the tag on the root row, which is llUser at slot 0, before setRootTag stores this
    // binding on the root view.
    this.llUser.setTag(null);
    setRootTag(root);
    // Sets bit 0 and schedules the first executeBindings, so hasPendingBindings reports true until
    // that runs.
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
      mDirtyFlags = 0;
    }
  }

}
