/*
 * Abstract binding for the activity_directory_through layout that exposes its views as typed final
 * fields. The fields are frame layouts, image views, four UserAvatarView instances, linear layouts
 * and text views, with no nested binding for an included layout. Callers obtain an instance
 * through the static bind overloads for an inflated view or the inflate overloads that build the
 * layout. Each overload casts the result of ViewDataBinding's bind or inflateInternal for this
 * layout id. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.UserAvatarView;

public abstract class ActivityDirectoryThroughBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAdd;

  /**
   * The four avatar fields share one type, so only their position in the constructor call
   * distinguishes them.
   */
  @NonNull
  public final UserAvatarView ivAvatar1;

  @NonNull
  public final UserAvatarView ivAvatar2;

  @NonNull
  public final UserAvatarView ivAvatar3;

  @NonNull
  public final UserAvatarView ivAvatar4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseCreateList;

  @NonNull
  public final ImageView ivFileShowWay;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSort;

  /**
   * The six LinearLayout fields are held as plain containers; any showing, hiding or filling is
   * done by code outside this class.
   */
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llAudioDetect;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llMemberAvatar;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The nine TextView fields are exposed without any bound expressions, so their text is set
   * directly by the code that holds the binding.
   */
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionNum;

  @NonNull
  public final TextView tvAvatarNum;

  @NonNull
  public final TextView tvCreateAudioList;

  @NonNull
  public final TextView tvCurrDirName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSingleComment;

  @NonNull
  public final TextView tvSort;

  /**
   * Parameters follow the fields in alphabetical order by name; because many neighbours share a
   * type, such as the four avatars or the runs of ImageView and TextView, a swapped argument still
   * compiles and silently binds the wrong view.
   */
  public ActivityDirectoryThroughBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFilter, FrameLayout frameLayout, ImageView ivAdd,
      UserAvatarView ivAvatar1, UserAvatarView ivAvatar2, UserAvatarView ivAvatar3,
      UserAvatarView ivAvatar4, ImageView ivBack, ImageView ivCloseCreateList,
      ImageView ivFileShowWay, ImageView ivMore, ImageView ivSearch, ImageView ivSort,
      LinearLayout llAction, LinearLayout llAudioDetect, LinearLayout llAvatar,
      LinearLayout llMemberAvatar, LinearLayout llSort, LinearLayout llTop, TextView tvAction,
      TextView tvActionNum, TextView tvAvatarNum, TextView tvCreateAudioList,
      TextView tvCurrDirName, TextView tvLastName, TextView tvReview, TextView tvSingleComment,
      TextView tvSort) {
    // The base constructor receives the local field count as given; no field here is observed for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.flFilter = flFilter;
    this.frameLayout = frameLayout;
    this.ivAdd = ivAdd;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivBack = ivBack;
    this.ivCloseCreateList = ivCloseCreateList;
    this.ivFileShowWay = ivFileShowWay;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.ivSort = ivSort;
    this.llAction = llAction;
    this.llAudioDetect = llAudioDetect;
    this.llAvatar = llAvatar;
    this.llMemberAvatar = llMemberAvatar;
    this.llSort = llSort;
    this.llTop = llTop;
    this.tvAction = tvAction;
    this.tvActionNum = tvActionNum;
    this.tvAvatarNum = tvAvatarNum;
    this.tvCreateAudioList = tvCreateAudioList;
    this.tvCurrDirName = tvCurrDirName;
    this.tvLastName = tvLastName;
    this.tvReview = tvReview;
    this.tvSingleComment = tvSingleComment;
    this.tvSort = tvSort;
  }

  /**
   * Expects the root of an already-inflated activity_directory_through layout; no views are
   * created.
   */
  public static ActivityDirectoryThroughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDirectoryThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDirectoryThroughBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class bind against this layout before the cast.
    return (ActivityDirectoryThroughBinding)bind(component, view, R.layout.activity_directory_through);
  }

  @Deprecated
  @NonNull
  public static ActivityDirectoryThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDirectoryThroughBinding)inflateInternal(inflater, R.layout.activity_directory_through, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDirectoryThroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDirectoryThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a container.
    return (ActivityDirectoryThroughBinding)inflateInternal(inflater, R.layout.activity_directory_through, null, false, component);
  }
}
