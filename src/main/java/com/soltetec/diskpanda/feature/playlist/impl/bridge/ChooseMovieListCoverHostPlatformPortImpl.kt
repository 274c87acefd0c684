/*
 * Supplies the Compose host for the movie-list cover picker by passing ChooseMovieListCoverHost a
 * set of callbacks backed by injected ports and navigation. The photo path only navigates to a
 * single-select photo page tagged as a movie-list cover pick and gets no result back here. The
 * file path opens the file-domain picker with a filter for pictures and folders. When a selection
 * arrives, the first file's fid and thumb go to the picker result store and then to the navigation
 * result bus, and the picker is popped. Toast and crop calls are handed straight to their ports.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation3.runtime.result.ResultEventBus
import androidx.navigation3.runtime.result.getResultEventBus
import com.android.resources.R
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectSelectionListener
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectFilterListener
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileSelect
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoFilePickKind
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotosFileSelectNavKey
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverCropPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverHostPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverPosterItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverPickerResultStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistToastPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.navigation.MovieListCoverPickedResult
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverHost
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverViewModel
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

/**
 * `choosemovielistcover` 平台 Port 实现：封装从电影列表选择页拾取封面图的宿主依赖。
 *
 * - **控件**：右箭头图标、打开照片/文件选择（电影列表封面意图）、本地 Toast、裁切；
 * - **正文**：将上述钩子注入 [ChooseMovieListCoverHost] 调用点。
 */
class ChooseMovieListCoverHostPlatformPortImpl @Inject constructor(
    private val toastPlatformPort: PlaylistToastPlatformPort,
    private val cropPlatformPort: ChooseMovieListCoverCropPlatformPort,
    private val coverPickerResultStore: MovieListCoverPickerResultStore,
) : ChooseMovieListCoverHostPlatformPort {

    /**
     * Composable entry that wires host hooks into ChooseMovieListCoverHost; the viewModel
     * parameter is typed Any? and must be a ChooseMovieListCoverViewModel, or the cast below throws
     * ClassCastException.
     */
    @Composable
    override fun HostContent(
        navigator: Navigator,
        mediaList: List<ChooseMovieListCoverPosterItem>,
        viewModel: Any?,
        onCancelClick: () -> Unit,
        onCoverChosen: (Any?) -> Unit,
        platformPort: ChooseMovieListCoverPlatformPort,
    ) {
        val context = LocalContext.current
        // The bus is read during composition and captured by the file-select callback, so results
        // go to the bus that was current when this host composed.
        val eventBus = getResultEventBus()
        val vm = viewModel as ChooseMovieListCoverViewModel
        // The picker and toast lambdas are remembered against their captured values, so the host
        // gets the same instances across recompositions until a key changes. cropEffect is built
        // fresh on each recomposition because it calls a composable.
        ChooseMovieListCoverHost(
            mediaList = mediaList,
            viewModel = vm,
            arrowIconRes = arrowIconRes(),
            platformPort = platformPort,
            onCancelClick = onCancelClick,
            onCoverChosen = onCoverChosen,
            onOpenPhotosPicker = remember(navigator) { { openPhotoPicker(navigator) } },
            onMyFilesPickerClick = remember(navigator, context, this, eventBus) { { openFileSelect(navigator, context, eventBus) } },
            onShowMessage = remember(this) { { message -> showToast(message) } },
            cropEffect = { inUri, outUri, onResult -> invokeCropEffect(inUri, outUri, onResult) },
        )
    }

    /**
     * 列表项右侧「进入」箭头图标。
     *
     * @return [com.android.resources.R.mipmap.ic_right_arrow]
     */
    override fun arrowIconRes(): Int = R.mipmap.ic_right_arrow

    /**
     * 打开电影列表封面图选择照片页。
     *
     * @param navigator 当前导航器
     */
    private fun openPhotoPicker(navigator: Navigator) {
        // Nothing is returned or awaited here; choosing a photo is handled after navigation,
        // outside this method.
        navigator.navigate(
            PhotosFileSelectNavKey(
                multiSelect = false,
                pickKind = PhotoFilePickKind.MOVIE_LIST_COVER,
            ),
        )
    }

    /**
     * 打开文件域选择图片，并在首图选中后写入结果总线并返回。
     *
     * @param navigator 当前导航器
     * @param context 用于解析选图标题文案
     * @param eventBus 电影列表封面选图结果总线
     */
    private fun openFileSelect(
        navigator: Navigator,
        context: Context,
        eventBus: ResultEventBus,
    ) {
        // Selection and filtering are supplied as listener objects, and the title string is
        // resolved from the context at the moment the picker opens.
        navigator.navigateFileSelect(
            fileSelectListener = object : FileSelectSelectionListener {
                override fun fileSelect(
                    files: ArrayList<FilePreviewModel>,
                    parentId: String,
                    parentFidOrg: String,
                    parentFromUid: String,
                    specialFile: Boolean,
                ) {
                    // An empty selection returns early, so nothing is published and the picker
                    // stays open.
                    if (files.isEmpty()) return
                    // Only the first file counts; if three images are selected, only files[0]
                    // becomes the cover.
                    val file = files.first()
                    // A null fid or thumb is stored as an empty string, so the result never
                    // carries nulls.
                    val result = MovieListCoverPickedResult(
                        fid = file.fid.orEmpty(),
                        thumb = file.thumb.orEmpty(),
                    )
                    // Publishing comes before goBack, so the result is already stored when the
                    // previous screen resumes.
                    coverPickerResultStore.publish(result)
                    // The bus key is the KClass toString text, which has the form "class
                    // <qualified name>"; a receiver must listen with exactly the same string.
                    eventBus.sendResult(result, MovieListCoverPickedResult::class.toString())
                    navigator.goBack()
                }
            },
            filterListener = object : FileSelectFilterListener {
                override fun onSelect(
                    f: FilePreviewModel,
                    sf: String,
                    su: String,
                    pi: Int,
                ): Boolean {
                    // Folders pass the filter so the user can browse into them. Files pass only
                    // when their name reads as a picture. The sf, su and pi arguments play no
                    // part.
                    return f.file_name.isPicFile() || f.is_dir == 1
                }
            },
            title = context.getString(R.string.choose_pictures),
        )
    }

    /**
     * 短时提示，实现为 [PlaylistToastPlatformPort.showShort]。
     *
     * @param message Toast 文案
     */
    private fun showToast(message: String) {
        toastPlatformPort.showShort(message)
    }

    /**
     * 裁切委托，实现为 [ChooseMovieListCoverCropPlatformPort.CropEffect]。
     *
     * @param inputUri 输入图片 Uri
     * @param outputUri 结果文件 Uri
     * @param onResult 裁切结果回调
     */
    @Composable
    private fun invokeCropEffect(inputUri: Uri?, outputUri: Uri?, onResult: (Boolean) -> Unit) {
        // Because this is composable, it can run only inside composition, which is why it is
        // reached through the cropEffect lambda handed to the host.
        cropPlatformPort.CropEffect(sourceUri = inputUri, outUri = outputUri, onResult = onResult)
    }

}
