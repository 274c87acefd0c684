/*
 * Shows the IMDB binding bottom sheet for a preview file and connects it to a per-file
 * ImdbBindDialogViewModel. While the sheet is visible, a LaunchedEffect passes the file ids, name,
 * IMDB id and share info to the ViewModel. A ResultEffect waits for a Bound result from the IMDB
 * web page, records the new id and closes the sheet. Choosing the web option closes the sheet
 * first, then navigates to ImdbWebNavKey with the real fid and the URL.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.result.LocalResultEventBus
import androidx.navigation3.runtime.result.ResultEffect
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.navigation.LocalNavigator
import com.soltetec.diskpanda.core.ui.BottomSheet2
import com.soltetec.diskpanda.feature.filepreview.api.navigation.ImdbWebNavKey
import com.soltetec.diskpanda.feature.filepreview.api.navigation.ImdbWebNavResult
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * IMDB 番号エントリーダイアログ。
 *
 * showSheet が true のとき BottomSheet2 で表示し、
 * onShowSheetChange で Sheet の開閉を通知する。
 */
@Composable
fun ImdbBindDialogSheet(
    file: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    imdbId: String,
    showSheet: Boolean,
    onShowSheetChange: (Boolean) -> Unit,
) {
    val navigator = LocalNavigator.current

    // A missing fid or oss_fid becomes an empty string, so files lacking both share one ViewModel
    // key.
    val fid = file.fid ?: ""
    val ossFid = file.oss_fid ?: ""

    // fid+oss_fid でキャッシュ分離
    val viewModel: ImdbBindDialogViewModel = hiltViewModel(key = "imdb_bind_dialog_${fid}_${ossFid}")

    // Reruns init when visibility or any file or share input changes; hiding the sheet skips init,
    // so the ViewModel keeps its last state.
    LaunchedEffect(showSheet, fid, file.fid_org, ossFid, file.file_name, imdbId, fromUid, shareFid) {
        if (showSheet) {
            viewModel.init(
                fid       = fid,
                fidOrg    = file.fid_org ?: "",
                ossFid    = ossFid,
                fileName  = file.file_name ?: "",
                imdbId    = imdbId,
                fromUid   = fromUid,
                shareFid  = shareFid,
            )
        }
    }

    // ImdbWebNavResult.Bound を受け取ったらバインド成功を反映して Sheet を閉じる
    val resultBus = LocalResultEventBus.current
    // Registered whether or not showSheet is true, so a Bound result arriving after the sheet
    // closed for web navigation is still handled.
    ResultEffect<ImdbWebNavResult.Bound>(resultEventBus = resultBus) { bound ->
        viewModel.onBindSuccess(bound.imdbId)
        onShowSheetChange(false)
    }

    if (showSheet) {
        BottomSheet2(
            onDismissRequest = { onShowSheetChange(false) }
        ) {
            ImdbBindDialogRoute(
                viewModel = viewModel,
                onDismiss = { onShowSheetChange(false) },
                onOpenImdbWeb = { url ->
                    onShowSheetChange(false)
                    navigator.navigate(
                        ImdbWebNavKey(
                            file.file_name ?: "",
                            ossFid,
                            getRealFid(file.fid, file.fid_org),
                            fromUid,
                            shareFid,
                            url,
                        )
                    )
                },
            )
        }
    }
}
