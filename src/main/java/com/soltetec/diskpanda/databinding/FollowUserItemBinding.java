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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;


public abstract class FollowUserItemBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout pageRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final UserAvatarView userAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final TextView tvArticle1;

  @NonNull
  public final TextView tvArticle2;

  @NonNull
  public final TextView tvSubPaperNum;

  protected FollowUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount, PageRefreshLayout pageRefresh, RecyclerView recyclerView, CommonTitleBarLayoutBinding toolBar,
      TextView tvUsername, UserAvatarView userAvatar, TextView tvDesc, ImageView ivNotice, TextView tvFollow,
      ImageView ivDownArrow, TextView tvArticle1, TextView tvArticle2, TextView tvSubPaperNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageRefresh = pageRefresh;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvUsername = tvUsername;
    this.userAvatar = userAvatar;
    this.tvDesc = tvDesc;
    this.ivNotice = ivNotice;
    this.tvFollow = tvFollow;
    this.ivDownArrow = ivDownArrow;
    this.tvArticle1 = tvArticle1;
    this.tvArticle2 = tvArticle2;
    this.tvSubPaperNum = tvSubPaperNum;
  }

  @NonNull
  public static FollowUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.follow_user_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FollowUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowUserItemBinding>inflateInternal(inflater, R.layout.follow_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static FollowUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.follow_user_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FollowUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FollowUserItemBinding>inflateInternal(inflater, R.layout.follow_user_item, null, false, component);
  }

  public static FollowUserItemBinding bind(@NonNull View view) {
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
  public static FollowUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowUserItemBinding)bind(component, view, R.layout.follow_user_item);
  }
}
