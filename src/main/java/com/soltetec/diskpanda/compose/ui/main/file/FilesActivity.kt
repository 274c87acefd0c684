/*
 * Opens a file list for one folder in its own activity. start puts the folder id into the "fid"
 * extra and launches the activity. OnContent then nests a SharedTransitionLayout, a composition
 * local holding that layout's scope, a remembered NavController inside NavHostContainer, and
 * finally a DestinationsNavHost. The host's start destination is built from that same extra. The
 * key written in start and read in navHostControllerContent must match, or the list starts with an
 * empty id.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.NavGraphs
import com.ramcosta.composedestinations.generated.destinations.FileListScreenDestination
import com.soltetec.diskpanda.compose.ui.common.NavHostContainer
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilesActivity : Hilt_FilesActivity() {
    /**
     * Answers false to the base class's query; edge-to-edge drawing is turned on in onCreate
     * instead, and insets are handled by safeDrawingPadding below.
     */
    override fun needImmersionBar(): Boolean {
        return false
    }

    @Composable
    override fun OnContent() {
        // safeDrawingPadding keeps all nested screens clear of system bars and cutouts, since the
        // window draws edge to edge.
        SharedTransitionLayout(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding()
        ) {
            // The activity is passed down so the nav host can read its intent; the layout scope is
            // passed down so it can be provided to every screen.
            sharedTransitionContent(this@FilesActivity, this)
        }
    }

    companion object {
        /**
         * Does nothing when context is null, so callers can pass a nullable context without
         * checking it first.
         */
        fun start(context: Context?, fid: String) {
            if (context != null) {
                val intent = Intent(context, FilesActivity::class.java)
                intent.putExtra("fid", fid)
                context.startActivity(intent)
            }
        }

        @Composable
        private fun sharedTransitionContent(
            context: FilesActivity,
            sharedTransitionScope: SharedTransitionScope
        ) {
            // Gives every destination in the graph access to the shared-transition scope without
            // passing it through each screen's parameters.
            CompositionLocalProvider(
                LocalSharedTransitionScope provides sharedTransitionScope,
            ) {
                navGraphContent(context)
            }
        }

        @Composable
        private fun navGraphContent(context: FilesActivity) {
            // remember keeps the same controller, and so the same back stack, across
            // recompositions.
            val navController = rememberNavController()
            NavHostContainer(navController) {
                navHostControllerContent(context, navController)
            }
        }

        @Composable
        private fun navHostControllerContent(
            context: FilesActivity,
            navHostController: NavHostController
        ) {
            // Start on the file list of the folder passed in the "fid" extra
            DestinationsNavHost(
                navGraph = NavGraphs.root,
                modifier = Modifier,
                start = FileListScreenDestination(
                    context.intent.getStringExtra("fid") ?: "",
                    showBack = true
                ),
                navController = navHostController
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
    }
}
