/*
 * Wraps a single optional BookResponseEntry under the field info.
 */
package com.soltetec.diskpanda.core.model

data class BookInfoResponseEntry(val info : BookResponseEntry? = null)
