/*
 * Wraps the download path chooser dialog layout, keeping its image view, path row and three text
 * views as final fields. The inflate overloads produce a new view tree through inflateInternal
 * with R.layout.dialog_choose_download_path, and the bind overloads wrap a tree that already
 * exists. Overloads without a component pass DataBindingUtil's default one, so callers normally
 * need only the non-deprecated forms.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class DialogChooseDownloadPathBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout llPath;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSave;

  /**
   * The concrete subclass passes the views it found positionally; the names here are only the
   * field names the layout's ids produce.
   */
  public DialogChooseDownloadPathBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, LinearLayout llPath, TextView tvCancel,
      TextView tvPath, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.llPath = llPath;
    this.tvCancel = tvCancel;
    this.tvPath = tvPath;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogChooseDownloadPathBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest entry point is a detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseDownloadPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a root that is not attached and has no layout
    // params from a parent.
    return ViewDataBinding.<DialogChooseDownloadPathBinding>inflateInternal(inflater, R.layout.dialog_choose_download_path, null, false, component);
  }

  @NonNull
  public static DialogChooseDownloadPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, layout params come from that parent; attachToRoot decides whether the root is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseDownloadPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends at this call or the no-parent call above, and both name the download
    // path layout.
    return ViewDataBinding.<DialogChooseDownloadPathBinding>inflateInternal(inflater, R.layout.dialog_choose_download_path, root, attachToRoot, component);
  }

  public static DialogChooseDownloadPathBinding bind(@NonNull View view) {
    // Takes an existing view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseDownloadPathBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes the mapper build the binding for this layout, and the cast fails if that
    // binding is some other type.
    return (DialogChooseDownloadPathBinding)bind(component, view, R.layout.dialog_choose_download_path);
  }
}
