/*
 * Holds the row container, the two status icons and the label of the adapter_font_item layout as
 * final typed fields. Its static factories either inflate that layout or attach to a view already
 * built from it. All of them pass the layout id to ViewDataBinding, which picks and constructs the
 * concrete subclass.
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

public abstract class AdapterFontItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivDownloaded;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView textView;

  /**
   * Stores the four views exactly as the subclass passes them; the argument order must match the
   * subclass's cast of each slot.
   */
  public AdapterFontItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, ImageView ivDownloaded, ImageView ivSelect, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivDownloaded = ivDownloaded;
    this.ivSelect = ivSelect;
    this.textView = textView;
  }

  /**
   * Delegates with the default component. When attachToRoot is true, the inflated row is added to
   * root; otherwise root only shapes the layout parameters.
   */
  @NonNull
  public static AdapterFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFontItemBinding>inflateInternal(inflater, R.layout.adapter_font_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving it to the caller to place the returned
   * view.
   */
  @NonNull
  public static AdapterFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFontItemBinding>inflateInternal(inflater, R.layout.adapter_font_item, null, false, component);
  }

  /**
   * Works only on a view whose tree came from adapter_font_item, since the lookup is keyed on that
   * layout id.
   */
  public static AdapterFontItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFontItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFontItemBinding)bind(component, view, R.layout.adapter_font_item);
  }
}
