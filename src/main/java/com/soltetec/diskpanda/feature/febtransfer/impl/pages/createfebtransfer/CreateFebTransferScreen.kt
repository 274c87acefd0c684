/*
 * Renders a sheet for creating a file transfer from a view model's UI state. The public entry
 * collects the view model's state flow and passes it to a stateless content composable, wrapping
 * the email and copy-link callbacks so they also carry the fids of the view model's selected
 * files. The content shows a loading indicator, an error with reload, or a success view, depending
 * on the state's variant. The success view always shows a file summary card, and shows the email
 * and link sections and the list of existing links only when fileNum is positive. A blank transfer
 * id means no transfer exists yet: it enables the card's add-file click and icon, and makes
 * copy-link ask for a new transfer.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.DefaultErrorContent
import com.soltetec.diskpanda.core.ui.LoadingCircularProgressIndicator
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet
import com.soltetec.diskpanda.feature.febtransfer.impl.components.FebTransferLinkRow

/**
 * 创建飞速传页面。
 */
@Composable
fun CreateFebTransferScreen(
    iconSet: CreateFebTransferIconSet,
    linksIconSet: FebTransferLinksIconSet,
    onBackClick: () -> Unit,
    onSendEmailClick: (String, List<String>) -> Unit,
    onCreateCopyLink: (String,List<String>,Boolean) -> Unit,
    onAddFileClick: () -> Unit,
    onLinkClick: (FebTransferLinkItem) -> Unit,
    modifier: Modifier = Modifier,
    model: CreateFebTransferViewModel = hiltViewModel()
) {
    // The `by` delegate reads the latest value collected from the state flow, so each new state
    // emitted by the view model recomposes the content below.
    val uiState by model.uiState.collectAsState()


    // The wrapped lambdas read model.selectFiles when they are clicked, not during composition, so
    // they see the selection as it is at tap time. For copy-link, a blank id "" becomes ("-1",
    // fids, true) and "t1" becomes ("t1", fids, false), so the flag is true only when a new
    // transfer is asked for. Email forwards the id unchanged, even when it is blank.
    CreateFebTransferScreenContent(
        state = uiState,
        iconSet = iconSet,
        linksIconSet = linksIconSet,
        onBackClick = onBackClick,
        onAddFileClick = onAddFileClick,
        onReload = model::reload,
        onSendEmailClick = { transferId ->
            onSendEmailClick(transferId,model.selectFiles.map { it.fid })
        },
        onCreateCopyLink = { transferId ->
            // A blank id means no transfer exists yet, so "-1" asks for a new one
            onCreateCopyLink(
                if (transferId.isBlank()) "-1" else transferId,
                model.selectFiles.map { it.fid },
                transferId.isBlank()
            )
        },
        onLinkClick = onLinkClick,
        modifier = modifier
    )
}

/**
 * 创建飞速传页面内容。
 */
@Composable
private fun CreateFebTransferScreenContent(
    state: CreateFebTransferUiState,
    iconSet: CreateFebTransferIconSet,
    linksIconSet: FebTransferLinksIconSet,
    onBackClick: () -> Unit,
    onAddFileClick: () -> Unit,
    onReload: () -> Unit,
    onSendEmailClick: (String) -> Unit,
    onCreateCopyLink: (String) -> Unit,
    onLinkClick: (FebTransferLinkItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the top corners are rounded. heightIn keeps the sheet at least 480dp tall even when the
    // loading or error content is short.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 480.dp),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        color = MaterialTheme.colorScheme.background
    ) {
        // This 16dp horizontal padding is the value the full-width dividers in SuccessContent pass
        // to ignoreHorizontalParentPadding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // The close icon is aligned to the end of the column and calls onBackClick directly.
            ImmutableImage(
                iconSet.closeIconRes,
                Modifier
                    .align(Alignment.End)
                    .size(20.dp)
                    .clickable(onClick = onBackClick)
            )
            Spacer(modifier = Modifier.height(35.dp))

            // Loading is matched by identity, while Error and Success are matched with `is`, so
            // their fields are smart-cast and read straight off state.
            when (state) {
                CreateFebTransferUiState.Loading -> LoadingCircularProgressIndicator(
                    Modifier.align(Alignment.CenterHorizontally)
                )
                is CreateFebTransferUiState.Error -> DefaultErrorContent(
                    onReload,
                    state.error
                )
                is CreateFebTransferUiState.Success -> SuccessContent(
                    filenameDesc = state.filenameDesc,
                    filename = state.filename,
                    fileSize = state.fileSize,
                    thumb = state.thumb,
                    dir = state.dir,
                    fileNum = state.fileNum,
                    id = state.id,
                    links = state.links,
                    iconSet = iconSet,
                    linksIconSet = linksIconSet,
                    onAddFileClick = onAddFileClick,
                    onSendEmailClick = onSendEmailClick,
                    onCreateCopyLink = onCreateCopyLink,
                    onLinkClick = onLinkClick
                )
            }
        }
    }
}

