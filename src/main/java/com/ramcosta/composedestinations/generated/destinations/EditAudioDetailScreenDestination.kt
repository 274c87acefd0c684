/*
 * Defines the navigation destination for the audio-detail editing screen, which takes one
 * mandatory string argument, "fid", carried as a path segment. Callers build a Direction with
 * invoke, and the navigator matches it against route. When the screen is shown, argsFrom rebuilds
 * the typed arguments from a Bundle or SavedStateHandle. Content then passes fid to the screen,
 * along with a result sender and two result receivers.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

import com.ramcosta.composedestinations.generated.navtype.chooseAlbumCoverResultNavType
import com.ramcosta.composedestinations.generated.navtype.musicInfoNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.ui.detail.audio.EditAudioDetailScreen

public object EditAudioDetailScreenDestination : BaseRoute(), TypedDestinationSpec<EditAudioDetailScreenDestinationNavArgs> {
    override val baseRoute: String = "edit_audio_detail_screen"

    /**
     * The {fid} placeholder makes fid a path segment, so a route such as
     * "edit_audio_detail_screen/abc" yields fid "abc". The name "fid" must match the one used in
     * arguments, both argsFrom overloads and invoke.
     */
    override val route: String = "$baseRoute/{fid}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("fid") {
            type = stringNavType
        }
    )

    /**
     * The screen opens with the full-screen dialog style rather than as a plain page.
     */
    override val style: DestinationStyle = FullScreenDialogDestinationStyle

    @Composable
    override fun DestinationScope<EditAudioDetailScreenDestinationNavArgs>.Content() {
        val (fid) = navArgs
        // The back navigator sends a musicInfoNavType result to the destination that opened this
        // one. The two recipients take results from ChooseCoverScreenDestination and
        // SearchMusicInfoScreenDestination. The arguments are positional, so their order must
        // follow EditAudioDetailScreen's parameter list.
        EditAudioDetailScreen(
            destinationsNavigator,
            resultBackNavigator(musicInfoNavType),
            resultRecipient<ChooseCoverScreenDestination, _>(chooseAlbumCoverResultNavType),
            resultRecipient<SearchMusicInfoScreenDestination, _>(musicInfoNavType),
            fid
        )
    }

    /**
     * fid has no default, so both argsFrom overloads throw RuntimeException when it is absent,
     * rather than building args with a missing id.
     */
    override fun argsFrom(bundle: Bundle?): EditAudioDetailScreenDestinationNavArgs {
        return EditAudioDetailScreenDestinationNavArgs(
            fid = stringNavType.safeGet(bundle, "fid")
                ?: throw RuntimeException("'fid' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): EditAudioDetailScreenDestinationNavArgs {
        return EditAudioDetailScreenDestinationNavArgs(
            fid = stringNavType.get(savedStateHandle, "fid")
                ?: throw RuntimeException("'fid' argument is mandatory, but was not present!"),
        )
    }

    /**
     * invoke("abc") builds the base route, then "/", then whatever serializeValue returns for
     * "abc", giving a string that matches the "{fid}" pattern in route.
     */
    public operator fun invoke(fid: String): Direction = object : Direction {
        override val route: String = this@EditAudioDetailScreenDestination.baseRoute + "/" +
                stringNavType.serializeValue("fid", fid)
    }

    /**
     * Forwards to the string overload, so both ways of navigating build the same route.
     */
    public override operator fun
            invoke(navArgs: EditAudioDetailScreenDestinationNavArgs): Direction

    = invoke(fid = navArgs.fid)

    override fun toString(): String {
        return "EditAudioDetailScreenDestination"
    }
}
