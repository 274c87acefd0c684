/*
 * Holds references to the fourteen views of right_top_layout: a file icon and name, a time label,
 * and sharing, member, comment and activity rows with their labels and counts. The binding is
 * obtained by inflating that layout or by attaching to a view already inflated from it. Overloads
 * without a component fetch DataBindingUtil's default component and forward to deprecated
 * overloads. Those overloads call ViewDataBinding's bind or inflateInternal with
 * R.layout.right_top_layout and cast the result to this type. All fields are final and assigned
 * once in the constructor.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class RightTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llActivity2;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFileInfo;

  @NonNull
  public final LinearLayout llMemberAvatar;

  @NonNull
  public final LinearLayout llMembers;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvShareWith;

  @NonNull
  public final TextView tvTime;

  /**
   * The fourteen view parameters are assigned by position. Many share a type, with six
   * LinearLayouts and seven TextViews, so a subclass that passes them out of order would still
   * compile but bind the wrong views.
   */
  public RightTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFileIcon, LinearLayout llActivity, LinearLayout llActivity2,
      LinearLayout llComment, LinearLayout llFileInfo, LinearLayout llMemberAvatar,
      LinearLayout llMembers, TextView tvActivity, TextView tvComment, TextView tvCommentNum,
      TextView tvFilename, TextView tvMembers, TextView tvShareWith, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFileIcon = ivFileIcon;
    this.llActivity = llActivity;
    this.llActivity2 = llActivity2;
    this.llComment = llComment;
    this.llFileInfo = llFileInfo;
    this.llMemberAvatar = llMemberAvatar;
    this.llMembers = llMembers;
    this.tvActivity = tvActivity;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvFilename = tvFilename;
    this.tvMembers = tvMembers;
    this.tvShareWith = tvShareWith;
    this.tvTime = tvTime;
  }

  /**
   * Used when right_top_layout is already inflated, for example when it is included in another
   * layout, with the default component.
   */
  public static RightTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RightTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated root is added to root; with false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RightTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding machinery choose the implementation, and the cast expects a
    // subclass of this type.
    return (RightTopLayoutBinding)bind(component, view, R.layout.right_top_layout);
  }

  @Deprecated
  @NonNull
  public static RightTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go straight to inflateInternal, which inflates the layout and builds
    // the binding in one call.
    return (RightTopLayoutBinding)inflateInternal(inflater, R.layout.right_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RightTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RightTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach leaves the new root detached, so the caller must add
    // getRoot() itself.
    return (RightTopLayoutBinding)inflateInternal(inflater, R.layout.right_top_layout, null, false, component);
  }
}
