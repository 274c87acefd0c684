/*
 * Binds the dialog_article_detail view tree, which has no variables and no observed fields. The
 * constructor maps the tree into 17 slots: slot 0 is the root CustomFrameLayout and slots 1 to 16
 * come from the id table. The constructor passes those slots to the parent, then calls
 * invalidateAll. The single dirty bit only records that a pass was requested, and executeBindings
 * just clears it, because no value is ever pushed into the views.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class DialogArticleDetailBindingImpl extends DialogArticleDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // No layout is included here, so mapBindings gets a null include table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBg, 1);
    sViewsWithIds.put(R.id.ivComment, 2);
    sViewsWithIds.put(R.id.loadingStatus, 3);
    sViewsWithIds.put(R.id.pageRefresh, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.llBottom, 6);
    sViewsWithIds.put(R.id.llReview, 7);
    sViewsWithIds.put(R.id.tvReply, 8);
    sViewsWithIds.put(R.id.tvReplyAt, 9);
    sViewsWithIds.put(R.id.etContent, 10);
    sViewsWithIds.put(R.id.rvImage, 11);
    sViewsWithIds.put(R.id.ivHide, 12);
    sViewsWithIds.put(R.id.ivImage, 13);
    sViewsWithIds.put(R.id.ivAt, 14);
    sViewsWithIds.put(R.id.tvCommentNum, 15);
    sViewsWithIds.put(R.id.ivSend, 16);
  }

  public DialogArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots cover the root plus the 16 ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private DialogArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observer slots, because there is no variable or observable to watch. Each cast picks a
    // slot by index, for example bindings[0] for flContainer and bindings[10] for etContent.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[10]
      , (com.soltetec.diskpanda.view.widget.CustomFrameLayout) bindings[0]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[7]
      , (com.soltetec.diskpanda.view.widget.LoadingStatusView) bindings[3]
      , (com.drake.brv.PageRefreshLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      );
    // The root's lookup tag is cleared once it has been mapped.
    this.flContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, and it stands for full invalidation.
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
          // No variable exists to store; the value is discarded and true is returned whatever the
          // id.
          return true;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is ever registered, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, so hasPendingBindings reports false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
