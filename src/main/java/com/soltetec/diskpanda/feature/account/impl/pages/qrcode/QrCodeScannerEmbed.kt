/*
 * Hosts the QR scan fragment inside Compose through a FragmentContainerView that keeps a saved
 * view id. The update block looks the fragment up by tag and adds it only if it is absent, then
 * points its scan callback at the newest caller lambda. When the composable leaves composition,
 * the tagged fragment is removed. If no FragmentActivity is found in the context chain, nothing is
 * shown.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.qrcode

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow

/**
 * The same tag is used to find the fragment in update and to remove it on dispose, so only one
 * scan fragment is tracked at a time.
 */
private const val QR_CODE_SCAN_FRAGMENT_TAG = "QrCodeScanFragment"

/**
 * Embeds [QrCodeScanFragment] in a FragmentContainerView.
 *
 * @param onScanResult Called when a QR code is scanned.
 */
@Composable
fun QrCodeScannerEmbed(
    onScanResult: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // This returns before emitting any UI when the context chain holds no FragmentActivity, since
    // a fragment manager is needed.
    val activity = context.findFragmentActivity() ?: return

    // The id is saved so every update call targets the same container across recompositions and
    // activity recreation.
    val containerId = rememberSaveable { View.generateViewId() }
    // The fragment's callback reads this state when a scan arrives, so it calls the lambda from
    // the latest composition.
    val currentOnScanResult = rememberUpdatedState(onScanResult)

    // This is keyed on activity, so the removal also runs if the activity instance changes.
    DisposableEffect(activity) {
        onDispose {
            activity.supportFragmentManager.findFragmentByTag(QR_CODE_SCAN_FRAGMENT_TAG)?.let { fragment ->
                activity.supportFragmentManager.commit(allowStateLoss = true) {
                    remove(fragment)
                }
            }
        }
    }

    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { ctx ->
            FragmentContainerView(ctx).apply {
                id = containerId
                // A scan fragment restored with the activity targets this saved id; its view is
                // put back into the new container here.
                activity.supportFragmentManager.onContainerAvailable(this)
            }
        },
        update = { container ->
            val fragmentManager = activity.supportFragmentManager
            var fragment = fragmentManager.findFragmentByTag(QR_CODE_SCAN_FRAGMENT_TAG) as? QrCodeScanFragment
            if (fragment == null) {
                fragment = QrCodeScanFragment.newInstance()
                // commitNow attaches the fragment at once, so the next update finds it by tag and
                // does not add a second one.
                fragmentManager.commitNow(allowStateLoss = true) {
                    replace(container.id, fragment, QR_CODE_SCAN_FRAGMENT_TAG)
                }
            }
            fragment.onScanResult = { result -> currentOnScanResult.value(result) }
        },
    )
}

/**
 * Unwraps ContextWrapper layers through baseContext. A theme wrapper around an activity resolves
 * to that activity, and a base context that is not a wrapper gives null.
 */
private fun Context.findFragmentActivity(): FragmentActivity? = when (this) {
    is FragmentActivity -> this
    is ContextWrapper -> baseContext.findFragmentActivity()
    else -> null
}
