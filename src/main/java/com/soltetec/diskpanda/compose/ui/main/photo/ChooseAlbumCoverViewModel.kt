/*
 * Builds a paged stream of one album's files for choosing a cover, with the album read from the
 * screen's navigation arguments in the SavedStateHandle. The stream is set up once when the view
 * model is constructed. When the arguments carry no album, filesPager stays null and no request is
 * made.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.ramcosta.composedestinations.generated.destinations.ChooseAlbumCoverScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.repository.file.FileListRepository
import com.soltetec.diskpanda.compose.model.Album
import com.soltetec.diskpanda.model.FilePreviewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ChooseAlbumCoverViewModel @Inject constructor(private val fileListRepository: FileListRepository, savedStateHandle: SavedStateHandle) : ViewModel() {

    private val album: Album? = navArgs(ChooseAlbumCoverScreenDestinationNavArgs::class.java, savedStateHandle).album

    val filesPager: Flow<PagingData<FilePreviewModel>>? =
        album?.let {
            // Arguments are passed in this order: "update_desc", the album's fid, two empty
            // strings, false and 20. The repository defines what each one means.
            fileListRepository.getFileListPagingDataStream(
                "update_desc",
                it.fid,
                "",
                "",
                false,
                20
            )
        }
}
