/*
 * Gives typed handles to the RecyclerView and two TextViews of the dialog_permission_request
 * layout, so callers skip findViewById. Instances come only from the static bind and inflate
 * overloads. Each overload fills in DataBindingUtil's default component when none is given, then
 * ends in ViewDataBinding's bind or inflateInternal with this layout id, and the result is cast
 * back to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class DialogPermissionRequestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvLater;

  public DialogPermissionRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvAllow, TextView tvLater) {
    // The base class keeps the root view and sizes its observer slots from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAllow = tvAllow;
    this.tvLater = tvLater;
  }

  public static DialogPermissionRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding for this layout id from the view's tags, so the view must
    // come from dialog_permission_request.
    return (DialogPermissionRequestBinding)bind(component, view, R.layout.dialog_permission_request);
  }

  @NonNull
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout parameters; with attachToRoot true the inflated tree is
    // also added to it.
    return (DialogPermissionRequestBinding)inflateInternal(inflater, R.layout.dialog_permission_request, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPermissionRequestBinding)inflateInternal(inflater, R.layout.dialog_permission_request, null, false, component);
  }
}
