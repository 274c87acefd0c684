package com.soltetec.diskpanda.feature.home.impl.data.cache

/**
 * Thrown and caught only by HomeSectionCacheCodec.
 */
internal class UnsupportedSchemaException : Exception()
