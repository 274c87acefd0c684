/*
 * Builds one request map per server call through a private helper. The helper puts the module name
 * under "module" and copies each non-null field after it, so an optional parameter left at null
 * simply vanishes from the request. The keys are the server's field names, which often differ from
 * the Kotlin parameter names. Callers must therefore pass arguments in the order each function
 * declares them. Several functions are aliases that call another builder, and the read-only
 * properties build a fresh map on every access.
 */
package com.soltetec.diskpanda.utils

/**
 * Request parameters of the legacy request layer. Each function returns a new map holding the
 * module (the server endpoint, see [Modules]) and its fields; the caller sends it, e.g. with
 * doRequest, request() or netRequestApiDeferred, which add the common fields. A null argument is
 * left out of the map. The arguments are typed Any? because they only travel in the map; callers
 * pass ids as String or Long and flags as Int or Boolean. List arguments are typed List<*>, or
 * List<String> where callers pass an empty literal such as arrayListOf().
 */
object Api {

    /*
     * Some requests are read both as a property (Api.rescanStatus) and through a function
     * (Api.getRescanStatus()); the properties' JVM getters are renamed so both exist.
     */

    private fun module(module: String, vararg fields: Pair<String, Any?>): HashMap<String, Any?> {
        // A new HashMap on each call, so a caller may add or change entries without touching any
        // other request.
        val map = HashMap<String, Any?>()
        // Written before the fields, so a field passed with the key "module" would replace it.
        map["module"] = module
        // Null values are skipped, not stored. For example, fileList("/", 1, "0", 1, 50) gives six
        // entries, module plus five fields, and no dir_only key.
        fields.forEach { (key, value) ->
            if (value != null) map[key] = value
        }
        return map
    }

    // Files

    fun getFileInfo(fid: Any?) = module("file_info", "fid" to fid)

    /**
     * fids is put in the map exactly as passed, whether the caller gives one id or a list; a null
     * group, share_fid or from_uid is left out.
     */
    fun fileDownloadUrl(fids: Any?, group: Any?, shareFid: Any?, fromUid: Any?) =
        module(
            Modules.FILE_DOWNLOAD_URL, "fids" to fids, "group" to group, "share_fid" to shareFid,
            "from_uid" to fromUid
        )

    /**
     * The page size goes out as "pagelimit", the key the paged requests in this object use.
     * dirOnly is sent only when a caller sets it.
     */
    fun fileList(path: Any?, order: Any?, parentId: Any?, page: Any?, pageLimit: Any?, dirOnly: Any? = null) =
        module(
            Modules.FILE_LIST, "path" to path, "order" to order, "parent_id" to parentId, "page" to page,
            "pagelimit" to pageLimit, "dir_only" to dirOnly
        )

    /** The files of a shared folder; shareUid is the uid of the user who shared it. */
    fun sharedFileList(
        shareFid: Any?,
        order: Any?,
        parentId: Any?,
        page: Any?,
        pageLimit: Any?,
        dirOnly: Any? = null,
        fromUid: Any? = null,
        shareUid: Any? = null,
    ) = module(
        Modules.SHARED_FILE_LIST, "fid" to shareFid, "order" to order, "parent_id" to parentId, "page" to page,
        "pagelimit" to pageLimit, "dir_only" to dirOnly, "from_uid" to (fromUid ?: shareUid)
    )

    /**
     * share_fid and from_uid are optional in effect: when either is null, it drops out of the
     * request.
     */
    fun deleteFile(fids: Any?, shareFid: Any?, fromUid: Any?) =
        module(Modules.DELETE_FILE, "fids" to fids, "share_fid" to shareFid, "from_uid" to fromUid)

    /**
     * fid and fromUid default to null, so a two-argument call sends just parent_id and name.
     */
    fun createDir(parentId: Any?, name: Any?, fid: Any? = null, fromUid: Any? = null) =
        module(Modules.CREATE_DIR, "parent_id" to parentId, "name" to name, "fid" to fid, "from_uid" to fromUid)

    /** Same module as [createDir]; nearby is passed through as given. */
    fun createFolder(folderName: Any?, parentFid: Any?, shareFid: Any?, fromUid: Any?, nearby: Any?) =
        module(
            "create_dir", "name" to folderName, "parent_id" to parentFid, "fid" to shareFid, "from_uid" to fromUid,
            "nearby" to nearby
        )

    /**
     * The share context uses the same share_fid and from_uid pair as deleteFile.
     */
    fun renameFile(fid: Any?, name: Any?, shareFid: Any?, fromUid: Any?) =
        module(Modules.RENAME_FILE, "fid" to fid, "name" to name, "share_fid" to shareFid, "from_uid" to fromUid)

    /**
     * The destination folder is sent under the short key "to", as in copyFile and the share copy
     * and move requests below.
     */
    fun moveFile(fids: Any?, toFid: Any?) = module(Modules.MOVE_FILE, "fids" to fids, "to" to toFid)

    fun copyFile(fids: Any?, toFid: Any?) = module(Modules.COPY_FILE, "fids" to fids, "to" to toFid)

    /**
     * Same keys as copyFileToShare, except that the last argument goes out as from_uid rather than
     * to_uid.
     */
    fun copyShareFile(fids: Any?, toFid: Any?, shareFid: Any?, fromUid: Any?) =
        module(Modules.COPY_SHARE_FILE, "fids" to fids, "to" to toFid, "share_fid" to shareFid, "from_uid" to fromUid)

    /**
     * The fromUid argument is sent under "to_uid", the key that moveFileToShare uses for its
     * toUid.
     */
    fun copyFileToShare(fids: Any?, toFid: Any?, shareFid: Any?, fromUid: Any?) =
        module(Modules.COPY_FILE_TO_SHARE, "fids" to fids, "to" to toFid, "share_fid" to shareFid, "to_uid" to fromUid)

    /**
     * Same four keys as copyFileToShare, under the move module.
     */
    fun moveFileToShare(fids: Any?, toFid: Any?, shareFid: Any?, toUid: Any?) =
        module(Modules.MOVE_FILE_TO_SHARE, "fids" to fids, "to" to toFid, "share_fid" to shareFid, "to_uid" to toUid)

    /**
     * Owner key is from_uid here, unlike moveFileToShare, which uses to_uid.
     */
    fun moveShareFileToSelf(fids: Any?, toFid: Any?, shareFid: Any?, fromUid: Any?) =
        module(
            Modules.MOVE_SHARE_FILE_TO_SELF, "fids" to fids, "to" to toFid, "share_fid" to shareFid,
            "from_uid" to fromUid
        )

    /**
     * Same keys as moveShareFileToSelf, under its own module.
     */
    fun moveShareFileToShare(fids: Any?, toFid: Any?, shareFid: Any?, fromUid: Any?) =
        module(
            Modules.MOVE_SHARE_FILE_TO_SHARE, "fids" to fids, "to" to toFid, "share_fid" to shareFid,
            "from_uid" to fromUid
        )

    /**
     * Same keys as moveShareFileToShare, under the copy module.
     */
    fun copyShareFileToShare(fids: Any?, toFid: Any?, shareFid: Any?, fromUid: Any?) =
        module(
            Modules.COPY_SHARE_FILE_TO_SHARE, "fids" to fids, "to" to toFid, "share_fid" to shareFid,
            "from_uid" to fromUid
        )

    /**
     * Takes a single fid, while cancelCollectFile takes fids, so the two requests are shaped
     * differently.
     */
    fun collectFile(fid: Any?, shareFid: Any?, fromUid: Any?) =
        module(Modules.COLLECT_FILE, "fid" to fid, "share_fid" to shareFid, "from_uid" to fromUid)

    /**
     * Only the fids are sent; there is no share context.
     */
    fun cancelCollectFile(fids: Any?) = module(Modules.CANCEL_COLLECT_FILE, "fids" to fids)

    /**
     * over is put in the map as given, so its type is the caller's choice.
     */
    fun markVideoWatch(fids: Any?, over: Any?) = module(Modules.MARK_VIDEO_WATCH, "fids" to fids, "over" to over)

    /**
     * The note text travels as "remark", not under its parameter name.
     */
    fun saveFileMark(ownerUid: Any?, fid: Any?, content: Any?) =
        module(Modules.SAVE_FILE_MARK, "owner_uid" to ownerUid, "fid" to fid, "remark" to content)

    /**
     * parent_id and fid are both sent, and either drops out when null.
     */
    fun removeRecentFile(parentId: Any?, fid: Any?) =
        module(Modules.REMOVE_RECENT_FILE, "parent_id" to parentId, "fid" to fid)

    /**
     * The folder to search is the fid argument, sent as "parent_id". excludeTypes becomes
     * "exclude_ext_type" and is omitted when left null.
     */
    fun searchFile(
        keyword: Any?,
        fid: Any?,
        ownerUid: Any?,
        private: Any?,
        page: Any?,
        pageLimit: Any?,
        shareFid: Any?,
        tagSearch: Any?,
        excludeTypes: Any? = null,
    ) = module(
        Modules.SEARCH_FILE, "keyword" to keyword, "parent_id" to fid, "owner_uid" to ownerUid, "private" to private,
        "page" to page, "pagelimit" to pageLimit, "share_fid" to shareFid, "tag_search" to tagSearch,
        "exclude_ext_type" to excludeTypes
    )

    /**
     * Same keys as searchFile, minus tag_search and exclude_ext_type, under the hint module.
     */
    fun searchFileHint(
        keyword: Any?,
        fid: Any?,
        ownerUid: Any?,
        private: Any?,
        page: Any?,
        pageLimit: Any?,
        shareFid: Any?,
    ) = module(
        "search_file_hint", "keyword" to keyword, "parent_id" to fid, "owner_uid" to ownerUid, "private" to private,
        "page" to page, "pagelimit" to pageLimit, "share_fid" to shareFid
    )

    /**
     * Five keys, any of which drops out when null; the search has no keyword.
     */
    fun searchMusicFile(parentId: Any?, shareFid: Any?, fromUid: Any?, page: Any?, pageLimit: Any?) =
        module(
            "search_music_file", "parent_id" to parentId, "share_fid" to shareFid, "from_uid" to fromUid,
            "page" to page, "pagelimit" to pageLimit
        )

    /**
     * A property getter, so each read builds a new map rather than sharing one.
     */
    val searchTypes: HashMap<String, Any?>
        get() = module("file_search_type_list")

    /**
     * Carries only the module.
     */
    fun searchHistory() = module(Modules.SEARCH_HISTORY)

