/*
 * Holds the nineteen views of the share-file layout as public final fields, among them image and
 * text views, several LinearLayout sections and a RecyclerView. It also provides the static
 * factories that produce a binding for R.layout.fragment_share_file. Inflation and binding each
 * have a short form that supplies DataBindingUtil.getDefaultComponent() and a deprecated form
 * taking an explicit component, which calls inflateInternal or the base bind. The constructor is
 * the only place the fields are set, so a subclass must pass all nineteen views in the order of
 * its parameters.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class FragmentShareFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOnlyFile;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShareSubscription;

  @NonNull
  public final LinearLayout llCreateLinkSuccess;

  @NonNull
  public final LinearLayout llLinkManager;

  @NonNull
  public final LinearLayout llOnlyFile;

  @NonNull
  public final LinearLayout llShareSubscription;

  @NonNull
  public final LinearLayout llShowPsw;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlyFile;

  @NonNull
  public final TextView tvPsw;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareSubscription;

  @NonNull
  public final TextView tvShowTime;

  /**
   * Parameters are ordered by field name. A subclass must match this order, because two adjacent
   * arguments of the same type, such as tvLink and tvName, would still compile if swapped but
   * would fill the wrong fields.
   */
  public FragmentShareFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOnlyFile, ImageView ivPoster, ImageView ivSetting, ImageView ivShareSubscription,
      LinearLayout llCreateLinkSuccess, LinearLayout llLinkManager, LinearLayout llOnlyFile,
      LinearLayout llShareSubscription, LinearLayout llShowPsw, RecyclerView recyclerView,
      TextView tvInfo, TextView tvLink, TextView tvName, TextView tvOnlyFile, TextView tvPsw,
      TextView tvSend, TextView tvShare, TextView tvShareSubscription, TextView tvShowTime) {
    // FragmentShareFileBindingImpl passes 0 here, so no local fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOnlyFile = ivOnlyFile;
    this.ivPoster = ivPoster;
    this.ivSetting = ivSetting;
    this.ivShareSubscription = ivShareSubscription;
    this.llCreateLinkSuccess = llCreateLinkSuccess;
    this.llLinkManager = llLinkManager;
    this.llOnlyFile = llOnlyFile;
    this.llShareSubscription = llShareSubscription;
    this.llShowPsw = llShowPsw;
    this.recyclerView = recyclerView;
    this.tvInfo = tvInfo;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvOnlyFile = tvOnlyFile;
    this.tvPsw = tvPsw;
    this.tvSend = tvSend;
    this.tvShare = tvShare;
    this.tvShareSubscription = tvShareSubscription;
    this.tvShowTime = tvShowTime;
  }

  @NonNull
  public static FragmentShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the view is added to root. When it is false,
    // the view stays detached, though root still supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareFileBinding>inflateInternal(inflater, R.layout.fragment_share_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<FragmentShareFileBinding>inflateInternal(inflater, R.layout.fragment_share_file, null, false, component);
  }

  public static FragmentShareFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareFileBinding)bind(component, view, R.layout.fragment_share_file);
  }
}
