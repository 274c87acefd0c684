/*
 * Defines the only data-binding property id here, _all, as 0.
 */
package com.soltetec.diskpanda.feature.playback.impl;

public class BR {
  public static final int _all = 0;
}
