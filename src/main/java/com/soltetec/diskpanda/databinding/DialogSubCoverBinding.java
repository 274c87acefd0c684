/*
 * Holds typed references to the four views of the dialog_sub_cover layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * bind and inflate overload ends in a deprecated variant, which calls ViewDataBinding with
 * R.layout.dialog_sub_cover and downcasts the result, so the binding produced for that layout must
 * extend this class.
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

import com.soltetec.diskpanda.R;

public abstract class DialogSubCoverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFebBox;

  @NonNull
  public final FrameLayout flLocalImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * The subclass resolves the views and passes them in; _localFieldCount goes to ViewDataBinding
   * unchanged. Each field is assigned once, so the references stay fixed for the life of this
   * binding.
   */
  public DialogSubCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFebBox, FrameLayout flLocalImage, RecyclerView recyclerView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFebBox = flFebBox;
    this.flLocalImage = flLocalImage;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  /**
   * Uses the default component set on DataBindingUtil, which may be null.
   */
  public static DialogSubCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static DialogSubCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_sub_cover.
    return (DialogSubCoverBinding)bind(component, view, R.layout.dialog_sub_cover);
  }

  @Deprecated
  @NonNull
  public static DialogSubCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DialogSubCoverBinding)inflateInternal(inflater, R.layout.dialog_sub_cover, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflater does not apply layout params declared on the layout's top
   * view.
   */
  @NonNull
  public static DialogSubCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSubCoverBinding)inflateInternal(inflater, R.layout.dialog_sub_cover, null, false, component);
  }
}
