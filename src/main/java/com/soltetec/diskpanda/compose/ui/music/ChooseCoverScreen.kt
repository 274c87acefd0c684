/*
 * Shows cover selection inside a scaffold with an empty title and a back button.
 * ChooseCoverContent gets the navigator and the recipient for PhotosFileSelectScreen results, so
 * it can open photo selection and receive its String result. The cover it picks goes straight back
 * to the previous screen through resultNavigator.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.generated.destinations.PhotosFileSelectScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverResult
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseCoverContent

@Composable
fun ChooseCoverScreen(
    navigator: DestinationsNavigator,
    resultNavigator: ResultBackNavigator<ChooseAlbumCoverResult>,
    photoResultRecipient: ResultRecipient<PhotosFileSelectScreenDestination, String>,
) {
    // Back only navigates up and sends no result, so the caller receives nothing in that case.
    // Choosing is always enabled on this screen.
    ScaffoldDefault(
        title = "",
        onBackClick = {
            navigator.navigateUp()
        },
        content = {
            ChooseCoverContent(
                onChooseCover = { resultNavigator.navigateBack(it) },
                photoResultRecipient = photoResultRecipient,
                navigator = navigator,
                modifier = Modifier.fillMaxWidth(),
                chooseEnable = true
            )
        }
    )
}
