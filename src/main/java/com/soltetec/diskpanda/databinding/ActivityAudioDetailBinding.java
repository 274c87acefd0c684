/*
 * Holds typed references to the views of the activity_audio_detail layout and offers static
 * factories that build the holder, either by inflating that layout or by wrapping a view tree that
 * already exists. The public fields are set once by the constructor from a subclass and are never
 * reassigned. toolBar is itself a binding for an included layout rather than a plain view. The
 * shorter factories supply DataBindingUtil's default component and forward to the overloads that
 * take a component. Those overloads hand the layout id to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.videoplayer.view.AudioCodecView;
import com.soltetec.diskpanda.R;

public abstract class ActivityAudioDetailBinding extends ViewDataBinding {
  @NonNull
  public final AudioCodecView acvAudioCodec;

  @NonNull
  public final ImageView ivChannel;

  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llLyric;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RecyclerView rvLyric;

  /**
   * Binding object for the included title bar, so the views inside that layout are reached through
   * it rather than through fields on this class.
   */
  @NonNull
  public final CommonTitleBarLayoutBinding toolBar;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFebId;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLastOpen;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount goes straight to the base class, which uses it to size its table of observed
   * fields; each view argument is stored as is in the matching final field.
   */
  public ActivityAudioDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioCodecView acvAudioCodec, ImageView ivChannel, ImageView ivHolder,
      LinearLayout llAudio, LinearLayout llLyric, LinearLayout llRemark, RecyclerView rvLyric,
      CommonTitleBarLayoutBinding toolBar, TextView tvAudio, TextView tvEdit, TextView tvFebId,
      TextView tvFileSize, TextView tvFilename, TextView tvFrequency, TextView tvInfo,
      TextView tvLastOpen, TextView tvMark, TextView tvPosition, TextView tvRate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acvAudioCodec = acvAudioCodec;
    this.ivChannel = ivChannel;
    this.ivHolder = ivHolder;
    this.llAudio = llAudio;
    this.llLyric = llLyric;
    this.llRemark = llRemark;
    this.rvLyric = rvLyric;
    this.toolBar = toolBar;
    this.tvAudio = tvAudio;
    this.tvEdit = tvEdit;
    this.tvFebId = tvFebId;
    this.tvFileSize = tvFileSize;
    this.tvFilename = tvFilename;
    this.tvFrequency = tvFrequency;
    this.tvInfo = tvInfo;
    this.tvLastOpen = tvLastOpen;
    this.tvMark = tvMark;
    this.tvPosition = tvPosition;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
  }

  /**
   * Wraps a view tree that was already inflated; the overload below passes the
   * activity_audio_detail layout id so the base class can pick the binding that matches it.
   */
  public static ActivityAudioDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAudioDetailBinding)bind(component, view, R.layout.activity_audio_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAudioDetailBinding)inflateInternal(inflater, R.layout.activity_audio_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a window or parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAudioDetailBinding)inflateInternal(inflater, R.layout.activity_audio_detail, null, false, component);
  }
}
