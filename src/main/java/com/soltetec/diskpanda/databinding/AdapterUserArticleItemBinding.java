/*
 * Gives typed access to the views of the adapter_user_article_item layout: a CardView named item,
 * text fields for title, content, permission, time permission, like and reply counts and no-level
 * content, the llLike, llReply, llLinks and llNoLevel rows, and the imageView, ivAction and
 * ivPinTop images. Every static inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads end in ViewDataBinding.bind. Overloads that take no component
 * argument fill it in from DataBindingUtil's default component. The concrete subclass finds the
 * views and passes them to the constructor.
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

public abstract class AdapterUserArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivPinTop;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLinks;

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

  @NonNull
  public final TextView tvTimePermission;

  @NonNull
  public final TextView tvTitle;

  public AdapterUserArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView imageView, CardView item, ImageView ivAction,
      ImageView ivPinTop, LinearLayout llLike, LinearLayout llLinks, LinearLayout llNoLevel,
      LinearLayout llReply, TextView tvContent, TextView tvLikeNum, TextView tvNoLevelContent,
      TextView tvPermission, TextView tvReplyNum, TextView tvTimePermission, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.imageView = imageView;
    this.item = item;
    this.ivAction = ivAction;
    this.ivPinTop = ivPinTop;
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

  @NonNull
  public static AdapterUserArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The call goes to the component overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterUserArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated views are added to root; with false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterUserArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<AdapterUserArticleItemBinding>inflateInternal(inflater, R.layout.adapter_user_article_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterUserArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterUserArticleItemBinding>inflateInternal(inflater, R.layout.adapter_user_article_item, null, false, component);
  }

  public static AdapterUserArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterUserArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout inflated from
    // adapter_user_article_item.
    return (AdapterUserArticleItemBinding)bind(component, view, R.layout.adapter_user_article_item);
  }
}
