/*
 * Exposes every view with an id in the dialog_article_detail_top_layout layout as a public final
 * field, so callers can reach them without findViewById. The fields include linear and constraint
 * layouts, image and text views, two RecyclerViews, a ViewPager2, a MarkdownHtmlView and a
 * UserAvatarView. The class is abstract: DialogArticleDetailTopLayoutBindingImpl finds each view
 * and passes it to the constructor. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id, and use DataBindingUtil's default
 * component when the caller gives none.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.MarkdownHtmlView;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public abstract class DialogArticleDetailTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivListener;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llListener;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Declared as the app's own MarkdownHtmlView, so callers can use its methods without a cast.
   */
  @NonNull
  public final MarkdownHtmlView markdownView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvLink;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvReviewCont;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final TextView tvTimePermission;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Declared as UserAvatarView rather than ImageView, so the subclass casts the found view to that
   * exact type.
   */
  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * Declared as ViewPager2, so any adapter or page callback must use the ViewPager2 API.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * This field and the four after it also follow viewPager2 in the constructor's parameter list,
   * so a subclass must pass them last and in the same order.
   */
  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final ImageView ivNextImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final ImageView ivReview;

  /**
   * The views arrive by position. Swapping two arguments of the same type, such as two TextViews
   * or two LinearLayouts, still compiles but wires the fields to the wrong views.
   */
  public DialogArticleDetailTopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clImage, ImageView imageView, ImageView ivBig,
      ImageView ivClose, ImageView ivListener, ImageView ivSmall, ImageView ivSort,
      LinearLayout llComment, LinearLayout llDelete, LinearLayout llEdit, LinearLayout llLike,
      LinearLayout llListener, LinearLayout llParent, LinearLayout llReport, LinearLayout llShare,
      MarkdownHtmlView markdownView, RecyclerView rvImage, RecyclerView rvLink, TextView tvComment,
      TextView tvLikeNum, TextView tvPermission, TextView tvReviewCont, TextView tvTextSize,
      TextView tvTimePermission, TextView tvTitle, TextView tvUsername, UserAvatarView userAvatar,
      ViewPager2 viewPager2, TextView tvImgNum, ImageView ivNextImage, ImageView ivMore,
      LinearLayout llReply, ImageView ivReview) {
    // The base class must be set up first, because it stores the root and the component that later
    // binding calls read.
    super(_bindingComponent, _root, _localFieldCount);
    this.clImage = clImage;
    this.imageView = imageView;
    this.ivBig = ivBig;
    this.ivClose = ivClose;
    this.ivListener = ivListener;
    this.ivSmall = ivSmall;
    this.ivSort = ivSort;
    this.llComment = llComment;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llLike = llLike;
    this.llListener = llListener;
    this.llParent = llParent;
    this.llReport = llReport;
    this.llShare = llShare;
    this.markdownView = markdownView;
    this.rvImage = rvImage;
    this.rvLink = rvLink;
    this.tvComment = tvComment;
    this.tvLikeNum = tvLikeNum;
    this.tvPermission = tvPermission;
    this.tvReviewCont = tvReviewCont;
    this.tvTextSize = tvTextSize;
    this.tvTimePermission = tvTimePermission;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.userAvatar = userAvatar;
    this.viewPager2 = viewPager2;
    this.tvImgNum = tvImgNum;
    this.ivNextImage = ivNextImage;
    this.ivMore = ivMore;
    this.llReply = llReply;
    this.ivReview = ivReview;
  }

  @NonNull
  public static DialogArticleDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument overload, which passes a null parent and attachToRoot
    // false, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogArticleDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArticleDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true. It then returns the binding the library links to this layout id.
    return ViewDataBinding.<DialogArticleDetailTopLayoutBinding>inflateInternal(inflater, R.layout.dialog_article_detail_top_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogArticleDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root has no layout params taken from a container.
    return ViewDataBinding.<DialogArticleDetailTopLayoutBinding>inflateInternal(inflater, R.layout.dialog_article_detail_top_layout, null, false, component);
  }

  public static DialogArticleDetailTopLayoutBinding bind(@NonNull View view) {
    // This uses the default component, so the two bind overloads differ only in where the
    // component comes from.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogArticleDetailTopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialog_article_detail_top_layout, or the library
    // cannot produce this binding type.
    return (DialogArticleDetailTopLayoutBinding)bind(component, view, R.layout.dialog_article_detail_top_layout);
  }
}
