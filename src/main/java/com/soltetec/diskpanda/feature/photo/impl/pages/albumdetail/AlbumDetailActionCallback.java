/*
 * Wraps an AlbumDetailVideoModel as a no-argument Kotlin function whose invoke either refreshes
 * the album or dismisses loading. Both actions are top-level functions in AlbumDetailScreenKt.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail;

import kotlin.jvm.functions.Function0;

// One class for several callbacks; classId selects which one runs.
public final class AlbumDetailActionCallback implements Function0 {
  public final int classId;

  public final AlbumDetailVideoModel viewModel;

  public AlbumDetailActionCallback(AlbumDetailVideoModel viewModel, int i) {
    this.classId = i;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.classId) {
      case 0:
        return AlbumDetailScreenKt.refreshAlbum(this.viewModel);
      // Any classId other than 0, including negative values, runs dismissLoading.
      default:
        return AlbumDetailScreenKt.dismissLoading(this.viewModel);
    }
  }
}
