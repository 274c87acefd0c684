/*
 * Gives typed, non-null handles to the frame container and back image of the fragment_actor
 * layout, created by inflating that layout or by binding a view tree that already exists. Every
 * inflate and bind overload ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_actor, and the overloads that take no component supply DataBindingUtil's
 * default one.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class FragmentActorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * The concrete subclass finds the views and passes them in this order; the local field count
   * goes unchanged to ViewDataBinding.
   */
  public FragmentActorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
  }

  @NonNull
  public static FragmentActorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this path inflates with a null root and attachToRoot false, and no
    // parent layout params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the inflater can still use the parent's layout params
    // without adding the view; with true the view is added to root.
    return ViewDataBinding.<FragmentActorBinding>inflateInternal(inflater, R.layout.fragment_actor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActorBinding>inflateInternal(inflater, R.layout.fragment_actor, null, false, component);
  }

  public static FragmentActorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_actor, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (FragmentActorBinding)bind(component, view, R.layout.fragment_actor);
  }
}
