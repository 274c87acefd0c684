/*
 * Declares what a host must supply to the home-stack entries: two composables that render the
 * share and home file lists, and plain callbacks for picking a folder and showing a message.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Content and callbacks the home-stack entries delegate to.
 */
interface HomeStackRootNavBindings {
    @Composable
    fun ShareFileListContent(
        animatedVisibilityScope: AnimatedVisibilityScope,
        viewModel: com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListViewModel,
        index: Int,
        onBackClick: () -> Unit,
        navigator: Navigator,
    )

    @Composable
    fun HomeFileListContent(
        animatedVisibilityScope: AnimatedVisibilityScope,
        viewModel: com.soltetec.diskpanda.feature.file.impl.pages.homefilelist.HomeFileListViewModel,
        showBottomNavigation: Boolean,
        onBackClick: () -> Unit,
        navigator: Navigator,
    )

    /**
     * The picked folder path is reported through the onFolderSelected callback rather than
     * returned from this call.
     */
    fun onAddFolder(onFolderSelected: (String) -> Unit)

    fun showToast(msg: String)
}
