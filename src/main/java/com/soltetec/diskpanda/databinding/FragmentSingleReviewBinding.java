/*
 * Gives typed references for the fragment_single_review layout: an ImageView, a RecyclerView and
 * reply, which is a ReplyEditLayoutBinding rather than a View. Each static factory ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_single_review and casts the
 * result to this type. The fields are final and set once, so they belong to the view tree this
 * binding was made from.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class FragmentSingleReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * reply is a nested binding, so the views of that included layout are reached through reply's
   * own fields.
   */
  @NonNull
  public final ReplyEditLayoutBinding reply;

  public FragmentSingleReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerView,
      ReplyEditLayoutBinding reply) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.reply = reply;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set.
   */
  public static FragmentSingleReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSingleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_single_review layout.
    return (FragmentSingleReviewBinding)bind(component, view, R.layout.fragment_single_review);
  }

  @Deprecated
  @NonNull
  public static FragmentSingleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSingleReviewBinding)inflateInternal(inflater, R.layout.fragment_single_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSingleReviewBinding)inflateInternal(inflater, R.layout.fragment_single_review, null, false, component);
  }
}
