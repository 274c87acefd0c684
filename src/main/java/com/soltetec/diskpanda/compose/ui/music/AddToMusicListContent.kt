/*
 * Shows a panel for adding audio to a music list: a header with a close button, a button that
 * opens list creation, and a paged grid of existing lists with a favourites entry placed through
 * the grid's header slot. Both public entry points get the Hilt-provided AddToMusicListViewModel
 * and pass it, with the navigator, to one private layout, so both render the same UI. The layout
 * reads the view model's pager and favourite count, and sends taps back through addToFavorite and
 * addToMusicList. The close button, or an add whose callback runs, posts true to
 * DismissAddToMusicListDialogLiveData and pops the back stack.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.ripple
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems

import com.android.resources.R
import com.ramcosta.composedestinations.generated.destinations.CreateMusicListScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.composables.MusicAlbum
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.livedata.DismissAddToMusicListDialogLiveData
import com.soltetec.diskpanda.view.vm.AddToMusicListViewModel

import java.util.ArrayList
import com.soltetec.diskpanda.R as AppR
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
fun AddToMusicListContent(
    navigator: DestinationsNavigator,
    fids: ArrayList<String>,
    isClusterAudios: Boolean = false
) {
    // hiltViewModel takes the instance from the current ViewModelStoreOwner, so recompositions
    // keep the same view model rather than making a new one.
    val viewModel = hiltViewModel<AddToMusicListViewModel>()
    MainContent(viewModel = viewModel, navigator)
}

/**
 * Builds exactly the same UI as AddToMusicListContent, through the same view model type and
 * MainContent.
 */
@Composable
fun AddToMusicListScreen(
    navigator: DestinationsNavigator,
    fids: ArrayList<String>,
    isClusterAudios: Boolean = false
) {
    val viewModel = hiltViewModel<AddToMusicListViewModel>()
    MainContent(viewModel, navigator)
}

@Composable
private fun MainContent(viewModel: AddToMusicListViewModel, navigator: DestinationsNavigator) {
    FebTheme {
        // Paging data is collected into LazyPagingItems here, so the grid loads further pages on
        // demand as the user scrolls.
        val items = viewModel.pager.collectAsLazyPagingItems()
        // Collection stops while the lifecycle is below STARTED and resumes when it is started
        // again.
        val favoriteCount = viewModel.favoriteCount.collectAsStateWithLifecycle()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //header
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.End)
                    // consumes clicks on the header without any action
                    .clickable { }
            ) {
                BodyText(
                    text = stringResource(id = R.string.add_to_music_list),
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.align(Alignment.Center)
                )

                // The dismissal signal is posted before the screen is popped; postValue hands the
                // value to the main thread later, so observers get it after this click handler
                // returns.
                IconButton(
                    onClick = {
                        DismissAddToMusicListDialogLiveData.get().postValue(true)
                        navigator.popBackStack()
                    },
                    modifier = Modifier.align(Alignment.CenterEnd)
                ) {
                    Image(
                        imageVector = Icons.Default.Close,
                        modifier = Modifier.size(24.dp),
                        contentDescription = ""
                    )
                }
            }
            //UnderLine
            LineLight()

            // The create-list pill below applies background before padding, so the 12dp by 6dp
            // padding sits inside the tinted rounded shape rather than outside it.
            Spacer(modifier = Modifier.height(12.dp))
            //create new playlist
            Text(
                text = "+New PlayList",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = {
                            //navigate to create playlist
                            navigator.navigate(CreateMusicListScreenDestination())
                        }
                    )
                    .background(
                        MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                        RoundedCornerShape(16.dp)
                    )
                    .wrapContentHeight(Alignment.CenterVertically)
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            //build all audios and albums
            PagingLazyVerticalGrid(
                items = items,
                columns = GridCells.Adaptive(150.dp),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                header = {
                    item {
                        // In the 150dp adaptive grid, a 360dp-wide screen minus 16dp padding on
                        // each side leaves 328dp, room for two columns (2×150+16=316) of 156dp
                        // each, but not three. Tapping this entry calls addToFavorite with no
                        // callback, so the panel neither closes nor navigates.
                        MusicFavoriteEntryItem(
                            favoriteCount.value,
                            Modifier.fillMaxWidth().debouncedClickable {
                                viewModel.addToFavorite()
                            }
                        )
                    }
                }
            ) { item ->
                val cover = item.cover ?: ""
                // A list with no cover or name still renders, with empty strings for both.
                val albumName = item.name ?: ""
                // musicCount both picks the plural form and fills its placeholder, so a count of 1
                // uses the singular entry, formatted with 1.
                val audioCount = pluralStringResource(
                    id = R.plurals.numberOfAudios,
                    item.musicCount,
                    item.musicCount
                )
                // A null image list becomes empty, so MusicAlbum always receives a list.
                val audios = item.images ?: emptyList()
                MusicAlbum(
                    cover,
                    albumName,
                    audioCount, modifier = Modifier.fillMaxWidth().debouncedClickable {
                        // Navigation and dismissal happen only if addToMusicList invokes this
                        // lambda; here the pop comes before the post, the reverse of the close
                        // button's order.
                        viewModel.addToMusicList(item.id) {
                            navigator.popBackStack()
                            DismissAddToMusicListDialogLiveData.get().postValue(true)
                        }
                    },
                    list = audios
                )
            }

        }
    }

}

/**
 * Draws the ic_blue_close mipmap at 16dp through ImmutableImage, with no click handling of its
 * own.
 */
@Composable
internal fun closeIconContent() {
    ImmutableImage(
        AppR.mipmap.ic_blue_close,
        Modifier.size(16.dp),
    )
}
