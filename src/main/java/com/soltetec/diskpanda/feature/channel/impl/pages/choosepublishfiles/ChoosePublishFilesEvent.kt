/*
 * One-shot view-model events; currently only opening the file picker.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles

sealed interface ChoosePublishFilesEvent {
    data object OpenFilePicker : ChoosePublishFilesEvent
}
