/*
 * Defines a destination with no arguments that shows ChooseCoverScreen as a full-screen dialog and
 * both sends and receives results. Content wires three channels into the screen. The navigator
 * handles forward moves. A result back navigator returns a ChooseAlbumCoverResult, encoded with
 * chooseAlbumCoverResultNavType, to whichever screen opened this one. A result recipient takes in
 * values sent back from PhotosFileSelectScreenDestination.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.generated.navtype.chooseAlbumCoverResultNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverResult
import com.soltetec.diskpanda.compose.ui.music.ChooseCoverScreen

public object ChooseCoverScreenDestination : BaseRoute(), DirectionDestinationSpec {
  override val baseRoute: String = "choose_cover_screen"

  override val route: String = "choose_cover_screen"

  override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

  public operator fun invoke(): Direction = this

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    ChooseCoverScreen(
        navigator = destinationsNavigator,
        resultNavigator = resultBackNavigator<ChooseAlbumCoverResult>(chooseAlbumCoverResultNavType),
        photoResultRecipient =
            resultRecipient<PhotosFileSelectScreenDestination, String>(
                stringNavType
          ),
    )
  }

  public override fun toString(): String = "ChooseCoverScreenDestination"
}
