/*
 * Finds the views of the audio list dialog layout and hands them to the typed fields of
 * DialogAudioListBinding. The public constructor has mapBindings walk the inflated tree into a
 * 27-slot array, with the root in slot 0 and each id from sViewsWithIds in its slot. The private
 * constructor then casts those slots into the parent's fields. invalidateAll, hasPendingBindings
 * and executeBindings coordinate through one dirty-flag word, and since the layout declares no
 * variables, running the bindings only clears that word.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetec.diskpanda.R;

public class DialogAudioListBindingImpl extends DialogAudioListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 26.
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

    public DialogAudioListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 is one more than the highest slot, 26, so every mapped index fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogAudioListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view mapBindings put in that slot. For example,
        // clTimer maps to 17, so bindings[17] must be a ConstraintLayout or the cast throws
        // ClassCastException. The leading 0 says no local fields are observed.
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
        // Clears the root's own tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the single bit 0x1 stands for everything that needs binding.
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
        // The layout declares no variables, so the id and value are not stored anywhere and the
        // method returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so resetting the flag is the whole rebind and the
            // views keep their inflated state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
