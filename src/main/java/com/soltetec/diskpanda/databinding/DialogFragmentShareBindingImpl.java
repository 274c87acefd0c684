/*
 * Concrete binding for dialog_fragment_share: it locates every named view, hands them to the
 * abstract parent and tracks pending work in a dirty-flag word. mapBindings fills an 18-slot
 * array, with slot 0 for the root LinearLayout and slots 1 to 17 for the ids in sViewsWithIds. The
 * private constructor then casts each slot into the parent's parameter order. The layout has no
 * variables or expressions, so executeBindings only clears the flags.
 */
package com.soltetec.diskpanda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetec.diskpanda.R;

public class DialogFragmentShareBindingImpl extends DialogFragmentShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.clSendFiles maps
        // to 14, and the constructor passes bindings[14] as the first parent argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDone, 2);
        sViewsWithIds.put(R.id.tvPermission, 3);
        sViewsWithIds.put(R.id.clShareMember, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.llAvatar, 6);
        sViewsWithIds.put(R.id.rvAvatar, 7);
        sViewsWithIds.put(R.id.tvSend, 8);
        sViewsWithIds.put(R.id.flCreateLink, 9);
        sViewsWithIds.put(R.id.tvCreateLink, 10);
        sViewsWithIds.put(R.id.llLinks, 11);
        sViewsWithIds.put(R.id.rvLinks, 12);
        sViewsWithIds.put(R.id.tvViewAll, 13);
        sViewsWithIds.put(R.id.clSendFiles, 14);
        sViewsWithIds.put(R.id.textView2, 15);
        sViewsWithIds.put(R.id.tvUnshared, 16);
        sViewsWithIds.put(R.id.tvRemove, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogFragmentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root at 0 plus the 17 mapped ids. sIncludes is null because
        // the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogFragmentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.soltetec.diskpanda.view.widget.NoClickRecyclerview) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag, then setRootTag marks the root with this binding so it can
        // later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags, and narrows the flags
        // to 0x1 before requesting a rebind.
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
        // Reads under the same lock that invalidateAll and executeBindings write under; after
        // construction the value 0x1 makes this true until executeBindings runs.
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
