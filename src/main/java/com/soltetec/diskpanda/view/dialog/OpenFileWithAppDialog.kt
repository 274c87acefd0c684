/*
 * Shows a dialog that downloads one file and then opens it in another app, with buttons to pause,
 * resume or cancel the download. OnContent binds to DownloadService while the content is composed
 * and keeps the bound instance in Compose state. It passes that instance, with the view model's
 * collected UI state, into renderContent. renderContent draws the file header and a loading or
 * error block, and shows a progress button only in the Downloading state. Button clicks go to
 * onDownloadAction and cancel clicks go to onCancelClicked, which act through the service binder
 * when the service is bound.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.composables.DownloadProgressPrimaryBtn
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.db.entity.toCoreDownloadFile
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.view.vm.OpenWithAppUiState
import com.soltetec.diskpanda.view.vm.OpenWithAppViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects this dialog through the generated Hilt_OpenFileWithAppDialog base class, so
 * hiltViewModel below can resolve OpenWithAppViewModel.
 */
@AndroidEntryPoint
class OpenFileWithAppDialog : Hilt_OpenFileWithAppDialog() {

    @Composable
    override fun OnContent() {
        val model: OpenWithAppViewModel = hiltViewModel()
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
        // progress updates arriving in the background are not rendered until the dialog is visible
        // again.
        val uiState by model.uiState.collectAsStateWithLifecycle()
        val context = LocalContext.current

        // Bind to DownloadService while this content is in the composition
        val boundService = remember(context) { mutableStateOf<DownloadService?>(null) }
        val isBound = remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        // The connection is remembered with context as its key, so bindService and unbindService
        // get the same object. Android matches an unbind by connection identity, and a fresh
        // object here would leave the original binding alive.
        val connection = remember(context) {
            object : ServiceConnection {
                override fun onServiceConnected(comp: ComponentName, binder: IBinder) {
                    // The cast requires the service's onBind to return a
                    // DownloadService.DownloadBinder. Any other binder type throws
                    // ClassCastException on the main thread.
                    boundService.value = (binder as DownloadService.DownloadBinder).service
                    isBound.value = true
                }

                /**
                 * This runs when the service process dies, while the binding itself is kept.
                 * Clearing boundService makes renderContent pass null, so the binder calls in
                 * onDownloadAction and onCancelClicked are skipped until the service reconnects.
                 */
                override fun onServiceDisconnected(arg: ComponentName) {
                    isBound.value = false
                    boundService.value = null
                }
            }
        }
        // If context or connection changes, Compose runs the old onDispose first, so the old
        // binding is released before the new bindService call.
        DisposableEffect(key1 = context, key2 = connection) {
            // BIND_AUTO_CREATE starts the service if it is not running. When this returns false,
            // no callback arrives and boundService stays null.
            val bindRequested = context.bindService(
                Intent(context, DownloadService::class.java),
                connection,
                Context.BIND_AUTO_CREATE
            )
            onDispose {
                // Unbinding is done whenever bindService succeeded, whether or not the connection
                // has arrived or the service process has died since.
                if (bindRequested) {
                    // The unbind runs directly on disposal, which happens on the main thread.
                    context.unbindService(connection)
                    isBound.value = false
                }
            }
        }
        // FebTheme wraps the content so that FebTheme.colors, used for the cancel text, resolves
        // inside renderContent.
        FebTheme {
            renderContent(
                model = model,
                uiState = uiState,
                boundService = boundService.value,
                dialog = this
            )
        }
    }

    /**
     * With cancelling disabled, neither back nor an outside touch closes the dialog. In this
     * class, only the dismissAllowingStateLoss calls in onCancelClicked close it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    companion object {
        /**
         * The model is stored in the arguments bundle under "file", which survives fragment
         * recreation where a constructor parameter would not. bundleOf throws
         * IllegalArgumentException if the value's type cannot go into a Bundle.
         */
        fun newInstance(file: FilePreviewModel): OpenFileWithAppDialog {
            val dialog = OpenFileWithAppDialog()
            dialog.arguments = bundleOf("file" to file)
            return dialog
        }

