/*
 * Gives typed access to the views of the transcode-video screen: four ImageViews, two
 * LinearLayouts and six TextViews. The static inflate overloads create
 * R.layout.activity_trans_code_video through ViewDataBinding.inflateInternal, and bind attaches to
 * a view tree that is already inflated. The overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated versions. A concrete subclass
 * looks the views up by id and passes them to the constructor. That subclass also keeps the dirty
 * flags and runs each binding pass.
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

import com.soltetec.diskpanda.R;

/**
 * Abstract, so callers obtain instances through inflate or bind rather than through the
 * constructor.
 */
public abstract class ActivityTransCodeVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTranscode;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWaitingVip;

  @NonNull
  public final LinearLayout llTranscodeing;

  @NonNull
  public final LinearLayout llWaiting;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvNextHint;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvWaitingRank;

  @NonNull
  public final TextView tvWaitingTime;

  /**
   * Stores the twelve views in the field order given; _localFieldCount and the component go to
   * ViewDataBinding.
   */
  public ActivityTransCodeVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivTranscode, ImageView ivVip,
      ImageView ivWaitingVip, LinearLayout llTranscodeing, LinearLayout llWaiting,
      TextView tvContinue, TextView tvNextHint, TextView tvNotify, TextView tvPay,
      TextView tvWaitingRank, TextView tvWaitingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTranscode = ivTranscode;
    this.ivVip = ivVip;
    this.ivWaitingVip = ivWaitingVip;
    this.llTranscodeing = llTranscodeing;
    this.llWaiting = llWaiting;
    this.tvContinue = tvContinue;
    this.tvNextHint = tvNextHint;
    this.tvNotify = tvNotify;
    this.tvPay = tvPay;
    this.tvWaitingRank = tvWaitingRank;
    this.tvWaitingTime = tvWaitingTime;
  }

  @NonNull
  public static ActivityTransCodeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached to any parent; the caller places it, for example with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransCodeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied while
    // inflating.
    return ViewDataBinding.<ActivityTransCodeVideoBinding>inflateInternal(inflater, R.layout.activity_trans_code_video, null, false, component);
  }

  @NonNull
  public static ActivityTransCodeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, its layout params are applied; attachToRoot decides whether the root
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransCodeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransCodeVideoBinding>inflateInternal(inflater, R.layout.activity_trans_code_video, root, attachToRoot, component);
  }

  public static ActivityTransCodeVideoBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an inflated
    // activity_trans_code_video layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransCodeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id, which is what makes the cast hold.
    return (ActivityTransCodeVideoBinding)bind(component, view, R.layout.activity_trans_code_video);
  }
}
