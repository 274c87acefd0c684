/*
 * Describes one subtitle entry: its language, upload date, download count and the files it
 * contains.
 */
package com.soltetec.diskpanda.model

/**
 * download_count is a non-null Long that defaults to 0, while every other field is nullable and
 * defaults to null.
 */
data class OpenSubtitleItem(val subtitle_id : String? = null,
                            val language : String? = null,
                            val upload_date : String? = null,
                            val download_count : Long = 0,
                            val files : ArrayList<OpenSubtitleFile>? = null)
