/*
 * Binds the torrent content layout to its ten views that carry ids. The static table gives each id
 * a slot, the public constructor has the base class walk the inflated tree into an eleven-slot
 * array, and the private constructor passes slots 1 to 10 to the parent's view fields in that
 * order, keeping slot 0 as the root LinearLayout. With no variables and no observed fields, the
 * dirty-flag cycle only raises its single flag at construction and clears it when bindings
 * execute.
 */
package com.soltetec.diskpanda.databinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTorrentContentBindingImpl extends FragmentTorrentContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the cast at the same index in the private constructor;
        // R.id.tvDownload gets 7, so bindings[7] is cast to TextView, and a view of another type
        // there would throw ClassCastException.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tvSelect, 2);
        sViewsWithIds.put(R.id.tvTotalSize, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.llList, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tvDownload, 7);
        sViewsWithIds.put(R.id.tvSelectDir, 8);
        sViewsWithIds.put(R.id.tvSpace, 9);
        sViewsWithIds.put(R.id.tvTorrentName, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTorrentContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is one more than the highest slot, 10, because slot 0 is kept for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTorrentContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the layout marker the inflater left on it, and setRootTag
        // then stores this binding on root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined, and writing it under the lock that executeBindings
                // also takes keeps a request from slipping between that method's read and reset.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means work is pending: 0x1 right after invalidateAll gives true, and 0 after
            // executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored here, so every id passed in is reported as accepted.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
