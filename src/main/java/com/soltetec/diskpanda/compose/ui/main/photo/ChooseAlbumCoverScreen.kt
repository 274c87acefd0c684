/*
 * Lets the user pick an album cover and sends the pick back to the previous screen as a
 * ChooseAlbumCoverResult. ChooseAlbumCoverScreen stacks a title bar, the three source rows from
 * ChooseCoverContent and, when the view model has a pager, a grid of the album's own items. A
 * device image goes through ChooseCoverViewModel fields and RequestCropImage and comes back as a
 * cropped file URI. A file from the drive picker dialog or the Photos screen comes back as a fid
 * and thumbnail. Only a successful crop reports its URI; a cancelled or failed crop just clears
 * the launch flag.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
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
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.model.Album
import com.soltetec.diskpanda.compose.model.CreateAlbumPictureFrom
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.PhotoItem
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.core.ui.glide.GlideImageEngine
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.view.fragment.FileSelectFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Entry screen for choosing a cover. Every path that yields a cover ends in
 * resultNavigator.navigateBack, which hands the result to the caller and leaves this screen;
 * Cancel only pops the back stack and returns nothing.
 */
@Composable
fun ChooseAlbumCoverScreen(
    navigator: DestinationsNavigator,
    resultNavigator: ResultBackNavigator<ChooseAlbumCoverResult>,
    photoResultRecipient: ResultRecipient<PhotosFileSelectScreenDestination, String>,
    params: Album? = null
) {
    val viewModel: ChooseAlbumCoverViewModel = hiltViewModel()
    // Null when the view model has no pager, in which case the whole "from this album" section
    // below is left out.
    val pagingItems = viewModel.filesPager?.collectAsLazyPagingItems()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleBar(
            onBack = {
                navigator.popBackStack()
            },
            onRightClick = {

            }
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(FebTheme.colors.container)
        )
        // Covers from the device, drive or Photos sources are forwarded unchanged to the caller
        // through the same navigateBack as grid taps.
        ChooseCoverContent(
            onChooseCover = {
                 resultNavigator.navigateBack(it)
            },
            photoResultRecipient = photoResultRecipient,
            navigator = navigator,
            modifier = Modifier.fillMaxWidth()
        )
        if (pagingItems != null) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .background(FebTheme.colors.container)
            )
            Spacer(modifier = Modifier.height(12.dp))
            BodyText(text = stringResource(id = R.string.from_this_album), modifier = Modifier
                .padding(horizontal = 16.dp)
                .wrapContentHeight(), textAlign = TextAlign.Start)
            Spacer(modifier = Modifier.height(12.dp))
            // The adaptive columns fit as many 120dp-wide cells as the width allows: a 360dp
            // screen, less 24dp of padding, with 5dp gaps gives two columns. Keys use peek, so
            // building a key does not trigger a page load, and a null fid falls back to an empty
            // key.
            PagingLazyVerticalGrid(
                items = pagingItems,
                columns = GridCells.Adaptive(120.dp),
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                    .background(MaterialTheme.colorScheme.background),
                contentPadding = PaddingValues(12.dp),
                key = {
                    pagingItems.peek(it)!!.fid ?: ""
                },
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                pagingItemContent = { item ->
                    PhotoItem(
                        imgUrl = item.thumb_big,
                        label = item.durationFormat,
                        modifier = Modifier
                            .aspectRatio(1f)
                            .clickable {
                                // Album items return their fid with the small thumb field, while
                                // the drive dialog path returns thumb_big.
                                resultNavigator.navigateBack(ChooseAlbumCoverResult(item.fid.orEmpty(), thumb = item.thumb.orEmpty()))
                            }
                    )
                }
            )
        }
    }

}

/**
 * Holds the source-choosing logic separately from the screen so it can be embedded elsewhere; with
 * chooseEnable false the three rows still show but ignore taps.
 */
