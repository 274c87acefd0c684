/*
 * Models each outcome of AddFileDialog as one case of a sealed hierarchy, so a `when` over it must
 * cover every case; only OpenAudioList and Toast carry data.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

/** AddFileDialog 触发的事件 */
sealed interface AddFileDialogEvent {
    data object Dismiss : AddFileDialogEvent
    data object UploadFile : AddFileDialogEvent
    data object UploadFolder : AddFileDialogEvent
    data object UploadPhotos : AddFileDialogEvent
    data object TakePhoto : AddFileDialogEvent
    data object WifiUpload : AddFileDialogEvent
    data object CreateFolder : AddFileDialogEvent
    /**
     * Passes the file model as a JSON string together with fromUid, so the event holds only plain
     * strings.
     */
    data class OpenAudioList(val fileModelJson: String, val fromUid: String) : AddFileDialogEvent
    data object CloudDownload : AddFileDialogEvent
    data object Edit : AddFileDialogEvent
    data class Toast(val message: String) : AddFileDialogEvent
    data object StartPay : AddFileDialogEvent
}
