/*
 * Supplies a design-time preview that renders ArticleItem with fixed sample strings, flags,
 * counts, one shared link and no-op callbacks.
 */
@file:JvmName("ComposableSingletonsArticleItemKt")
package com.soltetec.diskpanda.compose.ui.channel

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.soltetec.diskpanda.model.SharedLink

/**
 * 文章item使用的预览
 */
@Preview
@Composable
fun articleItemPreview() {
    val linkList = listOf<SharedLink>(
        SharedLink(
            file_name = "1.sda",
            thumb = "",
            share_link = ""
        )
    )
    // Arguments are positional, so their order must match ArticleItem's parameter list; the five
    // trailing lambdas do nothing.
    ArticleItem(
        "", "", "leefas", "2023-02-02", "LV2",
        "Title", "Content", false, linkList, 100, true,
        200, {}, {}, {}, {}, {}
    )
}
