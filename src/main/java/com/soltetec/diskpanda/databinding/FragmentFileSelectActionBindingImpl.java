/*
 * Builds FragmentFileSelectActionBinding from an inflated tree whose root is a LinearLayout.
 * mapBindings fills a ten-slot array, with the root at slot 0 and the nine listed ids at slots 1
 * to 9. The private constructor hands those slots to the superclass in its parameter order. No
 * variables are bound, so the dirty flag only tracks whether a rebind has been requested.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class FragmentFileSelectActionBindingImpl extends FragmentFileSelectActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.tvFileNum is slot 1, so bindings[1] becomes the superclass tvFileNum.
        sViewsWithIds.put(R.id.tvFileNum, 1);
        sViewsWithIds.put(R.id.llDownload, 2);
        sViewsWithIds.put(R.id.tvOffline, 3);
        sViewsWithIds.put(R.id.llMarkWatch, 4);
        sViewsWithIds.put(R.id.ivMarkWatch, 5);
        sViewsWithIds.put(R.id.tvMarkWatch, 6);
        sViewsWithIds.put(R.id.llCopy, 7);
        sViewsWithIds.put(R.id.llMove, 8);
        sViewsWithIds.put(R.id.llDelete, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public FragmentFileSelectActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFileSelectActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the superclass parameters, so slot numbers jump. ivMarkWatch is
        // slot 5 but comes first, and tvFileNum is slot 1 but comes seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag mapBindings has consumed before setRootTag stores this binding on
        // the view.
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id is accepted, nothing is stored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here, as nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
