/*
 * Gives typed access to the views of the activity_email layout: an email EditText, two ImageViews,
 * three TextViews and the binding of the included title bar, which is named toolbar here. The
 * static bind and inflate overloads resolve to the base ViewDataBinding bind or inflateInternal
 * with this layout's id, using DataBindingUtil's default component when none is given, and cast
 * the result. The fields are final and set once, by the constructor.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class ActivityEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final CommonTitleBarLayoutBinding toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVerifyEmail;

  /**
   * Parameters come in name order. The subclass must match each view to its slot, because ivClear
   * and ivStatus, like the three TextViews, share a type.
   */
  public ActivityEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, ImageView ivClear, ImageView ivStatus, CommonTitleBarLayoutBinding toolbar,
      TextView tvDesc, TextView tvStatus, TextView tvVerifyEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.ivClear = ivClear;
    this.ivStatus = ivStatus;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
    this.tvVerifyEmail = tvVerifyEmail;
  }

  /**
   * Wraps an existing view tree, keyed to this layout's id.
   */
  public static ActivityEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmailBinding)bind(component, view, R.layout.activity_email);
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEmailBinding)inflateInternal(inflater, R.layout.activity_email, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller attaches the returned root.
    return (ActivityEmailBinding)inflateInternal(inflater, R.layout.activity_email, null, false, component);
  }
}
