/*
 * Defines the typed holder for the activity_send_review layout. Most fields are views, but toolBar
 * holds the binding of an included title bar layout, and richEditor is the app's MyRichEditor
 * widget. The static inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_send_review. The bind overloads look up the binding for an existing root view
 * using the same id. All fields are assigned once in the constructor.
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
import com.soltetec.diskpanda.view.widget.MyRichEditor;

public abstract class ActivitySendReviewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flAltVideo;

  @NonNull
  public final ImageView ivInsertImage;

  @NonNull
  public final ImageView ivInsertLink;

  @NonNull
  public final ImageView ivTextStyle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MyRichEditor richEditor;

  /**
   * Typed as a binding rather than a view because it comes from an include. The subclass forwards
   * invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvTitleSize;

  /**
   * The subclass supplies the views and the included binding, cast from its mapped slots.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public ActivitySendReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTitle, FrameLayout flAltVideo, ImageView ivInsertImage, ImageView ivInsertLink,
      ImageView ivTextStyle, LinearLayout linearLayout, MyRichEditor richEditor,
      CommonTitleBarLayoutBinding toolBar, TextView tvTitleSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.flAltVideo = flAltVideo;
    this.ivInsertImage = ivInsertImage;
    this.ivInsertLink = ivInsertLink;
    this.ivTextStyle = ivTextStyle;
    this.linearLayout = linearLayout;
    this.richEditor = richEditor;
    this.toolBar = toolBar;
    this.tvTitleSize = tvTitleSize;
  }

  @NonNull
  public static ActivitySendReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendReviewBinding>inflateInternal(inflater, R.layout.activity_send_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the result is detached, and no parent-derived layout
    // parameters reach the root.
    return ViewDataBinding.<ActivitySendReviewBinding>inflateInternal(inflater, R.layout.activity_send_review, null, false, component);
  }

  public static ActivitySendReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an inflated activity_send_review layout, since the cast
    // relies on the layout id choosing this binding type.
    return (ActivitySendReviewBinding)bind(component, view, R.layout.activity_send_review);
  }
}
