/*
 * Wraps an optional list of ReviewEntry items, and list stays null when absent.
 */
package com.soltetec.diskpanda.core.model

data class SingleReviewEntry(val list: List<ReviewEntry>? = null)
