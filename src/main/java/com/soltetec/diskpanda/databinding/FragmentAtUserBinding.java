/*
 * Holds typed references to six views of the fragment_at_user layout and offers static factories
 * that inflate that layout or wrap an existing tree of it. Each factory ends in the data binding
 * library's inflateInternal or bind with R.layout.fragment_at_user. A subclass then passes the
 * views it found to the constructor, so each final field is set once and never changes.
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

import com.soltetec.diskpanda.R;

public abstract class FragmentAtUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final TextView tvCancel;

  /**
   * Reached through a subclass, since the class is abstract. The six parameters have six different
   * declared types. An EditText is still a TextView, though, so an EditText passed for tvCancel
   * would compile. _localFieldCount is the number of observable fields the subclass tracks.
   */
  public FragmentAtUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, EditText etKeyword, ImageView ivClear, LinearLayout llTop,
      RecyclerView rvRecent, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etKeyword = etKeyword;
    this.ivClear = ivClear;
    this.llTop = llTop;
    this.rvRecent = rvRecent;
    this.tvCancel = tvCancel;
  }

  /**
   * Uses the default component. attachToRoot decides whether the tree is added to root or root
   * only supplies layout params.
   */
  @NonNull
  public static FragmentAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is passed to inflateInternal for binding adapters. The layout id fixes
   * the XML inflated.
   */
  @NonNull
  @Deprecated
  public static FragmentAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAtUserBinding>inflateInternal(inflater, R.layout.fragment_at_user, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAtUserBinding>inflateInternal(inflater, R.layout.fragment_at_user, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_at_user. The result has no non-null
   * annotation.
   */
  public static FragmentAtUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAtUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id making the library return a binding of this class.
    return (FragmentAtUserBinding)bind(component, view, R.layout.fragment_at_user);
  }
}
