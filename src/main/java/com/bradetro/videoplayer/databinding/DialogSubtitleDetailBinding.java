package com.bradetro.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.videoplayer.R;


public abstract class DialogSubtitleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llDislike;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final LinearLayout llTranslate;

  @NonNull
  public final TextView tvDislike;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTranslateLang;

  protected DialogSubtitleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivDislike, ImageView ivLike, LinearLayout llDislike, LinearLayout llInfo, LinearLayout llLike, LinearLayout llPreview, LinearLayout llTranslate, TextView tvDislike, TextView tvLike, TextView tvName, TextView tvTime, TextView tvTranslateLang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.llDislike = llDislike;
    this.llInfo = llInfo;
    this.llLike = llLike;
    this.llPreview = llPreview;
    this.llTranslate = llTranslate;
    this.tvDislike = tvDislike;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTranslateLang = tvTranslateLang;
  }

  @NonNull
  public static DialogSubtitleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_subtitle_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSubtitleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubtitleDetailBinding>inflateInternal(inflater, R.layout.dialog_subtitle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubtitleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_subtitle_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSubtitleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSubtitleDetailBinding>inflateInternal(inflater, R.layout.dialog_subtitle_detail, null, false, component);
  }

  public static DialogSubtitleDetailBinding bind(@NonNull View view) {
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
  public static DialogSubtitleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSubtitleDetailBinding)bind(component, view, R.layout.dialog_subtitle_detail);
  }
}
