/*
 * Gives typed access to the close icon, four text views and a UserAvatarView in the
 * dialog_article_no_permission layout. The abstract class is completed by a subclass that finds
 * those views and hands them to the constructor. The static inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing root. Overloads
 * without a component use DataBindingUtil's default one.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public abstract class DialogArticleNoPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNameTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * The views are stored in parameter order, so a subclass passing two TextViews in swapped
   * positions would wire the wrong fields without a compile error.
   */
  public DialogArticleNoPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvLevel, TextView tvNameTime,
      TextView tvTitle, TextView tvUpgrade, UserAvatarView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvLevel = tvLevel;
    this.tvNameTime = tvNameTime;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static DialogArticleNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, because the delegate passes a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogArticleNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArticleNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogArticleNoPermissionBinding>inflateInternal(inflater, R.layout.dialog_article_no_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogArticleNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogArticleNoPermissionBinding>inflateInternal(inflater, R.layout.dialog_article_no_permission, null, false, component);
  }

  public static DialogArticleNoPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogArticleNoPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialog_article_no_permission layout for the library
    // to return this type.
    return (DialogArticleNoPermissionBinding)bind(component, view, R.layout.dialog_article_no_permission);
  }
}
