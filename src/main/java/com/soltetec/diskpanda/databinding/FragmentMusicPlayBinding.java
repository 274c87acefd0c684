/*
 * Holds typed references to the views of the music play screen and provides static factories that
 * either inflate R.layout.fragment_music_play or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the concrete
 * subclass returned fills the final fields through the constructor. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so they behave like the deprecated
 * overloads given that default. Fields are assigned once in the constructor and never reassigned,
 * so a caller can keep them for as long as it keeps the binding.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.DragFrameLayout;
import com.zlm.hp.lyrics.widget.ManyLyricsView;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class FragmentMusicPlayBinding extends ViewDataBinding {
  @NonNull
  public final DragFrameLayout dragFrameLayout;

  @NonNull
  public final CardView flBg;

  // The only Nullable view field: one subclass passes null here while the others pass a
  // FrameLayout from their slot table, so callers must null-check before touching it.
  @Nullable
  public final FrameLayout flPoster;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivLyric;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayMode;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivShuffleMode;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivSwitchAudio;

  @NonNull
  public final ImageView ivSwitchVideo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llBottom;

  // Typed as plain View, so only View methods are available on it without a cast.
  @NonNull
  public final View llCurrMusic;

  @NonNull
  public final ManyLyricsView lyricView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ComposeView posterView;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimer;

  // Subclasses call this with each view already cast to its field type, in exactly this parameter
  // order; _localFieldCount goes to ViewDataBinding, and all three subclasses pass 0, so no
  // observable fields are tracked.
  public FragmentMusicPlayBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull DragFrameLayout dragFrameLayout, @NonNull CardView flBg,
      @Nullable FrameLayout flPoster, @NonNull ImageView imageView, @NonNull ImageView ivBg,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivLyric, @NonNull ImageView ivNext,
      @NonNull ImageView ivPlayMode, @NonNull ImageView ivPlayPause, @NonNull ImageView ivPre,
      @NonNull ImageView ivShuffleMode, @NonNull ImageView ivSpeed, @NonNull ImageView ivSwitchAudio,
      @NonNull ImageView ivSwitchVideo, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llAudio, @NonNull LinearLayout llBottom, @NonNull View llCurrMusic,
      @NonNull ManyLyricsView lyricView, @NonNull ProgressBar pbLoading,
      @NonNull ComposeView posterView, @NonNull RecyclerView rvMusic,
      @NonNull AppCompatSeekBar seekBar, @NonNull TabLayout tabLayout, @NonNull TextView tvEndTime,
      @NonNull TextView tvFileName, @NonNull TextView tvLoading, @NonNull TextView tvName,
      @NonNull TextView tvStartTime, @NonNull TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragFrameLayout = dragFrameLayout;
    this.flBg = flBg;
    this.flPoster = flPoster;
    this.imageView = imageView;
    this.ivBg = ivBg;
    this.ivFavorite = ivFavorite;
    this.ivLyric = ivLyric;
    this.ivNext = ivNext;
    this.ivPlayMode = ivPlayMode;
    this.ivPlayPause = ivPlayPause;
    this.ivPre = ivPre;
    this.ivShuffleMode = ivShuffleMode;
    this.ivSpeed = ivSpeed;
    this.ivSwitchAudio = ivSwitchAudio;
    this.ivSwitchVideo = ivSwitchVideo;
    this.linearLayout = linearLayout;
    this.llAudio = llAudio;
    this.llBottom = llBottom;
    this.llCurrMusic = llCurrMusic;
    this.lyricView = lyricView;
    this.pbLoading = pbLoading;
    this.posterView = posterView;
    this.rvMusic = rvMusic;
    this.seekBar = seekBar;
    this.tabLayout = tabLayout;
    this.tvEndTime = tvEndTime;
    this.tvFileName = tvFileName;
    this.tvLoading = tvLoading;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvTimer = tvTimer;
  }

  // With attachToRoot false, root only lends layout parameters and the returned binding's root is
  // not added to it; with true it is added, following LayoutInflater's rules.
  @Deprecated
  @NonNull
  public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicPlayBinding>inflateInternal(inflater, R.layout.fragment_music_play, root, attachToRoot, component);
  }

  // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
  // container until someone adds it.
  @Deprecated
  @NonNull
  public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicPlayBinding>inflateInternal(inflater, R.layout.fragment_music_play, null, false, component);
  }

  // Use this when the layout is already inflated, for example by a fragment, and only the view
  // references are needed; it goes through the deprecated overload with the default component.
  public static FragmentMusicPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id; the cast relies on view
    // having been inflated from fragment_music_play.
    return (FragmentMusicPlayBinding)bind(component, view, R.layout.fragment_music_play);
  }

  @NonNull
  public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component filled in, so attach
    // behaviour is whatever attachToRoot requests.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
