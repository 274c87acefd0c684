/*
 * Supplies the composables and actions behind the flows for adding a book to a book group and
 * picking a photo album. The composables only lay out the item they are given and pass taps back
 * through onClick, so selection state stays with the caller. The navigation methods push a new
 * destination key onto whichever Navigator the caller passes in. Toasts use the injected
 * application context, so showing one needs no activity reference.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.feature.book.api.navigation.EditBooksNavKey
import com.soltetec.diskpanda.feature.photo.api.navigation.CreateAlbumNavKey
import com.soltetec.diskpanda.feature.theater.api.bridge.AddBookToBookGroupItem
import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoAlbumItem
import com.soltetec.diskpanda.feature.theater.api.bridge.MainTabTheaterAddUiStackNavEntriesHostPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 添加书籍和相册模式的 UI 与跳转实现。
 */
class MainTabTheaterAddUiStackNavEntriesHostPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : MainTabTheaterAddUiStackNavEntriesHostPort {
    /**
     * 根据添加状态渲染对应图标，保证列表项视觉反馈稳定。
     */
    @Composable
    override fun AddBookItemRow(item: AddBookToBookGroupItem, onClick: () -> Unit) {
        // Because clickable comes before padding in the modifier chain, the padded area is also
        // part of the tap target, so the whole row responds to a tap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BodyText(item.name)
            // The weighted spacer takes up all the width that is left over, which keeps the status
            // marker at the right edge however long or short the name is.
            Spacer(modifier = Modifier.weight(1f))
            if (item.added) {
                LabelSecondText(stringResource(R.string.added))
            } else {
                ImmutableImage(R.mipmap.ic_add_file, Modifier.size(16.dp))
            }
        }
    }

    @Composable
    override fun AddPhotoEmptyContent(onClick: () -> Unit) {
        // The clickable modifier is on the Column, so the whole placeholder, including both 16 dp
        // spacers, forwards a tap to onClick.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // The Box centers the 120 by 128 dp illustration within the space it is given.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                ImmutableImage(R.mipmap.ic_empty_album, Modifier.size(120.dp, 128.dp))
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    @Composable
    override fun AddPhotoItemRow(item: AddPhotoAlbumItem, onClick: () -> Unit) {
        // Delegates to the shared album row with a fixed width of 120 dp, so every album item has
        // the same width whatever its content.
        TheaterAddPhotoAlbumRow(item = item, onClick = onClick, modifier = Modifier.width(120.dp))
    }

    override fun onNavigateToCreateAlbum(navigator: Navigator) {
        // Pushes one new key onto the navigator with a null album, so no existing album is handed
        // to the destination.
        navigator.navigate(CreateAlbumNavKey(album = null))
    }

    override fun onNavigateToEditBooks(navigator: Navigator) {
        // Like the album case, this pushes a single key and hands over no book group because the
        // value is null.
        navigator.navigate(EditBooksNavKey(bookGroup = null))
    }

    override fun showToast(message: String) {
        // The application context lets this be called from any caller that holds only this port;
        // the message is shown with the short duration.
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
    }
}
