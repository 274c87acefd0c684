package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;


public abstract class DialogReviewNoticeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flReview;

  @NonNull
  public final UserAvatarView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvSize;

  protected DialogReviewNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flReview, UserAvatarView ivAvatar, ImageView ivClose, ImageView ivLike, ImageView ivPoster, LinearLayout llInfo, ProgressBar progressBar, TextView tvContent, TextView tvCount, TextView tvFileName, TextView tvLikeNum, TextView tvName, TextView tvReplyNum, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flReview = flReview;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivLike = ivLike;
    this.ivPoster = ivPoster;
    this.llInfo = llInfo;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvFileName = tvFileName;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvReplyNum = tvReplyNum;
    this.tvSize = tvSize;
  }

  @NonNull
  public static DialogReviewNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_review_notice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogReviewNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReviewNoticeBinding>inflateInternal(inflater, R.layout.dialog_review_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReviewNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_review_notice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogReviewNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReviewNoticeBinding>inflateInternal(inflater, R.layout.dialog_review_notice, null, false, component);
  }

  public static DialogReviewNoticeBinding bind(@NonNull View view) {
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
  public static DialogReviewNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReviewNoticeBinding)bind(component, view, R.layout.dialog_review_notice);
  }
}
