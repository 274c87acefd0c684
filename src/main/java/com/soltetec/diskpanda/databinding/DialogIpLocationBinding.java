/*
 * Gives typed access to four TextViews of the dialog_ip_location layout, and offers static ways to
 * obtain a binding for that layout. Calls without a component argument use DataBindingUtil's
 * default component. They pass through the deprecated component-taking overloads, which reach
 * ViewDataBinding's bind or inflateInternal with dialog_ip_location and cast to this abstract
 * type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class DialogIpLocationBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvGpsLocation;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLocation;

  /**
   * All four views are TextViews, so the argument order alone decides which field holds which
   * view. A mix-up compiles but binds the wrong views.
   */
  public DialogIpLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDone, TextView tvGpsLocation, TextView tvIp, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDone = tvDone;
    this.tvGpsLocation = tvGpsLocation;
    this.tvIp = tvIp;
    this.tvLocation = tvLocation;
  }

  public static DialogIpLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIpLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIpLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from dialog_ip_location, because that layout
    // id chooses the binding type returned.
    return (DialogIpLocationBinding)bind(component, view, R.layout.dialog_ip_location);
  }

  @Deprecated
  @NonNull
  public static DialogIpLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Setting attachToRoot adds the new view to a non-null root. Otherwise root serves only for
    // layout parameters.
    return (DialogIpLocationBinding)ViewDataBinding.<DialogIpLocationBinding>inflateInternal(inflater, R.layout.dialog_ip_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIpLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIpLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so the caller must add getRoot() to a parent.
    return (DialogIpLocationBinding)ViewDataBinding.<DialogIpLocationBinding>inflateInternal(inflater, R.layout.dialog_ip_location, null, false, component);
  }
}
