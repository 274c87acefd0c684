/*
 * Holds the request keys as compile-time string constants in one singleton, so other code names a
 * key instead of repeating its text. Each member is a const val, so its value is inlined into
 * every use site at compile time. The object has no mutable state and needs no setup or call
 * order. Values take two shapes: flat snake_case keys such as file_list, and keys with a
 * slash-separated group prefix such as music/, channel/, movie/, album/, imdb/, epub/,
 * offline_download/, music_list/, user/ or ignore_list/. Names and values do not always match word
 * for word, so the string value, not the constant name, is what any comparison or lookup sees.
 */
package com.soltetec.diskpanda.core.network.util

/**
 * Because every member is const, reading Modules.FILE_LIST compiles to the literal and does not
 * load this object. A non-const val added here would be read through the object's single instance
 * instead.
 */
object Modules {
    /**
     * This first block mixes prefixes. ARTICLE_PREV uses channel/ while ARTICLE_NEWS_LIST uses
     * article/, so a key's prefix cannot be inferred from its neighbours or its name.
     */
    const val ARTICLE_PREV = "channel/article_prev"
    const val ARTICLE_NEWS_LIST = "article/news_list"
    /**
     * The trailing _v2 is part of the key text. Moving to another version means editing this
     * string, and since the value is inlined, dependent code sees the change only after it is
     * recompiled.
     */
    const val VIP_PACKAGE_LIST = "package_list_vip_v2"
    const val SUBSCRIBE_CHANNEL = "channel/subscribe"
    const val USER_CURRENT_PLAN = "user_current_plan"
    const val DEVICE_LIST = "device_list"
    const val USER_AMOUNT_LOG = "user_amount_log"
    const val QRCODE_QUERY = "qrcode_query"
    /**
     * UPLOAD_AVATAR further down holds this same text, so two names resolve to one key. Editing
     * only one makes them diverge. A when with both as branch conditions only ever reaches the
     * first, since when stops at the first match.
     */
    const val USER_UPDATE_AVATAR = "user_update_avatar"
    /**
     * The value is channel/article_comment_upload. UPLOAD_ARTICLE_IMG below holds
     * channel/article_image_upload, so the two are not interchangeable.
     */
    const val ARTICLE_IMG_UPLOAD = "channel/article_comment_upload"
    const val FILE_SEARCH_TYPE_LIST = "file_search_type_list"
    /**
     * The name says review but the value says comment, matching the file_comment_count,
     * file_comment_delete and file_comment_upload keys nearby.
     */
    const val FILE_REVIEW_LIST = "file_comment_list"
    const val FILE_MORE_INFO_THUMB_UPLOAD = "file_more_info_thumb_upload"
    const val FILE_MORE_INFO = "file_more_info"
    const val FILE_MUSIC_DOWNLOAD = "file_music_download"
    const val FILE_IMG_LIST = "file_img_list"
    const val MUSIC_HOME_V2 = "music/home_v2"
    const val LAST_SHARE_USERS = "last_share_user_list"
    const val FILE_COMMENT_COUNT = "file_comment_count"
    const val FILE_COMMENT_DELETE = "file_comment_delete"
    const val FILE_COMMENT_UPLOAD = "file_comment_upload"
    const val VOICE_LIST = "epub/novel_voice_list"
    const val NOVEL_TTS_REQUEST = "novel_tts_request"
    /**
     * This is epub/user_setting. ACCOUNT_USER_SETTING holds the unprefixed user_setting, a
     * different key.
     */
    const val USER_SETTING = "epub/user_setting"
    /**
     * audio_detect sits under music_list/, not music/. The music_list/ group also covers detail,
     * sort, add_file, scan_audio, edit, delete_file, create_auto and music_download.
     */
    const val AUDIO_DETECT = "music_list/audio_detect"
    const val MUSIC_PLAYLIST_ADD_AUDIO = "music/playlist_add_audio"
    const val MUSIC_MUSIC_INFO_REPLACE = "music/music_info_replace"
    const val FAMILY_INVITE = "family_invite"
    const val FAMILY_INVITE_ACCEPT = "family_invite_accept"
    const val FAMILY_QUIT = "family_quit"
    const val FAMILY_USER_LIST = "family_user_list"
    const val FAMILY_USER_DELETE = "family_user_delete"
    const val PROFILE_EDIT = "profile_edit"
    const val BUY_SPACE_AMOUNT = "buy_space_amount"
    const val ORDER_LIST = "order_list"
    const val VIDEO_FRAME_SHOT = "video_frame_shot"
    /**
     * This key and MUSIC_TAG_FILE_SEARCH differ only by separator: music_tag_search versus
     * music/tag_search.
     */
    const val MUSIC_TAG_SEARCH = "music_tag_search"
    const val MUSIC_TAG_ADD = "music_tag_add"
    const val MUSIC_TAG_DELETE = "music_tag_delete"
    const val MUSIC_TAG_FILE_SEARCH = "music/tag_search"
    const val MUSIC_TAGS = "music_tags"
    /**
     * SHARE_LINK is file_share, SHARED_LINKS is file_share_list and GET_FILE_SHARE_LINKS is
     * channel/article_share_link_create. These are three distinct values despite the similar
     * names.
     */
    const val SHARE_LINK = "file_share"

