/*
 * Resolves the fragment_main_screen view tree into the fields of FragmentMainScreenBinding and
 * keeps the binding of the included top-action layout in step with this one. mapBindings fills a
 * 20-slot array from two static tables. Slot 0 is the root FrameLayout, slot 1 is the LinearLayout
 * that holds the include, slot 2 is the included binding, and slots 3 to 19 are the views with
 * ids. The invalidate, pending-check, lifecycle-owner and execute calls each handle this binding's
 * own state first and then pass to topAction. onFieldChange turns a reported change of topAction
 * into dirty bit 0x1.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class FragmentMainScreenBindingImpl extends FragmentMainScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include lies inside slot 1. Its tag main_screen_top_action_layout is assigned slot 2
        // and the main_screen_top_action_layout layout, so bindings[2] holds a
        // MainScreenTopActionLayoutBinding rather than a View.
        sIncludes.setIncludes(1
            , new String[] {"main_screen_top_action_layout"}
            , new int[] {2}
            , new int[] {R.layout.main_screen_top_action_layout});
        // Slots 3 to 19 continue after the two slots taken by the include container and the
        // include itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarView, 3);
        sViewsWithIds.put(R.id.flLeftTab, 4);
        sViewsWithIds.put(R.id.llNoFlow, 5);
        sViewsWithIds.put(R.id.ivCloseFlow, 6);
        sViewsWithIds.put(R.id.clUploading, 7);
        sViewsWithIds.put(R.id.ivUploading, 8);
        sViewsWithIds.put(R.id.tvUploadNum, 9);
        sViewsWithIds.put(R.id.flMainContent, 10);
        sViewsWithIds.put(R.id.flSearchContent, 11);
        sViewsWithIds.put(R.id.flHint, 12);
        sViewsWithIds.put(R.id.llHistory, 13);
        sViewsWithIds.put(R.id.flSearchHistory, 14);
        sViewsWithIds.put(R.id.rvHint, 15);
        sViewsWithIds.put(R.id.ivToggleTab, 16);
        sViewsWithIds.put(R.id.flRightContent, 17);
        sViewsWithIds.put(R.id.flContainer, 18);
        sViewsWithIds.put(R.id.flAccount, 19);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public FragmentMainScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMainScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, topAction, which is why onFieldChange handles
        // only local id 0.
        super(bindingComponent, root, 1
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.soltetec.diskpanda.databinding.MainScreenTopActionLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // The include container has no field in the superclass, so it is kept here, and its layout
        // tag is cleared like the root's.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Records this binding as the container of topAction, so that a rebind the child requests
        // is scheduled through this binding.
        setContainedBinding(this.topAction);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole binding, while bit 0x1 is reserved for changes
                // reported by topAction. Assigning 0x2 discards any 0x1 already set.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes its own bindings run on the next pass, not only
        // this binding's.
        topAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's dirty state counts here too, so this returns true while topAction
        // alone still has work.
        if (topAction.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is topAction. Any other id falls through and returns false.
                return onChangeTopAction((com.soltetec.diskpanda.databinding.MainScreenTopActionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopAction(com.soltetec.diskpanda.databinding.MainScreenTopActionLayoutBinding TopAction, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 sets bit 0x1 and reports the change. Any other fieldId is ignored and
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding, so that both parts of the screen observe
        // one lifecycle.
        topAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions read bits 0x1 or 0x2, so clearing them is all that is needed.
            // executeBindingsOn then runs topAction's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topAction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topAction
        flag 1 (0x2L): null
    flag mapping end*/
}
