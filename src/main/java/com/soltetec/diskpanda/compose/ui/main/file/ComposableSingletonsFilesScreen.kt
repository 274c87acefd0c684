/*
 * Holds composable lambdas for the add-file and search icons plus one that renders Avatars from a
 * fixed member list, all as top-level values.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.model.ShareFileMember

/**
 * Takes no arguments and draws a 20 dp icon, the same size as searchIconContent.
 */
val addFileIconContent: @Composable () -> Unit = {
    ImmutableImage(
        resId = R.mipmap.ic_add_file,
        modifier = Modifier.size(20.dp)
    )
}

val searchIconContent: @Composable () -> Unit = {
    ImmutableImage(
        resId = R.mipmap.ic_search,
        modifier = Modifier.size(20.dp)
    )
}

/**
 * Six members are passed while num is "10", so Avatars receives a count that differs from the list
 * size.
 */
val avatarsPreviewContent: @Composable () -> Unit = {
    Avatars(
        shareMembers = arrayListOf(
            ShareFileMember(userName = "1", nickName = "dasdas"),
            ShareFileMember(userName = "2", nickName = "21312"),
            ShareFileMember(userName = "3", nickName = "asdasdas"),
            ShareFileMember(userName = "4", nickName = "ffeea"),
            ShareFileMember(userName = "5", nickName = "erere"),
            ShareFileMember(userName = "6", nickName = "bd1dv")
        ),
        num = "10",
    )
}
