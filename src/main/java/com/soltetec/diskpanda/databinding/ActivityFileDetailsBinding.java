/*
 * Holds direct, typed references to the views of the activity_file_details layout and offers the
 * static ways to get them: inflate builds a new view tree from R.layout.activity_file_details, and
 * bind wraps one that already exists. The public overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass through to the deprecated overloads, which give
 * the fixed layout id to ViewDataBinding. The class is abstract and its constructor only stores
 * the views it is handed, so a concrete subclass such as ActivityFileDetailsBindingImpl must look
 * the views up and pass them in the declared order. The included title bar is exposed as its own
 * binding, toolBar, not as a view.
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
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.lmj.continuousnestedview.QMUIContinuousNestedTopLinearLayout;
import com.soltetec.diskpanda.R;

public abstract class ActivityFileDetailsBinding extends ViewDataBinding {
  /**
   * Every field below is final and set only in the constructor, so one binding instance keeps
   * pointing at the same views for its whole life.
   */
  @NonNull
  public final ConstraintLayout clTvInfo;

  @NonNull
  public final ConstraintLayout clUpdating;

  @NonNull
  public final CardView cvImdb;

  @NonNull
  public final FrameLayout flAudio;

  @NonNull
  public final FrameLayout flHolder;

  @NonNull
  public final FrameLayout flLastOpen;

  @NonNull
  public final FrameLayout flModified;

  @NonNull
  public final FrameLayout flNoLink;

  @NonNull
  public final FrameLayout flNoPoster;

  @NonNull
  public final ImageView ivChooseCover;

  @NonNull
  public final ImageView ivColorBit10;

  @NonNull
  public final ImageView ivImdbBg;

  @NonNull
  public final ImageView ivImdbCover;

  @NonNull
  public final ImageView ivImdbPosterBg;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivNoStar;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivQuality;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivVideoFormat;

  @NonNull
  public final ImageView ivVideoHdr;

  /**
   * A plain View with no widget type; viewLastOpen and viewModified at the end are held the same
   * way.
   */
  @NonNull
  public final View line;

  /**
   * Chart widget from the com.github.mikephil.charting library; ActivityFileDetailsBindingImpl
   * takes it from slot 58 of its mapped view array.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * Typed as QMUIContinuousNestedTopLinearLayout, not android.widget.LinearLayout; the Impl reads
   * it from slot 3, the first id-mapped slot.
   */
  @NonNull
  public final QMUIContinuousNestedTopLinearLayout linearLayout;

  /**
   * Held as a ConstraintLayout and not a LinearLayout; the constructor parameter has the same
   * type, so both must change together if this block's root type changes.
   */
  @NonNull
  public final ConstraintLayout llChart;

  @NonNull
  public final LinearLayout llMark;

  @NonNull
  public final LinearLayout llOthers;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSubtitle;

  @NonNull
  public final LinearLayout llTranscode;

  @NonNull
  public final LinearLayout llTvName;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * A ComposeView, so this region hosts Jetpack Compose content inside the classic view tree;
   * transcodeView below is held the same way.
   */
  @NonNull
  public final ComposeView othersComposeView;

  /**
   * This class only stores the RecyclerView reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final RecyclerView rvExternal;

  @NonNull
  public final RecyclerView rvInternal;

  /**
   * Not a view but the binding of the included common_title_bar_layout; its views are reached
   * through it, and ActivityFileDetailsBindingImpl forwards invalidation, pending checks,
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  @NonNull
  public final ComposeView transcodeView;

  @NonNull
  public final TextView tvBitrate;

  @NonNull
  public final TextView tvBitrateText;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExternal;

  @NonNull
  public final TextView tvFebId;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvInternal;

  @NonNull
  public final TextView tvLastOpen;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMaxBitrate;

  @NonNull
  public final TextView tvMediumBitrate;

  @NonNull
  public final TextView tvModified;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTvDesc;

  @NonNull
  public final TextView tvTvTime;

  @NonNull
  public final TextView tvTvvVideoName;

  @NonNull
  public final TextView tvUpdating;

  @NonNull
  public final TextView tvUploadTime;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoDesc;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final View viewLastOpen;

  @NonNull
  public final View viewModified;

  /**
   * Parameters follow the field order and are assigned by position, so adding or removing a view
   * means changing this signature and the caller in step; ActivityFileDetailsBindingImpl supplies
   * them from its mapped array, for example clTvInfo from slot 23.
   */
  public ActivityFileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTvInfo, ConstraintLayout clUpdating, CardView cvImdb, FrameLayout flAudio,
      FrameLayout flHolder, FrameLayout flLastOpen, FrameLayout flModified, FrameLayout flNoLink,
      FrameLayout flNoPoster, ImageView ivChooseCover, ImageView ivColorBit10, ImageView ivImdbBg,
      ImageView ivImdbCover, ImageView ivImdbPosterBg, ImageView ivLink, ImageView ivNoStar,
      ImageView ivPoster, ImageView ivQuality, ImageView ivStar, ImageView ivVideoFormat,
      ImageView ivVideoHdr, View line, LineChart lineChart,
      QMUIContinuousNestedTopLinearLayout linearLayout, ConstraintLayout llChart, LinearLayout llMark,
      LinearLayout llOthers, LinearLayout llRemark, LinearLayout llSubtitle,
      LinearLayout llTranscode, LinearLayout llTvName, LinearLayout llVideo,
      ComposeView othersComposeView, RecyclerView rvAudio, RecyclerView rvExternal,
      RecyclerView rvInternal, CommonTitleBarLayoutBinding toolBar, ComposeView transcodeView,
      TextView tvBitrate, TextView tvBitrateText, TextView tvCreated, TextView tvDesc,
      TextView tvEdit, TextView tvEndTime, TextView tvExternal, TextView tvFebId,
      TextView tvFilename, TextView tvInternal, TextView tvLastOpen, TextView tvMark,
      TextView tvMaxBitrate, TextView tvMediumBitrate, TextView tvModified, TextView tvPosition,
      TextView tvSize, TextView tvStar, TextView tvStartTime, TextView tvTvDesc, TextView tvTvTime,
      TextView tvTvvVideoName, TextView tvUpdating, TextView tvUploadTime, TextView tvVideo,
      TextView tvVideoDesc, TextView tvVideoName, View viewLastOpen, View viewModified) {
    // Passes the root and the count of observed local fields up to ViewDataBinding;
    // ActivityFileDetailsBindingImpl passes 1, for the toolBar binding it watches as local field
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTvInfo = clTvInfo;
    this.clUpdating = clUpdating;
    this.cvImdb = cvImdb;
    this.flAudio = flAudio;
    this.flHolder = flHolder;
    this.flLastOpen = flLastOpen;
    this.flModified = flModified;
    this.flNoLink = flNoLink;
    this.flNoPoster = flNoPoster;
    this.ivChooseCover = ivChooseCover;
    this.ivColorBit10 = ivColorBit10;
    this.ivImdbBg = ivImdbBg;
    this.ivImdbCover = ivImdbCover;
    this.ivImdbPosterBg = ivImdbPosterBg;
    this.ivLink = ivLink;
    this.ivNoStar = ivNoStar;
    this.ivPoster = ivPoster;
    this.ivQuality = ivQuality;
    this.ivStar = ivStar;
    this.ivVideoFormat = ivVideoFormat;
    this.ivVideoHdr = ivVideoHdr;
    this.line = line;
    this.lineChart = lineChart;
    this.linearLayout = linearLayout;
    this.llChart = llChart;
    this.llMark = llMark;
    this.llOthers = llOthers;
    this.llRemark = llRemark;
    this.llSubtitle = llSubtitle;
    this.llTranscode = llTranscode;
    this.llTvName = llTvName;
    this.llVideo = llVideo;
    this.othersComposeView = othersComposeView;
    this.rvAudio = rvAudio;
    this.rvExternal = rvExternal;
    this.rvInternal = rvInternal;
    this.toolBar = toolBar;
    this.transcodeView = transcodeView;
    this.tvBitrate = tvBitrate;
    this.tvBitrateText = tvBitrateText;
    this.tvCreated = tvCreated;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvEndTime = tvEndTime;
    this.tvExternal = tvExternal;
    this.tvFebId = tvFebId;
    this.tvFilename = tvFilename;
    this.tvInternal = tvInternal;
    this.tvLastOpen = tvLastOpen;
    this.tvMark = tvMark;
    this.tvMaxBitrate = tvMaxBitrate;
    this.tvMediumBitrate = tvMediumBitrate;
    this.tvModified = tvModified;
    this.tvPosition = tvPosition;
    this.tvSize = tvSize;
    this.tvStar = tvStar;
    this.tvStartTime = tvStartTime;
    this.tvTvDesc = tvTvDesc;
    this.tvTvTime = tvTvTime;
    this.tvTvvVideoName = tvTvvVideoName;
    this.tvUpdating = tvUpdating;
    this.tvUploadTime = tvUploadTime;
    this.tvVideo = tvVideo;
    this.tvVideoDesc = tvVideoDesc;
    this.tvVideoName = tvVideoName;
    this.viewLastOpen = viewLastOpen;
    this.viewModified = viewModified;
  }

  @NonNull
  public static ActivityFileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the new tree is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the one-argument form but lets the caller choose the parent and whether the tree is
    // added to it; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, and the layout id is fixed, so the
    // result is always a binding for activity_file_details.
    return ViewDataBinding.<ActivityFileDetailsBinding>inflateInternal(inflater, R.layout.activity_file_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, matching the one-argument inflate.
    return ViewDataBinding.<ActivityFileDetailsBinding>inflateInternal(inflater, R.layout.activity_file_details, null, false, component);
  }

  public static ActivityFileDetailsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new tree; the view is paired
    // with the fixed layout id, so it is expected to be the root of an activity_file_details tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (ActivityFileDetailsBinding)bind(component, view, R.layout.activity_file_details);
  }
}
