/*
 * Builds a DialogNotificationPermissionBinding for a view tree whose root is a CardView, resolving
 * the three views from a four-slot array. The public constructor calls mapBindings, and the
 * private one pulls the views out of the result and marks every binding as dirty. The layout has
 * no variables or observable fields, so setVariable, onFieldChange and executeBindings only manage
 * the dirty flag.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class DialogNotificationPermissionBindingLandImpl extends DialogNotificationPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root CardView, and slots 1 to 3 hold the views with these ids. The
        // count of 4 passed to mapBindings must cover all of these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTop, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public DialogNotificationPermissionBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogNotificationPermissionBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Takes indexes from sViewsWithIds in the superclass's parameter order: tvCancel is slot 3
        // and tvConfirm is slot 2, so the two TextViews are passed as bindings[3] then
        // bindings[2]. The field count of 0 matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag on the root that was used while mapping. setRootTag then stores this
        // binding on the root so it can be found from the view later.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps flag updates consistent between invalidateAll, hasPendingBindings and
            // executeBindings. requestRebind then schedules a pass that will run executeBindings.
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
        // Reports any variable id as set but stores nothing, since this layout declares no
        // variables.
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
            // With no expressions to evaluate, a binding pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set by the field initializer right after the superclass constructor returns.
     * The constructor's invalidateAll then narrows the flag to 1, which still counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
