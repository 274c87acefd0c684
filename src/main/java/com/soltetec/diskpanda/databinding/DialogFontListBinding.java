/*
 * Binds the dialog_font_list layout, holding a FrameLayout, a RecyclerView, a StateLayout from an
 * imported library and two TextViews as public final fields. Each inflate overload ends in
 * inflateInternal with the layout id, after the short forms add the default component. Each bind
 * overload ends in the library bind with the same id, and the returned object is narrowed to this
 * type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.soltetec.diskpanda.R;

public abstract class DialogFontListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout flChooseLanguage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDone;

  /**
   * All five views are set once here and never reassigned, so a caller may keep any of them for as
   * long as it holds the binding.
   */
  public DialogFontListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flChooseLanguage, RecyclerView recyclerView, StateLayout stateLayout,
      TextView tvCountry, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChooseLanguage = flChooseLanguage;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.tvCountry = tvCountry;
    this.tvDone = tvDone;
  }

  @NonNull
  public static DialogFontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFontListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent; the default component
    // is looked up again on every call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFontListBinding>inflateInternal(inflater, R.layout.dialog_font_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFontListBinding>inflateInternal(inflater, R.layout.dialog_font_list, null, false, component);
  }

  public static DialogFontListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFontListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library result to this type; the layout id tells the library which layout the
    // tree belongs to.
    return (DialogFontListBinding)bind(component, view, R.layout.dialog_font_list);
  }
}
