/*
 * Concrete binding for fragment_full_reply. The constructor has ViewDataBinding.mapBindings walk
 * the inflated tree into a nine-slot array, using the static include and id tables to decide the
 * slot for each view, then hands the slots to the parent constructor. Dirty state lives in
 * mDirtyFlags: bit 0x1 records a change reported by the included title bar, and bit 0x2 means
 * everything must be rebound. The layout binds no expressions of its own, so executing bindings
 * only clears the flags and forwards to the title bar binding.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.MyRichEditor;

public class FragmentFullReplyBindingImpl extends FragmentFullReplyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, the title bar include is registered in slot 1, and views with ids take
    // slots 2 through 8, giving nine slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"common_title_bar_layout"},
        new int[] {1},
        new int[] {R.layout.common_title_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flAltVideo, 2);
    sViewsWithIds.put(R.id.richEditor, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.linearLayout, 5);
    sViewsWithIds.put(R.id.ivInsertImage, 6);
    sViewsWithIds.put(R.id.ivTextStyle, 7);
    sViewsWithIds.put(R.id.ivInsertLink, 8);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentFullReplyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentFullReplyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observed field id 0 for the title bar, which is the id
    // onFieldChange switches on. Each slot is cast by the index given in sViewsWithIds; for
    // example, R.id.ivInsertLink was put at 8, so bindings[8] becomes ivInsertLink.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[6]
        , (ImageView) bindings[8]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[4]
        , (MyRichEditor) bindings[3]
        , (CommonTitleBarLayoutBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolBar);
    setRootTag(root);
    // Invalidating last marks the first full pass as pending, so hasPendingBindings reports true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than ORed, which drops a pending 0x1 because the
        // full-rebind bit covers it.
        mDirtyFlags = 0x2L;
    }
    toolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolBar((CommonTitleBarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolBar(CommonTitleBarLayoutBinding ToolBar, int fieldId) {
    // 0 means any field of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the title bar runs its own bindings, so a
      // change reported during that call sets a fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolBar);
  }
}
