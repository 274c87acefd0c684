/*
 * Builds the share-to-user dialog binding from an inflated view. mapBindings fills a nine-slot
 * array with the root LinearLayout in slot 0 and eight id-tagged views in slots 1 to 8, and the
 * private constructor reorders them into DialogShareToUserBinding's parameters. With no variables
 * or observable fields, invalidateAll, hasPendingBindings and executeBindings just set, test and
 * clear one dirty bit.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetec.diskpanda.R;

public class DialogShareToUserBindingImpl extends DialogShareToUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFileName, 1);
        sViewsWithIds.put(R.id.etContent, 2);
        sViewsWithIds.put(R.id.flEdit, 3);
        sViewsWithIds.put(R.id.ivEditSelect, 4);
        sViewsWithIds.put(R.id.flView, 5);
        sViewsWithIds.put(R.id.ivViewSelect, 6);
        sViewsWithIds.put(R.id.tvHint, 7);
        sViewsWithIds.put(R.id.tvShare, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogShareToUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogShareToUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Translates slots to parameters; for example tvFileName in slot 1 becomes the sixth
        // argument and tvShare in slot 8 the last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and asks for a rebind.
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
        boolean variableSet = true;
            // Accepts any variable id and reports it as set without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock means hasPendingBindings reports false after this pass until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
