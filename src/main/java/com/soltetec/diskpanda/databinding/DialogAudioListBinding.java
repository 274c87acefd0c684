/*
 * Exposes the views of the dialog_audio_list layout as public final fields. They are grouped as a
 * top bar, a header with an avatar and text, a RecyclerView list, and a row of image controls
 * together with a timer area. A subclass finds each view and passes it in through the constructor.
 * The static inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.dialog_audio_list, and bind wraps an existing inflated root. Both use DataBindingUtil's
 * default component when none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public abstract class DialogAudioListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTimer;

  /**
   * Guideline is a ConstraintLayout positioning helper that is not drawn. It is kept as a field
   * like any other view with an id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as UserAvatarView even though its name starts with iv, so it is not an ImageView field.
   */
  @NonNull
  public final UserAvatarView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayMode;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivShuffleMode;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final LinearLayout llAudioNum;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAudioNumTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvTimer;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewHolder;

  /**
   * There are 26 views, taken in parameter order. Several neighbouring parameters share a type
   * (many ImageViews, then TextViews), so a misordered call still compiles but binds the wrong
   * views.
   */
  public DialogAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTimer, Guideline guideline, ImageView imageView, UserAvatarView ivAvatar,
      ImageView ivBg, ImageView ivClose, ImageView ivEdit, ImageView ivMore, ImageView ivNext,
      ImageView ivPlayMode, ImageView ivPlayPause, ImageView ivPre, ImageView ivShuffleMode,
      ImageView ivSpeed, LinearLayout llAudioNum, LinearLayout llPlay, LinearLayout llTop,
      RecyclerView recyclerView, TextView tvAudioNumTime, TextView tvDesc, TextView tvLoading,
      TextView tvName, TextView tvNickname, TextView tvNum2, TextView tvTimer, View viewHolder) {
    // The base class must hold the root and the component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTimer = clTimer;
    this.guideline = guideline;
    this.imageView = imageView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivMore = ivMore;
    this.ivNext = ivNext;
    this.ivPlayMode = ivPlayMode;
    this.ivPlayPause = ivPlayPause;
    this.ivPre = ivPre;
    this.ivShuffleMode = ivShuffleMode;
    this.ivSpeed = ivSpeed;
    this.llAudioNum = llAudioNum;
    this.llPlay = llPlay;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.tvAudioNumTime = tvAudioNumTime;
    this.tvDesc = tvDesc;
    this.tvLoading = tvLoading;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvNum2 = tvNum2;
    this.tvTimer = tvTimer;
    this.viewHolder = viewHolder;
  }

  @NonNull
  public static DialogAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument overload, which gives a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point when inflating inside a container, such as a dialog's content
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogAudioListBinding>inflateInternal(inflater, R.layout.dialog_audio_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not applied by the inflater.
    return ViewDataBinding.<DialogAudioListBinding>inflateInternal(inflater, R.layout.dialog_audio_list, null, false, component);
  }

  public static DialogAudioListBinding bind(@NonNull View view) {
    // This forwards to the component-taking overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_audio_list layout for the library to return
    // this binding type.
    return (DialogAudioListBinding)bind(component, view, R.layout.dialog_audio_list);
  }
}
