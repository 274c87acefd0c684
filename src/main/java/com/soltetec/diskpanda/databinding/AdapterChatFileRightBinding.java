/*
 * Gives typed access to the views of the adapter_chat_file_right item: a container, an icon, a
 * file name text and a user avatar. The static factories either wrap an inflated view or inflate
 * the layout, always through ViewDataBinding's bind or inflateInternal with this layout's id.
 * Overloads without a component use DataBindingUtil's default. A concrete subclass supplies the
 * views to the constructor.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public abstract class AdapterChatFileRightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * Fields are assigned once here and never change. _localFieldCount is the number of observable
   * fields the subclass asks ViewDataBinding to watch.
   */
  public AdapterChatFileRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, ImageView ivIcon, TextView tvFilename, UserAvatarView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivIcon = ivIcon;
    this.tvFilename = tvFilename;
    this.userAvatar = userAvatar;
  }

  public static AdapterChatFileRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterChatFileRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatFileRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterChatFileRightBinding)bind(component, view, R.layout.adapter_chat_file_right);
  }

  @Deprecated
  @NonNull
  public static AdapterChatFileRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root. When it is false, root only provides
    // layout parameters, and a null root attaches nothing.
    return (AdapterChatFileRightBinding)inflateInternal(inflater, R.layout.adapter_chat_file_right, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatFileRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatFileRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterChatFileRightBinding)inflateInternal(inflater, R.layout.adapter_chat_file_right, null, false, component);
  }
}