    const val ARTICLE_FUZZY_SEARCH = "channel/article_fuzzy_search"
    const val MUSIC_MUSIC_SEARCH2 = "music/music_search2"
    const val PIN_TOP_ARTICLE = "channel/article_top_up"
    const val ERROR_REPORT = "error_report"
    const val MUSIC_RECOMMEND_MUSIC = "music/recommend_music"
    const val MUSIC_RECOMMEND_MUSIC_RAND = "music/recommend_music_rand"
    const val MUSIC_SONG_RECOMMEND = "music/song_recommend"
    const val MUSIC_SIMILAR_MUSIC = "music/similar_music"
    const val MUSIC_SIMILAR_REPLACE = "music/similar_replace"
    /**
     * Blank lines only group the keys visually. Neither the grouping nor the order of constants
     * affects the values.
     */
    const val CHECK_QUOTA = "check_quota"
    const val NEW_MESSAGE_V2 = "new_message_v2"
    const val TIMEZONE_LIST = "timezone_list"
    const val CHANNEL_SUB_INFO = "channel/sub_info"
    const val NEW_MESSAGE_READ = "new_message_read"
    const val NEW_MESSAGE_IGNORE = "new_message_ignore"

    /**
     * The value is just pay_page. PAY_PAGE_QUERY extends it with _query.
     */
    const val PAY_PAGE_INFO = "pay_page"
    const val PAY_PAGE_QUERY = "pay_page_query"
    /**
     * Three separate order keys follow: google_sub_order_query, google_sub_order_verify, and
     * google_order_verify_v2. The last lacks the sub segment and carries a version suffix.
     */
    const val GOOGLE_SUB_ORDER_QUERY = "google_sub_order_query"
    const val GOOGLE_SUB_ORDER_VERIFY = "google_sub_order_verify"
    const val GOOGLE_ORDER_VERIFY = "google_order_verify_v2"

