/*
 * Binds the user info screen layout, which nests a shared title bar layout as its own binding. The
 * static tables place that include at slot 17 and twenty-four views with ids at slots 1 to 16 and
 * 18 to 25; the constructor passes them all to the parent class and links the title bar as a
 * contained binding. Two dirty bits are kept, bit 1 for a full refresh and bit 0 for a change
 * reported by the title bar. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the title bar.
 */
package com.soltetec.diskpanda.databinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 matches the slot count later given to mapBindings, one entry per slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The include sits directly under the root at index 0, and its binding goes into slot 17
        // as a CommonTitleBarLayoutBinding rather than as a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {17},
            new int[] {com.soltetec.diskpanda.R.layout.common_title_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatarView, 1);
        sViewsWithIds.put(R.id.clEmail, 2);
        sViewsWithIds.put(R.id.cvAvatar, 3);
        sViewsWithIds.put(R.id.flAccountSecurity, 4);
        sViewsWithIds.put(R.id.flBlockList, 5);
        sViewsWithIds.put(R.id.flChannel, 6);
        sViewsWithIds.put(R.id.flPlanManage, 7);
        sViewsWithIds.put(R.id.flReIndex, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.ivArrow3, 10);
        sViewsWithIds.put(R.id.ivVip, 11);
        sViewsWithIds.put(R.id.llPlan, 12);
        sViewsWithIds.put(R.id.llSpace, 13);
        sViewsWithIds.put(R.id.llTimezone, 14);
        sViewsWithIds.put(R.id.llUsername, 15);
        sViewsWithIds.put(R.id.textView, 16);
        // 17 is skipped because the include already holds that slot; giving it to a view as well
        // would put two objects in one index.
        sViewsWithIds.put(R.id.tvEmail, 18);
        sViewsWithIds.put(R.id.tvPlan, 19);
        sViewsWithIds.put(R.id.tvSignOut, 20);
        sViewsWithIds.put(R.id.tvSpace, 21);
        sViewsWithIds.put(R.id.tvSwitchAccount, 22);
        sViewsWithIds.put(R.id.tvTimezone, 23);
        sViewsWithIds.put(R.id.tvUid, 24);
        sViewsWithIds.put(R.id.tvUsername, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which onFieldChange treats as the title
        // bar binding.
        super(bindingComponent, root, 1
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers toolBar as a child of this binding, so it is rebound from here through
        // executeBindings.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the full-refresh flag; the title bar is invalidated separately on
                // the next line instead of through bit 0.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts too, so this returns true even when only the
        // included layout is dirty.
        if (toolBar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on lets the title bar's lifecycle-aware bindings follow this
        // screen.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is handled; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding ToolBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true; other field ids change
        // nothing. For example, flags of 0x2 after invalidateAll become 0x3 after an _all change
        // from the title bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Both bits are taken and cleared under the lock, and then the title bar's own pending
        // bindings run in the same pass, after this binding's.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(toolBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
