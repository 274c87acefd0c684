/*
 * Builds the screen where the user picks files for a transfer and then sends them by email or
 * creates share links for them. The entry composable gets CreateFebTransferViewModel from Hilt,
 * collects its uiState and passes the private content tree callbacks that either open view-based
 * dialogs (file picker, copy-link dialog) or navigate. The current selection lives in
 * viewModel.selectFiles: the picker writes to it through fileSelect, and the copy-link dialog and
 * the email screen read it as a list of fids. A non-blank id disables file picking and makes the
 * copy-link dialog reload in place instead of closing the screen. Every result this screen sends
 * back to its caller is an empty string.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import android.content.Context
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.FebTransferSendEmailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.onResult
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.compose.base.BodySecondText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadErrorContent
import com.soltetec.diskpanda.compose.ui.common.LoadingCircularProgressIndicator
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.idEmpty
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.share.CreateCopyLinkDialogFragment
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

@Composable
@Destination<RootGraph>
fun CreateFebTransferScreen(
    id: String = "",
    navigator: DestinationsNavigator,
    resultNavigator: ResultBackNavigator<String>,
    sendEmailResultRecipient: ResultRecipient<FebTransferSendEmailScreenDestination, Boolean>,
) {
    // Any result delivered by the send-email screen closes this screen with an empty string. The
    // Boolean value is passed along but never read.
    sendEmailResultRecipient.onResult {
        navigateBackOnResult(resultNavigator, it)
    }

    // The view model is scoped to this destination's back stack entry, so the selection and the
    // loaded state survive recomposition and configuration changes.
    val viewModel = hiltViewModel<CreateFebTransferViewModel>()
    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // is picked up on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    CreateFebTransferScreenContent(
        state = uiState,
        onSetUploadFileListener = {
            showFileSelectDialog(context, viewModel)
        },
        onAddLinkClick = {
            showCopyLinkDialog(viewModel, id, context, resultNavigator)
        },
        onRetryLoadingError = { viewModel.reload() },
        onReplaceLinkClick = {
            copyLinkToClipboard(it)
        },
        onCloseClick = {
            popScreen(navigator)
        },
        onSendEmailClick = {
            navigateToSendEmail(navigator, id, viewModel)
        },
    )
}

/**
 * Runs when the copy-link dialog reports back. With no transfer id yet, the screen closes with an
 * empty result. With an id, the screen stays open, reloads its links, and stores an empty result
 * that is delivered once the user leaves.
 */
private fun onSendEmailResult(id: String, navigator: ResultBackNavigator<String>, viewModel: CreateFebTransferViewModel) {
    if (id.isNullOrBlank()) {
        navigator.navigateBack(result = "")
    } else {
        viewModel.reload()
        navigator.setResult("")
    }
}

private fun navigateBackOnResult(
    navigator: ResultBackNavigator<String>,
    result: Boolean,
) {
    // The result is fixed to an empty string whatever the Boolean is.
    navigator.navigateBack(result = "")
}

private fun copyLinkToClipboard(it: SharedLink) {
    // With url "u" and password "p" the clipboard gets "u\np" on two lines. A null or blank
    // password copies the url alone.
    val result = if (it.password.isNullOrBlank()) it.url else "${it.url}\n${it.password}"
    ClipboardUtils.copyText(result)
    ToastUtils.showShort("Link Copied")
}

private fun showCopyLinkDialog(
    viewModel: CreateFebTransferViewModel,
    id: String,
    context: Context,
    navigator: ResultBackNavigator<String>,
) {
    // Selected files are passed as fids, with a null fid sent as an empty string. A blank transfer
    // id becomes "-1", so a new transfer is sent as "-1" and not as "".
    val dialog = CreateCopyLinkDialogFragment.newInstance(
        ArrayList(viewModel.selectFiles.map { it.fid ?: "" }),
        id.ifBlank { "-1" },
        UserDataHelper.getInstance().oriUid
    )
    // The listener takes no data, so the dialog only signals completion and onSendEmailResult
    // decides between closing and reloading.
    dialog.setListener {
        onSendEmailResult(id, navigator, viewModel)
    }
    // If the context does not resolve to an activity, nothing is shown and the click has no
    // visible effect.
    context.getActivity()?.showDialogFragment(dialog)
}

