/*
 * Holds one playback progress record; every field defaults to zero or null.
 */
package com.soltetec.diskpanda.model

data class SaveVideoProgress(
    val progress: Int = 0,
    val duration: Int = 0,
    val fid: String ? = null,
    val time :Long = 0
)
