/*
 * Declares a navigation destination for the all-music screen that takes no arguments. When shown,
 * it builds the scope's dependency container, pulls a parent navigator and a view model from it by
 * type, and then calls the screen with those and the scope's navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.ui.main.photo.ParentDestinationsNavigator
import com.soltetec.diskpanda.compose.ui.music.AllMusicScreen
import com.soltetec.diskpanda.compose.ui.music.AllMusicViewModel

public object AllMusicScreenDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "all_music_screen"

  public override val route: String = baseRoute

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    val dependenciesContainer = buildDependencies()
    val vmParentDestinationsNavigator: ParentDestinationsNavigator =
        dependenciesContainer.require()
    val allMusicViewModel: AllMusicViewModel = dependenciesContainer.require()
    AllMusicScreen(destinationsNavigator, vmParentDestinationsNavigator, allMusicViewModel)
  }

  /**
   * Returning the object itself lets callers navigate with AllMusicScreenDestination() as a ready
   * Direction.
   */
  public operator fun invoke(): Direction = this

  public override fun toString(): String = "AllMusicScreenDestination"
}
