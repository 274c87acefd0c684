/*
 * Bundles the arguments of one composable call so it can be rerun as a Function2 that takes a
 * Composer and an int change flag. The constructor captures an id, a title, a header and
 * navigation callback, a modifier and two int masks. invoke passes them all, with the incoming
 * Composer and flag, to the movie detail content when kind is 0 and to the no-related-files
 * content for any other kind.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.media.impl.components.NoRelatedFilesContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MovieDetailContentLambda implements Function2 {
  public final int kind;

  public final long id;

  public final String title;

  public final Function0 header;

  public final Function1 onNavigate;

  public final Modifier modifier;

  public final int mask;

  public final int mask2;

  public MovieDetailContentLambda(long id, String title, Function0 header, Function1 onNavigate, Modifier modifier, int mask0, int mask1, int kind) {
    this.kind = kind;
    this.id = id;
    this.title = title;
    this.header = header;
    this.onNavigate = onNavigate;
    this.modifier = modifier;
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
