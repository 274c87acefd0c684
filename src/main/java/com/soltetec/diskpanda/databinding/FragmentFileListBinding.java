/*
 * Holds typed, non-null references to eighteen views of the fragment_file_list layout, including a
 * SwipeRefreshLayout and a FragmentContainerView. It offers static factories that build the
 * binding for that layout id. Inflate overloads end in inflateInternal, and bind overloads in the
 * library's bind lookup; the overloads that take no component add the library's default component
 * first. The constructor passes the component, root and observable-field count to ViewDataBinding
 * before storing each view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltetec.diskpanda.R;

public abstract class FragmentFileListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUploading;

  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final FrameLayout flTop;

  /**
   * A FragmentContainerView, so fragment transactions can target it by its id.
   */
  @NonNull
  public final FragmentContainerView frameLayout;

  @NonNull
  public final ImageView ivFileShowWay;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivUploading;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvUploadNum;

  /**
   * Views are assigned in the same order as the fields. A subclass must keep that order, because
   * same-typed neighbours, such as the seven TextViews or four ImageViews, would otherwise be
   * swapped without any cast failing.
   */
  public FragmentFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUploading, FrameLayout flAction, FrameLayout flFilter, FrameLayout flTop,
      FragmentContainerView frameLayout, ImageView ivFileShowWay, ImageView ivMore,
      ImageView ivSort, ImageView ivUploading, LinearLayout llSort,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvAll, TextView tvCancel, TextView tvDelete,
      TextView tvMove, TextView tvSelectNum, TextView tvSort, TextView tvUploadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUploading = clUploading;
    this.flAction = flAction;
    this.flFilter = flFilter;
    this.flTop = flTop;
    this.frameLayout = frameLayout;
    this.ivFileShowWay = ivFileShowWay;
    this.ivMore = ivMore;
    this.ivSort = ivSort;
    this.ivUploading = ivUploading;
    this.llSort = llSort;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvMove = tvMove;
    this.tvSelectNum = tvSelectNum;
    this.tvSort = tvSort;
    this.tvUploadNum = tvUploadNum;
  }

  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves through the two-argument overload: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component before calling the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with a non-null root and false,
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentFileListBinding>inflateInternal(inflater, R.layout.fragment_file_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root without container layout parameters.
    return ViewDataBinding.<FragmentFileListBinding>inflateInternal(inflater, R.layout.fragment_file_list, null, false, component);
  }

  public static FragmentFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout; the result is cast to this
    // type.
    return (FragmentFileListBinding)bind(component, view, R.layout.fragment_file_list);
  }
}
