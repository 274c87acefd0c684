/*
 * Connects an inflated image detail layout to the typed view fields of ActivityImageDetailBinding.
 * The constructor walks the view tree once with mapBindings, using the two static tables to place
 * each found view in a numbered slot, and then passes the slots to the superclass. The included
 * title bar binding is the one observed field. Its changes set a dirty bit through onFieldChange,
 * and executeBindings clears the bits and rebinds the title bar. mDirtyFlags is read and written
 * only while holding the instance lock.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityImageDetailBindingImpl extends ActivityImageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 34 slots that mapBindings fills. The include of
        // common_title_bar_layout inside the view at slot 0 (the root) gets its own binding, which
        // is stored in slot 1 and becomes toolBar.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {1},
            new int[] {com.soltetec.diskpanda.R.layout.common_title_bar_layout});
        // Maps each view id to its slot in the bindings array. The slots run from 2 to 33 with no
        // gaps, because 0 is the root and 1 is the included title bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.ivPoster, 2);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.rvInfo, 3);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvName, 4);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvSize, 5);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvUploadTime, 6);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.labelView, 7);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvFebId, 8);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.viewLastOpen, 9);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.flLastOpen, 10);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvLastOpen, 11);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.viewModified, 12);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.flModified, 13);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvModified, 14);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvCreated, 15);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvPosition, 16);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvDescText, 17);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.llImage, 18);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvModel, 19);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvImgType, 20);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvLens, 21);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvImageSize, 22);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvIso, 23);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvFocalLength, 24);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvEv, 25);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvAperture, 26);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvShutter, 27);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.llOthers, 28);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvOthers, 29);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.rvOthers, 30);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvEdit, 31);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tvMark, 32);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.llRemark, 33);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityImageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 34 entries. An id that is not found in the view tree leaves its slot
        // null, and the casts below pass null through unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityImageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the title bar binding, with local id 0.
        // Arguments are not in slot order. The first, bindings[10], is flLastOpen, and
        // bindings[26] in eleventh place is tvAperture, so a new view needs its argument at the
        // matching position.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // The root LinearLayout has no public field, so it is kept here. Its tag is cleared once
        // mapping is done, and setRootTag below then tags the root with this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included title bar binding to this one, so that its changes reach this binding
        // through onFieldChange as local field 0.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Replaces the all-ones starting value that the field initializer set right after super
        // returned, and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything as stale, while bit 0x1 records a title bar change (see
                // onChangeToolBar). The title bar keeps its own flags, so it is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding or the included title bar is dirty. For
            // example, after onChangeToolBar sets 0x1, this returns true until executeBindings
            // clears it.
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
        // Stores nothing and returns true for every variableId; the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the included title bar, so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar binding, is handled. Any other id returns false, which
        // reports that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding ToolBar, int fieldId) {
        // Only field id 0 of the title bar sets bit 0x1. Other field ids are ignored and return
        // false.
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
            // The flags are cleared under the lock before rebinding, so a change that arrives
            // during executeBindingsOn sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // The title bar is the only thing rebound; no view of this layout is updated here.
        executeBindingsOn(toolBar);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
