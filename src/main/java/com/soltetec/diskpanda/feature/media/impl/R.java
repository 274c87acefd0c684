package com.soltetec.diskpanda.feature.media.impl;

/**
 * Marker resources holder for the media feature implementation module.
 */
public final class R {
  private R() {
  }
}
