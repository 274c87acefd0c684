package com.soltetec.diskpanda.feature.theater.impl.data.cache

/**
 * Thrown and caught only by TheaterSectionCacheCodec.
 */
internal class UnsupportedSchemaException : Exception()
