/*
 * Gives typed access to the activity_subscribe_plan layout: a family RecyclerView, four TextViews,
 * a UserAvatarView and the included title-bar binding. It also holds the bindable
 * SubscribePlanViewModel variable mVm. The static bind and inflate overloads all call the library
 * with R.layout.activity_subscribe_plan, using DataBindingUtil's default component when none is
 * given. The concrete subclass supplies the views and implements setVm, which stores the model and
 * schedules a rebind. getVm reads the stored model back.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;
import com.soltetec.diskpanda.viewmodel.SubscribePlanViewModel;

public abstract class ActivitySubscribePlanBinding extends ViewDataBinding {
  /**
   * The list that holds the family members. Its visibility is driven by the view model.
   */
  @NonNull
  public final RecyclerView rvFamily;

  /**
   * A nested binding for the included title-bar layout, not a View.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding toolbar;

  @NonNull
  public final TextView tvEmail;

  /**
   * The only view here that is found purely by id. No bound expression writes to it.
   */
  @NonNull
  public final TextView tvManageSub;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRenew;

  /**
   * A project widget. The subclass feeds it an avatar string and a username.
   */
  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * Stays null until setVm is called. It is protected so the subclass's setVm can assign it.
   */
  @Bindable
  protected SubscribePlanViewModel mVm;

  public ActivitySubscribePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFamily, CommonTitleBarLayoutBinding toolbar, TextView tvEmail,
      TextView tvManageSub, TextView tvNickname, TextView tvRenew, UserAvatarView userAvatar) {
    // The local field count is the number of observable slots the subclass registers; it passes 7.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFamily = rvFamily;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvManageSub = tvManageSub;
    this.tvNickname = tvNickname;
    this.tvRenew = tvRenew;
    this.userAvatar = userAvatar;
  }

  public static ActivitySubscribePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscribePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The implementation stores the model, registers it for change notifications and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable SubscribePlanViewModel vm);

  @Nullable
  public SubscribePlanViewModel getVm() {
    // Returns the model last passed to setVm, or null if setVm has not been called.
    return mVm;
  }

  @Deprecated
  public static ActivitySubscribePlanBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding found for this layout id. The view must be the root of an
    // activity_subscribe_plan layout.
    return (ActivitySubscribePlanBinding)bind(bindingComponent, view, R.layout.activity_subscribe_plan);
  }

  @Deprecated
  @NonNull
  public static ActivitySubscribePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, a non-null root only supplies layout parameters.
    return (ActivitySubscribePlanBinding)inflateInternal(inflater, R.layout.activity_subscribe_plan, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySubscribePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscribePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the caller must attach the returned root view.
    return (ActivitySubscribePlanBinding)inflateInternal(inflater, R.layout.activity_subscribe_plan, null, false, bindingComponent);
  }
}
