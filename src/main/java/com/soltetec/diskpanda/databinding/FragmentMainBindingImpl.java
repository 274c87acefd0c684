/*
 * Maps the main fragment layout's views onto the typed fields of FragmentMainBinding. The static
 * table gives nineteen view ids the slots 1 to 19 in the array that mapBindings fills, and slot 0
 * holds the root FrameLayout. The private constructor casts each slot into its field. The layout
 * has no variables and no observed fields, so binding work comes down to one dirty bit.
 * Construction calls invalidateAll, which sets the bit and requests a rebind; executeBindings only
 * clears it; and hasPendingBindings reports whether it is still set.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Each value is the slot that view takes in the bindings array. The size of 20 passed to
        // mapBindings covers the root at slot 0 plus these nineteen slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTab, 1);
        sViewsWithIds.put(R.id.avatarView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.ivToggleTab, 4);
        sViewsWithIds.put(R.id.flTop, 5);
        sViewsWithIds.put(R.id.tvTitleName, 6);
        sViewsWithIds.put(R.id.flMessage, 7);
        sViewsWithIds.put(R.id.msgDot, 8);
        sViewsWithIds.put(R.id.ivAdd, 9);
        sViewsWithIds.put(R.id.ivSearch, 10);
        sViewsWithIds.put(R.id.ivTransfer, 11);
        sViewsWithIds.put(R.id.llNoFlow, 12);
        sViewsWithIds.put(R.id.ivCloseFlow, 13);
        sViewsWithIds.put(R.id.flEmailHint, 14);
        sViewsWithIds.put(R.id.tvEmail, 15);
        sViewsWithIds.put(R.id.ivCloseEmail, 16);
        sViewsWithIds.put(R.id.container, 17);
        sViewsWithIds.put(R.id.flContainer, 18);
        sViewsWithIds.put(R.id.flAccount, 19);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by slot. The public
        // constructor passes that array straight to the private one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the parameter order of
        // the FragmentMainBinding constructor, not slot order: slot 2 (avatarView) comes first and
        // slot 1 (llTab) comes fifteenth.
        super(bindingComponent, root, 0
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag once its view has been collected. setRootTag then attaches
        // this binding to root.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines, so assigning it replaces any other
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to
        // write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and never reads the value, because there is no variable to store
        // it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so clearing the flags is the whole of the work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
