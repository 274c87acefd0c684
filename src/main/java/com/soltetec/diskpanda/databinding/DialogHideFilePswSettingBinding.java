/*
 * Holds typed references to three views of the dialog_hide_file_psw_setting layout, and provides
 * static factories that build a binding for it. Each short bind or inflate overload adds
 * DataBindingUtil's default component and forwards to a deprecated overload that takes the
 * component explicitly. That overload calls ViewDataBinding's bind or inflateInternal with this
 * layout id and casts the result to this abstract type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class DialogHideFilePswSettingBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flPsw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The root and local field count go to ViewDataBinding, which uses the count to size its
   * tracking of observable fields. The three views are stored exactly as passed, so callers must
   * supply them in parameter order.
   */
  public DialogHideFilePswSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flPsw, ImageView ivBack, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPsw = flPsw;
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
  }

  public static DialogHideFilePswSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHideFilePswSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHideFilePswSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_hide_file_psw_setting, because the layout id
    // passed here selects which binding type is produced.
    return (DialogHideFilePswSettingBinding)bind(component, view, R.layout.dialog_hide_file_psw_setting);
  }

  @Deprecated
  @NonNull
  public static DialogHideFilePswSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is also added to root;
    // otherwise root only supplies layout parameters.
    return (DialogHideFilePswSettingBinding)ViewDataBinding.<DialogHideFilePswSettingBinding>inflateInternal(inflater, R.layout.dialog_hide_file_psw_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHideFilePswSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, so the caller has to add
    // getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHideFilePswSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogHideFilePswSettingBinding)ViewDataBinding.<DialogHideFilePswSettingBinding>inflateInternal(inflater, R.layout.dialog_hide_file_psw_setting, null, false, component);
  }
}
