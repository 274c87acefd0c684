/*
 * Defines the typed holder for the views of the activity_search_file layout. It exposes nine
 * public final fields and offers static inflate and bind entry points. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_search_file, and both bind overloads
 * go through ViewDataBinding.bind with the same layout id. The data binding library uses that id
 * to pick the concrete subclass that fills the fields. The constructor assigns each field once,
 * and it never changes after that.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public abstract class ActivitySearchFileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final FrameLayout flSearchHistory;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rvHint;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The concrete subclass calls this with views it has already located in the inflated hierarchy.
   * The super call records the binding component, the root and how many observable local fields
   * the subclass tracks.
   */
  public ActivitySearchFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, FrameLayout flSearchHistory, ImageView ivClear, View line,
      LinearLayout llHistory, RecyclerView rvHint, TabLayout tabLayout, TextView tvCancel,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.flSearchHistory = flSearchHistory;
    this.ivClear = ivClear;
    this.line = line;
    this.llHistory = llHistory;
    this.rvHint = rvHint;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, which stays null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchFileBinding>inflateInternal(inflater, R.layout.activity_search_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The overload below then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so layout parameters that a
    // parent would normally supply are not applied.
    return ViewDataBinding.<ActivitySearchFileBinding>inflateInternal(inflater, R.layout.activity_search_file, null, false, component);
  }

  public static ActivitySearchFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_search_file layout,
    // because the layout id decides which binding class is produced.
    return (ActivitySearchFileBinding)bind(component, view, R.layout.activity_search_file);
  }
}
