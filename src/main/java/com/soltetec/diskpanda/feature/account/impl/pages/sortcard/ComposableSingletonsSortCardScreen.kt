/*
 * Supplies the sort-card save button's label: the localized save string in the theme's primary
 * color, at 16 sp and medium weight.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.sortcard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.android.resources.R

/**
 * SortCardScreen 中保存按钮（TextButton）的内容：以主题主色显示“保存”文字。
 */
@Composable
fun RowScope.saveButtonContent() {
    // The RowScope receiver lets this be passed wherever a button expects RowScope content.
    Text(
        text = stringResource(R.string.save),
        color = MaterialTheme.colorScheme.primary,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
    )
}
