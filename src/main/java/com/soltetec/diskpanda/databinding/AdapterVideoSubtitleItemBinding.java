/*
 * Gives typed access to the single TextView in the adapter_video_subtitle_item layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads end in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil's default component, so callers normally use those.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class AdapterVideoSubtitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Stores the TextView found by the subclass; _localFieldCount is the number of observable fields
   * the binding tracks.
   */
  public AdapterVideoSubtitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static AdapterVideoSubtitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The call goes to the component overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterVideoSubtitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the views are added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterVideoSubtitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil and returns the binding created
    // for it.
    return ViewDataBinding.<AdapterVideoSubtitleItemBinding>inflateInternal(inflater, R.layout.adapter_video_subtitle_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterVideoSubtitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterVideoSubtitleItemBinding>inflateInternal(inflater, R.layout.adapter_video_subtitle_item, null, false, component);
  }

  public static AdapterVideoSubtitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVideoSubtitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout inflated from
    // adapter_video_subtitle_item.
    return (AdapterVideoSubtitleItemBinding)bind(component, view, R.layout.adapter_video_subtitle_item);
  }
}
