/*
 * Holds one optional chapter name, which stays null when absent.
 */
package com.soltetec.diskpanda.core.model

data class NewChapter constructor(
    val name: String? = null
)
