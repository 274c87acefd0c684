/*
 * Holds typed references to the four id-bearing views of activity_manage_custom_subtitle, among
 * them the RecyclerView rvSubtitle, as final fields. Its static inflate and bind overloads all
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Those without
 * a component argument add DataBindingUtil.getDefaultComponent().
 * ActivityManageCustomSubtitleBindingImpl fills the fields once, through the constructor.
 */
package com.bradetro.videoplayer.databinding;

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

import com.bradetro.videoplayer.R;

public abstract class ActivityManageCustomSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * ActivityManageCustomSubtitleBindingImpl calls this with _localFieldCount 0 and views taken
   * from slots 1, 3, 4 and 2 of its bindings array.
   */
  public ActivityManageCustomSubtitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivSetting, RecyclerView rvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.rvSubtitle = rvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Same as the four-argument form, but with the default component.
   */
  @NonNull
  public static ActivityManageCustomSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityManageCustomSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageCustomSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout id given here and returns the binding for its root view.
    return ViewDataBinding.<ActivityManageCustomSubtitleBinding>inflateInternal(inflater, R.layout.activity_manage_custom_subtitle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityManageCustomSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageCustomSubtitleBinding>inflateInternal(inflater, R.layout.activity_manage_custom_subtitle, null, false, component);
  }

  /**
   * For a view already inflated from this layout; nothing new is inflated.
   */
  public static ActivityManageCustomSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageCustomSubtitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityManageCustomSubtitleBinding)bind(component, view, R.layout.activity_manage_custom_subtitle);
  }
}