@Composable
fun ChooseCoverContent(
    onChooseCover: (ChooseAlbumCoverResult) -> Unit,
    photoResultRecipient: ResultRecipient<PhotosFileSelectScreenDestination, String>,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
    chooseEnable: Boolean = true
) {
    // Holds the crop state (source URI, output URI, launch flag) so it survives recompositions
    // between the gallery callback and the crop result.
    val viewModel: ChooseCoverViewModel = hiltViewModel()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // RequestCropImage is only in composition while the flag is true; clearing the flag after any
    // crop result removes it, so the next gallery pick composes a fresh launcher.
    if (viewModel.launchChooseCover) {
        RequestCropImage(
            cropFrom = viewModel.currChooseUri,
            outUri = viewModel.outUri,
            onCropResult = {
                if (it) {
                    // Set only on success; a cancelled or failed crop reports nothing and just
                    // resets the launch flag.
                    viewModel.coverChoose = true
                    onChooseCover(ChooseAlbumCoverResult(uri = viewModel.outUri.toString()))
                }
                viewModel.launchChooseCover = false
            }
        )
    }
    // Remembers the last file chosen through either the drive dialog or the Photos screen.
    val filePreviewModel = remember {
        mutableStateOf<FilePreviewModel?>(null)
    }
    photoResultRecipient.onResult {
        // The result is the chosen photo as JSON; report it as the new cover
        coroutineScope.launch {
            // GSON parsing runs inside the launched coroutine before the result is reported on the
            // main dispatcher.
            filePreviewModel.value = GSON.fromJson(it, FilePreviewModel::class.java)
            withContext(Dispatchers.Main){
                onChooseCover(ChooseAlbumCoverResult(filePreviewModel.value!!.fid.orEmpty(), thumb = filePreviewModel.value!!.thumb.orEmpty()))
            }
        }
    }
    ChooseAlbumCoverScreenContent(
        onChooseWayClick = { pathFrom ->
            when (pathFrom) {
                CreateAlbumPictureFrom.LOCAL -> {
                    // Opens the gallery for images only, limited to one selection, with Glide
                    // loading the thumbnails.
                    PictureSelector.create(context.getActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideImageEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                // An empty selection is ignored, so no crop is started.
                                result.takeIf {
                                    it.isNotEmpty()
                                }?.run {
                                    // Only the first selected item is used; its path becomes the
                                    // crop source.
                                    viewModel.currChooseUri = Uri.parse(this[0].path)
                                    // The crop writes to a new .jpg in the app's external cache
                                    // dir, named with the current time in milliseconds so each
                                    // pick gets its own file.
                                    viewModel.outUri = Uri.fromFile(
                                        File(
                                            MyApplication.context.externalCacheDir,
                                            "${System.currentTimeMillis()}.jpg"
                                        )
                                    )
                                    // Set after both URIs so that, when the flag triggers
                                    // recomposition, RequestCropImage finds both non-null and
                                    // actually launches.
                                    viewModel.launchChooseCover = true
                                }
                            }

                            // Cancelling the gallery leaves the view model state untouched.
                            override fun onCancel() {

                            }
                        })
                }
                CreateAlbumPictureFrom.MY -> {
                    val fileSelectFragment =
                        FileSelectFragment.newInstance(
                            "0", title = context.getString(
                                R.string.choose_pictures
                            )
                        )
                    // The filter decides which entries the dialog lets through.
                    fileSelectFragment.setFilterListener(
                        object : FileSelectFragment.FileFilterListener {
                            override fun onSelect(
                                filePreviewModel: FilePreviewModel,
                                shareFid: String?,
                                shareUid: String?,
                                parentIsShared: Int
                            ): Boolean {
                                // Pictures pass, and folders (is_dir == 1) pass too so the user
                                // can browse into them.
                                return CommonUtils.isPicFile(filePreviewModel.file_name) || filePreviewModel.is_dir == 1
                            }
                        })
                    fileSelectFragment.setFileSelectListener(
                        object : FileSelectFragment.FileSelectListener {
                            override fun fileSelect(
                                files: ArrayList<FilePreviewModel>,
                                parentId: String?,
                                parentFidOrg: String?,
                                parentFromUid: String?,
                                specialFile: Boolean
                            ) {
                                // Only the first selected file is used as the cover.
                                filePreviewModel.value = files[0]
                                onChooseCover(ChooseAlbumCoverResult(filePreviewModel.value!!.fid.orEmpty(), thumb = filePreviewModel.value!!.thumb_big.orEmpty()))
                            }
                        })
                    // If no activity can be found from the context, the dialog is never shown and
                    // the tap does nothing.
                    val activity: FragmentActivity? = context.getActivity()
                    if (activity != null) {
                        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                        fileSelectFragment.show(
                            supportFragmentManager,
                            "FileSelectFragment"
                        )
                    }
                }

                CreateAlbumPictureFrom.PHOTOS -> {
                    // Opens the Photos selection in single-select mode; its JSON result arrives
                    // through photoResultRecipient above.
                    navigator.navigate(PhotosFileSelectScreenDestination(multiSelect = false))
                }
            }
        },
        modifier = modifier,
        chooseEnable = chooseEnable
    )
}