    /**
     * One history entry is named by "id".
     */
    fun deleteSearchHistory(id: Any?) = module(Modules.DELETE_SEARCH_HISTORY, "id" to id)

    /**
     * Sends the folder fid alone.
     */
    fun searchDuplicateFiles(fid: Any?) = module("file_duplicate_dir", "fid" to fid)

    /**
     * Paged with page and pagelimit, alongside the share context of the file.
     */
    fun fileHistoryList(fid: Any?, shareFid: Any?, fromUid: Any?, page: Any?, pageLimit: Any?) =
        module(
            Modules.FILE_HISTORY, "fid" to fid, "share_fid" to shareFid, "from_uid" to fromUid, "page" to page,
            "pagelimit" to pageLimit
        )

    /**
     * historyId picks the version under history_id, and parentId is sent as parent_id.
     */
    fun saveAs(fid: Any?, parentId: Any?, shareFid: Any?, fromUid: Any?, historyId: Any?) =
        module(
            "file_history_save", "fid" to fid, "parent_id" to parentId, "share_fid" to shareFid,
            "from_uid" to fromUid, "history_id" to historyId
        )

    /**
     * One fid per request; the label requests below add a single "tag".
     */
    fun getImageLabels(fid: Any?) = module("img_tags_v2", "fid" to fid)

    /**
     * The label travels as "tag", one per request.
     */
    fun addImageLabel(fid: Any?, tag: Any?) = module("img_tag_add", "fid" to fid, "tag" to tag)

    /**
     * Uses the same two keys as addImageLabel.
     */
    fun deleteImageLabel(fid: Any?, tag: Any?) = module("img_tag_delete", "fid" to fid, "tag" to tag)

    /**
     * hls_code is fixed at 0 in every call; only fid and owner_uid vary.
     */
    fun getTranscodeStatus(fid: Any?, ownerUid: Any?) =
        module("video_ffmpeg_status_v3", "fid" to fid, "owner_uid" to ownerUid, "hls_code" to 0)

    /**
     * Takes a batch under "fids".
     */
    fun cancelHide(fids: Any?) = module("file_hide_delete", "fids" to fids)

    /**
     * The password goes as given under "password".
     */
    fun checkHideFilePsw(password: Any?) = module(Modules.CHECK_HIDE_FILE_PSW, "password" to password)

    /**
     * Carries only the module.
     */
    fun sendResetEmail() = module(Modules.SEND_RESET_EMAIL)

    /**
     * Eleven arguments are mapped to server keys: name to file_name, hashType to hash_type,
     * createTime to file_create_time and modifiedTime to file_update_time. Any argument left null
     * is omitted.
     */
    fun addFile(
        name: Any?,
        size: Any?,
        hash: Any?,
        hashType: Any?,
        ossFid: Any?,
        parentId: Any?,
        fid: Any?,
        fromUid: Any?,
        path: Any?,
        createTime: Any?,
        modifiedTime: Any?,
    ) = module(
        Modules.ADD_FILE, "file_name" to name, "size" to size, "hash" to hash, "hash_type" to hashType,
        "oss_fid" to ossFid, "parent_id" to parentId, "fid" to fid, "from_uid" to fromUid, "path" to path,
        "file_create_time" to createTime, "file_update_time" to modifiedTime
    )

    /**
     * The magnet text is sent under "url".
     */
    fun parseMagnet(content: Any?) = module(Modules.PARSE_MAGNET, "url" to content)

    // Sharing

    fun queryShareFile(shareKey: Any?, pwd: Any?) = module("file_share_query", "share_key" to shareKey, "pwd" to pwd)

    /**
     * type is passed through under the same name.
     */
    fun getSharedLinks(fid: Any?, type: Any?) = module(Modules.SHARED_LINKS, "fid" to fid, "type" to type)

    /**
     * The link key travels as "share_key", the key queryShareFile also uses.
     */
    fun deleteShareLink(key: Any?) = module(Modules.DELETE_SHARE_LINK, "share_key" to key)

    /**
     * expire and read_only are passed as given; there is no owner_uid, unlike checkShare.
     */
    fun shareLink(fids: Any?, readOnly: Any?, expire: Any?) =
        module(Modules.SHARE_LINK, "fids" to fids, "read_only" to readOnly, "expire" to expire)

    /** The share request with check = 1: asks whether the file may be shared, creating nothing. */
    fun checkShare(fid: Any?, ownerUid: Any?, type: Any?) =
        module(
            Modules.SHARE_LINK, "fids" to arrayListOf(fid), "owner_uid" to ownerUid, "pwd" to 0, "expire" to 0,
            "read_only" to 0, "type" to type, "check" to 1
        )

    /**
     * emails becomes email_list and uids becomes uid_list. uids defaults to null, so an invite by
     * email alone carries no uid_list.
     */
    fun shareFileToUser(readOnly: Any?, fid: Any?, ownerUid: Any?, emails: List<*>?, uids: List<*>? = null) =
        module(
            "user_share_invite", "read_only" to readOnly, "fid" to fid, "owner_uid" to ownerUid,
            "email_list" to emails, "uid_list" to uids
        )

    /**
     * invitePermission is sent as invite_permission.
     */
    fun setShareFilePermission(fid: Any?, invitePermission: Any?) =
        module("user_file_invite_update", "fid" to fid, "invite_permission" to invitePermission)

    /**
     * hideEmail is sent as hide_email.
     */
    fun setHideMemberEmail(fid: Any?, hideEmail: Any?) =
        module("file_share_hide_email_set", "fid" to fid, "hide_email" to hideEmail)

    /**
     * copy is passed through unchanged next to receive_uid.
     */
    fun removeShareMember(fid: Any?, receiveUid: Any?, copy: Any?) =
        module(Modules.REMOVE_SHARE_MEMBER, "fid" to fid, "receive_uid" to receiveUid, "copy" to copy)

    /**
     * Member permission uses the read_only key that shareLink also uses.
     */
    fun updateMemberPermission(fid: Any?, receiveUid: Any?, readOnly: Any?) =
        module("user_file_receive_update", "fid" to fid, "receive_uid" to receiveUid, "read_only" to readOnly)

    /**
     * The parameters are declared with copy first, so callers pass the copy flag before the fid.
     */
    fun unshared(copy: Any?, fid: Any?) = module(Modules.UN_SHARED, "fid" to fid, "copy" to copy)

    /**
     * The remark text goes out as "user_remark".
     */
    fun updateShareFolderRemark(fid: Any?, receiveUid: Any?, remark: Any?, ownerUid: Any?) =
        module(
            "user_file_receive_remark", "fid" to fid, "receive_uid" to receiveUid, "user_remark" to remark,
            "owner_uid" to ownerUid
        )

    /**
     * The new owner is sent as transfer_uid.
     */
    fun makeOwner(fid: Any?, transferUid: Any?) =
        module("user_share_file_transfer", "fid" to fid, "transfer_uid" to transferUid)

    /**
     * A single fid.
     */
    fun removeSubFile(fid: Any?) = module(Modules.REMOVE_SUB_FILE, "fid" to fid)

    /**
     * Carries only the module.
     */
    fun getLastShareUsers() = module(Modules.LAST_SHARE_USERS)

    /**
     * updateType goes as "type" and lastIds as "last_ids"; pageNum and pageSize use the usual page
     * and pagelimit keys.
     */
    fun getShareFileUpdate(pageNum: Any?, pageSize: Any?, fid: Any?, updateType: Any?, lastIds: List<String>?) =
        module(
            Modules.SHARE_FILE_UPDATE, "page" to pageNum, "pagelimit" to pageSize, "fid" to fid,
            "type" to updateType, "last_ids" to lastIds
        )

    /**
     * Paged notice list.
     */
    fun getShareFileNotice(page: Any?, pageLimit: Any?) =
        module(Modules.SHARE_FILE_NOTICE, "page" to page, "pagelimit" to pageLimit)

    /**
     * The notice is named by "id".
     */
    fun readNotice(id: Any?) = module(Modules.READ_NOTICE, "id" to id)

    /**
     * type is passed through as given.
     */
    fun getNoticeCount(type: Any?) = module(Modules.NOTICE_COUNT, "type" to type)

    // Account

    fun userInfo() = module(Modules.USER_INFO)

    /** Sets one user setting; [key] names it, e.g. "ignore_at_notice". */
    fun userSetting(key: Any?, value: Any?) = module("user_setting", "key" to key, "val" to value)

    /** Sets the user's country. */
    fun userSetting(countryCode: Any?) = module("user_setting", "key" to "country", "val" to countryCode)

    /**
     * brand becomes device_name and version becomes platform_version. receive is fixed at 1 in
     * every call.
     */
    fun bindDevice(token: Any?, brand: Any?, model: Any?, version: Any?, uid: Any?) =
        module(
            Modules.BIND_DEVICE, "token" to token, "device_name" to brand, "device_model" to model,
            "platform_version" to version, "receive" to 1, "uid" to uid
        )

    /** [type] is "add" or "delete". */
    fun blockUser(uid: Any?, type: Any? = null) = module(Modules.BLOCK_USER, "block_uid" to uid, "type" to type)

    // Channels and articles

    fun getUserArticleList(channelUid: Any?, page: Any?, pageLimit: Any? = null, hot: Any? = null) =
        module(
            Modules.USER_ARTICLE_LIST, "channel_uid" to channelUid, "hot" to hot, "use_channel_uid" to 1,
            "page" to page, "pagelimit" to pageLimit
        )

    /**
     * follow defaults to null and is then left out, so a one-argument call sends only channel_uid.
     */
    fun followChannel(channelUid: Any?, follow: Any? = null) =
        module(Modules.FOLLOW_CHANNEL, "channel_uid" to channelUid, "follow" to follow)

    /**
     * Only channel_uid is sent.
     */
    fun cancelFollowChannel(channelUid: Any?) = module(Modules.CANCEL_FOLLOW_CHANNEL, "channel_uid" to channelUid)

    /**
     * The notice value is passed as given.
     */
    fun updateChannelNotice(channelUid: Any?, notice: Any?) =
        module(Modules.UPDATE_CHANNEL_NOTICE, "channel_uid" to channelUid, "notice" to notice)

    /**
     * Only channel_uid is sent.
     */
    fun getSubscribeList(channelUid: Any?) = module(Modules.SUBSCRIBE_LIST, "channel_uid" to channelUid)

