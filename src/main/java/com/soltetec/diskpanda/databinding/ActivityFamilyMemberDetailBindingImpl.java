/*
 * Binds a FamilyMember to R.layout.activity_family_member_detail: the role text, a pair of
 * used-space views, email, nickname and avatar, plus an included title bar. Setters and the
 * title-bar listener only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits and clears them, reads the member once and pushes its values into
 * the views, then rebinds the title bar. Bit 0x1 marks a title-bar change, 0x2 a new member and
 * 0x4 a full invalidation, while 0x8 to 0x40 record which branch a null or master check took
 * during one pass.
 */
package com.soltetec.diskpanda.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.model.FamilyMember;
import com.soltetec.diskpanda.utils.BindingAdapters;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public class ActivityFamilyMemberDetailBindingImpl extends ActivityFamilyMemberDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in the bindings array; slot 7 of the root layout (slot 0) is filled by the
        // included title bar binding rather than by a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_layout"},
            new int[] {7},
            new int[] {R.layout.common_title_bar_layout});
        // Views that have ids but no bound expressions go to slots 8 to 10, which is why those
        // indices reach the super call without fields of their own here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvJoinTime, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.tvRemove, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ActivityFamilyMemberDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyMemberDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CommonTitleBarLayoutBinding) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (UserAvatarView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that was used to locate this view while the bindings
        // were mapped.
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the included title bar so that its own changes reach this binding as local
        // field 0 in onFieldChange.
        setContainedBinding(this.toolBar);
        this.tvEmail.setTag(null);
        this.tvNickname.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every value; invalidateAll replaces the all-ones initial flags
        // with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 falls inside the 0x6 mask, so the next pass
                // rereads the whole member even when it is null.
                mDirtyFlags = 0x4L;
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
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the member variable; for any other id the method returns false and changes
        // nothing.
        if (2 == variableId) {
            setUserInfo((FamilyMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable FamilyMember UserInfo) {
        // The member is stored before the bit is raised, so a pass triggered by this call always
        // sees the new member.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((CommonTitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 of the title bar raises bit 0x1, which executeBindings never tests; the title bar is
     * rebound at the end of every pass anyway.
     */
    private boolean onChangeToolBar(CommonTitleBarLayoutBinding ToolBar, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so changes that arrive during the pass
            // set fresh bits and schedule another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userInfoEmail = null;
        String userInfoAvatar = null;
        String userInfoUsedSpace = null;
        String userInfoUsername = null;
        String userInfoRole = null;
        boolean userInfoUsedSpaceNotNull = false;
        boolean usedSpaceVisible = false;
        FamilyMember userInfo = mUserInfo;

        // Only a new member (0x2) or a full invalidation (0x4) recomputes values; a pass caused
        // only by the title bar skips straight to rebinding it.
        if ((dirtyFlags & 0x6L) != 0) {
                Integer userInfoIsMasterInteger = null;

                // With a null member every string stays null and the role falls back to Member,
                // because safeUnbox turns a null Integer into 0.
                if (userInfo != null) {
                    userInfoEmail = userInfo.getEmail();
                    userInfoAvatar = userInfo.getAvatar();
                    userInfoUsedSpace = userInfo.getUsedSpace();
                    userInfoIsMasterInteger = userInfo.is_master();
                    userInfoUsername = userInfo.getUsername();
                }

                userInfoUsedSpaceNotNull = (userInfoUsedSpace) != (null);
                if (userInfoUsedSpaceNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // Example: is_master returning 1 gives Organizer; 0, 2 or null gives Member.
                int userInfoIsMaster = ViewDataBinding.safeUnbox(userInfoIsMasterInteger);
                boolean userInfoIsMasterBoolean = (userInfoIsMaster) == (1);
                if (userInfoIsMasterBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                userInfoRole = userInfoIsMasterBoolean ? "Organizer" : "Member";
        }
        // the status is only read when a used space is present
        boolean userInfoStatusActive = (dirtyFlags & 0x10L) != 0
                && (userInfo != null ? userInfo.getStatus() : 0) == 1;
        // Example: a used space of "2 GB" with status 1 makes the flag true; a null used space or
        // any other status leaves it false.
        if ((dirtyFlags & 0x6L) != 0 && userInfoUsedSpaceNotNull) {
                usedSpaceVisible = userInfoStatusActive;
        }
            if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, userInfoRole);
                // Both used-space views receive the same flag, so they always change together; the
                // text of the second one is set whatever the flag is.
                BindingAdapters.goneUnless(this.mboundView5, usedSpaceVisible);
                BindingAdapters.goneUnless(this.mboundView6, usedSpaceVisible);
                TextViewBindingAdapter.setText(this.mboundView6, userInfoUsedSpace);
                TextViewBindingAdapter.setText(this.tvEmail, userInfoEmail);
                TextViewBindingAdapter.setText(this.tvNickname, userInfoUsername);
                // loadAvatar receives the username as well as the avatar value; both are null when
                // the member is null.
                BindingAdapters.loadAvatar(this.userAvatar, userInfoAvatar, userInfoUsername);
            }
        // Runs on every pass whatever bits were set, so pending title-bar work is flushed here.
        executeBindingsOn(toolBar);
    }
    /**
     * Starts with every bit set, so nothing looks clean before the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
