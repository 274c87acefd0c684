/*
 * Abstract binding for the activity_delete_account layout that exposes the included title bar's
 * binding and a TextView as typed final fields. The static bind overloads wrap an existing
 * inflated view, and the inflate overloads create the layout from a LayoutInflater. Each overload
 * casts the result of ViewDataBinding's bind or inflateInternal for this layout id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the
 * views to the constructor.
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

public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar layout rather than a View; reach its views through its own
   * fields.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvDelete;

  /**
   * Arguments are stored positionally: the title-bar binding first, then the text view.
   */
  public ActivityDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBarLayoutBinding toolBar, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvDelete = tvDelete;
  }

  /**
   * Expects the root view of an already-inflated activity_delete_account layout.
   */
  public static ActivityDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class binds against the matching layout before the cast.
    return (ActivityDeleteAccountBinding)bind(component, view, R.layout.activity_delete_account);
  }

  @Deprecated
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDeleteAccountBinding)inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the two-argument overload with the default component: no parent, not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and the caller is responsible
    // for adding it to a container.
    return (ActivityDeleteAccountBinding)inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
  }
}
