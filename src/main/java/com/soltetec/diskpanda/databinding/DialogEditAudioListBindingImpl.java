/*
 * Ties the views of the audio list editing dialog layout to a binding object that holds no data
 * variables. The public constructor has mapBindings walk the inflated tree into an 11-slot array,
 * casts each entry, and passes the views to the parent constructor. The constructor then calls
 * invalidateAll to schedule a first pass. Each later executeBindings pass only clears the dirty
 * flag, because there are no expressions or observed fields to update.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public class DialogEditAudioListBindingImpl extends DialogEditAudioListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts each id's view in the array slot given here; slot 0 is the root, so the
        // ten ids fill slots 1 to 10 and the array size is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvSave, 2);
        sViewsWithIds.put(R.id.llCover, 3);
        sViewsWithIds.put(R.id.ivPoster, 4);
        sViewsWithIds.put(R.id.etTitle, 5);
        sViewsWithIds.put(R.id.etDesc, 6);
        sViewsWithIds.put(R.id.tvAudioNum, 7);
        sViewsWithIds.put(R.id.ivSort, 8);
        sViewsWithIds.put(R.id.ivAdd, 9);
        sViewsWithIds.put(R.id.rvAudio, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, but invalidateAll in the constructor narrows it to 0x1L; any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogEditAudioListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogEditAudioListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing observable is tracked. The casts follow
        // the parent's parameter order, not slot order, so etDesc from slot 6 comes before etTitle
        // from slot 5.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Slot 0 holds the root, captured here before its tag is cleared; from then on the binding
        // reaches it through this field.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so that ViewDataBinding can find it again from the
        // view.
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. It runs under the same lock as invalidateAll,
            // so the two writes never interleave.
            mDirtyFlags = 0;
        }
    }
}
