/*
 * Holds the two views of the fragment_chrome_cast layout, a RecyclerView and a TextView, and
 * offers static bind and inflate entry points. The short overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads, which pass the layout id to
 * ViewDataBinding and return the typed binding. The inflate overload that takes only an inflater
 * inflates with a null parent and does not attach.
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

public abstract class FragmentChromeCastBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvVlcCast;

  /**
   * Called with views already found in the inflated tree. The fields are final and set only here.
   */
  public FragmentChromeCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvVlcCast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvVlcCast = tvVlcCast;
  }

  public static FragmentChromeCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChromeCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChromeCastBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view tree that was inflated elsewhere. The layout id identifies the layout to
    // ViewDataBinding, and the result is cast to this type.
    return (FragmentChromeCastBinding)bind(component, view, R.layout.fragment_chrome_cast);
  }

  @Deprecated
  @NonNull
  public static FragmentChromeCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChromeCastBinding>inflateInternal(inflater, R.layout.fragment_chrome_cast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChromeCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChromeCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChromeCastBinding>inflateInternal(inflater, R.layout.fragment_chrome_cast, null, false, component);
  }
}