    /**
     * auto is fixed at 1, and period goes out as "type". It is omitted when null, since it
     * defaults to null.
     */
    fun subscribeChannel(channelUid: Any?, level: Any?, confirm: Any?, period: Any? = null) =
        module(
            Modules.SUBSCRIBE_CHANNEL, "channel_uid" to channelUid, "level" to level, "auto" to 1,
            "confirm" to confirm, "type" to period
        )

    /**
     * Same level, auto and type fields as subscribeChannel, without confirm, under the
     * subscribe_query module.
     */
    fun checkJoinChannel(channelUid: Any?, level: Any?, period: Any?) =
        module("channel/subscribe_query", "channel_uid" to channelUid, "level" to level, "auto" to 1, "type" to period)

    /**
     * Only channel_uid is sent.
     */
    fun cancelSubscribe(channelUid: Any?) = module(Modules.CANCEL_SUBSCRIBE, "channel_uid" to channelUid)

    /**
     * keyword and paging are sent alongside channel_uid.
     */
    fun getChannelSubscribeUsers(channelUid: Any?, keyword: Any?, page: Any?, pageLimit: Any?) =
        module(
            "channel/get_channel_subscribe_users", "channel_uid" to channelUid, "keyword" to keyword,
            "page" to page, "pagelimit" to pageLimit
        )

    /**
     * support is passed as given, under the same name.
     */
    fun likeArticle(articleId: Any?, support: Any?) =
        module(Modules.LIKE_ARTICLE, "article_id" to articleId, "support" to support)

    /**
     * Same support key as likeArticle, keyed by comment_id.
     */
    fun likeArticleReview(commentId: Any?, support: Any?) =
        module(Modules.LIKE_ARTICLE_REVIEW, "comment_id" to commentId, "support" to support)

    /**
     * content becomes "comment", images "img_list" and atId "at", the same keys sendReview uses.
     */
    fun sendArticleReview(articleId: Any?, content: Any?, images: List<String>?, atId: Any?) =
        module(
            Modules.SEND_ARTICLE_REVIEW, "article_id" to articleId, "comment" to content, "img_list" to images,
            "at" to atId
        )

    /**
     * Only article_id is sent.
     */
    fun deleteArticle(articleId: Any?) = module(Modules.DELETE_ARTICLE, "article_id" to articleId)

    /** The compressed comment image goes with its pixel size; the file is the upload part. */
    fun uploadCommentImg(articleId: Any?, width: Any?, height: Any?) =
        module(Modules.ARTICLE_IMG_UPLOAD, "article_id" to articleId, "width" to width, "height" to height)

    /**
     * reason and reasonId both default to null, and each is sent only when set.
     */
    fun reportArticle(articleId: Any?, reason: Any? = null, reasonId: Any? = null) =
        module(Modules.REPORT_ARTICLE, "article_id" to articleId, "reason" to reason, "reason_id" to reasonId)

    /**
     * Builds the same map as the reportReasonList property.
     */
    fun getReportReasonList() = module("channel/article_report_reason_list")

    @get:JvmName("reportReasonListValue")
    val reportReasonList: HashMap<String, Any?>
        get() = module("channel/article_report_reason_list")

    /**
     * Only article_id is sent.
     */
    fun getArticleDetail(articleId: Any?) = module("channel/article_detail", "article_id" to articleId)

    /** The uid of the channel named [channelId] (the path of a channel link). */
    fun queryChannelId(channelId: Any?) = module("channel/channel_name_query", "channel_id" to channelId)

    /**
     * sort is passed through next to the paging keys.
     */
    fun getArticleReviews(articleId: Any?, sort: Any?, page: Any?, pageLimit: Any?) =
        module(
            "channel/article_comment_list", "article_id" to articleId, "sort" to sort, "page" to page,
            "pagelimit" to pageLimit
        )

    /**
     * Paged only; there is no channel or article field.
     */
    fun getRecommendArticles(page: Any?, pageLimit: Any?) =
        module("channel/article_last_list_logined", "page" to page, "pagelimit" to pageLimit)

    /**
     * expireTime comes first in the parameters; setArticleTop passes its arguments in this order.
     */
    fun pinTopArticle(expireTime: Any?, articleId: Any?) =
        module("channel/article_top_up", "expire_time" to expireTime, "article_id" to articleId)

    /**
     * use_channel_uid is fixed at 1, as in getUserArticleList and searchRelatedArticle.
     */
    fun searchArticle(type: Any?, keyword: Any?, channelUid: Any?, page: Any?, pageLimit: Any?) =
        module(
            Modules.SEARCH_ARTICLE, "type" to type, "keyword" to keyword, "channel_uid" to channelUid,
            "use_channel_uid" to 1, "page" to page, "pagelimit" to pageLimit
        )

    /** Whether the user has unread channel messages ("unread_message_status"). */
    val unreadMsg: HashMap<String, Any?>
        get() = module(Modules.GET_UNREAD_MSG)

    /** One page of the user's message conversations ("conversation_list"). */
    fun getMessageSessionList(page: Any?, pageLimit: Any?) =
        module(Modules.GET_MESSAGE_CONVERSATION_LIST, "page" to page, "pagelimit" to pageLimit)

    /**
     * messageId and slideType travel as message_id and slide_type next to pagelimit; no page
     * number is sent.
     */
    fun getMessageList(toUid: Any?, messageId: Any?, pageLimit: Any?, slideType: Any?) =
        module(
            Modules.GET_MESSAGE_LIST, "to_uid" to toUid, "message_id" to messageId, "pagelimit" to pageLimit,
            "slide_type" to slideType
        )

    /** A text message, or a message of [messageType] such as "share_link". */
    fun sendMessage(toUid: Any?, message: Any?, messageType: Any? = "text") =
        module(Modules.SEND_MESSAGE, "to_uid" to toUid, "message" to message, "message_type" to messageType)

    /**
     * message_type is fixed to "image" and message to a fixed literal. The picture size goes as
     * img_width and img_height.
     */
    fun sendImageMessage(toUid: Any?, imageWidth: Any?, imageHeight: Any?) =
        module(
            "channel/send_message", "to_uid" to toUid, "message_type" to "image", "img_width" to imageWidth,
            "img_height" to imageHeight, "message" to ""
        )

    /**
     * Carries only the module.
     */
    fun readAllMsg() = module(Modules.READ_ALL_MSG)

    // Comments

    fun sendReview(atId: Any?, fid: Any?, content: Any?, ownerUid: Any?, images: Any?) =
        module(
            Modules.SEND_REVIEW, "fid" to fid, "comment" to content, "owner_uid" to ownerUid, "img_list" to images,
            "at" to atId
        )

    /**
     * Actor comments are keyed by comment_id and imdb_id.
     */
    fun deleteActorComment(commentId: Any?, imdbId: Any?) =
        module("actor_comment_delete", "comment_id" to commentId, "imdb_id" to imdbId)

    /**
     * Same two keys as deleteActorComment, under the movie module.
     */
    fun deleteMediaComment(commentId: Any?, imdbId: Any?) =
        module("movie_comment_delete", "comment_id" to commentId, "imdb_id" to imdbId)

    /**
     * The single commentId is wrapped in an array and sent as comment_ids.
     */
    fun getMediaCommentDetail(imdbId: Any?, commentId: Any?) =
        module("movie_comment_get", "imdb_id" to imdbId, "comment_ids" to arrayOf(commentId))

    /**
     * Wraps commentId in an array, as getMediaCommentDetail does.
     */
    fun getActorCommentDetail(imdbId: Any?, commentId: Any?) =
        module("actor_comment_get", "imdb_id" to imdbId, "comment_ids" to arrayOf(commentId))

    // Movies and TV

    fun getImdbDetail(imdbId: Any?, lang: Any?) = module(Modules.IMDB_DETAIL, "imdb_id" to imdbId, "lang" to lang)

    /**
     * Season episodes are paged with page and pagelimit, and lang is passed as given.
     */
    fun getEpisodeBySeason(imdbId: Any?, season: Any?, page: Any?, pageLimit: Any?, lang: Any?) =
        module(
            Modules.EPISODE_BY_SEASON, "imdb_id" to imdbId, "season" to season, "page" to page,
            "pagelimit" to pageLimit, "lang" to lang
        )

    /**
     * season defaults to null and is then left out of the request.
     */
    fun markTvShowWatch(imdbId: Any?, over: Any?, season: Any? = null) =
        module("movie/movie_mark_over", "imdb_id" to imdbId, "over" to over, "season" to season)

    /**
     * time is optional and dropped when null; shareMedia calls this without it.
     */
    fun getShareInfo(imdbId: Any?, time: Any? = null) = module("movie_share", "imdb_id" to imdbId, "time" to time)

    /**
     * Paged by page alone, without pagelimit; getActorList is the same module without page.
     */
    fun getVideoActors(imdbId: Any?, page: Any?) = module("imdb/actor_list", "imdb_id" to imdbId, "page" to page)

    /**
     * Only actor_id is sent.
     */
    fun getActorDetail(actorId: Any?) = module(Modules.ACTOR_DETAIL, "actor_id" to actorId)

    /**
     * boxType is sent as "type".
     */
    fun addMedia(imdbId: Any?, boxType: Any?) = module("movie_add", "imdb_id" to imdbId, "type" to boxType)

    /**
     * Only imdb_id is sent.
     */
    fun removeMedia(imdbId: Any?) = module("movie_delete", "imdb_id" to imdbId)

    /**
     * checkMediaExist is an alias of this builder.
     */
    fun checkMediaIn(imdbId: Any?) = module("movie_query", "imdb_id" to imdbId)

    /**
     * Only imdb_id is sent.
     */
    fun collectMedia(imdbId: Any?) = module("movie/movie_collect", "imdb_id" to imdbId)

    /**
     * A list of ids under the plural key imdb_ids.
     */
    fun deleteCollectMedia(imdbIds: List<*>?) = module("movie/movie_collect_delete", "imdb_ids" to imdbIds)

    /**
     * sortList is passed as given under sort_list, and boxType goes as "type".
     */
    fun sortMedia(sortList: Any?, boxType: Any?) = module("movie_sort", "sort_list" to sortList, "type" to boxType)

    /**
     * Two keys under the bind module.
     */
    fun bindFile(imdbId: Any?, fid: Any?) = module("video_bind_imdb_v2", "imdb_id" to imdbId, "fid" to fid)

