/*
 * Concrete binding for adapter_article_reviews_item. It maps fifteen view ids to array slots,
 * walks the root once to fill sixteen slots, and passes them to the parent's fields. It declares
 * no variables and watches no fields, so its only state is a dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;
import com.soltetec.diskpanda.view.widget.textview.QMUISpanTouchFixTextView;

public class AdapterArticleReviewsItemBindingImpl extends AdapterArticleReviewsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 15 follow the order of these puts; slot 0 is kept for the root CardView, which
   * needs no id entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.constraintLayout, 1);
    sViewsWithIds.put(R.id.avatarView, 2);
    sViewsWithIds.put(R.id.ivAction, 3);
    sViewsWithIds.put(R.id.tvUsername, 4);
    sViewsWithIds.put(R.id.tvTime, 5);
    sViewsWithIds.put(R.id.tvContent, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.linearLayout, 8);
    sViewsWithIds.put(R.id.llLike, 9);
    sViewsWithIds.put(R.id.tvLikeNum, 10);
    sViewsWithIds.put(R.id.llReply, 11);
    sViewsWithIds.put(R.id.ivReview, 12);
    sViewsWithIds.put(R.id.tvReplyNum, 13);
    sViewsWithIds.put(R.id.ivTranslate, 14);
    sViewsWithIds.put(R.id.line, 15);
  }

  public AdapterArticleReviewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 16 slots: one root plus fifteen ids, so adding a view id means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private AdapterArticleReviewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast pairs a parent parameter with a slot. For example, avatarView, the first
    // parameter, reads slot 2 because R.id.avatarView maps to 2, and tvUsername, the last, reads
    // slot 4.
    super(bindingComponent, root, 0
        , (UserAvatarView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (CardView) bindings[0]
        , (ImageView) bindings[3]
        , (ImageView) bindings[12]
        , (ImageView) bindings[14]
        , (View) bindings[15]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[11]
        , (RecyclerView) bindings[7]
        , (QMUISpanTouchFixTextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    // The root card loses its layout tag, then setRootTag marks it with this binding for later
    // lookup from the view.
    this.item.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one flag bit used here, replacing the all-ones initial value when the
        // constructor calls it.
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
    // No variables exist here; every id gets true and is ignored.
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
      // With no bound expressions, the rebind is only this reset.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
