package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.compose.theme.FebTheme

/**
 * The LazyItemScope receiver limits this to use as an item inside a lazy list.
 */
@Composable
internal fun LazyItemScope.moreItemContent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A 60x5dp rounded bar centred above the rest, styled like a drag handle; align overrides
        // the column's start alignment.
        Spacer(
            modifier = Modifier
                .width(60.dp)
                .height(5.dp)
                .background(FebTheme.colors.container, shape = MaterialTheme.shapes.medium)
                .align(Alignment.CenterHorizontally)
        )
        // Puts 12dp of space between the bar and whatever follows in the list.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
