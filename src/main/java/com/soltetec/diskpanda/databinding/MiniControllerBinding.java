/*
 * Gives typed access to the views of the mini_controller layout: a ConstraintLayout container, a
 * FrameLayout, four ImageViews, two ProgressBars and two TextViews. Callers get an instance from
 * inflate, which builds the view tree from R.layout.mini_controller, or from bind, which attaches
 * to a tree already inflated from it. The overloads without a component route through
 * DataBindingUtil.getDefaultComponent() into the deprecated ones that call ViewDataBinding.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class MiniControllerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivMovieImage;

  @NonNull
  public final ImageView ivPlayAndPause;

  @NonNull
  public final ImageView ivQueue;

  @NonNull
  public final ImageView ivTvImage;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  public MiniControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout frameLayout, ImageView ivMovieImage,
      ImageView ivPlayAndPause, ImageView ivQueue, ImageView ivTvImage, ProgressBar loading,
      ProgressBar progressBar, TextView tvInfo, TextView tvTitle) {
    // The two ProgressBar parameters, loading then progressBar, share a type, so a caller swapping
    // them would still compile; the same holds for the four ImageViews.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.frameLayout = frameLayout;
    this.ivMovieImage = ivMovieImage;
    this.ivPlayAndPause = ivPlayAndPause;
    this.ivQueue = ivQueue;
    this.ivTvImage = ivTvImage;
    this.loading = loading;
    this.progressBar = progressBar;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MiniControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MiniControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiniControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this call or the one below with the layout id fixed, so the
    // backing layout is named only in these two calls and in bind.
    return ViewDataBinding.<MiniControllerBinding>inflateInternal(inflater, R.layout.mini_controller, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MiniControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MiniControllerBinding>inflateInternal(inflater, R.layout.mini_controller, null, false, component);
  }

  public static MiniControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiniControllerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MiniControllerBinding)bind(component, view, R.layout.mini_controller);
  }
}
