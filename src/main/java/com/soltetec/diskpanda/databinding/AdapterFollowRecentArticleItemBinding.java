/*
 * Gives typed access to the sixteen views of the adapter_follow_recent_article_item layout: a
 * CardView named item, a frame for content, three image views, four linear layouts and seven text
 * views. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view already inflated from it. The overloads without a component forward
 * to the deprecated ones with DataBindingUtil.getDefaultComponent(), so every path uses the same
 * layout id, and the subclass constructor fills all final fields at once.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class AdapterFollowRecentArticleItemBinding extends ViewDataBinding {
  /**
   * Frame that holds tvContent in the layout, filled from slot 6 by the subclass.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imageView;

  /**
   * Root of the row, filled from slot 0 of the subclass's mapped views.
   */
  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLinks;

  /**
   * Container for tvNoLevelContent, filled from slot 8.
   */
  @NonNull
  public final LinearLayout llNoLevel;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNoLevelContent;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvReplyNum;

  /**
   * A separate view from tvPermission; the two take slots 2 and 4 respectively.
   */
  @NonNull
  public final TextView tvTimePermission;

  @NonNull
  public final TextView tvTitle;

  /**
   * The sixteen views arrive in alphabetical field order, flContent first and tvTitle last, not in
   * layout order. Inserting a field shifts every later parameter, and the subclass call has to be
   * reordered to match, or a view lands in the wrong field or the cast fails.
   */
  public AdapterFollowRecentArticleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, ImageView imageView, CardView item,
      ImageView ivAction, ImageView ivTop, LinearLayout llLike, LinearLayout llLinks,
      LinearLayout llNoLevel, LinearLayout llReply, TextView tvContent, TextView tvLikeNum,
      TextView tvNoLevelContent, TextView tvPermission, TextView tvReplyNum,
      TextView tvTimePermission, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.imageView = imageView;
    this.item = item;
    this.ivAction = ivAction;
    this.ivTop = ivTop;
    this.llLike = llLike;
    this.llLinks = llLinks;
    this.llNoLevel = llNoLevel;
    this.llReply = llReply;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvNoLevelContent = tvNoLevelContent;
    this.tvPermission = tvPermission;
    this.tvReplyNum = tvReplyNum;
    this.tvTimePermission = tvTimePermission;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies layout parameters, as rows
   * added by a list need.
   */
  @NonNull
  public static AdapterFollowRecentArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the shorter overloads pass the default one here.
   */
  @NonNull
  @Deprecated
  public static AdapterFollowRecentArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFollowRecentArticleItemBinding>inflateInternal(inflater, R.layout.adapter_follow_recent_article_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no parent layout parameters.
   */
  @NonNull
  public static AdapterFollowRecentArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFollowRecentArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFollowRecentArticleItemBinding>inflateInternal(inflater, R.layout.adapter_follow_recent_article_item, null, false, component);
  }

  /**
   * The view must be the root inflated from adapter_follow_recent_article_item; the result is cast
   * to this type.
   */
  public static AdapterFollowRecentArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFollowRecentArticleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterFollowRecentArticleItemBinding)bind(component, view, R.layout.adapter_follow_recent_article_item);
  }
}
