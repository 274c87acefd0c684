/*
 * Defines a navigation destination that shows ChooseMusicListCoverScreen in a full-screen dialog
 * style, taking a required id string, a required boolean and an optional list of strings. The
 * route template puts the two required values in path segments and the list in a query parameter.
 * The parameter-wise invoke builds a concrete route in that same shape, and argsFrom reads the
 * same three keys back from a Bundle or a SavedStateHandle into a NavArgs object. Content takes
 * those args from its scope, adds a back navigator that returns ChooseAlbumCoverResult and a
 * recipient for String results from PhotosFileSelectScreenDestination, and passes everything to
 * the screen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

import com.ramcosta.composedestinations.generated.navtype.chooseAlbumCoverResultNavType
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.navargs.primitives.arraylist.stringArrayListNavType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverResult
import com.soltetec.diskpanda.compose.ui.music.ChooseMusicListCoverScreen

public object ChooseMusicListCoverScreenDestination : BaseRoute(),
    TypedDestinationSpec<ChooseMusicListCoverScreenDestinationNavArgs> {
  override val baseRoute: String = "choose_music_list_cover_screen"

  /**
   * As a getter, this builds a new list on every read. The three names must match the placeholders
   * in route and the keys read in both argsFrom overloads.
   */
  override val arguments: List<NamedNavArgument>
    get() = listOf(
      navArgument("musicListId") {
        type = stringNavType
        nullable = false
      },
      navArgument("custom") {
        type = booleanNavType
        nullable = false
      },
      navArgument("fids") {
        // Nullable with a null default, so the fids query parameter may be left out of the route.
        type = stringArrayListNavType
        nullable = true
        defaultValue= null
      }
    )

  /**
   * Example: invoke("a1", true) gives choose_music_list_cover_screen/a1/true?fids= followed by
   * whatever stringArrayListNavType writes for null.
   */
  override val route: String = "$baseRoute/{musicListId}/{custom}?fids={fids}"

  override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

  @Composable
  override fun DestinationScope<ChooseMusicListCoverScreenDestinationNavArgs>.Content() {
    val scope = this
    val navArgs = scope.navArgs
    val destinationsNavigator: DestinationsNavigator =
        scope.destinationsNavigator
    // Sends a ChooseAlbumCoverResult back to the destination that opened this one, serialized with
    // chooseAlbumCoverResultNavType.
    val resultBackNavigator =
        scope.resultBackNavigator<ChooseAlbumCoverResult>(chooseAlbumCoverResultNavType)
    // Delivers String results posted by PhotosFileSelectScreenDestination when that screen returns
    // to this one.
    val resultRecipient: ResultRecipient<PhotosFileSelectScreenDestination, String> =
        scope.resultRecipient(stringNavType)
    ChooseMusicListCoverScreen(
      navigator = destinationsNavigator,
      resultNavigator = resultBackNavigator,
      photoResultRecipient = resultRecipient,
      musicListId = navArgs.musicListId,
      showCustom = navArgs.custom,
      inputFileList = navArgs.fids
    )
  }

  public operator fun
      invoke(
    musicListId: String,
    custom: Boolean,
    fids: ArrayList<String>? = null,
  ): Direction = Direction(buildString {
      append(baseRoute)
      append('/')

      // ChooseMusicListCoverScreenDestinationNavArgs.musicListId navType: stringNavType
      // required: true
      // nullable: false
      val encodedmusicListId: String? = stringNavType.serializeValue("musicListId",musicListId)
      append(encodedmusicListId)
      append('/')

      // ChooseMusicListCoverScreenDestinationNavArgs.custom navType: booleanNavType
      // required: true
      // nullable: false
      val encodedcustom: String? = booleanNavType.serializeValue(custom)
      append(encodedcustom)
      append('?')

      // ChooseMusicListCoverScreenDestinationNavArgs.fids navType: stringArrayListNavType
      // required: false
      // nullable: true
      val encodedfids: String? = stringArrayListNavType.serializeValue(fids)
      // The fids= key is written on every call, even when fids is null, so the value becomes the
      // nav type's serialized form of null.
      append("fids=")
      append(encodedfids)
    })

  /**
   * Delegates to the parameter-wise invoke, so building a route from a NavArgs object and from
   * separate values gives the same string.
   */
  public override operator fun invoke(navArgs: ChooseMusicListCoverScreenDestinationNavArgs): Direction =
      this(musicListId = navArgs.musicListId, custom = navArgs.custom, fids = navArgs.fids)

  /**
   * If either required key is missing or unreadable, this throws RuntimeException, while a missing
   * fids just stays null.
   */
  public override fun argsFrom(bundle: Bundle?): ChooseMusicListCoverScreenDestinationNavArgs {
    val musicListId: String = stringNavType.safeGet(bundle, "musicListId")
        ?: throw RuntimeException("'musicListId' argument is mandatory, but was not present!")
    val custom: Boolean = booleanNavType.safeGet(bundle, "custom")
        ?: throw RuntimeException("'custom' argument is mandatory, but was not present!")
    val fids: ArrayList<String>? = stringArrayListNavType.safeGet(bundle, "fids")
    return ChooseMusicListCoverScreenDestinationNavArgs(musicListId, custom, fids)
  }

  /**
   * Uses the same keys and rules as the Bundle overload, but reads the values from a
   * SavedStateHandle.
   */
  public override fun argsFrom(savedStateHandle: SavedStateHandle):
      ChooseMusicListCoverScreenDestinationNavArgs {
    val musicListId: String = stringNavType.get(savedStateHandle, "musicListId")
        ?: throw RuntimeException("'musicListId' argument is mandatory, but was not present!")
    val custom: Boolean = booleanNavType.get(savedStateHandle, "custom")
        ?: throw RuntimeException("'custom' argument is mandatory, but was not present!")
    val fids: ArrayList<String>? = stringArrayListNavType.get(savedStateHandle, "fids")
    return ChooseMusicListCoverScreenDestinationNavArgs(musicListId, custom, fids)
  }

  public override fun toString(): String = "ChooseMusicListCoverScreenDestination"
}
