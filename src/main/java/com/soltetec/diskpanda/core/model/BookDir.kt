/*
 * Names a directory entry with its index and a download flag that defaults to false.
 */
package com.soltetec.diskpanda.core.model

data class BookDir(val name: String? = null,
                   val index: Int = 0,
                   val download: Boolean = false)
