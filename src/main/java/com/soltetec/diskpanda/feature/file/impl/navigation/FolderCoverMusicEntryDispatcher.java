/*
 * Renders either the folder-cover entry or the music artist-detail entry through one
 * three-argument shape: nav key, Composer and boxed flags. The constructor used decides which, not
 * a kind parameter. The constructor taking (Function1, Function1, Function3) sets kind 0, and the
 * one taking (Function1, Function3, Function1) sets kind 1. Both paths pass the captured navigator
 * and three callbacks ahead of the invoke arguments.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.navigation.FolderCoverNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistDetailNavKey;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicArtistDetailEntryProviderKt;

import kotlin.Unit;

/**
 * 导航条目构建代码块的分发器，按 kind 构建文件夹封面或歌手详情条目。
 */
public final class FolderCoverMusicEntryDispatcher implements kotlin.jvm.functions.Function3 {
  public final Navigator navigator;
  public final kotlin.jvm.functions.Function1 first;
  public final kotlin.jvm.functions.Function1 second;
  public final kotlin.jvm.functions.Function3 third;
  public final int kind;

  /**
   * Kind 0 stores the callbacks in parameter order and later passes them as first, second, third.
   */
  public FolderCoverMusicEntryDispatcher(Navigator navigator, kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 second, kotlin.jvm.functions.Function3 third) {
    this.kind = 0;
    this.navigator = navigator;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Kind 1 takes the Function3 second; it is stored in third and passed second again, so the
   * artist-detail call sees the callbacks in the order given here.
   */
  public FolderCoverMusicEntryDispatcher(Navigator navigator, kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function3 third, kotlin.jvm.functions.Function1 second) {
    this.kind = 1;
    this.navigator = navigator;
    this.third = third;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    switch (this.kind) {
      case 0:
        FolderCoverEntryProviderKt.renderFolderCoverEntry(
            this.navigator,
            this.first,
            this.second,
            this.third,
            (FolderCoverNavKey) p1,
            (Composer) p2,
            (int) (Integer) p3);
        return Unit.INSTANCE;
      default:
        // p1 is cast to the music feature's key type, so a folder-cover key arriving here throws
        // ClassCastException.
        MusicArtistDetailEntryProviderKt.composeArtistDetail(
            this.navigator,
            this.first,
            this.third,
            this.second,
            (MusicArtistDetailNavKey) p1,
            (Composer) p2,
            (int) (Integer) p3);
        return Unit.INSTANCE;
    }
  }
}
