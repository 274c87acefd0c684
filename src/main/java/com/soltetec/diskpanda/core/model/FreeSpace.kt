/*
 * Holds a single free_space value as a Long, defaulting to zero.
 */
package com.soltetec.diskpanda.core.model

data class FreeSpace(val free_space: Long = 0)
