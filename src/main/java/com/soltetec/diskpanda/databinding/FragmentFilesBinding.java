/*
 * Declares typed, final references to the thirty named views of the fragment_files layout, plus
 * static entry points that inflate that layout or bind an already inflated view. A subclass
 * resolves the views from the layout and passes them to the constructor in a fixed order. Each
 * public entry point without a component argument fetches the default component from
 * DataBindingUtil and forwards it to a deprecated overload that takes one. Those overloads hand
 * the layout id to the ViewDataBinding helpers and cast the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

/**
 * Every view field is final and assigned once in the constructor, and each is annotated non-null
 * for callers.
 */
public abstract class FragmentFilesBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final UserAvatarView ivAvatar1;

  @NonNull
  public final UserAvatarView ivAvatar2;

  @NonNull
  public final UserAvatarView ivAvatar3;

  @NonNull
  public final UserAvatarView ivAvatar4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFileShowWay;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llAudioDetect;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llMemberAvatar;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View msgDot;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionNum;

  @NonNull
  public final TextView tvAvatarNum;

  @NonNull
  public final TextView tvCreateAudioList;

  @NonNull
  public final TextView tvCurrDirName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSingleComment;

  @NonNull
  public final TextView tvSort;

  /**
   * Callers must pass views in exactly this parameter order. Several neighbours share a type
   * (ivAvatar1 to ivAvatar4, or the run of ImageViews), so a swapped argument still compiles and
   * quietly wires the wrong view to a field.
   */
  public FragmentFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFilter, FrameLayout flMessage, FrameLayout frameLayout, ImageView ivAdd,
      UserAvatarView ivAvatar1, UserAvatarView ivAvatar2, UserAvatarView ivAvatar3,
      UserAvatarView ivAvatar4, ImageView ivBack, ImageView ivFileShowWay, ImageView ivMore,
      ImageView ivSearch, ImageView ivSort, ImageView ivTransfer, LinearLayout llAction,
      LinearLayout llAudioDetect, LinearLayout llAvatar, LinearLayout llMemberAvatar,
      LinearLayout llSort, LinearLayout llTop, View msgDot, TextView tvAction, TextView tvActionNum,
      TextView tvAvatarNum, TextView tvCreateAudioList, TextView tvCurrDirName, TextView tvLastName,
      TextView tvReview, TextView tvSingleComment, TextView tvSort) {
    // _localFieldCount is the number of observed fields the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flFilter = flFilter;
    this.flMessage = flMessage;
    this.frameLayout = frameLayout;
    this.ivAdd = ivAdd;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivBack = ivBack;
    this.ivFileShowWay = ivFileShowWay;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.ivSort = ivSort;
    this.ivTransfer = ivTransfer;
    this.llAction = llAction;
    this.llAudioDetect = llAudioDetect;
    this.llAvatar = llAvatar;
    this.llMemberAvatar = llMemberAvatar;
    this.llSort = llSort;
    this.llTop = llTop;
    this.msgDot = msgDot;
    this.tvAction = tvAction;
    this.tvActionNum = tvActionNum;
    this.tvAvatarNum = tvAvatarNum;
    this.tvCreateAudioList = tvCreateAudioList;
    this.tvCurrDirName = tvCurrDirName;
    this.tvLastName = tvLastName;
    this.tvReview = tvReview;
    this.tvSingleComment = tvSingleComment;
    this.tvSort = tvSort;
  }

  /**
   * Convenience form: uses the default component and delegates to the two-argument bind below.
   */
  public static FragmentFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so all inflation paths
    // end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class to bind view as the root of fragment_files, then casts the returned
    // binding to this type.
    return (FragmentFilesBinding)bind(component, view, R.layout.fragment_files);
  }

  @Deprecated
  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_files into root, attaching the new view to root only when attachToRoot is
    // true, and wraps it in a binding.
    return (FragmentFilesBinding)inflateInternal(inflater, R.layout.fragment_files, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating without a parent: the default component and no root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is not in any
    // hierarchy and the caller must add it.
    return (FragmentFilesBinding)inflateInternal(inflater, R.layout.fragment_files, null, false, component);
  }
}
