/*
 * Maps the dialog_trans_code layout to eleven typed views: two ImageViews, one LinearLayout and
 * eight TextViews. The static factories offer three entry points: binding an existing view,
 * inflating with a parent, and inflating without one. Each ends in a ViewDataBinding call keyed on
 * R.layout.dialog_trans_code, whose result is cast to this class.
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

public abstract class DialogTransCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOptimize;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVideoQuality;

  /**
   * With eight TextView parameters in a row, a subclass that passes two of them out of order still
   * compiles but fills the wrong fields. The order is ivClose, ivThumb, linearLayout, then
   * tvContinue through tvVideoQuality in alphabetical order.
   */
  public DialogTransCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivThumb, LinearLayout linearLayout, TextView tvContinue,
      TextView tvDesc, TextView tvDuration, TextView tvName, TextView tvOptimize, TextView tvSize,
      TextView tvStatus, TextView tvVideoQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivThumb = ivThumb;
    this.linearLayout = linearLayout;
    this.tvContinue = tvContinue;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvOptimize = tvOptimize;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
    this.tvVideoQuality = tvVideoQuality;
  }

  public static DialogTransCodeBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTransCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from dialog_trans_code.
    return (DialogTransCodeBinding)bind(component, view, R.layout.dialog_trans_code);
  }

  @Deprecated
  @NonNull
  public static DialogTransCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout id fixed, so the returned binding
    // always targets dialog_trans_code.
    return (DialogTransCodeBinding)inflateInternal(inflater, R.layout.dialog_trans_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTransCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view comes back detached with no parent layout params.
    return (DialogTransCodeBinding)inflateInternal(inflater, R.layout.dialog_trans_code, null, false, component);
  }
}
