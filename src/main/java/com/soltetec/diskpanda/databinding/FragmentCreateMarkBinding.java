/*
 * Typed handle for the fragment_create_mark layout that holds its EditText and two TextViews as
 * final public fields set once in the constructor. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class FragmentCreateMarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * The field order here fixes the order in which a concrete subclass must pass its resolved
   * views.
   */
  public FragmentCreateMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentCreateMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params, and the view is attached to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCreateMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateMarkBinding>inflateInternal(inflater, R.layout.fragment_create_mark, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<FragmentCreateMarkBinding>inflateInternal(inflater, R.layout.fragment_create_mark, null, false, component);
  }

  @Deprecated
  public static FragmentCreateMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_create_mark.
    return (FragmentCreateMarkBinding)bind(component, view, R.layout.fragment_create_mark);
  }
}
