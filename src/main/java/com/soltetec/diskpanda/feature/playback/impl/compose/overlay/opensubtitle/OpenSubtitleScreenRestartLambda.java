/*
 * Restart lambda for Compose's recompose scope: when invoked with a composer, it calls
 * OpenSubtitleScreen again with the model, content, two callbacks and modifier captured at the
 * first composition, so the screen can recompose on its own.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Recomposition restart callbacks of OpenSubtitleScreen: its early return (no languages yet) gives
// it a second one, so every kind restarts the screen.
public final class OpenSubtitleScreenRestartLambda implements Function2 {

  public final Function4 content;

  /**
   * Passed through unchanged as OpenSubtitleScreen's last argument on every restart.
   */
  public final int end;

  public final Function1 onFirst;

  public final Function1 onSecond;

  public final OpenSubtitleViewModel model;

  public final Modifier modifier;

  /**
   * Changed flags of the original call; the restart ORs in 1 before forwarding them.
   */
  public final int start;

  public final int kind;

  public OpenSubtitleScreenRestartLambda(OpenSubtitleViewModel model, Function4 content, Function1 onFirst, Function1 onSecond,
      Modifier modifier, int start, int end, int kind) {
    this.kind = kind;
    this.model = model;
    this.content = content;
    this.onFirst = onFirst;
    this.onSecond = onSecond;
    this.modifier = modifier;
    this.start = start;
    this.end = end;
  }

  @Override
  public final Object invoke(Object child, Object failed) {
    // Kind 0 and any other value both restart OpenSubtitleScreen with the same captured arguments.
    switch (this.kind) {
      case 0:
        // ORing in 1 sets the lowest bit, which Compose reads as a forced recomposition, and
        // updateChangedFlags then adjusts the other bits for a restart. For example, start 0b110
        // becomes 0b111 before that adjustment. The second invoke argument is ignored.
        OpenSubtitleScreenKt.OpenSubtitleScreen(this.model, this.content, this.onFirst, this.onSecond, this.modifier, (Composer) child, RecomposeScopeImplKt.updateChangedFlags(this.start | 1), this.end);
        return Unit.INSTANCE;
      default:
        OpenSubtitleScreenKt.OpenSubtitleScreen(this.model, this.content, this.onFirst, this.onSecond, this.modifier, (Composer) child, RecomposeScopeImplKt.updateChangedFlags(this.start | 1), this.end);
        return Unit.INSTANCE;
    }
  }
}
