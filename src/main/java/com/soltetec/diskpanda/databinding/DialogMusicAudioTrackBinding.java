/*
 * Exposes the ivBack image and the recyclerView list of the dialog_music_audio_track layout, and
 * provides static factories that build a binding for that layout. Short overloads take
 * DataBindingUtil's default component and forward to the deprecated component-taking ones. Those
 * call ViewDataBinding's bind or inflateInternal with the layout id and cast the result to this
 * abstract class.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class DialogMusicAudioTrackBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the two views as given. The root and local field count go to ViewDataBinding so it can
   * track observable fields.
   */
  public DialogMusicAudioTrackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  public static DialogMusicAudioTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMusicAudioTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMusicAudioTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // This succeeds only for a view inflated from dialog_music_audio_track, because the layout id
    // determines the binding type the cast expects.
    return (DialogMusicAudioTrackBinding)bind(component, view, R.layout.dialog_music_audio_track);
  }

  @Deprecated
  @NonNull
  public static DialogMusicAudioTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root attaches the inflated view. With false, root
    // supplies only layout parameters.
    return (DialogMusicAudioTrackBinding)ViewDataBinding.<DialogMusicAudioTrackBinding>inflateInternal(inflater, R.layout.dialog_music_audio_track, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMusicAudioTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMusicAudioTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachment leave the inflated view parentless until the caller adds
    // getRoot() somewhere.
    return (DialogMusicAudioTrackBinding)ViewDataBinding.<DialogMusicAudioTrackBinding>inflateInternal(inflater, R.layout.dialog_music_audio_track, null, false, component);
  }
}
