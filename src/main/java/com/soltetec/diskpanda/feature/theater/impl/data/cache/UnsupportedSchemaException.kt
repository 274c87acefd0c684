package com.soltetec.diskpanda.feature.theater.impl.data.cache

/**
 * Private to this file, so no other file can throw or catch it by type.
 */
private class UnsupportedSchemaException : Exception()