/**
 * Takes the Success state's fields unpacked one by one. The header and FileDesc card are always
 * drawn, and everything after them depends on fileNum.
 */
@Composable
private fun SuccessContent(
    filenameDesc: String,
    filename: String,
    fileSize: String,
    thumb: String,
    dir: Boolean,
    fileNum: Int,
    id: String,
    links: List<FebTransferLinkItem>,
    iconSet: CreateFebTransferIconSet,
    linksIconSet: FebTransferLinksIconSet,
    onAddFileClick: () -> Unit,
    onSendEmailClick: (String) -> Unit,
    onCreateCopyLink: (String) -> Unit,
    onLinkClick: (FebTransferLinkItem) -> Unit
) {
    // FebTheme is read once into a local and reused for every color below.
    val theme = FebTheme
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(com.android.resources.R.string.feb_transfer),
            color = theme.colors.primaryText,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(10.dp))
        LabelSecondText(
            text = stringResource(com.android.resources.R.string.quickly_send_multiple_files)
        )
        Spacer(modifier = Modifier.height(32.dp))

        FileDesc(
            filenameDesc = filenameDesc,
            filename = filename,
            thumb = thumb,
            dir = dir,
            fileNum = fileNum,
            fileSize = fileSize,
            id = id,
            iconSet = iconSet,
            onAddFileClick = onAddFileClick
        )
        Spacer(modifier = Modifier.height(40.dp))
        // When fileNum is 0 or negative, only the header and file card render, so this view offers
        // no email, link creation or link list actions.
        if(fileNum > 0){
            // This 8dp band spans the full screen width by cancelling the parent Column's 16dp
            // padding.
            Spacer(
                modifier = Modifier
                    .ignoreHorizontalParentPadding(16.dp)
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(theme.colors.container, RectangleShape)
            )
            Spacer(modifier = Modifier.height(12.dp))
            BodySecondText(
                text = stringResource(com.android.resources.R.string.send_to_email),
                modifier = Modifier.align(Alignment.Start),
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The whole row is tappable, not just the text. It passes the current id as is, which
            // may be blank; blank ids are turned into "-1" only on the copy-link path.
            Text(
                text = stringResource(com.android.resources.R.string.email_address),
                modifier = Modifier
                    .clickable {
                        onSendEmailClick(id)
                    }
                    .fillMaxWidth()
                    .background(theme.colors.container, RoundedCornerShape(4.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = theme.colors.onContainer,
                textAlign = TextAlign.Start
            )

            Spacer(modifier = Modifier.height(20.dp))
            LineLight(Modifier.ignoreHorizontalParentPadding(16.dp))
            Spacer(modifier = Modifier.height(20.dp))
            // The Box overlays the section label at the start and the create action at the end of
            // the same row.
            Box(modifier = Modifier.fillMaxWidth()) {
                BodySecondText(
                    text = stringResource(com.android.resources.R.string.via_link),
                    modifier = Modifier.align(Alignment.CenterStart),
                    fontWeight = FontWeight.Bold
                )

                BodyMainText(
                    text = stringResource(com.android.resources.R.string.create),
                    modifier = Modifier
                        .clickable {
                            // The id may be blank here; CreateFebTransferScreen turns a blank id
                            // into a request for a new transfer.
                            onCreateCopyLink(id)
                        }
                        .align(Alignment.CenterEnd)
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Shows the Success state's links in their list order below the create action.
            LinkList(
                list = links,
                linksIconSet = linksIconSet,
                onLinkClick = onLinkClick
            )
        }
    }
}

/**
 * Two inputs decide this card. A blank filenameDesc shows a centered add-file placeholder instead
 * of the file summary, and a blank id makes the card clickable and shows the trailing add icon.
 * Example: filenameDesc "" and id "" give a clickable placeholder. filenameDesc "a.txt" and id
 * "t1" give a summary that ignores taps and has no add icon.
 */
@Composable
private fun FileDesc(
    filenameDesc: String,
    filename: String,
    thumb: String,
    dir: Boolean,
    fileNum: Int,
    fileSize: String,
    id: String,
    iconSet: CreateFebTransferIconSet,
    onAddFileClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val theme = FebTheme
    Box(
        modifier = modifier
            .clickable(enabled = id.isBlank(), onClick = onAddFileClick)
            .fillMaxWidth()
            .background(theme.colors.container, RoundedCornerShape(8.dp))
            .padding(
                if (filenameDesc.isBlank()) PaddingValues(vertical = 16.dp) else PaddingValues(12.dp)
            )
    ) {
        if (!filenameDesc.isBlank()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // For more than one file, a 32dp icon at top-start and the multi-file overlay at
                // bottom-end share a 40dp box. This matches the 40dp single icon in the else
                // branch, so the text column starts at the same place either way.
                if (fileNum > 1) {
                    Box(
                        modifier = Modifier.size(40.dp)
                    ) {
                        FileIcon(
                            filename,
                            FileShareType.EMPTY,
                            dir,
                            thumb,
                            false,
                            false,
                            Modifier
                                .size(32.dp)
                                .align(Alignment.TopStart)
                        )
                        ImmutableImage(
                            iconSet.multiFileOverlayIconRes,
                            Modifier
                                .size(29.dp, 24.dp)
                                .align(Alignment.BottomEnd)
                        )
                    }
                } else {
                    FileIcon(
                        filename,
                        FileShareType.EMPTY,
                        dir,
                        thumb,
                        false,
                        false,
                        Modifier.size(40.dp)
                    )
                }

                Spacer(modifier = Modifier.width(8.dp))

                // weight(1f) gives the text column all the width left over, which keeps the
                // divider and add icon at the row's end. maxLines = 1 keeps a long name to one
                // line.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    BodyText(
                        text = filenameDesc,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 1
                    )
                    // Example: fileNum 3 and fileSize "12 MB" give the file_transfer_num string
                    // formatted with 3, then " · ", then "12 MB". With fileNum 1, only "12 MB" is
                    // shown.
                    Text(
                        text = buildAnnotatedString {
                            if (fileNum > 1) {
                                append(
                                    text = stringResource(
                                        com.android.resources.R.string.file_transfer_num,
                                        fileNum
                                    )
                                )
                                append(" · ")
                            }
                            append(fileSize)
                        },
                        color = theme.colors.onContainer,
                        fontSize = 12.sp
                    )
                }

                Spacer(modifier = Modifier.width(12.dp))

                // The divider and add icon appear only while id is blank. The icon has its own
                // clickable that calls the same onAddFileClick as the card's click, which is also
                // enabled in this case.
                if (id.isBlank()) {
                    Spacer(
                        modifier = Modifier
                            .width(1.dp)
                            .height(40.dp)
                            .background(theme.colors.line, RectangleShape)
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    ImmutableImage(
                        iconSet.addFileIconRes,
                        Modifier
                            .size(24.dp)
                            .clickable(onClick = onAddFileClick)
                    )
                }
            }
        } else {
            // The placeholder row has no click handler of its own. Taps reach onAddFileClick only
            // through the card's clickable, which requires a blank id.
            Row(
                modifier = Modifier.align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImmutableImage(
                    iconSet.addFileIconRes,
                    Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = stringResource(com.android.resources.R.string.add_file),
                    color = theme.colors.onContainer,
                    fontSize = 14.sp
                )
            }
        }
    }
}

@Composable
private fun LinkList(
    list: List<FebTransferLinkItem>,
    linksIconSet: FebTransferLinksIconSet,
    onLinkClick: (FebTransferLinkItem) -> Unit
) {
    // Items are separated by 8dp, and the list fills the width of the section.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The key lambda ignores the index and uses item.key, so each row's identity follows its
        // item rather than its position when the list changes.
        itemsWithStableKeys(
            list,
            { _, item -> item.key }
        ) { item ->
            linkItemContent(linksIconSet, onLinkClick, this, item)
        }
    }
}

/**
 * Forwards the tapped item to onLinkClick unchanged.
 */
internal fun linkItemAction(onLinkClick: (FebTransferLinkItem) -> Unit, item: FebTransferLinkItem) {
    onLinkClick(item)
}

/**
 * Draws one link row and routes its click through linkItemAction with the same item it rendered.
 */
@Composable
internal fun linkItemContent(
    linksIconSet: FebTransferLinksIconSet,
    onLinkClick: (FebTransferLinkItem) -> Unit,
    scope: LazyItemScope,
    item: FebTransferLinkItem,
) {
    // The click modifier is passed to FebTransferLinkRow, so the row decides where the tappable
    // area applies.
    FebTransferLinkRow(
        item,
        linksIconSet,
        Modifier.clickable {
            linkItemAction(onLinkClick, item)
        }
    )
}
