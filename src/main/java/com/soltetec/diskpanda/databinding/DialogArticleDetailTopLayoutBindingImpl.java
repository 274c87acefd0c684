/*
 * Implements the article detail binding by mapping each view with an id in the inflated tree to a
 * fixed slot, then casting each slot into the base constructor. The layout binds no variables or
 * expressions, so the dirty-flag methods only track whether one rebind pass is pending. That pass
 * is requested at the end of construction and clears the flag without touching any view.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetec.diskpanda.R;

public class DialogArticleDetailTopLayoutBindingImpl extends DialogArticleDetailTopLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.llParent maps to
        // 1, so mapBindings stores that view at bindings[1], and the constructor casts it to
        // LinearLayout and passes it as llParent. Slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llParent, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.userAvatar, 4);
        sViewsWithIds.put(R.id.tvUsername, 5);
        sViewsWithIds.put(R.id.tvTimePermission, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.tvPermission, 8);
        sViewsWithIds.put(R.id.rvLink, 9);
        sViewsWithIds.put(R.id.markdownView, 10);
        sViewsWithIds.put(R.id.clImage, 11);
        sViewsWithIds.put(R.id.rvImage, 12);
        sViewsWithIds.put(R.id.llLike, 13);
        sViewsWithIds.put(R.id.tvLikeNum, 14);
        sViewsWithIds.put(R.id.llListener, 15);
        sViewsWithIds.put(R.id.ivListener, 16);
        sViewsWithIds.put(R.id.ivSmall, 17);
        sViewsWithIds.put(R.id.tvTextSize, 18);
        sViewsWithIds.put(R.id.ivBig, 19);
        sViewsWithIds.put(R.id.llShare, 20);
        sViewsWithIds.put(R.id.llReport, 21);
        sViewsWithIds.put(R.id.llEdit, 22);
        sViewsWithIds.put(R.id.llDelete, 23);
        sViewsWithIds.put(R.id.llComment, 24);
        sViewsWithIds.put(R.id.tvComment, 25);
        sViewsWithIds.put(R.id.tvReviewCont, 26);
        sViewsWithIds.put(R.id.ivSort, 27);
        sViewsWithIds.put(R.id.viewPager2, 28);
        sViewsWithIds.put(R.id.tvImgNum, 29);
        sViewsWithIds.put(R.id.ivNextImage, 30);
        sViewsWithIds.put(R.id.ivMore, 31);
        sViewsWithIds.put(R.id.llReply, 32);
        sViewsWithIds.put(R.id.ivReview, 33);
    }
    /**
     * The root LinearLayout, held separately because it has no id entry in sViewsWithIds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogArticleDetailTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 34 is slot 0 for the root plus the 33 ids numbered 1 to 33. An id added to the map
        // without raising this count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private DialogArticleDetailTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with sViewsWithIds. For instance, bindings[11] is clImage and
        // bindings[7] is imageView, and the order follows the base constructor's parameter list,
        // not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.soltetec.diskpanda.view.widget.MarkdownHtmlView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag that mapBindings read on the root. setRootTag then marks the root
        // with this binding, so later lookups from the view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the pending flag and asks for a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses, because it declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one in invalidateAll and executeBindings, so a flag change from
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, although nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so running the bindings only clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
