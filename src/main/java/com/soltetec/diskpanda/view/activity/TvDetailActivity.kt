/*
 * Shows TV show details in a full-screen Compose screen. Both start overloads put values into
 * Intent extras. OnContent reads back only the "imdbId", "poster" and "lang" extras and passes
 * them to TvShowDetailScreenDestination, the start of a Compose Destinations nav host. Any of
 * those three extras that is absent reaches the screen as an empty string.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent

import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController

import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.NavGraphs
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestination
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.NavHostContainer
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.VideoInfo

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TvDetailActivity : Hilt_TvDetailActivity() {

    companion object {

        /**
         * Hands the id to RouteBuilder.buildIntent under the key name "imdbId", the same key
         * OnContent reads, then adds lang and poster directly. lang defaults to an empty string.
         */
        fun start(context: Context, imdbId: String, poster: String, lang: String = "") {
            val intent = RouteBuilder.buildIntent(context, TvDetailActivity::class.java, "imdbId", imdbId)
            intent.putExtra("lang", lang)
            intent.putExtra("poster", poster)
            context.startActivity(intent)
        }

        /**
         * Stores preview, video, share and read-only values, but puts no "imdbId" or "poster"
         * extras, so OnContent gets empty strings for both. A null lang also reads back as empty.
         */
        fun start(
            context: Context,
            filePreviewModel: FilePreviewModel?,
            videoInfo: VideoInfo?,
            shareFid: String?,
            fromUid: String?,
            parentReadOnly: Int,
            isShare: Int,
            lang: String? = null
        ) {
            val intent = Intent(context, TvDetailActivity::class.java)
            intent.putExtra("filePreviewModel", filePreviewModel)
            intent.putExtra("videoInfo", videoInfo)
            intent.putExtra("shareFid", shareFid)
            intent.putExtra("fromUid", fromUid)
            intent.putExtra("parentReadOnly", parentReadOnly)
            intent.putExtra("isShare", isShare)
            intent.putExtra("lang", lang)
            context.startActivity(intent)
        }
    }

    override fun needFullscreen(): Boolean {
        return true
    }

    override fun initData() {

    }

    @Composable
    override fun OnContent() {
        FebTheme {

            // SharedTransitionLayout is the outermost layout so that LocalSharedTransitionScope
            // can provide its scope to everything composed inside it.
            SharedTransitionLayout(modifier = Modifier.fillMaxSize()) {
                CompositionLocalProvider(LocalSharedTransitionScope provides this) {

                    // rememberNavController keeps one controller across recompositions, and that
                    // same instance goes to both NavHostContainer and DestinationsNavHost.
                    val navController = rememberNavController()

                    NavHostContainer(
                        navController = navController,
                        modifier = Modifier.fillMaxSize(),


                        ) {
                        // The start destination is built from the launch intent on each
                        // composition. The elvis fallbacks turn missing extras into empty strings
                        // instead of null.
                        DestinationsNavHost(
                            navGraph = NavGraphs.root,
                            modifier = Modifier,
                            start = TvShowDetailScreenDestination(
                                intent.getStringExtra("imdbId")?:"",
                                intent.getStringExtra("poster")?:"",
                                "file_detail",
                                true,
                                intent.getStringExtra("lang")?:"",
                            ),
                            navController = navController,
                        )
                    }


                }
            }

        }
    }
}
