/*
 * Exposes five views of the dialog_hide_file_time layout, including the clTime container and the
 * rvDuration list, as non-null public fields. Static bind and inflate overloads create a binding
 * for that layout id. The overloads without a component argument use DataBindingUtil's default
 * component and delegate to the deprecated overloads with a component parameter. Those call
 * ViewDataBinding.bind or inflateInternal and cast the result to this abstract class.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class DialogHideFileTimeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvDuration;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTime;

  /**
   * The order of the view parameters fixes which field gets which view. tvCancel and tvTime are
   * both TextViews, so swapping them would still compile but would bind the wrong views.
   */
  public DialogHideFileTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTime, ImageView imageView, RecyclerView rvDuration, TextView tvCancel,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTime = clTime;
    this.imageView = imageView;
    this.rvDuration = rvDuration;
    this.tvCancel = tvCancel;
    this.tvTime = tvTime;
  }

  public static DialogHideFileTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHideFileTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHideFileTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast depends on that view having been inflated from
    // dialog_hide_file_time.
    return (DialogHideFileTimeBinding)bind(component, view, R.layout.dialog_hide_file_time);
  }

  @Deprecated
  @NonNull
  public static DialogHideFileTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to root. With attachToRoot
    // false, root only provides layout parameters.
    return (DialogHideFileTimeBinding)ViewDataBinding.<DialogHideFileTimeBinding>inflateInternal(inflater, R.layout.dialog_hide_file_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHideFileTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHideFileTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the null root and false flag leave placing getRoot() in a parent to the
    // caller.
    return (DialogHideFileTimeBinding)ViewDataBinding.<DialogHideFileTimeBinding>inflateInternal(inflater, R.layout.dialog_hide_file_time, null, false, component);
  }
}
