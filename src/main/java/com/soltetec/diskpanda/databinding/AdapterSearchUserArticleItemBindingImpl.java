/*
 * Binds the search article item by collecting its seventeen views once and handing them to the
 * base class, wrapping the ViewStub at index 10 in a ViewStubProxy. mDirtyFlags, guarded by the
 * object's lock, tracks pending work: the constructor sets it and requestRebind schedules
 * executeBindings. That pass clears the flag, then runs any pending pass of the binding inside the
 * stub, if the stub has been inflated with one. No variables or observed fields are kept.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class AdapterSearchUserArticleItemBindingImpl extends AdapterSearchUserArticleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root card, so the sixteen ids take slots 1 to 16, which gives the
        // array size of 17 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarView, 1);
        sViewsWithIds.put(R.id.tvUsername, 2);
        sViewsWithIds.put(R.id.llTimePermission, 3);
        sViewsWithIds.put(R.id.tvTimePermission, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.tvPermission, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.flContent, 8);
        sViewsWithIds.put(R.id.tvContent, 9);
        sViewsWithIds.put(R.id.viewStub, 10);
        sViewsWithIds.put(R.id.llLinks, 11);
        sViewsWithIds.put(R.id.llLike, 12);
        sViewsWithIds.put(R.id.tvLikeNum, 13);
        sViewsWithIds.put(R.id.llReply, 14);
        sViewsWithIds.put(R.id.tvReplyNum, 15);
        sViewsWithIds.put(R.id.ivAction, 16);
    }

    public AdapterSearchUserArticleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Every index in sViewsWithIds must be below 17, or filling the array would go out of
        // bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AdapterSearchUserArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the id map: tvPermission has 6, so bindings[6] is cast to TextView,
        // and the root CardView is bindings[0]. The raw ViewStub at index 10 is wrapped rather
        // than stored directly, so the field can follow the stub after it replaces itself.
        super(bindingComponent, root, 0
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            );
        // Clears the root's lookup tag; setRootTag then records this binding on the root.
        this.item.setTag(null);
        // Gives the proxy its parent binding, so a binding created when the stub inflates is tied
        // to this one.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; this value replaces the all-ones
                // start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flag; pending work in the stub's binding does not
            // make this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; every id is reported as set without any change of state.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the stub is touched, so an invalidate during
            // the rest of the pass schedules another pass.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, and also afterwards if the inflated
        // layout has no binding; in that case nothing more runs.
        if (viewStub.getBinding() != null) {
            // Runs the stub binding's pending work now, within this binding's pass.
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
