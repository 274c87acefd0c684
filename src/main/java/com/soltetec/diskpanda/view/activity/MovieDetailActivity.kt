/*
 * Shows a full-screen movie detail screen that other parts of the app can open. The start method
 * puts imdbId, poster and lang into an Intent, and OnContent reads the same keys back as the
 * arguments of the nav host's start destination. The layout's shared transition scope is passed
 * down through a composition local, so screens below it can read it.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.NavGraphs
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestination
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.NavHostContainer
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope as localSharedTransitionScope
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MovieDetailActivity : Hilt_MovieDetailActivity() {

    companion object {
        /**
         * lang defaults to an empty string; OnContent also turns any missing extra into an empty
         * string with orEmpty, so the destination never receives null.
         */
        fun start(context: Context, imdbId: String, poster: String, lang:String = "") {
            val intent = RouteBuilder.createIntent(context, MovieDetailActivity::class.java, "imdbId", imdbId)
            // These extra keys must match the ones OnContent reads, or the values arrive empty.
            intent.putExtra("lang", lang)
            intent.putExtra("poster", poster)
            context.startActivity(intent)
        }
    }

    override fun needFullscreen(): Boolean {
        return true
    }

    override fun initData() {
    }

    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    override fun OnContent() {
       FebTheme {
           SharedTransitionLayout(
               modifier = Modifier.fillMaxSize()
           ) {
               // Here this is the SharedTransitionScope of the surrounding SharedTransitionLayout.
               CompositionLocalProvider(
                   localSharedTransitionScope provides this
               ) {
                   // One remembered controller is given to both NavHostContainer and
                   // DestinationsNavHost, so the same navigation state survives recomposition.
                   val navController = rememberNavController()
                   NavHostContainer(
                       navController = navController,
                       modifier = Modifier.fillMaxSize(),
                   ) {
                       // The start destination is built from the intent extras, with posterType
                       // and fromActivity fixed for launches through this activity.
                       DestinationsNavHost(
                           NavGraphs.root,
                           Modifier,
                           MovieDetailScreenDestination(
                               imdbId = intent.getStringExtra("imdbId").orEmpty(),
                               poster = intent.getStringExtra("poster").orEmpty(),
                               posterType = "file_detail",
                               fromActivity = true,
                               lang = intent.getStringExtra("lang").orEmpty()
                           ),
                           navController = navController
                       )
                   }
               }
           }
       }
    }
}
