package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;


public abstract class ActivityOpenShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UserAvatarView userAvatar;

  protected ActivityOpenShareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, RecyclerView recyclerView, CommonTitleBarLayoutBinding toolBar, TextView tvName, UserAvatarView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvName = tvName;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static ActivityOpenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_open_share, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOpenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenShareBinding>inflateInternal(inflater, R.layout.activity_open_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_open_share, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOpenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenShareBinding>inflateInternal(inflater, R.layout.activity_open_share, null, false, component);
  }

  public static ActivityOpenShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityOpenShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOpenShareBinding)bind(component, view, R.layout.activity_open_share);
  }
}
