/*
 * Exposes the editText, tvHint and tvSend views of dialog_test_speed_feed_back and creates
 * bindings for that layout. The overloads without a component fill in DataBindingUtil's default
 * one and forward to the deprecated overloads. Those do the actual inflation or binding and
 * downcast the ViewDataBinding they get back.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class DialogTestSpeedFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSend;

  /**
   * Stores the three views once. They are final, so a binding never switches to other views.
   */
  public DialogTestSpeedFeedBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, TextView tvHint, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.tvHint = tvHint;
    this.tvSend = tvSend;
  }

  public static DialogTestSpeedFeedBackBinding bind(@NonNull View view) {
    // The default component may be null when none has been set globally.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTestSpeedFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestSpeedFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast assumes the binding for this layout id is a DialogTestSpeedFeedBackBinding
    // subclass.
    return (DialogTestSpeedFeedBackBinding)bind(component, view, R.layout.dialog_test_speed_feed_back);
  }

  @Deprecated
  @NonNull
  public static DialogTestSpeedFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view even when attachToRoot is false.
    return (DialogTestSpeedFeedBackBinding)inflateInternal(inflater, R.layout.dialog_test_speed_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTestSpeedFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTestSpeedFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is not attached and gets no parent layout params.
    return (DialogTestSpeedFeedBackBinding)inflateInternal(inflater, R.layout.dialog_test_speed_feed_back, null, false, component);
  }
}
