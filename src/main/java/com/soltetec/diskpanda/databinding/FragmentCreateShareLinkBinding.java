/*
 * Typed handle for the fragment_create_share_link layout that exposes two RecyclerViews and two
 * TextViews as final public fields. The static inflate and bind overloads all reach
 * ViewDataBinding with this layout id. The shorter overloads add DataBindingUtil's default
 * component and call the deprecated forms, which do the work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class FragmentCreateShareLinkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAccess;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCreate;

  /**
   * The parameter order fixes how a concrete subclass passes its resolved views, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentCreateShareLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAccess, RecyclerView rvTime, TextView tvClose,
      TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAccess = rvAccess;
    this.rvTime = rvTime;
    this.tvClose = tvClose;
    this.tvCreate = tvCreate;
  }

  @NonNull
  public static FragmentCreateShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params, and attachment happens only if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCreateShareLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding class is built, and component is passed on
    // unchanged, so it may be null.
    return ViewDataBinding.<FragmentCreateShareLinkBinding>inflateInternal(inflater, R.layout.fragment_create_share_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateShareLinkBinding>inflateInternal(inflater, R.layout.fragment_create_share_link, null, false, component);
  }

  @Deprecated
  public static FragmentCreateShareLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from fragment_create_share_link, because otherwise the cast
    // does not match.
    return (FragmentCreateShareLinkBinding)bind(component, view, R.layout.fragment_create_share_link);
  }
}
