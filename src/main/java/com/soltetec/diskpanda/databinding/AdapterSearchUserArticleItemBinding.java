/*
 * Holds typed references to the views of the search result article item. These are a card root,
 * text and image views, link and action rows, and a proxy for a view stub that is inflated later.
 * Static bind and inflate overloads without a component argument fetch the default component and
 * forward to the deprecated overloads. Those pass the layout resource to the base class. A
 * concrete subclass finds the views and calls the constructor, which only stores them.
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
import androidx.databinding.ViewStubProxy;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

/**
 * No field changes after construction. viewStub is the only field that is not itself a view: it is
 * a ViewStubProxy, whose inflated view and binding exist only after the stub is inflated.
 */
public abstract class AdapterSearchUserArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatarView avatarView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLinks;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llTimePermission;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvTimePermission;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Before inflation, read the stub through this proxy. After inflation, the proxy reports the
   * inflated root and, if that layout has a binding, its binding.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  /**
   * Argument order must match the field order. There are seven TextViews and two ImageViews of the
   * same type, so swapping neighbours compiles and silently mixes up views such as tvTitle and
   * tvContent.
   */
  public AdapterSearchUserArticleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAvatarView avatarView, FrameLayout flContent, ImageView imageView,
      CardView item, ImageView ivAction, LinearLayout llLike, LinearLayout llLinks,
      LinearLayout llReply, LinearLayout llTimePermission, TextView tvContent, TextView tvLikeNum,
      TextView tvPermission, TextView tvReplyNum, TextView tvTimePermission, TextView tvTitle,
      TextView tvUsername, ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.flContent = flContent;
    this.imageView = imageView;
    this.item = item;
    this.ivAction = ivAction;
    this.llLike = llLike;
    this.llLinks = llLinks;
    this.llReply = llReply;
    this.llTimePermission = llTimePermission;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvPermission = tvPermission;
    this.tvReplyNum = tvReplyNum;
    this.tvTimePermission = tvTimePermission;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.viewStub = viewStub;
  }

  /**
   * Forwards with the default component, which may be null when none has been set.
   */
  public static AdapterSearchUserArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSearchUserArticleItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Has no parent, so the item's layout attributes are not applied until it is added to a
    // container.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSearchUserArticleItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the parent is a RecyclerView, attachToParent must be false, because the list adds item
    // views itself.
    return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchUserArticleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id tells the base class which binding to build; the cast assumes the
    // view came from adapter_search_user_article_item.
    return (AdapterSearchUserArticleItemBinding)bind(component, view, R.layout.adapter_search_user_article_item);
  }

  @Deprecated
  @NonNull
  public static AdapterSearchUserArticleItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Parent and attach flag are passed to inflateInternal unchanged.
    return (AdapterSearchUserArticleItemBinding)inflateInternal(layoutInflater, R.layout.adapter_search_user_article_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AdapterSearchUserArticleItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with no parent and no attachment.
    return (AdapterSearchUserArticleItemBinding)inflateInternal(layoutInflater, R.layout.adapter_search_user_article_item, null, false, component);
  }
}
