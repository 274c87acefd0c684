/*
 * Registers the CreateFebTransferScreen as a navigation destination shown with
 * FullScreenDialogDestinationStyle.Default. It takes one non-nullable string id argument that
 * defaults to the empty string. argsFrom rebuilds the typed args from a Bundle or a
 * SavedStateHandle and throws if the lookup yields null. Content wires a String result back
 * navigator, so this screen returns a String to its opener. It also wires a recipient for the
 * Boolean result from FebTransferSendEmailScreenDestination, then hands both with the id and
 * navigator to the screen. invoke builds the Direction, placing the serialized id in the id query
 * slot.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.animation.FullScreenDialogDestinationStyle
import com.soltetec.diskpanda.compose.ui.febtransfer.CreateFebTransferScreen

object CreateFebTransferScreenDestination : BaseRoute(), TypedDestinationSpec<CreateFebTransferScreenDestinationNavArgs> {
    override val baseRoute: String = "create_feb_transfer_screen"

    /**
     * The {id} placeholder must match the navArgument name and the "id" key used in argsFrom and
     * invoke.
     */
    override val route: String = "$baseRoute?id={id}"

    /**
     * Replaces the base presentation with the app's full-screen dialog style.
     */
    override val style: DestinationStyle = FullScreenDialogDestinationStyle.Default

    /**
     * This argument is not nullable, and its "" default means an omitted id resolves to the empty
     * string rather than null.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("id") {
            type = stringNavType
            defaultValue = ""
        })

    /**
     * The Elvis throw turns a null lookup into a RuntimeException, so args are never built with a
     * missing id.
     */
    override fun argsFrom(bundle: Bundle?): com.ramcosta.composedestinations.generated.destinations.CreateFebTransferScreenDestinationNavArgs =
        CreateFebTransferScreenDestinationNavArgs(
            id = stringNavType.safeGet(bundle, "id")
                ?: throw RuntimeException("'id' argument is not mandatory and not nullable but was not present!")
        )

    /**
     * Same null handling as the Bundle overload, so both restore paths agree.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): com.ramcosta.composedestinations.generated.destinations.CreateFebTransferScreenDestinationNavArgs =
        CreateFebTransferScreenDestinationNavArgs(
            id = stringNavType.get(savedStateHandle, "id")
                ?: throw RuntimeException("'id' argument is not mandatory and not nullable but was not present!")
        )

    @Composable
    override fun DestinationScope<com.ramcosta.composedestinations.generated.destinations.CreateFebTransferScreenDestinationNavArgs>.Content() {
        val (id) = navArgs
        val navigator: DestinationsNavigator = destinationsNavigator
        // The type parameter String fixes what this screen can send back.
        val backNavigator = resultBackNavigator<String>(stringNavType)
        val sendEmailResultRecipient = resultRecipient<FebTransferSendEmailScreenDestination, Boolean>(booleanNavType)
        CreateFebTransferScreen(id, navigator, backNavigator, sendEmailResultRecipient)
    }

    override fun invoke(navArgs: com.ramcosta.composedestinations.generated.destinations.CreateFebTransferScreenDestinationNavArgs): Direction = invoke(navArgs.id)

    /**
     * For example, invoke("abc") yields the base route, then "?id=", then stringNavType's
     * serialization of "abc". invoke() serializes the empty default.
     */
    public operator fun invoke(id: String = ""): Direction =
        Direction("$baseRoute?id=${stringNavType.serializeValue("id", id)}")

    override fun toString(): String = "CreateFebTransferScreenDestination"
}
