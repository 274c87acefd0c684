/*
 * Holds three EditTexts, three ImageViews, two TextViews and the included title bar binding of the
 * activity_change_psw layout. Static factories either inflate that layout or bind a view that
 * already exists. The shorter factories use DataBindingUtil's default component and defer to the
 * versions that take a component. Those versions pass the layout id to ViewDataBinding and cast
 * the result to this type.
 */
package com.soltetec.diskpanda.databinding;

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

import com.soltetec.diskpanda.R;

public abstract class ActivityChangePswBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNewPsw;

  @NonNull
  public final EditText etOriginPsw;

  @NonNull
  public final EditText etReNewPsw;

  @NonNull
  public final ImageView ivShowNewPsw;

  @NonNull
  public final ImageView ivShowOriPsw;

  @NonNull
  public final ImageView ivShowReNewPsw;

  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvForget;

  /**
   * Fields are assigned in the order the parameters arrive, so the subclass passes the edit texts
   * as new, origin and re-new, reading slots 4, 2 and 6.
   */
  public ActivityChangePswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNewPsw, EditText etOriginPsw, EditText etReNewPsw, ImageView ivShowNewPsw,
      ImageView ivShowOriPsw, ImageView ivShowReNewPsw, CommonTitleBarLayoutBinding toolBar,
      TextView tvConfirm, TextView tvForget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPsw = etNewPsw;
    this.etOriginPsw = etOriginPsw;
    this.etReNewPsw = etReNewPsw;
    this.ivShowNewPsw = ivShowNewPsw;
    this.ivShowOriPsw = ivShowOriPsw;
    this.ivShowReNewPsw = ivShowReNewPsw;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
    this.tvForget = tvForget;
  }

  public static ActivityChangePswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePswBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePswBinding)bind(component, view, R.layout.activity_change_psw);
  }

  /**
   * root may be null; as with LayoutInflater, attachToRoot only has an effect when a root is
   * given.
   */
  @Deprecated
  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChangePswBinding)inflateInternal(inflater, R.layout.activity_change_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so LayoutInflater applies no parent layout params to the
    // returned root.
    return (ActivityChangePswBinding)inflateInternal(inflater, R.layout.activity_change_psw, null, false, component);
  }
}
