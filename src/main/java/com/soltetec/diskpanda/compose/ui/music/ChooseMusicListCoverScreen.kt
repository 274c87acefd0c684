/*
 * Shows a Compose screen where the user picks a cover for a music list and hands the choice back
 * through resultNavigator as a ChooseAlbumCoverResult. It reads the view model's file list and its
 * custom flag. The flag, set by the switch, controls whether ChooseCoverContent and the grid of
 * files can produce a result. When musicListId is blank, both are enabled no matter what the flag
 * says. A cover from ChooseCoverContent is passed back unchanged, a grid tap builds a result from
 * that file's fid and thumb, and the title bar action returns empty strings plus the current flag.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.android.resources.R
import com.ramcosta.composedestinations.generated.destinations.PhotosFileSelectScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.PhotoItem
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverResult
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseCoverContent

import java.util.ArrayList

/**
 * showCustom makes the custom switch appear even when musicListId is empty, and a non-empty
 * musicListId shows it regardless of showCustom.
 */
@Composable
fun ChooseMusicListCoverScreen(
    navigator: DestinationsNavigator,
    resultNavigator: ResultBackNavigator<ChooseAlbumCoverResult>,
    photoResultRecipient: ResultRecipient<PhotosFileSelectScreenDestination,String>,
    musicListId:String,
    showCustom:Boolean,
    inputFileList:ArrayList<String>?=null
) {
    val vm = hiltViewModel<ChooseMusicListCoverViewModel>()
    // collectAsStateWithLifecycle collects vm.files only while the lifecycle is at least STARTED,
    // so the grid reflects the latest emitted list once the screen is visible.
    val selectedItems by vm.files.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The action button returns a result whose string fields are empty and whose last field is
        // vm.custom, so the caller learns only whether customization is on, not a chosen file.
        CommonTitleBar(
            title = stringResource(id = R.string.custom_cover),
            modifier = Modifier,
            hideBack = false,
            showAction = true,
            stringResource(id = R.string.save),
            false,
            onBackClick = {
               navigator.popBackStack()
            },
            onActionClick = {
                resultNavigator.navigateBack(ChooseAlbumCoverResult("","","",vm.custom))
            }
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(FebTheme.colors.container)
        )

        // Example: musicListId "" with showCustom false hides the switch row, yet choosing still
        // works because the blank id alone enables the content below.
        if(musicListId.isNotEmpty() || showCustom){
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                BodyText(
                    text = stringResource(id = R.string.custom),
                    modifier = Modifier,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.weight(1f))
                // This one flag drives the dimming alpha, chooseEnable, the grid tap guard and the
                // value returned by the save action, so all four change together.
                Switch(
                    checked = vm.custom,
                    onCheckedChange = {
                        vm.custom = it
                    },
                    modifier = Modifier.height(12.dp),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = MaterialTheme.colorScheme.primary,
                        checkedTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
                        uncheckedThumbColor = MaterialTheme.colorScheme.primary,
                        uncheckedTrackColor = FebTheme.colors.container
                    )
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .background(FebTheme.colors.container)
            )
        }

        // Dimmed while a music list cover is not customizable
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .alpha(
                    if (vm.custom || musicListId.isBlank()) 1f else 0.5f
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // chooseEnable uses the same condition as the alpha above, so the dimmed state and the
            // disabled state stay in step.
            ChooseCoverContent(
                onChooseCover = {result->
                    resultNavigator.navigateBack(result)
                },
                photoResultRecipient = photoResultRecipient,
                navigator = navigator,
                chooseEnable = vm.custom || musicListId.isBlank(),
                modifier = Modifier.fillMaxWidth(),
            )

            // The "from this music list" heading and grid appear only after the view model has
            // emitted at least one file; with an empty list only ChooseCoverContent is shown.
            if (selectedItems.isNotEmpty()) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                        .background(FebTheme.colors.container)
                )
                Spacer(modifier = Modifier.height(12.dp))

                // 来自此合集
                BodyText(
                    text = stringResource(id = R.string.from_this_music_list),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .wrapContentHeight(),
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.height(12.dp))


                // GridCells.Adaptive fits as many columns of at least 120dp as the width allows.
                // On a 400dp screen, 376dp remains after 12dp padding per side, and (376 + 5) /
                // (120 + 5) gives 3 columns.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(120.dp),
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .background(MaterialTheme.colorScheme.background),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                ) {
                    items(selectedItems) {
                        // aspectRatio(1f) makes each thumbnail cell square, so rows are as tall as
                        // the adaptive column width.
                        PhotoItem(
                            it.thumb_big,
                            it.durationFormat,
                            modifier = Modifier
                                .aspectRatio(1f)
                                .clickable {
                                    // Mirrors chooseEnable: with a non-blank list id and custom
                                    // off, taps are ignored even though the dimmed items stay
                                    // visible.
                                    if (!vm.custom && musicListId.isNotBlank()) return@clickable
                                    val fid = it.fid
                                    val thumb = it.thumb
                                    // Null fid or thumb become empty strings, and the last field
                                    // is null here, unlike the save action, which passes
                                    // vm.custom.
                                    val res = ChooseAlbumCoverResult(fid.orEmpty(), "", thumb.orEmpty(), null)
                                    resultNavigator.navigateBack(res)
                                }
                        )
                    }

                }

            }

        }


    }
}
