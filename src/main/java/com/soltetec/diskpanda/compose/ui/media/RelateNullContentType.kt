package com.soltetec.diskpanda.compose.ui.media

/**
 * Content-type function for recommended movies that always yields null for any input.
 */
private val RelateNullContentType: (com.soltetec.diskpanda.model.RecommendMovie?) -> Nothing? = {
    null
}
