/*
 * Holds the string identifiers the app uses, as compile-time constants in one stateless object, so
 * code names each value by a Kotlin name instead of repeating the literal. Every member is a const
 * val, so the compiler inlines each value where it is used. Changing a string here only takes
 * effect in code that is recompiled against it. Values are lowercase names; some carry a
 * slash-separated prefix (offline_download, epub, music_list, imdb, channel, user) that groups
 * related entries, and some carry a version suffix such as _v2.
 */
package com.soltetec.diskpanda.utils

/**
 * The object holds only constants, so it has no state and nothing needs to be initialized or
 * called in any order.
 */
object Modules {
    /**
     * The Kotlin name and its string often differ: TV_QR_CODE_LOGIN resolves to qrcode_scan. When
     * tracing where a value is used, search for the string as well as the name.
     */
    const val TV_QR_CODE_LOGIN = "qrcode_scan"
    const val FILE_LIST = "file_list"
    const val FILE_RECOVERY = "file_recovery"
    /**
     * The version lives only in the value: the name FILE_DOWNLOAD_URL carries no suffix, but the
     * string ends in _v3.
     */
    const val FILE_DOWNLOAD_URL = "file_download_v3"
    const val REG = "user_reg_google"
    const val LOGIN = "user_login_google"
    const val GET_USERNAME = "user_get_username"
    /**
     * UPLOAD_AVATAR and USER_UPDATE_AVATAR (further down) both resolve to user_update_avatar.
     * Editing one of them alone makes the two names yield different strings.
     */
    const val UPLOAD_AVATAR = "user_update_avatar"
    const val USER_INFO = "user_info"

    /**
     * The offline_download/ prefix is written into each string, not added by this object. The same
     * prefix appears again in RECENT_TORRENT_LIST near the end.
     */
    const val CLOUD_DOWNLOAD_TASK_LIST = "offline_download/task_list"
    const val TORRENT_DOWNLOAD = "offline_download/parse_torrent"
    const val PARSE_MAGNET = "offline_download/parse_magnet"
    const val CREATE_CLOUD_DOWNLOAD = "offline_download/add_task"
    const val DELETE_CLOUD_TASK = "offline_download/delete_task"
    /**
     * Only these two values use the epub/ prefix.
     */
    const val USER_SETTING = "epub/user_setting"
    const val VOICE_LIST = "epub/novel_voice_list"
    /**
     * The subscription pair (verify, query) and the one-off GOOGLE_ORDER_VERIFY are three distinct
     * strings, differing only by the sub_ segment and the last word.
     */
    const val GOOGLE_SUB_ORDER_VERIFY = "google_sub_order_verify"
    const val GOOGLE_SUB_ORDER_QUERY = "google_sub_order_query"
    const val GOOGLE_ORDER_VERIFY = "google_order_verify"
    const val FILE_RECYCLE_BIN = "file_recycle_bin"
    const val FILE_DELETE_ACTUALLY = "file_delete_actually"
    const val FILE_IMG_LIST = "file_img_list"
    const val USER_AMOUNT_LOG = "user_amount_log"
    const val PACKAGE_LIST_SPACE = "package_list_space"
    const val USER_CURRENT_PLAN = "user_current_plan"
    const val FILE_SHARE_QUERY = "file_share_query"
    const val BUY_SPACE_AMOUNT = "buy_space_amount"
    const val USER_RENEW_CHECK = "user_renew_check"
    const val USER_UPDATE_AVATAR = "user_update_avatar"
    const val PACKAGE_LIST_CHARGE = "package_list_charge"
    const val VIP_PACKAGE_LIST = "package_list_vip_v2" // 套餐列表
    /**
     * PAY_PAGE_INFO resolves to plain pay_page, while PAY_PAGE_QUERY resolves to pay_page_query.
     */
    const val PAY_PAGE_QUERY = "pay_page_query"
    const val PAY_PAGE_INFO = "pay_page"
    const val COPY_FILE = "file_copy"
    const val CANCEL_COLLECT_FILE = "file_collect_cancel_v2"
    const val COLLECT_FILE = "file_collect_v2"
    const val FILE_COLLECT_LIST = "file_collect_list_v2"
    const val MOVE_FILE = "file_move"
    const val MINE_SHARE_FILE = "user_share_list"
    /**
     * The music_list/ group continues further down, from MUSIC_LIST_SCAN_AUDIO to GET_AUDIO_URL.
     * All of its values share that prefix.
     */
    const val SORT_AUDIO_LIST = "music_list/sort"
    const val EDIT_AUDIO_LIST = "music_list/edit"
    const val AUDIO_DETECT = "music_list/audio_detect"
    const val CREATE_MUSIC_LIST_AUTO = "music_list/create_auto"
    const val SHARE_LINK = "file_share"
    const val PROFILE_EDIT = "profile_edit"
    const val FAMILY_USER_LIST = "family_user_list"
    const val FAMILY_INVITE = "family_invite"
    const val FAMILY_USER_DELETE = "family_user_delete"
    const val FAMILY_INVITE_ACCEPT = "family_invite_accept"
    const val FAMILY_QUIT = "family_quit"
    const val SHARED_FILE_LIST = "user_share_file_list"
    const val RECEIVED_SHARE_FILE = "user_receive_file_list"
    const val SHARE_FILE_MEMBERS = "user_file_receive_list"
    const val REMOVE_SHARE_MEMBER = "user_file_receive_delete"
    /**
     * Values for moving and copying between shared locations follow one pattern: sub_to_sub here,
     * and later sub_to_other_sub, to_sub and to_self.
     */
    const val MOVE_SHARE_FILE_TO_SHARE = "file_move_sub_to_sub"

