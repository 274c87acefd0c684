/*
 * Binds the shared-folder screen layout to typed view fields. mapBindings walks the inflated view
 * tree once and fills a 15-slot array, and the private constructor passes fourteen views and the
 * included title bar binding from it to the parent class. The title bar is the only observed local
 * field (index 0), so its whole-binding changes arrive through onFieldChange, set dirty bit 0x1
 * and lead to a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also pass through to the title bar, since this layout binds no variables of its own.
 */
package com.soltetec.diskpanda.databinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySharedFolderBindingImpl extends ActivitySharedFolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 must equal the slot count given to mapBindings. setIncludes(0, ...) places the
        // include inside the root view (slot 0) and puts its binding in slot 8, which is why the
        // id table below skips 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {8},
            new int[] {com.soltetec.diskpanda.R.layout.common_title_bar_layout});
        // Maps each view id to its slot in the bindings array, for example R.id.tvDesc to 9. These
        // slots must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flEdit, 1);
        sViewsWithIds.put(R.id.flLinkManager, 2);
        sViewsWithIds.put(R.id.flView, 3);
        sViewsWithIds.put(R.id.ivEditSelect, 4);
        sViewsWithIds.put(R.id.ivViewSelect, 5);
        sViewsWithIds.put(R.id.llMembers, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tvDesc, 9);
        sViewsWithIds.put(R.id.tvFileName, 10);
        sViewsWithIds.put(R.id.tvMembers, 11);
        sViewsWithIds.put(R.id.tvNoPermissionHint, 12);
        sViewsWithIds.put(R.id.tvRemove, 13);
        sViewsWithIds.put(R.id.tvUnshared, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySharedFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so that the bindings array is built once, before the super call that needs its
        // entries as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySharedFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the title bar binding, at field index
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapping; setRootTag below then ties this binding to the
        // root.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding, so its invalidations come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which maps to no source, so setting it alone makes the next
                // executeBindings pass run. The child is invalidated before the rebind is
                // requested, so both refresh together.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because the field starts as all ones, a new binding reports pending work until its
            // first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, because the layout declares no
            // variables.
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the title bar binding observes under the same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the title bar registered by setContainedBinding. Any other index is
                // not observed and returns false.
                return onChangeToolBar((com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBinding ToolBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and reports true. A change to any
        // single field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears this binding's flags, then runs the title bar's pending bindings; there are no
     * expressions of its own to evaluate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and reset share the lock, so a bit that onChangeToolBar sets after the
            // reset stays for the next pass rather than being lost.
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
