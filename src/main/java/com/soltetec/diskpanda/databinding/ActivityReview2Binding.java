/*
 * Gives typed access to the single FrameLayout of the activity_review2 layout. It also offers
 * static factories that inflate that layout or bind an existing view of it. The overloads without
 * a component fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which hand the layout id to ViewDataBinding's helpers.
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

/**
 * Declares only the container frame; a subclass supplies that frame once it has been located in
 * the tree.
 */
public abstract class ActivityReview2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  public ActivityReview2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The frame is the layout's only bound view, and the subclass passes it in from the root slot.
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityReview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the root is returned detached.
    return ViewDataBinding.<ActivityReview2Binding>inflateInternal(inflater, R.layout.activity_review2, null, false, component);
  }

  @NonNull
  public static ActivityReview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent at once.
    return ViewDataBinding.<ActivityReview2Binding>inflateInternal(inflater, R.layout.activity_review2, parent, attachToParent, component);
  }

  public static ActivityReview2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReview2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_review2 layout, since the layout id picks
    // the binding class before the cast.
    return (ActivityReview2Binding)bind(component, view, R.layout.activity_review2);
  }
}
