/*
 * Shows the Compose search screen, seeded with an optional ImageLabel carried in the launch
 * intent. The layers are nested in order: the theme wraps everything, then a
 * SharedTransitionLayout hands its scope to descendants through LocalSharedTransitionScope. Inside
 * that, a navigation host built on the root graph starts at the search destination.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.NavGraphs
import com.ramcosta.composedestinations.generated.destinations.SearchScreenDestination
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.NavHostContainer
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.model.ImageLabel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    override fun OnContent() {
        FebTheme {
            SharedTransitionLayout(
                modifier = Modifier.fillMaxSize()
            ) {
                // Providing the layout's scope here lets any screen in the graph run
                // shared-element transitions without the scope being passed down as a parameter.
                CompositionLocalProvider(
                    LocalSharedTransitionScope provides this
                ) {
                    // Remembered so that recomposition keeps the same controller and back stack
                    // instead of resetting navigation.
                    val navController = rememberNavController()
                    NavHostContainer(
                        navController,
                        Modifier.fillMaxSize()
                    ) {
                        DestinationsNavHost(
                            navGraph = NavGraphs.root,
                            modifier = Modifier,
                            start = SearchScreenDestination(
                                "0", "", "", "", "", true,
                                intent.getParcelableExtra<ImageLabel>("imageLabel")
                            ),
                            navController = navController
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The ImageLabel travels as a parcelable extra under the "imageLabel" key, which OnContent
         * reads back as the search screen's start argument.
         */
        fun start(context: Context, imageLabel: ImageLabel) {
            val intent = Intent(context, SearchActivity::class.java).apply {
                putExtra("imageLabel", imageLabel)
            }
            context.startActivity(intent)
        }
    }
}
