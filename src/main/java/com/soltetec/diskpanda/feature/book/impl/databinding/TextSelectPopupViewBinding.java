/*
 * Declares the data-binding base for the text selection popup, holding its copy TextView. Its
 * static inflate and bind overloads all end in ViewDataBinding calls keyed by
 * text_select_popup_view. The overloads without a component fill in DataBindingUtil's default
 * component, while the overloads that take a component are marked deprecated. Subclasses supply
 * the view through the constructor.
 */
package com.soltetec.diskpanda.feature.book.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.feature.book.impl.R;

public abstract class TextSelectPopupViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCopy;

  /**
   * _localFieldCount is the number of observed fields a subclass tracks; the subclass shown passes
   * 0.
   */
  public TextSelectPopupViewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView tvCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopy = tvCopy;
  }

  @NonNull
  public static TextSelectPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so only one place holds
    // the inflate logic.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextSelectPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<TextSelectPopupViewBinding>inflateInternal(inflater, R.layout.text_select_popup_view, root, attachToRoot, component);
  }

  @NonNull
  public static TextSelectPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextSelectPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the popup view comes back detached.
    return ViewDataBinding.<TextSelectPopupViewBinding>inflateInternal(inflater, R.layout.text_select_popup_view, null, false, component);
  }

  public static TextSelectPopupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextSelectPopupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for this layout id; the cast narrows it
    // to this type.
    return (TextSelectPopupViewBinding)bind(component, view, R.layout.text_select_popup_view);
  }
}
