/*
 * Base binding for activity_find_psw that exposes an EditText, a TextView and the included title
 * bar's own binding. Each is a public final field assigned once in the constructor. Every inflate
 * overload ends in inflateInternal with this layout id, and bind attaches to a view that is
 * already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class ActivityFindPswBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  /**
   * This is a nested binding rather than a view, so callers reach the title bar's views through
   * its own fields.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding toolbar;

  @NonNull
  public final TextView tvSend;

  public ActivityFindPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, CommonTitleBarLayoutBinding toolbar, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.toolbar = toolbar;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityFindPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPswBinding>inflateInternal(inflater, R.layout.activity_find_psw, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFindPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the root detached; the caller attaches it.
    return ViewDataBinding.<ActivityFindPswBinding>inflateInternal(inflater, R.layout.activity_find_psw, null, false, component);
  }

  public static ActivityFindPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast returns it as this
    // type.
    return (ActivityFindPswBinding)bind(component, view, R.layout.activity_find_psw);
  }
}
