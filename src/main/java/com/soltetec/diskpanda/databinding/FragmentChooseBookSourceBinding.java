/*
 * Holds typed references to a ProgressBar, a RecyclerView and a TextView from
 * fragment_choose_book_source, plus static factories that inflate that layout or bind an existing
 * tree of it. Each factory reaches the data binding library's inflateInternal or bind with
 * R.layout.fragment_choose_book_source. A subclass then passes the views it found to the
 * constructor, which sets the three final fields once.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class FragmentChooseBookSourceBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDone;

  /**
   * The three view parameters have unrelated types, so the compiler rejects a reordered call.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public FragmentChooseBookSourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvDone = tvDone;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new tree is added to root or root
   * only supplies layout params.
   */
  @NonNull
  public static FragmentChooseBookSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded to inflateInternal for binding adapters.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseBookSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseBookSourceBinding>inflateInternal(inflater, R.layout.fragment_choose_book_source, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentChooseBookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseBookSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseBookSourceBinding>inflateInternal(inflater, R.layout.fragment_choose_book_source, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_choose_book_source. The result is
   * not annotated non-null.
   */
  public static FragmentChooseBookSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseBookSourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id making the library return a binding of this class.
    return (FragmentChooseBookSourceBinding)bind(component, view, R.layout.fragment_choose_book_source);
  }
}
