/*
 * Exposes six views of the dialog_choose_upload_file layout as final fields: two ImageViews, a
 * LinearLayout and three TextViews. Instances come from static factories that either inflate the
 * layout or attach to an already inflated view. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those make the single library
 * call, inflateInternal or bind, with this layout's id.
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

public abstract class DialogChooseUploadFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSkip;

  /**
   * Each of the six views is assigned once and cannot change afterwards; the component, root and
   * local field count belong to the base class.
   */
  public DialogChooseUploadFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView ivCheck, LinearLayout llApply,
      TextView tvCover, TextView tvFileName, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivCheck = ivCheck;
    this.llApply = llApply;
    this.tvCover = tvCover;
    this.tvFileName = tvFileName;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static DialogChooseUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new views are added to root; if false, root, which may be null,
    // only supplies their layout parameters.
    return ViewDataBinding.<DialogChooseUploadFileBinding>inflateInternal(inflater, R.layout.dialog_choose_upload_file, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must place the returned root itself.
    return ViewDataBinding.<DialogChooseUploadFileBinding>inflateInternal(inflater, R.layout.dialog_choose_upload_file, null, false, component);
  }

  public static DialogChooseUploadFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseUploadFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding type registered for
    // dialog_choose_upload_file.
    return (DialogChooseUploadFileBinding)bind(component, view, R.layout.dialog_choose_upload_file);
  }
}
