/*
 * Routes a (text, integer) dialog result to one of two screen handlers, passing along the captured
 * callback and state, so one class serves both the station and top-tracks detail screens.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station;

/**
 * Two-argument (text, number) callback; {@code switching_field} selects the screen that handles it.
 */
public final class MusicStationScreenBinaryLambda implements kotlin.jvm.functions.Function2 {
  public final int switching_field;

  public final kotlin.jvm.functions.Function0 function;

  public final androidx.compose.runtime.i1_2 state;

  public MusicStationScreenBinaryLambda(kotlin.jvm.functions.Function0 function, androidx.compose.runtime.i1_2 state, int switching_field) {
    this.switching_field = switching_field;
    this.function = function;
    this.state = state;
  }
  
  @Override
  public final java.lang.Object invoke(java.lang.Object allParameters, java.lang.Object allParameters1) {
      // The value 0 goes to the station confirm handler, and any other value, not only 1, falls to
      // the top-tracks download handler.
      switch (this.switching_field) {
      case 0: {
        // The casts throw ClassCastException on other argument types, while null passes through
        // both casts.
        return com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScreenKt.onConfirmDialogResult(function, state, (java.lang.String) allParameters, (java.lang.Integer) allParameters1);
      }
      default: {
        return com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksDetailScreenKt.onDownloadDialogResult(function, state, (java.lang.String) allParameters, (java.lang.Integer) allParameters1);
      }
    }
  }
}