    /**
     * These album/ keys are separate from the music/album_* keys further down, which use the
     * music/ prefix.
     */
    const val ALBUM_LIST = "album/list"
    const val ALBUM_CREATE = "album/create"
    const val ALBUM_DELETE = "album/delete"
    const val ALBUM_EDIT = "album/edit"
    const val ALBUM_DETAIL = "album/detail"
    const val PACKAGE_LIST_SPACE = "package_list_space"
    const val PACKAGE_LIST_CHARGE = "package_list_charge"
    const val PACKAGE_LIST_CHARGE_SUB = "package_list_charge_sub"
    /**
     * The generic names LOGIN and REG map to Google-specific values: user_login_google and
     * user_reg_google.
     */
    const val LOGIN = "user_login_google"
    const val REG = "user_reg_google"
    const val USER_VIDEO_PROGRESS_SUBMIT = "user_video_progress_submit"
    const val VIDEO_BIND_IMDB_V2 = "video_bind_imdb_v2"
    const val VIDEO_FFMPEG_STATUS_V3 = "video_ffmpeg_status_v3"
    const val VIDEO_UNBIND_IMDB = "video_unbind_imdb"
    const val USER_LAST_BIND_IMDB_LIST = "user_last_bind_imdb_list"
    const val GET_FILE_SHARE_LINKS = "channel/article_share_link_create"
    const val USER_INFO = "user_info"
    const val USER_CURRENT_FEBCOIN_PLAN = "user_current_febcoin_plan"
    /**
     * HOME_DIRS_V2 uses dirs while HOME_DIR_FILE_LIST_V2 and HOME_DIR_SORT use dir. A one-letter
     * slip selects a different key.
     */
    const val FILE_LIST = "file_list"
    const val HOME_DIRS_V2 = "home_dirs_v2"
    const val HOME_DIR_FILE_LIST_V2 = "home_dir_file_list_v2"
    const val HOME_DIR_SORT = "home_dir_sort"
    const val FILE_PARENT_LIST = "file_parent_list"
    const val SHARED_FILE_LIST = "user_share_file_list"
    const val ACTOR_COMMENT = "actor_comment"
    const val ACTOR_COMMENT_DELETE = "actor_comment_delete"
    const val ACTOR_COMMENT_LIST_BY_ID = "actor_comment_list_by_id"
    const val FILE_SHARE_FILE_LIST_V2 = "file_share_file_list_v2"
    const val ACTOR_COMMENT_LIST = "actor_comment_list"
    const val ACTOR_COMMENT_GET = "actor_comment_get"
    const val MUSIC_PLAYLIST_CREATE = "music/playlist_create"
    const val MUSIC_PLAYLIST_LIST = "music/playlist_list"
    const val MUSIC_PLAYLIST_DETAIL = "music/playlist_detail"
    const val MUSIC_PLAYLIST_DELETE = "music/playlist_delete"
    const val MUSIC_PLAYLIST_CLEAR = "music/playlist_clear"
    const val MUSIC_PLAYLIST_EDIT = "music/playlist_edit"
    const val MUSIC_PLAYLIST_DELETE_AUDIO = "music/playlist_delete_audio"
    const val IMDB_CAT_LIST = "imdb/cat_list"
    const val IMDB_COUNTRY_LIST = "imdb/country_list"
    /**
     * GET_AUDIO_LIST and SORT_AUDIO_LIST map into music_list/, while the MUSIC_PLAYLIST_* keys
     * above map into music/playlist_*.
     */
    const val GET_AUDIO_LIST = "music_list/detail"
    const val SORT_AUDIO_LIST = "music_list/sort"
    const val MOVIE_HOME = "movie/home"
    const val MUSIC_USER_LAST_MUSIC = "music/user_last_music"
    const val CHANNEL_USER_SUBSCRIBE_LIST = "channel/user_subscribe_list"
    const val MOVIE_HOME_PLAYLIST = "movie/home_playlist"
    const val MOVIE_FESTIVAL_DETAIL = "movie/festival_detail"
    const val MOVIE_STREAMING_DETAIL = "movie/streaming_detail"
    const val MUSIC_MUSIC_INFO_EDIT_V2 = "music/music_info_edit_v2"
    const val EDIT_ARTICLE = "channel/article_edit"
    const val CHANNEL_SUBSCRIBE_QUERY = "channel/subscribe_query"
    const val MUSIC_TAG_MUSIC_LIST = "music/tag_music_list"
    const val CHANNEL_ARTICLE_LAST_CHECK = "channel/article_last_check"
    const val MOVIE_MOVIE_DIR_LIST = "movie/movie_dir_list"
    const val CHANNEL_NAME_QUERY = "channel/channel_name_query"
    const val UPDATE_CHANNEL_NOTICE = "channel/follow_notice_update"

    /**
     * music/album_list_v2 and music/album_music_v2 differ only in their middle word.
     */
    const val MUSIC_ALBUM_LIST_V2 = "music/album_list_v2"
    const val MUSIC_ALBUM_MUSIC_V2 = "music/album_music_v2"
    const val MUSIC_ARTIST_MUSIC_LIST = "music/artist_music_list"
    const val MUSIC_DISCOVERY = "music/discovery"
    const val MUSIC_ARTIST_MUSIC = "music/artist_music"
    const val MUSIC_ALL = "music/music_all"

