/*
 * Exposes the single FrameLayout of R.layout.activity_file_collect, with static factories that
 * inflate or bind that layout. All overloads route to ViewDataBinding.inflateInternal or bind with
 * the same layout id and cast the result to this type. When no component is given they use
 * DataBindingUtil's default component.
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

public abstract class ActivityFileCollectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * frameLayout is set once by the subclass, which takes it from slot 0 of the mapped bindings.
   */
  public ActivityFileCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityFileCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFileCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFileCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_collect, null, false, component);
  }

  public static ActivityFileCollectBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFileCollectBinding)bind(component, view, R.layout.activity_file_collect);
  }
}
