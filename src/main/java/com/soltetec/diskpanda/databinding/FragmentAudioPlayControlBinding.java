/*
 * Holds typed references to fourteen views of the fragment_audio_play_control layout and offers
 * static factories that inflate the layout or attach to an existing tree of it. Every factory ends
 * in the data binding library's inflateInternal or bind with R.layout.fragment_audio_play_control.
 * FragmentAudioPlayControlBindingImpl in this document finds the views and passes them to the
 * constructor here, which sets each final field once.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class FragmentAudioPlayControlBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flPlayOrPause;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivHolder is declared as a plain View, so ImageView methods are not available on it without a
   * cast.
   */
  @NonNull
  public final View ivHolder;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayOrPause;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivSwitchVideo;

  /**
   * llMusic is a FrameLayout, and the Impl passes it bindings[0], the root slot, so it is the top
   * of this layout.
   */
  @NonNull
  public final FrameLayout llMusic;

  @NonNull
  public final LinearLayout llName;

  /**
   * pbLoading is a ProgressBar; how it is shown or hidden is decided by code outside this binding.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvMusicName;

  /**
   * Arguments must arrive in this order. The six ImageViews, two FrameLayouts and two TextViews
   * share types, so swapping two of the same type compiles but wires the wrong views. Any of the
   * ImageViews would also be accepted in the ivHolder position, since that parameter is a plain
   * View.
   */
  public FragmentAudioPlayControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, FrameLayout flPlayOrPause, ImageView ivBg,
      ImageView ivClose, View ivHolder, ImageView ivNext, ImageView ivPlayOrPause,
      ImageView ivPoster, ImageView ivSwitchVideo, FrameLayout llMusic, LinearLayout llName,
      ProgressBar pbLoading, TextView tvActor, TextView tvMusicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.flPlayOrPause = flPlayOrPause;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivHolder = ivHolder;
    this.ivNext = ivNext;
    this.ivPlayOrPause = ivPlayOrPause;
    this.ivPoster = ivPoster;
    this.ivSwitchVideo = ivSwitchVideo;
    this.llMusic = llMusic;
    this.llName = llName;
    this.pbLoading = pbLoading;
    this.tvActor = tvActor;
    this.tvMusicName = tvMusicName;
  }

  /**
   * Uses the default component. With attachToRoot true the tree joins root; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentAudioPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component goes to inflateInternal for binding adapters. The layout id fixes the
   * XML.
   */
  @NonNull
  @Deprecated
  public static FragmentAudioPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioPlayControlBinding>inflateInternal(inflater, R.layout.fragment_audio_play_control, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentAudioPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioPlayControlBinding>inflateInternal(inflater, R.layout.fragment_audio_play_control, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_audio_play_control. The result is
   * not annotated non-null.
   */
  public static FragmentAudioPlayControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioPlayControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id making the library return a binding of this class.
    return (FragmentAudioPlayControlBinding)bind(component, view, R.layout.fragment_audio_play_control);
  }
}
