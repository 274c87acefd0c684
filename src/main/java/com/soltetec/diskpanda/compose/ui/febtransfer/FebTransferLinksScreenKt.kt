/*
 * Shows a paged list of shared links, where tapping a row copies it and an edit mode offers
 * per-link and delete-all actions. The screen gets a Hilt view model whose linkList flow becomes
 * LazyPagingItems for MainContent, which stacks a title bar, LinkList and an animated DeleteBottom
 * bar. The edit flag lives in vm.edit and is toggled from the title bar action; it both reveals
 * per-row delete icons and slides in the bottom clear bar. Deletes go through confirmation
 * dialogs, and on success the list is refreshed and true is posted back to the previous
 * destination.
 */
@file:JvmName("FebTransferLinksScreenKt")
package com.soltetec.diskpanda.compose.ui.febtransfer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.android.resources.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.soltetec.diskpanda.compose.base.BodyRedText
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils

@Composable
fun FebTransferLinksScreen(navigator: DestinationsNavigator, resultNavigator: ResultBackNavigator<Boolean>,
    id: String
) {
    // Edit and loading state live in the view model, while the dialog flags below are only
    // remembered in this composition.
    val vm: FebTransferLinksViewModel = hiltViewModel()
    val links = vm.linkList.collectAsLazyPagingItems()
    var showDeleteDialog by remember {
        mutableStateOf<Boolean>(false)
    }
    var showDeleteAllDialog by remember {
        mutableStateOf<Boolean>(false)
    }
    // Holds the row that opened the single-delete dialog; onConfirm reads it, so it must be set
    // before showDeleteDialog turns true, as the delete lambda does.
    var selectLink by remember {
        mutableStateOf<SharedLink?>(null)
    }
    // While vm.loading is true the container shows a loading dialog, and its dismiss callback
    // clears the flag.
    LoadingDialogContainer(vm.loading, { vm.loading = false }) {
        MainContent(vm.edit, links, {
            selectLink = it
            showDeleteDialog = true
        }, {
            showDeleteAllDialog = true
        }, {
            // The password is appended on its own line only when present: url "u" with password
            // "p" copies "u\np", while a null or whitespace-only password copies just "u".
            val content = if (it.password.isNullOrBlank()) it.url else (it.url + "\n" + it.password)
            ClipboardUtils.copyText(content)
            ToastUtils.showShort("Link Copied")
        }, {
            // Flipping vm.edit recomposes MainContent, which switches the action text between done
            // and edit and shows or hides the delete controls.
            vm.edit = !vm.edit
        }, {navigator.popBackStack()})
    }
    if (showDeleteDialog) {
        MessageHintDialog(stringResource(R.string.delete_hint), stringResource(R.string.delete), {
            showDeleteDialog = false
        }, {}, false, onConfirm = {
            selectLink?.also {
                vm.deleteLink(it) {
                    // Refreshing reloads the pages so the deleted row disappears, and
                    // setResult(true) tells the caller that its links changed.
                    links.refresh()
                    resultNavigator.setResult(true)
                }
            }
        })
    }
    if (showDeleteAllDialog) {
        MessageHintDialog(stringResource(R.string.delete_all_link_hint), stringResource(R.string.delete), {
            showDeleteAllDialog = false
        }, {}, false, onConfirm = {
            vm.deleteAllLink {
                links.refresh()
                resultNavigator.setResult(true)
            }
        })
    }
}
@Composable
private fun LinkList(edit: Boolean, links: LazyPagingItems<SharedLink>, copyLinkClick: (SharedLink) -> Unit,
    deleteClick: (SharedLink) -> Unit, modifier: Modifier = Modifier) {
    PagingLazyColumn(links, modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)) { item ->
        Row(Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically) {
            // Every row shows the signed-in user's avatar, not one taken from the link, and each
            // missing field is passed as an empty string so LinkItem never gets null.
            LinkItem(UserDataHelper.getInstance().userInfo?.avatar ?: "", item.username ?: "",
                item.timeFormat ?: "", item.url ?: "",
                item.password ?: "",
                item.expiredTime ?: "", Modifier
                    .weight(1f)
                    .clickable {
                        copyLinkClick(item)
                    })
            // The delete icon exists only in edit mode, while tapping the row body copies the link
            // in either mode.
            if (edit) {
                Spacer(Modifier.width(10.dp))
                ImmutableImage(com.soltetec.diskpanda.R.mipmap.ic_history_delete, Modifier.size(16.dp).clickable {
                    deleteClick(item)
                })
                Spacer(Modifier.width(10.dp))
            }
        }
    }
}
@Composable
private fun MainContent(edit: Boolean, links: LazyPagingItems<SharedLink>, deleteClick: (SharedLink) -> Unit,
    deleteAll: () -> Unit, copyLinkClick: (SharedLink) -> Unit, editClick: () -> Unit, back: () -> Unit) {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(
            color = MaterialTheme.colorScheme.background, shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonTitleBar(stringResource(R.string.manage_links), showAction = true,
            actionText = stringResource(if (edit) R.string.done else R.string.edit), onBackClick = back,
            onActionClick = editClick)
        // weight(1f) gives the list all height left after the title bar, keeping the bottom bar
        // pinned below it.
        LinkList(edit, links, copyLinkClick, deleteClick, Modifier.weight(1f))
        // Returning the full height as the offset starts and ends the bar one full height below
        // its resting place, so it rises from and sinks to the bottom edge while fading; the low
        // stiffness spring slows the motion.
        AnimatedVisibility(edit, enter = slideInVertically(animationSpec = spring(stiffness = Spring.StiffnessLow,
            visibilityThreshold = IntOffset.VisibilityThreshold)) {
            it
        } + fadeIn(), exit = slideOutVertically(animationSpec = spring(stiffness = Spring.StiffnessLow,
            visibilityThreshold = IntOffset.VisibilityThreshold)) {
            it
        } + fadeOut()
        )
        {
            DeleteBottom(deleteAll)
        }
    }
}
@Composable
private fun DeleteBottom(deleteClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LineLight()
        // The full-width text, padded 12dp vertically, is the whole tap target that triggers the
        // delete-all callback.
        BodyRedText(stringResource(R.string.clear), modifier
            .clickable(onClick = deleteClick)
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .wrapContentHeight(align = Alignment.CenterVertically),
            textAlign = TextAlign.Center)
    }
}
