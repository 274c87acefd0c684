/*
 * Typed handle for the fragment_downloading layout that exposes eleven views as final public
 * fields: a ConstraintLayout, an ImageView, two LinearLayouts, a RecyclerView, a
 * SwipeRefreshLayout and five TextViews. The static inflate and bind overloads all reach
 * ViewDataBinding with this layout id. The non-deprecated ones supply DataBindingUtil's default
 * component. The fields are assigned once in the constructor and never change afterwards.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltetec.diskpanda.R;

public abstract class FragmentDownloadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout llController;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvStartPause;

  /**
   * A concrete subclass must pass its resolved views in this exact parameter order. A swapped pair
   * of same-typed arguments, such as tvAll and tvDelete, would compile but bind the wrong views.
   */
  public FragmentDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAction, ImageView emptyImage, TextView emptyText,
      LinearLayout llController, LinearLayout llEmpty, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvAll, TextView tvDelete, TextView tvMax,
      TextView tvStartPause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAction = clAction;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.llController = llController;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
    this.tvMax = tvMax;
    this.tvStartPause = tvStartPause;
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params, and the view joins it only if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDownloadingBinding bind(@NonNull View view) {
    // Binds with the default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class is created, and component is passed
    // through as given.
    return ViewDataBinding.<FragmentDownloadingBinding>inflateInternal(inflater, R.layout.fragment_downloading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadingBinding>inflateInternal(inflater, R.layout.fragment_downloading, null, false, component);
  }

  @Deprecated
  public static FragmentDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_downloading.
    return (FragmentDownloadingBinding)bind(component, view, R.layout.fragment_downloading);
  }
}
