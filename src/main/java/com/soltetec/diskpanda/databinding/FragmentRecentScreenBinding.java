/*
 * Holds typed references to seven views of the fragment_recent_screen layout: a frame container,
 * the list-mode and thumbnail-mode icons, and four text labels. Instances come from the inflate
 * overloads, which default the binding component and then inflate fragment_recent_screen through
 * ViewDataBinding.inflateInternal, or from bind for a view tree already built from that layout.
 * FragmentRecentScreenBindingImpl is the subclass here that pulls each view out of its mapped
 * slots and passes it up to these fields.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class FragmentRecentScreenBinding extends ViewDataBinding {
  /**
   * Container view of the layout; like every field here it is final, non-null and set once in the
   * constructor.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * List-mode icon; ivThumbMode below is the thumbnail-mode icon.
   */
  @NonNull
  public final ImageView ivListMode;

  @NonNull
  public final ImageView ivThumbMode;

  /**
   * Label for the modified value; tvName, tvSize and tvType follow the same pattern.
   */
  @NonNull
  public final TextView tvModified;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvType;

  /**
   * Views arrive in this parameter order, not in the slot order of the subclass, so each caller
   * must pass every view in exactly this position.
   */
  public FragmentRecentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivListMode, ImageView ivThumbMode, TextView tvModified,
      TextView tvName, TextView tvSize, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivListMode = ivListMode;
    this.ivThumbMode = ivThumbMode;
    this.tvModified = tvModified;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvType = tvType;
  }

  /**
   * Uses the library's default binding component; the deprecated overloads let a caller pass its
   * own.
   */
  @NonNull
  public static FragmentRecentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentScreenBinding>inflateInternal(inflater, R.layout.fragment_recent_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentScreenBinding>inflateInternal(inflater, R.layout.fragment_recent_screen, null, false, component);
  }

  public static FragmentRecentScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view tree came from fragment_recent_screen.
   */
  @Deprecated
  public static FragmentRecentScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecentScreenBinding)bind(component, view, R.layout.fragment_recent_screen);
  }
}
