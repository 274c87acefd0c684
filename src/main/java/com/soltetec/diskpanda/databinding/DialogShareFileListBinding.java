/*
 * Holds the eight views of the share-file-list dialog layout, including two RecyclerViews and a
 * PageRefreshLayout. It creates the binding either by inflating R.layout.dialog_share_file_list or
 * by binding a view already inflated from it. The public overloads supply DataBindingUtil's
 * default component and call the deprecated ones that do the work, so both paths end in
 * inflateInternal or the library bind with this layout id.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.soltetec.diskpanda.R;

public abstract class DialogShareFileListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PageRefreshLayout pageRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final TextView tvCurrDir;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSave;

  /**
   * Arguments follow the field names alphabetically; a subclass must pass each view in the
   * matching position, because swapping the two RecyclerView parameters of the same type would
   * still compile.
   */
  public DialogShareFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivClose, PageRefreshLayout pageRefresh, RecyclerView recyclerView,
      RecyclerView rvFolder, TextView tvCurrDir, TextView tvDownload, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.pageRefresh = pageRefresh;
    this.recyclerView = recyclerView;
    this.rvFolder = rvFolder;
    this.tvCurrDir = tvCurrDir;
    this.tvDownload = tvDownload;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogShareFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since no parent is given and attachToParent is false.
    return ViewDataBinding.<DialogShareFileListBinding>inflateInternal(inflater, R.layout.dialog_share_file_list, null, false, component);
  }

  @NonNull
  public static DialogShareFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent may be null only when attachToParent is false; otherwise the inflated layout is added
    // to it.
    return ViewDataBinding.<DialogShareFileListBinding>inflateInternal(inflater, R.layout.dialog_share_file_list, parent, attachToParent, component);
  }

  public static DialogShareFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_share_file_list.
    return (DialogShareFileListBinding)bind(component, view, R.layout.dialog_share_file_list);
  }
}
