package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.AudioListView2;


public abstract class FileCoverViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AudioListView2 audioListView;

  @NonNull
  public final ImageView ivCover;

  protected FileCoverViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AudioListView2 audioListView, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioListView = audioListView;
    this.ivCover = ivCover;
  }

  @NonNull
  public static FileCoverViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.file_cover_view_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FileCoverViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileCoverViewLayoutBinding>inflateInternal(inflater, R.layout.file_cover_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FileCoverViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.file_cover_view_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FileCoverViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FileCoverViewLayoutBinding>inflateInternal(inflater, R.layout.file_cover_view_layout, null, false, component);
  }

  public static FileCoverViewLayoutBinding bind(@NonNull View view) {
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
  public static FileCoverViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileCoverViewLayoutBinding)bind(component, view, R.layout.file_cover_view_layout);
  }
}
