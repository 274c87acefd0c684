package com.soltetec.diskpanda.event

/**
 * The IMDb binding of a video changed; imdbId is the new binding, null when it was removed.
 */
class RefreshVideoInfoEvent(val imdbId: String? = null)
