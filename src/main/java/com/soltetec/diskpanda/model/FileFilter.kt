/*
 * Groups filter items under an Int title; items stays null when none are given.
 */
package com.soltetec.diskpanda.model

data class FileFilter(
    val title: Int = 0,
    val items: ArrayList<FileFilterItem>? = null
)
