/*
 * Declares the navigation destination for the audio detail screen, which takes one mandatory
 * FilePreviewModel argument named fileModel. Callers get a Direction from invoke, which serializes
 * the model into the route path. On arrival, argsFrom reads the model back from a Bundle or a
 * SavedStateHandle. Content then passes it to AudioDetailScreen together with a recipient for
 * MusicInfo results coming back from the edit destination.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.generated.navtype.filePreviewModelNavType
import com.ramcosta.composedestinations.generated.navtype.musicInfoNavType
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.detail.audio.AudioDetailScreen
import com.soltetec.diskpanda.compose.ui.detail.audio.MusicInfo
import com.soltetec.diskpanda.model.FilePreviewModel

public object AudioDetailScreenDestination : BaseRoute(),
    TypedDestinationSpec<AudioDetailScreenDestinationNavArgs> {
    override val baseRoute: String = "audio_detail_screen"

    /**
     * The {fileModel} placeholder must match the name declared in arguments and read in argsFrom,
     * so all three must change together.
     */
    override val route: String = "$baseRoute/{fileModel}"

    @Composable
    override fun DestinationScope<AudioDetailScreenDestinationNavArgs>.Content() {
        // navArgs.component1() is the data-class accessor for fileModel, the only property of the
        // nav args; the result recipient decodes MusicInfo values returned by
        // EditAudioDetailScreenDestination using musicInfoNavType.
        AudioDetailScreen(
            fileModel = navArgs.component1(),
            navigator = destinationsNavigator,
            animatedVisibilityScope = this as AnimatedVisibilityScope,
            saveResult = resultRecipient<EditAudioDetailScreenDestination, MusicInfo>(
                musicInfoNavType
            )
        )
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("fileModel") {
            type = filePreviewModelNavType
        })


    override fun toString(): String = "AudioDetailScreenDestination"

    /**
     * Delegates to the single-argument invoke, so both entry points build the route the same way.
     */
    override fun invoke(navArgs: AudioDetailScreenDestinationNavArgs): Direction =
        invoke(
            fileModel = navArgs.fileModel
        )

    /**
     * Passes baseRoute, a "/" separator and the serialized model to RouteBuilder, following the
     * baseRoute/{fileModel} layout of route.
     */
    public operator fun invoke(fileModel: FilePreviewModel): Direction =
        RouteBuilder.buildRoute(baseRoute, "/",
            filePreviewModelNavType.serializeValue(fileModel)
        )

    override fun argsFrom(bundle: android.os.Bundle?): AudioDetailScreenDestinationNavArgs {
        // When safeGet returns null, the mandatory argument is treated as missing and a
        // RuntimeException is thrown instead of returning incomplete args.
        val bundleFileModel = filePreviewModelNavType.safeGet(bundle, "fileModel")
                ?: throw RuntimeException("'fileModel' argument is mandatory, but was not present!")

        return AudioDetailScreenDestinationNavArgs(
            fileModel = bundleFileModel
            )
    }

    override fun argsFrom(savedStateHandle: androidx.lifecycle.SavedStateHandle): AudioDetailScreenDestinationNavArgs {
        // Applies the same mandatory-argument rule as the Bundle overload, but reads from the
        // SavedStateHandle that a ViewModel receives.
        val bundleFileModel = filePreviewModelNavType.get(savedStateHandle, "fileModel")
                ?: throw RuntimeException("'fileModel' argument is mandatory, but was not present!")

        return AudioDetailScreenDestinationNavArgs(
            fileModel = bundleFileModel
            )
    }
}
