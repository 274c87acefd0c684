/*
 * Concrete binding for an order row. A single mapBindings pass fills fifteen slots, one for the
 * root and one for each of fourteen id-tagged views. The constructor casts each slot into the
 * parent's field order and keeps the root privately. As with the other rows, only a dirty flag is
 * tracked, and executeBindings simply resets it.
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

public class AdapterOrderItemBindingImpl extends AdapterOrderItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids are numbered 1 to 14 in layout order, so slot 0 stays free for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvOrderNumber, 1);
    sViewsWithIds.put(R.id.tvCopy, 2);
    sViewsWithIds.put(R.id.tvPackageName, 3);
    sViewsWithIds.put(R.id.tvPrice, 4);
    sViewsWithIds.put(R.id.tvPayPrice, 5);
    sViewsWithIds.put(R.id.tvSubmissionTime, 6);
    sViewsWithIds.put(R.id.llPaymentTime, 7);
    sViewsWithIds.put(R.id.tvPaymentTime, 8);
    sViewsWithIds.put(R.id.llCoupon, 9);
    sViewsWithIds.put(R.id.tvCoupon, 10);
    sViewsWithIds.put(R.id.tvPaymentMethods, 11);
    sViewsWithIds.put(R.id.llAction, 12);
    sViewsWithIds.put(R.id.tvContinue, 13);
    sViewsWithIds.put(R.id.ivMore, 14);
  }

  /**
   * The root LinearLayout, kept here because the parent class has no field for it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public AdapterOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for fifteen slots: fourteen id-tagged views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private AdapterOrderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices follow the id table, not the parent's parameter order. For example, ivMore
    // comes first but reads bindings[14], and tvOrderNumber reads bindings[1].
    super(bindingComponent, root, 0
        , (ImageView) bindings[14]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[13]
        , (TextView) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    // Takes the root from slot 0 and clears its mapping tag before setRootTag stores the binding.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0 of the dirty flag and requests the first rebind.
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

  /**
   * Nothing is bound from variables, so the pass only marks the binding clean, which makes
   * hasPendingBindings return false afterwards.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