        /**
         * Kept stateless in the companion, so every dependency, including the dialog that
         * onCancelClicked dismisses, is passed in explicitly.
         */
        @Composable
        private fun renderContent(
            model: OpenWithAppViewModel,
            uiState: OpenWithAppUiState,
            boundService: DownloadService?,
            dialog: OpenFileWithAppDialog
        ) {
            val surfaceColor = MaterialTheme.colorScheme.background

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = surfaceColor,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(all = 16.dp)
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // A null file_name or thumb becomes an empty string. isAudio is true for any
                    // is_music_list other than -1, so both 0 and 1 count as audio.
                    FileIcon(
                        filename = model.fileModel.file_name ?: "",
                        fileShareType = model.fileModel.toShareType(),
                        hasThumb = false,
                        thumb = model.fileModel.thumb ?: "",
                        isFullSize = false,
                        isAudio = model.fileModel.is_music_list != -1,
                        modifier = Modifier.size(60.dp)
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        BodyText(
                            text = model.fileModel.file_name ?: "",
                            modifier = Modifier.fillMaxWidth(),
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                        // add_time is scaled by 1000 before formatting. For example, 1700000000
                        // becomes 1700000000000. The file size is joined after a middle dot.
                        LabelLightText(
                            text = TimeUtils.formatFileTime(model.fileModel.add_time * 1000) +
                                    " · " + FileUtils.byte2FitMemorySize(model.fileModel.file_size)
                        )
                    }
                }


                Spacer(modifier = Modifier.height(20.dp))

                // The loading flag is true only in the Loading state, and the error message is
                // empty unless the state is Error. Retry asks the view model to refresh, and the
                // lambda supplies the content that is shown otherwise.
                com.soltetec.diskpanda.core.ui.LoadingContent(
                    uiState is OpenWithAppUiState.Loading,
                    false,
                    (uiState as? OpenWithAppUiState.Error)?.msg ?: "",
                    onRetry = { model.refresh() },
                ) {
                    // renderDownloadButton draws nothing outside the Downloading state, so any
                    // other non-loading state leaves this area empty.
                    renderDownloadButton(
                        uiState = uiState,
                        boundService = boundService
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = androidx.compose.ui.res.stringResource(R.string.cancel),
                    color = FebTheme.colors.tertiaryText,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .debouncedClickable {
                            // The click uses the boundService and uiState from the most recent
                            // composition, so a state change recomposes the lambda with fresh
                            // values.
                            onCancelClicked(boundService, dialog, uiState)
                        }
                )
            }
        }

        @Composable
        private fun renderDownloadButton(
            uiState: OpenWithAppUiState,
            boundService: DownloadService?
        ) {
            // Only Downloading produces UI. The else branch keeps the when exhaustive without
            // drawing anything.
            when (uiState) {
                is OpenWithAppUiState.Downloading -> {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        DownloadProgressPrimaryBtn(
                            text = androidx.compose.ui.res.stringResource(R.string.more_action_open_with_other_app),
                            value = uiState.progress,
                            max = uiState.maxProgress,
                            downloadState = uiState.status,
                            actionClick = {
                                onDownloadAction(uiState, boundService)
                            },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }

                else -> {}
            }
        }

        /**
         * Two status fields decide the action. uiState.status, the same value the button shows as
         * downloadState, chooses between opening and controlling the download. downloadFile.status
         * then chooses between pause and resume.
         */
        private fun onDownloadAction(
            uiState: OpenWithAppUiState.Downloading,
            boundService: DownloadService?
        ) {
            // When uiState.status is 1, the file is rebuilt from localPath and fileName and handed
            // to openFileWithOtherApp. The service is not involved in this branch.
            if (uiState.status == 1) {
                val file =
                    File(uiState.downloadFile.localPath, uiState.downloadFile.fileName)
                CommonUtils.openFileWithOtherApp(file)
            } else {
                val downloadFile = uiState.downloadFile
                when (downloadFile.status) {
                    // Statuses 4, 5, 6 and 8 lead to a pause, and every other value leads to a
                    // resume. If the service is unbound, the safe calls make the click do nothing.
                    4, 5, 6, 8 -> {
                        boundService?.binder?.pauseDownload(downloadFile.toCoreDownloadFile())
                    }

                    else -> {
                        boundService?.binder?.resumeDownload(downloadFile.toCoreDownloadFile())
                    }
                }
            }
        }

        /**
         * The dialog never closes before the delete call on the bound path. It closes either in
         * deleteDownload's second callback or right after the fallback path.
         */
        private fun onCancelClicked(
            boundService: DownloadService?,
            dialog: OpenFileWithAppDialog,
            uiState: OpenWithAppUiState
        ) {
            // Only a Downloading state has a task to remove; the dialog is dismissed in the second
            // callback of deleteDownload. If the service is not bound, the task is removed through
            // the service's delete action and the dialog is dismissed directly.
            if (uiState is OpenWithAppUiState.Downloading && boundService?.binder != null) {
                // The first callback is empty, so only the second callback closes the dialog. If
                // that callback never fires, the dialog stays open.
                boundService?.binder?.deleteDownload(listOf(uiState.downloadFile.toCoreDownloadFile()),
                    {

                    },
                    {
                        dialog.dismissAllowingStateLoss()
                    }
                )
            } else {
                if (uiState is OpenWithAppUiState.Downloading) {
                    val downloadFile = uiState.downloadFile
                    // The fallback path sends ACTION_DELETE with the file's fid, url, localPath
                    // and fileName, so the service can find the task without a binding.
                    DownloadService.start(
                        dialog.context,
                        DownloadService.ACTION_DELETE,
                        downloadFile.fid,
                        downloadFile.url,
                        downloadFile.localPath,
                        downloadFile.fileName
                    )
                }
                // This line runs for every non-Downloading state too. dismissAllowingStateLoss
                // avoids the IllegalStateException a plain dismiss throws after the host has saved
                // its state.
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
