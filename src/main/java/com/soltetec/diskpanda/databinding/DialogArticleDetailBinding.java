/*
 * Holds typed references to the seventeen views of the dialog_article_detail layout. No bindable
 * variable is declared, so the binding only gives access to views. The static inflate and bind
 * factories pass R.layout.dialog_article_detail to ViewDataBinding and cast the result to this
 * type, and the concrete subclass fills the fields through the protected constructor. The fields
 * are final and set once, so each reference stays valid for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.CustomFrameLayout;
import com.soltetec.diskpanda.view.widget.LoadingStatusView;

public abstract class DialogArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  /**
   * This is the layout's root view; the subclass takes it from slot 0.
   */
  @NonNull
  public final CustomFrameLayout flContainer;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LoadingStatusView loadingStatus;

  @NonNull
  public final PageRefreshLayout pageRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyAt;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed. Views
   * are matched to fields by position, so the argument order must stay aligned with the subclass
   * call.
   */
  protected DialogArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, CustomFrameLayout flContainer, ImageView ivAt, ImageView ivBg,
      ImageView ivComment, ImageView ivHide, ImageView ivImage, ImageView ivSend,
      LinearLayout llBottom, LinearLayout llReview, LoadingStatusView loadingStatus,
      PageRefreshLayout pageRefresh, RecyclerView recyclerView, RecyclerView rvImage,
      TextView tvCommentNum, TextView tvReply, TextView tvReplyAt) {
    // The base class keeps the root and component before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.flContainer = flContainer;
    this.ivAt = ivAt;
    this.ivBg = ivBg;
    this.ivComment = ivComment;
    this.ivHide = ivHide;
    this.ivImage = ivImage;
    this.ivSend = ivSend;
    this.llBottom = llBottom;
    this.llReview = llReview;
    this.loadingStatus = loadingStatus;
    this.pageRefresh = pageRefresh;
    this.recyclerView = recyclerView;
    this.rvImage = rvImage;
    this.tvCommentNum = tvCommentNum;
    this.tvReply = tvReply;
    this.tvReplyAt = tvReplyAt;
  }

  @NonNull
  public static DialogArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the tree is added to root; otherwise root
    // only supplies layout params.
    return (DialogArticleDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_article_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (DialogArticleDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_article_detail, null, false, component);
  }

  public static DialogArticleDetailBinding bind(@NonNull View view) {
    // Expects view to be the root of an already inflated dialog_article_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding class for the view.
    return (DialogArticleDetailBinding)bind(component, view, R.layout.dialog_article_detail);
  }
}
