package com.soltetec.diskpanda.compose.ui.account

import android.content.Context
import com.soltetec.diskpanda.model.UserInfoModel
import kotlinx.coroutines.flow.Flow

/**
 * Maps each user-info value to the more-action menu labels of the replies tab.
 */
fun Flow<UserInfoModel?>.repliesMoreActionFlow(context: Context): Flow<List<String>> =
    ReplyNoticeFlow(this, context)

/**
 * Maps each user-info value to the more-action menu labels of the "@me" tab.
 */
fun Flow<UserInfoModel?>.atMeMoreActionFlow(context: Context): Flow<List<String>> =
    AtNoticeFlow(this, context)
