/*
 * Wires the share-file layout's views into the nineteen fields of its base class and records
 * whether a rebind is pending. The static table gives each view id a slot from 1 to 19, and
 * mapBindings fills a 20-slot array with the LinearLayout root at slot 0. The private constructor
 * then casts each slot to its field. invalidateAll at the end of construction sets the dirty flag,
 * and executeBindings resets it without setting any view values. onFieldChange reports no change
 * because no fields are observed.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetec.diskpanda.R;

public class FragmentShareFileBindingImpl extends FragmentShareFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are the indexes read by the constructor below. For example, llShowPsw is
        // put at 14, so bindings[14] is cast to LinearLayout and passed as llShowPsw. Changing a
        // slot here requires changing the matching cast.
        sViewsWithIds.put(R.id.ivSetting, 1);
        sViewsWithIds.put(R.id.ivPoster, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvInfo, 4);
        sViewsWithIds.put(R.id.llOnlyFile, 5);
        sViewsWithIds.put(R.id.ivOnlyFile, 6);
        sViewsWithIds.put(R.id.tvOnlyFile, 7);
        sViewsWithIds.put(R.id.llShareSubscription, 8);
        sViewsWithIds.put(R.id.ivShareSubscription, 9);
        sViewsWithIds.put(R.id.tvShareSubscription, 10);
        sViewsWithIds.put(R.id.llCreateLinkSuccess, 11);
        sViewsWithIds.put(R.id.tvLink, 12);
        sViewsWithIds.put(R.id.tvShowTime, 13);
        sViewsWithIds.put(R.id.llShowPsw, 14);
        sViewsWithIds.put(R.id.tvPsw, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.tvSend, 17);
        sViewsWithIds.put(R.id.tvShare, 18);
        sViewsWithIds.put(R.id.llLinkManager, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShareFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is slot 0 for the root plus the 19 ids above, whose highest slot is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentShareFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order, so the first
        // argument is ivOnlyFile from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // The root is held privately in mboundView0 because the base class declares no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 instead of keeping all bits set still makes hasPendingBindings return
                // true until executeBindings runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
