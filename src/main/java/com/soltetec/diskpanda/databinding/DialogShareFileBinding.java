/*
 * Holds the seven views of the share-file dialog layout, among them a ComposeView, a StateLayout
 * and a UserAvatarView next to plain image and text views, and offers factories that build the
 * binding. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and reach the deprecated overloads. Those overloads inflate or bind
 * R.layout.dialog_share_file and cast the result to this type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public abstract class DialogShareFileBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * Called by a subclass with views already looked up from the layout; the fields are final, so a
   * binding keeps the same view objects for its whole lifetime.
   */
  public DialogShareFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, ImageView ivClose, StateLayout stateLayout, TextView tvAccept,
      TextView tvDownload, TextView tvUsername, UserAvatarView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.ivClose = ivClose;
    this.stateLayout = stateLayout;
    this.tvAccept = tvAccept;
    this.tvDownload = tvDownload;
    this.tvUsername = tvUsername;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static DialogShareFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a container and
    // the view is not attached.
    return ViewDataBinding.<DialogShareFileBinding>inflateInternal(inflater, R.layout.dialog_share_file, null, false, component);
  }

  @NonNull
  public static DialogShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated layout is added to parent as part of this call, so
    // the caller must not add it again.
    return ViewDataBinding.<DialogShareFileBinding>inflateInternal(inflater, R.layout.dialog_share_file, parent, attachToParent, component);
  }

  public static DialogShareFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from dialog_share_file.
    return (DialogShareFileBinding)bind(component, view, R.layout.dialog_share_file);
  }
}
