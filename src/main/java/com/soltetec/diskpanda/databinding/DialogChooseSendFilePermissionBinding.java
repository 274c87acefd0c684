/*
 * Gives typed access to six views of the dialog_choose_send_file_permission layout: two
 * ImageViews, a RecyclerView and three TextViews, held in final fields. Instances are made either
 * by inflating the layout or by binding a view already inflated from it. The overloads without a
 * component argument insert DataBindingUtil's default component. The deprecated overloads then
 * delegate to inflateInternal or ViewDataBinding.bind, keyed by this layout's id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class DialogChooseSendFilePermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  /**
   * Keeps each of the six view arguments in its final field; the component, root and local field
   * count are handled by the base class.
   */
  public DialogChooseSendFilePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivIcon, RecyclerView recyclerView,
      TextView tvFilename, TextView tvSend, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.tvFilename = tvFilename;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogChooseSendFilePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseSendFilePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false uses root only for layout
    // parameters, and root may then be null.
    return ViewDataBinding.<DialogChooseSendFilePermissionBinding>inflateInternal(inflater, R.layout.dialog_choose_send_file_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseSendFilePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseSendFilePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root.
    return ViewDataBinding.<DialogChooseSendFilePermissionBinding>inflateInternal(inflater, R.layout.dialog_choose_send_file_permission, null, false, component);
  }

  public static DialogChooseSendFilePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseSendFilePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to a tree inflated from dialog_choose_send_file_permission, since the
    // binding is looked up by that layout id before the cast.
    return (DialogChooseSendFilePermissionBinding)bind(component, view, R.layout.dialog_choose_send_file_permission);
  }
}
