/*
 * Concrete binding for the follow-notice layout. A static table maps the three row ids to slots 1
 * to 3 of the array that mapBindings fills, and slot 0 holds the root FrameLayout. The layout
 * declares no variables and no observable fields, so setVariable and onFieldChange change nothing.
 * executeBindings only clears the dirty flag, which invalidateAll set during construction.
 */
package com.soltetec.diskpanda.feature.channel.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.feature.channel.impl.R;

public class SubFollowNoticeAttachLayoutBindingImpl extends SubFollowNoticeAttachLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are array slots, and they must match the private constructor's casts: 3
        // becomes llCancelFollow, 2 llNoticeOff and 1 llNoticeOn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llNoticeOn, 1);
        sViewsWithIds.put(R.id.llNoticeOff, 2);
        sViewsWithIds.put(R.id.llCancelFollow, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public SubFollowNoticeAttachLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 is the size of the bindings array: the root in slot 0 plus the three id-mapped rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubFollowNoticeAttachLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears any tag left on the root view, then setRootTag stores this binding on it, which
        // lets a later bind call on the same view find the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout. hasPendingBindings reports true until
                // executeBindings resets the flag to 0.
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
