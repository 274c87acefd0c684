/*
 * Produces a DialogNotificationPermissionBinding for a view tree rooted at a CardView, with the
 * same wiring as the Land implementation. The public constructor maps the tree into a four-slot
 * array, and the private constructor hands slots 1 to 3 to the superclass, keeps slot 0 as the
 * root, and invalidates everything. Because the layout has no variables or observable fields, the
 * later binding steps only set and clear mDirtyFlags.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class DialogNotificationPermissionBindingW600dpImpl extends DialogNotificationPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes: ivTop to 1, tvConfirm to 2, tvCancel to 3. Index 0 is
        // taken by the root CardView, so mapBindings is told there are 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTop, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public DialogNotificationPermissionBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogNotificationPermissionBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects ivTop, tvCancel, tvConfirm in that order, so the slots are read
        // as 1, 3, 2. Reading them in id order would swap the cancel and confirm views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Removes the mapping tag from the root CardView. setRootTag then records this binding on
        // the root view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag under the lock and then calling requestRebind queues a binding pass
            // that runs executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so a pass only resets the flag, which ends the pending
            // state seen by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set once the superclass constructor has run. The constructor's
     * invalidateAll then replaces this with 1, so the binding is pending either way.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