    const val COPY_SHARE_FILE_TO_SHARE = "file_copy_sub_to_sub"
    const val COPY_SHARE_FILE = "file_copy_to_self"
    const val MOVE_SHARE_FILE_TO_SELF = "file_move_to_self"
    const val UN_SHARED = "user_share_file_delete"
    /**
     * The imdb/ prefix groups the actor, detail and episode values. Of these, only IMDB_DETAIL
     * carries a version, as imdb_info_v2.
     */
    const val GET_ACTOR = "imdb/actor_list"
    const val IMDB_DETAIL = "imdb/imdb_info_v2"
    const val LAST_SHARE_USERS = "last_share_user_list"
    const val SHARE_FILE_MAKE_OWNER = "user_share_file_transfer"
    const val ACTOR_DETAIL = "imdb/actor_detail"
    const val EPISODE_BY_SEASON = "imdb/episode_list"
    const val REMOVE_RECENT_FILE = "user_recent_file_delete"
    const val BLOCK_USER = "file_comment_block"
    const val BLOCK_USER_LIST = "file_comment_block_user_list"
    const val CHANGE_MEMBER_PERMISSION = "user_file_receive_update"
    const val DELETE_ALL_LINK = "user_share_link_delete_by_fid"
    const val MUSIC_LIST_SCAN_AUDIO = "music_list/scan_audio"
    const val GET_AUDIO_LIST = "music_list/detail"
    const val DELETE_AUDIO_ITEM = "music_list/delete_file"
    const val ADD_AUDIO_TO_LIST = "music_list/add_file"
    const val GET_AUDIO_URL = "music_list/music_download"
    const val MARK_VIDEO_WATCH = "video_over"
    const val RENAME_FILE = "file_rename"
    const val FILE_REVIEW_LIST = "file_comment_list"
    const val SEND_REVIEW = "file_comment"
    const val TRANSLATE = "subtitle_trans"
    const val GET_VIDEO_SUBTITLES = "file_subtitle_auto"
    /**
     * DELETE_FILE resolves to file_delete_v2. It is a separate string from FILE_DELETE_ACTUALLY
     * (file_delete_actually) declared above.
     */
    const val DELETE_FILE = "file_delete_v2"

