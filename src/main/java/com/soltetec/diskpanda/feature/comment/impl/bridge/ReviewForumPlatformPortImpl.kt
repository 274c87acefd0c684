/*
 * Supplies forum settings for reviews: a bbs id chosen from the box type, a timestamped app id,
 * and account fields. The account fields are parsed from a fixed JSON BbsInfo each time they are
 * read.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.model.BbsInfo
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewForumPlatformPort
import com.soltetec.diskpanda.feature.comment.api.model.CommentBbsInfo
import com.soltetec.diskpanda.http.HttpUtils
import java.util.Locale
import javax.inject.Inject

class ReviewForumPlatformPortImpl @Inject constructor() : ReviewForumPlatformPort {

    /**
     * The embedded JSON is parsed anew on each call, so every read of bbsInfo or bbsUid does a
     * full Gson parse.
     */
    private fun defaultBbsInfo(): BbsInfo = FebBoxGsonHolder.instance.fromJson(
        "{\"add_time\":1598512420,\"auth\":\"YOUR_BBS_AUTH\",\"authkey\":\"YOUR_BBS_AUTHKEY\",\"author\":\"Sample_User\",\"avatar\":\"https://avatar.example/avatar.php?uid=11&size=middle\",\"bbs_uid\":\"11\",\"formhash\":\"YOUR_BBS_FORMHASH\",\"id\":\"14451\",\"uid\":\"14710508\"}",
        BbsInfo::class.java,
    )

    private fun BbsInfo.toDto(): CommentBbsInfo = CommentBbsInfo(
        bbs_uid = bbs_uid.orEmpty(),
        author = author.orEmpty(),
        auth = auth.orEmpty(),
        authkey = authkey.orEmpty(),
        formhash = formhash.orEmpty(),
    )

    /**
     * The music flag overrides boxType. Types 1, 2 and 3 map to 2, 36 and 37, and any other value
     * falls back to 2; for example, boxType 5 gives 2.
     */
    override fun resolveBbsId(boxType: Int, isMusicType: Boolean): Int = when {
        isMusicType  -> 57
        boxType == 1 -> 2
        boxType == 2 -> 36
        boxType == 3 -> 37
        else         -> 2
    }

    /**
     * Recomputed on each read as the current Unix time in seconds, followed directly by the MD5 of
     * the app id string with no separator.
     */
    override val bbsApiAppId: String get() {
        val ts = System.currentTimeMillis() / 1000
        val md5 = HttpUtils.md5("YOUR_BBS_APP_ID")
        return String.format(Locale.CHINA, "%d%s", ts, md5)
    }

    override val bbsInfo: CommentBbsInfo get() = defaultBbsInfo().toDto()

    override val bbsUid: String get() = defaultBbsInfo().bbs_uid ?: "qaq"
}
