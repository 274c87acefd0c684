/*
 * Holds typed references to the views of the activity_setting layout, plus the bindable
 * SettingViewModel that drives it. The static inflate and bind factories pass
 * R.layout.activity_setting to ViewDataBinding, then cast the result to this type, which the
 * concrete subclass fills through the protected constructor. The view fields are final and set
 * once, so they stay fixed for the life of the binding. setVm is abstract: the subclass stores the
 * model in mVm, re-points its observers and schedules a rebind. getVm simply reads mVm back.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.activity.setting.SettingViewModel;
import com.soltetec.diskpanda.view.widget.SkinSwitchButton;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatarView avatarView;

  @NonNull
  public final ConstraintLayout clClear;

  @NonNull
  public final ConstraintLayout clDownloadLocation;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final FrameLayout flAbout;

  @NonNull
  public final FrameLayout flAddTicket;

  @NonNull
  public final FrameLayout flFaq;

  @NonNull
  public final FrameLayout flLanguage;

  @NonNull
  public final FrameLayout flMyTickets;

  @NonNull
  public final FrameLayout flNews;

  @NonNull
  public final FrameLayout flPrivacyManage;

  @NonNull
  public final FrameLayout flTestSpeed;

  @NonNull
  public final AppCompatImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llDownloadRule;

  @NonNull
  public final LinearLayout llFileSort;

  @NonNull
  public final SkinSwitchButton sbMobileData;

  @NonNull
  public final TextView textView1;

  /**
   * Unlike its neighbours this field is not a view but the nested binding of the included title
   * bar layout; the subclass registers it as a contained binding, so its rebinds and lifecycle
   * owner follow this one.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvDownloadDirName;

  @NonNull
  public final TextView tvDownloadLocation;

  @NonNull
  public final TextView tvDownloadRule;

  @NonNull
  public final TextView tvDownloadSpace;

  @NonNull
  public final TextView tvFileSort;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @Bindable
  protected SettingViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * subclass passes 4. The view arguments are matched to fields purely by position, so their order
   * must stay aligned with the subclass call.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatarView avatarView, ConstraintLayout clClear, ConstraintLayout clDownloadLocation,
      ConstraintLayout clInfo, FrameLayout flAbout, FrameLayout flAddTicket, FrameLayout flFaq,
      FrameLayout flLanguage, FrameLayout flMyTickets, FrameLayout flNews,
      FrameLayout flPrivacyManage, FrameLayout flTestSpeed, AppCompatImageView ivArrow2,
      ImageView ivArrow4, ImageView ivVip, LinearLayout llDownloadRule, LinearLayout llFileSort,
      SkinSwitchButton sbMobileData, TextView textView1, CommonTitleBarLayoutBinding toolBar,
      TextView tvCacheSize, TextView tvDownloadDirName, TextView tvDownloadLocation,
      TextView tvDownloadRule, TextView tvDownloadSpace, TextView tvFileSort, TextView tvInfo,
      TextView tvMobile, TextView tvNickname) {
    // The base class stores the root and component first, because Java requires super before any
    // field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.clClear = clClear;
    this.clDownloadLocation = clDownloadLocation;
    this.clInfo = clInfo;
    this.flAbout = flAbout;
    this.flAddTicket = flAddTicket;
    this.flFaq = flFaq;
    this.flLanguage = flLanguage;
    this.flMyTickets = flMyTickets;
    this.flNews = flNews;
    this.flPrivacyManage = flPrivacyManage;
    this.flTestSpeed = flTestSpeed;
    this.ivArrow2 = ivArrow2;
    this.ivArrow4 = ivArrow4;
    this.ivVip = ivVip;
    this.llDownloadRule = llDownloadRule;
    this.llFileSort = llFileSort;
    this.sbMobileData = sbMobileData;
    this.textView1 = textView1;
    this.toolBar = toolBar;
    this.tvCacheSize = tvCacheSize;
    this.tvDownloadDirName = tvDownloadDirName;
    this.tvDownloadLocation = tvDownloadLocation;
    this.tvDownloadRule = tvDownloadRule;
    this.tvDownloadSpace = tvDownloadSpace;
    this.tvFileSort = tvFileSort;
    this.tvInfo = tvInfo;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
  }

  /**
   * Takes null to detach the model; the subclass then clears its observer registrations on the
   * next binding pass.
   */
  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    // Returns null until setVm has been called with a model.
    return mVm;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the inflated tree is added to root, following
    // LayoutInflater rules; with false, root only supplies layout params.
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout's root params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Expects view to be the root of an already inflated activity_setting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching binding class for this view.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
