/*
 * Gives typed access to the ten views of the fragment_share_to_user layout, among them an
 * EditText, two RecyclerViews and four TextViews. Every static factory ends in ViewDataBinding's
 * bind or inflateInternal with R.layout.fragment_share_to_user and casts the result to this type.
 * The fields are final and fixed at construction. None of them is an included binding, so there
 * are no child bindings to track.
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

import com.soltetec.diskpanda.R;

public abstract class FragmentShareToUserBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llPermission;

  /**
   * This binding sets no adapter or layout manager on rvRecent or rvSearch; callers must supply
   * them.
   */
  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvSend;

  /**
   * The implementing subclass passes 0 as _localFieldCount, since nothing in this layout is
   * observed.
   */
  public FragmentShareToUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, ImageView ivArrow, ImageView ivClear, LinearLayout llPermission,
      RecyclerView rvRecent, RecyclerView rvSearch, TextView tvClose, TextView tvPermission,
      TextView tvRecent, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.ivArrow = ivArrow;
    this.ivClear = ivClear;
    this.llPermission = llPermission;
    this.rvRecent = rvRecent;
    this.rvSearch = rvSearch;
    this.tvClose = tvClose;
    this.tvPermission = tvPermission;
    this.tvRecent = tvRecent;
    this.tvSend = tvSend;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set.
   */
  public static FragmentShareToUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareToUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and it becomes the parent of the inflated tree only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareToUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_share_to_user layout.
    return (FragmentShareToUserBinding)bind(component, view, R.layout.fragment_share_to_user);
  }

  @Deprecated
  @NonNull
  public static FragmentShareToUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentShareToUserBinding)inflateInternal(inflater, R.layout.fragment_share_to_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareToUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareToUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentShareToUserBinding)inflateInternal(inflater, R.layout.fragment_share_to_user, null, false, component);
  }
}
