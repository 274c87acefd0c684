/*
 * Wraps the Material 3 Switch with a 12 dp height and theme colours: the thumb is primary in both
 * states, the track is primary at 30% alpha when on and FebTheme container when off. A disabled
 * checked switch fades the thumb to 30% and the track to 20%.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.compose.theme.FebTheme

@Composable
fun DefaultSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The height is appended after the caller's modifier, so it comes last in the chain.
    val empty = modifier.height(12.dp)

    Switch(
        checked = checked,
        onCheckedChange = { onCheckedChange(it) },
        modifier = empty,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor =  MaterialTheme.colorScheme.primary,
            checkedTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f),
            uncheckedThumbColor = MaterialTheme.colorScheme.primary,
            uncheckedTrackColor = FebTheme.colors.container,
            disabledCheckedThumbColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f),
            disabledCheckedTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)
        )
    )

}
