/*
 * Supplies the composable routes for recent files: a standalone screen and a tab. Both routes
 * build the same callbacks, which send directory clicks to the files screen and pass file opens,
 * more actions and music play to recentHostPort. Each callback is wrapped in remember, keyed on
 * this instance plus the navigator or context, so the lambdas stay the same object across
 * recompositions until a key changes. Load failures from either route show a short toast.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.RecentFileOpenContext
import com.soltetec.diskpanda.feature.file.api.bridge.RecentHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.RecentStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import com.soltetec.diskpanda.feature.file.impl.navigation.RecentEntryContent
import com.soltetec.diskpanda.feature.file.impl.navigation.RecentTabEntryContent
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentViewModel
import javax.inject.Inject

class RecentStackNavEntriesHostPortImpl @Inject constructor(
    private val recentHostPort: RecentHostPort
) : RecentStackNavEntriesHostPort {

    /**
     * isActive does two jobs: it sets the content's enabled flag and it chooses which view model
     * instance is used.
     */
    @Composable
    override fun RecentStandaloneRoute(navigator: Navigator, isActive: Boolean, onBackClick: () -> Unit) {
        val context = LocalContext.current
        // Because the key includes isActive, the active and inactive routes get separate view
        // models, "recent_standalone_true" and "recent_standalone_false". Flipping isActive
        // switches instances instead of keeping the same state.
        val viewModel: RecentViewModel = hiltViewModel(key = "recent_standalone_$isActive")
        RecentEntryContent(
            animatedVisibilityScope = LocalNavAnimatedContentScope.current,
            viewModel = viewModel,
            enabled = isActive,
            onBackClick = onBackClick,
            onDirectoryClick = remember(this, navigator) { { dto -> navigateDirectory(navigator, dto) } },
            onMusicPlayReady = remember(this, navigator) { { json -> openMusicPlay(navigator, json) } },
            onFileOpenReady = remember(this, context) {
                { dto, openContext -> openFile(context, dto, openContext) }
            },
            onMoreClick = remember(this, navigator) { { dto -> openMoreAction(navigator, dto) } },
            onError = remember(context) {
                { message ->
                    Toast.makeText(context, "Load failed:$message", Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    @Composable
    override fun RecentTabRoute(navigator: Navigator) {
        val context = LocalContext.current
        // The tab route always passes enabled = false and leaves view model lookup to
        // RecentTabEntryContent. Back goes straight to navigator.goBack.
        RecentTabEntryContent(
            animatedVisibilityScope = LocalNavAnimatedContentScope.current,
            enabled = false,
            onBackClick = remember(navigator) { navigator::goBack },
            onDirectoryClick = remember(this, navigator) { { dto -> navigateDirectory(navigator, dto) } },
            onMusicPlayReady = remember(this, navigator) { { json -> openMusicPlay(navigator, json) } },
            onFileOpenReady = remember(this, context) {
                { dto, openContext -> openFile(context, dto, openContext) }
            },
            onMoreClick = remember(this, navigator) { { dto -> openMoreAction(navigator, dto) } },
            onError = remember(context) {
                { message ->
                    Toast.makeText(context, "Load failed:$message", Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    /**
     * The clicked item's fid becomes the parentId of the files screen that opens, so a directory
     * with fid "42" opens FilesNavKey(parentId = "42").
     */
    fun navigateDirectory(navigator: Navigator, dto: FileItemDto) = navigateToRecentDirectory(navigator, dto.fid)

    /**
     * These public delegates are what the remembered lambdas in both routes call, so a change here
     * affects both routes.
     */
    fun openMusicPlay(navigator: Navigator, json: String) = recentHostPort.openMusicPlay(navigator, json)

    fun openFile(context: Context, dto: FileItemDto, openContext: RecentFileOpenContext) = recentHostPort.openFile(context, dto, openContext)

    fun openMoreAction(navigator: Navigator, dto: FileItemDto) = recentHostPort.openMoreAction(navigator, dto)

    private fun navigateToRecentDirectory(navigator: Navigator, parentId: String) {
        // Directories reached from recent always open with both isGlobalSearch and fromRecent set
        // to true.
        navigator.navigate(FilesNavKey(parentId = parentId, isGlobalSearch = true, fromRecent = true))
    }
}
