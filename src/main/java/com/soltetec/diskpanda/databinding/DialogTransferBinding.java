/*
 * Holds the close button, TabLayout, right-hand TextView and ViewPager of the dialog_transfer
 * layout and builds bindings for it. The convenience overloads insert DataBindingUtil's default
 * component and delegate to deprecated overloads. Those call ViewDataBinding's bind or
 * inflateInternal with this layout id and cast the result.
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

import com.google.android.material.tabs.TabLayout;
import com.soltetec.diskpanda.R;

public abstract class DialogTransferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ViewPager viewPager;

  /**
   * tabLayout and viewPager are stored separately, and nothing here links them, so the caller must
   * make any connection between tabs and pages.
   */
  public DialogTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TabLayout tabLayout, TextView tvRight, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.tvRight = tvRight;
    this.viewPager = viewPager;
  }

  public static DialogTransferBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds only for a view inflated from dialog_transfer.
    return (DialogTransferBinding)bind(component, view, R.layout.dialog_transfer);
  }

  @Deprecated
  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still shapes the layout params of the inflated view.
    return (DialogTransferBinding)inflateInternal(inflater, R.layout.dialog_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (DialogTransferBinding)inflateInternal(inflater, R.layout.dialog_transfer, null, false, component);
  }
}
