/*
 * Exposes the sixteen views of the adapter_article_reviews_item layout as final fields. Among them
 * are a UserAvatarView, a QMUISpanTouchFixTextView for tvContent, a nested RecyclerView, the like
 * and reply rows with their count TextViews, and a plain View named line. The static inflate
 * methods build that layout via ViewDataBinding.inflateInternal, and the bind methods attach to an
 * existing tree. In both cases the returned object is a subclass whose constructor passes in every
 * view. Variants without a component argument forward DataBindingUtil's default component, and the
 * ones that accept one are deprecated.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;
import com.soltetec.diskpanda.view.widget.textview.QMUISpanTouchFixTextView;

public abstract class AdapterArticleReviewsItemBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatarView avatarView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * item is the CardView that the subclass takes from slot 0, the root of the tree.
   */
  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final ImageView ivTranslate;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llReply;

  /**
   * A list nested inside each review item; nothing in this class gives it an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUISpanTouchFixTextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Parameters come in field-name order while the subclass reads each from its own slot, so
   * reordering them needs the matching change in the subclass's super call.
   */
  public AdapterArticleReviewsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAvatarView avatarView, ConstraintLayout constraintLayout,
      CardView item, ImageView ivAction, ImageView ivReview, ImageView ivTranslate, View line,
      LinearLayout linearLayout, LinearLayout llLike, LinearLayout llReply,
      RecyclerView recyclerView, QMUISpanTouchFixTextView tvContent, TextView tvLikeNum,
      TextView tvReplyNum, TextView tvTime, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.constraintLayout = constraintLayout;
    this.item = item;
    this.ivAction = ivAction;
    this.ivReview = ivReview;
    this.ivTranslate = ivTranslate;
    this.line = line;
    this.linearLayout = linearLayout;
    this.llLike = llLike;
    this.llReply = llReply;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvReplyNum = tvReplyNum;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static AdapterArticleReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterArticleReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true puts the tree under root; false uses root only for layout parameters and
    // returns the tree detached.
    return ViewDataBinding.<AdapterArticleReviewsItemBinding>inflateInternal(inflater, R.layout.adapter_article_reviews_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterArticleReviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterArticleReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root CardView gets no container layout parameters and is
    // not attached.
    return ViewDataBinding.<AdapterArticleReviewsItemBinding>inflateInternal(inflater, R.layout.adapter_article_reviews_item, null, false, component);
  }

  public static AdapterArticleReviewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterArticleReviewsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of adapter_article_reviews_item; that layout id selects the binding
    // class, so any other view breaks the cast.
    return (AdapterArticleReviewsItemBinding)bind(component, view, R.layout.adapter_article_reviews_item);
  }
}
