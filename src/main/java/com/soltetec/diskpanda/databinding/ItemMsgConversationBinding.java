/*
 * Holds the views of one item_msg_conversation layout: the item container, four text views and a
 * UserAvatarView. It also offers static ways to obtain such a binding. inflate builds a fresh view
 * tree from the layout, while bind wraps a view already inflated from it. The overloads lacking a
 * component pass the default one on to the deprecated variants.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public abstract class ItemMsgConversationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserAvatarView userAvatar;

  public ItemMsgConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, TextView tvContent, TextView tvCount, TextView tvName, TextView tvTime,
      UserAvatarView userAvatar) {
    // Fields are assigned after super and are all final, so a binding's views cannot be swapped
    // later; a new view tree needs a new binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static ItemMsgConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies that parent's layout parameters to the item
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgConversationBinding>inflateInternal(inflater, R.layout.item_msg_conversation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMsgConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMsgConversationBinding>inflateInternal(inflater, R.layout.item_msg_conversation, null, false, component);
  }

  public static ItemMsgConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the result is cast
    // to this type.
    return (ItemMsgConversationBinding)bind(component, view, R.layout.item_msg_conversation);
  }
}
