/*
 * Holds typed references to the views of the fragment_article_detail layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every factory ends in the data binding library's inflateInternal or bind, called with
 * R.layout.fragment_article_detail. FragmentArticleDetailBindingImpl in this document then finds
 * the views and passes them to the constructor here. Each final field is set once, so a binding
 * stays tied to one view tree for its whole life.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.CustomRecyclerview;
import com.soltetec.diskpanda.view.widget.LoadingStatusView;

public abstract class FragmentArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  /**
   * flContainer is the layout's root: the Impl passes it bindings[0], the slot the library keeps
   * for the root view.
   */
  @NonNull
  public final FrameLayout flContainer;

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

  /**
   * recyclerView is typed as the app's CustomRecyclerview, while rvImage is a plain RecyclerView,
   * so only this field exposes the custom class's own methods without a cast.
   */
  @NonNull
  public final CustomRecyclerview recyclerView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyAt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * btnClose is declared as a TextView, not a Button, so only TextView and View methods apply to
   * it.
   */
  @NonNull
  public final TextView btnClose;

  /**
   * The class is abstract, so this runs through a subclass constructor with views already found in
   * the tree. Arguments must come in this exact order. Six ImageViews and four TextViews share
   * types, and an EditText is also a TextView, so a swapped pair still compiles but wires the
   * wrong view. _localFieldCount is the number of observable fields the subclass watches.
   */
  public FragmentArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, FrameLayout flContainer, ImageView ivAt, ImageView ivBg,
      ImageView ivComment, ImageView ivHide, ImageView ivImage, ImageView ivSend,
      LinearLayout llBottom, LinearLayout llReview, LoadingStatusView loadingStatus,
      CustomRecyclerview recyclerView, RecyclerView rvImage, TextView tvCommentNum,
      TextView tvReply, TextView tvReplyAt, SwipeRefreshLayout swipeRefreshLayout,
      TextView btnClose) {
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
    this.recyclerView = recyclerView;
    this.rvImage = rvImage;
    this.tvCommentNum = tvCommentNum;
    this.tvReply = tvReply;
    this.tvReplyAt = tvReplyAt;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.btnClose = btnClose;
  }

  /**
   * Uses the app-wide default component. With attachToRoot true the new tree is added to root;
   * with false, root only supplies layout params.
   */
  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is handed to the library so binding adapters can come from it. The
   * layout id fixes which XML is inflated.
   */
  @NonNull
  @Deprecated
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_article_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_article_detail, null, false, component);
  }

  /**
   * For views inflated elsewhere. The view must be the root of a tree inflated from
   * fragment_article_detail. Unlike inflate, the result carries no non-null annotation.
   */
  public static FragmentArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding to build; the cast relies on that
    // binding being of this class.
    return (FragmentArticleDetailBinding)bind(component, view, R.layout.fragment_article_detail);
  }
}
