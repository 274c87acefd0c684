/*
 * Exposes forty-five views of the tv_imdb_top_layout layout as public final fields: constraint,
 * frame and linear layouts, image views, text views, an android ProgressBar and the RecyclerView
 * rvActor. The class is abstract, so a concrete subclass must find the views and pass every one of
 * them through the constructor, which only stores them. Static inflate overloads create the layout
 * together with its binding, and bind overloads wrap a view already inflated from that layout. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * ones that take it.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class TvImdbTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBind;

  @NonNull
  public final ConstraintLayout clCurrFile;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flPoster;

  @NonNull
  public final FrameLayout flSeason;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBind;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivCurrPoster;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivFileThumb;

  @NonNull
  public final ImageView ivImdb;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llImdbTo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLastPlayed;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llSeason;

  @NonNull
  public final LinearLayout llToolBar;

  /**
   * A plain android.widget.ProgressBar, separate from the ivProgress, llProgress and tvProgress
   * views.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The only RecyclerView field; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvActor;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCurrImdbStar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvImdbStar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvLastProgress;

  @NonNull
  public final TextView tvLastSeasonEpisode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvVideoQuality;

  /**
   * Parameters are ordered by view type and then by name, and each is assigned to the field of the
   * same name. A subclass that passed two views of the same type in swapped order would bind them
   * to the wrong fields without any error.
   */
  public TvImdbTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBind, ConstraintLayout clCurrFile, FrameLayout flName,
      FrameLayout flPoster, FrameLayout flSeason, ImageView ivBack, ImageView ivBind,
      ImageView ivBlur, ImageView ivCurrPoster, ImageView ivDownArrow, ImageView ivFileThumb,
      ImageView ivImdb, ImageView ivInfo, ImageView ivMore, ImageView ivPoster,
      ImageView ivProgress, LinearLayout llCenter, LinearLayout llComment, LinearLayout llImdbTo,
      LinearLayout llInfo, LinearLayout llLastPlayed, LinearLayout llPlay, LinearLayout llProgress,
      LinearLayout llSeason, LinearLayout llToolBar, ProgressBar progressBar,
      RecyclerView rvActor, TextView textView, TextView textView2, TextView tvCommentNum,
      TextView tvCurrImdbStar, TextView tvDesc, TextView tvDuration, TextView tvFileInfo,
      TextView tvFileName, TextView tvImdbStar, TextView tvInfo, TextView tvLang,
      TextView tvLastProgress, TextView tvLastSeasonEpisode, TextView tvName, TextView tvPlayTime,
      TextView tvProgress, TextView tvSeason, TextView tvVideoQuality) {
    // Java requires the superclass constructor to run first; _localFieldCount tells
    // ViewDataBinding how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBind = clBind;
    this.clCurrFile = clCurrFile;
    this.flName = flName;
    this.flPoster = flPoster;
    this.flSeason = flSeason;
    this.ivBack = ivBack;
    this.ivBind = ivBind;
    this.ivBlur = ivBlur;
    this.ivCurrPoster = ivCurrPoster;
    this.ivDownArrow = ivDownArrow;
    this.ivFileThumb = ivFileThumb;
    this.ivImdb = ivImdb;
    this.ivInfo = ivInfo;
    this.ivMore = ivMore;
    this.ivPoster = ivPoster;
    this.ivProgress = ivProgress;
    this.llCenter = llCenter;
    this.llComment = llComment;
    this.llImdbTo = llImdbTo;
    this.llInfo = llInfo;
    this.llLastPlayed = llLastPlayed;
    this.llPlay = llPlay;
    this.llProgress = llProgress;
    this.llSeason = llSeason;
    this.llToolBar = llToolBar;
    this.progressBar = progressBar;
    this.rvActor = rvActor;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvCommentNum = tvCommentNum;
    this.tvCurrImdbStar = tvCurrImdbStar;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvFileInfo = tvFileInfo;
    this.tvFileName = tvFileName;
    this.tvImdbStar = tvImdbStar;
    this.tvInfo = tvInfo;
    this.tvLang = tvLang;
    this.tvLastProgress = tvLastProgress;
    this.tvLastSeasonEpisode = tvLastSeasonEpisode;
    this.tvName = tvName;
    this.tvPlayTime = tvPlayTime;
    this.tvProgress = tvProgress;
    this.tvSeason = tvSeason;
    this.tvVideoQuality = tvVideoQuality;
  }

  /**
   * root supplies layout params for the inflated tree, and with attachToRoot true that tree is
   * also added to root.
   */
  @NonNull
  public static TvImdbTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvImdbTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvImdbTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.tv_imdb_top_layout and returns the binding created for it,
    // typed here as this class.
    return ViewDataBinding.<TvImdbTopLayoutBinding>inflateInternal(inflater, R.layout.tv_imdb_top_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TvImdbTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<TvImdbTopLayoutBinding>inflateInternal(inflater, R.layout.tv_imdb_top_layout, null, false, component);
  }

  public static TvImdbTopLayoutBinding bind(@NonNull View view) {
    // Unlike inflate, no views are created here; the existing view tree is wrapped.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvImdbTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind chooses the binding from the layout id, and its result is cast to this
    // type.
    return (TvImdbTopLayoutBinding)bind(component, view, R.layout.tv_imdb_top_layout);
  }
}
