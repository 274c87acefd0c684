/*
 * Connects the video browser layout's views to its binding through the Android Data Binding
 * library. A static table gives each id'd view a slot, mapBindings fills a slot array from the
 * root, and the private constructor passes those views up to the superclass. executeBindings
 * pushes no values into the views; it only clears the dirty flag that records whether a rebind is
 * pending.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class FragmentVideoBrowserBindingImpl extends FragmentVideoBrowserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 15 are used with no gaps and slot 0 is the root, so a new view would take
        // slot 16 and the count below would become 17.
        sViewsWithIds.put(R.id.flContainer, 1);
        sViewsWithIds.put(R.id.flMovie, 2);
        sViewsWithIds.put(R.id.ivPoster, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.tvTranscodeProgress, 5);
        sViewsWithIds.put(R.id.playerContainerView, 6);
        sViewsWithIds.put(R.id.llFileInfo, 7);
        sViewsWithIds.put(R.id.tvFilename, 8);
        sViewsWithIds.put(R.id.tvTimeSize, 9);
        sViewsWithIds.put(R.id.llVideoDuration, 10);
        sViewsWithIds.put(R.id.tvPlayTime, 11);
        sViewsWithIds.put(R.id.tvVideoQuality, 12);
        sViewsWithIds.put(R.id.tvDuration, 13);
        sViewsWithIds.put(R.id.flMark, 14);
        sViewsWithIds.put(R.id.tvMark, 15);
    }

    public FragmentVideoBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, one past the highest slot; tvMark, mapped to 15, lands in
        // bindings[15].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentVideoBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, which is why slot
        // 14 comes second; a cast that doesn't match the actual view throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // The root sits in bindings[0] and becomes the llRoot field; its tag is cleared, and
        // setRootTag then links this binding to root.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 alone, which is enough for
                // hasPendingBindings to report true.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
