/*
 * Pairs a subtitle name with its URL; neither may be null.
 */
package com.bradetro.videoplayer.model

data class CustomSubtitle(
  val name: String,
  val url: String,
)
