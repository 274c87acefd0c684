/*
 * Concrete binding for activity_file_details: it maps the inflated view tree into a fixed-size
 * array, hands each slot to the parent constructor, and keeps the included title bar binding in
 * step with its own rebind cycle. The static block builds the lookup tables once, the public
 * constructor runs mapBindings over them, and the private constructor casts each array slot to its
 * field type. The layout binds no expressions, so the only state is mDirtyFlags: invalidateAll and
 * onChangeToolBar set bits under the instance lock, hasPendingBindings reads them, and
 * executeBindings clears them and runs the toolbar's bindings.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class ActivityFileDetailsBindingImpl extends ActivityFileDetailsBinding {

    /**
     * Describes the included layouts; mapBindings reads it so the title bar becomes its own
     * binding object instead of a bare view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 69 slots in all: 0 for the root, 1 for the FrameLayout holding the include, 2 for the
        // included binding and 3 to 68 for the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        // Inside slot 1, the include named common_title_bar_layout goes to slot 2 and is built
        // from R.layout.common_title_bar_layout; the three arrays are matched by position.
        sIncludes.setIncludes(1, 
            new String[] {"common_title_bar_layout"},
            new int[] {2},
            new int[] {R.layout.common_title_bar_layout});
        // Each put pairs a view id with a slot, and the private constructor must read the same
        // slot for the matching field; for example R.id.clTvInfo is put at 23 and clTvInfo is
        // taken from bindings[23].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.ivPoster, 4);
        sViewsWithIds.put(R.id.ivChooseCover, 5);
        sViewsWithIds.put(R.id.tvFilename, 6);
        sViewsWithIds.put(R.id.tvSize, 7);
        sViewsWithIds.put(R.id.tvUploadTime, 8);
        sViewsWithIds.put(R.id.clUpdating, 9);
        sViewsWithIds.put(R.id.flNoPoster, 10);
        sViewsWithIds.put(R.id.tvUpdating, 11);
        sViewsWithIds.put(R.id.ivNoStar, 12);
        sViewsWithIds.put(R.id.cvImdb, 13);
        sViewsWithIds.put(R.id.ivImdbPosterBg, 14);
        sViewsWithIds.put(R.id.ivImdbCover, 15);
        sViewsWithIds.put(R.id.flHolder, 16);
        sViewsWithIds.put(R.id.ivStar, 17);
        sViewsWithIds.put(R.id.tvStar, 18);
        sViewsWithIds.put(R.id.ivLink, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.tvVideoName, 21);
        sViewsWithIds.put(R.id.tvVideoDesc, 22);
        sViewsWithIds.put(R.id.clTvInfo, 23);
        sViewsWithIds.put(R.id.llTvName, 24);
        sViewsWithIds.put(R.id.tvTvvVideoName, 25);
        sViewsWithIds.put(R.id.tvTvDesc, 26);
        sViewsWithIds.put(R.id.tvTvTime, 27);
        sViewsWithIds.put(R.id.flNoLink, 28);
        sViewsWithIds.put(R.id.ivImdbBg, 29);
        sViewsWithIds.put(R.id.tvFebId, 30);
        sViewsWithIds.put(R.id.viewLastOpen, 31);
        sViewsWithIds.put(R.id.flLastOpen, 32);
        sViewsWithIds.put(R.id.tvLastOpen, 33);
        sViewsWithIds.put(R.id.viewModified, 34);
        sViewsWithIds.put(R.id.flModified, 35);
        sViewsWithIds.put(R.id.tvModified, 36);
        sViewsWithIds.put(R.id.tvCreated, 37);
        sViewsWithIds.put(R.id.tvPosition, 38);
        sViewsWithIds.put(R.id.llMark, 39);
        sViewsWithIds.put(R.id.tvEdit, 40);
        sViewsWithIds.put(R.id.tvMark, 41);
        sViewsWithIds.put(R.id.llRemark, 42);
        sViewsWithIds.put(R.id.llTranscode, 43);
        sViewsWithIds.put(R.id.transcodeView, 44);
        sViewsWithIds.put(R.id.tvVideo, 45);
        sViewsWithIds.put(R.id.llVideo, 46);
        sViewsWithIds.put(R.id.ivQuality, 47);
        sViewsWithIds.put(R.id.ivVideoFormat, 48);
        sViewsWithIds.put(R.id.tvBitrate, 49);
        sViewsWithIds.put(R.id.ivColorBit10, 50);
        sViewsWithIds.put(R.id.ivVideoHdr, 51);
        sViewsWithIds.put(R.id.tvBitrateText, 52);
        sViewsWithIds.put(R.id.llChart, 53);
        sViewsWithIds.put(R.id.tvMaxBitrate, 54);
        sViewsWithIds.put(R.id.tvMediumBitrate, 55);
        sViewsWithIds.put(R.id.tvStartTime, 56);
        sViewsWithIds.put(R.id.tvEndTime, 57);
        sViewsWithIds.put(R.id.lineChart, 58);
        sViewsWithIds.put(R.id.tvDesc, 59);
        sViewsWithIds.put(R.id.flAudio, 60);
        sViewsWithIds.put(R.id.rvAudio, 61);
        sViewsWithIds.put(R.id.llSubtitle, 62);
        sViewsWithIds.put(R.id.tvInternal, 63);
        sViewsWithIds.put(R.id.rvInternal, 64);
        sViewsWithIds.put(R.id.tvExternal, 65);
        sViewsWithIds.put(R.id.rvExternal, 66);
        sViewsWithIds.put(R.id.llOthers, 67);
        sViewsWithIds.put(R.id.othersComposeView, 68);
    }
    // views
    @NonNull
    private final com.lmj.continuousnestedview.QMUIContinuousNestedScrollLayout mboundView0;
    /**
     * The root (slot 0) and the include holder (slot 1) have no field in the parent class, so they
     * are kept here under index names.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityFileDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object array of length 69 filled according to
        // sIncludes and sViewsWithIds; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private ActivityFileDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only toolBar; each later argument is
        // one slot cast to the parameter's type in the parent's parameter order, so reordering
        // either side breaks a cast or swaps two views of the same type.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.FrameLayout) bindings[60]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[51]
            , (android.view.View) bindings[20]
            , (com.github.mikephil.charting.charts.LineChart) bindings[58]
            , (com.lmj.continuousnestedview.QMUIContinuousNestedTopLinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.compose.ui.platform.ComposeView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            );
        this.mboundView0 = (com.lmj.continuousnestedview.QMUIContinuousNestedScrollLayout) bindings[0];
        // Sets the tags of the root and of the include holder to null once both have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers toolBar as a child of this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    /**
     * Resets the flags to 0x2 instead of all ones, then passes the same invalidation to the title
     * bar before asking for a rebind, so both are brought up to date by the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which onChangeToolBar and executeBindings also change.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any flag set or the title bar has its own; once
     * executeBindings has cleared the flags, the toolbar's answer alone decides.
     */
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner, so anything it observes follows
        // that owner as well.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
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
     * Only field id 0 sets bit 0x1 and reports the change; other field ids are ignored. Right
     * after invalidateAll the flags are 0x2, so a change here makes them 0x3.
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
            mDirtyFlags = 0;
        }
        // Runs the included binding from here, so the title bar is updated in the same pass as
        // this binding.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
