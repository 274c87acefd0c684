package com.soltetec.diskpanda.feature.playback.api;

public final class R {
  private R() {
  }
}
