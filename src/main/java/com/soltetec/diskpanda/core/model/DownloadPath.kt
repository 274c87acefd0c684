/*
 * Describes one download location; select is mutable, so the current path can be marked in place.
 */
package com.soltetec.diskpanda.core.model

data class DownloadPath(
    //完整的下载路径
    val path: String? = null,
    //下载路径别名
    val title: String? = null,
    //可用空间
    val freeSpace:String?=null,
    //是否为目前正在下载的路径
    var select: Boolean = false
)
