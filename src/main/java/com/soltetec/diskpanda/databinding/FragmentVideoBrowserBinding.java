/*
 * Holds typed references to 16 views of fragment_video_browser: frames, images, text views, a
 * ConstraintLayout, a FragmentContainerView and a ComposeView. Static factories inflate the layout
 * or attach to a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout's id.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.soltetec.diskpanda.R;

public abstract class FragmentVideoBrowserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * flMark is typed LinearLayout and llVideoDuration is typed ConstraintLayout. Layout parameters
   * built for them must match those types.
   */
  @NonNull
  public final LinearLayout flMark;

  @NonNull
  public final FrameLayout flMovie;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final LinearLayout llFileInfo;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ConstraintLayout llVideoDuration;

  /**
   * A FragmentContainerView, so its content is placed through a FragmentManager using this view's
   * id rather than by adding child views directly.
   */
  @NonNull
  public final FragmentContainerView playerContainerView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTimeSize;

  /**
   * A ComposeView, not a TextView, so its content comes from setContent with composable UI and
   * there is no setText to call.
   */
  @NonNull
  public final ComposeView tvTranscodeProgress;

  @NonNull
  public final TextView tvVideoQuality;

  /**
   * Parameters follow the alphabetical order of the field names, and any caller must pass views in
   * that same order. A misordered call would silently swap neighbours of the same type, such as
   * the six TextViews.
   */
  public FragmentVideoBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, LinearLayout flMark, FrameLayout flMovie, ImageView ivPlay,
      ImageView ivPoster, LinearLayout llFileInfo, LinearLayout llRoot,
      ConstraintLayout llVideoDuration, FragmentContainerView playerContainerView,
      TextView tvDuration, TextView tvFilename, TextView tvMark, TextView tvPlayTime,
      TextView tvTimeSize, ComposeView tvTranscodeProgress, TextView tvVideoQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.flMark = flMark;
    this.flMovie = flMovie;
    this.ivPlay = ivPlay;
    this.ivPoster = ivPoster;
    this.llFileInfo = llFileInfo;
    this.llRoot = llRoot;
    this.llVideoDuration = llVideoDuration;
    this.playerContainerView = playerContainerView;
    this.tvDuration = tvDuration;
    this.tvFilename = tvFilename;
    this.tvMark = tvMark;
    this.tvPlayTime = tvPlayTime;
    this.tvTimeSize = tvTimeSize;
    this.tvTranscodeProgress = tvTranscodeProgress;
    this.tvVideoQuality = tvVideoQuality;
  }

  @NonNull
  public static FragmentVideoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root is returned detached and loses any parent layout
    // parameters declared in the XML.
    return ViewDataBinding.<FragmentVideoBrowserBinding>inflateInternal(inflater, R.layout.fragment_video_browser, null, false, component);
  }

  @NonNull
  public static FragmentVideoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once. With false, root is still used
    // to build the layout parameters of the returned view.
    return ViewDataBinding.<FragmentVideoBrowserBinding>inflateInternal(inflater, R.layout.fragment_video_browser, root, attachToRoot, component);
  }

  public static FragmentVideoBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_video_browser, and the cast
    // assumes the view came from that layout.
    return (FragmentVideoBrowserBinding)bind(component, view, R.layout.fragment_video_browser);
  }
}
