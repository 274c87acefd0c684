/*
 * Holds typed references to six views of the fragment_file_more_action layout, among them an
 * AudioListView2 and a RecyclerView. It also provides static factories that build the binding for
 * that layout id. Overloads without a component add the library's default component, inflate
 * overloads end in inflateInternal, and bind overloads wrap a view that is already inflated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.AudioListView2;

public abstract class FragmentFileMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final AudioListView2 audioListView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views in field order after ViewDataBinding records the component, root and
   * observable-field count; all six are declared non-null.
   */
  public FragmentFileMoreActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioListView2 audioListView, FrameLayout frameLayout, ImageView ivPoster,
      RecyclerView recyclerView, TextView tvInfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioListView = audioListView;
    this.frameLayout = frameLayout;
    this.ivPoster = ivPoster;
    this.recyclerView = recyclerView;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentFileMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFileMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; otherwise a non-null root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentFileMoreActionBinding>inflateInternal(inflater, R.layout.fragment_file_more_action, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFileMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the root gets no container layout parameters.
    return ViewDataBinding.<FragmentFileMoreActionBinding>inflateInternal(inflater, R.layout.fragment_file_more_action, null, false, component);
  }

  public static FragmentFileMoreActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileMoreActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from this layout and casts it to this type.
    return (FragmentFileMoreActionBinding)bind(component, view, R.layout.fragment_file_more_action);
  }
}
