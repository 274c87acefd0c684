/*
 * Exposes the views of the main_screen_top_action_layout layout as final fields. These are a
 * search EditText with its clear ImageView, five LinearLayouts, a FrameLayout and two TextViews.
 * The one-argument inflate and bind forward with DataBindingUtil.getDefaultComponent(). The
 * deprecated overloads pass R.layout.main_screen_top_action_layout to ViewDataBinding to inflate
 * or bind, and the concrete subclass then calls the constructor with the views it located.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class MainScreenTopActionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llCollaborate;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvUpload;

  public MainScreenTopActionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, FrameLayout flMore, ImageView ivClear,
      LinearLayout llCollaborate, LinearLayout llCreate, LinearLayout llDownload,
      LinearLayout llEdit, LinearLayout llUpload, TextView tvEdit, TextView tvUpload) {
    // Parameters are in alphabetical order by name, and a caller must pass the views in exactly
    // that order. Five LinearLayouts sit side by side, so swapping two of them would still compile
    // but wire the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flMore = flMore;
    this.ivClear = ivClear;
    this.llCollaborate = llCollaborate;
    this.llCreate = llCreate;
    this.llDownload = llDownload;
    this.llEdit = llEdit;
    this.llUpload = llUpload;
    this.tvEdit = tvEdit;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static MainScreenTopActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through two overloads: this one adds the default component, and the next passes a
    // null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScreenTopActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScreenTopActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainScreenTopActionLayoutBinding>inflateInternal(inflater, R.layout.main_screen_top_action_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainScreenTopActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainScreenTopActionLayoutBinding>inflateInternal(inflater, R.layout.main_screen_top_action_layout, null, false, component);
  }

  public static MainScreenTopActionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScreenTopActionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns whatever the base class builds for view and this layout id, cast to this type.
    return (MainScreenTopActionLayoutBinding)bind(component, view, R.layout.main_screen_top_action_layout);
  }
}