    /**
     * MUSIC_MUSIC_* names repeat both the music/ prefix and the music_ start of the value. For
     * example, music/music_remove becomes MUSIC_MUSIC_REMOVE.
     */
    const val MUSIC_MUSIC_REMOVE = "music/music_remove"

    /**
     * The album, artist and playlist top keys share the form music/<kind>_top. This holds only by
     * convention; nothing here enforces it.
     */
    const val MUSIC_ALBUM_TOP = "music/album_top"
    const val MUSIC_ARTIST_TOP = "music/artist_top"
    const val MUSIC_PLAYLIST_TOP = "music/playlist_top"
    const val MUSIC_MUSIC_COLLECT = "music/music_collect"
    const val MUSIC_MUSIC_COLLECT_CHECK = "music/music_collect_check"
    const val MUSIC_MUSIC_COLLECT_LIST = "music/music_collect_list"
    const val MUSIC_MUSIC_COLLECT_DELETE = "music/music_collect_delete"
    const val MUSIC_SEARCH_MUSIC_INFO = "music/search_music_info"
    const val MUSIC_LYRICS_SEARCH = "music/lyrics_search"
    /**
     * The name says publish but the value is channel/article_add. EDIT_ARTICLE and DELETE_ARTICLE
     * nearby use the matching verbs edit and delete.
     */
    const val PUBLISH_ARTICLE = "channel/article_add"

    const val REPORT_ARTICLE_REASON_LIST = "channel/article_report_reason_list"
    const val REPORT_ARTICLE = "channel/article_report"
    const val UPLOAD_ARTICLE_IMG = "channel/article_image_upload"
    const val UPLOAD_CHANNEL_BG = "channel/background_pic_edit"
    const val USER_ARTICLE_LIST = "channel/article_list"
    const val USER_ARTICLE_DETAIL = "channel/article_detail"
    const val USER_ARTICLE_REVIEW_LIST = "channel/article_comment_list"
    const val LIKE_ARTICLE_REVIEW = "channel/article_comment_support"
    const val SEND_ARTICLE_REVIEW = "channel/article_comment"
    const val DELETE_ARTICLE_REVIEW = "channel/article_comment_delete"
    const val DELETE_ARTICLE = "channel/article_delete"
    /**
     * These message keys all sit under channel/. NEW_MESSAGE_V2, NEW_MESSAGE_READ and
     * NEW_MESSAGE_IGNORE higher up have no prefix.
     */
    const val GET_UNREAD_MSG = "channel/message_unread_status"
    const val GET_MESSAGE_CONVERSATION_LIST = "channel/message_conversation_list"
    const val GET_MESSAGE_LIST = "channel/message_list"
    const val SEND_MESSAGE = "channel/send_message"
    const val USER_TRAFFIC_QUERY = "user_traffic_query"
    const val READ_ALL_MSG = "channel/message_all_read"
    const val TORRENT_DOWNLOAD = "offline_download/parse_torrent"
    const val MUSIC_SEARCH_ALBUM = "music/search_album"
    const val RECOMMEND_ARTICLES = "channel/article_last_list_logined"
    /**
     * Three user-search keys exist: this flat user_search_by_username, USER_SEARCH as user/search,
     * and SHARE_USER_SEARCH as share_user_search.
     */
    const val USER_SEARCH_BY_USERNAME = "user_search_by_username"
    const val USER_SEARCH = "user/search"
    /**
     * The value is channel/level_list. The double space after = does not affect it.
     */
    const val SUBSCRIBE_LIST =  "channel/level_list"
    const val FOLLOW_USER_LIST =  "channel/follow_user_list"

    /**
     * Follow and subscribe form separate pairs: channel/follow with channel/follow_delete, and
     * channel/subscribe (SUBSCRIBE_CHANNEL) with channel/subscribe_delete.
     */
    const val FOLLOW_CHANNEL = "channel/follow"
    const val CANCEL_FOLLOW_CHANNEL = "channel/follow_delete"
    const val FOLLOW_RECENT_LIST = "channel/last_update_channel_list_v2"
    const val CANCEL_SUBSCRIBE = "channel/subscribe_delete"
    const val GET_ACTOR = "imdb/actor_list"

