/*
 * Opens the comments for a shared-file update item, using both a Context and a Navigator.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

interface AccountStackRootCommentOpenPlatformPort {
    /**
     * 打开 [ShareFileUpdateListItem] 对应的评论。
     */
    fun onUserActivityOpenComment(context: Context, navigator: Navigator, item: ShareFileUpdateListItem)
}
