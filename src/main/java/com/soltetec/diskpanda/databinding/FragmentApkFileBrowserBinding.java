/*
 * Gives typed, non-null handles to the fragment_apk_file_browser layout's icon image, file-name
 * text and a CircularProgressButton from the loading-button library, created by inflating that
 * layout or binding an existing root. The overloads without a component add DataBindingUtil's
 * default one and go to the deprecated overloads, which pass R.layout.fragment_apk_file_browser to
 * inflateInternal or ViewDataBinding.bind.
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

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.soltetec.diskpanda.R;

public abstract class FragmentApkFileBrowserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final CircularProgressButton tvOpen;

  /**
   * The views come in by position from the concrete subclass. tvOpen is typed as a
   * CircularProgressButton, so the view in the layout must be that class or the cast in the
   * subclass fails.
   */
  public FragmentApkFileBrowserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvFileName, CircularProgressButton tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvFileName = tvFileName;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static FragmentApkFileBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and without attaching, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApkFileBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApkFileBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the inflater use the parent's layout params
    // without adding the view to root.
    return ViewDataBinding.<FragmentApkFileBrowserBinding>inflateInternal(inflater, R.layout.fragment_apk_file_browser, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentApkFileBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApkFileBrowserBinding>inflateInternal(inflater, R.layout.fragment_apk_file_browser, null, false, component);
  }

  public static FragmentApkFileBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApkFileBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of fragment_apk_file_browser, because ViewDataBinding.bind
    // picks the class by layout id.
    return (FragmentApkFileBrowserBinding)bind(component, view, R.layout.fragment_apk_file_browser);
  }
}
