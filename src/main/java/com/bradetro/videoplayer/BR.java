package com.bradetro.videoplayer;

/**
 * Binding ids of the video player module; its layouts declare no variables.
 */
public class BR {
  public static final int _all = 0;
}