    /**
     * Same module as bindFile, with oss_fid, share_fid and from_uid added. Null ones drop out, so
     * bindFileToMedia(null, fid, null, null, imdbId) gives the same map as bindFile(imdbId, fid).
     */
    fun bindFileToMedia(ossFid: Any?, fid: Any?, shareFid: Any?, fromUid: Any?, imdbId: Any?) =
        module(
            "video_bind_imdb_v2", "imdb_id" to imdbId, "fid" to fid, "oss_fid" to ossFid, "share_fid" to shareFid,
            "from_uid" to fromUid
        )

    /**
     * save_to_movie is 1 when saveToMovie is true and absent otherwise, because null values are
     * skipped. runtime and seconds are passed as given.
     */
    fun saveVideoProgress(
        fid: Any?,
        runtime: Any?,
        imdbId: Any?,
        shareFid: Any?,
        fromUid: Any?,
        seconds: Any?,
        saveToMovie: Boolean = false,
    ) = module(
        "user_video_progress_submit", "fid" to fid, "runtime" to runtime, "imdb_id" to imdbId,
        "share_fid" to shareFid, "from_uid" to fromUid, "seconds" to seconds,
        "save_to_movie" to if (saveToMovie) 1 else null
    )

    /**
     * videoId is sent as "vid".
     */
    fun getTrailerUrl(videoId: Any?) = module("youtube_download", "vid" to videoId)

    /**
     * Carries only the module.
     */
    fun getFilterCountryList() = module("imdb/country_list")

    /**
     * Carries only the module.
     */
    fun getGenreList() = module("imdb/cat_list")

    // Movie lists

    fun createMovieList(name: Any?, desc: Any?, imdbIds: Any?, width: Any? = null, height: Any? = null) =
        module(
            "movie/playlist_create", "name" to name, "desc" to desc, "imdb_ids" to imdbIds, "width" to width,
            "height" to height
        )

    /** Creates a movie list with an uploaded cover. */
    fun createMovieList(coverFid: Any?, name: Any?, desc: Any?, imdbIds: Any?) =
        module("movie/playlist_create", "cover_fid" to coverFid, "name" to name, "desc" to desc, "imdb_ids" to imdbIds)

    /**
     * This overload sends cover_fid; the four-argument overload below leaves it out.
     */
    fun editMovieList(id: Any?, coverFid: Any?, name: Any?, desc: Any?, imdbIds: Any?) =
        module(
            "movie/playlist_edit", "playlist_id" to id, "cover_fid" to coverFid, "name" to name, "desc" to desc,
            "imdb_ids" to imdbIds
        )

    /** Edits a movie list without changing its cover. */
    fun editMovieList(id: Any?, name: Any?, desc: Any?, imdbIds: Any?) =
        module("movie/playlist_edit", "playlist_id" to id, "name" to name, "desc" to desc, "imdb_ids" to imdbIds)

    /**
     * Sends a single playlist_id.
     */
    fun collectMovieList(id: Any?) = module("movie/playlist_collect", "playlist_id" to id)

    /**
     * Wraps the single id in a list under the plural key playlist_ids; deleteCollect delegates
     * here.
     */
    fun unCollectMovieList(id: Any?) = module("movie/playlist_collect_delete", "playlist_ids" to listOf(id))

    /**
     * Sends a single playlist_id.
     */
    fun deleteMovieList(id: Any?) = module("movie/playlist_delete", "playlist_id" to id)

    /**
     * Adds one imdb_id per request.
     */
    fun addMediaToMovieList(playlistId: Any?, imdbId: Any?) =
        module("movie/playlist_add_movie", "playlist_id" to playlistId, "imdb_id" to imdbId)

    // Music

    fun getAllMusic(sortBy: Any?, sort: Any?, page: Any?, pageLimit: Any?) =
        module("music/music_all", "sort_by" to sortBy, "sort" to sort, "page" to page, "pagelimit" to pageLimit)

    /**
     * name and type are passed as given.
     */
    fun getMusicTagFiles(name: Any?, type: Any?) = module("music/tag_search", "name" to name, "type" to type)

    /**
     * Carries only the module.
     */
    fun getMusicFilesSortByFolder() = module("music/music_dir")

    /**
     * Rebuilt on each read.
     */
    val recommendMusic: HashMap<String, Any?>
        get() = module("music/recommend_music")

    /**
     * fids is passed as given.
     */
    fun getMusicDownloadUrls(fids: Any?) = module("file_music_download", "fids" to fids)

    /**
     * dirFid defaults to null and is then omitted.
     */
    fun addMusicToFavorite(fids: List<*>?, dirFid: Any? = null) =
        module("music/music_collect", "fids" to fids, "dir_fid" to dirFid)

    /**
     * fids is passed as given, not typed as a list.
     */
    fun removeMusicFromFavorite(fids: Any?) = module("music/music_collect_delete", "fids" to fids)

    /**
     * fids is passed as given.
     */
    fun removeFilesFromMusic(fids: Any?) = module("music/music_remove", "fids" to fids)

    /**
     * musicListId goes as playlist_id, the key the music/playlist modules use.
     */
    fun addFileToMusicList(fids: List<*>?, musicListId: Any?, dirFid: Any?) =
        module("music/playlist_add_audio", "fids" to fids, "playlist_id" to musicListId, "dir_fid" to dirFid)

    /**
     * empty defaults to null and is sent only when a caller sets it.
     */
    fun createAudioList(parentId: Any?, fid: Any?, fromUid: Any?, empty: Any? = null) =
        module("music_list/create_auto", "parent_id" to parentId, "fid" to fid, "from_uid" to fromUid, "empty" to empty)

    /** Asks whether the folder holds audio files that an audio list could be made from. */
    fun checkAudioList(parentId: Any?, fid: Any?, fromUid: Any?) =
        module(Modules.AUDIO_DETECT, "parent_id" to parentId, "fid" to fid, "from_uid" to fromUid)

    /**
     * Same four keys as removeIgnoredFile, under the add module.
     */
    fun addIgnoredFile(fid: Any?, type: Any?, shareFid: Any?, fromUid: Any?) =
        module("ignore_list/add", "fid" to fid, "type" to type, "share_fid" to shareFid, "from_uid" to fromUid)

    /**
     * Mirrors addIgnoredFile key for key.
     */
    fun removeIgnoredFile(fid: Any?, type: Any?, shareFid: Any?, fromUid: Any?) =
        module("ignore_list/delete", "fid" to fid, "type" to type, "share_fid" to shareFid, "from_uid" to fromUid)

    // Albums

    fun getAlbumDetail(id: Any?) = module("album/detail", "album_id" to id)

    /**
     * Only album_id is sent, as in getAlbumDetail.
     */
    fun deleteAlbum(id: Any?) = module("album/delete", "album_id" to id)

    // Files (2)

    /** Whether the folders of [fid] and [to] ("0" for none) are inside shared folders. */
    fun checkFileSub(fid: Any?, to: Any?) = module("check_from_to", "fid" to fid, "to" to to)

    /**
     * A single fid.
     */
    fun getParentList(fid: Any?) = module("file_parent_list", "fid" to fid)

    /**
     * fromUid is sent next to the fid; there is no share_fid.
     */
    fun getFileDetailInfo(fid: Any?, fromUid: Any?) = module("file_more_info", "fid" to fid, "from_uid" to fromUid)

    /**
     * fileType goes as file_type and slideType as slide_type. No page number is sent, only
     * pagelimit.
     */
    fun imgUrlList(
        fileType: Any?,
        order: Any?,
        slideType: Any?,
        fid: Any?,
        pageLimit: Any?,
        shareFid: Any?,
        fromUid: Any?,
    ) = module(
        "file_img_list", "order" to order, "slide_type" to slideType, "file_type" to fileType, "fid" to fid,
        "pagelimit" to pageLimit, "share_fid" to shareFid, "from_uid" to fromUid
    )

    /**
     * Same module and keys as getImdbInfoByFile.
     */
    fun getFileImdbInfo(fid: Any?, lang: Any?, shareFid: Any?, fromUid: Any?) =
        module("file_imdb_info_v2", "fid" to fid, "lang" to lang, "share_fid" to shareFid, "from_uid" to fromUid)

    /** The imdb info bound to one file, looked up by its fid and oss_fid. */
    fun getFileImdbInfo2(fid: Any?, ossFid: Any?) = module("file_imdb_info", "fid" to fid, "oss_fid" to ossFid)

    /** Records that the file [fid] was opened. */
    fun saveOpenTime(fid: Any?) = module("file_open", "fid" to fid)

    /**
     * Takes a batch under "fids"; delMediaForId wraps one id in a list and calls this.
     */
    fun deleteFileReally(fids: Any?) = module("file_delete_really", "fids" to fids)

    /** Deletes the one file [id] for good, as [deleteFileReally] does for a batch. */
    fun delMediaForId(id: Any?) = deleteFileReally(listOf(id))

    /**
     * startTime is sent as start_time for every fid in the batch.
     */
    fun setFileHideTime(fids: Any?, startTime: Any?) = module(
        "file_hide_update",
        "fids" to fids, "start_time" to startTime
    )

    /**
     * Paged with page and pagelimit.
     */
    fun getHideFiles(page: Any?, pageLimit: Any?) = module("file_hide_list", "page" to page, "pagelimit" to pageLimit)

    /**
     * The password goes as given under "password".
     */
    fun savePsw(password: Any?) = module("user/private_dir_password_set", "password" to password)

    /**
     * fps defaults to null and is then left out; revolve is passed as given.
     */
    fun startTranscode(fid: Any?, ownerUid: Any?, revolve: Any?, fps: Any? = null) =
        module("file_hls_add", "fid" to fid, "owner_uid" to ownerUid, "revolve" to revolve, "fps" to fps)

    /**
     * Both sides of the copy carry their own share fid and uid: from_share_fid and from_uid,
     * to_share_fid and to_uid.
     */
    fun copyInternalShareFileToShare(
        fids: Any?,
        toFid: Any?,
        fromShareFid: Any?,
        fromUid: Any?,
        toShareFid: Any?,
        toUid: Any?,
    ) = module(
        "file_copy_sub_to_other_sub", "fids" to fids, "to" to toFid, "from_share_fid" to fromShareFid,
        "from_uid" to fromUid, "to_share_fid" to toShareFid, "to_uid" to toUid
    )

    /**
     * Carries only the module.
     */
    fun getHomeDirectory() = module("home_dirs_v2")

    /**
     * The same module that getMediaList and getAllImageFiles use, here with fid and paging only.
     */
    fun getHomeDirectoryFiles(fid: Any?, page: Any?, pageLimit: Any?) =
        module("home_dir_file_list_v2", "fid" to fid, "page" to page, "pagelimit" to pageLimit)