    const val FILE_PARENT_LIST = "file_parent_list"
    const val FILE_HISTORY = "file_history_list"
    const val FILE_SHARE_HIDE_EMAIL_SET = "file_share_hide_email_set"
    const val FILE_HIDE = "file_hide"
    const val DEVICE_LIST = "device_list"
    const val SAVE_FILES = "file_share_save"
    const val SHARED_LINKS = "file_share_list"
    const val DELETE_SHARE_LINK = "user_share_link_delete"
    const val GET_FILE_SHARE_LINKS = "channel/article_share_link_create"
    const val SHARE_FILE_NOTICES = "file_activity_list"
    const val NOTICE_COUNT = "user_activity_unread_count"
    const val SHARE_FILE_NOTICE = "user_activity_list"
    const val READ_NOTICE = "user_activity_read"
    /**
     * SHARE_FILE_UPDATE_V2 and SHARE_FILE_UPDATE are two separate strings that differ only by the
     * _v2 suffix. Both are available to callers.
     */
    const val SHARE_FILE_UPDATE_V2 = "share_activity_list_v2"
    const val SHARE_FILE_UPDATE = "share_activity_list"
    const val FILE_HISTORY_DOWNLOAD = "file_history_download"
    const val FILE_HISTORY_SAVE_AS = "file_history_save"
    const val FILE_HISTORY_RECOVER = "file_history_recovery"
    /**
     * BIND_DEVICE is the bare string device. The other device values all extend it with a suffix,
     * such as device_list or device_quit_web.
     */
    const val BIND_DEVICE = "device"
    const val FILE_HISTORY_DELETE = "file_history_delete"
    const val SET_HIDE_FILE_TIME = "file_hide_update"
    const val DEVICE_LIST_WEB = "device_list_web"
    const val DEVICE_QUIT = "device_quit"
    const val DEVICE_QUIT_WEB = "device_quit_web"
    const val FILE_HIDE_LIST = "file_hide_list"
    /**
     * CANCEL_HIDE_ILE resolves to file_hide_delete.
     */
    const val CANCEL_HIDE_ILE = "file_hide_delete"
    /**
     * The channel/ prefix covers a long run of values down to UPDATE_CHANNEL_NOTICE, and also
     * GET_FILE_SHARE_LINKS above.
     */
    const val FOLLOW_CHANNEL = "channel/follow"
    const val CANCEL_FOLLOW_CHANNEL = "channel/follow_delete"
    /**
     * Only the private-directory values use the user/ prefix. Other user values use an underscore
     * instead, such as user_info.
     */
    const val SEND_RESET_EMAIL = "user/private_dir_send_email"
    const val CHECK_HIDE_FILE_PSW = "user/private_dir_password_verify"
    const val USER_ARTICLE_LIST = "channel/article_list"
    const val PRIVATE_DIR_PASSWORD_SET = "user/private_dir_password_set"
    const val SEARCH_HISTORY = "user_search_history_list"
    const val DELETE_SEARCH_HISTORY = "user_search_history_delete"
    /**
     * The name suffixes do not match the values: RECENT_FILE resolves to user_recent_file_v2, and
     * RECENT_FILE_v3 resolves to user_recent_file_v4.
     */
    const val RECENT_FILE = "user_recent_file_v2"
    const val RECENT_FILE_v3 = "user_recent_file_v4"
    const val SAVE_FILE_MARK = "file_remark"
    const val SEARCH_FILE = "file_search_v2"
    const val CREATE_DIR = "create_dir"
    const val ADD_FILE = "file_add"
    const val UPLOAD_ARTICLE_IMG = "channel/article_image_upload"
    const val ARTICLE_IMG_UPLOAD = "channel/article_comment_upload"
    const val USER_ARTICLE_DETAIL = "channel/article_detail"
    const val USER_ARTICLE_REVIEW_LIST = "channel/article_comment_list"
    const val LIKE_ARTICLE = "channel/article_support"
    const val LIKE_ARTICLE_REVIEW = "channel/article_comment_support"
    const val REPORT_ARTICLE_REASON_LIST = "channel/article_report_reason_list"
    const val REPORT_ARTICLE = "channel/article_report"
    const val SEND_ARTICLE_REVIEW = "channel/article_comment"
    const val GET_MESSAGE_LIST = "channel/message_list"
    const val GET_UNREAD_MSG = "channel/message_unread_status"
    const val SEND_MESSAGE = "channel/send_message"
    const val SUBSCRIBE_CHANNEL = "channel/subscribe"
    const val SUBSCRIBE_LIST = "channel/level_list"
    const val CANCEL_SUBSCRIBE = "channel/subscribe_delete"
    const val EDIT_ARTICLE = "channel/article_edit"
    const val PUBLISH_ARTICLE = "channel/article_add"
    const val SEARCH_ARTICLE = "channel/article_search"
    const val DELETE_ARTICLE = "channel/article_delete"
    const val DELETE_ARTICLE_REVIEW = "channel/article_comment_delete"
    const val GET_MESSAGE_CONVERSATION_LIST = "channel/message_conversation_list"
    const val UPLOAD_CHANNEL_BG = "channel/background_pic_edit"
    const val READ_ALL_MSG = "channel/message_all_read"
    const val UPDATE_CHANNEL_NOTICE = "channel/follow_notice_update"
    const val RECEIVE_SHARED_FILE = "user_share_invite_receive"
    const val SHARE_FILE_INVITE = "user_share_invite"
    const val SETTING_FILE_PERMISSION = "user_file_invite_update"
    const val RECENT_TORRENT_LIST = "offline_download/torrent_file_list"
    const val COPY_INTERNAL_SHARE_FILE_TO_OTHER_SHARE = "file_copy_sub_to_other_sub"
    const val COPY_FILE_TO_SHARE = "file_copy_to_sub"
    const val MOVE_FILE_TO_SHARE = "file_move_to_sub"
    /**
     * REMOVE_SUB_FILE resolves to user_receive_exit.
     */
    const val REMOVE_SUB_FILE = "user_receive_exit"
}
