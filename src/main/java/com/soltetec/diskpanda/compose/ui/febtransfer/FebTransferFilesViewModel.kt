/*
 * Loads the files of one transfer, chosen by the id in this screen's navigation arguments, and
 * exposes them to the UI as a Result held in a state flow.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.destinations.FebTransferFilesScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.repository.transfer.FebTransferRepository
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.asResult
import com.soltetec.diskpanda.core.common.WhileUiLongSubscribed as whileUiLongSubscribed
import com.soltetec.diskpanda.model.FilePreviewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class FebTransferFilesViewModel @Inject constructor(
    febTransferRepository: FebTransferRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Read once at construction; its id decides which transfer's files are fetched.
     */
    private val navArgs: FebTransferFilesScreenDestinationNavArgs =
        savedStateHandle.navArgs()

    /**
     * The repository is queried inside a cold flow, so it runs only once collection starts under
     * whileUiLongSubscribed; a null answer becomes an empty list, and collectors see
     * Result.Loading until the first value arrives.
     */
    val files: StateFlow<Result<List<FilePreviewModel>>> =
        flow { emit(febTransferRepository.getFebTransferFiles(navArgs.id).orEmpty()) }
            .asResult()
            .stateIn(
                scope = viewModelScope,
                started = whileUiLongSubscribed,
                initialValue = Result.Loading
            )
}