private fun showFileSelectDialog(
    context: Context,
    viewModel: CreateFebTransferViewModel,
) {
    // The picker opens in multi-select mode with the current selection preselected, so reopening
    // it edits the existing choice instead of starting over.
    val dialog = FileSelectFragment.newInstance(title = context.getString(R.string.choose_file), enableMultiSelect = true, selectedFileModels = ArrayList(viewModel.selectFiles))
    dialog.setFilterListener(object : FileSelectFragment.FileFilterListener {
        override fun onSelect(
            filePreviewModel: FilePreviewModel,
            shareFid: String?,
            shareUid: String?,
            parentIsShared: Int,
        ): Boolean {
            // A file can be chosen only when idEmpty() holds for both shareFid and the model's
            // fid_org. Any other item is rejected by the picker.
            return shareFid.idEmpty() && filePreviewModel.fid_org.idEmpty()
        }
    })
    dialog.setFileSelectListener(object : FileSelectFragment.FileSelectListener {
        override fun fileSelect(
            files: ArrayList<FilePreviewModel>,
            parentId: String?,
            parentFidOrg: String?,
            parentFromUid: String?,
            specialFile: Boolean,
        ) {
            // An empty pick is ignored, so confirming with nothing selected leaves the view
            // model's existing selection unchanged.
            if (!files.isEmpty()) {
                viewModel.fileSelect(files)
            }
        }
    })
    context.getActivity()?.showDialogFragment(dialog)
}

private fun popScreen(navigator: DestinationsNavigator) {
    // Closes the screen without setting a result, unlike the result-based exits above.
    navigator.popBackStack()
}

private fun navigateToSendEmail(
    navigator: DestinationsNavigator,
    id: String,
    viewModel: CreateFebTransferViewModel,
) {
    // Passes the same id and fid list as the copy-link dialog, with null fids as "", but the id is
    // sent as-is, not mapped to "-1".
    navigator.navigate(FebTransferSendEmailScreenDestination(id, ArrayList(viewModel.selectFiles.map { it.fid ?: "" })))
}

@Composable
private fun CreateFebTransferScreenContent(
    state: CreateFebTransferUiState,
    onAddLinkClick: () -> Unit,
    onSetUploadFileListener: () -> Unit,
    onRetryLoadingError: () -> Unit,
    onReplaceLinkClick: (SharedLink) -> Unit,
    onCloseClick: () -> Unit,
    onSendEmailClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the top corners are rounded, giving a sheet-like shape. The 16dp horizontal padding set
    // here is the amount that ignoreHorizontalParentPadding(16.dp) cancels further down for
    // full-width separators.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // The close button is pinned to the end edge and pops the back stack through onCloseClick.
        ImmutableImage(
            resId = com.soltetec.diskpanda.R.mipmap.ic_close_with_bg,
            modifier = Modifier
                .align(Alignment.End)
                .size(20.dp)
                .clickable {
                    onCloseClick()
                }
        )
        Spacer(modifier = Modifier.height(35.dp))
        // Loading is matched as a singleton object, while Error and Success are matched by type
        // because they carry data.
        when (state) {
            is CreateFebTransferUiState.Error -> {
                // Retrying calls viewModel.reload(), the same reload used after the copy-link
                // dialog reports for an existing transfer.
                LoadErrorContent(onRetryLoadingError, state.error)
            }
            CreateFebTransferUiState.Loading -> {
                LoadingCircularProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
            is CreateFebTransferUiState.Success ->{
                // Arguments are positional: state.thumb fills the String fileThumb and state.dir
                // fills the Boolean thumb, so reordering either list changes which value lands
                // where.
                SuccessContent(
                    state.filenameDesc,
                    state.filename,
                    state.fileSize,
                    state.thumb,
                    state.dir,
                    state.fileNum,
                    state.id,
                    state.links,
                    onSetUploadFileListener,
                    onAddLinkClick,
                    onReplaceLinkClick,
                    onSendEmailClick,
                )
            }
        }
    }
}

