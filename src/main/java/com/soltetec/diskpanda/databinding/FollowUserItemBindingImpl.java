/*
 * Binds the followed-user layout: a refresh wrapper, a list, user text and image views, and an
 * included title bar that has its own binding. mapBindings fills thirteen slots, with slot 3 built
 * from the included layout rather than looked up by id. The title bar is registered as observed
 * field 0. Its changes reach onFieldChange, and invalidation, pending checks, lifecycle owner and
 * binding passes are all forwarded to it. The parent's own dirty bits are 0x1 for a title-bar
 * change and 0x2 for the whole binding.
 */
package com.soltetec.diskpanda.databinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FollowUserItemBindingImpl extends FollowUserItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root, eleven views mapped by id and the included title bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include sits under root slot 0 and fills slot 3 with a binding for
        // common_title_bar_layout, which is why slot 3 is absent from the id map.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {3},
            new int[] {com.soltetec.diskpanda.R.layout.common_title_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pageRefresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tvUsername, 4);
        sViewsWithIds.put(R.id.userAvatar, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.ivNotice, 7);
        sViewsWithIds.put(R.id.tvFollow, 8);
        sViewsWithIds.put(R.id.ivDownArrow, 9);
        sViewsWithIds.put(R.id.tvArticle1, 10);
        sViewsWithIds.put(R.id.tvArticle2, 11);
        sViewsWithIds.put(R.id.tvSubPaperNum, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FollowUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must equal the IncludedLayouts size; slots 0 to 12 are all cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FollowUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for the title bar binding.
        super(bindingComponent, root, 1
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers toolBar as a child so its change notices reach onFieldChange with localFieldId
        // 0.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 for the whole binding and drops any 0x1 left from the title bar.
                mDirtyFlags = 0x2L;
        }
        // Invalidation cascades so the included bar also rebinds.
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
        // A pending child counts as pending here even when the parent's own flags are zero.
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
        // The included bar gets the same owner so its observers follow that lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the title bar; every other id falls through to false.
                return onChangeToolBar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding ToolBar, int fieldId) {
        // Only a whole-binding change of the bar marks the parent, for example 0x2 becomes 0x2 |
        // 0x1 = 0x3.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Parent flags are cleared first, then executeBindingsOn runs the title bar's pending
            // bindings in the same pass.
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