    /** The media of a home directory; the caller's [params] are sent as given. */
    fun getMediaList(params: Map<String, Any?>, lang: Any?) =
        module("home_dir_file_list_v2", *params.toList().toTypedArray(), "lang" to lang)

    /** Every image ([fid] "-1") or video ([fid] "-2") file, newest by creation time first. */
    fun getAllImageFiles(fid: Any?, page: Any?, pageLimit: Any?) =
        module(
            "home_dir_file_list_v2", "fid" to fid, "page" to page, "pagelimit" to pageLimit,
            "image_sort_by_create_time" to 1
        )

    /**
     * A single fid.
     */
    fun addHomeDirectory(fid: Any?) = module("home_dir_add", "fid" to fid)

    /**
     * A single fid.
     */
    fun deleteHomeDirectory(fid: Any?) = module("home_dir_delete", "fid" to fid)

    /**
     * enable is passed as given.
     */
    fun updateHomeDirectoryEnabled(fid: Any?, enable: Any?) = module(
        "home_dir_enable",
        "fid" to fid, "enable" to enable
    )

    /**
     * sort is passed as given.
     */
    fun updateHomeDirectoryOrder(sort: Any?) = module("home_dir_sort", "sort" to sort)

    /**
     * Carries only the module.
     */
    fun rescanFiles() = module("home_dir_file_reload")

    /**
     * Builds the same map as the rescanStatus property.
     */
    fun getRescanStatus() = module("home_dir_file_reload_status")

    /**
     * Same module as getRescanStatus().
     */
    @get:JvmName("rescanStatusValue")
    val rescanStatus: HashMap<String, Any?>
        get() = module("home_dir_file_reload_status")

    // Sharing (2)

    fun getShareMembers(fid: Any?, pageNum: Any?, pageSize: Any?, fromUid: Any?, keyword: Any? = null) =
        module(
            "user_file_receive_list", "fid" to fid, "page" to pageNum, "pagelimit" to pageSize, "from_uid" to fromUid,
            "key_word" to keyword
        )

    /**
     * type defaults to null and is then omitted.
     */
    fun deleteAllShareLink(fid: Any?, ownerUid: Any?, type: Any? = null) =
        module("user_share_link_delete_by_fid", "fid" to fid, "owner_uid" to ownerUid, "type" to type)

    /**
     * pwd is passed as given next to share_key.
     */
    fun getShareDownloadUrl(fids: Any?, shareKey: Any?, pwd: Any?) =
        module("file_download_copy_share", "fids" to fids, "share_key" to shareKey, "pwd" to pwd)

    /**
     * fids becomes save_fids and psw becomes pwd.
     */
    fun saveShareFiles(fids: Any?, shareKey: Any?, psw: Any?, parentId: Any?) =
        module("file_share_save", "share_key" to shareKey, "pwd" to psw, "save_fids" to fids, "parent_id" to parentId)

    /**
     * The same share_key and pwd pair as queryShareFile, plus folder and paging keys.
     */
    fun querySharedFile(shareKey: Any?, pwd: Any?, parentId: Any?, page: Any?, pageLimit: Any?) =
        module(
            "file_share_file_list_v2", "share_key" to shareKey, "pwd" to pwd, "parent_id" to parentId,
            "page" to page, "pagelimit" to pageLimit
        )

    /** The files the user has shared; "type" is fixed at 1 for this list. */
    fun getSharedFile(page: Any?, pageLimit: Any?) =
        module(Modules.MINE_SHARE_FILE, "page" to page, "pagelimit" to pageLimit, "type" to 1)

    /**
     * Paged with page and pagelimit only.
     */
    fun getReceiveFile(page: Any?, pageLimit: Any?) =
        module(Modules.RECEIVED_SHARE_FILE, "page" to page, "pagelimit" to pageLimit)

    /**
     * Paged with page and pagelimit only.
     */
    fun getSharedLinkFiles(page: Any?, pageLimit: Any?) =
        module("my_share_file_list", "page" to page, "pagelimit" to pageLimit)

    /**
     * Only pk is sent.
     */
    fun getKeyByPk(pk: Any?) = module("get_share_by_pk", "pk" to pk)

    // Account (2)

    fun getAuthToken() = module("auth_token")

    /**
     * The new name is sent as "newname".
     */
    fun updateUsername(name: Any?) = module("profile_edit", "newname" to name)

    /** Signs in the TV that shows the QR [code]. */
    fun doTvLogin(code: Any?) = module(Modules.TV_QR_CODE_LOGIN, "qrcode" to code)

    /** Whether the login code has been confirmed on another device; the reply carries the user once it has. */
    fun checkLoginCode(code: Any?) = module("user/login_code_query", "code" to code)

    /** Confirms the login [code] shown on another device, signing that device in as this user. */
    fun verifyLoginCode(code: Any?) = module("user/login_code_verify", "code" to code)

    /**
     * type becomes income_or_expenses, while fromType takes the "type" key.
     */
    fun getTransactionsList(type: Any?, fromType: Any?, page: Any?, pageLimit: Any?) =
        module("order_list", "income_or_expenses" to type, "type" to fromType, "page" to page, "pagelimit" to pageLimit)

    /**
     * type is passed as given next to the paging keys.
     */
    fun getIgnoredFilesList(type: Any?, page: Any?, pageLimit: Any?) =
        module("ignore_list/file_list", "type" to type, "page" to page, "pagelimit" to pageLimit)

    /**
     * Rebuilt on each read.
     */
    val trafficFlow: HashMap<String, Any?>
        get() = module("user_traffic_query")

    /**
     * Builds the same map as febCoinSubPackage and febCoinSubList.
     */
    fun getFebCoinSubPackage() = module("package_list_charge_sub")

    /**
     * Same module as getFebCoinSubPackage().
     */
    @get:JvmName("febCoinSubPackageValue")
    val febCoinSubPackage: HashMap<String, Any?>
        get() = module("package_list_charge_sub")

    /** The Febcoin packages that a subscription can renew with (list). */
    @get:JvmName("febCoinSubListValue")
    val febCoinSubList: HashMap<String, Any?>
        get() = module("package_list_charge_sub")

    /**
     * Rebuilt on each read.
     */
    val channelSubInfo: HashMap<String, Any?>
        get() = module("channel/sub_info")

    /**
     * Rebuilt on each read.
     */
    val subPlan: HashMap<String, Any?>
        get() = module(Modules.USER_CURRENT_PLAN)

    /**
     * Paged with page and pagelimit only.
     */
    fun getNews(page: Any?, pageLimit: Any?) = module("article/news_list", "page" to page, "pagelimit" to pageLimit)

    // Channels (2)

    fun getFollowUser(type: Any?, sort: Any?, page: Any?, pageLimit: Any?) =
        module("channel/follow_user_list", "type" to type, "sort" to sort, "page" to page, "pagelimit" to pageLimit)

    /** Followed users of one type, without paging arguments; the recent list asks for type 0. */
    fun getUserFollow(type: Any?) = module("channel/follow_user_list", "type" to type)

    /**
     * Paged with page and pagelimit only.
     */
    fun getFollowRecent(page: Any?, pageLimit: Any?) =
        module("channel/last_update_channel_list_v2", "page" to page, "pagelimit" to pageLimit)

    /**
     * Carries only the module.
     */
    fun checkNewArticle() = module("channel/article_last_check")

    /**
     * Sends articleId and pagelimit, with no page number.
     */
    fun getNextArticle(articleId: Any?, pageLimit: Any?) =
        module("channel/article_prev", "article_id" to articleId, "pagelimit" to pageLimit)

    /**
     * articleId is sent as exclude_article_id, and use_channel_uid is fixed at 1.
     */
    fun searchRelatedArticle(
        articleId: Any?,
        type: Any?,
        keyword: Any?,
        channelUid: Any?,
        page: Any?,
        pageLimit: Any?,
    ) = module(
        "channel/article_fuzzy_search", "keyword" to keyword, "type" to type, "channel_uid" to channelUid,
        "use_channel_uid" to 1, "page" to page, "pagelimit" to pageLimit, "exclude_article_id" to articleId
    )

    // Comments (2)

    fun getReviewNum(fid: Any?, ownerUid: Any?) = module("file_comment_count", "fid" to fid, "owner_uid" to ownerUid)

    /**
     * Same module as getReviewNum, but keyed by imdb_id instead of fid and owner_uid.
     */
    fun getMediaReviewNum(imdbId: Any?) = module("file_comment_count", "imdb_id" to imdbId)

    /**
     * getComments delegates here with the same argument order.
     */
    fun fileReviews(fid: Any?, ownerUid: Any?, page: Any?, pageLimit: Any?, sort: Any?) =
        module(
            "file_comment_list", "fid" to fid, "owner_uid" to ownerUid, "page" to page, "pagelimit" to pageLimit,
            "sort" to sort
        )

    /**
     * Movie comments are keyed by imdb_id and sorted by sort.
     */
    fun fileMediaReviews(imdbId: Any?, page: Any?, pageLimit: Any?, sort: Any?) =
        module("movie_comment_list", "imdb_id" to imdbId, "page" to page, "pagelimit" to pageLimit, "sort" to sort)

    /**
     * Same keys as fileMediaReviews, under the actor module.
     */
    fun fileActorReviews(imdbId: Any?, page: Any?, pageLimit: Any?, sort: Any?) =
        module("actor_comment_list", "imdb_id" to imdbId, "page" to page, "pagelimit" to pageLimit, "sort" to sort)

    /**
     * support is passed as given, next to the comment's file and owner.
     */
    fun likeReview(fid: Any?, ownerUid: Any?, commentId: Any?, support: Any?) =
        module(
            "file_comment_support", "fid" to fid, "owner_uid" to ownerUid, "comment_id" to commentId,
            "support" to support
        )

    /**
     * Same support and comment_id keys as likeReview, keyed by imdb_id.
     */
    fun likeMediaReview(imdbId: Any?, commentId: Any?, support: Any?) =
        module("movie_comment_support", "imdb_id" to imdbId, "comment_id" to commentId, "support" to support)

    /**
     * Same keys as likeMediaReview, under the actor module.
     */
    fun likeActorReview(imdbId: Any?, commentId: Any?, support: Any?) =
        module("actor_comment_support", "imdb_id" to imdbId, "comment_id" to commentId, "support" to support)

    /**
     * content becomes "comment", images "img_list" and atId "at".
     */
    fun sendMediaReview(atId: Any?, imdbId: Any?, content: Any?, images: List<*>?) =
        module("movie_comment", "imdb_id" to imdbId, "comment" to content, "img_list" to images, "at" to atId)

