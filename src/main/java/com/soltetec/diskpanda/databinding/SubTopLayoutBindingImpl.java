/*
 * Builds the concrete binding for sub_top_layout. The static sViewsWithIds table gives each view
 * id a slot from 1 to 42, and mapBindings walks the inflated tree once to fill a 43-slot array
 * with the root LinearLayout in slot 0. The private constructor then passes slots 1 to 42 to the
 * parent constructor in order. The dirty flag only tracks whether a rebind is pending, and
 * executeBindings clears it without updating any view, so the binding serves as typed view access.
 */
package com.soltetec.diskpanda.databinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubTopLayoutBindingImpl extends SubTopLayoutBinding  {

    /**
     * No included layouts are listed, so mapBindings records no bindings from include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is reserved for the
        // root, which is why numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flLevel, 1);
        sViewsWithIds.put(R.id.flTitleBar, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivBg, 5);
        sViewsWithIds.put(R.id.ivChannelBg, 6);
        sViewsWithIds.put(R.id.ivChat, 7);
        sViewsWithIds.put(R.id.ivChooseImage, 8);
        sViewsWithIds.put(R.id.ivCollaborate, 9);
        sViewsWithIds.put(R.id.ivDownArrow, 10);
        sViewsWithIds.put(R.id.ivNotice, 11);
        sViewsWithIds.put(R.id.ivPlay, 12);
        sViewsWithIds.put(R.id.ivPoster, 13);
        sViewsWithIds.put(R.id.ivPublishArticle, 14);
        sViewsWithIds.put(R.id.ivSearch, 15);
        sViewsWithIds.put(R.id.ivShare, 16);
        sViewsWithIds.put(R.id.linearLayout, 17);
        sViewsWithIds.put(R.id.llBottom, 18);
        sViewsWithIds.put(R.id.llFollow, 19);
        sViewsWithIds.put(R.id.llManager, 20);
        sViewsWithIds.put(R.id.pageRefresh, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
        sViewsWithIds.put(R.id.rvPlan, 23);
        sViewsWithIds.put(R.id.tvDesc, 24);
        sViewsWithIds.put(R.id.tvDiscount, 25);
        sViewsWithIds.put(R.id.tvDoneEdit, 26);
        sViewsWithIds.put(R.id.tvEdit, 27);
        sViewsWithIds.put(R.id.tvEditInfo, 28);
        sViewsWithIds.put(R.id.tvFilename, 29);
        sViewsWithIds.put(R.id.tvFollow, 30);
        sViewsWithIds.put(R.id.tvJoin, 31);
        sViewsWithIds.put(R.id.tvLevel, 32);
        sViewsWithIds.put(R.id.tvLevelName, 33);
        sViewsWithIds.put(R.id.tvManager, 34);
        sViewsWithIds.put(R.id.tvMonthly, 35);
        sViewsWithIds.put(R.id.tvRanking, 36);
        sViewsWithIds.put(R.id.tvRanking2, 37);
        sViewsWithIds.put(R.id.tvSubPaperNum, 38);
        sViewsWithIds.put(R.id.tvTitle, 39);
        sViewsWithIds.put(R.id.tvUsername, 40);
        sViewsWithIds.put(R.id.tvYearly, 41);
        // The highest slot is 42, so the array needs 43 entries; the count given to mapBindings
        // must stay one more than the largest value put here.
        sViewsWithIds.put(R.id.userAvatar, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SubTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Adding a view to this binding means a new slot in the static table, a larger count here
        // and a new cast in the constructor below, all in matching positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private SubTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable objects are watched. Each cast checks the view found at that
        // slot, so if the layout changes the view at slot 21 away from PageRefreshLayout,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.drake.brv.PageRefreshLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[42]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to root so it can later
        // be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; only bit 0 is defined here, so 0x1L is the
                // full dirty state, and the constructor's invalidateAll narrows the initial value
                // to it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the base class to schedule executeBindings rather than running it
        // during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to
        // write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked and nothing is stored; every call reports success.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means an invalidateAll that arrives during this
            // pass leaves its flag set for the next pass instead of being lost.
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
