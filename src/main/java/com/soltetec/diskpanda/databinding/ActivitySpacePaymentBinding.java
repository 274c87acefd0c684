/*
 * Declares the typed view fields and the vm variable of the activity_space_payment layout, plus
 * the static entry points that create an instance. Each inflate overload ends in inflateInternal
 * with R.layout.activity_space_payment, and each bind overload ends in ViewDataBinding.bind with
 * the same id. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). A
 * concrete subclass passes the views in through the constructor and implements setVm, which stores
 * into mVm.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.activity.payment.SpacePaymentViewModel;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public abstract class ActivitySpacePaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFlow;

  @NonNull
  public final ImageView ivShareSpaceHint;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ComposeView spaceView;

  /**
   * Holds the binding of the included title bar rather than a view, so it carries its own pending
   * bindings and lifecycle owner.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  @NonNull
  public final ComposeView totalSpaceView;

  @NonNull
  public final TextView tvMoreSpace;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * Written only through the subclass's setVm; null until a view model is set.
   */
  @Bindable
  protected SpacePaymentViewModel mVm;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass its cast slots in
   * exactly this order, so adding a view means updating both sides.
   */
  public ActivitySpacePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFlow, ImageView ivShareSpaceHint, ImageView ivVip, RecyclerView rvMembers,
      SmartRefreshLayout smartRefreshLayout, ComposeView spaceView,
      CommonTitleBarLayoutBinding toolBar, ComposeView totalSpaceView, TextView tvMoreSpace,
      TextView tvNickname, TextView tvRenew, TextView tvUpgrade, TextView tvUsage,
      UserAvatarView userAvatar) {
    // _localFieldCount sizes the table of observed objects that the subclass registers against.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFlow = clFlow;
    this.ivShareSpaceHint = ivShareSpaceHint;
    this.ivVip = ivVip;
    this.rvMembers = rvMembers;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spaceView = spaceView;
    this.toolBar = toolBar;
    this.totalSpaceView = totalSpaceView;
    this.tvMoreSpace = tvMoreSpace;
    this.tvNickname = tvNickname;
    this.tvRenew = tvRenew;
    this.tvUpgrade = tvUpgrade;
    this.tvUsage = tvUsage;
    this.userAvatar = userAvatar;
  }

  /**
   * Implementations store the model, register it for change callbacks and request a rebind.
   */
  public abstract void setVm(@Nullable SpacePaymentViewModel vm);

  @Nullable
  public SpacePaymentViewModel getVm() {
    // Returns null before setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivitySpacePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpacePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the generic call returns it as this type.
    return ViewDataBinding.<ActivitySpacePaymentBinding>inflateInternal(inflater, R.layout.activity_space_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpacePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpacePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ActivitySpacePaymentBinding>inflateInternal(inflater, R.layout.activity_space_payment, null, false, component);
  }

  public static ActivitySpacePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpacePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_space_payment layout for this cast to hold.
    return (ActivitySpacePaymentBinding)bind(component, view, R.layout.activity_space_payment);
  }
}