    /**
     * Same keys as sendMediaReview, under the actor module.
     */
    fun sendActorReview(atId: Any?, imdbId: Any?, content: Any?, images: List<*>?) =
        module("actor_comment", "imdb_id" to imdbId, "comment" to content, "img_list" to images, "at" to atId)

    /**
     * fid and ownerUid default to null, so a one-argument call sends only comment_id.
     */
    fun deleteComment(commentId: Any?, fid: Any? = null, ownerUid: Any? = null) =
        module("file_comment_delete", "comment_id" to commentId, "fid" to fid, "owner_uid" to ownerUid)

    /**
     * The single commentId is wrapped in an array as comment_ids.
     */
    fun getCommentDetail(ownerUid: Any?, fid: Any?, commentId: Any?) =
        module("file_comment_get", "owner_uid" to ownerUid, "fid" to fid, "comment_ids" to arrayOf(commentId))

    /**
     * type is passed as given, next to the comment id, the paging keys and sort.
     */
    fun getReplyById(
        fid: Any?,
        ownerUid: Any?,
        commentId: Any?,
        type: Any?,
        page: Any?,
        pageLimit: Any?,
        sort: Any?,
    ) = module(
        "file_comment_list_by_id", "fid" to fid, "owner_uid" to ownerUid, "comment_id" to commentId, "type" to type,
        "page" to page, "pagelimit" to pageLimit, "sort" to sort
    )

    /**
     * Same layout as getReplyById, keyed by imdb_id instead of fid and owner_uid.
     */
    fun getActorReplyById(imdbId: Any?, commentId: Any?, type: Any?, page: Any?, pageLimit: Any?, sort: Any?) =
        module(
            "actor_comment_list_by_id", "imdb_id" to imdbId, "comment_id" to commentId, "type" to type,
            "page" to page, "pagelimit" to pageLimit, "sort" to sort
        )

    // Movie lists (2)

    fun getMovieListDetail(id: Any?, sort: Any?, sortBy: Any?, page: Any?, pageLimit: Any?) =
        module(
            "movie/playlist_detail", "playlist_id" to id, "sort" to sort, "sort_by" to sortBy, "page" to page,
            "pagelimit" to pageLimit
        )

    // Music (2)

    fun getMusicHome(type: Any?, page: Any?, limit: Any?) =
        module("music/home_v2", "type" to type, "page" to page, "pagelimit" to limit)

    /**
     * Builds the same map as the musicHomeDiscovery property.
     */
    fun getMusicHomeDiscovery() = module("music/discovery")

    /**
     * Same module as getMusicHomeDiscovery().
     */
    @get:JvmName("musicHomeDiscoveryValue")
    val musicHomeDiscovery: HashMap<String, Any?>
        get() = module("music/discovery")

    /**
     * Paged with page and pagelimit only.
     */
    fun getFavoriteMusic(page: Any?, pageLimit: Any?) =
        module("music/music_collect_list", "page" to page, "pagelimit" to pageLimit)

    /**
     * Checks a single fid.
     */
    fun checkMusicFileFavorite(fid: Any?) = module("music/music_collect_check", "fid" to fid)

    /**
     * Paged with page and pagelimit only.
     */
    fun getMusicAlbumList(page: Any?, pageLimit: Any?) =
        module("music/album_list_v2", "page" to page, "pagelimit" to pageLimit)

    /**
     * Paged with page and pagelimit only.
     */
    fun getMusicListList(page: Any?, pageLimit: Any?) =
        module("music/playlist_list", "page" to page, "pagelimit" to pageLimit)

    /**
     * playlistId goes as playlist_id and the fids as a list.
     */
    fun removeMusicFromMusicList(fids: List<*>?, playlistId: Any?) =
        module("music/playlist_delete_audio", "playlist_id" to playlistId, "fids" to fids)

    // Albums (2)

    fun getAlbums(order: Any?, page: Any?, pageLimit: Any?) =
        module("album/list", "order" to order, "page" to page, "pagelimit" to pageLimit)

    /**
     * The two-argument form sends no cover_fid.
     */
    fun createAlbum(name: Any?, remark: Any?) = module("album/create", "name" to name, "remark" to remark)

    /**
     * Adds cover_fid; the cover comes first in the parameters.
     */
    fun createAlbum(coverFid: Any?, name: Any?, remark: Any?) =
        module("album/create", "name" to name, "remark" to remark, "cover_fid" to coverFid)

    /**
     * Sends no cover_fid.
     */
    fun editAlbum(id: Any?, name: Any?, remark: Any?) =
        module("album/edit", "album_id" to id, "name" to name, "remark" to remark)

    /**
     * The same edit, with cover_fid added.
     */
    fun editAlbum(id: Any?, coverFid: Any?, name: Any?, remark: Any?) =
        module("album/edit", "album_id" to id, "name" to name, "remark" to remark, "cover_fid" to coverFid)

    // Transfers

    fun getCloudDownloadList(type: Any?, page: Any?, pageLimit: Any?) =
        module(Modules.CLOUD_DOWNLOAD_TASK_LIST, "type" to type, "page" to page, "pagelimit" to pageLimit)

    /**
     * Paged with page and pagelimit only.
     */
    fun getRecentTorrent(page: Any?, pageLimit: Any?) =
        module("offline_download/torrent_file_list", "page" to page, "pagelimit" to pageLimit)

    /**
     * Paged with page and pagelimit only.
     */
    fun getFebTransferList(page: Any?, pageLimit: Any?) = module(
        "transfer_list",
        "page" to page, "pagelimit" to pageLimit
    )

    /**
     * The transfer is named by transfer_id, as in the transfer requests that follow.
     */
    fun getFebTransferDetail(id: Any?) = module("transfer_detail", "transfer_id" to id)

    /**
     * Only transfer_id is sent.
     */
    fun getFebTransferEmailList(id: Any?) = module("transfer_email_list", "transfer_id" to id)

    /**
     * Only transfer_id is sent.
     */
    fun getFebTransferLinks(id: Any?) = module("transfer_link_list", "transfer_id" to id)

    /**
     * Only transfer_id is sent.
     */
    fun deleteFebTransfer(id: Any?) = module("transfer_delete", "transfer_id" to id)

    /**
     * Only transfer_id is sent.
     */
    fun deleteAllFebTransferLinks(id: Any?) = module("transfer_link_clear", "transfer_id" to id)

    /**
     * email is sent next to transfer_id.
     */
    fun resendFebTransferEmail(email: Any?, id: Any?) = module(
        "transfer_email_resend",
        "email" to email, "transfer_id" to id
    )

    /**
     * Six fields, including expire, remark and notify, each left out when null.
     */
    fun sendTransferEmail(fids: Any?, transferId: Any?, email: Any?, expire: Any?, remark: Any?, notify: Any?) =
        module(
            "transfer_email_send", "fids" to fids, "transfer_id" to transferId, "email" to email,
            "expire" to expire, "remark" to remark, "notify" to notify
        )

    // Reading

    val fontList: HashMap<String, Any?>
        get() = module("epub/font_list")

    /**
     * Rebuilt on each read.
     */
    val novelVoice: HashMap<String, Any?>
        get() = module("epub/novel_voice_list")

    // Files (3)

    fun recentFiles(page: Any?, pageLimit: Any?) = module(
        "user_recent_file_v4",
        "page" to page, "pagelimit" to pageLimit
    )

    /**
     * parentId and order are both sent.
     */
    fun getFileListPreviewMode(parentId: Any?, order: Any?) =
        module("file_list_show_type", "parent_id" to parentId, "order" to order)

    /**
     * shareFid is sent as "fid", next to parent_id and from_uid.
     */
    fun getShareFileListPreviewMode(shareFid: Any?, order: Any?, parentId: Any?, fromUid: Any?) =
        module(
            "user_share_file_list_show_type", "order" to order, "parent_id" to parentId, "fid" to shareFid,
            "from_uid" to fromUid
        )

    /**
     * Uses the usual share_fid and from_uid pair.
     */
    fun hideFile(fid: Any?, shareFid: Any?, fromUid: Any?) =
        module(Modules.FILE_HIDE, "fid" to fid, "share_fid" to shareFid, "from_uid" to fromUid)

    /**
     * The name to check is sent as file_name.
     */
    fun checkFileExist(parentId: Any?, ownerUid: Any?, fileName: Any?) =
        module("file_exists_check", "parent_id" to parentId, "owner_uid" to ownerUid, "file_name" to fileName)

    /**
     * Same keys as checkFileExist, plus path.
     */
    fun checkFileExistByPath(parentId: Any?, ownerUid: Any?, fileName: Any?, path: Any?) =
        module(
            "file_exists_check_by_path", "parent_id" to parentId, "owner_uid" to ownerUid, "file_name" to fileName,
            "path" to path
        )

    /**
     * ownerUid is sent as check_uid.
     */
    fun queryUserSpace(ownerUid: Any?) = module("check_quota", "check_uid" to ownerUid)

    /**
     * Same module as uploadFileCover; clear is passed as given in place of the image type.
     */
    fun offFileCover(fid: Any?, shareFid: Any?, clear: Any?) =
        module("file_more_info_thumb_upload", "fid" to fid, "share_fid" to shareFid, "clear" to clear)

    /**
     * history_id picks the version; the file and share keys match fileHistoryList.
     */
    fun downloadFileHistory(fid: Any?, shareFid: Any?, fromUid: Any?, historyId: Any?) =
        module(
            "file_history_download", "fid" to fid, "history_id" to historyId, "share_fid" to shareFid,
            "from_uid" to fromUid
        )

    /**
     * Same four keys as downloadFileHistory.
     */
    fun recoverHistoryFile(fid: Any?, shareFid: Any?, fromUid: Any?, historyId: Any?) =
        module(
            "file_history_recovery", "fid" to fid, "history_id" to historyId, "share_fid" to shareFid,
            "from_uid" to fromUid
        )

    /**
     * Same four keys as downloadFileHistory.
     */
    fun deleteHistoryFile(fid: Any?, shareFid: Any?, fromUid: Any?, historyId: Any?) =
        module(
            "file_history_delete", "fid" to fid, "history_id" to historyId, "share_fid" to shareFid,
            "from_uid" to fromUid
        )

    /**
     * Same module and keys as getFileImdbInfo.
     */
    fun getImdbInfoByFile(fid: Any?, lang: Any?, shareFid: Any?, fromUid: Any?) =
        module("file_imdb_info_v2", "fid" to fid, "lang" to lang, "share_fid" to shareFid, "from_uid" to fromUid)

