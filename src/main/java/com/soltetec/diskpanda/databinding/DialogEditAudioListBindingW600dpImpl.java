/*
 * Binds the audio list editing dialog's views into an object with no variables or observed fields.
 * Construction runs mapBindings over the root into eleven slots and casts ten of them into the
 * parent's typed fields. It keeps the root LinearLayout itself, tags the root with this binding,
 * and marks everything dirty so that a rebind is requested. Rebinding does nothing beyond
 * resetting mDirtyFlags to zero, which is the state hasPendingBindings reads.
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

public class DialogEditAudioListBindingW600dpImpl extends DialogEditAudioListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are array slots: etTitle lands in bindings[5], rvAudio in bindings[10], and
        // slot 0 is kept for the root, so mapBindings must be told 11.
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
     * Nonzero means dirty. The -1L start value is replaced by 0x1L before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public DialogEditAudioListBindingW600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogEditAudioListBindingW600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the ten views in its own parameter order: etDesc, etTitle, ivAdd,
        // ivPoster, ivSort, llCover, rvAudio, tvAudioNum, tvCancel, tvSave. That is why the slot
        // indices passed here are out of numeric order. Zero local fields are declared because
        // none are observed.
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
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's tag once it has been read into mboundView0.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // A constructor-time rebind request; until executeBindings runs, hasPendingBindings
        // returns true.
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
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only effect of a pass is to mark the binding clean.
            mDirtyFlags = 0;
        }
    }
}
