/*
 * Exposes the five views of the inner-file share dialog layout, a FileCoverView plus a close icon
 * and three text views, and creates the binding for R.layout.dialog_share_inner_file. Inflate and
 * bind calls without a component argument pass the default component to the deprecated overloads.
 * Those overloads inflate or look up the view and cast it to this type, while
 * DialogShareInnerFileBindingImpl supplies the mapped views.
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
import com.soltetec.diskpanda.view.widget.FileCoverView;

public abstract class DialogShareInnerFileBinding extends ViewDataBinding {
  @NonNull
  public final FileCoverView coverView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvTime;

  /**
   * tvDesc, tvFilename and tvTime share a type, so only their order here, alphabetical by name,
   * keeps them apart.
   */
  public DialogShareInnerFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FileCoverView coverView, ImageView ivClose, TextView tvDesc, TextView tvFilename,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvFilename = tvFilename;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogShareInnerFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareInnerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays detached until the caller adds it.
    return ViewDataBinding.<DialogShareInnerFileBinding>inflateInternal(inflater, R.layout.dialog_share_inner_file, null, false, component);
  }

  @NonNull
  public static DialogShareInnerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareInnerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogShareInnerFileBinding>inflateInternal(inflater, R.layout.dialog_share_inner_file, parent, attachToParent, component);
  }

  public static DialogShareInnerFileBinding bind(@NonNull View view) {
    // Uses the default component; the overload below casts the result to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareInnerFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareInnerFileBinding)bind(component, view, R.layout.dialog_share_inner_file);
  }
}
