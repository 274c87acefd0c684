/*
 * Binds the dialog_choose_subtitle_font layout, exposing a TabLayout and a ViewPager as final
 * fields. Static factories inflate the layout or attach to an existing view. Each overload lacking
 * a component argument supplies DataBindingUtil's default component, and the deprecated overloads
 * perform the actual inflateInternal or bind call with this layout's id.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.soltetec.diskpanda.R;

public abstract class DialogChooseSubtitleFontBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Both view references are fixed here; the component, root and local field count go to the base
   * class unchanged.
   */
  public DialogChooseSubtitleFontBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogChooseSubtitleFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseSubtitleFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and may be null; with true,
    // the inflated tree becomes its child.
    return ViewDataBinding.<DialogChooseSubtitleFontBinding>inflateInternal(inflater, R.layout.dialog_choose_subtitle_font, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseSubtitleFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseSubtitleFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the returned root must be added to a container by
    // the caller.
    return ViewDataBinding.<DialogChooseSubtitleFontBinding>inflateInternal(inflater, R.layout.dialog_choose_subtitle_font, null, false, component);
  }

  public static DialogChooseSubtitleFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseSubtitleFontBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the library returning the binding registered for dialog_choose_subtitle_font,
    // which the cast then narrows to this type.
    return (DialogChooseSubtitleFontBinding)bind(component, view, R.layout.dialog_choose_subtitle_font);
  }
}
