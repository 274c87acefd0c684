/*
 * Gives typed access to the views of the adapter_downloading_item layout: a container, a
 * DownloadView, two image views, a linear layout and text views for file name, size and speed. The
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view already inflated from it. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), so the same layout id reaches the
 * library on every path, and the subclass constructor fills the final fields.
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
import com.soltetec.diskpanda.view.widget.DownloadView;

public abstract class AdapterDownloadingItemBinding extends ViewDataBinding {
  /**
   * Root view of the row, filled from slot 0 of the subclass's mapped views.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The app's own DownloadView widget; the cast in the subclass needs the layout to declare this
   * exact class at downloadView.
   */
  @NonNull
  public final DownloadView downloadView;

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
   * Present only in the downloading row; the downloaded-item binding has no speed field.
   */
  @NonNull
  public final TextView tvSpeed;

  /**
   * Views arrive in alphabetical order of the field names rather than layout order, so adding a
   * field shifts every later parameter and the subclass call must change with it.
   */
  public AdapterDownloadingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, DownloadView downloadView,
      ImageView ivSelected, ImageView ivType, LinearLayout linearLayout2, TextView tvFilename,
      TextView tvSize, TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.downloadView = downloadView;
    this.ivSelected = ivSelected;
    this.ivType = ivType;
    this.linearLayout2 = linearLayout2;
    this.tvFilename = tvFilename;
    this.tvSize = tvSize;
    this.tvSpeed = tvSpeed;
  }

  /**
   * With attachToRoot false and a non-null root, root only lends layout parameters, the usual case
   * for list rows added by their parent.
   */
  @NonNull
  public static AdapterDownloadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDownloadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDownloadingItemBinding>inflateInternal(inflater, R.layout.adapter_downloading_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static AdapterDownloadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDownloadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDownloadingItemBinding>inflateInternal(inflater, R.layout.adapter_downloading_item, null, false, component);
  }

  /**
   * The view must be the root inflated from adapter_downloading_item; the result is cast to this
   * type.
   */
  public static AdapterDownloadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDownloadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterDownloadingItemBinding)bind(component, view, R.layout.adapter_downloading_item);
  }
}
