/*
 * Holds typed references to the button and the PhotoView of the activity_test layout. inflate
 * creates that layout through ViewDataBinding.inflateInternal, and bind wraps an existing root
 * view. The non-deprecated overloads supply DataBindingUtil's default component and delegate. The
 * subclass passes in the views that it finds by id.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.photoview.PhotoView;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final PhotoView photoView;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in the layout is observed.
   */
  public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.photoView = photoView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to the screen.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_test layout; the cast depends on the
    // layout-id lookup.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
