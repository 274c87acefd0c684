/*
 * Holds references to the four views of the fragment_image_preview layout and supplies static bind
 * and inflate factories for it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass through to the deprecated overloads. Those
 * overloads cast what ViewDataBinding.bind or inflateInternal returns for
 * R.layout.fragment_image_preview. The constructor just stores the views.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.LoadingStatusView;

public abstract class FragmentImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LoadingStatusView loadingView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final TextView tvViewOriginImg;

  /**
   * Views are taken by position in alphabetical order of field name. ivCover and photoView are
   * both ImageView, so a caller can swap them without a compile error.
   */
  public FragmentImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, LoadingStatusView loadingView, ImageView photoView,
      TextView tvViewOriginImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.loadingView = loadingView;
    this.photoView = photoView;
    this.tvViewOriginImg = tvViewOriginImg;
  }

  public static FragmentImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding type that is registered for this layout
    // id.
    return (FragmentImagePreviewBinding)bind(component, view, R.layout.fragment_image_preview);
  }

  @Deprecated
  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentImagePreviewBinding)inflateInternal(inflater, R.layout.fragment_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached, with no parent to resolve its root
    // layout parameters against.
    return (FragmentImagePreviewBinding)inflateInternal(inflater, R.layout.fragment_image_preview, null, false, component);
  }
}
