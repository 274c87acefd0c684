/*
 * Supplies the concrete view wiring for the fragment_files binding. A static table maps thirty
 * view ids to slots, and the constructor scans the root once to fill a 31-slot array. It then
 * casts each slot to the type its base-class parameter expects. No variables or observed fields
 * exist, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear a
 * single dirty flag under the instance lock.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class FragmentFilesBindingImpl extends FragmentFilesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the mapBindings call gets null for them.
        sIncludes = null;
        // Id-to-slot table that mapBindings uses. For example, llTop maps to slot 1, so
        // bindings[1] becomes the llTop argument of the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvLastName, 3);
        sViewsWithIds.put(R.id.flMessage, 4);
        sViewsWithIds.put(R.id.msgDot, 5);
        sViewsWithIds.put(R.id.ivAdd, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(R.id.ivTransfer, 8);
        sViewsWithIds.put(R.id.ivMore, 9);
        sViewsWithIds.put(R.id.tvCurrDirName, 10);
        sViewsWithIds.put(R.id.tvSingleComment, 11);
        sViewsWithIds.put(R.id.llMemberAvatar, 12);
        sViewsWithIds.put(R.id.llAvatar, 13);
        sViewsWithIds.put(R.id.ivAvatar1, 14);
        sViewsWithIds.put(R.id.ivAvatar2, 15);
        sViewsWithIds.put(R.id.ivAvatar3, 16);
        sViewsWithIds.put(R.id.ivAvatar4, 17);
        sViewsWithIds.put(R.id.tvAvatarNum, 18);
        sViewsWithIds.put(R.id.tvReview, 19);
        sViewsWithIds.put(R.id.llAction, 20);
        sViewsWithIds.put(R.id.tvAction, 21);
        sViewsWithIds.put(R.id.tvActionNum, 22);
        sViewsWithIds.put(R.id.flFilter, 23);
        sViewsWithIds.put(R.id.llSort, 24);
        sViewsWithIds.put(R.id.ivSort, 25);
        sViewsWithIds.put(R.id.tvSort, 26);
        sViewsWithIds.put(R.id.ivFileShowWay, 27);
        sViewsWithIds.put(R.id.frameLayout, 28);
        sViewsWithIds.put(R.id.llAudioDetect, 29);
        sViewsWithIds.put(R.id.tvCreateAudioList, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 31 because slot 0 holds the root LinearLayout and the table fills
        // slots 1 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order, not slot order. For
        // example, the first argument, flFilter, comes from slot 23, because the table puts
        // R.id.flFilter at 23.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[14]
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[15]
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[16]
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            );
        // The root LinearLayout sits in slot 0. It is kept only here, because the base class
        // exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view, and then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is initialised to all ones before this constructor body runs, because field
        // initialisers run right after super returns. invalidateAll then sets it to 0x1 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "everything", since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still pending. They become zero only in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id but stores nothing, so no call here alters what the layout
        // shows.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the local field count is 0), so there is never a
        // change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated here. Clearing the flags is what ends the pending state
            // reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
