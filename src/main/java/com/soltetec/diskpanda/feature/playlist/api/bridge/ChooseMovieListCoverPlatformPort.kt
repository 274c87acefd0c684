package com.soltetec.diskpanda.feature.playlist.api.bridge

import android.net.Uri

/**
 * Platform access for where a chosen cover is written.
 */
interface ChooseMovieListCoverPlatformPort {

    /**
     * Creates the Uri of a writable output image.
     */
    fun createOutputImageUri(): Uri
}
