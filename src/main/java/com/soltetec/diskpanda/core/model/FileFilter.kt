/*
 * Groups filter entries under one title id; items may be null.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class FileFilter(
    val title: Int = 0,
    val items: ArrayList<FileFilterItem>? = null
)
