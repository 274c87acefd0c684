/*
 * Lists the two events of the choose-download-path screen: dismissing it and asking to confirm the
 * save.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath

sealed interface ChooseDownloadPathEvent {
    data object Dismiss : ChooseDownloadPathEvent

    data object ShowConfirmSave : ChooseDownloadPathEvent
}
