/*
 * Holds reusable composable lambdas: a "later" label in the main blue color for button rows, and a
 * sample permission screen with one camera item and no-op actions.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.android.resources.R
import androidx.compose.ui.res.colorResource
import com.soltetec.diskpanda.feature.account.api.bridge.PermissionRequestItem
import androidx.compose.ui.res.stringResource

/**
 * The RowScope receiver lets this lambda be passed as the row-shaped content slot that Material
 * buttons take.
 */
internal val laterButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.later), color = colorResource(R.color.mainBlue))
}

// Sample screen with a single camera permission item.
internal val permissionRequestContent: @Composable () -> Unit = {
    PermissionRequestScreen(
        listOf(PermissionRequestItem("camera_permission", "Camera rationale", "Go to settings for camera")),
        false,
        {},
        {}
    )
}
