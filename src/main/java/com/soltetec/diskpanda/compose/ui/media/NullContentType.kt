package com.soltetec.diskpanda.compose.ui.media

/**
 * Content-type function that ignores its actor, even a null one, and always returns null.
 */
private val NullContentType: (com.soltetec.diskpanda.model.Actor?) -> Nothing? = { _ -> null }
