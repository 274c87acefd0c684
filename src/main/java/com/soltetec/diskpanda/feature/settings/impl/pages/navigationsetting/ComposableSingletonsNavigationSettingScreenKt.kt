@file:JvmName("ComposableSingletonsNavigationSettingScreenKt")
package com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.android.resources.R

// Content of the save TextButton.
internal val saveButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = androidx.compose.ui.res.stringResource(R.string.save),
        color = MaterialTheme.colorScheme.primary
    )
}