    /**
     * Only fid and owner_uid are sent.
     */
    fun transcodeJumpQueue(fid: Any?, ownerUid: Any?) =
        module("ffmpeg_vip_queue_jump", "fid" to fid, "owner_uid" to ownerUid)

    /**
     * The url is sent as given.
     */
    fun getHlsCastUrl(url: Any?) = module("video_hls_cast_url", "url" to url)

    /**
     * Sends share_key; lastSaveFolder is the same module without it.
     */
    fun getLastFolder(shareKey: Any?) = module("user_last_save_dir", "share_key" to shareKey)

    /**
     * Same module as getLastFolder, without share_key.
     */
    val lastSaveFolder: HashMap<String, Any?>
        get() = module("user_last_save_dir")

    /**
     * operator, day and type are passed as given, next to the paging and share keys.
     */
    fun getUserShareFileUpdate(
        page: Any?,
        pageLimit: Any?,
        shareFid: Any?,
        fid: Any?,
        operator: Any?,
        day: Any?,
        type: Any?,
    ) = module(
        "share_activity_list", "page" to page, "pagelimit" to pageLimit, "share_fid" to shareFid, "fid" to fid,
        "operator" to operator, "day" to day, "type" to type
    )

    /**
     * type is passed as given.
     */
    fun getNotificationsList(type: Any?, page: Any?, pageLimit: Any?) =
        module("user_activity_list", "type" to type, "page" to page, "pagelimit" to pageLimit)

    /**
     * type is passed as given.
     */
    fun readAllNotice(type: Any?) = module("activity_read_all", "type" to type)

    /**
     * The keyword is sent as "q", unlike searchAllUser, which uses "keyword".
     */
    fun searchUser(keyword: Any?, page: Any?, pageLimit: Any?) =
        module("user_search_by_username", "q" to keyword, "page" to page, "pagelimit" to pageLimit)

    /**
     * The keyword is sent as "keyword".
     */
    fun searchAllUser(keyword: Any?, page: Any?, pageLimit: Any?) =
        module("user/search", "keyword" to keyword, "page" to page, "pagelimit" to pageLimit)

    /**
     * Alias of fileReviews, with arguments in the same order.
     */
    fun getComments(fid: Any?, ownerUid: Any?, page: Any?, pageLimit: Any?, sort: Any?) =
        fileReviews(fid, ownerUid, page, pageLimit, sort)

    // Channels (3)

    fun getChannelSub(page: Any?, pageLimit: Any?, expireOnly: Any?) =
        module("channel/user_subscribe_list", "page" to page, "pagelimit" to pageLimit, "expire_only" to expireOnly)

    /**
     * Only channel_uid is sent.
     */
    fun rejoinChannel(channelUid: Any?) = module("channel/subscribe_restart", "channel_uid" to channelUid)

    /**
     * Alias of rejoinChannel.
     */
    fun reJoinChannel(channelUid: Any?) = rejoinChannel(channelUid)

    // Movies (3)

    fun getTheater(type: Any?, page: Any?, pageLimit: Any?, lang: Any?) =
        module("movie/home", "type" to type, "page" to page, "pagelimit" to pageLimit, "lang" to lang)

    /**
     * The same four keys as getTheater, under the playlist module.
     */
    fun getRecommend(type: Any?, page: Any?, pageLimit: Any?, lang: Any?) =
        module("movie/home_playlist", "type" to type, "page" to page, "pagelimit" to pageLimit, "lang" to lang)

    /**
     * type is passed as given.
     */
    fun getMediaFolder(fid: Any?, type: Any?) = module("movie/movie_dir_list", "fid" to fid, "type" to type)

    /**
     * The id is sent as streaming_id.
     */
    fun getStreamingDetail(id: Any?, page: Any?, pageLimit: Any?) =
        module("movie/streaming_detail", "streaming_id" to id, "page" to page, "pagelimit" to pageLimit)

    /**
     * The id is sent as festival_id.
     */
    fun getFestivalDetail(id: Any?, page: Any?, pageLimit: Any?) =
        module("movie/festival_detail", "festival_id" to id, "page" to page, "pagelimit" to pageLimit)

    /**
     * Only type, page, pagelimit and title are given without defaults. The five filters default to
     * null and are left out, so searchMedia(1, 1, 20, "x") sends five entries.
     */
    fun searchMedia(
        type: Any?,
        page: Any?,
        pageLimit: Any?,
        title: Any?,
        sort: Any? = null,
        year: Any? = null,
        country: Any? = null,
        genre: Any? = null,
        contentRating: Any? = null,
    ) = module(
        "movie_search", "type" to type, "page" to page, "pagelimit" to pageLimit, "title" to title, "sort" to sort,
        "year" to year, "country" to country, "genre" to genre, "content_rating" to contentRating
    )

    /**
     * Same module as getVideoActors, without page.
     */
    fun getActorList(imdbId: Any?) = module("imdb/actor_list", "imdb_id" to imdbId)

    /**
     * Alias of checkMediaIn.
     */
    fun checkMediaExist(imdbId: Any?) = checkMediaIn(imdbId)

    /**
     * Alias of getShareInfo, with time left out.
     */
    fun shareMedia(imdbId: Any?) = getShareInfo(imdbId)

    /**
     * Paged list of movie lists.
     */
    fun getMovieList(page: Any?, pageLimit: Any?) = module(
        "movie/playlist_list",
        "page" to page, "pagelimit" to pageLimit
    )

    /**
     * Paged with page and pagelimit only.
     */
    fun getCollectMovieList(page: Any?, pageLimit: Any?) =
        module("movie/playlist_collect_list", "page" to page, "pagelimit" to pageLimit)

    /**
     * Paged with page and pagelimit only.
     */
    fun getCollectList(page: Any?, pageLimit: Any?) =
        module("movie/movie_collect_list", "page" to page, "pagelimit" to pageLimit)

    /**
     * Alias of collectMovieList.
     */
    fun collectPlayList(id: Any?) = collectMovieList(id)

    /**
     * Alias of unCollectMovieList, so the id is sent wrapped in playlist_ids.
     */
    fun deleteCollect(id: Any?) = unCollectMovieList(id)

    /**
     * The cover and its pixel size are sent as cover_fid, width and height.
     */
    fun editMovieListCover(id: Any?, coverFid: Any?, width: Any?, height: Any?) =
        module(
            "movie/playlist_upload_cover", "playlist_id" to id, "cover_fid" to coverFid, "width" to width,
            "height" to height
        )

    // Books

    fun getBookList(over: Any?, sort: Any?, ext: Any?, keyword: Any?, page: Any?, pageLimit: Any?) =
        module(
            "epub/search", "over" to over, "sort" to sort, "ext" to ext, "file_name" to keyword, "page" to page,
            "pagelimit" to pageLimit
        )

    /**
     * Same filters as getBookList, with keyword also sent as file_name, plus book_group_id.
     */
    fun getCustomBookList(id: Any?, over: Any?, sort: Any?, ext: Any?, keyword: Any?, page: Any?, pageLimit: Any?) =
        module(
            "epub/group_file_list", "book_group_id" to id, "over" to over, "sort" to sort, "ext" to ext,
            "file_name" to keyword, "page" to page, "pagelimit" to pageLimit
        )

    /**
     * Carries only the module.
     */
    fun getBookGroupList() = module("epub/group_list")

    /**
     * Only the group name is sent.
     */
    fun createBooksGroup(name: Any?) = module("epub/group_create", "name" to name)

    /**
     * The group is named by book_group_id, as in the group requests below.
     */
    fun renameBookGroup(id: Any?, name: Any?) = module("epub/group_rename", "book_group_id" to id, "name" to name)

    /**
     * Only book_group_id is sent.
     */
    fun deleteBookGroup(id: Any?) = module("epub/group_delete", "book_group_id" to id)

    /**
     * Only book_group_id is sent.
     */
    fun moveBookGroupToTop(id: Any?) = module("epub/group_top_up", "book_group_id" to id)

    /**
     * sort is passed as given.
     */
    fun saveBookGroupSort(sort: Any?) = module("epub/group_sort", "sort" to sort)

    /**
     * fids is passed as given.
     */
    fun addFileToBookGroup(id: Any?, fids: Any?) = module("epub/group_add_file", "book_group_id" to id, "fids" to fids)

    /**
     * Same keys as addFileToBookGroup.
     */
    fun removeFileFromBookGroup(id: Any?, fids: Any?) =
        module("epub/group_delete_file", "book_group_id" to id, "fids" to fids)

    // Music (3)

    fun getMusicNewAddOrHiRes(type: Any?) = module("music/added_and_lossless_list", "type" to type)

    /**
     * A single fid.
     */
    fun getMusicLabels(fid: Any?) = module("music_tags", "fid" to fid)

    /**
     * One tag per request.
     */
    fun addMusicLabel(fid: Any?, tag: Any?) = module("music_tag_add", "fid" to fid, "tag" to tag)

    /**
     * Same keys as addMusicLabel.
     */
    fun deleteMusicLabel(fid: Any?, tag: Any?) = module("music_tag_delete", "fid" to fid, "tag" to tag)

    /**
     * Ten tag fields, each keyed by its own name. Any left null is omitted, so only the fields a
     * caller sets are sent.
     */
    fun saveMusicInfo(
        fid: Any?,
        title: Any?,
        artist: Any?,
        album: Any?,
        track: Any?,
        composer: Any?,
        lyricist: Any?,
        date: Any?,
        disc: Any?,
        genre: Any?,
    ) = module(
        "music/music_info_edit_v2", "fid" to fid, "title" to title, "artist" to artist, "album" to album,
        "track" to track, "composer" to composer, "lyricist" to lyricist, "date" to date, "disc" to disc,
        "genre" to genre
    )

    /**
     * fromText is sent as from_text and toText as to_text; type is passed as given.
     */
    fun replaceMusicInfo(fids: Any?, type: Any?, fromText: Any?, toText: Any?) =
        module("music/music_info_replace", "fids" to fids, "type" to type, "from_text" to fromText, "to_text" to toText)

    /**
     * rand is passed as given.
     */
    fun getMusicStationFiles(rand: Any?) = module("music/recommend_music_rand", "rand" to rand)

    /**
     * A single fid.
     */
    fun similarMusic(fid: Any?) = module("music/similar_music", "fid" to fid)

