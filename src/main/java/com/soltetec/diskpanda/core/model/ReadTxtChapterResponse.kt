/*
 * Carries the text of one chapter, which stays null unless it is supplied.
 */
package com.soltetec.diskpanda.core.model

data class ReadTxtChapterResponse(
    val content: String? = null)
