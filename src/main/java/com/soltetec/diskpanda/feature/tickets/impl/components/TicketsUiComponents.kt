package com.soltetec.diskpanda.feature.tickets.impl.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Label text is fixed English, not a string resource, so it is not localized.
 */
@Composable
fun RowScope.cancelButtonContent() {
    Text("Cancel")
}

@Composable
fun RowScope.okButtonContent() {
    Text("OK")
}
