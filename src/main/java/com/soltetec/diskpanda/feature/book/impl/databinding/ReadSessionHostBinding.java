package com.soltetec.diskpanda.feature.book.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.feature.book.impl.R;


public abstract class ReadSessionHostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cursorLeft;

  @NonNull
  public final ImageView cursorRight;

  @NonNull
  public final FrameLayout flReadView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout rlController;

  @NonNull
  public final View textMenuPosition;

  protected ReadSessionHostBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cursorLeft, ImageView cursorRight, FrameLayout flReadView, FrameLayout frameLayout, RelativeLayout rlController, View textMenuPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cursorLeft = cursorLeft;
    this.cursorRight = cursorRight;
    this.flReadView = flReadView;
    this.frameLayout = frameLayout;
    this.rlController = rlController;
    this.textMenuPosition = textMenuPosition;
  }

  @NonNull
  public static ReadSessionHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.read_session_host, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ReadSessionHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReadSessionHostBinding>inflateInternal(inflater, R.layout.read_session_host, root, attachToRoot, component);
  }

  @NonNull
  public static ReadSessionHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.read_session_host, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ReadSessionHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReadSessionHostBinding>inflateInternal(inflater, R.layout.read_session_host, null, false, component);
  }

  public static ReadSessionHostBinding bind(@NonNull View view) {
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
  public static ReadSessionHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReadSessionHostBinding)bind(component, view, R.layout.read_session_host);
  }
}
