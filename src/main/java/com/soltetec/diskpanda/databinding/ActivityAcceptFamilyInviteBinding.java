/*
 * Base data-binding type for the activity_accept_family_invite layout. It exposes the views with
 * ids as final fields: accept and refuse TextViews, email and nickname TextViews, and a
 * UserAvatarView. Every static inflate and bind overload hands the activity_accept_family_invite
 * resource to ViewDataBinding and casts the resulting binding to this type. The overloads without
 * a component argument use DataBindingUtil's default component, and the two taking an explicit
 * component are deprecated.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public abstract class ActivityAcceptFamilyInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRefuse;

  /**
   * The avatar is the app's own widget type, so the layout must declare exactly this class for the
   * cast in the subclass to succeed.
   */
  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * The views arrive already located by the concrete subclass, and _localFieldCount is the number
   * of observed fields that subclass tracks.
   */
  public ActivityAcceptFamilyInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAccept, TextView tvEmail, TextView tvNickname,
      TextView tvRefuse, UserAvatarView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccept = tvAccept;
    this.tvEmail = tvEmail;
    this.tvNickname = tvNickname;
    this.tvRefuse = tvRefuse;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static ActivityAcceptFamilyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout parameters, and with attachToRoot set to true it also
    // becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAcceptFamilyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as the deprecated overload that is called with a
    // null root and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcceptFamilyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityAcceptFamilyInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_accept_family_invite, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityAcceptFamilyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityAcceptFamilyInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_accept_family_invite, null, false, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout. The cast in the deprecated overload holds only
   * for a view that came from this layout.
   */
  public static ActivityAcceptFamilyInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcceptFamilyInviteBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityAcceptFamilyInviteBinding)bind(_bindingComponent, view, R.layout.activity_accept_family_invite);
  }
}
