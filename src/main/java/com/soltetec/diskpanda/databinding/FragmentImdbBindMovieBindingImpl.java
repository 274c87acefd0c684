/*
 * Binds a large inflated layout to FragmentImdbBindMovieBinding. Thirty-nine id-tagged views and
 * the root LinearLayout become typed fields, so screen code needs no view lookups. The public
 * constructor gives mapBindings the id table below and receives a 40-slot array, with the root in
 * slot 0. The private constructor casts every slot and passes them in one fixed order to the
 * superclass. The only mutable state is a dirty-flag long guarded by this object's lock:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings
 * clears it. No variables or observed fields exist, so a rebind changes no view content.
 */
package com.soltetec.diskpanda.databinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentImdbBindMovieBindingImpl extends FragmentImdbBindMovieBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The table is grouped by view type, which the casts below depend on. Slots 1–2 are
        // ConstraintLayouts, 3–4 FrameLayouts, 5–14 ImageViews, 15–20 LinearLayouts, 21–23
        // RecyclerViews, 24–38 TextViews and 39 a plain View. For example, R.id.tvName maps to 34
        // and so arrives as a TextView.
        sViewsWithIds.put(R.id.clBind, 1);
        sViewsWithIds.put(R.id.clCurrFile, 2);
        sViewsWithIds.put(R.id.flName, 3);
        sViewsWithIds.put(R.id.flPoster, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivBind, 6);
        sViewsWithIds.put(R.id.ivBlur, 7);
        sViewsWithIds.put(R.id.ivCurrPoster, 8);
        sViewsWithIds.put(R.id.ivFileThumb, 9);
        sViewsWithIds.put(R.id.ivImdb, 10);
        sViewsWithIds.put(R.id.ivInfo, 11);
        sViewsWithIds.put(R.id.ivMore, 12);
        sViewsWithIds.put(R.id.ivPoster, 13);
        sViewsWithIds.put(R.id.ivProgress, 14);
        sViewsWithIds.put(R.id.llCenter, 15);
        sViewsWithIds.put(R.id.llComment, 16);
        sViewsWithIds.put(R.id.llImdbTo, 17);
        sViewsWithIds.put(R.id.llInfo, 18);
        sViewsWithIds.put(R.id.llProgress, 19);
        sViewsWithIds.put(R.id.llToolBar, 20);
        sViewsWithIds.put(R.id.rvActor, 21);
        sViewsWithIds.put(R.id.rvFiles, 22);
        sViewsWithIds.put(R.id.rvRelate, 23);
        sViewsWithIds.put(R.id.textView, 24);
        sViewsWithIds.put(R.id.textView2, 25);
        sViewsWithIds.put(R.id.tvCommentNum, 26);
        sViewsWithIds.put(R.id.tvDesc, 27);
        sViewsWithIds.put(R.id.tvDuration, 28);
        sViewsWithIds.put(R.id.tvFileInfo, 29);
        sViewsWithIds.put(R.id.tvFileName, 30);
        sViewsWithIds.put(R.id.tvImdbStar, 31);
        sViewsWithIds.put(R.id.tvInfo, 32);
        sViewsWithIds.put(R.id.tvLang, 33);
        sViewsWithIds.put(R.id.tvName, 34);
        sViewsWithIds.put(R.id.tvPlayTime, 35);
        sViewsWithIds.put(R.id.tvProgress, 36);
        sViewsWithIds.put(R.id.tvRelate, 37);
        sViewsWithIds.put(R.id.tvVideoQuality, 38);
        sViewsWithIds.put(R.id.viewBg, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentImdbBindMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the thirty-nine ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentImdbBindMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 declares no observed fields. Each cast must match the actual view type in
        // the layout, or construction throws ClassCastException. Adding a view means updating the
        // id table, the array size and this argument list together so the indexes stay in line.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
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
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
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
            , (android.view.View) bindings[39]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag through which mapBindings recognized the root, since the root is now held
        // directly.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with flag 0x1, the only flag defined. The
                // value is still nonzero, so hasPendingBindings returns true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Checked under the same monitor as the writes, so a value set on another thread
                // is seen.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variableId and returns true, discarding the value because no variable
            // fields exist.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, which matches the zero observed fields passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step means an invalidateAll arriving afterwards
            // sets the flag again and schedules a new pass rather than being lost.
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
