/*
 * Gives typed access to the activity_subscribe_history layout: a FragmentContainerView and the
 * binding of an included title-bar layout. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_subscribe_history. The overloads
 * without a component argument fill in DataBindingUtil's default component. The concrete subclass
 * finds the views and passes them to this constructor.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.soltetec.diskpanda.R;

public abstract class ActivitySubscribeHistoryBinding extends ViewDataBinding {
  /**
   * The view that hosts the screen's fragment.
   */
  @NonNull
  public final FragmentContainerView flContainer;

  /**
   * A nested binding object for the included title-bar layout, not a View. Its root view is inside
   * this layout.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding toolbar;

  public ActivitySubscribeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView flContainer, CommonTitleBarLayoutBinding toolbar) {
    // The local field count tells the base class how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.toolbar = toolbar;
  }

  public static ActivitySubscribeHistoryBinding bind(@NonNull View view) {
    // Uses whatever component was set with DataBindingUtil.setDefaultComponent, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscribeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscribeHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id and casts it. The view must be the root of an
    // inflated activity_subscribe_history layout.
    return (ActivitySubscribeHistoryBinding)bind(bindingComponent, view, R.layout.activity_subscribe_history);
  }

  @Deprecated
  @NonNull
  public static ActivitySubscribeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout and builds its binding in one step. With attachToRoot false and a
    // non-null root, the root only supplies layout parameters.
    return (ActivitySubscribeHistoryBinding)inflateInternal(inflater, R.layout.activity_subscribe_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySubscribeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscribeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the caller must attach the returned root view itself.
    return (ActivitySubscribeHistoryBinding)inflateInternal(inflater, R.layout.activity_subscribe_history, null, false, bindingComponent);
  }
}
