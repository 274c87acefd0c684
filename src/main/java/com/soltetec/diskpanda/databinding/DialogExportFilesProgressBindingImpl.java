/*
 * Binds the export progress dialog's three views into a binding that carries no data variables.
 * mapBindings fills a four-slot array, with the root in slot 0 and the ids registered below in
 * slots 1 to 3. The three views go up to the parent constructor as typed fields. Invalidation and
 * executeBindings only set and clear one dirty bit, since nothing here is evaluated or observed.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class DialogExportFilesProgressBindingImpl extends DialogExportFilesProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings keeps slot 0 for the root, which is why the array
        // size passed below is 4.
        sViewsWithIds.put(R.id.pbExport, 1);
        sViewsWithIds.put(R.id.tvSizeProgress, 2);
        sViewsWithIds.put(R.id.tvStop, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits are set at first, then invalidateAll in the constructor sets it to 0x1L;
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogExportFilesProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogExportFilesProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches the parent's parameter order, so pbExport is bindings[1] and
        // tvStop is bindings[3]; 0 observable fields.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after the view has been stored in mboundView0.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the dirty bit and requests a pass, so a binding used before its first pass reports
        // pending work.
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
        // Any variable id yields true and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass has nothing to apply, so it only marks the binding clean under the lock it
        // shares with invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
