/*
 * Declares typed, final references to the views of fragment_main_screen, together with the nested
 * MainScreenTopActionLayoutBinding of its included layout, and static factories that produce a
 * binding for that layout. The constructor only stores its arguments;
 * FragmentMainScreenBindingImpl supplies them from its view lookup. The inflate overloads create a
 * new view tree, and the bind overloads wrap one that already exists. Variants without a component
 * fall back to DataBindingUtil's default component.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public abstract class FragmentMainScreenBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatarView avatarView;

  @NonNull
  public final ConstraintLayout clUploading;

  @NonNull
  public final FrameLayout flAccount;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flHint;

  @NonNull
  public final FrameLayout flLeftTab;

  @NonNull
  public final FrameLayout flMainContent;

  @NonNull
  public final FrameLayout flRightContent;

  @NonNull
  public final FrameLayout flSearchContent;

  @NonNull
  public final FrameLayout flSearchHistory;

  @NonNull
  public final ImageView ivCloseFlow;

  @NonNull
  public final ImageView ivToggleTab;

  @NonNull
  public final ImageView ivUploading;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llNoFlow;

  @NonNull
  public final RecyclerView rvHint;

  /**
   * topAction is a binding, not a View. It wraps the included top-action layout, and
   * FragmentMainScreenBindingImpl forwards its own invalidate, execute and lifecycle calls to it.
   */
  @NonNull
  public final MainScreenTopActionLayoutBinding topAction;

  @NonNull
  public final TextView tvUploadNum;

  /**
   * Arguments are matched by position only. Swapping two arguments of the same type, for example
   * two of the FrameLayouts, still compiles but leaves the wrong view in each field.
   */
  public FragmentMainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatarView avatarView, ConstraintLayout clUploading, FrameLayout flAccount,
      FrameLayout flContainer, FrameLayout flHint, FrameLayout flLeftTab,
      FrameLayout flMainContent, FrameLayout flRightContent, FrameLayout flSearchContent,
      FrameLayout flSearchHistory, ImageView ivCloseFlow, ImageView ivToggleTab,
      ImageView ivUploading, LinearLayout llHistory, LinearLayout llNoFlow, RecyclerView rvHint,
      MainScreenTopActionLayoutBinding topAction, TextView tvUploadNum) {
    // _localFieldCount is the number of observed local fields the subclass tracks.
    // FragmentMainScreenBindingImpl passes 1, for topAction.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.clUploading = clUploading;
    this.flAccount = flAccount;
    this.flContainer = flContainer;
    this.flHint = flHint;
    this.flLeftTab = flLeftTab;
    this.flMainContent = flMainContent;
    this.flRightContent = flRightContent;
    this.flSearchContent = flSearchContent;
    this.flSearchHistory = flSearchHistory;
    this.ivCloseFlow = ivCloseFlow;
    this.ivToggleTab = ivToggleTab;
    this.ivUploading = ivUploading;
    this.llHistory = llHistory;
    this.llNoFlow = llNoFlow;
    this.rvHint = rvHint;
    this.topAction = topAction;
    this.tvUploadNum = tvUploadNum;
  }

  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any view.
    return ViewDataBinding.<FragmentMainScreenBinding>inflateInternal(inflater, R.layout.fragment_main_screen, null, false, component);
  }

  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainScreenBinding>inflateInternal(inflater, R.layout.fragment_main_screen, root, attachToRoot, component);
  }

  public static FragmentMainScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated, using the fragment_main_screen layout id, and
    // casts the result to this abstract type.
    return (FragmentMainScreenBinding)bind(component, view, R.layout.fragment_main_screen);
  }
}
