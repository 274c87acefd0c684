/*
 * Exposes the views of the activity_review_detail layout as typed fields. Two of those fields are
 * bindings of included layouts: a title bar and a reply editor. Static factories inflate the
 * layout or bind an existing view of it. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads, which pass
 * R.layout.activity_review_detail to ViewDataBinding's helpers.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

/**
 * Abstract because it only declares fields; the subclass passes in the views and included bindings
 * it has located.
 */
public abstract class ActivityReviewDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Binding of the included reply editor; its views are reached through this object.
   */
  @NonNull
  public final ReplyEditLayoutBinding reply;

  @NonNull
  public final FrameLayout reviewContainer;

  /**
   * Binding of the included title bar layout, reached in the same way.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  public ActivityReviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ReplyEditLayoutBinding reply, FrameLayout reviewContainer,
      CommonTitleBarLayoutBinding toolBar) {
    // The observable slot count goes to ViewDataBinding before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.reply = reply;
    this.reviewContainer = reviewContainer;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated root is returned detached.
    return ViewDataBinding.<ActivityReviewDetailBinding>inflateInternal(inflater, R.layout.activity_review_detail, null, false, component);
  }

  @NonNull
  public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; otherwise parent only supplies
    // layout params.
    return ViewDataBinding.<ActivityReviewDetailBinding>inflateInternal(inflater, R.layout.activity_review_detail, parent, attachToParent, component);
  }

  public static ActivityReviewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_review_detail layout, since that id
    // selects the binding class before the cast.
    return (ActivityReviewDetailBinding)bind(component, view, R.layout.activity_review_detail);
  }
}
