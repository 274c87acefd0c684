/*
 * Exposes the views of the activity_reply_detail layout as typed final fields, and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Each factory
 * without a component argument looks up DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload passes R.layout.activity_reply_detail to
 * ViewDataBinding's inflate or bind helper, which builds the concrete subclass that fills these
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

/**
 * Abstract because it only declares the view fields; a subclass calls the constructor after it has
 * found each view in the inflated tree.
 */
public abstract class ActivityReplyDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Holds the binding of the included title bar layout rather than a plain view, so the title
   * bar's own views are reached through this object.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvReplyAt;

  public ActivityReplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, EditText etContent, ImageView ivAt, ImageView ivImage,
      ImageView ivSend, LinearLayout linearLayout, LinearLayout llBottom, LinearLayout llReview,
      RecyclerView rvImage, CommonTitleBarLayoutBinding toolBar, TextView tvReplyAt) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etContent = etContent;
    this.ivAt = ivAt;
    this.ivImage = ivImage;
    this.ivSend = ivSend;
    this.linearLayout = linearLayout;
    this.llBottom = llBottom;
    this.llReview = llReview;
    this.rvImage = rvImage;
    this.toolBar = toolBar;
    this.tvReplyAt = tvReplyAt;
  }

  @NonNull
  public static ActivityReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the root comes back detached from any
    // view group.
    return ViewDataBinding.<ActivityReplyDetailBinding>inflateInternal(inflater, R.layout.activity_reply_detail, null, false, component);
  }

  @NonNull
  public static ActivityReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; otherwise parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityReplyDetailBinding>inflateInternal(inflater, R.layout.activity_reply_detail, parent, attachToParent, component);
  }

  public static ActivityReplyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the view must be the root of an
    // inflated activity_reply_detail layout for this cast to hold.
    return (ActivityReplyDetailBinding)bind(component, view, R.layout.activity_reply_detail);
  }
}
