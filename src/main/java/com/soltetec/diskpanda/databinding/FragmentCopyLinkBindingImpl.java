/*
 * Concrete binding for fragment_copy_link that resolves its root and 22 id-bearing views in one
 * pass and holds no bound data. mapBindings walks the inflated tree and places each view at the
 * slot given by sViewsWithIds, and the private constructor passes those slots to the parent's
 * typed fields. With no variables, includes or observed fields, the dirty flag is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetec.diskpanda.R;

public class FragmentCopyLinkBindingImpl extends FragmentCopyLinkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only resolves plain views.
        sIncludes = null;
        // Slots 1 to 22 each hold one view and slot 0 is the root, which gives the 23 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSelectTime, 1);
        sViewsWithIds.put(R.id.llType, 2);
        sViewsWithIds.put(R.id.llEdit, 3);
        sViewsWithIds.put(R.id.ivOnlyFile, 4);
        sViewsWithIds.put(R.id.tvOnlyFile, 5);
        sViewsWithIds.put(R.id.llView, 6);
        sViewsWithIds.put(R.id.ivShareSubscription, 7);
        sViewsWithIds.put(R.id.tvShareSubscription, 8);
        sViewsWithIds.put(R.id.rgTime, 9);
        sViewsWithIds.put(R.id.rbOne, 10);
        sViewsWithIds.put(R.id.rbSeven, 11);
        sViewsWithIds.put(R.id.rbPermanent, 12);
        sViewsWithIds.put(R.id.tvFormPsw, 13);
        sViewsWithIds.put(R.id.rbPsw, 14);
        sViewsWithIds.put(R.id.llCreateLinkSuccess, 15);
        sViewsWithIds.put(R.id.tvCreateSuccess, 16);
        sViewsWithIds.put(R.id.llLink, 17);
        sViewsWithIds.put(R.id.tvLink, 18);
        sViewsWithIds.put(R.id.tvShowTime, 19);
        sViewsWithIds.put(R.id.llShowPsw, 20);
        sViewsWithIds.put(R.id.tvPsw, 21);
        sViewsWithIds.put(R.id.btnShare, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The single bit 0x1 marks a full invalidation. Starting with all bits set keeps
     * hasPendingBindings true until the first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentCopyLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCopyLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange, which always returns false. The casts
        // follow the parent's parameter order rather than slot order, so btnShare comes from slot
        // 22, the last entry in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it, and setRootTag below ties root to
        // this binding.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Schedules the first bind pass through requestRebind.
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
        // This layout has no variables, so any id is accepted, nothing is stored and true is
        // returned.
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
            // Clearing the flag is the only work, and it makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
