/*
 * Navigator extension that builds the book-source dialog key from plain arguments and navigates to
 * it; defaults match the key's own.
 */
@file:JvmName("ReadChooseBookSourceDialogNavKeyKt")

package com.soltetec.diskpanda.feature.book.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 选择书源弹窗。
 */
fun Navigator.navigateReadChooseBookSourceDialog(
    parentFid: String,
    fid: String,
    shareFid: String,
    shareUid: String,
    time: Long,
    epub: Int,
    novelId: String? = null,
    bookId: String? = null,
    sourceId: String? = null,
    chapterIndex: Int,
    selectSourceId: String = "",
) {
    // Arguments are positional, so reordering the key's String parameters would silently swap
    // values here.
    navigate(ReadChooseBookSourceDialogNavKey(
        parentFid,
        fid,
        shareFid,
        shareUid,
        time,
        epub,
        novelId,
        bookId,
        sourceId,
        chapterIndex,
        selectSourceId,
    ))
}
