/*
 * Collects twelve views of the dialog_join_channel layout into public non-null fields. These
 * include the custom LoadingStatusView and UserAvatarView widgets, a RecyclerView, and several
 * TextViews. Static bind and inflate methods produce a binding for that layout. The short forms
 * use DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding.bind or inflateInternal and cast the result to this
 * abstract class, whose concrete subclass does the actual view lookup.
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

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.LoadingStatusView;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public abstract class DialogJoinChannelBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LoadingStatusView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvSubPaperNum;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvYearly;

  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * The views must be given in the declared parameter order. Six consecutive TextView parameters,
   * from tvDesc to tvYearly, mean a swapped argument still compiles but leaves, for example,
   * tvMonthly pointing at the yearly view. The root and local field count go straight to
   * ViewDataBinding.
   */
  public DialogJoinChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBg, LinearLayout llContainer, LoadingStatusView loadingView,
      RecyclerView recyclerView, TextView tvDesc, TextView tvDiscount, TextView tvMonthly,
      TextView tvSubPaperNum, TextView tvUsername, TextView tvYearly, UserAvatarView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.llContainer = llContainer;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvMonthly = tvMonthly;
    this.tvSubPaperNum = tvSubPaperNum;
    this.tvUsername = tvUsername;
    this.tvYearly = tvYearly;
    this.userAvatar = userAvatar;
  }

  public static DialogJoinChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogJoinChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJoinChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id dialog_join_channel decides the binding type, so the cast holds only for views
    // inflated from that layout.
    return (DialogJoinChannelBinding)bind(component, view, R.layout.dialog_join_channel);
  }

  @Deprecated
  @NonNull
  public static DialogJoinChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated view is appended to root. If not,
    // root is used only to compute layout parameters.
    return (DialogJoinChannelBinding)ViewDataBinding.<DialogJoinChannelBinding>inflateInternal(inflater, R.layout.dialog_join_channel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJoinChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload with a null root and no attachment. The caller must
    // then insert getRoot() into its own container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogJoinChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogJoinChannelBinding)ViewDataBinding.<DialogJoinChannelBinding>inflateInternal(inflater, R.layout.dialog_join_channel, null, false, component);
  }
}
