/*
 * Gives typed, final access to the views of the activity_image_detail layout: frames, an image
 * view, a ComposeView, linear layouts, two RecyclerViews, a row of TextViews, two plain Views and
 * the included title bar binding. Callers get an instance from the static inflate or bind methods.
 * These pass a layout resource id to the base class's inflateInternal or bind and cast the result
 * back to this type. The constructor only stores the references it is handed, so which view ends
 * up in which field is settled by whoever calls it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;


public abstract class ActivityImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLastOpen;

  @NonNull
  public final FrameLayout flModified;

  @NonNull
  public final ImageView ivPoster;

  /**
   * A ComposeView hosts Jetpack Compose content inside this classic view hierarchy.
   */
  @NonNull
  public final ComposeView labelView;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llOthers;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * Both RecyclerViews are given here without an adapter or layout manager, so those must be set
   * before they show items.
   */
  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvOthers;

  /**
   * This is the binding object of the included title bar, not a View. Its own fields give access
   * to the title bar's views.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvAperture;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvDescText;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEv;

  @NonNull
  public final TextView tvFebId;

  @NonNull
  public final TextView tvFocalLength;

  @NonNull
  public final TextView tvImageSize;

  @NonNull
  public final TextView tvImgType;

  @NonNull
  public final TextView tvIso;

  @NonNull
  public final TextView tvLastOpen;

  @NonNull
  public final TextView tvLens;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModified;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvShutter;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUploadTime;

  @NonNull
  public final View viewLastOpen;

  @NonNull
  public final View viewModified;

  /**
   * _localFieldCount is forwarded to the base class to size its table of observed fields. The
   * remaining arguments are assigned one to one, in the order listed, to the final fields.
   */
  protected ActivityImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flLastOpen, FrameLayout flModified, ImageView ivPoster, ComposeView labelView, LinearLayout llImage, LinearLayout llOthers, LinearLayout llRemark, RecyclerView rvInfo, RecyclerView rvOthers, CommonTitleBarLayoutBinding toolBar, TextView tvAperture, TextView tvCreated, TextView tvDescText, TextView tvEdit, TextView tvEv, TextView tvFebId, TextView tvFocalLength, TextView tvImageSize, TextView tvImgType, TextView tvIso, TextView tvLastOpen, TextView tvLens, TextView tvMark, TextView tvModel, TextView tvModified, TextView tvName, TextView tvOthers, TextView tvPosition, TextView tvShutter, TextView tvSize, TextView tvUploadTime, View viewLastOpen, View viewModified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLastOpen = flLastOpen;
    this.flModified = flModified;
    this.ivPoster = ivPoster;
    this.labelView = labelView;
    this.llImage = llImage;
    this.llOthers = llOthers;
    this.llRemark = llRemark;
    this.rvInfo = rvInfo;
    this.rvOthers = rvOthers;
    this.toolBar = toolBar;
    this.tvAperture = tvAperture;
    this.tvCreated = tvCreated;
    this.tvDescText = tvDescText;
    this.tvEdit = tvEdit;
    this.tvEv = tvEv;
    this.tvFebId = tvFebId;
    this.tvFocalLength = tvFocalLength;
    this.tvImageSize = tvImageSize;
    this.tvImgType = tvImgType;
    this.tvIso = tvIso;
    this.tvLastOpen = tvLastOpen;
    this.tvLens = tvLens;
    this.tvMark = tvMark;
    this.tvModel = tvModel;
    this.tvModified = tvModified;
    this.tvName = tvName;
    this.tvOthers = tvOthers;
    this.tvPosition = tvPosition;
    this.tvShutter = tvShutter;
    this.tvSize = tvSize;
    this.tvUploadTime = tvUploadTime;
    this.viewLastOpen = viewLastOpen;
    this.viewModified = viewModified;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_image_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root is
    // only used for layout parameters or may be null.
    return ViewDataBinding.<ActivityImageDetailBinding>inflateInternal(inflater, R.layout.activity_image_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_image_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new view tree has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityImageDetailBinding>inflateInternal(inflater, R.layout.activity_image_detail, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static ActivityImageDetailBinding bind(@NonNull View view) {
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
  public static ActivityImageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_image_detail, the layout id passed to
    // the base bind.
    return (ActivityImageDetailBinding)bind(component, view, R.layout.activity_image_detail);
  }
}
