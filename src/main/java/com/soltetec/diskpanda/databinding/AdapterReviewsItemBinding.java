/*
 * Holds typed references to the views of the reviews item layout. It offers static ways to get
 * them, either by inflating that layout or by attaching to a view tree already inflated from it.
 * Each inflate and bind overload without a component argument looks up the default binding
 * component. It then forwards to the matching overload that takes one, and that overload hands the
 * layout resource to the base class. A concrete subclass finds the views and passes them to the
 * constructor, which only stores them.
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

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;
import com.soltetec.diskpanda.view.widget.textview.QMUISpanTouchFixTextView;

/**
 * Every view field is final and set once in the constructor, so each field stays tied to the same
 * view object for the binding's whole lifetime.
 */
public abstract class AdapterReviewsItemBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatarView avatarView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llReply;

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
   * The view parameters must arrive in exactly this order. ivAction and ivTranslate share a type,
   * as do the four TextViews, so swapping two of them at the call site would compile and silently
   * wire the wrong view to a field.
   */
  public AdapterReviewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatarView avatarView, ConstraintLayout constraintLayout, ImageView ivAction,
      ImageView ivTranslate, View line, LinearLayout linearLayout, LinearLayout llLike,
      LinearLayout llReply, RecyclerView recyclerView, QMUISpanTouchFixTextView tvContent,
      TextView tvLikeNum, TextView tvReplyNum, TextView tvTime, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.constraintLayout = constraintLayout;
    this.ivAction = ivAction;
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

  /**
   * Uses whatever component DataBindingUtil currently holds as its default, which may be null when
   * none has been set.
   */
  public static AdapterReviewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterReviewsItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates without a parent, so the root's layout attributes have no container to apply to
    // yet.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterReviewsItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list or other container as parent lets the root get layout params from it;
    // attachToParent decides whether the root is also added to it.
    return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReviewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id tells the base class which binding to build for the view; the cast
    // assumes the view was inflated from adapter_reviews_item.
    return (AdapterReviewsItemBinding)bind(component, view, R.layout.adapter_reviews_item);
  }

  @Deprecated
  @NonNull
  public static AdapterReviewsItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, passing parent and
    // attachToParent through unchanged.
    return (AdapterReviewsItemBinding)inflateInternal(layoutInflater, R.layout.adapter_reviews_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AdapterReviewsItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return (AdapterReviewsItemBinding)inflateInternal(layoutInflater, R.layout.adapter_reviews_item, null, false, component);
  }
}
