/*
 * Holds typed references to a selectable text row, a root ConstraintLayout with one TextView and a
 * selection icon. It offers static inflate and bind entry points for the adapter_text_select_item
 * layout. Overloads without a component argument fetch the default component and forward to the
 * deprecated ones, which hand the layout resource to the base class.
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

public abstract class AdapterTextSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView textView;

  /**
   * A subclass supplies the views in this order and they are stored once; the fields never change
   * afterwards.
   */
  public AdapterTextSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, ImageView ivSelect, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivSelect = ivSelect;
    this.textView = textView;
  }

  /**
   * The default component may be null when none has been set.
   */
  public static AdapterTextSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTextSelectItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Has no parent, so the root's layout attributes are not applied to any container yet.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTextSelectItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a RecyclerView parent, keep attachToParent false, since the list adds item views itself.
    return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTextSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_text_select_item.
    return (AdapterTextSelectItemBinding)bind(component, view, R.layout.adapter_text_select_item);
  }

  @Deprecated
  @NonNull
  public static AdapterTextSelectItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Parent and attach flag pass through to inflateInternal unchanged.
    return (AdapterTextSelectItemBinding)inflateInternal(layoutInflater, R.layout.adapter_text_select_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AdapterTextSelectItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and no attachment.
    return (AdapterTextSelectItemBinding)inflateInternal(layoutInflater, R.layout.adapter_text_select_item, null, false, component);
  }
}
