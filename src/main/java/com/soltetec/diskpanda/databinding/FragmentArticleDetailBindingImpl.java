/*
 * Concrete binding for fragment_article_detail. A static map gives each view id a fixed slot, the
 * library's mapBindings walks the inflated tree to fill an 18-slot array, and the private
 * constructor casts each slot to the type the parent expects. There are no variables and no
 * observed fields, so the binding cycle is only dirty-flag bookkeeping. invalidateAll sets the
 * flag and asks for a rebind, hasPendingBindings reads it, and executeBindings clears it, each
 * under synchronized(this).
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class FragmentArticleDetailBindingImpl extends FragmentArticleDetailBinding  {

    /**
     * Null tells mapBindings to create no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. Index 0 is left for the root, so the ids
     * take 1 to 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads. The only reader is the mapBindings call below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ivComment, 2);
        sViewsWithIds.put(R.id.loadingStatus, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.llBottom, 5);
        sViewsWithIds.put(R.id.llReview, 6);
        sViewsWithIds.put(R.id.tvReply, 7);
        sViewsWithIds.put(R.id.tvReplyAt, 8);
        sViewsWithIds.put(R.id.etContent, 9);
        sViewsWithIds.put(R.id.rvImage, 10);
        sViewsWithIds.put(R.id.ivHide, 11);
        sViewsWithIds.put(R.id.ivImage, 12);
        sViewsWithIds.put(R.id.ivAt, 13);
        sViewsWithIds.put(R.id.tvCommentNum, 14);
        sViewsWithIds.put(R.id.ivSend, 15);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 16);
        sViewsWithIds.put(R.id.btnClose, 17);
    }

    public FragmentArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: 17 mapped ids plus the root at slot 0. The count must stay one
        // above the highest slot put in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set in the static block; for example, etContent was put at 9,
        // so bindings[9] is cast to EditText. The arguments follow the parent constructor's
        // parameter order, not slot order. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.soltetec.diskpanda.view.widget.LoadingStatusView) bindings[3]
            , (com.soltetec.diskpanda.view.widget.CustomRecyclerview) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the layout tag that let mapBindings recognise the root, before setRootTag stores
        // this binding there.
        this.flContainer.setTag(null);
        // Once the binding sits on the root, a later DataBindingUtil.bind or getBinding on the
        // same view returns this instance instead of mapping the tree again.
        setRootTag(root);
        // Marks the binding dirty, so the first pass of executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single bit this class uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and stores nothing, so every setVariable call reports
            // success.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock as invalidateAll; hasPendingBindings then returns false
            // until the next invalidateAll. No views are touched, since there are no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
