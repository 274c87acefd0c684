/*
 * Binds the RecyclerView and the cancel and select TextViews of the dialog_preview_subtitle layout
 * to final fields. The only entry points are the static bind and inflate overloads. They default
 * the binding component through DataBindingUtil and rely on ViewDataBinding's bind or
 * inflateInternal, with this layout id, to build the concrete instance that is then cast to this
 * type.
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

public abstract class DialogPreviewSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelect;

  /**
   * Each view argument goes straight into its same-named final field, and the local field count is
   * handed to the base class.
   */
  public DialogPreviewSubtitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvCancel, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvSelect = tvSelect;
  }

  public static DialogPreviewSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreviewSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from dialog_preview_subtitle for the base
    // lookup to return this binding.
    return (DialogPreviewSubtitleBinding)bind(component, view, R.layout.dialog_preview_subtitle);
  }

  @NonNull
  public static DialogPreviewSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPreviewSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both inflate paths that take a root end in inflateInternal; this one keeps the caller's root
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPreviewSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPreviewSubtitleBinding)inflateInternal(inflater, R.layout.dialog_preview_subtitle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPreviewSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPreviewSubtitleBinding)inflateInternal(inflater, R.layout.dialog_preview_subtitle, null, false, component);
  }
}
