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
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;


public abstract class ActivityChooseLoginLanguageBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvIpCountry;

  protected ActivityChooseLoginLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, RecyclerView recyclerView, CommonTitleBarLayoutBinding toolBar, TextView tvIpCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvIpCountry = tvIpCountry;
  }

  @NonNull
  public static ActivityChooseLoginLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_login_language, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChooseLoginLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseLoginLanguageBinding>inflateInternal(inflater, R.layout.activity_choose_login_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseLoginLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_login_language, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChooseLoginLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseLoginLanguageBinding>inflateInternal(inflater, R.layout.activity_choose_login_language, null, false, component);
  }

  public static ActivityChooseLoginLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChooseLoginLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseLoginLanguageBinding)bind(component, view, R.layout.activity_choose_login_language);
  }
}
