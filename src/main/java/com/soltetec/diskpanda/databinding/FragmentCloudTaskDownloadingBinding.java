/*
 * Holds eight views of the fragment_cloud_task_downloading layout as final fields: a
 * ConstraintLayout, a FrameLayout, a LinearLayout, two ImageViews and three TextViews. Static bind
 * and inflate methods produce the binding. The overloads without a component look up
 * DataBindingUtil's default one and forward to the deprecated overloads, which give
 * ViewDataBinding this layout's id. The concrete binding locates the views and passes them to the
 * constructor, after which the fields cannot be reassigned.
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

import com.soltetec.diskpanda.R;

public abstract class FragmentCloudTaskDownloadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clComplete;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llDownloadingCount;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCompleteNum;

  @NonNull
  public final TextView tvDownloadingCount;

  /**
   * The eight views arrive by position, and several share a type (two ImageViews, three
   * TextViews). Swapping same-typed arguments would still compile but would bind the wrong view,
   * so the concrete binding's cast order must match this list.
   */
  public FragmentCloudTaskDownloadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clComplete, FrameLayout frameLayout,
      ImageView imageView, ImageView ivAdd, LinearLayout llDownloadingCount, TextView textView,
      TextView tvCompleteNum, TextView tvDownloadingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clComplete = clComplete;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.ivAdd = ivAdd;
    this.llDownloadingCount = llDownloadingCount;
    this.textView = textView;
    this.tvCompleteNum = tvCompleteNum;
    this.tvDownloadingCount = tvDownloadingCount;
  }

  public static FragmentCloudTaskDownloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCloudTaskDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. True adds the inflated root to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudTaskDownloadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view tree inflated elsewhere. The layout id identifies the layout, and the result is
    // cast to this type.
    return (FragmentCloudTaskDownloadingBinding)bind(component, view, R.layout.fragment_cloud_task_downloading);
  }

  @Deprecated
  @NonNull
  public static FragmentCloudTaskDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudTaskDownloadingBinding>inflateInternal(inflater, R.layout.fragment_cloud_task_downloading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudTaskDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCloudTaskDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the root view.
    return ViewDataBinding.<FragmentCloudTaskDownloadingBinding>inflateInternal(inflater, R.layout.fragment_cloud_task_downloading, null, false, component);
  }
}
