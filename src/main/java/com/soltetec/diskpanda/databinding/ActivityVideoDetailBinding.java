package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;


public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVideoInfo;

  @NonNull
  public final FrameLayout flHolder;

  @NonNull
  public final FrameLayout flNoLink;

  @NonNull
  public final ImageView ivImdbBg;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final CommonTitleBarLayoutBinding titleBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoInfo;

  @NonNull
  public final TextView tvVideoName;

  protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clVideoInfo, FrameLayout flHolder, FrameLayout flNoLink, ImageView ivImdbBg, ImageView ivLink, ImageView ivPoster, CommonTitleBarLayoutBinding titleBar, TextView tvDesc, TextView tvFileName, TextView tvSize, TextView tvStar, TextView tvTime, TextView tvVideoInfo, TextView tvVideoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideoInfo = clVideoInfo;
    this.flHolder = flHolder;
    this.flNoLink = flNoLink;
    this.ivImdbBg = ivImdbBg;
    this.ivLink = ivLink;
    this.ivPoster = ivPoster;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvFileName = tvFileName;
    this.tvSize = tvSize;
    this.tvStar = tvStar;
    this.tvTime = tvTime;
    this.tvVideoInfo = tvVideoInfo;
    this.tvVideoName = tvVideoName;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  public static ActivityVideoDetailBinding bind(@NonNull View view) {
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
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }
}
