/*
 * Gives typed access to the views of the channel sub-package list item, so callers can reach its
 * card, frame, price row and text views without looking them up by id. There are two kinds of
 * static factory: bind wraps a view that is already inflated, and inflate builds the layout. Each
 * overload without a component passes DataBindingUtil's default component to the deprecated
 * overload that takes one. That overload ends in ViewDataBinding's bind or inflateInternal with
 * this layout's id and casts the result to this type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class AdapterChannelSubPackageItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvAlreadyMember;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpiredTime;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuit;

  /**
   * Runs only through a concrete subclass, since this class is abstract. The subclass supplies all
   * twelve views, and they are kept in final fields. _localFieldCount goes to ViewDataBinding as
   * the number of observable fields the subclass tracks.
   */
  public AdapterChannelSubPackageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, FrameLayout frameLayout, LinearLayout llPrice,
      TextView tvAlreadyMember, TextView tvDesc, TextView tvExpiredTime, TextView tvJoin,
      TextView tvLevel, TextView tvName, TextView tvPerPrice, TextView tvPrice, TextView tvQuit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.llPrice = llPrice;
    this.tvAlreadyMember = tvAlreadyMember;
    this.tvDesc = tvDesc;
    this.tvExpiredTime = tvExpiredTime;
    this.tvJoin = tvJoin;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPerPrice = tvPerPrice;
    this.tvPrice = tvPrice;
    this.tvQuit = tvQuit;
  }

  /**
   * Expects a view inflated from adapter_channel_sub_package_item. The cast in the two-argument
   * form throws ClassCastException if the binding found for the view is of another type.
   */
  public static AdapterChannelSubPackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterChannelSubPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChannelSubPackageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterChannelSubPackageItemBinding)bind(component, view, R.layout.adapter_channel_sub_package_item);
  }

  @Deprecated
  @NonNull
  public static AdapterChannelSubPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterChannelSubPackageItemBinding)inflateInternal(inflater, R.layout.adapter_channel_sub_package_item, root, attachToRoot, component);
  }

  /**
   * The last overload passes a null parent and attachToRoot false, so the caller must add the
   * returned root to a view hierarchy itself.
   */
  @NonNull
  public static AdapterChannelSubPackageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChannelSubPackageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AdapterChannelSubPackageItemBinding)inflateInternal(inflater, R.layout.adapter_channel_sub_package_item, null, false, component);
  }
}
