/*
 * Holds the two views of the fragment_imdb_bind2 layout, a FrameLayout and a ProgressBar, and
 * offers static factories that inflate that layout or bind an already inflated view to it.
 * Factories without a component use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those overloads call ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_imdb_bind2 and cast the result.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class FragmentImdbBind2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentImdbBind2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
  }

  public static FragmentImdbBind2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImdbBind2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImdbBind2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImdbBind2Binding)bind(component, view, R.layout.fragment_imdb_bind2);
  }

  @Deprecated
  @NonNull
  public static FragmentImdbBind2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentImdbBind2Binding)inflateInternal(inflater, R.layout.fragment_imdb_bind2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImdbBind2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImdbBind2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the binding's root view stays detached until a caller adds it.
    return (FragmentImdbBind2Binding)inflateInternal(inflater, R.layout.fragment_imdb_bind2, null, false, component);
  }
}
