/*
 * Wraps the activity_imdb_bind_detail layout, whose only typed view is the FrameLayout exposed as
 * frameLayout, and supplies static inflate and bind factories for it. All inflate overloads reach
 * inflateInternal with this layout id, filling in the default component or a detached parent where
 * none is given.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class ActivityImdbBindDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * There is a single view field, and _localFieldCount is passed straight to ViewDataBinding.
   */
  public ActivityImdbBindDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityImdbBindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImdbBindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImdbBindDetailBinding>inflateInternal(inflater, R.layout.activity_imdb_bind_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImdbBindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImdbBindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImdbBindDetailBinding>inflateInternal(inflater, R.layout.activity_imdb_bind_detail, null, false, component);
  }

  public static ActivityImdbBindDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImdbBindDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding looked up for activity_imdb_bind_detail on this view.
    return (ActivityImdbBindDetailBinding)bind(component, view, R.layout.activity_imdb_bind_detail);
  }
}
