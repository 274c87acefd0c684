/*
 * Concrete binding for the downloaded-item row that locates each view once and binds no variables.
 * The static table maps view ids to slots. The public constructor has mapBindings fill a
 * seven-slot array from the root, and the private constructor casts each slot into the matching
 * superclass field. One dirty-flag word drives the rebind cycle: invalidateAll sets it and asks
 * for a rebind, hasPendingBindings reads it, and executeBindings only clears it.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class AdapterDownloadedItemBindingImpl extends AdapterDownloadedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings; slot 0 is kept for the root, so the ids take 1 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSelected, 1);
        sViewsWithIds.put(R.id.ivType, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.tvFilename, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.tvSize, 6);
    }

    public AdapterDownloadedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is one root slot plus the six ids in sViewsWithIds; adding a view needs both
        // a new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterDownloadedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table above. For example, R.id.imageView was put at 3, so bindings[3]
        // becomes imageView, while bindings[0] is the root container.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root view's tag once mapBindings has used it to place the root in slot 0.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the layout dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing the flag is enough, because one bit stands for the
                // whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings runs, since both the field
        // initializer and invalidateAll leave a non-zero value.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so a pass only clears the flag, under the same lock as the other
     * methods.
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
