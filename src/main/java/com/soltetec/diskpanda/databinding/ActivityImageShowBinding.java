/*
 * Holds typed references to the four named views of activity_image_show and offers static
 * factories that create a binding for that layout or attach one to it. Every inflate overload ends
 * in inflateInternal with R.layout.activity_image_show. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the two without a parent inflate detached, with a
 * null root and attachToRoot false. bind wraps a view that has already been inflated.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.SlideCloseLayout;

public abstract class ActivityImageShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final SlideCloseLayout slideCloseLayout;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observed fields that the subclass tracks. Each view argument
   * is stored as-is in its final field.
   */
  public ActivityImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDownload, SlideCloseLayout slideCloseLayout, TextView tvIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.slideCloseLayout = slideCloseLayout;
    this.tvIndicator = tvIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; if attachToRoot is true, the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageShowBinding>inflateInternal(inflater, R.layout.activity_image_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have nothing to resolve against, and
    // the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageShowBinding>inflateInternal(inflater, R.layout.activity_image_show, null, false, component);
  }

  public static ActivityImageShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for layout activity_image_show from the component and the view, and
    // narrows it to this type.
    return (ActivityImageShowBinding)bind(component, view, R.layout.activity_image_show);
  }
}
