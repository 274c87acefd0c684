/*
 * Defines the typed holder for the activity_share_member_detail layout. It has twelve fields:
 * eleven views, including the app's UserAvatarView, and toolBar, which is the binding of an
 * included title bar layout. Every inflate path finishes in ViewDataBinding.inflateInternal with
 * R.layout.activity_share_member_detail. The bind paths resolve a binding for an existing root
 * through that same id. The constructor sets each field exactly once.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public abstract class ActivityShareMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHideEmail;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * Holds the included title bar's binding, not a view. The subclass keeps it in step with this
   * binding.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMakeOwner;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * The subclass calls this with arguments cast from mapped slots, in this parameter order. The
   * super call receives the root and the count of tracked observable fields.
   */
  public ActivityShareMemberDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHideEmail, LinearLayout llPermission,
      LinearLayout llRemark, CommonTitleBarLayoutBinding toolBar, TextView tvEdit, TextView tvEmail,
      TextView tvMakeOwner, TextView tvName, TextView tvPermission, TextView tvRemark,
      TextView tvRemove, UserAvatarView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHideEmail = llHideEmail;
    this.llPermission = llPermission;
    this.llRemark = llRemark;
    this.toolBar = toolBar;
    this.tvEdit = tvEdit;
    this.tvEmail = tvEmail;
    this.tvMakeOwner = tvMakeOwner;
    this.tvName = tvName;
    this.tvPermission = tvPermission;
    this.tvRemark = tvRemark;
    this.tvRemove = tvRemove;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static ActivityShareMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareMemberDetailBinding>inflateInternal(inflater, R.layout.activity_share_member_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns a detached root, without layout
    // parameters from any parent.
    return ViewDataBinding.<ActivityShareMemberDetailBinding>inflateInternal(inflater, R.layout.activity_share_member_detail, null, false, component);
  }

  public static ActivityShareMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareMemberDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for the root of an inflated activity_share_member_detail layout,
    // because the layout id selects this binding class.
    return (ActivityShareMemberDetailBinding)bind(component, view, R.layout.activity_share_member_detail);
  }
}
