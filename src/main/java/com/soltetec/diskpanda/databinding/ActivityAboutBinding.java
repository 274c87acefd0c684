/*
 * Base data-binding type for the activity_about layout. It exposes the contact FrameLayout and the
 * included title bar's binding, and it declares one bindable String variable, versionName. The
 * setter is abstract, so the concrete binding can flag the variable dirty and schedule a rebind.
 * The static inflate and bind overloads pass the activity_about resource to ViewDataBinding; those
 * without a component argument use DataBindingUtil's default component.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContact;

  @NonNull
  public final CommonTitleBarLayoutBinding titleBar;

  /**
   * Bindable backing value for versionName. It is null until set and is read by the concrete
   * binding during executeBindings.
   */
  @Bindable
  protected String mVersionName;

  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContact, CommonTitleBarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContact = flContact;
    this.titleBar = titleBar;
  }

  /**
   * Storing the value alone would not update the UI; the implementation must also mark the value
   * dirty and request a rebind.
   */
  public abstract void setVersionName(@Nullable String versionName);

  @Nullable
  public String getVersionName() {
    return mVersionName;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout parameters, and with attachToRoot set to true it also
    // becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_about; the cast in the deprecated overload depends
   * on that.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ActivityAboutBinding)bind(_bindingComponent, view, R.layout.activity_about);
  }
}
