/*
 * Binds the directory screen layout, which has no includes and no variables: it only hands 28
 * id-carrying views plus the root LinearLayout to the parent class. The constructor maps the tree,
 * casts each slot to its view type in id order and requests a first binding pass, which has
 * nothing to set. mDirtyFlags holds a single whole-layout flag, guarded by this object's lock.
 */
package com.soltetec.diskpanda.databinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.BR;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDirectoryThroughBindingImpl extends ActivityDirectoryThroughBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings needs only the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 28 follow the ids in order; each number must match the index cast in the
        // constructor, e.g. flFilter in slot 1 becomes the first FrameLayout argument.
        sViewsWithIds.put(R.id.flFilter, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.ivAdd, 3);
        sViewsWithIds.put(R.id.ivAvatar1, 4);
        sViewsWithIds.put(R.id.ivAvatar2, 5);
        sViewsWithIds.put(R.id.ivAvatar3, 6);
        sViewsWithIds.put(R.id.ivAvatar4, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.ivCloseCreateList, 9);
        sViewsWithIds.put(R.id.ivFileShowWay, 10);
        sViewsWithIds.put(R.id.ivMore, 11);
        sViewsWithIds.put(R.id.ivSearch, 12);
        sViewsWithIds.put(R.id.ivSort, 13);
        sViewsWithIds.put(R.id.llAction, 14);
        sViewsWithIds.put(R.id.llAudioDetect, 15);
        sViewsWithIds.put(R.id.llAvatar, 16);
        sViewsWithIds.put(R.id.llMemberAvatar, 17);
        sViewsWithIds.put(R.id.llSort, 18);
        sViewsWithIds.put(R.id.llTop, 19);
        sViewsWithIds.put(R.id.tvAction, 20);
        sViewsWithIds.put(R.id.tvActionNum, 21);
        sViewsWithIds.put(R.id.tvAvatarNum, 22);
        sViewsWithIds.put(R.id.tvCreateAudioList, 23);
        sViewsWithIds.put(R.id.tvCurrDirName, 24);
        sViewsWithIds.put(R.id.tvLastName, 25);
        sViewsWithIds.put(R.id.tvReview, 26);
        sViewsWithIds.put(R.id.tvSingleComment, 27);
        sViewsWithIds.put(R.id.tvSort, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDirectoryThroughBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root in slot 0 plus the 28 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Private so that only the public constructor, which runs mapBindings, supplies the slot
     * array.
     */
    private ActivityDirectoryThroughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields or child bindings are watched, so
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[4]
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[5]
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[6]
            , (com.soltetec.diskpanda.view.widget.UserAvatarView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Slot 0 holds the root LinearLayout, which has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once the view is mapped.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists here, so setting 0x1 marks the whole layout dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // With no child bindings, pending state is just whether any flag is still set.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change callback returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock clears the pending state; there are no view
            // values to set after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
