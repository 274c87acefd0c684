/*
 * Exposes the eight views of the share-to-user dialog layout (an EditText, two FrameLayouts each
 * paired with a selection ImageView, and three text views) and creates the binding for
 * R.layout.dialog_share_to_user. The overloads without a component forward DataBindingUtil's
 * default component to deprecated overloads. Those run inflateInternal or the library bind and
 * cast the result to this type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class DialogShareToUserBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ImageView ivEditSelect;

  @NonNull
  public final ImageView ivViewSelect;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvShare;

  /**
   * Parameters follow the field names alphabetically; flEdit and flView, ivEditSelect and
   * ivViewSelect, and the three TextViews share types, so a misplaced argument would compile and
   * hold the wrong view.
   */
  public DialogShareToUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, FrameLayout flEdit, FrameLayout flView, ImageView ivEditSelect,
      ImageView ivViewSelect, TextView tvFileName, TextView tvHint, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.flEdit = flEdit;
    this.flView = flView;
    this.ivEditSelect = ivEditSelect;
    this.ivViewSelect = ivViewSelect;
    this.tvFileName = tvFileName;
    this.tvHint = tvHint;
    this.tvShare = tvShare;
  }

  @NonNull
  public static DialogShareToUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareToUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result's root is not attached anywhere; the caller must add it.
    return ViewDataBinding.<DialogShareToUserBinding>inflateInternal(inflater, R.layout.dialog_share_to_user, null, false, component);
  }

  @NonNull
  public static DialogShareToUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareToUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, parent must be non-null and receives the inflated layout.
    return ViewDataBinding.<DialogShareToUserBinding>inflateInternal(inflater, R.layout.dialog_share_to_user, parent, attachToParent, component);
  }

  public static DialogShareToUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareToUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_share_to_user, since the cast depends on that
    // layout id.
    return (DialogShareToUserBinding)bind(component, view, R.layout.dialog_share_to_user);
  }
}
