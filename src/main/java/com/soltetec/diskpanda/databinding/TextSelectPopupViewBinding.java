/*
 * Gives typed access to the single TextView tvCopy of the text_select_popup_view layout and offers
 * static factories to inflate that layout or wrap a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the overloads
 * that take one. Those hand the layout id to ViewDataBinding's inflateInternal or bind.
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

public abstract class TextSelectPopupViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCopy;

  public TextSelectPopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopy = tvCopy;
  }

  @NonNull
  public static TextSelectPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only adds the inflated view to root when root is non-null; with a null root the
    // flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextSelectPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextSelectPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextSelectPopupViewBinding>inflateInternal(inflater, R.layout.text_select_popup_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextSelectPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // unattached.
    return ViewDataBinding.<TextSelectPopupViewBinding>inflateInternal(inflater, R.layout.text_select_popup_view, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating, so no new views are created.
   */
  public static TextSelectPopupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextSelectPopupViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextSelectPopupViewBinding)bind(component, view, R.layout.text_select_popup_view);
  }
}
