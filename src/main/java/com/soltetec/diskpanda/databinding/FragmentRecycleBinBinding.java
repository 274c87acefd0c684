/*
 * Typed references for the fragment_recent_bin layout's views: a FragmentContainerView, a
 * LinearLayout controller, the binding of an included title bar, and four text views for cancel,
 * delete, recover and the selection count. The inflate overloads default the binding component and
 * inflate fragment_recycle_bin through ViewDataBinding.inflateInternal; bind wraps an already
 * inflated tree. FragmentRecycleBinBindingImpl fills these fields and also keeps the included
 * title bar binding in step with this one.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.soltetec.diskpanda.R;

public abstract class FragmentRecycleBinBinding extends ViewDataBinding {
  /**
   * Host view for a fragment placed inside this layout.
   */
  @NonNull
  public final FragmentContainerView containerView;

  /**
   * Row that holds the cancel, delete, recover and count text views, judging by the field set.
   */
  @NonNull
  public final LinearLayout llController;

  /**
   * A binding for the included common_title_bar_layout rather than a View; its views are reached
   * through this object, and the subclass forwards invalidation, pending checks and the lifecycle
   * owner to it.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding titleBar;

  /**
   * Text views for cancel, delete, recover and selection count, each final and non-null like the
   * other fields.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRecover;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Fields are assigned in parameter order; the subclass must pass the included binding as the
   * third view argument.
   */
  public FragmentRecycleBinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView containerView, LinearLayout llController,
      CommonTitleBarLayoutBinding titleBar, TextView tvCancel, TextView tvDelete,
      TextView tvRecover, TextView tvSelectNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.llController = llController;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvRecover = tvRecover;
    this.tvSelectNum = tvSelectNum;
  }

  @NonNull
  public static FragmentRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecycleBinBinding>inflateInternal(inflater, R.layout.fragment_recycle_bin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecycleBinBinding>inflateInternal(inflater, R.layout.fragment_recycle_bin, null, false, component);
  }

  public static FragmentRecycleBinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view tree came from fragment_recycle_bin.
   */
  @Deprecated
  public static FragmentRecycleBinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecycleBinBinding)bind(component, view, R.layout.fragment_recycle_bin);
  }
}
