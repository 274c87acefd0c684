/*
 * Typed references for the views of the fragment_remove_member layout: a poster image, a switch
 * button from the app's own SkinSwitchButton widget, two description labels and a remove label.
 * The inflate overloads fill in the library's default binding component or inflate
 * fragment_remove_member through ViewDataBinding.inflateInternal; the bind overloads wrap a view
 * tree that already holds this layout. The fields are final and set once from constructor
 * arguments.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.SkinSwitchButton;

public abstract class FragmentRemoveMemberBinding extends ViewDataBinding {
  /**
   * Image shown at the top of the layout, going by its name only as far as the type shows it is an
   * ImageView.
   */
  @NonNull
  public final ImageView ivPoster;

  /**
   * A SkinSwitchButton, the app's own switch widget, rather than a platform switch.
   */
  @NonNull
  public final SkinSwitchButton switchCopy;

  /**
   * Description label; tvDesc2 below is a second one.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  /**
   * Label for the remove action.
   */
  @NonNull
  public final TextView tvRemove;

  /**
   * Views arrive in this parameter order, so a subclass must pass each in exactly this position
   * after the base class records the component, root and field count.
   */
  public FragmentRemoveMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoster, SkinSwitchButton switchCopy, TextView tvDesc, TextView tvDesc2,
      TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoster = ivPoster;
    this.switchCopy = switchCopy;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvRemove = tvRemove;
  }

  /**
   * Passes the library's default component on to the four-argument overload.
   */
  @NonNull
  public static FragmentRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoveMemberBinding>inflateInternal(inflater, R.layout.fragment_remove_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoveMemberBinding>inflateInternal(inflater, R.layout.fragment_remove_member, null, false, component);
  }

  public static FragmentRemoveMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view tree came from fragment_remove_member.
   */
  @Deprecated
  public static FragmentRemoveMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRemoveMemberBinding)bind(component, view, R.layout.fragment_remove_member);
  }
}