@Composable
private fun FileDesc(
    filenameDesc: String,
    filename: String,
    fileThumb: String,
    thumb: Boolean,
    fileNum: Int,
    fileSize: String,
    id: String,
    onSetUploadFileListener: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Tapping anywhere on the card opens the picker only while id is blank. For an existing
    // transfer the card cannot be clicked. Padding is 16dp vertical for the empty placeholder and
    // 12dp on all sides once there is a summary.
    Box(
        modifier = modifier
            .clickable(enabled = id.isBlank()) {
                onSetUploadFileListener()
            }
            .fillMaxWidth()
            .background(FebTheme.colors.container, RoundedCornerShape(8.dp))
            .padding(
                if (filenameDesc.isBlank()) {
                    PaddingValues(vertical = 16.dp)
                } else PaddingValues(12.dp)
            )
    ) {
        // A non-blank filenameDesc means files are selected and shows the summary row. Otherwise a
        // centred "add file" placeholder is shown, which depends on the card's own click.
        if (!filenameDesc.isBlank()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Several files show a 32dp file icon with a 29x24 folder badge in the opposite
                // corner of a 40dp box. A single file shows a plain 40dp icon. Both keep a 40dp
                // footprint, so the text column starts at the same x.
                if (fileNum > 1) {
                    Box(modifier = Modifier.size(40.dp)) {
                        FileIcon(
                            filename,
                            FileShareType.EMPTY,
                            thumb,
                            fileThumb,
                            false,
                            false,
                            Modifier
                                .size(32.dp)
                                .align(Alignment.TopStart)
                        )
                        ImmutableImage(
                            resId = com.soltetec.diskpanda.R.mipmap.ic_file_directory,
                            modifier = Modifier
                                .size(29.dp, 24.dp)
                                .align(Alignment.BottomEnd)
                        )
                    }
                } else {
                    FileIcon(
                        filename,
                        FileShareType.EMPTY,
                        thumb,
                        fileThumb,
                        false,
                        false,
                        Modifier.size(40.dp)
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                Column(modifier = Modifier.weight(1f)) {
                    BodyText(text = filenameDesc, modifier = Modifier.fillMaxWidth(), maxLines = 1)
                    // With fileNum 3 and fileSize "12 MB" this reads the file_transfer_num string
                    // formatted with 3, then " · 12 MB". With one file only "12 MB" is shown.
                    Text(
                        text = AnnotatedString(
                            text = if (fileNum > 1) {
                                "${stringResource(R.string.file_transfer_num, fileNum)} · ${fileSize}"
                            } else {
                                fileSize
                            },
                        ),
                        color = FebTheme.colors.onContainer,
                        fontSize = 12.sp
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                // The divider and the add icon appear only for a new transfer. The icon's own
                // click calls the same picker callback as the card.
                if (id.isBlank()) {
                    Spacer(
                        modifier = Modifier
                            .size(1.dp, 40.dp)
                            .background(FebTheme.colors.line)
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    ImmutableImage(
                        resId = com.soltetec.diskpanda.R.mipmap.ic_article_add_file,
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { onSetUploadFileListener() }
                    )
                }
            }
        } else {
            Row(
                modifier = Modifier.align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The placeholder icon has no click of its own, so for a non-blank id (card
                // disabled) the placeholder does nothing.
                ImmutableImage(
                    resId = com.soltetec.diskpanda.R.mipmap.ic_article_add_file,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = stringResource(R.string.add_file),
                    color = FebTheme.colors.onContainer,
                    fontSize = 14.sp
                )
            }
        }
    }
}

@Composable
private fun LinkList(
    links: List<SharedLink>,
    onReplaceLinkClick: (SharedLink) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Items have no explicit key, so rows are identified by position. Null link fields are
        // shown as empty strings.
        items(links) { item ->
            LinkItem(
                avatar = UserDataHelper.getInstance().userInfo?.avatar ?: "",
                username = item.username ?: "",
                time = item.timeFormat ?: "",
                link = item.url ?: "",
                psw = item.password ?: "",
                expiredTime = item.expiredTime ?: "",
                modifier = Modifier.clickable {
                    // Tapping a row copies that link, with its password if set, to the clipboard
                    // through copyLinkToClipboard.
                    onReplaceLinkClick(item)
                }
            )
        }
    }
}

@Composable
private fun SuccessContent(
    filenameDesc: String,
    filename: String,
    fileSize: String,
    fileThumb: String,
    thumb: Boolean,
    fileNum: Int,
    id: String,
    links: List<SharedLink>,
    onSetUploadFileListener: () -> Unit,
    onAddLinkClick: () -> Unit,
    onReplaceLinkClick: (SharedLink) -> Unit,
    onSendEmailClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.feb_transfer),
            color = FebTheme.colors.primaryText,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(10.dp))
        LabelSecondText(text = stringResource(R.string.quickly_send_multiple_files))
        Spacer(modifier = Modifier.height(32.dp))
        // File picking and the summary card are always shown on success, even with no files, so
        // the user can make the first selection.
        FileDesc(
            filenameDesc,
            filename,
            fileThumb,
            thumb,
            fileNum,
            fileSize,
            id,
            onSetUploadFileListener
        )
        Spacer(modifier = Modifier.height(40.dp))

        // The email and link sections appear only when at least one file is counted. With fileNum
        // 0 only the header and the file card are shown.
        if (fileNum > 0) {
            // Cancelling the parent's 16dp padding makes this 8dp band span the full screen width
            // as a section separator.
            Spacer(
                modifier = Modifier
                    .ignoreHorizontalParentPadding(16.dp)
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(FebTheme.colors.container)
            )
            Spacer(modifier = Modifier.height(12.dp))
            BodySecondText(
                text = stringResource(R.string.send_to_email),
                modifier = Modifier.align(Alignment.Start),
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(12.dp))
            // This is a tappable label styled as an input, not a text field. It only navigates to
            // the send-email screen with the current selection.
            Text(
                text = stringResource(R.string.email_address),
                color = FebTheme.colors.onContainer,
                modifier = Modifier
                    .clickable {
                        onSendEmailClick()
                    }
                    .fillMaxWidth()
                    .background(FebTheme.colors.container, RoundedCornerShape(4.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                textAlign = TextAlign.Start
            )
            Spacer(modifier = Modifier.height(20.dp))
            LineLight(modifier = Modifier.ignoreHorizontalParentPadding(16.dp))
            Spacer(modifier = Modifier.height(20.dp))
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                BodySecondText(
                    text = stringResource(R.string.via_link),
                    modifier = Modifier.align(Alignment.CenterStart),
                    fontWeight = FontWeight.Bold
                )
                // "Create" opens the copy-link dialog, whose completion either closes this screen
                // or reloads the link list shown below.
                BodyMainText(
                    text = stringResource(R.string.create),
                    modifier = Modifier
                        .clickable {
                            onAddLinkClick()
                        }
                        .align(Alignment.CenterEnd)
                )
            }
            
            Spacer(modifier = Modifier.height(12.dp))

            // Links come from the Success state, so a new link appears only after the view model
            // reloads.
            LinkList(links, onReplaceLinkClick)
        }
    }
}
