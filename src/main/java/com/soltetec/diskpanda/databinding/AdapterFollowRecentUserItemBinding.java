/*
 * Gives typed access to the avatar, row container and username views of the
 * adapter_follow_recent_user_item layout. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The data binding
 * runtime then builds the concrete subclass, which fills the final fields once.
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

public abstract class AdapterFollowRecentUserItemBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatarView avatarView;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only records the views that the subclass has already located; _localFieldCount goes to the
   * base class unchanged.
   */
  public AdapterFollowRecentUserItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAvatarView avatarView, LinearLayout llUser, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.llUser = llUser;
    this.tvUsername = tvUsername;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters, and
   * the caller must add the returned root view itself.
   */
  @NonNull
  public static AdapterFollowRecentUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFollowRecentUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFollowRecentUserItemBinding>inflateInternal(inflater, R.layout.adapter_follow_recent_user_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the row is never added to any container
   * here.
   */
  @NonNull
  public static AdapterFollowRecentUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFollowRecentUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFollowRecentUserItemBinding>inflateInternal(inflater, R.layout.adapter_follow_recent_user_item, null, false, component);
  }

  /**
   * Expects the root view of an already inflated adapter_follow_recent_user_item layout, and casts
   * the runtime's result to this type.
   */
  public static AdapterFollowRecentUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFollowRecentUserItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterFollowRecentUserItemBinding)bind(component, view, R.layout.adapter_follow_recent_user_item);
  }
}
