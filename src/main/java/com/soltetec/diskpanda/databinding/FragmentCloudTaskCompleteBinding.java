/*
 * Exposes the back ImageView, the clear TextView and a FrameLayout from the
 * fragment_cloud_task_complete layout as final fields, together with static factories. Each
 * factory without a component argument looks up DataBindingUtil's default component and forwards
 * to its deprecated twin, which hands the layout id to ViewDataBinding. The inflate overload with
 * a parent uses attachToRoot to decide whether the root is added to that parent. The overload with
 * only an inflater never attaches.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class FragmentCloudTaskCompleteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvClear;

  /**
   * The view arguments must arrive in the order the concrete binding reads them from its bindings
   * array: frame layout, then back image, then clear text.
   */
  public FragmentCloudTaskCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView ivBack, TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.tvClear = tvClear;
  }

  public static FragmentCloudTaskCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCloudTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudTaskCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used when the view tree already exists. The result is cast to this type.
    return (FragmentCloudTaskCompleteBinding)bind(component, view, R.layout.fragment_cloud_task_complete);
  }

  @Deprecated
  @NonNull
  public static FragmentCloudTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudTaskCompleteBinding>inflateInternal(inflater, R.layout.fragment_cloud_task_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudTaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCloudTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudTaskCompleteBinding>inflateInternal(inflater, R.layout.fragment_cloud_task_complete, null, false, component);
  }
}
