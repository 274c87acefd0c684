/*
 * Gives typed references to the four views of the fragment_single_image_browser layout: a
 * PhotoView, an ImageView, a ProgressBar and a TextView. The static bind and inflate overloads
 * differ only in how the component, parent and attach flag are supplied. All of them end in
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_single_image_browser, and the
 * result is cast to this type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.photoview.PhotoView;

public abstract class FragmentSingleImageBrowserBinding extends ViewDataBinding {
  /**
   * Typed as PhotoView rather than ImageView, so the view in that slot must be a PhotoView or the
   * subclass's cast fails.
   */
  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvViewOriginImg;

  /**
   * The three references are stored once, and _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  public FragmentSingleImageBrowserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView imageView, ImageView ivHolder, ProgressBar progressBar,
      TextView tvViewOriginImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivHolder = ivHolder;
    this.progressBar = progressBar;
    this.tvViewOriginImg = tvViewOriginImg;
  }

  /**
   * Relies on DataBindingUtil's default component, which is null unless one was set.
   */
  public static FragmentSingleImageBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSingleImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and it becomes the parent of the inflated tree only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleImageBrowserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_single_image_browser layout.
    return (FragmentSingleImageBrowserBinding)bind(component, view, R.layout.fragment_single_image_browser);
  }

  @Deprecated
  @NonNull
  public static FragmentSingleImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSingleImageBrowserBinding)inflateInternal(inflater, R.layout.fragment_single_image_browser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleImageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSingleImageBrowserBinding)inflateInternal(inflater, R.layout.fragment_single_image_browser, null, false, component);
  }
}
