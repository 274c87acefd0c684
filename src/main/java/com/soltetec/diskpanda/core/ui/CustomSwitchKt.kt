/*
 * Wraps the Material3 Switch with 12 dp of padding and theme colors: a primary-colored thumb in
 * both states, a translucent primary track when checked, and the FebTheme container color as the
 * unchecked track.
 */
@file:JvmName("CustomSwitchKt")
package com.soltetec.diskpanda.core.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.designsystem.FebTheme

@Composable
fun DefaultSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The padding is chained after the caller's modifier. Only the checked disabled colors are
    // overridden, so a disabled unchecked switch keeps the SwitchDefaults colors.
    Switch(
        checked = checked,
        onCheckedChange = { onCheckedChange(it) },
        modifier = modifier.padding(12.dp),
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = MaterialTheme.colorScheme.primary,
            checkedTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f),
            uncheckedThumbColor = MaterialTheme.colorScheme.primary,
            uncheckedTrackColor = FebTheme.colors.container,
            disabledCheckedThumbColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f),
            disabledCheckedTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
        )
    )
}
