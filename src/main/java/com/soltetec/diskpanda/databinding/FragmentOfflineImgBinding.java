/*
 * Holds the single ViewPager2 of the R.layout.fragment_offline_img layout, plus static entry
 * points that inflate or bind that layout. Each of them ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.soltetec.diskpanda.R;

public abstract class FragmentOfflineImgBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes in the pager it found, and it is stored once in a final field.
   */
  public FragmentOfflineImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOfflineImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflineImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<FragmentOfflineImgBinding>inflateInternal(inflater, R.layout.fragment_offline_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the inflated layout stands alone.
    return ViewDataBinding.<FragmentOfflineImgBinding>inflateInternal(inflater, R.layout.fragment_offline_img, null, false, component);
  }

  public static FragmentOfflineImgBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the layout id tells the base class which concrete binding to create.
    return (FragmentOfflineImgBinding)bind(component, view, R.layout.fragment_offline_img);
  }
}
