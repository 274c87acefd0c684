/*
 * Keeps final references to the six views of the dialog_choose_download_quality layout, and
 * creates instances in one of two ways: by inflating that layout or by attaching to a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal, and both bind
 * overloads end in ViewDataBinding.bind. The overloads without a component argument pass along
 * DataBindingUtil's default component, so the only difference between the two forms is which
 * component is used.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

/**
 * Abstract, so any instance a factory method returns is a concrete subclass of this type.
 */
public abstract class DialogChooseDownloadQualityBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView audioComposeView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout llDownloadPath;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDownloadPath;

  /**
   * Stores each view argument once in its final field, so the references stay fixed for the life
   * of the binding; the component, root and local field count go unchanged to the base class.
   */
  public DialogChooseDownloadQualityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView audioComposeView, TextView fileName,
      LinearLayout llDownloadPath, ProgressBar progressBar, RecyclerView recyclerView,
      TextView tvDownloadPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioComposeView = audioComposeView;
    this.fileName = fileName;
    this.llDownloadPath = llDownloadPath;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvDownloadPath = tvDownloadPath;
  }

  @NonNull
  public static DialogChooseDownloadQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseDownloadQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<DialogChooseDownloadQualityBinding>inflateInternal(inflater, R.layout.dialog_choose_download_quality, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseDownloadQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseDownloadQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<DialogChooseDownloadQualityBinding>inflateInternal(inflater, R.layout.dialog_choose_download_quality, null, false, component);
  }

  public static DialogChooseDownloadQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseDownloadQualityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding type.
    return (DialogChooseDownloadQualityBinding)bind(component, view, R.layout.dialog_choose_download_quality);
  }
}
