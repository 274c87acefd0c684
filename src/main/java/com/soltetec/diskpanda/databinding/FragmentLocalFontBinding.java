package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;


public abstract class FragmentLocalFontBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChooseFile;

  @NonNull
  public final RecyclerView rvFont;

  protected FragmentLocalFontBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flChooseFile, RecyclerView rvFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChooseFile = flChooseFile;
    this.rvFont = rvFont;
  }

  @NonNull
  public static FragmentLocalFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_local_font, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLocalFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalFontBinding>inflateInternal(inflater, R.layout.fragment_local_font, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_local_font, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLocalFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalFontBinding>inflateInternal(inflater, R.layout.fragment_local_font, null, false, component);
  }

  public static FragmentLocalFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLocalFontBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocalFontBinding)bind(component, view, R.layout.fragment_local_font);
  }
}
