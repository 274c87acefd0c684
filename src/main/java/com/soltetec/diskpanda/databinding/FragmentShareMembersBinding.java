/*
 * Holds typed references to the views of the fragment_share_members layout, so callers can reach
 * them without looking views up by id. Every static bind and inflate method ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_share_members and casts the
 * result to this type. Each field is final and set once in the constructor, so it refers only to
 * the view tree this binding was made from. toolBar is a nested binding for an included layout,
 * not a plain view.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class FragmentShareMembersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHideEmail;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final ConstraintLayout clRules;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivHideEmail;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Holds the binding of the included common_title_bar_layout, which the implementing subclass
   * fills from slot 1. The title bar's views are reached through toolBar's own fields.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPermissionHint;

  @NonNull
  public final TextView tvRules;

  /**
   * The implementing subclass calls this once every view has been found. It passes 1 as
   * _localFieldCount so that toolBar can be observed as local field 0.
   */
  public FragmentShareMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHideEmail, ConstraintLayout clPermission, ConstraintLayout clRules,
      FrameLayout container, EditText etContent, ImageView imageView, ImageView ivAdd,
      ImageView ivHideEmail, ImageView ivSearch, LinearLayout llSearch, LinearLayout llTop,
      TextView textView, TextView textView1, TextView textView2,
      CommonTitleBarLayoutBinding toolBar, TextView tvNum, TextView tvPermission,
      TextView tvPermissionHint, TextView tvRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHideEmail = clHideEmail;
    this.clPermission = clPermission;
    this.clRules = clRules;
    this.container = container;
    this.etContent = etContent;
    this.imageView = imageView;
    this.ivAdd = ivAdd;
    this.ivHideEmail = ivHideEmail;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toolBar = toolBar;
    this.tvNum = tvNum;
    this.tvPermission = tvPermission;
    this.tvPermissionHint = tvPermissionHint;
    this.tvRules = tvRules;
  }

  /**
   * Uses the component that DataBindingUtil holds as its default, which is null unless one was
   * set.
   */
  public static FragmentShareMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree, and it also becomes the tree's parent
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareMembersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_share_members layout.
    return (FragmentShareMembersBinding)bind(component, view, R.layout.fragment_share_members);
  }

  @Deprecated
  @NonNull
  public static FragmentShareMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentShareMembersBinding)inflateInternal(inflater, R.layout.fragment_share_members, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentShareMembersBinding)inflateInternal(inflater, R.layout.fragment_share_members, null, false, component);
  }
}
