/*
 * Declares typed, final references to the twenty-two named views of the fragment_files_screen
 * layout, plus static entry points to inflate it or bind an existing view. Among them are a
 * RecyclerView inside a SwipeRefreshLayout, four mode icons, and four sort rows that each pair a
 * label with an indicator. A subclass finds the views and passes them to the constructor in a
 * fixed order. Each entry point without a component argument fetches the default component from
 * DataBindingUtil and forwards it to a deprecated overload that takes one.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltetec.diskpanda.R;

/**
 * Every view field is final and assigned once in the constructor.
 */
public abstract class FragmentFilesScreenBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivCloseCreateList;

  @NonNull
  public final ImageView ivListMode;

  @NonNull
  public final ImageView ivModifiedSort;

  @NonNull
  public final ImageView ivNameSort;

  @NonNull
  public final ImageView ivSizeSort;

  @NonNull
  public final ImageView ivStaggeredMode;

  @NonNull
  public final ImageView ivThumbInfoMode;

  @NonNull
  public final ImageView ivThumbMode;

  @NonNull
  public final ImageView ivTypeSort;

  @NonNull
  public final LinearLayout llAudioDetect;

  @NonNull
  public final LinearLayout llModifiedSort;

  @NonNull
  public final LinearLayout llNameSort;

  @NonNull
  public final LinearLayout llSizeSort;

  @NonNull
  public final LinearLayout llTypeSort;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCreateAudioList;

  @NonNull
  public final TextView tvModified;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvType;

  /**
   * Argument order must match exactly. Runs of the same type (nine ImageViews after frameLayout,
   * then five LinearLayouts) would accept swapped views without a compile error.
   */
  public FragmentFilesScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivCloseCreateList, ImageView ivListMode,
      ImageView ivModifiedSort, ImageView ivNameSort, ImageView ivSizeSort,
      ImageView ivStaggeredMode, ImageView ivThumbInfoMode, ImageView ivThumbMode,
      ImageView ivTypeSort, LinearLayout llAudioDetect, LinearLayout llModifiedSort,
      LinearLayout llNameSort, LinearLayout llSizeSort, LinearLayout llTypeSort,
      RecyclerView rvFolder, SwipeRefreshLayout swipeRefreshLayout, TextView tvCreateAudioList,
      TextView tvModified, TextView tvName, TextView tvSize, TextView tvType) {
    // _localFieldCount is the count of observed fields for the base class; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivCloseCreateList = ivCloseCreateList;
    this.ivListMode = ivListMode;
    this.ivModifiedSort = ivModifiedSort;
    this.ivNameSort = ivNameSort;
    this.ivSizeSort = ivSizeSort;
    this.ivStaggeredMode = ivStaggeredMode;
    this.ivThumbInfoMode = ivThumbInfoMode;
    this.ivThumbMode = ivThumbMode;
    this.ivTypeSort = ivTypeSort;
    this.llAudioDetect = llAudioDetect;
    this.llModifiedSort = llModifiedSort;
    this.llNameSort = llNameSort;
    this.llSizeSort = llSizeSort;
    this.llTypeSort = llTypeSort;
    this.rvFolder = rvFolder;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCreateAudioList = tvCreateAudioList;
    this.tvModified = tvModified;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvType = tvType;
  }

  /**
   * Uses the default component and delegates to the two-argument bind.
   */
  public static FragmentFilesScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument inflate, which does the actual
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilesScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of fragment_files_screen and casts the result to this type.
    return (FragmentFilesScreenBinding)bind(component, view, R.layout.fragment_files_screen);
  }

  @Deprecated
  @NonNull
  public static FragmentFilesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_files_screen into root, attaching only when attachToRoot is true.
    return (FragmentFilesScreenBinding)inflateInternal(inflater, R.layout.fragment_files_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: it forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached, so the caller must
    // add it to a hierarchy.
    return (FragmentFilesScreenBinding)inflateInternal(inflater, R.layout.fragment_files_screen, null, false, component);
  }
}
