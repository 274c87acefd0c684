/*
 * Exposes the views of the activity_review layout as typed fields, including the binding of an
 * included reply editor. Static factories inflate the layout or bind an existing view of it. The
 * overloads without a component look up DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass R.layout.activity_review to ViewDataBinding's inflate or bind
 * helper, whose concrete subclass fills the fields.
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

/**
 * Abstract because it only declares fields; the subclass passes in views it has already located.
 */
public abstract class ActivityReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTop;

  /**
   * This is the included reply_edit_layout's binding, not a view, so the reply editor's views are
   * reached through it.
   */
  @NonNull
  public final ReplyEditLayoutBinding reply;

  /**
   * A FrameLayout for review content, kept separate from the top bar views.
   */
  @NonNull
  public final FrameLayout reviewContainer;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  public ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView ivBack, LinearLayout llSort, LinearLayout llTop,
      ReplyEditLayoutBinding reply, FrameLayout reviewContainer, TextView tvSort, TextView tvTitle) {
    // The observable slot count is passed straight through to ViewDataBinding before the fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.llSort = llSort;
    this.llTop = llTop;
    this.reply = reply;
    this.reviewContainer = reviewContainer;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root is returned detached.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, null, false, component);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; otherwise parent only supplies
    // layout params.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, parent, attachToParent, component);
  }

  public static ActivityReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_review layout, since that id decides the
    // binding class before the cast.
    return (ActivityReviewBinding)bind(component, view, R.layout.activity_review);
  }
}
