/*
 * Holds the four views of fragment_un_shared, which are an ImageView, a SkinSwitchButton and two
 * text views. Static factories inflate the layout or bind to an existing view, and the overloads
 * without a component forward DataBindingUtil.getDefaultComponent().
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

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.SkinSwitchButton;

public abstract class FragmentUnSharedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoster;

  /**
   * switchCopy is typed as SkinSwitchButton, so callers reach that class's API directly without a
   * cast.
   */
  @NonNull
  public final SkinSwitchButton switchCopy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUnshared;

  /**
   * Views must be passed in this order. tvDesc and tvUnshared share a type, so swapping them still
   * compiles and only shows up as the wrong text at runtime.
   */
  public FragmentUnSharedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoster, SkinSwitchButton switchCopy, TextView tvDesc, TextView tvUnshared) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoster = ivPoster;
    this.switchCopy = switchCopy;
    this.tvDesc = tvDesc;
    this.tvUnshared = tvUnshared;
  }

  @NonNull
  public static FragmentUnSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller has to add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentUnSharedBinding>inflateInternal(inflater, R.layout.fragment_un_shared, null, false, component);
  }

  @NonNull
  public static FragmentUnSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnSharedBinding>inflateInternal(inflater, R.layout.fragment_un_shared, root, attachToRoot, component);
  }

  public static FragmentUnSharedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnSharedBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from fragment_un_shared, and the cast presumes
    // the view came from that layout.
    return (FragmentUnSharedBinding)bind(component, view, R.layout.fragment_un_shared);
  }
}
