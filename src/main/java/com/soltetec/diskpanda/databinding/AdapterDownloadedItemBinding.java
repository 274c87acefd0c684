/*
 * Gives typed access to the views of the adapter_downloaded_item layout: a container, three image
 * views, a linear layout and two text views. The static inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated
 * from it. Both return an instance whose final fields are filled by the subclass constructor. The
 * overloads without a component argument forward to their deprecated counterparts with
 * DataBindingUtil.getDefaultComponent(), so every path ends in the same library call with the same
 * layout id.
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

import com.soltetec.diskpanda.R;

public abstract class AdapterDownloadedItemBinding extends ViewDataBinding {
  /**
   * Root view of the row; the subclass fills it from slot 0 of its mapped views.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvSize;

  /**
   * Views arrive in alphabetical order of the field names, not in layout order, so each view must
   * be matched to its parameter by name and type; _localFieldCount is passed to the base class as
   * the number of observed fields.
   */
  public AdapterDownloadedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView imageView, ImageView ivSelected, ImageView ivType,
      LinearLayout linearLayout2, TextView tvFilename, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.ivSelected = ivSelected;
    this.ivType = ivType;
    this.linearLayout2 = linearLayout2;
    this.tvFilename = tvFilename;
    this.tvSize = tvSize;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies layout parameters, which suits
   * list rows whose parent adds the view itself.
   */
  @NonNull
  public static AdapterDownloadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDownloadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDownloadedItemBinding>inflateInternal(inflater, R.layout.adapter_downloaded_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static AdapterDownloadedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDownloadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDownloadedItemBinding>inflateInternal(inflater, R.layout.adapter_downloaded_item, null, false, component);
  }

  /**
   * The view must be the root inflated from adapter_downloaded_item; the result is cast to this
   * type.
   */
  public static AdapterDownloadedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDownloadedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterDownloadedItemBinding)bind(component, view, R.layout.adapter_downloaded_item);
  }
}
