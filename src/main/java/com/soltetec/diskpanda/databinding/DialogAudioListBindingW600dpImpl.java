/*
 * Binds another layout variant of the audio list dialog to the same DialogAudioListBinding fields.
 * It uses the same id-to-slot table and the same 27-slot array as the default implementation, so
 * code holding the parent type reads identical fields whichever variant was inflated. mapBindings
 * fills the array, and the private constructor casts each slot into the parent's fields. The
 * dirty-flag word is then shared by invalidateAll, hasPendingBindings and executeBindings, and it
 * is the only state a rebind touches, because no variables exist.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetec.diskpanda.R;

public class DialogAudioListBindingW600dpImpl extends DialogAudioListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay equal to the other implementation's, because both pass the same
        // slots in the same order to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.viewHolder, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.ivMore, 4);
        sViewsWithIds.put(R.id.llTop, 5);
        sViewsWithIds.put(R.id.llAudioNum, 6);
        sViewsWithIds.put(R.id.tvAudioNumTime, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.ivAvatar, 9);
        sViewsWithIds.put(R.id.tvNickname, 10);
        sViewsWithIds.put(R.id.tvDesc, 11);
        sViewsWithIds.put(R.id.ivPre, 12);
        sViewsWithIds.put(R.id.ivPlayPause, 13);
        sViewsWithIds.put(R.id.ivNext, 14);
        sViewsWithIds.put(R.id.ivShuffleMode, 15);
        sViewsWithIds.put(R.id.ivPlayMode, 16);
        sViewsWithIds.put(R.id.clTimer, 17);
        sViewsWithIds.put(R.id.imageView, 18);
        sViewsWithIds.put(R.id.guideline, 19);
        sViewsWithIds.put(R.id.tvTimer, 20);
        sViewsWithIds.put(R.id.ivSpeed, 21);
        sViewsWithIds.put(R.id.tvLoading, 22);
        sViewsWithIds.put(R.id.llPlay, 23);
        sViewsWithIds.put(R.id.tvNum2, 24);
        sViewsWithIds.put(R.id.ivEdit, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogAudioListBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots hold the root at index 0 plus the 26 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogAudioListBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the parent constructor, not by slot number. For instance,
        // the first view argument is slot 17 (clTimer), and a view of another class at that slot
        // makes the cast fail.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so that every field is already assigned when the rebind request is made.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there are no variables whose changes would need
                // separate flags.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; the flag stays set until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, so a flag that executeBindings has just
            // cleared is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is declared to set, so any variable id is accepted without effect.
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
            // Clearing the flag is all a rebind does here; hasPendingBindings turns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
