/*
 * Hilt-provided view model that reads its navigation arguments from SavedStateHandle once, when it
 * is constructed.
 */
package com.soltetec.diskpanda.compose.ui.download.choose

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.soltetec.diskpanda.model.FilePreviewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ChooseDownloadQualityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
): ViewModel() {
    /**
     * Each get returns null when its key is absent, so all three fields are nullable.
     */
    private val filePreviewModel = savedStateHandle.get<FilePreviewModel>("data")
    private val shareFid = savedStateHandle.get<String>("shareFid")
    private val fromUid = savedStateHandle.get<String>("fromUid")
}
