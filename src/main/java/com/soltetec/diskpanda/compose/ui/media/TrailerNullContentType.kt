package com.soltetec.diskpanda.compose.ui.media

/**
 * Content-type function that returns null for every trailer, giving them one shared type.
 */
private val TrailerNullContentType: (com.soltetec.diskpanda.model.Trailer?) -> Nothing? = { _ -> null }
