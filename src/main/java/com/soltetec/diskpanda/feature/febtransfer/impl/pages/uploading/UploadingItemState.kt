/*
 * Immutable data for one row of the uploading list, pairing its file details and upload status
 * with a selection flag that defaults to false.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading

data class UploadingItemState(

 val uriPath: String?,

 val parentId: String?,

 val fileName: String?,

 val thumb:String?,

 val uploadStatus: UploadStatus,

 val select: Boolean = false,

 val shareFileId:String? = null,

 val fromUid:String? = null,

 val parentPath: String? = null,

 val parentLocalPath: String? = null
)
