package com.soltetec.diskpanda.model

/**
 *最近打开的文件记录实体
 */
data class RecentFile(val filePreviewModel: FilePreviewModel? = null,val timeFormat:String?=null,val time:Long =0)
