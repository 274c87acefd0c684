package com.soltetec.diskpanda.feature.account.impl.pages.febcoin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.model.CoinHistory

// region composables
// List entry: a String is drawn as a section header, a CoinHistory as a history row; anything else draws nothing.
@Composable
private fun renderItem(index: Int, item: Any) {
    // The when has no else branch, so any other item type emits no UI; index is not used here.
    when (item) {
        is String -> {
            // The header fills the row width so the container background spans the whole list, not
            // just the text.
            Text(
                text = item,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(FebTheme.colors.container, RectangleShape)
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                color = FebTheme.colors.tertiaryText,
                fontSize = 13.sp,
            )
        }

        is CoinHistory -> {
            // The row layout lives in CoinHistoryItemRow; only CoinHistory values reach it.
            CoinHistoryItemRow(item)
        }
    }
}

// endregion
