/*
 * Gives typed access to the three views of the adapter_chat_right item: an image, a text and a
 * user avatar. The static factories wrap an existing view or inflate the layout through
 * ViewDataBinding's bind or inflateInternal with this layout's id. Overloads without a component
 * pass DataBindingUtil's default one on. A concrete subclass supplies the views, which are kept in
 * final fields.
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

public abstract class AdapterChatRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * Assigns each view once. _localFieldCount goes to ViewDataBinding as the count of observable
   * fields that the subclass watches.
   */
  public AdapterChatRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, UserAvatarView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.userAvatar = userAvatar;
  }

  public static AdapterChatRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterChatRightBinding)bind(component, view, R.layout.adapter_chat_right);
  }

  @Deprecated
  @NonNull
  public static AdapterChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters. A null root attaches nothing.
    return (AdapterChatRightBinding)inflateInternal(inflater, R.layout.adapter_chat_right, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterChatRightBinding)inflateInternal(inflater, R.layout.adapter_chat_right, null, false, component);
  }
}
