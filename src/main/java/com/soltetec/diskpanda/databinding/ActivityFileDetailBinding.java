/*
 * Holds typed references to the container, custom toolbar views and review views of
 * R.layout.activity_file_detail, with static factories that inflate or bind that layout. The
 * layout has no included binding, so every field is a plain view. Each factory passes the layout
 * id to ViewDataBinding.inflateInternal or bind and casts the result to this type. The overloads
 * that take no component use DataBindingUtil's default component.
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

public abstract class ActivityFileDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopReviewNum;

  /**
   * All nine views are assigned once by the subclass constructor and never replaced, matching the
   * final fields.
   */
  public ActivityFileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivMore, ImageView ivReview, ImageView ivTitleBack,
      LinearLayout llBack, LinearLayout llReview, LinearLayout llToolBar, TextView tvTitle,
      TextView tvTopReviewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMore = ivMore;
    this.ivReview = ivReview;
    this.ivTitleBack = ivTitleBack;
    this.llBack = llBack;
    this.llReview = llReview;
    this.llToolBar = llToolBar;
    this.tvTitle = tvTitle;
    this.tvTopReviewNum = tvTopReviewNum;
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null, and attachToRoot decides whether the
    // new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFileDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFileDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_detail, null, false, component);
  }

  public static ActivityFileDetailBinding bind(@NonNull View view) {
    // Binds a view tree that already exists rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and narrows it to this type.
    return (ActivityFileDetailBinding)bind(component, view, R.layout.activity_file_detail);
  }
}
