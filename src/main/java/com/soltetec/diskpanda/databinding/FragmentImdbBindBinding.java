/*
 * Holds the five views of the fragment_imdb_bind layout (three LinearLayouts, a RecyclerView and a
 * TextView) and offers static factories that inflate the layout or attach a binding to an existing
 * view. Overloads lacking a component supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones. Those call ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_imdb_bind and cast the result to this type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class FragmentImdbBindBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llRecent;

  @NonNull
  public final LinearLayout llUnbind;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRecent;

  /**
   * Arguments are matched by position in alphabetical field order. llBind, llRecent and llUnbind
   * share a type, so passing them out of order compiles and stores the wrong views.
   */
  public FragmentImdbBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBind, LinearLayout llRecent, LinearLayout llUnbind, RecyclerView recyclerView,
      TextView tvRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBind = llBind;
    this.llRecent = llRecent;
    this.llUnbind = llUnbind;
    this.recyclerView = recyclerView;
    this.tvRecent = tvRecent;
  }

  public static FragmentImdbBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImdbBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImdbBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the library returns for this layout id, so the view passed in is expected to be
    // the root of that layout.
    return (FragmentImdbBindBinding)bind(component, view, R.layout.fragment_imdb_bind);
  }

  @Deprecated
  @NonNull
  public static FragmentImdbBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentImdbBindBinding)inflateInternal(inflater, R.layout.fragment_imdb_bind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImdbBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImdbBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached, so root-level layout
    // attributes have no parent to resolve against.
    return (FragmentImdbBindBinding)inflateInternal(inflater, R.layout.fragment_imdb_bind, null, false, component);
  }
}
