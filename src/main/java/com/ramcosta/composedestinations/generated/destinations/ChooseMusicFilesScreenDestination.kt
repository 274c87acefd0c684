/*
 * Declares the navigation destination for ChooseMusicFilesScreen, shown as a full-screen dialog
 * and needing the files that are already selected. invoke encodes that list into the route's
 * single path segment, and argsFrom decodes it back from a Bundle or a SavedStateHandle. The same
 * filePreviewModelArrayListNavType both carries the list in and encodes the list that the screen
 * sends back through its result navigator, so the argument and the result share one format.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.filePreviewModelArrayListNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.ui.music.ChooseMusicFilesScreen
import com.soltetec.diskpanda.model.FilePreviewModel

public object ChooseMusicFilesScreenDestination : BaseRoute(), TypedDestinationSpec<ChooseMusicFilesScreenDestinationNavArgs> {
  override val baseRoute: String = "choose_music_files_screen"

  /**
   * The {selectFiles} placeholder must match the name in arguments and in both argsFrom lookups.
   */
  override val route: String = "${baseRoute}/{selectFiles}"

  override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

  @Composable
  override fun DestinationScope<ChooseMusicFilesScreenDestinationNavArgs>.Content() {
  	val selectFiles = navArgs.selectFiles
  	val navigator = destinationsNavigator
  	// The result is an ArrayList of FilePreviewModel, encoded like the incoming argument, so a
  	// caller can pass the returned list straight into invoke again.
  	val resultNavigator = resultBackNavigator<ArrayList<FilePreviewModel>>(filePreviewModelArrayListNavType)
  	ChooseMusicFilesScreen(
  		navigator = navigator,
  		resultNavigator = resultNavigator,
  		selectFiles = selectFiles
  	)
  }

  /**
   * As a getter this builds a new list on each read; the registered nav type decodes the path
   * segment.
   */
  override val arguments: List<NamedNavArgument> get() = listOf(navArgument("selectFiles") {
    type = filePreviewModelArrayListNavType
  })

  override fun toString(): String = "ChooseMusicFilesScreenDestination"

  /**
  * ChooseMusicFilesScreen
  *
  */
  public operator fun invoke(selectFiles: java.util.ArrayList<FilePreviewModel>): Direction = object : Direction {
    // The whole list goes into one path segment, so the route is choose_music_files_screen/
    // followed by the serialized text.
    override val route: String = baseRoute.plus("/${filePreviewModelArrayListNavType.serializeValue(selectFiles)}")
  }
  /**
  * ChooseMusicFilesScreen
  *
  */
  override operator fun invoke(navArgs: ChooseMusicFilesScreenDestinationNavArgs): Direction = invoke(
    selectFiles = navArgs.selectFiles
  )

  /**
   * A null from safeGet ends in a RuntimeException, never in an empty list.
   */
  override fun argsFrom(bundle: Bundle?): ChooseMusicFilesScreenDestinationNavArgs {
    return ChooseMusicFilesScreenDestinationNavArgs(
      selectFiles = filePreviewModelArrayListNavType.safeGet(bundle, "selectFiles")
          ?: throw RuntimeException("'selectFiles' argument is mandatory, but was not present!")
    )
  }

  /**
   * Reads the same key from a SavedStateHandle, and throws in the same way when the value is
   * missing.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle): ChooseMusicFilesScreenDestinationNavArgs {
    return ChooseMusicFilesScreenDestinationNavArgs(
      selectFiles = filePreviewModelArrayListNavType.get(savedStateHandle, "selectFiles")
          ?: throw RuntimeException("'selectFiles' argument is mandatory, but was not present!")
    )
  }
}
