/*
 * Holds typed references to the four views of a share permission row, a root ConstraintLayout with
 * a title, a description and a selection icon. It offers static inflate and bind entry points for
 * that layout. Overloads without a component argument use the default component and forward to the
 * deprecated ones, which pass the layout resource to the base class.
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

import com.soltetec.diskpanda.R;

public abstract class AdapterSharePermissionItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order matters here. tvDesc and tvTitle are both TextViews, so passing them swapped would
   * compile and leave each field pointing at the other view.
   */
  public AdapterSharePermissionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout item, ImageView ivSelect, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivSelect = ivSelect;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * The default component may be null when none has been set.
   */
  public static AdapterSharePermissionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSharePermissionItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent and no attachment.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSharePermissionItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the parent is a RecyclerView, keep attachToParent false, since the list adds item views
    // itself.
    return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSharePermissionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_share_permission_item.
    return (AdapterSharePermissionItemBinding)bind(component, view, R.layout.adapter_share_permission_item);
  }

  @Deprecated
  @NonNull
  public static AdapterSharePermissionItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Parent and attach flag pass through to inflateInternal unchanged.
    return (AdapterSharePermissionItemBinding)inflateInternal(layoutInflater, R.layout.adapter_share_permission_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AdapterSharePermissionItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with a null parent.
    return (AdapterSharePermissionItemBinding)inflateInternal(layoutInflater, R.layout.adapter_share_permission_item, null, false, component);
  }
}
