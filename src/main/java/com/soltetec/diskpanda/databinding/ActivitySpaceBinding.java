package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.CirclePercentView;


public abstract class ActivitySpaceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CirclePercentView savedProgress;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvCircleTotalSpace;

  @NonNull
  public final TextView tvCircleUsedSpace;

  @NonNull
  public final TextView tvFreeSpace;

  @NonNull
  public final TextView tvUsedSpace;

  @NonNull
  public final CirclePercentView usedProgress;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  protected ActivitySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, ImageView imageView, CirclePercentView savedProgress, TextView textView, CommonTitleBarLayoutBinding toolBar, TextView tvCircleTotalSpace, TextView tvCircleUsedSpace, TextView tvFreeSpace, TextView tvUsedSpace, CirclePercentView usedProgress, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.savedProgress = savedProgress;
    this.textView = textView;
    this.toolBar = toolBar;
    this.tvCircleTotalSpace = tvCircleTotalSpace;
    this.tvCircleUsedSpace = tvCircleUsedSpace;
    this.tvFreeSpace = tvFreeSpace;
    this.tvUsedSpace = tvUsedSpace;
    this.usedProgress = usedProgress;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static ActivitySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_space, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpaceBinding>inflateInternal(inflater, R.layout.activity_space, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_space, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpaceBinding>inflateInternal(inflater, R.layout.activity_space, null, false, component);
  }

  public static ActivitySpaceBinding bind(@NonNull View view) {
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
  public static ActivitySpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpaceBinding)bind(component, view, R.layout.activity_space);
  }
}
