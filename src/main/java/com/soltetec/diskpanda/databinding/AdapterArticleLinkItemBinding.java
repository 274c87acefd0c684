/*
 * Holds the views of the adapter_article_link_item layout as final fields: the root LinearLayout
 * item, two ImageViews ivCollaborate and ivPoster, and the TextView tvFilename. Static inflate
 * methods create the view tree from that layout through ViewDataBinding.inflateInternal, while
 * bind methods wrap a tree that already exists. In both cases a subclass constructor fills the
 * fields. Overloads that take no component pass DataBindingUtil's default one.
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

public abstract class AdapterArticleLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivCollaborate;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvFilename;

  /**
   * Stores the views passed by the subclass, which looks them up once in the inflated tree; the
   * fields are never reassigned.
   */
  public AdapterArticleLinkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout item, ImageView ivCollaborate, ImageView ivPoster,
      TextView tvFilename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivCollaborate = ivCollaborate;
    this.ivPoster = ivPoster;
    this.tvFilename = tvFilename;
  }

  @NonNull
  public static AdapterArticleLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterArticleLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree under root; false only uses root for layout parameters
    // and leaves attaching to the caller.
    return ViewDataBinding.<AdapterArticleLinkItemBinding>inflateInternal(inflater, R.layout.adapter_article_link_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterArticleLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterArticleLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the root carries no layout parameters from
    // a container.
    return ViewDataBinding.<AdapterArticleLinkItemBinding>inflateInternal(inflater, R.layout.adapter_article_link_item, null, false, component);
  }

  public static AdapterArticleLinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterArticleLinkItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of adapter_article_link_item; the layout id decides which binding
    // class is built, and the cast depends on it.
    return (AdapterArticleLinkItemBinding)bind(component, view, R.layout.adapter_article_link_item);
  }
}
