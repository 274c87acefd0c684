/*
 * Produces the home-stack bindings from injected file ports, capturing a navigator and context
 * once per create call. The two composables render the share and home file-list entry content.
 * They turn its events into navigation keys for the navigator passed to each composable, into
 * host-port calls for opening files, music and more-actions, and into short toasts on load errors.
 * Folder picking goes through the file-select port with create's navigator, and showToast uses
 * create's context, while the composables read their own context from LocalContext.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectNavigationPort
import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.ShareFileListHostPort
import com.soltetec.diskpanda.feature.file.api.model.usefulFid
import com.soltetec.diskpanda.feature.file.api.model.usefulUid
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.ShareFileListNavKey
import com.soltetec.diskpanda.feature.file.impl.navigation.HomeFileListEntryContent
import com.soltetec.diskpanda.feature.file.impl.navigation.ShareFileListEntryContent
import javax.inject.Inject

class HomeStackRootNavBindingsHostPortImpl @Inject constructor(
    private val fileSelectNavigationPort: FileSelectNavigationPort,
    val homeFileListHostPort: HomeFileListHostPort,
    val shareFileListHostPort: ShareFileListHostPort,
) : HomeStackRootNavBindingsHostPort {
    /**
     * Each call returns a new anonymous bindings object and nothing is cached, so the navigator
     * and context captured here are held for as long as that object is.
     */
    override fun create(navigator: Navigator, context: Context): HomeStackRootNavBindings =
        object : HomeStackRootNavBindings {
            @Composable
            override fun ShareFileListContent(
                animatedVisibilityScope: AnimatedVisibilityScope,
                viewModel: com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListViewModel,
                index: Int,
                onBackClick: () -> Unit,
                navigator: Navigator,
            ) {
                // The composition's context is used for opening files and for error toasts here,
                // and it shadows the context given to create.
                val context = LocalContext.current
                // The navigation lambdas below use this method's navigator parameter, not the one
                // captured by create.
                ShareFileListEntryContent(
                    animatedVisibilityScope = animatedVisibilityScope,
                    viewModel = viewModel,
                    recursionLevel = index,
                    onBackClick = onBackClick,
                    onNavigateToFolder = { folder ->
                        val usefulFid = folder.usefulFid
                        // A blank or "0" origin id is sent as empty
                        val fidOrg = folder.fidOrg.takeUnless { it.isBlank() || it == "0" }
                        navigator.navigate(
                            FilesNavKey(
                                parentId = usefulFid,
                                shareFid = fidOrg ?: "0",
                                fromUid = folder.usefulUid,
                                showBack = true,
                            ),
                        )
                    },
                    onNavigateToMyShare = { navigator.navigate(ShareFileListNavKey(type = 2)) },
                    onFileClick = { file, snapshot -> shareFileListHostPort.openFile(context, file, snapshot) },
                    onFileMoreActionClick = { file -> shareFileListHostPort.openMoreAction(navigator, file) },
                    onError = { msg -> Toast.makeText(context, "Load failed:$msg", Toast.LENGTH_SHORT).show() },
                )
            }

            @Composable
            override fun HomeFileListContent(
                animatedVisibilityScope: AnimatedVisibilityScope,
                viewModel: com.soltetec.diskpanda.feature.file.impl.pages.homefilelist.HomeFileListViewModel,
                showBottomNavigation: Boolean,
                onBackClick: () -> Unit,
                navigator: Navigator,
            ) {
                val context = LocalContext.current
                HomeFileListEntryContent(
                    animatedVisibilityScope = animatedVisibilityScope,
                    viewModel = viewModel,
                    showBottomNavigation = showBottomNavigation,
                    onBackClick = onBackClick,
                    onNavigateToFiles = { file ->
                        navigator.navigate(FilesNavKey(file.fid, showBack = true))
                    },
                    onOpenMusicPlay = { json ->
                        homeFileListHostPort.openMusicPlay(
                            navigator = navigator,
                            musicPlayJson = json,
                        )
                    },
                    onOpenFile = { file, snapshot -> homeFileListHostPort.openFile(context, file, snapshot) },
                    onOpenMoreAction = { file -> homeFileListHostPort.openMoreAction(navigator, file) },
                    onLoadFailed = { msg -> Toast.makeText(context, "Load failed:$msg", Toast.LENGTH_SHORT).show() },
                )
            }

            override fun onAddFolder(onFolderSelected: (String) -> Unit) {
                // The selection result arrives untyped and is cast to String, so a non-String
                // result throws ClassCastException before onFolderSelected runs.
                fileSelectNavigationPort.openFolderSelect(navigator) { onFolderSelected(it as String) }
            }

            override fun showToast(msg: String) {
                // This uses the context passed to create, because this method is not composable
                // and cannot read LocalContext.
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        }
}
