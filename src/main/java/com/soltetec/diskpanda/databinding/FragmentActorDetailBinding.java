/*
 * Gives typed, non-null handles to the views of the fragment_actor_detail layout: an avatar, back
 * image, comment row, review count, name, role and description texts, and two lists with their
 * heading texts. It is built either by inflating that layout or by binding an existing root view.
 * The convenience overloads fill in DataBindingUtil's default component and call the deprecated
 * overloads, which pass R.layout.fragment_actor_detail to inflateInternal or ViewDataBinding.bind.
 * The field values are fixed once the constructor runs.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public abstract class FragmentActorDetailBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatarView avatarView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RecyclerView rvMovie;

  @NonNull
  public final RecyclerView rvTv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMovie;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReviewNum;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTv;

  /**
   * The views arrive by position, so adding, removing or reordering one means changing this
   * signature and the matching casts in FragmentActorDetailBindingImpl together. Two RecyclerViews
   * and seven TextViews share types here, so a swapped argument still compiles and binds the wrong
   * view.
   */
  public FragmentActorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatarView avatarView, ImageView ivBack, LinearLayout llComment, RecyclerView rvMovie,
      RecyclerView rvTv, TextView tvDesc, TextView tvMovie, TextView tvName, TextView tvReviewNum,
      TextView tvRole, TextView tvTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.ivBack = ivBack;
    this.llComment = llComment;
    this.rvMovie = rvMovie;
    this.rvTv = rvTv;
    this.tvDesc = tvDesc;
    this.tvMovie = tvMovie;
    this.tvName = tvName;
    this.tvReviewNum = tvReviewNum;
    this.tvRole = tvRole;
    this.tvTv = tvTv;
  }

  @NonNull
  public static FragmentActorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates through the component overload, so the view is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, the parent's layout params are applied but
    // the view is not added to root. If attachToRoot is true, the view is added to root.
    return ViewDataBinding.<FragmentActorDetailBinding>inflateInternal(inflater, R.layout.fragment_actor_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentActorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActorDetailBinding>inflateInternal(inflater, R.layout.fragment_actor_detail, null, false, component);
  }

  public static FragmentActorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_actor_detail, since
    // ViewDataBinding.bind chooses the binding class by layout id.
    return (FragmentActorDetailBinding)bind(component, view, R.layout.fragment_actor_detail);
  }
}
