/*
 * Concrete binding for adapter_user_article_item that finds the layout's views once and hands them
 * to the parent constructor. The public constructor calls mapBindings, which walks the view tree
 * and fills a 16-slot array, using the id-to-slot table built in the static block, with the root
 * CardView in slot 0. The private constructor casts each slot to its view type, tags the root with
 * this binding and marks the binding dirty. No variables are bound, so a rebind only clears the
 * dirty flag.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class AdapterUserArticleItemBindingImpl extends AdapterUserArticleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 go to the views that have ids and slot 0 holds the root, which is why
        // mapBindings is asked for 16 slots. For example, tvTimePermission is put in slot 1 and is
        // later cast to the TextView for that field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTimePermission, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.tvPermission, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.flContent, 5);
        sViewsWithIds.put(R.id.tvContent, 6);
        sViewsWithIds.put(R.id.llNoLevel, 7);
        sViewsWithIds.put(R.id.tvNoLevelContent, 8);
        sViewsWithIds.put(R.id.llLinks, 9);
        sViewsWithIds.put(R.id.llLike, 10);
        sViewsWithIds.put(R.id.tvLikeNum, 11);
        sViewsWithIds.put(R.id.llReply, 12);
        sViewsWithIds.put(R.id.tvReplyNum, 13);
        sViewsWithIds.put(R.id.ivAction, 14);
        sViewsWithIds.put(R.id.ivPinTop, 15);
    }

    public AdapterUserArticleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterUserArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the observable-field count. The order of the casts must match the
        // parent constructor's parameters; for example, slot 5 becomes flContent and slot 0
        // becomes the CardView item.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the plain tag on the root view; setRootTag then records this binding on the root
        // so it can be found from the view later.
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the one bit this layout uses, and
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means invalidateAll has run and executeBindings has not yet cleared
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here: the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is read from data, so clearing the flag is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
