/*
 * Gives typed access to the image, the LinearLayout named item and the text view of the
 * adapter_file_more_action_item layout. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), so the same layout id reaches the library on every path.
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

public abstract class AdapterFileMoreActionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Declared as a LinearLayout, so the layout must use that class at this id for the cast in a
   * concrete binding to succeed.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView textView;

  /**
   * Parameters come in alphabetical field order, imageView, item, textView; _localFieldCount is
   * passed to the base class as the number of observed fields.
   */
  public AdapterFileMoreActionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout item, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.item = item;
    this.textView = textView;
  }

  /**
   * With attachToRoot false and a non-null root, root only lends layout parameters, the usual case
   * when a list adds the row itself.
   */
  @NonNull
  public static AdapterFileMoreActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the shorter overloads pass the default component
   * here.
   */
  @NonNull
  @Deprecated
  public static AdapterFileMoreActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFileMoreActionItemBinding>inflateInternal(inflater, R.layout.adapter_file_more_action_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout parameters are applied.
   */
  @NonNull
  public static AdapterFileMoreActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFileMoreActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFileMoreActionItemBinding>inflateInternal(inflater, R.layout.adapter_file_more_action_item, null, false, component);
  }

  /**
   * The view must be the root inflated from adapter_file_more_action_item; the result is cast to
   * this type.
   */
  public static AdapterFileMoreActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFileMoreActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFileMoreActionItemBinding)bind(component, view, R.layout.adapter_file_more_action_item);
  }
}
