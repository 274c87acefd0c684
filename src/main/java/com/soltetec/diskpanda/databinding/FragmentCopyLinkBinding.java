/*
 * Typed handle for the fragment_copy_link layout that exposes each of its 22 id-bearing views as a
 * final public field. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * supply DataBindingUtil's default one and call the deprecated forms. The fields are set once by
 * the constructor, which FragmentCopyLinkBindingImpl feeds from its resolved slots, and are never
 * reassigned, so holders may cache them for the binding's lifetime.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class FragmentCopyLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView ivOnlyFile;

  @NonNull
  public final ImageView ivShareSubscription;

  @NonNull
  public final LinearLayout llCreateLinkSuccess;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final LinearLayout llShowPsw;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbPermanent;

  /**
   * Typed as CheckBox rather than RadioButton, so it cannot be cast to RadioButton the way the
   * three fields around it can.
   */
  @NonNull
  public final CheckBox rbPsw;

  @NonNull
  public final RadioButton rbSeven;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final TextView tvCreateSuccess;

  @NonNull
  public final TextView tvFormPsw;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvOnlyFile;

  @NonNull
  public final TextView tvPsw;

  @NonNull
  public final TextView tvShareSubscription;

  @NonNull
  public final TextView tvShowTime;

  /**
   * The argument order fixes which cast slot the concrete subclass must pass for each field.
   * _localFieldCount goes straight to ViewDataBinding, and FragmentCopyLinkBindingImpl passes 0.
   */
  public FragmentCopyLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnShare, ImageView ivOnlyFile, ImageView ivShareSubscription,
      LinearLayout llCreateLinkSuccess, LinearLayout llEdit, LinearLayout llLink,
      LinearLayout llSelectTime, LinearLayout llShowPsw, LinearLayout llType, LinearLayout llView,
      RadioButton rbOne, RadioButton rbPermanent, CheckBox rbPsw, RadioButton rbSeven,
      RadioGroup rgTime, TextView tvCreateSuccess, TextView tvFormPsw, TextView tvLink,
      TextView tvOnlyFile, TextView tvPsw, TextView tvShareSubscription, TextView tvShowTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.ivOnlyFile = ivOnlyFile;
    this.ivShareSubscription = ivShareSubscription;
    this.llCreateLinkSuccess = llCreateLinkSuccess;
    this.llEdit = llEdit;
    this.llLink = llLink;
    this.llSelectTime = llSelectTime;
    this.llShowPsw = llShowPsw;
    this.llType = llType;
    this.llView = llView;
    this.rbOne = rbOne;
    this.rbPermanent = rbPermanent;
    this.rbPsw = rbPsw;
    this.rbSeven = rbSeven;
    this.rgTime = rgTime;
    this.tvCreateSuccess = tvCreateSuccess;
    this.tvFormPsw = tvFormPsw;
    this.tvLink = tvLink;
    this.tvOnlyFile = tvOnlyFile;
    this.tvPsw = tvPsw;
    this.tvShareSubscription = tvShareSubscription;
    this.tvShowTime = tvShowTime;
  }

  @NonNull
  public static FragmentCopyLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given it supplies layout params for the inflated root, but the view is attached
    // to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCopyLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCopyLinkBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCopyLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here. The layout id chooses which concrete binding class is built,
    // and component is passed on as given.
    return ViewDataBinding.<FragmentCopyLinkBinding>inflateInternal(inflater, R.layout.fragment_copy_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCopyLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attach.
    return ViewDataBinding.<FragmentCopyLinkBinding>inflateInternal(inflater, R.layout.fragment_copy_link, null, false, component);
  }

  @Deprecated
  public static FragmentCopyLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_copy_link, because a view from
    // another layout yields a different binding type.
    return (FragmentCopyLinkBinding)bind(component, view, R.layout.fragment_copy_link);
  }
}
