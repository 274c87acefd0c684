/*
 * Gives typed access to the views of the activity_edit_review layout: a title EditText, a
 * FrameLayout, three ImageViews, a LinearLayout, the MyRichEditor, a TextView and the binding of
 * the included title bar. The static bind and inflate overloads resolve to the base
 * ViewDataBinding bind or inflateInternal with this layout's id, using DataBindingUtil's default
 * component when none is given, and cast the result. The constructor only stores the views it
 * receives, so the fields are fixed from construction onward.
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

public abstract class ActivityEditReviewBinding extends ViewDataBinding {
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

  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvTitleSize;

  /**
   * Parameters come in name order, not layout order. The subclass has to pass each view into its
   * matching slot, because the three ImageViews share a type and a swap would still compile.
   */
  public ActivityEditReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Binds an existing view tree that is keyed to this layout's id.
   */
  public static ActivityEditReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditReviewBinding)bind(component, view, R.layout.activity_edit_review);
  }

  @NonNull
  public static ActivityEditReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach choice through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditReviewBinding)inflateInternal(inflater, R.layout.activity_edit_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root is detached until the caller adds it to a
    // hierarchy.
    return (ActivityEditReviewBinding)inflateInternal(inflater, R.layout.activity_edit_review, null, false, component);
  }
}
