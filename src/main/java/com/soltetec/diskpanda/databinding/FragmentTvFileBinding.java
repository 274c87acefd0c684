/*
 * Exposes 29 final view references from the fragment_tv_file layout: image views, text views,
 * frame, linear and constraint layouts, a NestedScrollView and a FragmentContainerView. Static
 * factories either inflate that layout or bind to a view already inflated from it, and overloads
 * without a component argument forward with DataBindingUtil.getDefaultComponent().
 * FragmentTvFileBindingImpl fills every field from a mapped view array during construction, so all
 * fields are set once construction returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.soltetec.diskpanda.R;

public abstract class FragmentTvFileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImdbInfo;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flNoLink;

  /**
   * flPlayer is a FragmentContainerView, so its content is meant to be placed by a FragmentManager
   * using this view's id rather than by adding child views directly.
   */
  @NonNull
  public final FragmentContainerView flPlayer;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivImdb;

  @NonNull
  public final ImageView ivImdbBg;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivTvPoster;

  /**
   * llBottom is typed NestedScrollView, not LinearLayout, so it exposes scrolling calls, and code
   * that casts it to LinearLayout would fail.
   */
  @NonNull
  public final NestedScrollView llBottom;

  @NonNull
  public final LinearLayout llImdb;

  @NonNull
  public final LinearLayout llImdbInfo;

  /**
   * llRoot is the layout's root view, and FragmentTvFileBindingImpl fills it from bindings[0], the
   * slot kept for the root.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTvImdb;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvImdbStar;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvTimeSize;

  @NonNull
  public final TextView tvTvFileName;

  @NonNull
  public final TextView tvTvImdbStar;

  @NonNull
  public final TextView tvTvName;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow the alphabetical order of the field names, and FragmentTvFileBindingImpl
   * passes its cast array entries in that same order. Adding or reordering a view means changing
   * both lists together. A type mismatch fails at the cast, while two views of the same type
   * swapped in the list go unnoticed.
   */
  public FragmentTvFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImdbInfo, ConstraintLayout clTop, FrameLayout flName, FrameLayout flNoLink,
      FragmentContainerView flPlayer, FrameLayout flTop, ImageView imageView, ImageView ivImdb,
      ImageView ivImdbBg, ImageView ivInfo, ImageView ivPlay, ImageView ivPoster,
      ImageView ivTvPoster, NestedScrollView llBottom, LinearLayout llImdb, LinearLayout llImdbInfo,
      LinearLayout llRoot, LinearLayout llTvImdb, TextView tvDesc, TextView tvDuration,
      TextView tvFileName, TextView tvImdbStar, TextView tvLang, TextView tvQuality,
      TextView tvTimeSize, TextView tvTvFileName, TextView tvTvImdbStar, TextView tvTvName,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImdbInfo = clImdbInfo;
    this.clTop = clTop;
    this.flName = flName;
    this.flNoLink = flNoLink;
    this.flPlayer = flPlayer;
    this.flTop = flTop;
    this.imageView = imageView;
    this.ivImdb = ivImdb;
    this.ivImdbBg = ivImdbBg;
    this.ivInfo = ivInfo;
    this.ivPlay = ivPlay;
    this.ivPoster = ivPoster;
    this.ivTvPoster = ivTvPoster;
    this.llBottom = llBottom;
    this.llImdb = llImdb;
    this.llImdbInfo = llImdbInfo;
    this.llRoot = llRoot;
    this.llTvImdb = llTvImdb;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvFileName = tvFileName;
    this.tvImdbStar = tvImdbStar;
    this.tvLang = tvLang;
    this.tvQuality = tvQuality;
    this.tvTimeSize = tvTimeSize;
    this.tvTvFileName = tvTvFileName;
    this.tvTvImdbStar = tvTvImdbStar;
    this.tvTvName = tvTvName;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentTvFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent drops the root's XML layout parameters. Use the root and attachToRoot
    // overload when the fragment's container is at hand.
    return ViewDataBinding.<FragmentTvFileBinding>inflateInternal(inflater, R.layout.fragment_tv_file, null, false, component);
  }

  @NonNull
  public static FragmentTvFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here. With attachToRoot true, the inflated view is added
    // to root straight away.
    return ViewDataBinding.<FragmentTvFileBinding>inflateInternal(inflater, R.layout.fragment_tv_file, root, attachToRoot, component);
  }

  public static FragmentTvFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from fragment_tv_file. The cast relies on
    // the base bind returning the FragmentTvFileBinding subtype for this layout id.
    return (FragmentTvFileBinding)bind(component, view, R.layout.fragment_tv_file);
  }
}
