package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.SkinSwitchButton;


public abstract class ActivityShareRulesBinding extends ViewDataBinding {
  @NonNull
  public final SkinSwitchButton sbComment;

  @NonNull
  public final SkinSwitchButton sbCopy;

  @NonNull
  public final SkinSwitchButton sbDelete;

  @NonNull
  public final SkinSwitchButton sbDownload;

  @NonNull
  public final SkinSwitchButton sbLocation;

  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  protected ActivityShareRulesBinding(Object _bindingComponent, View _root, int _localFieldCount, SkinSwitchButton sbComment, SkinSwitchButton sbCopy, SkinSwitchButton sbDelete, SkinSwitchButton sbDownload, SkinSwitchButton sbLocation, CommonTitleBarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbComment = sbComment;
    this.sbCopy = sbCopy;
    this.sbDelete = sbDelete;
    this.sbDownload = sbDownload;
    this.sbLocation = sbLocation;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityShareRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_share_rules, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShareRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareRulesBinding>inflateInternal(inflater, R.layout.activity_share_rules, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_share_rules, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShareRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareRulesBinding>inflateInternal(inflater, R.layout.activity_share_rules, null, false, component);
  }

  public static ActivityShareRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShareRulesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareRulesBinding)bind(component, view, R.layout.activity_share_rules);
  }
}