    const val AUTH_TOKEN = "auth_token"
    /**
     * HOME_DIR_ENABLE, HOME_DIR_DELETE and HOME_DIR_ADD share the home_dir_ stem with
     * HOME_DIR_SORT and the reload keys, although they are spread across several blocks.
     */
    const val HOME_DIR_ENABLE = "home_dir_enable"
    const val ACCOUNT_USER_SETTING = "user_setting"
    const val HOME_DIR_DELETE = "home_dir_delete"
    const val DEVICE_QUIT = "device_quit"
    const val IGNORE_LIST_ADD = "ignore_list/add"
    const val IGNORE_LIST_DELETE = "ignore_list/delete"
    const val TRANSFER_DELETE = "transfer_delete"
    const val GET_SHARE_BY_PK = "get_share_by_pk"
    const val HOME_DIR_ADD = "home_dir_add"

    /**
     * The value file_hide_delete belongs with file_hide, file_hide_list and file_hide_update
     * (SET_HIDE_FILE_TIME) in the last block.
     */
    const val CANCEL_HIDE_ILE = "file_hide_delete"

    const val TRANSFER_LIST = "transfer_list"

    const val CLEAR_COMPLETED_CLOUD_TASK = "offline_download/clear_complate_task"
    const val LIKE_ARTICLE = "channel/article_support"
    const val GET_VIDEO_SUBTITLES = "file_subtitle_auto"
    const val TV_QR_CODE_LOGIN = "qrcode_scan"
    const val FILE_DOWNLOAD_COPY_SHARE = "file_download_copy_share"
    const val USER_RENEW_CHECK = "user_renew_check"
    const val SHARE_FILE_NOTICES = "file_activity_list"
    /**
     * Move keys encode direction in the value: file_move, file_move_to_sub, file_move_to_self and
     * file_move_sub_to_sub. The copy keys repeat these endings with file_copy and add
     * file_copy_sub_to_other_sub.
     */
    const val MOVE_SHARE_FILE_TO_SELF = "file_move_to_self"
    const val MOVE_SHARE_FILE_TO_SHARE = "file_move_sub_to_sub"
    const val DELETE_SEARCH_HISTORY = "user_search_history_delete"
    const val MARK_VIDEO_WATCH = "video_over"
    const val EPISODE_PREV_NEXT = "imdb/episode_prev_next"
    const val FILE_VIDEO_LIST = "file_video_list"
    const val FILE_SLIDE_LIST = "file_slide_list"
    const val EPUB_FONT_LIST = "epub/font_list"
    const val FILE_INFO = "file_info"
    /**
     * A versioned value, file_download_v3, sits under an unversioned name.
     */
    const val FILE_DOWNLOAD_URL = "file_download_v3"

    const val GET_LYRIC_BY_MUSIC_FILE = "get_lyric_by_music_file"
    /**
     * This differs from FILE_MUSIC_DOWNLOAD (file_music_download) in prefix and word order.
     */
    const val GET_AUDIO_URL = "music_list/music_download"
    const val ADD_AUDIO_TO_LIST = "music_list/add_file"
    const val MUSIC_LIST_SCAN_AUDIO = "music_list/scan_audio"
    const val READ_NOTICE = "user_activity_read"
    const val UPLOAD_AVATAR = "user_update_avatar"
    const val TRANSLATE = "subtitle_trans"

    /**
     * The cover keys come in pairs: album_cover with album_cover_custom, and list_cover with
     * list_cover_custom. Playlist has playlist_cover_custom and playlist_upload_cover but no plain
     * playlist_cover.
     */
    const val MUSIC_ADDED_AND_LOSSLESS_LIST = "music/added_and_lossless_list"
    const val MUSIC_ALBUM_COVER = "music/album_cover"
    const val MUSIC_ALBUM_COVER_CUSTOM = "music/album_cover_custom"
    const val MUSIC_LIST_COVER = "music/list_cover"
    const val MUSIC_LIST_COVER_CUSTOM = "music/list_cover_custom"
    const val MUSIC_PLAYLIST_COVER_CUSTOM = "music/playlist_cover_custom"
    const val MUSIC_PLAYLIST_UPLOAD_COVER = "music/playlist_upload_cover"
    const val MY_SHARE_FILE_LIST = "my_share_file_list"
    const val REMOVE_SHARE_MEMBER = "user_file_receive_delete"
    const val CHANGE_MEMBER_PERMISSION = "user_file_receive_update"
    const val SETTING_FILE_PERMISSION = "user_file_invite_update"

