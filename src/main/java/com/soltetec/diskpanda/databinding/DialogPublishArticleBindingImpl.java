/*
 * Binds the publish-article dialog layout to its view fields. The public constructor walks the
 * root view once and fills a 19-slot array: slot 0 holds the root LinearLayout, slot 14 the nested
 * text-style layout binding, and the rest are filled by view id. The nested binding is attached as
 * a child, and invalidation, pending checks, lifecycle owner and binding passes are each forwarded
 * to it. A 64-bit dirty mask guarded by the instance lock records the state: 0x2 marks a full
 * invalidation and 0x1 a change in the child.
 */
package com.soltetec.diskpanda.databinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPublishArticleBindingImpl extends DialogPublishArticleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The first argument 0 is the slot of the view that contains the include, and 14 is the
        // slot that receives the included binding, which is why 14 is absent from the id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"publish_text_style_attach_view_layout"},
            new int[] {14},
            new int[] {com.soltetec.diskpanda.R.layout.publish_text_style_attach_view_layout});
        // The 17 ids here, plus slot 0 for the root and slot 14 for the include, account for all
        // 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collaborateView, 1);
        sViewsWithIds.put(R.id.etTitle, 2);
        sViewsWithIds.put(R.id.flCollaborate, 3);
        sViewsWithIds.put(R.id.flSendCopy, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.ivLast, 6);
        sViewsWithIds.put(R.id.ivNext, 7);
        sViewsWithIds.put(R.id.ivTextStyle, 8);
        sViewsWithIds.put(R.id.llAction, 9);
        sViewsWithIds.put(R.id.llUser, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.rvImage, 12);
        sViewsWithIds.put(R.id.sendCopyView, 13);
        sViewsWithIds.put(R.id.tvCancel, 15);
        sViewsWithIds.put(R.id.tvPublish, 16);
        sViewsWithIds.put(R.id.tvUser, 17);
        sViewsWithIds.put(R.id.webView, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogPublishArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 must cover every index from 0 to 18 that is cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogPublishArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the nested binding handled in
        // onFieldChange. Reordering the id table means reordering these casts.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[13]
            , (com.soltetec.diskpanda.databinding.PublishTextStyleAttachViewLayoutBinding) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.webkit.WebView) bindings[18]
            );
        // Clearing the root's tag drops the marker used by the slot lookup before setRootTag
        // stores this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This must run before invalidateAll so that the child's rebind requests route through
        // this binding.
        setContainedBinding(this.textStyle);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value instead of or-ing it replaces the all-ones start value; any
                // nonzero mask means a pass is pending.
                mDirtyFlags = 0x2L;
        }
        textStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here even when this mask is zero.
        if (textStyle.hasPendingBindings()) {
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
        // Forwarding the owner keeps the child's observers on the same lifecycle.
        textStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field id other than 0 returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTextStyle((com.soltetec.diskpanda.databinding.PublishTextStyleAttachViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextStyle(com.soltetec.diskpanda.databinding.PublishTextStyleAttachViewLayoutBinding TextStyle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // single-property changes return false.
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
        // The mask is read and zeroed under the lock, so an invalidation that arrives during the
        // pass sets bits again and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(textStyle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textStyle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
