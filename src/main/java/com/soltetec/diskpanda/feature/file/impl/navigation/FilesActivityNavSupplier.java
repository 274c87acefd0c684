/*
 * Performs back handling for an activity nav shell. By kind, it hands the captured back-stack
 * state, navigator and content callback either to the files shell's back handler or to the
 * audio-detail shell's root back handler, and returns that handler's result.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityNavShellKt;

/**
 * 导航条目构建代码块的分发器，按 kind 调用对应的返回处理。
 */
public final class FilesActivityNavSupplier implements kotlin.jvm.functions.Function0 {
  public final int kind;
  public final SnapshotStateList state;
  public final Navigator navigator;
  public final kotlin.jvm.functions.Function0 content;

  public FilesActivityNavSupplier(SnapshotStateList state, Navigator navigator, kotlin.jvm.functions.Function0 content, int kind) {
    this.kind = kind;
    this.state = state;
    this.navigator = navigator;
    this.content = content;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return FilesActivityNavShellKt.handleBack(this.state, this.navigator, this.content);
      // Any non-zero kind uses the audio-detail shell's root handler, from the music feature.
      default:
        return AudioDetailActivityNavShellKt.handleRootBack(this.state, this.navigator, this.content);
    }
  }
}
