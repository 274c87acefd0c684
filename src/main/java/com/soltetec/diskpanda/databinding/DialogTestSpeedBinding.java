/*
 * Binds the dialog_test_speed layout to eight typed view fields: a help icon, two RecyclerViews
 * and five TextViews. A caller gets an instance either by inflating the layout, optionally into a
 * parent, or by binding a view already inflated from it. Each path reaches ViewDataBinding's bind
 * or inflateInternal with this layout id and casts the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class DialogTestSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RecyclerView otherRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTestWeb;

  /**
   * Arguments are positional. A subclass must pass the views in exactly this order, because the
   * two RecyclerViews and the five TextViews share types, so a swap would still compile.
   */
  public DialogTestSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHelp, RecyclerView otherRecyclerView, RecyclerView recyclerView,
      TextView textView, TextView tvDone, TextView tvLocation, TextView tvReport,
      TextView tvTestWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelp = ivHelp;
    this.otherRecyclerView = otherRecyclerView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.tvDone = tvDone;
    this.tvLocation = tvLocation;
    this.tvReport = tvReport;
    this.tvTestWeb = tvTestWeb;
  }

  /**
   * Shorthand for bind(view, component) using DataBindingUtil's default component.
   */
  public static DialogTestSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTestSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from dialog_test_speed for the cast to hold.
    return (DialogTestSpeedBinding)bind(component, view, R.layout.dialog_test_speed);
  }

  @Deprecated
  @NonNull
  public static DialogTestSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // params.
    return (DialogTestSpeedBinding)inflateInternal(inflater, R.layout.dialog_test_speed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTestSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTestSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, the same as the four-argument form with root null and attachToRoot
    // false.
    return (DialogTestSpeedBinding)inflateInternal(inflater, R.layout.dialog_test_speed, null, false, component);
  }
}
