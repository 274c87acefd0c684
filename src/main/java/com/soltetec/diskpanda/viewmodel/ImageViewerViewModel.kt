/*
 * Holds the state of a comic image viewer in MVI style: the view sends an ImageViewerIntent,
 * handleIntent passes it to a loading routine, and the result comes back as one of the
 * ImageViewerState values. Three intents load comic content: the first page, the next chapter and
 * the previous chapter. The fourth loads comic files from a FilePreviewModel. The starting state
 * is INIT.
 */
package com.soltetec.diskpanda.viewmodel

import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.base.BaseMviViewModel
import com.soltetec.diskpanda.base.IUiIntent
import com.soltetec.diskpanda.base.IUiState
import com.soltetec.diskpanda.model.ComicPreview
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.coroutine.execute
import kotlinx.coroutines.launch
import java.util.ArrayList

class ImageViewerViewModel :
    BaseMviViewModel<ImageViewerViewModel.ImageViewerState, ImageViewerViewModel.ImageViewerIntent>() {

    sealed class ImageViewerState : IUiState {
        //初始化，什么都不干
        object INIT : ImageViewerState()

        //加载更多
        object LoadingMore : ImageViewerState()

        //加载前面的内容
        object LoadingPreMore : ImageViewerState()

        //前面没有更多了
        object LoadPreEnd : ImageViewerState()

        //后面没有更多了
        object LoadMoreEnd : ImageViewerState()

        data class ShowPreImage(val list: ArrayList<ComicPreview>) : ImageViewerState()

        data class LoadMoreFailed(val msg: String) : ImageViewerState()
        object LoadMoreComplete : ImageViewerState()
        /**
         * Unlike ShowPreImage and ShowMainContent, this state also carries an index along with the
         * list.
         */
        data class ShowMoreImage(val list: ArrayList<ComicPreview>, val index:Int) : ImageViewerState()

        object LoadPreComplete : ImageViewerState()

        //第一次加载
        data class ShowMainContent(val list: ArrayList<ComicPreview>) : ImageViewerState()
    }

    sealed class ImageViewerIntent : IUiIntent {
        /**
         * shareFid and fromUid are nullable, so this request can be made with or without them.
         */
        data class FirstGetComicContent(
            val order: String,
            val fid: String,
            val limit: Int,
            val shareFid: String?,
            val fromUid: String?
        ) : ImageViewerIntent()

        /**
         * Only this intent has a chapter number; LoadPreChapterComicContent has the same fields
         * without it.
         */
        data class LoadNextChapterComicContent(
            val order: String,
            val fid: String,
            val limit: Int,
            val shareFid: String?,
            val fromUid: String?,
            val chapter: Int
        ) : ImageViewerIntent()

        data class LoadComicFiles(val filePreviewModel: FilePreviewModel) : ImageViewerIntent()

        data class LoadPreChapterComicContent(
            val order: String,
            val fid: String,
            val limit: Int,
            val shareFid: String?,
            val fromUid: String?
        ) :
            ImageViewerIntent()
    }

    /**
     * The when over the sealed intent class has no else branch, so adding a new intent subclass
     * makes this method fail to compile until it is handled here.
     */
    override fun handleIntent(intent: ImageViewerIntent) {
        when (intent) {
            is ImageViewerIntent.FirstGetComicContent -> {
                viewModelScope.launch {
                    // This call passes the intent first and the ViewModel second, while the
                    // next-chapter and previous-chapter calls below pass them the other way round.
                    firstGetComicContent(
                        intent,
                        this@ImageViewerViewModel
                    )
                }
            }
            is ImageViewerIntent.LoadComicFiles -> {
                // Only this intent goes through the execute helper; the other three use
                // viewModelScope.launch directly.
                execute {
                    loadComicFiles(intent)
                }
            }
            is ImageViewerIntent.LoadNextChapterComicContent -> {
                viewModelScope.launch {
                    loadNextChapterComicContent(
                        this@ImageViewerViewModel,
                        intent
                    )
                }
            }
            is ImageViewerIntent.LoadPreChapterComicContent -> {
                viewModelScope.launch {
                    loadPreChapterComicContent(
                        this@ImageViewerViewModel,
                        intent
                    )
                }
            }
        }
    }

    /**
     * INIT is the state that does nothing, used until an intent sets a new one.
     */
    override fun initUiState(): ImageViewerState {
        return ImageViewerState.INIT
    }
}
