package com.soltetec.diskpanda.feature.playlist.api.bridge

/** Short toast (host implements). */
interface PlaylistToastPlatformPort {
  /**
   * Toast text shown briefly; the host decides how.
   */
  fun showShort(message: String)
}
