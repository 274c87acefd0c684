/*
 * Declares the public view fields for the search file screen layout, plus static factories that
 * inflate that layout or bind to a view already built from it. Each inflate or bind overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin calls inflateInternal, or the base class bind, with
 * R.layout.fragment_search_file_screen. A concrete subclass supplies the seven views through the
 * constructor, which stores them once in final fields.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.soltetec.diskpanda.R;

public abstract class FragmentSearchFileScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancelFolder;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCurrFolder;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearchKeyword;

  @NonNull
  public final ViewPager viewPager;

  public FragmentSearchFileScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCancelFolder, View line, LinearLayout llCurrFolder,
      RecyclerView rvFolder, TabLayout tabLayout, TextView tvSearchKeyword, ViewPager viewPager) {
    // The base constructor receives the binding component, the root view and the count of local
    // observable fields this binding listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancelFolder = ivCancelFolder;
    this.line = line;
    this.llCurrFolder = llCurrFolder;
    this.rvFolder = rvFolder;
    this.tabLayout = tabLayout;
    this.tvSearchKeyword = tvSearchKeyword;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSearchFileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's rule: when it is true and root is non-null, the new
    // view is added to root. A non-null root also supplies the view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchFileScreenBinding>inflateInternal(inflater, R.layout.fragment_search_file_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchFileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentSearchFileScreenBinding>inflateInternal(inflater, R.layout.fragment_search_file_screen, null, false, component);
  }

  public static FragmentSearchFileScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFileScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchFileScreenBinding)bind(component, view, R.layout.fragment_search_file_screen);
  }
}
