/*
 * Holds typed references to a back ImageView, a RecyclerView and a WaveSideBar from
 * fragment_choose_language, plus static factories that inflate that layout or bind an existing
 * tree of it. Every factory ends in the data binding library's inflateInternal or bind with
 * R.layout.fragment_choose_language. A subclass passes the views it found to the constructor,
 * which sets each final field once.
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

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.soltetec.diskpanda.R;

public abstract class FragmentChooseLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * sideBar is typed as the WaveSideBar class from the com.gjiazhe.wavesidebar package, so its own
   * methods are reachable without a cast.
   */
  @NonNull
  public final WaveSideBar sideBar;

  /**
   * ivBack and recyclerView have unrelated types, so swapping those two fails to compile.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public FragmentChooseLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, WaveSideBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
  }

  /**
   * Uses the default component. attachToRoot decides whether the tree joins root or root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded to inflateInternal for binding adapters.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseLanguageBinding>inflateInternal(inflater, R.layout.fragment_choose_language, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseLanguageBinding>inflateInternal(inflater, R.layout.fragment_choose_language, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_choose_language. The result carries
   * no non-null annotation.
   */
  public static FragmentChooseLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id making the library return a binding of this class.
    return (FragmentChooseLanguageBinding)bind(component, view, R.layout.fragment_choose_language);
  }
}
