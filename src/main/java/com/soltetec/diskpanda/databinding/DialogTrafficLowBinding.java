/*
 * Gives typed access to the close icon and detail text of dialog_traffic_low. Instances come from
 * the static bind and inflate overloads. The non-deprecated ones supply DataBindingUtil's default
 * component, and the deprecated ones pass this layout id to ViewDataBinding and cast the returned
 * binding to this type.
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

public abstract class DialogTrafficLowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDetail;

  /**
   * The order ivClose then tvDetail must match the order in which the concrete subclass passes the
   * views.
   */
  public DialogTrafficLowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDetail = tvDetail;
  }

  public static DialogTrafficLowBinding bind(@NonNull View view) {
    // Attaches to an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTrafficLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrafficLowBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a tree inflated from dialog_traffic_low, or the cast does not
    // hold.
    return (DialogTrafficLowBinding)bind(component, view, R.layout.dialog_traffic_low);
  }

  @Deprecated
  @NonNull
  public static DialogTrafficLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers cannot choose another layout through this method.
    return (DialogTrafficLowBinding)inflateInternal(inflater, R.layout.dialog_traffic_low, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrafficLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTrafficLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, the same as passing null and false to the four-argument overload.
    return (DialogTrafficLowBinding)inflateInternal(inflater, R.layout.dialog_traffic_low, null, false, component);
  }
}
