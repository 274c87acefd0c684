/*
 * Holds an optional title, remark and File, each null by default.
 */
package com.soltetec.diskpanda.model

import java.io.File

data class AudioListInfo(val title: String? = null,
                         val remark: String? = null,val file:File?=null
)
