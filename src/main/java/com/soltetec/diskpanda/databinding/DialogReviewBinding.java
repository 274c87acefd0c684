package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;


public abstract class DialogReviewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyAt;

  @NonNull
  public final TextView tvReviewNum;

  protected DialogReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, ImageView ivAt, ImageView ivClose, ImageView ivEdit, ImageView ivImage, ImageView ivMore, ImageView ivSend, LinearLayout llBottom, LinearLayout llReview, ProgressBar loading, RecyclerView recyclerView, RecyclerView rvImage, TextView tvReply, TextView tvReplyAt, TextView tvReviewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivAt = ivAt;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.ivSend = ivSend;
    this.llBottom = llBottom;
    this.llReview = llReview;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.rvImage = rvImage;
    this.tvReply = tvReply;
    this.tvReplyAt = tvReplyAt;
    this.tvReviewNum = tvReviewNum;
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_review, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReviewBinding>inflateInternal(inflater, R.layout.dialog_review, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_review, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReviewBinding>inflateInternal(inflater, R.layout.dialog_review, null, false, component);
  }

  public static DialogReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReviewBinding)bind(component, view, R.layout.dialog_review);
  }
}
