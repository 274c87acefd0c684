/*
 * Concrete binding for dialog_download_subtitle that locates the seven views carrying ids and
 * tracks whether a rebind is pending. The constructor maps the view tree into an eight-slot array
 * via a static id-to-index table, hands the slots to the parent constructor, tags the root and
 * calls invalidateAll. Because the layout has no variables or observed fields, executeBindings
 * only clears mDirtyFlags, and hasPendingBindings reports true until that happens.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.LoadingStatusView;

public class DialogDownloadSubtitleBindingImpl extends DialogDownloadSubtitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the mapBindings array; slot 0 holds the root, so ids
        // use 1 to 7 and the array has 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack,1);
        sViewsWithIds.put(R.id.loadingView,2);
        sViewsWithIds.put(R.id.languageRv,3);
        sViewsWithIds.put(R.id.linearLayout,4);
        sViewsWithIds.put(R.id.tvAll,5);
        sViewsWithIds.put(R.id.tvDownload,6);
        sViewsWithIds.put(R.id.subtitleRv,7);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so a new binding reports pending work before its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogDownloadSubtitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDownloadSubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LoadingStatusView) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag so that DataBindingUtil.getBinding on the root
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag bit and then asks for a rebind, which schedules executeBindings
            // instead of running it immediately.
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
}
