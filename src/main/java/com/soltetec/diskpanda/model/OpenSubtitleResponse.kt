/*
 * Wraps a nullable list of subtitle items, which is null when no list is given.
 */
package com.soltetec.diskpanda.model

data class OpenSubtitleResponse(val list : ArrayList<OpenSubtitleItem>? = null)
