/*
 * Gives typed access to the views of the sub_top_layout layout, so callers read them as fields
 * instead of looking each one up by id. A subclass collects the views from the inflated tree and
 * hands them to the protected constructor, which stores each in a final field that stays fixed for
 * the binding's life. The static inflate overloads create the view tree from
 * R.layout.sub_top_layout and return its binding, while bind wraps a tree that already exists.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated variants that take it as Object.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;


/**
 * Callers hold this abstract type, while a subclass such as SubTopLayoutBindingImpl does the work
 * of finding the views.
 */
public abstract class SubTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLevel;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChannelBg;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivChooseImage;

  @NonNull
  public final ImageView ivCollaborate;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivPublishArticle;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llManager;

  /**
   * PageRefreshLayout comes from the com.drake.brv library; the view in the layout must be of this
   * class, since the subclass casts the found view to it.
   */
  @NonNull
  public final PageRefreshLayout pageRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDoneEdit;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRanking2;

  @NonNull
  public final TextView tvSubPaperNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvYearly;

  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * Parameters are matched by position, not by name: the subclass passes bindings[1] as flLevel
   * through bindings[42] as userAvatar, so swapping two views of the same type, say tvRanking and
   * tvRanking2, still compiles but binds each field to the other's view.
   */
  protected SubTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flLevel, FrameLayout flTitleBar, ImageView imageView, ImageView ivBack, ImageView ivBg, ImageView ivChannelBg, ImageView ivChat, ImageView ivChooseImage, ImageView ivCollaborate, ImageView ivDownArrow, ImageView ivNotice, ImageView ivPlay, ImageView ivPoster, ImageView ivPublishArticle, ImageView ivSearch, ImageView ivShare, LinearLayout linearLayout, LinearLayout llBottom, LinearLayout llFollow, LinearLayout llManager, PageRefreshLayout pageRefresh, RecyclerView recyclerView, RecyclerView rvPlan, TextView tvDesc, TextView tvDiscount, TextView tvDoneEdit, TextView tvEdit, TextView tvEditInfo, TextView tvFilename, TextView tvFollow, TextView tvJoin, TextView tvLevel, TextView tvLevelName, TextView tvManager, TextView tvMonthly, TextView tvRanking, TextView tvRanking2, TextView tvSubPaperNum, TextView tvTitle, TextView tvUsername, TextView tvYearly, UserAvatarView userAvatar) {
    // _localFieldCount is the number of observable objects the base class watches for this
    // binding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flLevel = flLevel;
    this.flTitleBar = flTitleBar;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivChannelBg = ivChannelBg;
    this.ivChat = ivChat;
    this.ivChooseImage = ivChooseImage;
    this.ivCollaborate = ivCollaborate;
    this.ivDownArrow = ivDownArrow;
    this.ivNotice = ivNotice;
    this.ivPlay = ivPlay;
    this.ivPoster = ivPoster;
    this.ivPublishArticle = ivPublishArticle;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.linearLayout = linearLayout;
    this.llBottom = llBottom;
    this.llFollow = llFollow;
    this.llManager = llManager;
    this.pageRefresh = pageRefresh;
    this.recyclerView = recyclerView;
    this.rvPlan = rvPlan;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvDoneEdit = tvDoneEdit;
    this.tvEdit = tvEdit;
    this.tvEditInfo = tvEditInfo;
    this.tvFilename = tvFilename;
    this.tvFollow = tvFollow;
    this.tvJoin = tvJoin;
    this.tvLevel = tvLevel;
    this.tvLevelName = tvLevelName;
    this.tvManager = tvManager;
    this.tvMonthly = tvMonthly;
    this.tvRanking = tvRanking;
    this.tvRanking2 = tvRanking2;
    this.tvSubPaperNum = tvSubPaperNum;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvYearly = tvYearly;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static SubTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered app-wide, or null if none was;
    // attachToRoot true adds the new tree to root, and root also supplies the parent for the
    // layout's LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sub_top_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SubTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sub_top_layout and builds the binding for that layout id
    // in one step, so the views are already mapped when the binding is returned.
    return ViewDataBinding.<SubTopLayoutBinding>inflateInternal(inflater, R.layout.sub_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the tree is not attached anywhere, and the caller must add
    // getRoot() to a view group itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sub_top_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SubTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubTopLayoutBinding>inflateInternal(inflater, R.layout.sub_top_layout, null, false, component);
  }

  public static SubTopLayoutBinding bind(@NonNull View view) {
    // Meant for a view tree already inflated from sub_top_layout, for example by a plain
    // LayoutInflater; view is that tree's root.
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
  public static SubTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed with view tells the data binding library which binding class to
    // construct; the result is then cast to this type.
    return (SubTopLayoutBinding)bind(component, view, R.layout.sub_top_layout);
  }
}
