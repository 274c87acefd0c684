/*
 * Lets the user pick a movie-list cover from the device gallery, an in-app file dialog, a photos
 * screen or a grid of movie posters, and sends the pick back as a ChooseAlbumCoverResult. Gallery
 * images and posters go through a crop step first. The screen puts an input URI and a new
 * cache-file output URI on the view model, then sets launchChooseCover, which brings
 * RequestCropImage into composition to start the crop activity. A successful crop returns the
 * output URI, while dialog and photos-screen picks skip cropping and return their fid and thumb.
 * ChooseAlbumCoverScreenContent only draws the layout and forwards clicks to the screen's
 * handlers.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.LaunchedEffect
import com.android.resources.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ramcosta.composedestinations.generated.destinations.PhotosFileSelectScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.onResult
import com.soltetec.diskpanda.CropImageContract
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.BodySecondText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.model.CreateAlbumPictureFrom
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverResult
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.core.ui.glide.GlideImageEngine
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.fragment.FileSelectFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.runtime.rememberCoroutineScope

/**
 * Entry screen. Results leave through resultNavigator and are either a cropped file URI or a
 * remote file's fid and thumb. A photos-screen pick arrives later through photoResultRecipient,
 * not through the click handler that started it.
 */
@Composable
fun ChooseMovieListCoverScreen(
    navigator: DestinationsNavigator,
    resultNavigator: ResultBackNavigator<ChooseAlbumCoverResult>,
    photoResultRecipient: ResultRecipient<PhotosFileSelectScreenDestination, String>,
    mediaList: ArrayList<IMDBInfo>,
) {
    val context = LocalContext.current
    val model: ChooseMovieListCoverViewModel = hiltViewModel()
    val scope = rememberCoroutineScope()

    // RequestCropImage stays composed only while this flag is true. The callback clears the flag
    // whether or not the crop succeeded, so the crop composable leaves composition and the next
    // pick starts with fresh remembered state.
    if (model.launchChooseCover) {
        RequestCropImage(uri = model.currChooseUri, outUri = model.outUri) {
            if (it) {
                // Marked on the view model only when the crop reported success, right before the
                // cropped file's URI is sent back.
                model.coverChoose = true
                resultNavigator.navigateBack(
                    result = ChooseAlbumCoverResult(
                        uri = model.outUri.toString()
                    )
                )
            }
            model.launchChooseCover = false
        }
    }

    // Holds the file last chosen from the dialog or the photos screen. It is written just before
    // navigating back and read only to build that result.
    val selectFilePreviewModel = remember { mutableStateOf<FilePreviewModel?>(null) }

    // The photo picker screen returns the chosen file as JSON
    photoResultRecipient.onResult { result ->
        scope.launch {
            // The JSON is parsed inside a coroutine from the composition's scope, and navigation
            // is then moved onto the main dispatcher. A null fid or thumb is sent back as an empty
            // string.
            selectFilePreviewModel.value = GSON.fromJson<FilePreviewModel>(
                result,
                FilePreviewModel::class.java
            )
            withContext(Dispatchers.Main) {
                resultNavigator.navigateBack(
                    result = ChooseAlbumCoverResult(
                        fid = selectFilePreviewModel.value!!.fid ?: "",
                        thumb = selectFilePreviewModel.value!!.thumb ?: ""
                    )
                )
            }
        }

    }

    // The whole content sits inside a loading container driven by model.loading. Dismissing the
    // dialog only clears the flag.
    LoadingDialogContainer(
        loading = model.loading,
        onDismiss = {
            model.loading = false
        }) {
        ChooseAlbumCoverScreenContent(mediaList = mediaList, onSourceSelected = { it ->
            when (it) {
                // Opens the gallery for a single image using the Glide image engine. The crop
                // setup happens in the result callback below.
                CreateAlbumPictureFrom.LOCAL -> PictureSelector.create(
                    context.getActivity()
                )
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideImageEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                            if (result.isNotEmpty()) {
                                // Only the first selected item is used, and its path string is
                                // parsed into the URI the crop screen reads.
                                model.currChooseUri = Uri.parse(result[0].path)
                                // The crop output goes to a new file in the app's external cache,
                                // named by the current time in milliseconds, so each crop writes
                                // its own file.
                                model.outUri =
                                    Uri.fromFile(
                                        File(
                                            MyApplication.context.externalCacheDir,
                                            "${System.currentTimeMillis()}.jpg"
                                        )
                                    )
                                // Setting this flag causes a recomposition in which
                                // RequestCropImage is composed and launches the crop.
                                model.launchChooseCover = true
                            }
                        }

                        // On cancel no state changes, so no crop starts and the screen stays open.
                        override fun onCancel() {
                        }
                    })

                CreateAlbumPictureFrom.MY -> {
                    // The file dialog opens with parent id "0" and the chosen-pictures title
                    // string.
                    val dialog = FileSelectFragment.newInstance(
                        parentId = "0",
                        title = context.getString(R.string.choose_pictures)
                    )
                    // Only pictures and folders can be picked
                    dialog.setFilterListener(object : FileSelectFragment.FileFilterListener {
                        override fun onSelect(
                            filePreviewModel: FilePreviewModel,
                            shareFid: String?,
                            shareUid: String?,
                            parentIsShared: Int
                        ): Boolean {
                            // Directories pass the filter alongside picture files, so the user can
                            // still open folders to reach images inside them.
                            return CommonUtils.isPicFile(filePreviewModel.file_name) || filePreviewModel.is_dir == 1
                        }
                    })
                    dialog.setFileSelectListener(object : FileSelectFragment.FileSelectListener {
                        override fun fileSelect(
                            files: java.util.ArrayList<FilePreviewModel>,
                            parentId: String?,
                            parentFidOrg: String?,
                            parentFromUid: String?,
                            specialFile: Boolean
                        ) {
                            // An empty selection does nothing. Otherwise only the first file's fid
                            // and thumb are returned, with null values replaced by empty strings.
                            if (files.isNotEmpty()) {
                                selectFilePreviewModel.value = files[0]
                                resultNavigator.navigateBack(
                                    result = ChooseAlbumCoverResult(
                                        fid = selectFilePreviewModel.value!!.fid ?: "",
                                        thumb = selectFilePreviewModel.value!!.thumb ?: ""
                                    )
                                )
                            }
                        }
                    })
                    // If no activity can be found from the context, the dialog is not shown and
                    // the click has no effect.
                    context.getActivity()?.let {
                        dialog.show(it.supportFragmentManager, "FileSelectFragment")
                    }
                }

                // The result of this screen does not come back here. It reaches the
                // photoResultRecipient handler above as a JSON string.
                CreateAlbumPictureFrom.PHOTOS -> navigator.navigate(
                    PhotosFileSelectScreenDestination(
                        false
                    )
                )
            }

        }, onItemClick = {
            if (it.poster.isNullOrBlank()) {
                // A movie with a null or blank poster has nothing to crop, so only a toast is
                // shown and no state changes.
                ToastUtils.showShort("No image found")
            } else {
                // getPosterUri returns a URI through its callback, and from there the flow matches
                // the gallery case: new cache output file, then the crop flag.
                model.getPosterUri(context, it.poster) {
                    model.currChooseUri = it
                    model.outUri =
                        Uri.fromFile(
                            File(
                                MyApplication.context.externalCacheDir,
                                "${System.currentTimeMillis()}.jpg"
                            )
                        )
                    model.launchChooseCover = true
                }
            }
        }, onTitleBack = {
            navigator.popBackStack()
        }, onTitleRight = {

        })
    }
}

