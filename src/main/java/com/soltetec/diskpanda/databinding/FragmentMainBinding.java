package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;


public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatarView avatarView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final FrameLayout flAccount;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flEmailHint;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCloseEmail;

  @NonNull
  public final ImageView ivCloseFlow;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivToggleTab;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final LinearLayout llNoFlow;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final View msgDot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTitleName;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, UserAvatarView avatarView, FragmentContainerView container, FrameLayout flAccount, FrameLayout flContainer, FrameLayout flEmailHint, FrameLayout flMessage, FrameLayout flTop, ImageView ivAdd, ImageView ivCloseEmail, ImageView ivCloseFlow, ImageView ivSearch, ImageView ivToggleTab, ImageView ivTransfer, LinearLayout llNoFlow, LinearLayout llTab, View msgDot, RecyclerView recyclerView, TextView tvEmail, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.container = container;
    this.flAccount = flAccount;
    this.flContainer = flContainer;
    this.flEmailHint = flEmailHint;
    this.flMessage = flMessage;
    this.flTop = flTop;
    this.ivAdd = ivAdd;
    this.ivCloseEmail = ivCloseEmail;
    this.ivCloseFlow = ivCloseFlow;
    this.ivSearch = ivSearch;
    this.ivToggleTab = ivToggleTab;
    this.ivTransfer = ivTransfer;
    this.llNoFlow = llNoFlow;
    this.llTab = llTab;
    this.msgDot = msgDot;
    this.recyclerView = recyclerView;
    this.tvEmail = tvEmail;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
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
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
