/*
 * Declares the typed view fields for the R.layout.fragment_offline_file layout and the static ways
 * to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and both bind overloads end in ViewDataBinding.bind for the same layout. The one- and
 * three-argument forms fill in DataBindingUtil's default component. A concrete subclass supplies
 * the views through the constructor, and because the fields are final they stay fixed for the
 * binding's lifetime.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltetec.diskpanda.R;

public abstract class FragmentOfflineFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final FrameLayout flAudioPlay;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Takes views the subclass has already located and stores them unchanged; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  public FragmentOfflineFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAction, FrameLayout flAudioPlay, FrameLayout flTop, ImageView ivMore,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvAll,
      TextView tvCancel, TextView tvDelete, TextView tvMove, TextView tvSelectNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAction = flAction;
    this.flAudioPlay = flAudioPlay;
    this.flTop = flTop;
    this.ivMore = ivMore;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvMove = tvMove;
    this.tvSelectNum = tvSelectNum;
  }

  @NonNull
  public static FragmentOfflineFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflineFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentOfflineFileBinding>inflateInternal(inflater, R.layout.fragment_offline_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated layout is returned on its own.
    return ViewDataBinding.<FragmentOfflineFileBinding>inflateInternal(inflater, R.layout.fragment_offline_file, null, false, component);
  }

  public static FragmentOfflineFileBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class decide which concrete binding to build for the view before
    // it is cast here.
    return (FragmentOfflineFileBinding)bind(component, view, R.layout.fragment_offline_file);
  }
}
