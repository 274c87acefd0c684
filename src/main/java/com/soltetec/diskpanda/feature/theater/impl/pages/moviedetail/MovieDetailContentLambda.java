package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.r_2;

import com.soltetec.diskpanda.feature.media.impl.components.NoRelatedFilesContentKt;

import pr.a_2;
import pr.k_2;
import pr.n_2;

/**
 * One lambda for two screens. Kind 0 restarts the detail content and every other kind restarts the
 * no-related-files content, with the same captured arguments.
 */
public final class MovieDetailContentLambda implements n_2 {
  public final int kind;

  public final long id;

  public final String title;

  public final a_2 header;

  public final k_2 onNavigate;

  public final r_2 modifier;

  public final int mask;

  public final int mask2;

  public MovieDetailContentLambda(long id, String title, a_2 header, k_2 onNavigate, r_2 modifier, int mask0, int mask1, int kind) {
    this.kind = kind;
    this.id = id;
    this.title = title;
    this.header = header;
    this.onNavigate = onNavigate;
    this.modifier = modifier;
    // The two masks are kept as passed in and handed on unchanged to the restart function.
    this.mask = mask0;
    this.mask2 = mask1;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int i = kind;
    Composer composer = (Composer) p1;
    int changed = ((Integer) p2).intValue();
    switch (i) {
      case 0:
        return MovieDetailScreenKt.restartDetailContent(id, title, header, onNavigate, modifier, mask, mask2, composer, changed);
      default:
        return NoRelatedFilesContentKt.restartNoRelatedFilesContent(id, title, header, onNavigate, modifier, mask, mask2, composer, changed);
    }
  }
}
