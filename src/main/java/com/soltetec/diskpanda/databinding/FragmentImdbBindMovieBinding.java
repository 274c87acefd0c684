/*
 * Holds references to the 39 views of the fragment_imdb_bind_movie layout and provides static
 * factories that inflate the layout or bind an existing view to it. The views are spread over
 * ConstraintLayouts, FrameLayouts, ImageViews, LinearLayouts, RecyclerViews, TextViews and one
 * plain View. Factories without a component insert DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those call ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_imdb_bind_movie and cast the result. The constructor only copies its arguments
 * into the public final fields; it reads no data and sets no listeners.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class FragmentImdbBindMovieBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBind;

  @NonNull
  public final ConstraintLayout clCurrFile;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flPoster;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBind;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivCurrPoster;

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
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final RecyclerView rvActor;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvRelate;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCommentNum;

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
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRelate;

  @NonNull
  public final TextView tvVideoQuality;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * The thirty-nine views are passed by position in alphabetical order of field name, from clBind
   * to viewBg. Many neighbours share a type, such as the ten ImageViews from ivBack to ivProgress
   * and the thirteen TextViews from tvCommentNum to tvVideoQuality. A misplaced argument therefore
   * compiles and silently stores one view in another's field. Adding a view means inserting its
   * parameter at its alphabetical place and updating any constructor that calls this one.
   */
  public FragmentImdbBindMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBind, ConstraintLayout clCurrFile, FrameLayout flName,
      FrameLayout flPoster, ImageView ivBack, ImageView ivBind, ImageView ivBlur,
      ImageView ivCurrPoster, ImageView ivFileThumb, ImageView ivImdb, ImageView ivInfo,
      ImageView ivMore, ImageView ivPoster, ImageView ivProgress, LinearLayout llCenter,
      LinearLayout llComment, LinearLayout llImdbTo, LinearLayout llInfo, LinearLayout llProgress,
      LinearLayout llToolBar, RecyclerView rvActor, RecyclerView rvFiles, RecyclerView rvRelate,
      TextView textView, TextView textView2, TextView tvCommentNum, TextView tvDesc,
      TextView tvDuration, TextView tvFileInfo, TextView tvFileName, TextView tvImdbStar,
      TextView tvInfo, TextView tvLang, TextView tvName, TextView tvPlayTime, TextView tvProgress,
      TextView tvRelate, TextView tvVideoQuality, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBind = clBind;
    this.clCurrFile = clCurrFile;
    this.flName = flName;
    this.flPoster = flPoster;
    this.ivBack = ivBack;
    this.ivBind = ivBind;
    this.ivBlur = ivBlur;
    this.ivCurrPoster = ivCurrPoster;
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
    this.llProgress = llProgress;
    this.llToolBar = llToolBar;
    this.rvActor = rvActor;
    this.rvFiles = rvFiles;
    this.rvRelate = rvRelate;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvCommentNum = tvCommentNum;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvFileInfo = tvFileInfo;
    this.tvFileName = tvFileName;
    this.tvImdbStar = tvImdbStar;
    this.tvInfo = tvInfo;
    this.tvLang = tvLang;
    this.tvName = tvName;
    this.tvPlayTime = tvPlayTime;
    this.tvProgress = tvProgress;
    this.tvRelate = tvRelate;
    this.tvVideoQuality = tvVideoQuality;
    this.viewBg = viewBg;
  }

  public static FragmentImdbBindMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImdbBindMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree becomes a child of root; otherwise root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImdbBindMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_imdb_bind_movie for the cast to hold, since the library
    // picks the binding type by layout id.
    return (FragmentImdbBindMovieBinding)bind(component, view, R.layout.fragment_imdb_bind_movie);
  }

  @Deprecated
  @NonNull
  public static FragmentImdbBindMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentImdbBindMovieBinding)inflateInternal(inflater, R.layout.fragment_imdb_bind_movie, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImdbBindMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImdbBindMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the layout detached, so root-level layout attributes have no
    // parent to resolve against and the caller must add the view itself.
    return (FragmentImdbBindMovieBinding)inflateInternal(inflater, R.layout.fragment_imdb_bind_movie, null, false, component);
  }
}
