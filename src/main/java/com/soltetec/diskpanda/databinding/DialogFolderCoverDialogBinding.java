/*
 * Gives typed access to the four views of the dialog_folder_cover_dialog layout: two FrameLayout
 * areas, a SwitchButton from an imported widget library, and a TextView. Callers pick an inflate
 * overload to build the layout, or a bind overload to attach to one already built. The deprecated
 * overloads take the binding component explicitly and make the single call into the library with
 * R.layout.dialog_folder_cover_dialog.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.soltetec.diskpanda.R;

public abstract class DialogFolderCoverDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout flFebBox;

  @NonNull
  public final FrameLayout flLocalImage;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvCancel;

  public DialogFolderCoverDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFebBox, FrameLayout flLocalImage,
      SwitchButton switchButton, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFebBox = flFebBox;
    this.flLocalImage = flLocalImage;
    this.switchButton = switchButton;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogFolderCoverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged; with
    // attachToRoot true the inflated views are added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFolderCoverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFolderCoverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFolderCoverDialogBinding>inflateInternal(inflater, R.layout.dialog_folder_cover_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFolderCoverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFolderCoverDialogBinding>inflateInternal(inflater, R.layout.dialog_folder_cover_dialog, null, false, component);
  }

  public static DialogFolderCoverDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFolderCoverDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFolderCoverDialogBinding)bind(component, view, R.layout.dialog_folder_cover_dialog);
  }
}
