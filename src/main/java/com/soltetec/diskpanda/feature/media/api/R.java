package com.soltetec.diskpanda.feature.media.api;

/**
 * Marker resources holder for the media feature API module.
 */
public final class R {
  private R() {
  }
}
