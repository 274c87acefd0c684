/*
 * Supplies two IDE previews that render the home file and media item composables with fixed sample
 * arguments, so their layout can be checked without live data.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.util.FileShareType

@Composable
@Preview(showSystemUi = true)
fun normalFileItemPreview() {
    // The arguments are positional sample values, and the bare Modifier companion adds no size or
    // styling.
    HomeNormalFileItem(
        "test",
        FileShareType.EMPTY,
        false,
        "", true,
        false,
        true,
        "10",
        Modifier
    )
}


@Composable
@Preview(showSystemUi = true)
fun mediaFileItemPreview() {
    // This preview passes mostly empty strings and small fixed numbers, and its modifier pins the
    // item to 154 by 231 dp.
    HomeMediaFileItem(
        "",
        "",
        "",
        "",
        false,
        "",
        "",
        1,
        10,
        2,
        "",
        modifier = Modifier.size(154.dp, 231.dp)
    )
}
