/*
 * Exposes the share-member-permission layout's two FrameLayouts, two ImageViews and a description
 * TextView. It also offers static factories that inflate R.layout.fragment_share_member_permission
 * or bind a view already built from it. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload, which calls
 * inflateInternal or the base bind. The constructor stores the five views passed by a subclass in
 * final fields.
 */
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

public abstract class FragmentShareMemberPermissionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ImageView ivEditSelect;

  @NonNull
  public final ImageView ivViewSelect;

  @NonNull
  public final TextView tvDesc;

  /**
   * Views arrive in name order. flEdit and flView share a type, as do ivEditSelect and
   * ivViewSelect, so swapping either pair would compile but bind the wrong views.
   */
  public FragmentShareMemberPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flEdit, FrameLayout flView, ImageView ivEditSelect,
      ImageView ivViewSelect, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEdit = flEdit;
    this.flView = flView;
    this.ivEditSelect = ivEditSelect;
    this.ivViewSelect = ivViewSelect;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static FragmentShareMemberPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the new view is added to root. Otherwise
    // root, if given, only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareMemberPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareMemberPermissionBinding>inflateInternal(inflater, R.layout.fragment_share_member_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareMemberPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareMemberPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareMemberPermissionBinding>inflateInternal(inflater, R.layout.fragment_share_member_permission, null, false, component);
  }

  public static FragmentShareMemberPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareMemberPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShareMemberPermissionBinding)bind(component, view, R.layout.fragment_share_member_permission);
  }
}
