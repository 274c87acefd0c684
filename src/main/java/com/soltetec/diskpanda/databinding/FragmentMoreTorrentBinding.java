/*
 * Gives typed access to the FrameLayout and the tvDone TextView of the fragment_more_torrent
 * layout, and supplies static inflate and bind factories for it. Overloads without a component
 * forward to their deprecated counterparts with DataBindingUtil's default component. Those
 * counterparts either inflate the layout by its id or bind a view tree that already exists.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class FragmentMoreTorrentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tvDone;

  /**
   * Both views are stored once, and the fields are final.
   */
  public FragmentMoreTorrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.tvDone = tvDone;
  }

  @NonNull
  public static FragmentMoreTorrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreTorrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned without being added
    // to any view.
    return ViewDataBinding.<FragmentMoreTorrentBinding>inflateInternal(inflater, R.layout.fragment_more_torrent, null, false, component);
  }

  @NonNull
  public static FragmentMoreTorrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreTorrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the new layout is added to root.
    return ViewDataBinding.<FragmentMoreTorrentBinding>inflateInternal(inflater, R.layout.fragment_more_torrent, root, attachToRoot, component);
  }

  public static FragmentMoreTorrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreTorrentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by the fragment_more_torrent layout id and casts the result to this
    // abstract type.
    return (FragmentMoreTorrentBinding)bind(component, view, R.layout.fragment_more_torrent);
  }
}
