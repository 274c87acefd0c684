/*
 * Concrete binding for the pay dialog layout with one variable, vm, a PaymentViewModel. One tree
 * walk fills eight slots: the root at 0 and seven id'd views at 1 to 7, which the private
 * constructor casts into the parent's fields. Bit 0x1 marks vm as changed and bit 0x2 is the
 * full-invalidation bit. setVariable routes id 4 to setVm, and onFieldChange turns a vm
 * notification into bit 0x1.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetec.diskpanda.R;

public class DialogPayBindingImpl extends DialogPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvClose, 1);
        sViewsWithIds.put(R.id.rvDesc, 2);
        sViewsWithIds.put(R.id.tvMore, 3);
        sViewsWithIds.put(R.id.rvPackage, 4);
        sViewsWithIds.put(R.id.tvSubscribe, 5);
        sViewsWithIds.put(R.id.llService, 6);
        sViewsWithIds.put(R.id.tvPrivacy, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which onFieldChange treats as vm.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns only the general bit 0x2, so any vm bit set earlier is overwritten.
            mDirtyFlags = 0x2L;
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
        // Only variable id 4 is accepted; any other id returns false, so the caller can tell it
        // was not applied.
        if (4 == variableId) {
            setVm((com.soltetec.diskpanda.view.activity.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.soltetec.diskpanda.view.activity.payment.PaymentViewModel Vm) {
        // Stores the model only: it sets no dirty bit, requests no rebind and registers no
        // observer, so onFieldChange is not reached through this call.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast assumes slot 0 always holds a PaymentViewModel.
                return onChangeVm((com.soltetec.diskpanda.view.activity.payment.PaymentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.soltetec.diskpanda.view.activity.payment.PaymentViewModel Vm, int fieldId) {
        // Only fieldId 0 marks vm dirty and returns true; notifications for any other field return
        // false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears both bits at once; nothing is read from vm, so a rebind updates no views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
