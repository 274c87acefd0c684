/*
 * Exposes views of the fragment_file_collect layout as final fields: a fragment container, an edit
 * frame, a controller bar and its three text views. It also supplies static factories. Inflate
 * overloads inflate that layout through inflateInternal, and bind overloads wrap a view that is
 * already inflated. The shorter overloads of each only add the library's default component.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.soltetec.diskpanda.R;

public abstract class FragmentFileCollectBinding extends ViewDataBinding {
  /**
   * A FragmentContainerView, so fragment transactions can target it by its id.
   */
  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final LinearLayout llController;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * Views are taken in field order and stored as they are; the base constructor runs first with
   * the component, root and observable-field count.
   */
  public FragmentFileCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView containerView, FrameLayout flEdit, LinearLayout llController,
      TextView tvAll, TextView tvDelete, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.flEdit = flEdit;
    this.llController = llController;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static FragmentFileCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFileCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<FragmentFileCollectBinding>inflateInternal(inflater, R.layout.fragment_file_collect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFileCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentFileCollectBinding>inflateInternal(inflater, R.layout.fragment_file_collect, null, false, component);
  }

  public static FragmentFileCollectBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for this layout id.
    return (FragmentFileCollectBinding)bind(component, view, R.layout.fragment_file_collect);
  }
}
