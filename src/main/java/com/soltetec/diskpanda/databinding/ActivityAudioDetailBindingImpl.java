/*
 * Concrete binding for activity_audio_detail: it finds every view in the inflated tree in one
 * pass, fills the superclass fields, and keeps a dirty-flag word that decides when a rebind is
 * due. executeBindings evaluates nothing of its own and only runs the included title bar's pass.
 * Every reset, invalidation and lifecycle-owner change is also passed on to that child binding.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAudioDetailBindingImpl extends ActivityAudioDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the size of the bindings array: slot 0 is the root, slot 1 is the included
        // common_title_bar_layout, and slots 2 to 20 are the views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {1},
            new int[] {com.soltetec.diskpanda.R.layout.common_title_bar_layout});
        // Maps each view id to its slot in the bindings array, and the private constructor reads
        // the slots back by index, so a slot number changed here must also be changed there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.ivHolder, 2);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvFilename, 3);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvFileSize, 4);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvTime, 5);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvFebId, 6);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvLastOpen, 7);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvPosition, 8);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvAudio, 9);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.llAudio, 10);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.acvAudioCodec, 11);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.ivChannel, 12);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvRate, 13);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvFrequency, 14);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvInfo, 15);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvEdit, 16);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvMark, 17);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.llRemark, 18);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.llLyric, 19);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.rvLyric, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAudioDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAudioDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed field, localFieldId 0, which onFieldChange maps to the
        // title bar. The casts follow the superclass parameter order, not slot order: for example,
        // acvAudioCodec comes from slot 11 and ivHolder from slot 2.
        super(bindingComponent, root, 1
            , (com.bradetro.videoplayer.view.AudioCodecView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Java runs the field initializer that sets all 64 flag bits before this body, so this
        // call leaves the flags at exactly 0x2 and then requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in, so a pending toolBar bit (0x1) is
                // dropped; the title bar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 marks the whole included binding as changed. Other field ids are not tracked
     * and return false.
     */
    private boolean onChangeToolBar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during the child's
            // pass sets a fresh bit and is not wiped by this reset.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
