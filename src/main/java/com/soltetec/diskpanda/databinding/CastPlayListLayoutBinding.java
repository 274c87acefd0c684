/*
 * Exposes the ivClose ImageView and the RecyclerView of the cast_play_list_layout layout. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads reach ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass finds both views and hands them to the
 * constructor.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class CastPlayListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores both views found by the subclass; _localFieldCount is the number of observable fields
   * the binding tracks.
   */
  public CastPlayListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CastPlayListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The call goes to the component overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CastPlayListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CastPlayListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil and returns the binding created
    // for it.
    return ViewDataBinding.<CastPlayListLayoutBinding>inflateInternal(inflater, R.layout.cast_play_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CastPlayListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CastPlayListLayoutBinding>inflateInternal(inflater, R.layout.cast_play_list_layout, null, false, component);
  }

  public static CastPlayListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CastPlayListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout inflated from cast_play_list_layout.
    return (CastPlayListLayoutBinding)bind(component, view, R.layout.cast_play_list_layout);
  }
}
