/*
 * Exposes the four views of the dialog_choose_publish_files layout: an ImageView, a RecyclerView
 * and two TextViews, held in final fields. Instances come from static factories that either
 * inflate the layout or bind an existing view tree. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, which calls the library's
 * inflateInternal or bind with this layout's id.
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

import com.soltetec.diskpanda.R;

public abstract class DialogChoosePublishFilesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the four views exactly once; they cannot be swapped later, because the fields are
   * final.
   */
  public DialogChoosePublishFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, RecyclerView recyclerView, TextView tvDone,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.recyclerView = recyclerView;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogChoosePublishFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoosePublishFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root; otherwise root, which may be null,
    // only provides layout parameters.
    return ViewDataBinding.<DialogChoosePublishFilesBinding>inflateInternal(inflater, R.layout.dialog_choose_publish_files, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChoosePublishFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoosePublishFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, leaving placement of the returned root to the caller.
    return ViewDataBinding.<DialogChoosePublishFilesBinding>inflateInternal(inflater, R.layout.dialog_choose_publish_files, null, false, component);
  }

  public static DialogChoosePublishFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChoosePublishFilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the library registers for dialog_choose_publish_files, cast to this
    // type.
    return (DialogChoosePublishFilesBinding)bind(component, view, R.layout.dialog_choose_publish_files);
  }
}
