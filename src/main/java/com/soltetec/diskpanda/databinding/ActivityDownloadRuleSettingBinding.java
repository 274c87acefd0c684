/*
 * Gives typed access to the views of the activity_download_rule_setting layout: a root
 * LinearLayout, a RecyclerView and the binding of the included title bar. Every static bind and
 * inflate overload ends in the base ViewDataBinding bind or inflateInternal with this layout's id.
 * When the caller gives no component, DataBindingUtil's default component is used, and the result
 * is cast to this type. The subclass built on that path fills the final fields once, in its
 * constructor.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class ActivityDownloadRuleSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable fields the base class tracks; the implementation passes 1, for the title bar
   * binding.
   */
  public ActivityDownloadRuleSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout frameLayout, RecyclerView recyclerView,
      CommonTitleBarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  /**
   * Wraps a view tree that already exists instead of inflating one; the lookup is keyed to this
   * layout's id.
   */
  public static ActivityDownloadRuleSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadRuleSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDownloadRuleSettingBinding)bind(component, view, R.layout.activity_download_rule_setting);
  }

  @NonNull
  public static ActivityDownloadRuleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form below inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownloadRuleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadRuleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDownloadRuleSettingBinding)inflateInternal(inflater, R.layout.activity_download_rule_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadRuleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return (ActivityDownloadRuleSettingBinding)inflateInternal(inflater, R.layout.activity_download_rule_setting, null, false, component);
  }
}
