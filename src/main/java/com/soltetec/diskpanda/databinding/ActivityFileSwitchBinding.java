/*
 * Base binding for activity_file_switch that holds nine view references: three ImageViews, two
 * LinearLayouts, two TextViews, a ViewPager2 and a ViewPagerDragContainer. Each is public and
 * final and is assigned once in the constructor, so callers reach the views without findViewById.
 * Every inflate overload ends in inflateInternal with this layout id, and bind attaches to a view
 * that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager2.widget.ViewPager2;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.ViewPagerDragContainer;

public abstract class ActivityFileSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopReviewNum;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPagerDragContainer viewPagerDragContainer;

  /**
   * Arguments follow the field order here, not the layout's slot order; the subclass reorders the
   * mapped slots to fit.
   */
  public ActivityFileSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, ImageView ivReview, LinearLayout llReview,
      LinearLayout llToolBar, TextView tvTitle, TextView tvTopReviewNum, ViewPager2 viewPager,
      ViewPagerDragContainer viewPagerDragContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivReview = ivReview;
    this.llReview = llReview;
    this.llToolBar = llToolBar;
    this.tvTitle = tvTitle;
    this.tvTopReviewNum = tvTopReviewNum;
    this.viewPager = viewPager;
    this.viewPagerDragContainer = viewPagerDragContainer;
  }

  @NonNull
  public static ActivityFileSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Defaults the component and forwards. When attachToParent is true, the inflated root is also
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFileSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileSwitchBinding>inflateInternal(inflater, R.layout.activity_file_switch, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFileSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from one and is returned detached.
    return ViewDataBinding.<ActivityFileSwitchBinding>inflateInternal(inflater, R.layout.activity_file_switch, null, false, component);
  }

  public static ActivityFileSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // narrows the result to this type.
    return (ActivityFileSwitchBinding)bind(component, view, R.layout.activity_file_switch);
  }
}
