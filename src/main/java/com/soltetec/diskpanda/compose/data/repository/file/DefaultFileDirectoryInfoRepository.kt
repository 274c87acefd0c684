/*
 * Repository that fetches a shared file's comment count, its latest update and its members, each
 * through one Api request decoded by doRequest. It keeps no state, so its suspend methods can be
 * called in any order.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.soltetec.diskpanda.model.ShareFileMemberResponse
import com.soltetec.diskpanda.model.ShareFileUpdate
import com.soltetec.diskpanda.model.ShareFileUpdateResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.doRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultFileDirectoryInfoRepository @Inject constructor(

    ) : FileDirectoryInfoRepository {

        /**
         * 获取文件的评论数
         */
       override suspend fun getFileCommentNum(fid: String, ownerUid: String): Int {
            // The body decodes to a map and the count is read from its "count" key; if that key is
            // missing, the cast to Int throws.
            return Api.getReviewNum(fid, ownerUid).doRequest<HashMap<String, Int>>()["count"] as Int
        }

    /**
     * 获取文件动态
     */
    override suspend fun getFileNotice(fid: String): List<ShareFileUpdate> {
           // Asks for page 1 with page size 1 and update type "0", so at most one update comes
           // back; a null list becomes an empty list.
           return ( Api.getShareFileUpdate(pageNum = 1,
                pageSize = 1,
                fid = fid,
                updateType = "0",
                ArrayList()
               ).doRequest<ShareFileUpdateResponse>().list
                ?: ArrayList())
        }

    /**
     * 获取文件的共享成员
     */
    override suspend fun getSubUsers(fid: String,fromUid:String): ShareFileMemberResponse {
           // Asks for only the first page of up to 10 members and returns the decoded response as
           // it is.
           return (Api.getShareMembers(fid,
               pageNum = 1,
               pageSize = 10,
               fromUid =fromUid).doRequest<ShareFileMemberResponse>())
        }
    }