    /**
     * From here to the end, constants are ordered alphabetically by name. Keeping that order makes
     * repeats easy to spot. The compiler rejects a repeated name but not a repeated value.
     */
    const val ACTIVITY_READ_ALL = "activity_read_all"
    const val ACTOR_COMMENT_UPLOAD = "actor_comment_upload"
    const val ACTOR_DETAIL = "imdb/actor_detail"
    const val ADD_FILE = "file_add"
    /**
     * BIND_DEVICE holds just device. DEVICE_LIST, DEVICE_QUIT and their _web forms are separate
     * keys.
     */
    const val BIND_DEVICE = "device"
    const val BLOCK_USER = "file_comment_block"
    const val BLOCK_USER_LIST = "file_comment_block_user_list"
    const val CANCEL_COLLECT_FILE = "file_collect_cancel_v2"
    const val CHANNEL_ARTICLE_COMMENT_GET = "channel/article_comment_get"
    const val CHANNEL_ARTICLE_COMMENT_LIST_BY_ID = "channel/article_comment_list_by_id"
    const val CHECK_FROM_TO = "check_from_to"
    /**
     * The private-dir keys for verify, set and send_email sit under user/, which otherwise
     * prefixes only user/search.
     */
    const val CHECK_HIDE_FILE_PSW = "user/private_dir_password_verify"
    const val CLOUD_DOWNLOAD_TASK_LIST = "offline_download/task_list"
    const val COLLECT_FILE = "file_collect_v2"
    const val COPY_FILE = "file_copy"
    const val COPY_FILE_TO_SHARE = "file_copy_to_sub"
    const val COPY_INTERNAL_SHARE_FILE_TO_OTHER_SHARE = "file_copy_sub_to_other_sub"
    const val COPY_SHARE_FILE = "file_copy_to_self"
    const val COPY_SHARE_FILE_TO_SHARE = "file_copy_sub_to_sub"
    const val CREATE_CLOUD_DOWNLOAD = "offline_download/add_task"
    const val CREATE_DIR = "create_dir"
    const val CREATE_MUSIC_LIST_AUTO = "music_list/create_auto"
    /**
     * The only difference from DELETE_SHARE_LINK's value, user_share_link_delete, is the _by_fid
     * suffix.
     */
    const val DELETE_ALL_LINK = "user_share_link_delete_by_fid"
    const val DELETE_AUDIO_ITEM = "music_list/delete_file"
    const val DELETE_CLOUD_TASK = "offline_download/delete_task"
    const val DELETE_FILE = "file_delete_v2"
    const val DELETE_SHARE_LINK = "user_share_link_delete"
    const val DEVICE_LIST_WEB = "device_list_web"
    const val DEVICE_QUIT_WEB = "device_quit_web"
    const val EDIT_AUDIO_LIST = "music_list/edit"
    const val EPISODE_BY_SEASON = "imdb/episode_list"
    const val FILE_COLLECT_LIST = "file_collect_list_v2"
    const val FILE_COMMENT_GET = "file_comment_get"
    const val FILE_COMMENT_LIST_BY_ID = "file_comment_list_by_id"
    const val FILE_COMMENT_SUPPORT = "file_comment_support"
    /**
     * FILE_DELETE_ACTUALLY and FILE_DELETE_REALLY hold different values despite near-synonymous
     * names. DELETE_FILE is a third key, file_delete_v2.
     */
    const val FILE_DELETE_ACTUALLY = "file_delete_actually"
    const val FILE_DELETE_REALLY = "file_delete_really"
    const val FILE_DUPLICATE_DIR = "file_duplicate_dir"
    const val FILE_EXISTS_CHECK = "file_exists_check"
    const val FILE_EXISTS_CHECK_BY_PATH = "file_exists_check_by_path"
    const val FILE_HIDE = "file_hide"
    const val FILE_HIDE_LIST = "file_hide_list"
    /**
     * The file_history_* values carry the action as a suffix. FILE_HISTORY_RECOVER maps to
     * recovery and FILE_HISTORY_SAVE_AS to save, so the value's word is what counts.
     */
    const val FILE_HISTORY = "file_history_list"
    const val FILE_HISTORY_DELETE = "file_history_delete"
    const val FILE_HISTORY_DOWNLOAD = "file_history_download"
    const val FILE_HISTORY_RECOVER = "file_history_recovery"
    const val FILE_HISTORY_SAVE_AS = "file_history_save"
    const val FILE_HLS_ADD = "file_hls_add"
    const val FILE_IMDB_INFO_V2 = "file_imdb_info_v2"
    const val FILE_RECOVERY = "file_recovery"
    const val FILE_RECYCLE_BIN = "file_recycle_bin"
    const val FILE_SHARE_HIDE_EMAIL_SET = "file_share_hide_email_set"
    const val FILE_SHARE_QUERY = "file_share_query"
    const val FILE_SHARE_RULES_GET = "file_share_rules_get"
    const val FILE_SHARE_RULES_SET = "file_share_rules_set"
    const val GET_USERNAME = "user_get_username"
    const val HOME_DIR_FILE_RELOAD = "home_dir_file_reload"
    const val HOME_DIR_FILE_RELOAD_STATUS = "home_dir_file_reload_status"
    const val IGNORE_LIST_FILE_LIST = "ignore_list/file_list"
    const val IMDB_DETAIL = "imdb/imdb_info_v2"
    const val IMG_TAGS_V2 = "img_tags_v2"
    const val IMG_TAG_ADD = "img_tag_add"
    const val IMG_TAG_DELETE = "img_tag_delete"
    const val IMG_TAG_SEARCH = "img_tag_search"
    const val MINE_SHARE_FILE = "user_share_list"
    const val MOVE_FILE = "file_move"
    const val MOVE_FILE_TO_SHARE = "file_move_to_sub"
    const val MOVIE_ADD = "movie_add"
    const val MOVIE_COMMENT = "movie_comment"
    const val MOVIE_COMMENT_DELETE = "movie_comment_delete"
    const val MOVIE_COMMENT_GET = "movie_comment_get"
    const val MOVIE_COMMENT_LIST = "movie_comment_list"
    const val MOVIE_COMMENT_LIST_BY_ID = "movie_comment_list_by_id"
    const val MOVIE_COMMENT_UPLOAD = "movie_comment_upload"
    const val MOVIE_DELETE = "movie_delete"
    const val MOVIE_MOVIE_COLLECT = "movie/movie_collect"
    const val MOVIE_MOVIE_COLLECT_DELETE = "movie/movie_collect_delete"
    const val MOVIE_MOVIE_COLLECT_LIST = "movie/movie_collect_list"
    /**
     * The unversioned and _v2 collect-list keys both remain, as do share_activity_list and
     * share_activity_list_v2. Adding a new version leaves the old key in place.
     */
    const val MOVIE_MOVIE_COLLECT_LIST_V2 = "movie/movie_collect_list_v2"
    const val MOVIE_MOVIE_COLLECT_SORT = "movie/movie_collect_sort"
    const val MOVIE_MOVIE_COLLECT_UPLOAD_COVER = "movie/movie_collect_upload_cover"
    const val MOVIE_MOVIE_MARK_OVER = "movie/movie_mark_over"
    const val MOVIE_PLAYLIST_ADD_MOVIE = "movie/playlist_add_movie"
    const val MOVIE_PLAYLIST_COLLECT = "movie/playlist_collect"
    const val MOVIE_PLAYLIST_COLLECT_DELETE = "movie/playlist_collect_delete"
    const val MOVIE_PLAYLIST_COLLECT_LIST = "movie/playlist_collect_list"
    const val MOVIE_PLAYLIST_CREATE = "movie/playlist_create"
    const val MOVIE_PLAYLIST_DELETE = "movie/playlist_delete"
    const val MOVIE_PLAYLIST_DETAIL = "movie/playlist_detail"
    const val MOVIE_PLAYLIST_EDIT = "movie/playlist_edit"
    const val MOVIE_PLAYLIST_LIST = "movie/playlist_list"
    const val MOVIE_PLAYLIST_UPLOAD_COVER = "movie/playlist_upload_cover"
    const val MOVIE_QUERY = "movie_query"
    const val MOVIE_RECENT_PLAY_DELETE = "movie/recent_play_delete"
    const val MOVIE_SEARCH = "movie_search"
    const val MOVIE_SHARE = "movie_share"
    const val MOVIE_SORT = "movie_sort"
    const val MUSIC_DIR = "music/music_dir"
    const val NOTICE_COUNT = "user_activity_unread_count"
    const val PARSE_MAGNET = "offline_download/parse_magnet"
    const val PRIVATE_DIR_PASSWORD_SET = "user/private_dir_password_set"
    const val QRCODE_CREATE = "qrcode_create"
    const val RECEIVED_SHARE_FILE = "user_receive_file_list"
    const val RECEIVE_SHARED_FILE = "user_share_invite_receive"
    const val RECENT_FILE = "user_recent_file_v2"
    /**
     * RECENT_FILE holds user_recent_file_v2, and this constant holds user_recent_file_v4. Choose
     * between them by value.
     */
    const val RECENT_FILE_v3 = "user_recent_file_v4"
    const val RECENT_TORRENT_LIST = "offline_download/torrent_file_list"
    const val REMOVE_RECENT_FILE = "user_recent_file_delete"
    const val REMOVE_SUB_FILE = "user_receive_exit"
    const val RENAME_FILE = "file_rename"
    const val SAVE_FILES = "file_share_save"
    const val SAVE_FILE_MARK = "file_remark"
    const val SEARCH_ARTICLE = "channel/article_search"
    const val SEARCH_FILE = "file_search_v2"
    const val SEARCH_HISTORY = "user_search_history_list"
    const val SEND_RESET_EMAIL = "user/private_dir_send_email"
    const val SEND_REVIEW = "file_comment"
    const val SET_HIDE_FILE_TIME = "file_hide_update"
    const val SHARED_LINKS = "file_share_list"
    /**
     * Share-member keys use two stems: user_share_* for invite and transfer, and
     * user_file_receive_* for list, delete, update and remark.
     */
    const val SHARE_FILE_INVITE = "user_share_invite"
    const val SHARE_FILE_MAKE_OWNER = "user_share_file_transfer"
    const val SHARE_FILE_MEMBERS = "user_file_receive_list"
    /**
     * This holds user_activity_list. SHARE_FILE_NOTICES, differing only by its final S, holds
     * file_activity_list.
     */
    const val SHARE_FILE_NOTICE = "user_activity_list"
    const val SHARE_FILE_UPDATE = "share_activity_list"
    const val SHARE_FILE_UPDATE_V2 = "share_activity_list_v2"
    const val SHARE_USER_SEARCH = "share_user_search"
    const val TRAFFIC_FEEDBACK = "traffic_feedback"
    const val TRANSFER_DETAIL = "transfer_detail"
    /**
     * The transfer_email_* keys cover list, resend and send, and transfer_link_* covers clear and
     * list. TRANSFER_DETAIL, TRANSFER_LIST and TRANSFER_DELETE complete the transfer_ family.
     */
    const val TRANSFER_EMAIL_LIST = "transfer_email_list"
    const val TRANSFER_EMAIL_RESEND = "transfer_email_resend"
    const val TRANSFER_EMAIL_SEND = "transfer_email_send"
    const val TRANSFER_LINK_CLEAR = "transfer_link_clear"
    const val TRANSFER_LINK_LIST = "transfer_link_list"
    const val UN_SHARED = "user_share_file_delete"
    const val USER_FILE_RECEIVE_REMARK = "user_file_receive_remark"
    const val YOUTUBE_DOWNLOAD = "youtube_download"
}
