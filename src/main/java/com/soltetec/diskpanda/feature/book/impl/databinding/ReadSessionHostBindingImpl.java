/*
 * Binds the read-session host layout to typed view references and tracks whether a rebind is
 * pending. The constructor has mapBindings fill a six-slot array from the root's view tree, passes
 * those views to the parent constructor, then marks the binding dirty and requests a rebind.
 * executeBindings later only clears that mark, since this layout has no variables or observed
 * fields to apply.
 */
package com.soltetec.diskpanda.feature.book.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.feature.book.impl.R;

public class ReadSessionHostBindingImpl extends ReadSessionHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot that mapBindings fills with the matching view; slot 0 holds the
        // root, so the array size below is 6 for these five ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flReadView, 1);
        sViewsWithIds.put(R.id.text_menu_position, 2);
        sViewsWithIds.put(R.id.cursor_left, 3);
        sViewsWithIds.put(R.id.cursor_right, 4);
        sViewsWithIds.put(R.id.rlController, 5);
    }

    public ReadSessionHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReadSessionHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Clears the tag that mapBindings read from the root FrameLayout; setRootTag then records
        // this binding on the root view.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit marks the whole binding stale; requestRebind then schedules
                // executeBindings, which resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // no variables to bind, only clear the dirty state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
