package com.soltetec.diskpanda.compose.ui.music.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.invokeBgScaffoldContent(){
    // The 16.dp padding on each side around the 16.dp spacer makes the box 48.dp square.
    Box(Modifier.padding(16.dp)){
        Spacer(Modifier.size(16.dp))
    }
}
