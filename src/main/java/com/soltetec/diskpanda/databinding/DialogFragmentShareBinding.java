/*
 * Gives typed access to the seventeen named views of the dialog_fragment_share layout: two
 * ConstraintLayouts, a FrameLayout, two LinearLayouts, a NoClickRecyclerview, a RecyclerView and
 * ten TextViews. A concrete subclass finds these views and hands them to the constructor. Callers
 * create the layout through the inflate overloads or attach to an existing tree through bind, and
 * both paths end in one library call with R.layout.dialog_fragment_share. The non-deprecated
 * overloads supply DataBindingUtil's default component before delegating.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.NoClickRecyclerview;

public abstract class DialogFragmentShareBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSendFiles;

  @NonNull
  public final ConstraintLayout clShareMember;

  @NonNull
  public final FrameLayout flCreateLink;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llLinks;

  /**
   * Typed as NoClickRecyclerview rather than plain RecyclerView, so code using this field gets
   * that class's own type without a cast.
   */
  @NonNull
  public final NoClickRecyclerview rvAvatar;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCreateLink;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnshared;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. A subclass
   * must pass each view in this exact slot, and since ten of them are TextViews, a misplaced
   * argument compiles but binds the wrong view.
   */
  public DialogFragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSendFiles, ConstraintLayout clShareMember, FrameLayout flCreateLink,
      LinearLayout llAvatar, LinearLayout llLinks, NoClickRecyclerview rvAvatar,
      RecyclerView rvLinks, TextView textView, TextView textView2, TextView tvCreateLink,
      TextView tvDone, TextView tvPermission, TextView tvRemove, TextView tvSend, TextView tvTitle,
      TextView tvUnshared, TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSendFiles = clSendFiles;
    this.clShareMember = clShareMember;
    this.flCreateLink = flCreateLink;
    this.llAvatar = llAvatar;
    this.llLinks = llLinks;
    this.rvAvatar = rvAvatar;
    this.rvLinks = rvLinks;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvCreateLink = tvCreateLink;
    this.tvDone = tvDone;
    this.tvPermission = tvPermission;
    this.tvRemove = tvRemove;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvUnshared = tvUnshared;
    this.tvViewAll = tvViewAll;
  }

  @NonNull
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentShareBinding>inflateInternal(inflater, R.layout.dialog_fragment_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, returning a detached tree.
    return ViewDataBinding.<DialogFragmentShareBinding>inflateInternal(inflater, R.layout.dialog_fragment_share, null, false, component);
  }

  public static DialogFragmentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library returns the binding for this layout, which is then
    // narrowed to this type.
    return (DialogFragmentShareBinding)bind(component, view, R.layout.dialog_fragment_share);
  }
}
