/*
 * Declares the views of the activity_family_member_detail layout together with a bindable
 * FamilyMember variable, mUserInfo, which the layout's expressions read. The static bind and
 * inflate overloads resolve to the base ViewDataBinding bind or inflateInternal with this layout's
 * id, using DataBindingUtil's default component when none is given, and cast the result. Changing
 * the member goes through the abstract setUserInfo, which a subclass implements. getUserInfo reads
 * the field directly, so it returns null until a value has been set.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.model.FamilyMember;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public abstract class ActivityFamilyMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * Protected so that the subclass's setter can store into it. It starts as null, so expressions
   * that read it must cope with an unset member.
   */
  @Bindable
  protected FamilyMember mUserInfo;

  /**
   * Parameters are in name order. tvEmail, tvJoinTime, tvNickname, tvRemove and tvTime share a
   * type, so a wrong slot in the subclass would go unnoticed by the compiler.
   */
  public ActivityFamilyMemberDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBarLayoutBinding toolBar, TextView tvEmail,
      TextView tvJoinTime, TextView tvNickname, TextView tvRemove, TextView tvTime,
      UserAvatarView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvEmail = tvEmail;
    this.tvJoinTime = tvJoinTime;
    this.tvNickname = tvNickname;
    this.tvRemove = tvRemove;
    this.tvTime = tvTime;
    this.userAvatar = userAvatar;
  }

  /**
   * Binds an existing view tree keyed to this layout's id; mUserInfo stays null until it is set.
   */
  public static ActivityFamilyMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyMemberDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFamilyMemberDetailBinding)bind(component, view, R.layout.activity_family_member_detail);
  }

  @NonNull
  public static ActivityFamilyMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFamilyMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFamilyMemberDetailBinding)inflateInternal(inflater, R.layout.activity_family_member_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is unattached, because the parent is null and attachToRoot is false.
    return (ActivityFamilyMemberDetailBinding)inflateInternal(inflater, R.layout.activity_family_member_detail, null, false, component);
  }

  /**
   * Accepts null. The subclass's implementation decides how the stored value reaches the views.
   */
  public abstract void setUserInfo(@Nullable FamilyMember userInfo);

  @Nullable
  public FamilyMember getUserInfo() {
    // Returns the stored reference as it is, with no rebind, so it may be null.
    return mUserInfo;
  }
}
