/*
 * Exposes the views of the activity_add_custom_subtitle layout as typed final fields: two
 * EditTexts, two ImageViews and three TextViews. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, called with that layout's resource id.
 * The overloads that take no component supply DataBindingUtil.getDefaultComponent().
 * ActivityAddCustomSubtitleBindingImpl locates the views and passes them to the constructor, so
 * each field is set once and read directly afterwards.
 */
package com.bradetro.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.videoplayer.R;

public abstract class ActivityAddCustomSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views it is given. ActivityAddCustomSubtitleBindingImpl passes 0 for
   * _localFieldCount and supplies the views in this parameter order, not in their id slot order.
   */
  public ActivityAddCustomSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etUrl, ImageView ivBack, ImageView ivSetting, TextView tvDesc,
      TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etUrl = etUrl;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.tvDesc = tvDesc;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Fills in the default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static ActivityAddCustomSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, by way of the two-argument overload.
   */
  @NonNull
  public static ActivityAddCustomSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCustomSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.activity_add_custom_subtitle is what ties this class to that layout; the
    // library inflates it and returns the binding for its root.
    return ViewDataBinding.<ActivityAddCustomSubtitleBinding>inflateInternal(inflater, R.layout.activity_add_custom_subtitle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddCustomSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCustomSubtitleBinding>inflateInternal(inflater, R.layout.activity_add_custom_subtitle, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one, using the default
   * component.
   */
  public static ActivityAddCustomSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCustomSubtitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddCustomSubtitleBinding)bind(component, view, R.layout.activity_add_custom_subtitle);
  }
}
