/*
 * Concrete binding for fragment_audio_play_control. A static map gives each view id a slot,
 * mapBindings fills a 14-slot array from the inflated tree, and the private constructor casts each
 * slot to the type the parent expects. No variables or observed fields exist, so the binding cycle
 * only sets and clears mDirtyFlags under synchronized(this).
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class FragmentAudioPlayControlBindingImpl extends FragmentAudioPlayControlBinding  {

    /**
     * Null means mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The ids use slots 1 to 13. Slot 0 holds the root, llMusic.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.ivHolder, 3);
        sViewsWithIds.put(R.id.ivSwitchVideo, 4);
        sViewsWithIds.put(R.id.ivPoster, 5);
        sViewsWithIds.put(R.id.llName, 6);
        sViewsWithIds.put(R.id.tvMusicName, 7);
        sViewsWithIds.put(R.id.tvActor, 8);
        sViewsWithIds.put(R.id.flPlayOrPause, 9);
        sViewsWithIds.put(R.id.ivPlayOrPause, 10);
        sViewsWithIds.put(R.id.pbLoading, 11);
        sViewsWithIds.put(R.id.ivNext, 12);
        sViewsWithIds.put(R.id.ivClose, 13);
    }

    public FragmentAudioPlayControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is 13 mapped ids plus the root slot. The count must stay one above the highest slot
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAudioPlayControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the static block; for example, ivClose was put at 13, so bindings[13]
        // fills the fourth parameter. ivHolder at slot 3 is cast only to View. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tag on the root that mapBindings used to recognise it.
        this.llMusic.setTag(null);
        // Stores this binding on the root, so a later DataBindingUtil.bind on the same view
        // returns it.
        setRootTag(root);
        // Sets the dirty flag, so the first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit used here.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and keeps nothing.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock as invalidateAll. No views change, since there
            // are no binding expressions.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
