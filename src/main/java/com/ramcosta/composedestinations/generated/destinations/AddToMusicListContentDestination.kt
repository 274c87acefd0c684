/*
 * Defines the destination for adding items to a music list, with two arguments. The first is a
 * mandatory "fids" string list carried in the path. The second is an optional "dir" boolean query
 * parameter that defaults to false. Calling invoke serializes both into a Direction, and argsFrom
 * rebuilds them from a Bundle or SavedStateHandle. Content destructures the result and passes it
 * with the navigator to the composable.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.arraylist.stringArrayListNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.ui.music.AddToMusicListContent
import java.util.ArrayList

public object AddToMusicListContentDestination : BaseRoute(), TypedDestinationSpec<AddToMusicListContentDestinationNavArgs> {
    override val baseRoute: String = "add_to_music_list_content"

    /**
     * The path placeholder is required, while "?dir=" is a query parameter, so a route without it
     * still matches and the default is used.
     */
    override val route: String =
            "${baseRoute}/{${"fids"}}?dir={${"dir"}}"

    public override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("fids") {
                type = stringArrayListNavType
            }, navArgument("dir") {
        defaultValue = false
    })
    @Composable
    override fun DestinationScope<AddToMusicListContentDestinationNavArgs>.Content() {
        // The destructuring depends on the data class declaring fids before dir.
        val (fids, dir) = navArgs
        AddToMusicListContent(destinationsNavigator,fids,dir)
    }

    override fun argsFrom(bundle: Bundle?): AddToMusicListContentDestinationNavArgs {
        val fids = stringArrayListNavType.safeGet(bundle, "fids")
        if(fids==null)
            throw RuntimeException("'fids' argument is mandatory, but was not present!")
        // Given the declared default, dir is normally present, so null means the key is missing
        // from the bundle entirely, and that also throws.
        val dir = booleanNavType.safeGet(bundle, "dir")
        if(dir==null)
            throw RuntimeException("'dir' argument is not mandatory and not nullable but was not present!")
        return AddToMusicListContentDestinationNavArgs(
                fids = fids,
                dir = dir
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): AddToMusicListContentDestinationNavArgs {
        val fids = stringArrayListNavType.get(savedStateHandle, "fids")
        if(fids==null)
            throw RuntimeException("'fids' argument is mandatory, but was not present!")
        val dir = booleanNavType.get(savedStateHandle, "dir")
        if(dir==null)
            throw RuntimeException("'dir' argument is not mandatory and not nullable but was not present!")
        return AddToMusicListContentDestinationNavArgs(
                fids = fids,
                dir = dir
        )
    }

    override operator fun invoke(navArgs: AddToMusicListContentDestinationNavArgs): Direction =
            invoke(navArgs.fids,navArgs.dir)

    /**
     * The dir value is always written, even when false; for example, fids ["a","b"] with no dir
     * gives "add_to_music_list_content/<serialized list>?dir=<serialized false>".
     */
    public operator fun invoke(fids: ArrayList<String>,dir:Boolean = false): Direction =
            Direction("${baseRoute}/${stringArrayListNavType.serializeValue(fids)}?dir=${booleanNavType.serializeValue(dir)}")

    override fun toString(): String = "AddToMusicListContentDestination"
}
