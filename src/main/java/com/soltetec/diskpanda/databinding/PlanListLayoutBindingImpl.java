/*
 * Concrete binding for plan_list_layout, with no variables and no observed fields. Construction
 * walks the inflated tree once through mapBindings, which uses sViewsWithIds to drop each
 * id-carrying view into a fixed array slot. Those slots are then passed to the parent constructor
 * in its parameter order. The dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it because there is nothing to write into the views.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class PlanListLayoutBindingImpl extends PlanListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The slot numbers start at 1 because slot 0 is kept for the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvMonthly, 2);
    sViewsWithIds.put(R.id.tvYearly, 3);
    sViewsWithIds.put(R.id.tvDiscount, 4);
    sViewsWithIds.put(R.id.rvPlan, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public PlanListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 6: the root plus five id-mapped views. Adding an id-mapped view to the
    // layout means enlarging both this count and the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * The casts pick slots by view, not by position. For example, the parent's second parameter
   * tvDiscount comes from slot 4, set for R.id.tvDiscount above.
   */
  private PlanListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared here and then replaced by setRootTag, so the root view can be
    // traced back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no variables; any nonzero value makes
        // hasPendingBindings report true.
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
    // Every variableId is reported as set and the value is dropped, since this binding stores
    // nothing.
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
