/*
 * Wires the file history dialog layout's views into a binding that has no variables. The public
 * constructor runs mapBindings over the root, asking for ten slots. Nine registered ids fill slots
 * 1 to 9 and the root LinearLayout fills slot 0. The constructor casts the nine views into the
 * parent's fields, stores the root, and calls invalidateAll. After that, executeBindings and
 * hasPendingBindings only read and reset mDirtyFlags.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public class DialogFileHistoryBindingImpl extends DialogFileHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered in the order the views are registered: ivBack 1 up to flContainer 9.
        // The root takes slot 0, so the array size below is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivHolder, 2);
        sViewsWithIds.put(R.id.tvFileName, 3);
        sViewsWithIds.put(R.id.tvSize, 4);
        sViewsWithIds.put(R.id.llUserInfo, 5);
        sViewsWithIds.put(R.id.ivAvatar, 6);
        sViewsWithIds.put(R.id.tvEditInfo, 7);
        sViewsWithIds.put(R.id.tvCurrVersion, 8);
        sViewsWithIds.put(R.id.flContainer, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Any nonzero value means a pass is pending. The initial -1L is overwritten with 0x1L during
     * construction.
     */
    private long mDirtyFlags = -1L;

    public DialogFileHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFileHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so flContainer (slot 9) comes first
        // and ivAvatar (slot 6) second. Zero observable fields are declared.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (UserAvatarView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag now that the view is held in mboundView0.
        this.mboundView0.setTag(null);

        // Records this binding on the root so ViewDataBinding can get from the view back to the
        // binding.
        setRootTag(root);
        // Requests the first pass. Until it runs, hasPendingBindings stays true.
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
        // True is returned for any id and the value is ignored, since this class has no variable
        // fields to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change report ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock shared with invalidateAll and hasPendingBindings; no
            // view is touched.
            mDirtyFlags = 0;
        }
    }
}
