/*
 * Fills FragmentFilePreviewBinding from an inflated fragment_file_preview tree. mapBindings
 * collects views into a nineteen-slot array indexed by the ids in sViewsWithIds, with the
 * DrawerLayout root at slot 0. The private constructor casts each slot into the superclass field
 * of the matching position. The view stub at slot 11 is wrapped in a ViewStubProxy linked back to
 * this binding. There are no variables, so each rebind only clears the dirty flag and passes the
 * work on to the stub's binding once the stub has been inflated.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public class FragmentFilePreviewBindingImpl extends FragmentFilePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The listed ids take slots 1 to 18. mapBindings is asked for 19 slots so that slot 0 can
        // hold the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.clTitleBar, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.flMessage, 4);
        sViewsWithIds.put(R.id.msgDot, 5);
        sViewsWithIds.put(R.id.ivAdd, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(R.id.ivTransfer, 8);
        sViewsWithIds.put(R.id.llNoFlow, 9);
        sViewsWithIds.put(R.id.ivCloseFlow, 10);
        sViewsWithIds.put(R.id.notificationViesStub, 11);
        sViewsWithIds.put(R.id.flEmailHint, 12);
        sViewsWithIds.put(R.id.tvEmail, 13);
        sViewsWithIds.put(R.id.ivCloseEmail, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
        sViewsWithIds.put(R.id.userFrameLayout, 18);
    }

    public FragmentFilePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order. For example, drawerLayout
     * comes second but is bindings[0], the root, while clTitleBar comes first and is bindings[2].
     */
    private FragmentFilePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.view.View) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[18]
            , (com.soltetec.diskpanda.view.widget.NoSlidingViewPager) bindings[17]
            );
        // The root is the DrawerLayout. Its tag was read by mapBindings and is cleared here before
        // setRootTag stores this binding on it.
        this.drawerLayout.setTag(null);
        // Lets the proxy connect the stub's layout binding to this one when the stub inflates, so
        // that binding can be reached from here.
        this.notificationViesStub.setContainingBinding(this);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so pending work is reported until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The stub's binding exists only after the stub has been inflated. Until then there is
        // nothing to run; afterwards, its pending bindings are run as part of this pass.
        if (notificationViesStub.getBinding() != null) {
            executeBindingsOn(notificationViesStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
