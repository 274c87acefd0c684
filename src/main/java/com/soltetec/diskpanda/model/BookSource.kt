package com.soltetec.diskpanda.model

//书的源数据实体
data class BookSource(
    //当前更新原文件对应数据
    var chapter: String? = null,
    //资源url
    val source: String? = null,
    //云储存id
    val oss_fid: String? = null,
    //最新更新时间
    val time: Long = 0L,
    //网络资源文件id
    var fid: String? = null
)
