/*
 * Distinct integer codes from 0 to 8 that name download states, usable in when branches.
 */
package com.soltetec.diskpanda.core.model

object FileDownloadStatus {
    const val EMPTY = 0
    const val COMPLETE = 1
    const val PAUSE = 2
    const val OTHER = 3
    const val START = 4
    const val LOADING = 5
    const val DOWNLOADING = 6
    const val ERROR = 7
    const val WAITING = 8
}
