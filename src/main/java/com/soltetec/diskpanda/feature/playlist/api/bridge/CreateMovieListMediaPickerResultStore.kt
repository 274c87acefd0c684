/*
 * Passes selected-media JSON from publish to consume, which may return null.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

interface CreateMovieListMediaPickerResultStore {

    fun publish(selectedMediaJson: String)

    fun consume(): String?

}
