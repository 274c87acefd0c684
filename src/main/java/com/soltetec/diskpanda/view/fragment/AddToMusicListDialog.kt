/*
 * Shows a full-screen bottom dialog whose Compose content hosts a navigation graph that opens at
 * the add-to-music-list screen for one item. newInstance stores the item's id and directory flag
 * in the fragment arguments, and OnContent reads them back when it builds the start destination.
 * After the view is created, any signal from the shared dismiss LiveData closes the dialog.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.livedata.observeInFragment
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.NavGraphs
import com.ramcosta.composedestinations.generated.destinations.AddToMusicListContentDestination
import com.soltetec.diskpanda.base.BaseComposeBottomFullScreenDialog
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.NavHostContainer
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.livedata.DismissAddToMusicListDialogLiveData
import android.os.Bundle
import android.view.View

class AddToMusicListDialog : BaseComposeBottomFullScreenDialog() {

    companion object {
        /**
         * The "fid" and "dir" keys written here must match the keys OnContent reads.
         */
        fun newInstance(
            fid: String,
            dir: Boolean
        ): AddToMusicListDialog {
            val args = Bundle()
            args.putString("fid", fid)
            args.putBoolean("dir", dir)
            val fragment = AddToMusicListDialog()
            fragment.arguments = args
            return fragment
        }

    }

    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    override fun OnContent() {
        FebTheme {
            SharedTransitionLayout(modifier = Modifier.fillMaxSize()) {
                // Makes this layout's shared-transition scope available to every screen in the
                // graph.
                CompositionLocalProvider(LocalSharedTransitionScope provides this) {
                    // The remembered controller keeps the back stack across recompositions, and
                    // the container and the host share it.
                    val navController = rememberNavController()
                    NavHostContainer(
                        navController,
                        Modifier.fillMaxSize()
                    ) {
                        // The start screen gets a one-element id list; missing arguments yield an
                        // empty id and dir false.
                        DestinationsNavHost(
                            navGraph = NavGraphs.root,
                            modifier = Modifier,
                            start = AddToMusicListContentDestination(
                                arrayListOf(arguments?.getString("fid") ?: ""),
                                arguments?.getBoolean("dir") ?: false
                            ),
                            navController = navController
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closes on every emission; dismissAllowingStateLoss avoids failing if state was already
        // saved.
        DismissAddToMusicListDialogLiveData.get().observeInFragment(this@AddToMusicListDialog) {
            dismissAllowingStateLoss()
        }
    }
}
