/*
 * Holds typed references to the 21 named views of activity_image_viewer and provides static
 * factories to inflate or bind that layout. The views include the top and bottom bars, the
 * brightness controls, the StateLayout, the drag container and the TouchRecyclerView. All inflate
 * overloads reach inflateInternal with R.layout.activity_image_viewer. Those without a component
 * fill in DataBindingUtil.getDefaultComponent(), and those without a parent inflate detached. The
 * fields are final and set once in the constructor, so a binding cannot be repointed at other
 * views.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.OverDragContainer;
import com.soltetec.diskpanda.view.widget.imageviewer.TouchRecyclerView;

public abstract class ActivityImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final OverDragContainer dragContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrightness;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBrightness;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TouchRecyclerView recyclerView;

  @NonNull
  public final AppCompatSeekBar sbBrightness;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvChapterHint;

  @NonNull
  public final TextView tvLastChapter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextChapter;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSourceText;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass the
   * mapped views in exactly this order. Swapping two arguments of the same type, such as two
   * ImageViews or the two AppCompatSeekBars, would still compile but would bind the wrong view.
   */
  public ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OverDragContainer dragContainer, ImageView ivBack, ImageView ivBrightness,
      ImageView ivDownload, ImageView ivMenu, ImageView ivMore, ImageView ivSetting,
      ImageView ivSource, LinearLayout llBottom, LinearLayout llBrightness, LinearLayout llTop,
      TouchRecyclerView recyclerView, AppCompatSeekBar sbBrightness, AppCompatSeekBar seekBar,
      StateLayout stateLayout, TextView tvChapterHint, TextView tvLastChapter, TextView tvName,
      TextView tvNextChapter, TextView tvPosition, TextView tvSourceText) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its observed-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.dragContainer = dragContainer;
    this.ivBack = ivBack;
    this.ivBrightness = ivBrightness;
    this.ivDownload = ivDownload;
    this.ivMenu = ivMenu;
    this.ivMore = ivMore;
    this.ivSetting = ivSetting;
    this.ivSource = ivSource;
    this.llBottom = llBottom;
    this.llBrightness = llBrightness;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.sbBrightness = sbBrightness;
    this.seekBar = seekBar;
    this.stateLayout = stateLayout;
    this.tvChapterHint = tvChapterHint;
    this.tvLastChapter = tvLastChapter;
    this.tvName = tvName;
    this.tvNextChapter = tvNextChapter;
    this.tvPosition = tvPosition;
    this.tvSourceText = tvSourceText;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is true, the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the two-argument component overload actually inflate; the others
    // delegate to them.
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, the same as passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, null, false, component);
  }

  public static ActivityImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_image_viewer on this view and narrows it to this type.
    return (ActivityImageViewerBinding)bind(component, view, R.layout.activity_image_viewer);
  }
}
