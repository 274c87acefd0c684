/*
 * Exposes the activity_user_info layout as 25 typed fields, 24 views plus the binding of the
 * included title bar, so callers reach views such as avatarView, tvEmail and tvSignOut without
 * lookups. The constructor only stores what a subclass found in the inflated tree. The static bind
 * and inflate overloads without a component delegate using DataBindingUtil's default component.
 * The deprecated ones call the ViewDataBinding helpers with this layout id and cast the result.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

@SuppressWarnings("unchecked")
public abstract class ActivityUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final UserAvatarView avatarView;

    @NonNull
    public final ConstraintLayout clEmail;

    @NonNull
    public final CardView cvAvatar;

    @NonNull
    public final FrameLayout flAccountSecurity;

    @NonNull
    public final FrameLayout flBlockList;

    @NonNull
    public final FrameLayout flChannel;

    @NonNull
    public final FrameLayout flPlanManage;

    /**
     * Typed as ConstraintLayout even though it shares the fl prefix of the FrameLayout fields, so
     * callers must treat it as a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout flReIndex;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivArrow3;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final LinearLayout llPlan;

    @NonNull
    public final LinearLayout llSpace;

    @NonNull
    public final LinearLayout llTimezone;

    @NonNull
    public final LinearLayout llUsername;

    @NonNull
    public final TextView textView;

    /**
     * This is a nested binding for the included title bar rather than a View; its own fields reach
     * its views.
     */
    @NonNull
    public final CommonTitleBarLayoutBinding toolBar;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvPlan;

    @NonNull
    public final TextView tvSignOut;

    @NonNull
    public final TextView tvSpace;

    @NonNull
    public final TextView tvSwitchAccount;

    @NonNull
    public final TextView tvTimezone;

    @NonNull
    public final TextView tvUid;

    @NonNull
    public final TextView tvUsername;

    /**
     * Parameters follow alphabetical field order. Many share a type, such as the nine TextViews,
     * so a swapped pair would compile and wire the wrong views.
     */
    public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            UserAvatarView avatarView, ConstraintLayout clEmail, CardView cvAvatar,
            FrameLayout flAccountSecurity, FrameLayout flBlockList, FrameLayout flChannel,
            FrameLayout flPlanManage, ConstraintLayout flReIndex, ImageView imageView,
            ImageView ivArrow3, ImageView ivVip, LinearLayout llPlan, LinearLayout llSpace,
            LinearLayout llTimezone, LinearLayout llUsername, TextView textView,
            CommonTitleBarLayoutBinding toolBar, TextView tvEmail, TextView tvPlan,
            TextView tvSignOut, TextView tvSpace, TextView tvSwitchAccount, TextView tvTimezone,
            TextView tvUid, TextView tvUsername) {
        // The local field count goes to the parent, which uses it to size its tracking of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.clEmail = clEmail;
        this.cvAvatar = cvAvatar;
        this.flAccountSecurity = flAccountSecurity;
        this.flBlockList = flBlockList;
        this.flChannel = flChannel;
        this.flPlanManage = flPlanManage;
        this.flReIndex = flReIndex;
        this.imageView = imageView;
        this.ivArrow3 = ivArrow3;
        this.ivVip = ivVip;
        this.llPlan = llPlan;
        this.llSpace = llSpace;
        this.llTimezone = llTimezone;
        this.llUsername = llUsername;
        this.textView = textView;
        this.toolBar = toolBar;
        this.tvEmail = tvEmail;
        this.tvPlan = tvPlan;
        this.tvSignOut = tvSignOut;
        this.tvSpace = tvSpace;
        this.tvSwitchAccount = tvSwitchAccount;
        this.tvTimezone = tvTimezone;
        this.tvUid = tvUid;
        this.tvUsername = tvUsername;
    }

    /**
     * Wraps a view already inflated from activity_user_info; no new tree is created.
     */
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form with a null root and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this form to give root's layout parameters to the new tree; with attachToParent true,
     * the tree is also added to root.
     */
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for this layout id, and the cast narrows it to this class.
        return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ActivityUserInfoBinding)inflateInternal(inflater, R.layout.activity_user_info, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false for attaching give a detached tree with no parent layout
        // parameters.
        return (ActivityUserInfoBinding)inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }
}
