/*
 * Shows a paged list of the account's ignored files and folders below a notice that their contents
 * won't be displayed. The view model's files flow is collected into LazyPagingItems and its edit
 * flow into state; both pass down through FileList, which renders each loaded item with
 * FileListItem. A row tap goes straight to onItemClick, while the row's overflow menu sends a
 * removal request back up to model.removeFile together with a list-refresh callback.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.AsyncImage
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFileShareType
import com.soltetec.diskpanda.feature.account.api.bridge.AccountIgnoredFileItem

@Composable
fun IgnoredFileFolderScreen(
    onBackClick: () -> Unit,
    onItemClick: (AccountIgnoredFileItem) -> Unit,
    onToast: (String) -> Unit,
    modifier: Modifier = Modifier,
    model: IgnoredFileFolderViewModel = hiltViewModel(),
) {
    // Collected inside composition so paging loads and refreshes recompose the list; the same
    // handle is refreshed later by the removal callback.
    val pagingItems = model.files.collectAsLazyPagingItems()
    // Only read here; nothing on this screen changes edit, it only decides whether rows show a
    // leading selection column.
    val edit by model.edit.collectAsState()
    Surface(
        modifier = modifier.fillMaxSize(),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    ) {
        ScaffoldDefault(
            "Ignored Files / Folders",
            onBackClick,
            Modifier.fillMaxSize(),
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                LineLight()

                Box(Modifier.padding(12.dp)) {
                    Text(
                        "Contents of the files / folders added here won’t be displayed",
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
                            .padding(12.dp),
                        color = FebTheme.colors.onContainer,
                        fontSize = 14.sp,
                    )
                }

                // The removal lambda hands the model the item, the toast callback and a callback
                // that, when the model invokes it, reloads the paged data so the list reflects the
                // removal.
                FileList(
                    edit = edit,
                    items = pagingItems,
                    onItemClick = onItemClick,
                    onRemoveClick = {
                        model.removeFile(it, onToast) { pagingItems.refresh() }
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}

@Composable
private fun FileList(
    edit: Boolean,
    items: LazyPagingItems<AccountIgnoredFileItem>,
    onItemClick: (AccountIgnoredFileItem) -> Unit,
    onRemoveClick: (AccountIgnoredFileItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each row is keyed by the item's fid, with 8dp spacing between entries and 12dp horizontal
    // padding.
    PagingLazyColumn(
        items = items,
        modifier = modifier,
        itemKey = { it.fid },
        contentPadding = PaddingValues(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The whole row forwards its item to onItemClick, and the menu's remove action forwards
        // the same item to onRemoveClick.
        FileListItem(
            edit = edit,
            selected = it.isSelected,
            timeFormat = it.timeFormat,
            sizeFormat = it.sizeFormat,
            path = it.path,
            fileName = it.fileName,
            fileShareType = it.fileShareType,
            thumb = it.thumb,
            showCustomThumb = it.showCustomThumb,
            iconResId = it.iconResId,
            modifier = Modifier.clickable { onItemClick(it) },
            onRemoveClick = {onRemoveClick(it)},
        )
        // The gap and divider follow every item, the last one included.
        Spacer(Modifier.height(10.dp))
        LineLight()
    }
}

/**
 * Lays out one row: an optional selection marker, a 64dp thumbnail slot, the name with a time and
 * size line, and an overflow menu at the end.
 */
@Composable
private fun FileListItem(
    edit: Boolean,
    selected: Boolean,
    timeFormat: String,
    sizeFormat: String,
    path: String,
    fileName: String,
    fileShareType: AccountFileShareType,
    thumb: String?,
    showCustomThumb: Boolean,
    @DrawableRes iconResId: Int,

    modifier: Modifier = Modifier,
    onRemoveClick: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {

        if (edit) {
            // In edit mode only EMPTY share-type items get a selection marker; others get an empty
            // 16dp box plus the 12dp gap, so every row is indented by the same 28dp.
            if (fileShareType == AccountFileShareType.EMPTY) {
                ImmutableImage(
                    if (selected) R.mipmap.ic_blue_right else R.mipmap.ic_circle_selected,
                    Modifier.size(16.dp)
                )
                Spacer(Modifier.width(12.dp))
            } else{
                Spacer(Modifier.size(16.dp))
                Spacer(Modifier.width(12.dp))
            }
        }
        // 左图标
        if (showCustomThumb && !thumb.isNullOrBlank()){
            // Used only when showCustomThumb is true and thumb has visible text; for example,
            // showCustomThumb true with a blank thumb falls through to the resource icon.
            AsyncImage(
                model = thumb,
                contentDescription = null,
                modifier = Modifier.size(64.dp).clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop
            )
        }else if (iconResId != 0){
            // A resource ID of 0 is never a valid Android resource, so 0 here means there is no
            // icon to show.
            ImmutableImage(iconResId, Modifier.size(64.dp))
        }else{
            // Keeps the 64dp slot empty so names stay aligned with rows that do have an image.
            Spacer(Modifier.size(64.dp))
        }


        Spacer(Modifier.width(10.dp))

        // weight(1f) gives the text whatever width the fixed-size thumbnail, spacers and menu
        // button leave, so long names are cut to one line rather than pushing the menu off the
        // row.
        Column(Modifier.weight(1f)) {
            BodyText(fileName, modifier = Modifier.fillMaxWidth(), maxLines = 1)
            Spacer(Modifier.height(4.dp))
            // Joins the two preformatted strings with a middle dot, for example "2024 · 3 MB" when
            // those are the values passed in.
            LabelLightText("$timeFormat · $sizeFormat", modifier = Modifier.fillMaxWidth(), maxLines = 1)
        }

        Spacer(Modifier.width(10.dp))

        // Each row keeps its own menu-open flag; it starts closed and is remembered across
        // recompositions of that row.
        var showMenu by remember { mutableStateOf(false) }
        val context = LocalContext.current

        Column {
            IconButton(
                onClick = { showMenu = true },
                modifier = Modifier.size(24.dp)
            ) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
            // The popup is only composed while the flag is set, and dismissing it clears the flag.
            if (showMenu) {
                val items = listOf(
                    context.getString(R.string.remove)
                )
                PopupActions(
                    items = items,
                    expanded = showMenu,
                    onDismissRequest = { showMenu = false },
                    onItemClick = { index, _ ->
                        when (index) {
                            // Index 0 is the only entry in the list, the remove label, so choosing
                            // it triggers the row's removal callback.
                            0 -> onRemoveClick()
                        }
                    })
            }
        }
    }
}
