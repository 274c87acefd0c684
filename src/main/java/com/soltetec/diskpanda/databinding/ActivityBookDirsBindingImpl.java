/*
 * Concrete binding for activity_book_dirs: it finds the tab layout, the pager and the included
 * title bar in the inflated tree, hands them to the superclass, and tracks rebind needs in a
 * dirty-flag word. It evaluates no expressions of its own. Invalidation, pending checks, the
 * lifecycle owner and binding passes are all forwarded to the title bar binding.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBookDirsBindingImpl extends ActivityBookDirsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 for the root, 1 for the included common_title_bar_layout, and 2 and 3 for
        // tabLayout and viewPager as mapped just below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {1},
            new int[] {com.soltetec.diskpanda.R.layout.common_title_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.tabLayout, 2);
        sViewsWithIds.put(com.soltetec.diskpanda.R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBookDirsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBookDirsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a binding object rather than a view, so it is cast to
        // CommonTitleBarLayoutBinding. The 1 is the single observed field, localFieldId 0, which
        // belongs to that child.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the only observed field that is registered; any other id is
                // ignored and returns false.
                return onChangeToolbar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding Toolbar, int fieldId) {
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
            // Flags are reset under the lock before the child runs, so the next invalidation
            // starts from zero.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
