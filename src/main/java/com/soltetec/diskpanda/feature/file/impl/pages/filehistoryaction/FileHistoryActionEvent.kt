/*
 * One-off signals from the history action sheet: close it, pick a save folder, show a message or
 * preview an image.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction

sealed interface FileHistoryActionEvent{
    data object Dismiss:FileHistoryActionEvent
    data object ChooseSaveDir:FileHistoryActionEvent
    data class Toast(val message:String):FileHistoryActionEvent
    data class PreviewImage(val url:String):FileHistoryActionEvent
}