/**
 * Shows the three source rows in fixed order: local image, drive, Photos.
 */
@Composable
private fun ChooseAlbumCoverScreenContent(
    onChooseWayClick: (CreateAlbumPictureFrom) -> Unit,
    modifier: Modifier = Modifier,
    chooseEnable: Boolean = true
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ChooseWayItem(stringResource(id = R.string.local_image), {
            // The enable check sits inside the click, so a disabled row still renders and takes
            // the tap but does nothing.
            if (chooseEnable) {
                onChooseWayClick(
                    CreateAlbumPictureFrom.LOCAL
                )
            }
        })
        LineLight()
        ChooseWayItem(stringResource(id = R.string.my_feb), {
            if (chooseEnable) {
                onChooseWayClick(
                    CreateAlbumPictureFrom.MY
                )
            }
        })
        LineLight()
        ChooseWayItem(stringResource(id = R.string.photos), {
            if (chooseEnable) {
                onChooseWayClick(CreateAlbumPictureFrom.PHOTOS)
            }
        })
    }

}

/**
 * One tappable row: the label takes all leftover width (weight 1f), pushing the 16dp arrow to the
 * end.
 */
@Composable
private fun ChooseWayItem(
    name: String,
    onWayClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .clickable {
                onWayClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BodyText(
            text = name,
            modifier = Modifier.weight(1f)
        )
        ImmutableImage(
            modifier = Modifier.size(16.dp),
            resId = com.soltetec.diskpanda.R.mipmap.ic_right_arrow
        )
    }
}

// Launches the crop screen once and reports whether cropping succeeded
@Composable
private fun RequestCropImage(
    cropFrom: Uri?,
    outUri: Uri?,
    onCropResult: (Boolean) -> Unit
) {
    // Composes nothing unless both the source and output URIs are set.
    if (cropFrom != null && outUri != null) {
        // False means the crop screen has not been launched yet; the result callback sets it to
        // true.
        val launchRequest = remember { mutableStateOf(false) }
        val requestContract = CropImageContract(
            cropFrom,
            outUri,
            1000,
            1000
        )
        // Each result, success or not, marks the request as done before passing the Boolean to
        // onCropResult.
        val cropImageLauncher = rememberLauncherForActivityResult(
            contract = requestContract,
            onResult = {
                launchRequest.value = true
                onCropResult(it)
            }
        )
        // Keyed on the flag, the effect runs at first composition with false and launches once.
        // After a result it reruns with true and skips the launch, so recompositions never open
        // the crop screen again.
        LaunchedEffect(launchRequest.value) {
            if (!launchRequest.value) {
                cropImageLauncher.launch("")
            }
        }
    }
}

/**
 * A Box is used so the title stays centred across the full width whatever the width of the Cancel
 * text at the start.
 */
@Composable
private fun TitleBar(onBack: () -> Unit, onRightClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // Tapping Cancel calls onBack, which the screen wires to popBackStack.
        BodySecondText(
            stringResource(id = R.string.cancel),
            modifier = Modifier
                .clickable {
                    onBack()
                }
                .align(Alignment.CenterStart),
            textAlign = TextAlign.Center
        )
        BodyText(
            stringResource(id = R.string.choose_cover),
            modifier = Modifier.align(Alignment.Center),
            fontWeight = FontWeight.Bold
        )
    }
}
