/*
 * Holds a subtitle file's name and id, both nullable and null by default.
 */
package com.soltetec.diskpanda.model

data class OpenSubtitleFile(val file_name : String? = null, val file_id : String? = null)