/**
 * Stateless layout in this order: title bar, three source rows between grey 12dp bands, then the
 * poster grid. Every interaction is passed out through the lambdas.
 */
@Composable
private fun ChooseAlbumCoverScreenContent(
    mediaList: List<IMDBInfo>,
    onTitleBack: () -> Unit,
    onTitleRight: () -> Unit,
    onSourceSelected: (CreateAlbumPictureFrom) -> Unit,
    onItemClick: (IMDBInfo) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colorScheme.background,
                shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // onTitleRight is passed into TitleBar, but TitleBar only draws the cancel text and the
        // centred title.
        TitleBar(
            onBack = {
                onTitleBack.invoke()
            },
            onRight = {
                onTitleRight.invoke()
            }
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(color = FebTheme.colors.container)
        )

        // Each row reports one CreateAlbumPictureFrom value, and the screen's when block turns
        // that value into the matching picker.
        ChooseWayItem(stringResource(R.string.local_image)) {
            onSourceSelected.invoke(CreateAlbumPictureFrom.LOCAL)
        }
        LineLight()
        ChooseWayItem(stringResource(R.string.my_feb)) {
            onSourceSelected.invoke(CreateAlbumPictureFrom.MY)
        }
        LineLight()
        ChooseWayItem(stringResource(R.string.photos)) {
            onSourceSelected.invoke(CreateAlbumPictureFrom.PHOTOS)
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(color = FebTheme.colors.container)
        )

        Spacer(
            modifier = Modifier
                .height(12.dp)
        )

        // The adaptive grid fits as many columns of at least 120dp as it can. For example, a 360dp
        // width minus 24dp of padding leaves 336dp. Two columns need 120+5+120 = 245dp and fit,
        // while three need 370dp and do not, so the grid shows two columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(120.dp),
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp))
                .background(MaterialTheme.colorScheme.background),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // Every movie gets a tile, including those without a poster. Tapping one of those ends
            // at the toast in onItemClick.
            items(mediaList) { item ->
                RemoteImage(
                    model = item.poster,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(0.66f)
                        .clickable {
                            onItemClick.invoke(item)
                        }
                )
            }
        }


    }
}

