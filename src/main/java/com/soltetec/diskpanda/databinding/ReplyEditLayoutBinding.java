/*
 * Provides typed references to the reply editor's views in reply_edit_layout: the content field,
 * the expand, send and paging icons, the page label, and three linear containers. The binding can
 * be created by inflating the layout or by attaching to an existing view. Convenience methods
 * fetch DataBindingUtil's default component and delegate to deprecated overloads, which call
 * ViewDataBinding's bind or inflateInternal with R.layout.reply_edit_layout and cast the result.
 * The subclass fills all ten fields once in the constructor.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class ReplyEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivFullReply;

  @NonNull
  public final ImageView ivNextPage;

  @NonNull
  public final ImageView ivPrePage;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final TextView tvPageInfo;

  @NonNull
  public final TextView tvReview;

  /**
   * The ten view parameters are matched by position to casts in the concrete subclass. Several
   * share a type, such as four ImageViews and three LinearLayouts, so a mismatch compiles but
   * wires the wrong view.
   */
  public ReplyEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivFullReply, ImageView ivNextPage, ImageView ivPrePage,
      ImageView ivSend, LinearLayout llBottom, LinearLayout llEdit, LinearLayout llReview,
      TextView tvPageInfo, TextView tvReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivFullReply = ivFullReply;
    this.ivNextPage = ivNextPage;
    this.ivPrePage = ivPrePage;
    this.ivSend = ivSend;
    this.llBottom = llBottom;
    this.llEdit = llEdit;
    this.llReview = llReview;
    this.tvPageInfo = tvPageInfo;
    this.tvReview = tvReview;
  }

  /**
   * Attaches to a view already inflated from reply_edit_layout, using the default component.
   */
  public static ReplyEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReplyEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is how the binding machinery selects the implementation, and the cast assumes
    // it returns a subclass of this type.
    return (ReplyEditLayoutBinding)bind(component, view, R.layout.reply_edit_layout);
  }

  @Deprecated
  @NonNull
  public static ReplyEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReplyEditLayoutBinding)inflateInternal(inflater, R.layout.reply_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReplyEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplyEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add getRoot() to the hierarchy itself.
    return (ReplyEditLayoutBinding)inflateInternal(inflater, R.layout.reply_edit_layout, null, false, component);
  }
}
