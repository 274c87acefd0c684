/*
 * Shows the IMDb web page as a cancelable dialog that fills the screen and hosts a Compose tree
 * built from the nav key. The dialog is created first so that the route's close and success
 * callbacks can dismiss it. The ComposeView is then set as content, the dialog is shown, and its
 * window is stretched to match the parent in both dimensions.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebOverlayDialogStylePort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebOverlayPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.navigation.ImdbWebNavKey
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb.ImdbWebRoute
import androidx.appcompat.app.AppCompatDialog
import javax.inject.Inject

class ImdbWebOverlayPlatformPortImpl @Inject constructor(
    private val dialogStylePort: ImdbWebOverlayDialogStylePort,
) : ImdbWebOverlayPlatformPort {
    override fun showOverlay(
        activity: FragmentActivity,
        navKey: ImdbWebNavKey,
        onBindSuccess: ((String) -> Unit)?,
    ) {
        // The dialog theme comes from the style port rather than being fixed here.
        val dialog = AppCompatDialog(activity, dialogStylePort.dialogStyleRes())
        val composeView =
            ComposeView(activity).apply {
                // The composition is disposed when the view tree's lifecycle owner is destroyed,
                // not merely when the view is detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    FebTheme {
                        Surface(modifier = Modifier.fillMaxSize()) {
                            imdbWebRouteContent(navKey, dialog, onBindSuccess)
                        }
                    }
                }
            }
        dialog.setContentView(composeView)
        dialog.setCancelable(true)
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @Composable
    private fun imdbWebRouteContent(
        navKey: ImdbWebNavKey,
        dialog: AppCompatDialog,
        onBindSuccess: ((String) -> Unit)?,
    ) {
        // The arguments are positional, so their order must match ImdbWebRoute's parameters. The
        // first lambda only closes the dialog.
        ImdbWebRoute(
            navKey.fileName,
            navKey.ossFid,
            navKey.url,
            navKey.fid,
            navKey.fromUid,
            navKey.shareFid,
            { dialog.dismiss() },
            { imdbId: String ->
                onBindSuccess?.invoke(imdbId)
                // The caller's callback, if any, receives the imdbId before the dialog is
                // dismissed. With a null callback, the dialog is only dismissed.
                dialog.dismiss()
            },
        )
    }
}
