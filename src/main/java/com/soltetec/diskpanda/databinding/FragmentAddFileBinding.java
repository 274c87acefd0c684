/*
 * Gives typed, non-null handles to the views of the fragment_add_file layout: nine LinearLayout
 * rows for cloud download, create folder, edit, new audio list, take photo, upload, upload folder,
 * upload photos and Wi-Fi upload, plus one TextView. It is built either by inflating that layout
 * or by binding an existing root view. Calls without a component receive DataBindingUtil's default
 * component and go on to the deprecated overloads. Those overloads pass R.layout.fragment_add_file
 * to inflateInternal or ViewDataBinding.bind.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class FragmentAddFileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCloudDownload;

  @NonNull
  public final LinearLayout llCreateFolder;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llNewAudioList;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final LinearLayout llUploadFolder;

  @NonNull
  public final LinearLayout llUploadPhotos;

  @NonNull
  public final LinearLayout llWifiUpload;

  @NonNull
  public final TextView tvOther;

  /**
   * All nine rows share the LinearLayout type, so an argument passed in the wrong position still
   * compiles but wires a click target to the wrong row. The order here must match what the
   * subclass passes.
   */
  public FragmentAddFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCloudDownload, LinearLayout llCreateFolder, LinearLayout llEdit,
      LinearLayout llNewAudioList, LinearLayout llTakePhoto, LinearLayout llUpload,
      LinearLayout llUploadFolder, LinearLayout llUploadPhotos, LinearLayout llWifiUpload,
      TextView tvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCloudDownload = llCloudDownload;
    this.llCreateFolder = llCreateFolder;
    this.llEdit = llEdit;
    this.llNewAudioList = llNewAudioList;
    this.llTakePhoto = llTakePhoto;
    this.llUpload = llUpload;
    this.llUploadFolder = llUploadFolder;
    this.llUploadPhotos = llUploadPhotos;
    this.llWifiUpload = llWifiUpload;
    this.tvOther = tvOther;
  }

  @NonNull
  public static FragmentAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    // This path inflates with a null parent and attachToRoot false, through the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent's layout params are applied without
    // adding the view. With true, the view is added to root.
    return ViewDataBinding.<FragmentAddFileBinding>inflateInternal(inflater, R.layout.fragment_add_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, any layout params declared on the layout's root are not applied.
    return ViewDataBinding.<FragmentAddFileBinding>inflateInternal(inflater, R.layout.fragment_add_file, null, false, component);
  }

  public static FragmentAddFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_add_file, since
    // ViewDataBinding.bind chooses the binding class from that layout id.
    return (FragmentAddFileBinding)bind(component, view, R.layout.fragment_add_file);
  }
}
