/*
 * Concrete binding for the article row that looks up all sixteen views once and binds no
 * variables. A static table gives each of fifteen ids a slot. The public constructor has
 * mapBindings fill a sixteen-slot array from the root, and the private constructor casts each slot
 * into the superclass field with that name. One dirty-flag word drives the cycle: invalidateAll
 * sets it and requests a rebind, hasPendingBindings tests it, and executeBindings only clears it.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class AdapterFollowRecentArticleItemBindingImpl extends AdapterFollowRecentArticleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings; slot 0 is the root CardView, so the fifteen ids use 1 to
     * 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTop, 1);
        sViewsWithIds.put(R.id.tvTimePermission, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.tvPermission, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.flContent, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.llNoLevel, 8);
        sViewsWithIds.put(R.id.tvNoLevelContent, 9);
        sViewsWithIds.put(R.id.llLinks, 10);
        sViewsWithIds.put(R.id.llLike, 11);
        sViewsWithIds.put(R.id.tvLikeNum, 12);
        sViewsWithIds.put(R.id.llReply, 13);
        sViewsWithIds.put(R.id.tvReplyNum, 14);
        sViewsWithIds.put(R.id.ivAction, 15);
    }

    public AdapterFollowRecentArticleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the root slot plus the fifteen table entries; adding a view means adding
        // an entry and raising this count together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterFollowRecentArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table, but the arguments are in the superclass's alphabetical order, so
        // indices jump. For example, flContent comes first and takes bindings[6] because
        // R.id.flContent was put at 6, while item takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root CardView's tag once mapBindings has used it for slot 0.
        this.item.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, so plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since the initializer and
        // invalidateAll both leave the flag non-zero.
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

    /**
     * Returns false, so field changes never schedule a rebind; the superclass was given zero
     * observed fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound here, so a pass just resets the flag under the shared lock.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
