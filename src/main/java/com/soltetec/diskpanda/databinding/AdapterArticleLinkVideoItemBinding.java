/*
 * Wraps the adapter_article_link_video_item layout, exposing imageView, ivCollaborate, ivPlay,
 * llBottom and tvFilename as final fields. Callers get an instance either by inflating the layout
 * through the static inflate methods, which delegate to ViewDataBinding.inflateInternal, or by
 * binding a view tree already inflated. The object returned is a subclass whose constructor
 * supplies the five views. Overloads without a component use DataBindingUtil's default, and those
 * taking one explicitly are marked deprecated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class AdapterArticleLinkVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCollaborate;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvFilename;

  /**
   * Each view is stored as given; the NonNull annotations make non-null views a requirement on the
   * caller.
   */
  public AdapterArticleLinkVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView ivCollaborate, ImageView ivPlay,
      LinearLayout llBottom, TextView tvFilename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivCollaborate = ivCollaborate;
    this.ivPlay = ivPlay;
    this.llBottom = llBottom;
    this.tvFilename = tvFilename;
  }

  @NonNull
  public static AdapterArticleLinkVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterArticleLinkVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<AdapterArticleLinkVideoItemBinding>inflateInternal(inflater, R.layout.adapter_article_link_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterArticleLinkVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterArticleLinkVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters come from no container.
    return ViewDataBinding.<AdapterArticleLinkVideoItemBinding>inflateInternal(inflater, R.layout.adapter_article_link_video_item, null, false, component);
  }

  public static AdapterArticleLinkVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterArticleLinkVideoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binder is chosen by this layout id, so view must be the root of
    // adapter_article_link_video_item for the cast to succeed.
    return (AdapterArticleLinkVideoItemBinding)bind(component, view, R.layout.adapter_article_link_video_item);
  }
}
