/*
 * Gives typed access to the back ImageView and the RecyclerView of the fragment_cloud_task_detail
 * layout, and supplies static bind and inflate factories. The public convenience overloads supply
 * DataBindingUtil's default component. The deprecated overloads take the component explicitly and
 * call ViewDataBinding with this layout's id, so every bind path ends in ViewDataBinding.bind and
 * every inflate path ends in inflateInternal.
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

public abstract class FragmentCloudTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views handed in by the concrete binding. Both fields are final, so they never
   * change after construction.
   */
  public FragmentCloudTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  public static FragmentCloudTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCloudTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudTaskDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree inflated elsewhere and casts the result to this type.
    return (FragmentCloudTaskDetailBinding)bind(component, view, R.layout.fragment_cloud_task_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentCloudTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudTaskDetailBinding>inflateInternal(inflater, R.layout.fragment_cloud_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCloudTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root view is detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentCloudTaskDetailBinding>inflateInternal(inflater, R.layout.fragment_cloud_task_detail, null, false, component);
  }
}
