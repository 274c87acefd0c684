/*
 * Gives typed access to eight views of simple_video_player_view: the root FrameLayout flContainer,
 * a bottom FrameLayout, play and expand images, a replay LinearLayout, a loading ProgressBar, a
 * SeekBar and a time TextView. Every static factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. When no component is passed, it fills in
 * DataBindingUtil.getDefaultComponent(). Here the root is itself one of the public fields.
 */
package com.bradetro.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.videoplayer.R;

public abstract class SimpleVideoPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvTime;

  /**
   * SimpleVideoPlayerViewBindingImpl follows this parameter order, flBottom first and flContainer
   * second, when it pulls views from its bindings array.
   */
  public SimpleVideoPlayerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBottom, FrameLayout flContainer, ImageView ivExpand,
      ImageView ivPlay, LinearLayout llReplay, ProgressBar pbLoading, SeekBar seekBar,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.flContainer = flContainer;
    this.ivExpand = ivExpand;
    this.ivPlay = ivPlay;
    this.llReplay = llReplay;
    this.pbLoading = pbLoading;
    this.seekBar = seekBar;
    this.tvTime = tvTime;
  }

  /**
   * Forwards with the default binding component.
   */
  @NonNull
  public static SimpleVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment; the caller adds the root view itself.
   */
  @NonNull
  public static SimpleVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so the library inflates it and returns the binding for its root.
    return ViewDataBinding.<SimpleVideoPlayerViewBinding>inflateInternal(inflater, R.layout.simple_video_player_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SimpleVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleVideoPlayerViewBinding>inflateInternal(inflater, R.layout.simple_video_player_view, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout, using the default component.
   */
  public static SimpleVideoPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleVideoPlayerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from simple_video_player_view.
    return (SimpleVideoPlayerViewBinding)bind(component, view, R.layout.simple_video_player_view);
  }
}
