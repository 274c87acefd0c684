package com.soltetec.diskpanda.core.common

/**
 * Receiver form of [byte2FitMemorySize] for the callers that format a size as `size.byte2FitMemorySize()`.
 */
fun Long.byte2FitMemorySize(): String = byte2FitMemorySize(this)
