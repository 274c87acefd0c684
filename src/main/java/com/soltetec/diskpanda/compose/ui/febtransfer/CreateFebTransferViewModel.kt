/*
 * Holds the state of the screen for creating a transfer as a StateFlow that starts at Loading.
 * With a non-blank id from the navigation arguments, the transfer's detail and links are fetched
 * together and turned into Success or Error. A blank id gives an empty Success at once. Later file
 * selections rewrite the file fields of a Success state.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.destinations.CreateFebTransferScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.repository.transfer.FebTransferRepository
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.coroutine.execute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CreateFebTransferViewModel @Inject constructor(
    private val febTransferRepository: FebTransferRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val id = navArgs(CreateFebTransferScreenDestinationNavArgs::class.java, savedStateHandle).id

    private val _uiState = MutableStateFlow<CreateFebTransferUiState>(CreateFebTransferUiState.Loading)
    val uiState: StateFlow<CreateFebTransferUiState> = _uiState.asStateFlow()

    init {
        // A blank id skips the fetch. The empty Success it sets still matters, because fileSelect
        // only edits a Success state.
        if (id.isNotBlank()) {
            loadData()
        } else {
            _uiState.update {
                CreateFebTransferUiState.Success("", "", "", "", false, 0, "", emptyList())
            }
        }
    }

    private fun loadData() {
        execute {
            // Both requests start as async children, so they run at the same time. Both are
            // awaited before the pair is built, and null links become an empty list.
            val data = async {
                febTransferRepository.getFebTransferDetail(id)
            }
            val links = async {
                febTransferRepository.getFebTransferLinks(id)
            }
            Pair(data.await()!!, links.await() ?: emptyList())
        }.onStart {
            // Each call, reload included, first resets the screen to Loading.
            _uiState.update { CreateFebTransferUiState.Loading }
        }.onSuccess { pair ->
            val item = pair.first
            val links = pair.second
            _uiState.update {
                CreateFebTransferUiState.Success(
                    item.filenameDesc, item.fileName, item.fileSize, item.thumb,
                    item.dir, item.fileNum, id, links
                )
            }
        }.onError { e ->
            _uiState.update { CreateFebTransferUiState.Error(e.message ?: "") }
        }
    }

    /**
     * The list is cleared and refilled on every selection, so it only ever holds the latest set.
     */
    val selectFiles = ArrayList<FilePreviewModel>()
    fun fileSelect(files: List<FilePreviewModel>) {
        viewModelScope.launch {
            selectFiles.clear()
            selectFiles.addAll(files)
            val builder: StringBuilder = java.lang.StringBuilder()
            // The dir flag and thumb come from the first file only. The list must not be empty,
            // because first() throws NoSuchElementException on an empty list.
            val dir = files.first().is_dir == 1
            val fileSize: String; val thumb: String
            if (files.size == 1) {//只有一项
                builder.append(files.first().file_name)
                fileSize = FileUtils.byte2FitMemorySize(files.first().file_size)
                thumb = files.first().thumb ?: ""
            } else {
                thumb = files.first().thumb ?: ""
                // Names are joined with "、" and no separator after the last, so [a, b, c] gives
                // "a、b、c".
                files.forEachIndexed { index, model ->
                    if (index != files.size.minus(1)) {
                        builder.append(model.file_name)
                        builder.append("、")
                    } else {
                        builder.append(model.file_name)
                    }
                }
                // The byte sizes are summed first, then formatted once.
                fileSize = FileUtils.byte2FitMemorySize(files.sumOf { it.file_size })
            }
            // In Loading or Error, only selectFiles changes and the UI state is left as it is.
            if (_uiState.value is CreateFebTransferUiState.Success) {
                _uiState.update { state ->
                    val s = state as CreateFebTransferUiState.Success
                    s.copy(filenameDesc = builder.toString(), filename = files.first().file_name ?: "",
                        fileSize = fileSize, thumb = thumb, dir = dir,fileNum = files.size)
                }
            }
        }
    }

    /**
     * Repeats the fetch with the same id from the navigation arguments.
     */
    fun reload() {
        loadData()
    }
}