    /**
     * Paged with page and pagelimit for one album_id.
     */
    fun getAlbumMusics(albumId: Any?, page: Any?, pageLimit: Any?) =
        module("music/album_music_v2", "album_id" to albumId, "page" to page, "pagelimit" to pageLimit)

    /**
     * custom is sent as is_custom.
     */
    fun updateAlbumCustomCover(albumId: Any?, custom: Any?) =
        module("music/album_cover_custom", "album_id" to albumId, "is_custom" to custom)

    /**
     * The cover and its pixel size are sent next to album_id.
     */
    fun saveMusicAlbumCover(albumId: Any?, coverFid: Any?, width: Any?, height: Any?) =
        module("music/album_cover", "album_id" to albumId, "cover_fid" to coverFid, "width" to width, "height" to height)

    /**
     * type stands in place of an id, next to the cover fields.
     */
    fun saveMusicCover(type: Any?, coverFid: Any?, width: Any?, height: Any?) =
        module("music/list_cover", "type" to type, "cover_fid" to coverFid, "width" to width, "height" to height)

    /**
     * custom is sent as is_custom, as in updateAlbumCustomCover.
     */
    fun updateMusicListCustomCover(type: Any?, custom: Any?) =
        module("music/list_cover_custom", "type" to type, "is_custom" to custom)

    /**
     * Only artist_id is sent.
     */
    fun getMusicArtistDetail(artistId: Any?) = module("music/artist_music", "artist_id" to artistId)

    /**
     * Paged with page and pagelimit for one artist_id.
     */
    fun getMusicArtistMusics(artistId: Any?, page: Any?, pageLimit: Any?) =
        module("music/artist_music_list", "artist_id" to artistId, "page" to page, "pagelimit" to pageLimit)

    /**
     * top is passed as given.
     */
    fun toTopMusicArtist(artistId: Any?, top: Any?) = module("music/artist_top", "artist_id" to artistId, "top" to top)

    /**
     * top is passed as given, under playlist_id.
     */
    fun toTopMusicList(musicListId: Any?, top: Any?) = module("music/playlist_top", "playlist_id" to musicListId, "top" to top)

    /**
     * sortBy goes as sort_by and sort as sort.
     */
    fun getMusicListDetail(musicListId: Any?, sortBy: Any?, sort: Any?) =
        module("music/playlist_detail", "playlist_id" to musicListId, "sort_by" to sortBy, "sort" to sort)

    /**
     * Calls getMusicListDetail with the fixed sort_by and sort values shown; getMusicListFiles and
     * getMusicListCoverFiles build the same map.
     */
    fun getMusicListInfo(musicListId: Any?) = getMusicListDetail(musicListId, "", "asc")

    /**
     * Identical to getMusicListInfo.
     */
    fun getMusicListFiles(musicListId: Any?) = getMusicListDetail(musicListId, "", "asc")

    /**
     * Identical to getMusicListInfo.
     */
    fun getMusicListCoverFiles(musicListId: Any?) = getMusicListDetail(musicListId, "", "asc")

    /**
     * top is passed as given, under album_id.
     */
    fun toTopMusicAlbum(albumId: Any?, top: Any?) = module("music/album_top", "album_id" to albumId, "top" to top)

    /**
     * Uses the usual share_fid and from_uid pair.
     */
    fun getLyric(fid: Any?, shareFid: Any?, fromUid: Any?) =
        module("get_lyric_by_music_file", "fid" to fid, "share_fid" to shareFid, "from_uid" to fromUid)

    /**
     * name and artist are passed as given.
     */
    fun musicLyricsSearch(fid: Any?, name: Any?, artist: Any?) =
        module("music/lyrics_search", "fid" to fid, "name" to name, "artist" to artist)

    /**
     * name and artist are passed as given.
     */
    fun searchAlbum(name: Any?, artist: Any?) = module("music/search_album", "name" to name, "artist" to artist)

    /**
     * Same two keys as searchAlbum.
     */
    fun searchMusicInfoByTitleArtist(name: Any?, artist: Any?) =
        module("music/search_music_info", "name" to name, "artist" to artist)

    /**
     * name is sent as "keyword" and size as "pagelimit".
     */
    fun searchMusicInfo(name: Any?, type: Any?, page: Any?, size: Any?) =
        module("music/music_search2", "keyword" to name, "type" to type, "page" to page, "pagelimit" to size)

    /**
     * tagId is sent as tag_id.
     */
    fun getSoundCapeMusicFiles(tagId: Any?, page: Any?, pageLimit: Any?) =
        module("music/tag_music_list", "tag_id" to tagId, "page" to page, "pagelimit" to pageLimit)

    /**
     * fid and owner_uid are both sent.
     */
    fun getAudioList(fid: Any?, ownerUid: Any?) = module("music_list/detail", "fid" to fid, "owner_uid" to ownerUid)

    /**
     * Only the fields given are sent; any left null is omitted.
     */
    fun editAudioList(fid: Any?, ownerUid: Any?, title: Any?, remark: Any?) =
        module(Modules.EDIT_AUDIO_LIST, "fid" to fid, "owner_uid" to ownerUid, "title" to title, "remark" to remark)

    /** The new order goes as music_fids; the answer is the list detail after sorting. */
    fun sortAudioList(fid: Any?, ownerUid: Any?, ids: Any?) =
        module(Modules.SORT_AUDIO_LIST, "fid" to fid, "owner_uid" to ownerUid, "music_fids" to ids)

    /** [fids] may be left out; an empty list creates an empty music list. */
    fun createMusicList(name: Any?, desc: Any?, coverFid: Any?, fids: Any? = null) =
        module("music/playlist_create", "name" to name, "desc" to desc, "cover_fid" to coverFid, "fids" to fids)

    /**
     * Sends the cover's width and height but no cover_fid.
     */
    fun createMusicListWithCover(name: Any?, desc: Any?, fids: Any?, width: Any?, height: Any?) =
        module(
            "music/playlist_create", "name" to name, "desc" to desc, "fids" to fids, "width" to width,
            "height" to height
        )

    /**
     * coverFid defaults to null and is then left out.
     */
    fun editMusicList(id: Any?, name: Any?, desc: Any?, fids: Any?, coverFid: Any? = null) =
        module(
            "music/playlist_edit", "playlist_id" to id, "name" to name, "desc" to desc, "fids" to fids,
            "cover_fid" to coverFid
        )

    /**
     * Sends the cover's width and height but no fids or cover_fid.
     */
    fun editMusicListWithCover(id: Any?, name: Any?, desc: Any?, width: Any?, height: Any?) =
        module(
            "music/playlist_edit", "playlist_id" to id, "name" to name, "desc" to desc, "width" to width,
            "height" to height
        )

    /**
     * The same module and keys as editMovieListCover; uploadMusicListCover delegates here.
     */
    fun editMusicListCover(id: Any?, coverFid: Any?, width: Any?, height: Any?) =
        module(
            "music/playlist_upload_cover", "playlist_id" to id, "cover_fid" to coverFid, "width" to width,
            "height" to height
        )

    /** The file goes in the "file_img" form part. */
    fun uploadFileCover(fid: Any?, shareFid: Any?) =
        module("file_more_info_thumb_upload", "fid" to fid, "share_fid" to shareFid, "type" to "image/jpg")

    /**
     * Alias of editMusicListCover.
     */
    fun uploadMusicListCover(id: Any?, coverFid: Any?, width: Any?, height: Any?) =
        editMusicListCover(id, coverFid, width, height)

    /**
     * custom is sent as custom_cover here, not is_custom as in updateMusicListCustomCover.
     */
    fun toggleMusicListCoverCustom(id: Any?, custom: Any?) =
        module("music/playlist_cover_custom", "playlist_id" to id, "custom_cover" to custom)

    /**
     * Only playlist_id is sent.
     */
    fun deleteMusicList(id: Any?) = module("music/playlist_delete", "playlist_id" to id)

    /**
     * Only playlist_id is sent.
     */
    fun removeMissingFiles(id: Any?) = module("music/playlist_clear", "playlist_id" to id)

    // Remaining with evidence

    fun updateChannelName(name: Any?) = userSetting("channel_name", name)

    /**
     * Goes through userSetting with the key "channel_desc", as updateChannelName does with
     * "channel_name".
     */
    fun updateChannelDesc(desc: Any?) = userSetting("channel_desc", desc)

    /**
     * Passes expireTime before articleId, in the order pinTopArticle declares.
     */
    fun setArticleTop(articleId: Any?, expireTime: Any?) = pinTopArticle(expireTime, articleId)

    /**
     * Alias of likeArticle.
     */
    fun supportArticle(articleId: Any?, support: Any?) = likeArticle(articleId, support)

    /** The pictures and videos of an album folder. */
    fun getAlbumPictures(fid: Any?, order: Any?, page: Any?, pageSize: Any?) =
        module(
            Modules.FILE_LIST, "path" to "", "order" to order, "page" to page, "dir_only" to 0, "parent_id" to fid,
            "pagelimit" to pageSize, "image_and_video_only" to 1
        )

    /** Adds the folder shared with the user (notice [pk]) under [parentId]. */
    fun addShareFile(pk: Any?, parentId: Any?) =
        module("user_share_invite_receive", "pk" to pk, "parent_id" to parentId)

    /** The episode before ("prev"), after ("next") or both around [imdbId]. */
    fun getEpisodeListBoth(imdbId: Any?, type: Any?) =
        module("imdb/episode_prev_next", "episode_imdb_id" to imdbId, "type" to type)

    /**
     * Same six keys as copyInternalShareFileToShare, under the move module.
     */
    fun moveShareFileToAnoShare(
        fids: Any?,
        toFid: Any?,
        fromShareFid: Any?,
        fromUid: Any?,
        toShareFid: Any?,
        toUid: Any?,
    ) = module(
        "file_move_sub_to_other_sub", "fids" to fids, "to" to toFid, "from_share_fid" to fromShareFid,
        "from_uid" to fromUid, "to_share_fid" to toShareFid, "to_uid" to toUid
    )

    /**
     * Alias of updateChannelNotice.
     */
    fun setFollowNotice(channelUid: Any?, notice: Any?) = updateChannelNotice(channelUid, notice)

    /** The speed test servers (lists "our" and "third") offered to Android clients. */
    fun getTestServer() = module("test_network_url", "platform" to "android")

    /** Answers a family space invite from [masterUid]: [accept] 1 joins, 0 refuses. */
    fun acceptFamilyInvite(masterUid: Any?, accept: Any?) =
        module(Modules.FAMILY_INVITE_ACCEPT, "master_uid" to masterUid, "accept" to accept)
}
