/*
 * Offers the ImageView ivAvatars and the TextView tvNameAvatar of web_site_icon_view_layout as
 * final fields. The static inflate and bind overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, substituting DataBindingUtil.getDefaultComponent()
 * when no component is given. WebSiteIconViewLayoutBindingImpl passes the two views into the
 * constructor.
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

import com.bradetro.videoplayer.R;

public abstract class WebSiteIconViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatars;

  @NonNull
  public final TextView tvNameAvatar;

  /**
   * WebSiteIconViewLayoutBindingImpl supplies ivAvatars from slot 1 and tvNameAvatar from slot 2,
   * with _localFieldCount 0.
   */
  public WebSiteIconViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatars, TextView tvNameAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatars = ivAvatars;
    this.tvNameAvatar = tvNameAvatar;
  }

  /**
   * Forwards to the four-argument overload with the default component.
   */
  @NonNull
  public static WebSiteIconViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static WebSiteIconViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebSiteIconViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebSiteIconViewLayoutBinding>inflateInternal(inflater, R.layout.web_site_icon_view_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebSiteIconViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Follows the same path as the overload above, with a null parent and attachToRoot false.
    return ViewDataBinding.<WebSiteIconViewLayoutBinding>inflateInternal(inflater, R.layout.web_site_icon_view_layout, null, false, component);
  }

  /**
   * Binds an existing view from this layout, using the default component.
   */
  public static WebSiteIconViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebSiteIconViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WebSiteIconViewLayoutBinding)bind(component, view, R.layout.web_site_icon_view_layout);
  }
}