/**
 * Title bar with the cancel text pinned to the start edge and the cover title centred in the full
 * 55dp-high box.
 */
@Composable
private fun TitleBar(
    onBack: () -> Unit,
    onRight: () -> Unit
) {
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .height(55.dp)
            .padding(horizontal = 16.dp), contentAlignment = Alignment.Center
    ) {
        BodySecondText(
            text = stringResource(R.string.cancel),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .clickable {
                    onBack.invoke()
                }
                .align(alignment = Alignment.CenterStart)
        )

        BodyText(
            text = stringResource(R.string.movie_list_cover),
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .align(alignment = Alignment.Center)
        )

    }

}

/**
 * A source row: title text that takes all spare width, followed by a right arrow icon.
 */
@Composable
private fun ChooseWayItem(title: String, onClick: () -> Unit) {
    // clickable comes after padding in the modifier chain, so the 16dp by 12dp padding lies
    // outside the clickable area.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(16.dp, 12.dp)
            .clickable {
                onClick.invoke()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        BodyText(text = title, modifier = Modifier.weight(1f))
        ImmutableImage(
            resId = com.soltetec.diskpanda.R.mipmap.ic_right_arrow,
            modifier = Modifier.size(16.dp)
        )
    }
}

@Composable
private fun RequestCropImage(uri: Uri?, outUri: Uri?, onResult: (Boolean) -> Unit) {
    // With either URI missing, nothing is composed, so no launcher is registered and onResult is
    // never called. The caller's flag then stays true until a later pick sets both URIs.
    if (uri == null || outUri == null) {
        return
    }

    // This flag is remembered per entry into composition. The caller removes this composable after
    // a result, so the next crop starts with the flag false again.
    val isResultHandled = remember { mutableStateOf(false) }

    // The source and destination URIs go into the contract's constructor, together with a 1000 by
    // 1000 size and a 343:140 aspect ratio. How the contract uses these values is up to
    // CropImageContract.
    val cropContract =
        CropImageContract(
            uri = uri,
            outUri = outUri,
            width = 1000,
            height = 1000,
            aspectRatioWidth = 343f,
            aspectRatioHeight = 140f
        )
    // The callback sets the handled flag before passing the result on. This changes the effect
    // key, so the effect below runs again but does not launch a second time.
    val cropLauncher: ActivityResultLauncher<String> =
        rememberLauncherForActivityResult(cropContract) { result ->
            isResultHandled.value = true
            onResult.invoke(result)
        }

    // Start the crop screen once, until a result has come back
    LaunchedEffect(key1 = isResultHandled.value) {
        if (!isResultHandled.value) {
            // The URIs are already held by the contract, so the launch input carries no image
            // data.
            cropLauncher.launch("")
        }
    }
}
