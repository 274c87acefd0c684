/*
 * Turns a layout resource id and an inflated root view into the generated binding object for one
 * of this module's 291 data-binding layouts. getDataBinder maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 291. It then picks one of six
 * internalGetViewDataBinderN methods by (id - 1) / 50, and that method compares the view's tag
 * string to choose the binding class of the matching configuration variant. getLayoutId goes the
 * other way, from tag string to resource id, and convertBrIdToString names the five binding
 * variable ids. Both string tables sit in nested holder classes and are filled on first use.
 */
package com.soltetec.diskpanda;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.soltetec.diskpanda.databinding.AcitvityAccountSecurityBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityAboutBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityAcceptFamilyInviteBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityAccountLoginBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityAddShareFileBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityAudioDetailBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityBookDirsBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityChangePswBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityChatBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityChooseCoverBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityChooseLoginLanguageBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityCoinBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityCommonRecyclerviewBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityDeleteAccountBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityDeviceBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityDirectoryThroughBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityDownloadRuleSettingBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityEditReviewBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityEmailBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityFamilyMemberDetailBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityFebCoinBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityFileCollectBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityFileDetailBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityFileDetailsBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityFileNoticeBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityFileRecycleBinBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityFileSwitchBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityFindPswBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityFollowRecentBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityFollowingBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityHideFileBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityImageDetailBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityImageShowBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityImageViewerBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityImdbBindDetailBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityImdbWebBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityImgBrowserBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityLanguageSettingBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityLoginBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityMainBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityMainBindingW600dpImpl;
import com.soltetec.diskpanda.databinding.ActivityManageLinksBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityManageRecentImgBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityMediaCommentBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityMessageListBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityMoveFileBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityMyPlanBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityNoticeBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityNotificationsBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityOfflineBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityOpenShareBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityPaymentBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityPaymentAfterBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityPrivacyManagerBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityQrCodeBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityReadBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityRecentBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityRecyclerviewBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityRegisterBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityReplyDetailBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityReviewBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityReview2BindingImpl;
import com.soltetec.diskpanda.databinding.ActivityReviewDetailBindingImpl;
import com.soltetec.diskpanda.databinding.ActivitySearchFileBindingImpl;
import com.soltetec.diskpanda.databinding.ActivitySendReviewBindingImpl;
import com.soltetec.diskpanda.databinding.ActivitySettingBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityShareMemberDetailBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityShareRulesBindingImpl;
import com.soltetec.diskpanda.databinding.ActivitySharedFileBindingImpl;
import com.soltetec.diskpanda.databinding.ActivitySharedFolderBindingImpl;
import com.soltetec.diskpanda.databinding.ActivitySharedLinkBindingImpl;
import com.soltetec.diskpanda.databinding.ActivitySharedLinkFilesBindingImpl;
import com.soltetec.diskpanda.databinding.ActivitySimpleVideoPlayerBindingImpl;
import com.soltetec.diskpanda.databinding.ActivitySortCardBindingImpl;
import com.soltetec.diskpanda.databinding.ActivitySpaceBindingImpl;
import com.soltetec.diskpanda.databinding.ActivitySpacePaymentBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityStartBindingImpl;
import com.soltetec.diskpanda.databinding.ActivitySubBindingImpl;
import com.soltetec.diskpanda.databinding.ActivitySubscribeHistoryBindingImpl;
import com.soltetec.diskpanda.databinding.ActivitySubscribePlanBindingImpl;
import com.soltetec.diskpanda.databinding.ActivitySubtitleSearchBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityTestBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityTrafficFlowBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityTransCodeVideoBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityTransferBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityTvDetailBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityUserActivityBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityUserCardBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityUserInfoBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityVideoDetailBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityVideoPlayBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityWifiUploadFileBindingImpl;
import com.soltetec.diskpanda.databinding.ActivityWifiUploadSubtitleBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterArticleLinkItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterArticleLinkVideoItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterArticleReviewsItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterBookSourceItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterChannelSubPackageItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterChatFileLeftBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterChatFileRightBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterChatLeftBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterChatRightBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterDownloadTitleBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterDownloadedItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterDownloadingItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterFileFolderItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterFileMoreActionItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterFollowRecentArticleItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterFollowRecentUserItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterFontItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterLeftStarredFileBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterNewsItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterOrderItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterPublishFileItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterPublishUserItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterRecentFileListItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterRecentFileTitleBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterRecentFileTitle2BindingImpl;
import com.soltetec.diskpanda.databinding.AdapterReviewsItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterSearchUserArticleItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterSharePermissionItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterTextSelectItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterUserArticleItemBindingImpl;
import com.soltetec.diskpanda.databinding.AdapterVideoSubtitleItemBindingImpl;
import com.soltetec.diskpanda.databinding.ArticleDetailBottomContentBindingImpl;
import com.soltetec.diskpanda.databinding.CastPlayListLayoutBindingImpl;
import com.soltetec.diskpanda.databinding.CommonRecyclerViewLayoutBindingImpl;
import com.soltetec.diskpanda.databinding.CommonRecyclerViewLayout2BindingImpl;
import com.soltetec.diskpanda.databinding.CommonSimpleTitleBarLayoutBindingImpl;
import com.soltetec.diskpanda.databinding.CommonTitleBarLayoutBindingImpl;
import com.soltetec.diskpanda.databinding.CustomColorLayoutBindingImpl;
import com.soltetec.diskpanda.databinding.DeviceHeadViewLayoutBindingImpl;
import com.soltetec.diskpanda.databinding.DialogAccountManagerBindingImpl;
import com.soltetec.diskpanda.databinding.DialogAddAccountLoginBindingImpl;
import com.soltetec.diskpanda.databinding.DialogAppUpdateBindingImpl;
import com.soltetec.diskpanda.databinding.DialogArticleDetailBindingImpl;
import com.soltetec.diskpanda.databinding.DialogArticleDetailTopLayoutBindingImpl;
import com.soltetec.diskpanda.databinding.DialogArticleNoPermissionBindingImpl;
import com.soltetec.diskpanda.databinding.DialogAudioListBindingImpl;
import com.soltetec.diskpanda.databinding.DialogAudioListBindingW600dpImpl;
import com.soltetec.diskpanda.databinding.DialogBlockUserBindingImpl;
import com.soltetec.diskpanda.databinding.DialogChannelRenewBindingImpl;
import com.soltetec.diskpanda.databinding.DialogChooseAudioListCoverBindingImpl;
import com.soltetec.diskpanda.databinding.DialogChooseDownloadPathBindingImpl;
import com.soltetec.diskpanda.databinding.DialogChooseDownloadQualityBindingImpl;
import com.soltetec.diskpanda.databinding.DialogChooseLocalVoiceBindingImpl;
import com.soltetec.diskpanda.databinding.DialogChoosePlayCastBindingImpl;
import com.soltetec.diskpanda.databinding.DialogChoosePublishFilesBindingImpl;
import com.soltetec.diskpanda.databinding.DialogChooseSendFilePermissionBindingImpl;
import com.soltetec.diskpanda.databinding.DialogChooseSubtitleFontBindingImpl;
import com.soltetec.diskpanda.databinding.DialogChooseTimerBindingImpl;
import com.soltetec.diskpanda.databinding.DialogChooseUploadFileBindingImpl;
import com.soltetec.diskpanda.databinding.DialogChooseVideoLangBindingImpl;
import com.soltetec.diskpanda.databinding.DialogChooseVoiceBindingImpl;
import com.soltetec.diskpanda.databinding.DialogChooseVoiceLanguageBindingImpl;
import com.soltetec.diskpanda.databinding.DialogCoverPreviewBindingImpl;
import com.soltetec.diskpanda.databinding.DialogDownloadRuleHintBindingImpl;
import com.soltetec.diskpanda.databinding.DialogDownloadSubtitleBindingImpl;
import com.soltetec.diskpanda.databinding.DialogEditAudioListBindingImpl;
import com.soltetec.diskpanda.databinding.DialogEditAudioListBindingW600dpImpl;
import com.soltetec.diskpanda.databinding.DialogEnterHideFilePswBindingImpl;
import com.soltetec.diskpanda.databinding.DialogExportFilesProgressBindingImpl;
import com.soltetec.diskpanda.databinding.DialogFebCoinPayBindingImpl;
import com.soltetec.diskpanda.databinding.DialogFileHistoryBindingImpl;
import com.soltetec.diskpanda.databinding.DialogFragmentShareBindingImpl;
import com.soltetec.diskpanda.databinding.DialogHideFileActionBindingImpl;
import com.soltetec.diskpanda.databinding.DialogHideFilePswSettingBindingImpl;
import com.soltetec.diskpanda.databinding.DialogHideFileTimeBindingImpl;
import com.soltetec.diskpanda.databinding.DialogIpLocationBindingImpl;
import com.soltetec.diskpanda.databinding.DialogJoinChannelBindingImpl;
import com.soltetec.diskpanda.databinding.DialogMultiSelectBindingImpl;
import com.soltetec.diskpanda.databinding.DialogMusicAudioTrackBindingImpl;
import com.soltetec.diskpanda.databinding.DialogNotificationPermissionBindingImpl;
import com.soltetec.diskpanda.databinding.DialogNotificationPermissionBindingLandImpl;
import com.soltetec.diskpanda.databinding.DialogNotificationPermissionBindingW600dpImpl;
import com.soltetec.diskpanda.databinding.DialogNotificationPermissionBindingW600dpLandImpl;
import com.soltetec.diskpanda.databinding.DialogOfflineFileDeleteBindingImpl;
import com.soltetec.diskpanda.databinding.DialogOutOfMemoryBindingImpl;
import com.soltetec.diskpanda.databinding.DialogPayBindingImpl;
import com.soltetec.diskpanda.databinding.DialogPay2BindingImpl;
import com.soltetec.diskpanda.databinding.DialogPermissionRequestBindingImpl;
import com.soltetec.diskpanda.databinding.DialogPlayTimerBindingImpl;
import com.soltetec.diskpanda.databinding.DialogPremiumPrivilegeBindingImpl;
import com.soltetec.diskpanda.databinding.DialogPreviewSubtitleBindingImpl;
import com.soltetec.diskpanda.databinding.DialogProgressLoadingBindingImpl;
import com.soltetec.diskpanda.databinding.DialogPublishArticleBindingImpl;
import com.soltetec.diskpanda.databinding.DialogReviewBindingImpl;
import com.soltetec.diskpanda.databinding.DialogReviewNoticeBindingImpl;
import com.soltetec.diskpanda.databinding.DialogSearchArticleBindingImpl;
import com.soltetec.diskpanda.databinding.DialogSendResetEmailCompleteBindingImpl;
import com.soltetec.diskpanda.databinding.DialogShareFileBindingImpl;
import com.soltetec.diskpanda.databinding.DialogShareFileListBindingImpl;
import com.soltetec.diskpanda.databinding.DialogShareInnerFileBindingImpl;
import com.soltetec.diskpanda.databinding.DialogShareToUserBindingImpl;
import com.soltetec.diskpanda.databinding.DialogSubCoverBindingImpl;
import com.soltetec.diskpanda.databinding.DialogTestSpeedBindingImpl;
import com.soltetec.diskpanda.databinding.DialogTestSpeedFeedBackBindingImpl;
import com.soltetec.diskpanda.databinding.DialogTrafficLowBindingImpl;
import com.soltetec.diskpanda.databinding.DialogTransCodeBindingImpl;
import com.soltetec.diskpanda.databinding.DialogTransferBindingImpl;
import com.soltetec.diskpanda.databinding.DialogTranslateProgressBindingImpl;
import com.soltetec.diskpanda.databinding.DialogYoutubeBindingImpl;
import com.soltetec.diskpanda.databinding.DownloadStatusViewBindingImpl;
import com.soltetec.diskpanda.databinding.FileCoverViewLayoutBindingImpl;
import com.soltetec.diskpanda.databinding.FileMoreActionAttachLayoutBindingImpl;
import com.soltetec.diskpanda.databinding.FollowUserItemBindingImpl;
import com.soltetec.diskpanda.databinding.FragArticleDetailBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentAccountBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentActorBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentActorDetailBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentAddCloudDownloadBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentAddFileBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentApkFileBrowserBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentArticleDetailBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentAtUserBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentAudioPlayControlBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentChooseBookSourceBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentChooseLanguageBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentChooseOnlineVoiceBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentChromeCastBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentCloudTaskCompleteBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentCloudTaskDetailBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentCloudTaskDownloadingBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentCollectBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentCopyLinkBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentCreateMarkBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentCreateShareLinkBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentDownloadUploadActionBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentDownloadingBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentEpubFileBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentFamilyPlanRequiredBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentFileCollectBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentFileListBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentFileMoreActionBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentFilePreviewBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentFileSelectBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentFileSelectActionBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentFileWebPreviewBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentFilesBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentFilesScreenBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentFullReplyBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentImagePreviewBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentImdbBindBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentImdbBind2BindingImpl;
import com.soltetec.diskpanda.databinding.FragmentImdbBindMovieBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentImdbBindTvBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentLeftTabBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentListBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentLocalFontBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentMainBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentMainRightBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentMainScreenBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentMoreTorrentBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentMusicPlayBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentMusicPlayBindingLandImpl;
import com.soltetec.diskpanda.databinding.FragmentMusicPlayBindingW1024dpImpl;
import com.soltetec.diskpanda.databinding.FragmentMusicPlayBindingW600dpImpl;
import com.soltetec.diskpanda.databinding.FragmentMusicPlayBindingW600dpLandImpl;
import com.soltetec.diskpanda.databinding.FragmentOfflineFileBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentOfflineImgBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentOfflineMoreActionBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentOtherFileBrowserBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentPdfBrowserBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentPopAccountBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentRecentFileBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentRecentScreenBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentRecentScreenListBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentRecycleBinBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentRemoveMemberBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentSearchArticleBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentSearchFileScreenBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentShareBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentShareFileBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentShareMemberPermissionBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentShareMembersBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentShareToUserBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentSingleImageBrowserBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentSingleReviewBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentSpacePaymentBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentTextFileBrowserBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentThemeModeBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentTorrentContentBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentTranslateSubtitleBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentTvFileBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentUnSharedBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentUploadingBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentVideoBrowserBindingImpl;
import com.soltetec.diskpanda.databinding.FragmentVideoQualityBindingImpl;
import com.soltetec.diskpanda.databinding.ItemMsgConversationBindingImpl;
import com.soltetec.diskpanda.databinding.MainScreenTopActionLayoutBindingImpl;
import com.soltetec.diskpanda.databinding.MiniControllerBindingImpl;
import com.soltetec.diskpanda.databinding.PlanListLayoutBindingImpl;
import com.soltetec.diskpanda.databinding.PublishTextStyleAttachViewLayoutBindingImpl;
import com.soltetec.diskpanda.databinding.PublishUserAttachViewLayoutBindingImpl;
import com.soltetec.diskpanda.databinding.ReplyEditLayoutBindingImpl;
import com.soltetec.diskpanda.databinding.RightTopLayoutBindingImpl;
import com.soltetec.diskpanda.databinding.SharedFileItemBindingImpl;
import com.soltetec.diskpanda.databinding.SubTopLayoutBindingImpl;
import com.soltetec.diskpanda.databinding.TableUploadViewBindingImpl;
import com.soltetec.diskpanda.databinding.TextSelectPopupViewBindingImpl;
import com.soltetec.diskpanda.databinding.TvImdbTopLayoutBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's data-binding layouts: the root view's tag ("<folder>/<layout>_0") picks the
 * binding class of that layout variant. Layouts of the other modules are found through the mappers
 * returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal id 1, the lowest in use; the ids follow the ASCII order of the layout names. (1 - 1)
   * / 50 = 0 sends it to internalGetViewDataBinder0, which accepts only the tag
   * layout/acitvity_account_security_0. Id 0 is never assigned, because the lookup returns 0 for
   * layouts it does not know.
   */
  private static final int LAYOUT_ACITVITYACCOUNTSECURITY = 1;

  /**
   * Id 2: (2 - 1) / 50 = 0, so method 0 builds ActivityAboutBindingImpl when the tag is
   * layout/activity_about_0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 2;

  /**
   * Id 3 also falls in bucket 0; only the tag layout/activity_accept_family_invite_0 is accepted
   * for it.
   */
  private static final int LAYOUT_ACTIVITYACCEPTFAMILYINVITE = 3;

  /**
   * Id 4, bucket 0. The tag layout/activity_account_login_0 gives ActivityAccountLoginBindingImpl,
   * and any other tag throws.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTLOGIN = 4;

  /**
   * Id 5, bucket 0; it is matched against layout/activity_add_share_file_0 in
   * internalGetViewDataBinder0.
   */
  private static final int LAYOUT_ACTIVITYADDSHAREFILE = 5;

  /**
   * Id 6: (6 - 1) / 50 = 0. Method 0 returns ActivityAudioDetailBindingImpl for the tag
   * layout/activity_audio_detail_0.
   */
  private static final int LAYOUT_ACTIVITYAUDIODETAIL = 6;

  /**
   * Id 7, handled in method 0; the single accepted tag is layout/activity_book_dirs_0.
   */
  private static final int LAYOUT_ACTIVITYBOOKDIRS = 7;

  /**
   * Id 8, bucket 0. The tag layout/activity_change_psw_0 yields ActivityChangePswBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPSW = 8;

  /**
   * Id 9: (9 - 1) / 50 rounds down to 0, so method 0 checks for the tag layout/activity_chat_0.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 9;

  /**
   * Id 10, bucket 0; only the default layout folder is known, with tag
   * layout/activity_choose_cover_0.
   */
  private static final int LAYOUT_ACTIVITYCHOOSECOVER = 10;

  /**
   * Id 11, method 0. It builds ActivityChooseLoginLanguageBindingImpl from the tag
   * layout/activity_choose_login_language_0.
   */
  private static final int LAYOUT_ACTIVITYCHOOSELOGINLANGUAGE = 11;

  /**
   * Id 12: (12 - 1) / 50 = 0. So R.layout.activity_coin reaches internalGetViewDataBinder0, which
   * wants the tag layout/activity_coin_0.
   */
  private static final int LAYOUT_ACTIVITYCOIN = 12;

  /**
   * Id 13, bucket 0; the tag must be layout/activity_common_recyclerview_0.
   */
  private static final int LAYOUT_ACTIVITYCOMMONRECYCLERVIEW = 13;

  /**
   * Id 14, bucket 0. It gives ActivityDeleteAccountBindingImpl for the tag
   * layout/activity_delete_account_0.
   */
  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 14;

  /**
   * Id 15, method 0; it accepts the tag layout/activity_device_0 and nothing else.
   */
  private static final int LAYOUT_ACTIVITYDEVICE = 15;

  /**
   * Id 16: (16 - 1) / 50 = 0. The tag checked is layout/activity_directory_through_0.
   */
  private static final int LAYOUT_ACTIVITYDIRECTORYTHROUGH = 16;

  /**
   * Id 17, bucket 0. It builds ActivityDownloadRuleSettingBindingImpl from the tag
   * layout/activity_download_rule_setting_0.
   */
  private static final int LAYOUT_ACTIVITYDOWNLOADRULESETTING = 17;

  /**
   * Id 18, method 0; the tag is layout/activity_edit_review_0.
   */
  private static final int LAYOUT_ACTIVITYEDITREVIEW = 18;

  /**
   * Id 19, bucket 0; only layout/activity_email_0 is valid.
   */
  private static final int LAYOUT_ACTIVITYEMAIL = 19;

  /**
   * Id 20: (20 - 1) / 50 = 0. Method 0 matches the tag layout/activity_family_member_detail_0.
   */
  private static final int LAYOUT_ACTIVITYFAMILYMEMBERDETAIL = 20;

  /**
   * Id 21, bucket 0. The tag layout/activity_feb_coin_0 gives ActivityFebCoinBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYFEBCOIN = 21;

  /**
   * Id 22, method 0; it is checked against layout/activity_file_collect_0.
   */
  private static final int LAYOUT_ACTIVITYFILECOLLECT = 22;

  /**
   * Id 23, bucket 0. It sorts before activity_file_details (id 24) because the shorter name comes
   * first in ASCII order.
   */
  private static final int LAYOUT_ACTIVITYFILEDETAIL = 23;

  /**
   * Id 24, bucket 0; the tag layout/activity_file_details_0 builds ActivityFileDetailsBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYFILEDETAILS = 24;

  /**
   * Id 25: (25 - 1) / 50 = 0. The accepted tag is layout/activity_file_notice_0.
   */
  private static final int LAYOUT_ACTIVITYFILENOTICE = 25;

  /**
   * Id 26, method 0; the tag is layout/activity_file_recycle_bin_0.
   */
  private static final int LAYOUT_ACTIVITYFILERECYCLEBIN = 26;

  /**
   * Id 27, bucket 0. It builds ActivityFileSwitchBindingImpl from the tag
   * layout/activity_file_switch_0.
   */
  private static final int LAYOUT_ACTIVITYFILESWITCH = 27;

  /**
   * Id 28, bucket 0; only the tag layout/activity_find_psw_0 is accepted.
   */
  private static final int LAYOUT_ACTIVITYFINDPSW = 28;

  /**
   * Id 29, method 0; it is matched against layout/activity_follow_recent_0.
   */
  private static final int LAYOUT_ACTIVITYFOLLOWRECENT = 29;

  /**
   * Id 30: (30 - 1) / 50 = 0. The tag layout/activity_following_0 gives
   * ActivityFollowingBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYFOLLOWING = 30;

  /**
   * Id 31, bucket 0; the tag must be layout/activity_hide_file_0.
   */
  private static final int LAYOUT_ACTIVITYHIDEFILE = 31;

  /**
   * Id 32, method 0. It is checked against layout/activity_image_detail_0.
   */
  private static final int LAYOUT_ACTIVITYIMAGEDETAIL = 32;

  /**
   * Id 33, bucket 0; it builds ActivityImageShowBindingImpl for the tag
   * layout/activity_image_show_0.
   */
  private static final int LAYOUT_ACTIVITYIMAGESHOW = 33;

  /**
   * Id 34, bucket 0; the accepted tag is layout/activity_image_viewer_0.
   */
  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 34;

  /**
   * Id 35: (35 - 1) / 50 = 0. Method 0 expects the tag layout/activity_imdb_bind_detail_0.
   */
  private static final int LAYOUT_ACTIVITYIMDBBINDDETAIL = 35;

  /**
   * Id 36, bucket 0; the tag layout/activity_imdb_web_0 gives ActivityImdbWebBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYIMDBWEB = 36;

  /**
   * Id 37, method 0; only layout/activity_img_browser_0 is valid.
   */
  private static final int LAYOUT_ACTIVITYIMGBROWSER = 37;

  /**
   * Id 38, bucket 0. It is matched against layout/activity_language_setting_0.
   */
  private static final int LAYOUT_ACTIVITYLANGUAGESETTING = 38;

  /**
   * Id 39, bucket 0; the tag layout/activity_login_0 builds ActivityLoginBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 39;

  /**
   * Id 40: (40 - 1) / 50 = 0. This is one of the few ids with two accepted tags:
   * layout/activity_main_0 and layout-w600dp/activity_main_0 each pick their own binding class.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 40;

  /**
   * Id 41, bucket 0; the tag is layout/activity_manage_links_0.
   */
  private static final int LAYOUT_ACTIVITYMANAGELINKS = 41;

  /**
   * Id 42, method 0. It builds ActivityManageRecentImgBindingImpl for the tag
   * layout/activity_manage_recent_img_0.
   */
  private static final int LAYOUT_ACTIVITYMANAGERECENTIMG = 42;

  /**
   * Id 43, bucket 0; it is checked against layout/activity_media_comment_0.
   */
  private static final int LAYOUT_ACTIVITYMEDIACOMMENT = 43;

  /**
   * Id 44, bucket 0; the accepted tag is layout/activity_message_list_0.
   */
  private static final int LAYOUT_ACTIVITYMESSAGELIST = 44;

  /**
   * Id 45: (45 - 1) / 50 = 0. The tag layout/activity_move_file_0 gives
   * ActivityMoveFileBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMOVEFILE = 45;

  /**
   * Id 46, method 0; the tag must be layout/activity_my_plan_0.
   */
  private static final int LAYOUT_ACTIVITYMYPLAN = 46;

  /**
   * Id 47, bucket 0; only layout/activity_notice_0 is valid.
   */
  private static final int LAYOUT_ACTIVITYNOTICE = 47;

  /**
   * Id 48, bucket 0; it is matched against layout/activity_notifications_0.
   */
  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 48;

  /**
   * Id 49: (49 - 1) / 50 = 0. It builds ActivityOfflineBindingImpl for the tag
   * layout/activity_offline_0.
   */
  private static final int LAYOUT_ACTIVITYOFFLINE = 49;

  /**
   * Id 50 is the last id of bucket 0: (50 - 1) / 50 = 0, while id 51 gives 1. Any id moved across
   * this boundary needs its case moved to the matching method.
   */
  private static final int LAYOUT_ACTIVITYOPENSHARE = 50;

  /**
   * Id 51 opens bucket 1: (51 - 1) / 50 = 1, so internalGetViewDataBinder1 checks the tag
   * layout/activity_payment_0.
   */
  private static final int LAYOUT_ACTIVITYPAYMENT = 51;

  /**
   * Id 52, method 1; the tag layout/activity_payment_after_0 builds
   * ActivityPaymentAfterBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTAFTER = 52;

  /**
   * Id 53, bucket 1; the accepted tag is layout/activity_privacy_manager_0.
   */
  private static final int LAYOUT_ACTIVITYPRIVACYMANAGER = 53;

  /**
   * Id 54: (54 - 1) / 50 = 1. It is matched against layout/activity_qr_code_0.
   */
  private static final int LAYOUT_ACTIVITYQRCODE = 54;

  /**
   * Id 55, bucket 1; only the tag layout/activity_read_0 is valid.
   */
  private static final int LAYOUT_ACTIVITYREAD = 55;

  /**
   * Id 56, method 1; it gives ActivityRecentBindingImpl for layout/activity_recent_0.
   */
  private static final int LAYOUT_ACTIVITYRECENT = 56;

  /**
   * Id 57, bucket 1; the tag must be layout/activity_recyclerview_0.
   */
  private static final int LAYOUT_ACTIVITYRECYCLERVIEW = 57;

  /**
   * Id 58: (58 - 1) / 50 = 1. The tag checked is layout/activity_register_0.
   */
  private static final int LAYOUT_ACTIVITYREGISTER = 58;

  /**
   * Id 59, bucket 1. It builds ActivityReplyDetailBindingImpl from the tag
   * layout/activity_reply_detail_0.
   */
  private static final int LAYOUT_ACTIVITYREPLYDETAIL = 59;

  /**
   * Id 60, method 1; the tag is layout/activity_review_0.
   */
  private static final int LAYOUT_ACTIVITYREVIEW = 60;

  /**
   * Id 61, bucket 1. It sits between activity_review (60) and activity_review_detail (62) because
   * '2' sorts before '_' in ASCII.
   */
  private static final int LAYOUT_ACTIVITYREVIEW2 = 61;

  /**
   * Id 62: (62 - 1) / 50 = 1. Method 1 expects the tag layout/activity_review_detail_0.
   */
  private static final int LAYOUT_ACTIVITYREVIEWDETAIL = 62;

  /**
   * Id 63, bucket 1; the tag layout/activity_search_file_0 gives ActivitySearchFileBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSEARCHFILE = 63;

  /**
   * Id 64, method 1; it is checked against layout/activity_send_review_0.
   */
  private static final int LAYOUT_ACTIVITYSENDREVIEW = 64;

  /**
   * Id 65, bucket 1; only the tag layout/activity_setting_0 is accepted.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 65;

  /**
   * Id 66: (66 - 1) / 50 = 1. The tag layout/activity_share_member_detail_0 builds
   * ActivityShareMemberDetailBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSHAREMEMBERDETAIL = 66;

  /**
   * Id 67, bucket 1; the accepted tag is layout/activity_share_rules_0.
   */
  private static final int LAYOUT_ACTIVITYSHARERULES = 67;

  /**
   * Id 68, method 1. It follows activity_share_rules because '_' sorts before 'd'; the tag is
   * layout/activity_shared_file_0.
   */
  private static final int LAYOUT_ACTIVITYSHAREDFILE = 68;

  /**
   * Id 69, bucket 1; it gives ActivitySharedFolderBindingImpl for layout/activity_shared_folder_0.
   */
  private static final int LAYOUT_ACTIVITYSHAREDFOLDER = 69;

  /**
   * Id 70: (70 - 1) / 50 = 1. The tag must be layout/activity_shared_link_0.
   */
  private static final int LAYOUT_ACTIVITYSHAREDLINK = 70;

  /**
   * Id 71, bucket 1; it is matched against layout/activity_shared_link_files_0.
   */
  private static final int LAYOUT_ACTIVITYSHAREDLINKFILES = 71;

  /**
   * Id 72, method 1. It builds ActivitySimpleVideoPlayerBindingImpl from the tag
   * layout/activity_simple_video_player_0.
   */
  private static final int LAYOUT_ACTIVITYSIMPLEVIDEOPLAYER = 72;

  /**
   * Id 73, bucket 1; only layout/activity_sort_card_0 is valid.
   */
  private static final int LAYOUT_ACTIVITYSORTCARD = 73;

  /**
   * Id 74: (74 - 1) / 50 = 1. The tag checked is layout/activity_space_0.
   */
  private static final int LAYOUT_ACTIVITYSPACE = 74;

  /**
   * Id 75, bucket 1; the tag layout/activity_space_payment_0 gives
   * ActivitySpacePaymentBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSPACEPAYMENT = 75;

  /**
   * Id 76, method 1; the accepted tag is layout/activity_start_0.
   */
  private static final int LAYOUT_ACTIVITYSTART = 76;

  /**
   * Id 77, bucket 1; the tag is layout/activity_sub_0.
   */
  private static final int LAYOUT_ACTIVITYSUB = 77;

  /**
   * Id 78: (78 - 1) / 50 = 1. It builds ActivitySubscribeHistoryBindingImpl for
   * layout/activity_subscribe_history_0.
   */
  private static final int LAYOUT_ACTIVITYSUBSCRIBEHISTORY = 78;

  /**
   * Id 79, bucket 1; it is checked against layout/activity_subscribe_plan_0.
   */
  private static final int LAYOUT_ACTIVITYSUBSCRIBEPLAN = 79;

  /**
   * Id 80, method 1; the tag must be layout/activity_subtitle_search_0.
   */
  private static final int LAYOUT_ACTIVITYSUBTITLESEARCH = 80;

  /**
   * Id 81, bucket 1; only the tag layout/activity_test_0 is accepted.
   */
  private static final int LAYOUT_ACTIVITYTEST = 81;

  /**
   * Id 82: (82 - 1) / 50 = 1. The tag layout/activity_traffic_flow_0 gives
   * ActivityTrafficFlowBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYTRAFFICFLOW = 82;

  /**
   * Id 83, bucket 1; the accepted tag is layout/activity_trans_code_video_0.
   */
  private static final int LAYOUT_ACTIVITYTRANSCODEVIDEO = 83;

  /**
   * Id 84, method 1; it is matched against layout/activity_transfer_0.
   */
  private static final int LAYOUT_ACTIVITYTRANSFER = 84;

  /**
   * Id 85, bucket 1. It builds ActivityTvDetailBindingImpl from the tag
   * layout/activity_tv_detail_0.
   */
  private static final int LAYOUT_ACTIVITYTVDETAIL = 85;

  /**
   * Id 86: (86 - 1) / 50 = 1. The tag is layout/activity_user_activity_0.
   */
  private static final int LAYOUT_ACTIVITYUSERACTIVITY = 86;

  /**
   * Id 87, bucket 1; only layout/activity_user_card_0 is valid.
   */
  private static final int LAYOUT_ACTIVITYUSERCARD = 87;

  /**
   * Id 88, method 1; it gives ActivityUserInfoBindingImpl for the tag layout/activity_user_info_0.
   */
  private static final int LAYOUT_ACTIVITYUSERINFO = 88;

  /**
   * Id 89, bucket 1; the tag checked is layout/activity_video_detail_0.
   */
  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 89;

  /**
   * Id 90: (90 - 1) / 50 = 1. The accepted tag is layout/activity_video_play_0.
   */
  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 90;

  /**
   * Id 91, bucket 1. It builds ActivityWifiUploadFileBindingImpl from the tag
   * layout/activity_wifi_upload_file_0.
   */
  private static final int LAYOUT_ACTIVITYWIFIUPLOADFILE = 91;

  /**
   * Id 92, method 1; this is the last activity_ layout, with tag
   * layout/activity_wifi_upload_subtitle_0.
   */
  private static final int LAYOUT_ACTIVITYWIFIUPLOADSUBTITLE = 92;

  /**
   * Id 93, bucket 1; the first adapter_ layout, matched against
   * layout/adapter_article_link_item_0.
   */
  private static final int LAYOUT_ADAPTERARTICLELINKITEM = 93;

  /**
   * Id 94: (94 - 1) / 50 = 1. The tag layout/adapter_article_link_video_item_0 gives
   * AdapterArticleLinkVideoItemBindingImpl.
   */
  private static final int LAYOUT_ADAPTERARTICLELINKVIDEOITEM = 94;

  /**
   * Id 95, method 1; the tag must be layout/adapter_article_reviews_item_0.
   */
  private static final int LAYOUT_ADAPTERARTICLEREVIEWSITEM = 95;

  /**
   * Id 96, bucket 1; only the tag layout/adapter_book_source_item_0 is accepted.
   */
  private static final int LAYOUT_ADAPTERBOOKSOURCEITEM = 96;

  /**
   * Id 97, bucket 1. It builds AdapterChannelSubPackageItemBindingImpl from the tag
   * layout/adapter_channel_sub_package_item_0.
   */
  private static final int LAYOUT_ADAPTERCHANNELSUBPACKAGEITEM = 97;

  /**
   * Id 98: (98 - 1) / 50 = 1. The accepted tag is layout/adapter_chat_file_left_0.
   */
  private static final int LAYOUT_ADAPTERCHATFILELEFT = 98;

  /**
   * Id 99, method 1; it is checked against layout/adapter_chat_file_right_0.
   */
  private static final int LAYOUT_ADAPTERCHATFILERIGHT = 99;

  /**
   * Id 100 is the last id of bucket 1: 99 / 50 = 1, so internalGetViewDataBinder1 ends with the
   * adapter_chat_left case.
   */
  private static final int LAYOUT_ADAPTERCHATLEFT = 100;

  /**
   * Id 101 opens bucket 2: (101 - 1) / 50 = 2. Its case sits at the top of
   * internalGetViewDataBinder2, which wants the tag layout/adapter_chat_right_0.
   */
  private static final int LAYOUT_ADAPTERCHATRIGHT = 101;

  /**
   * Id 102, bucket 2. It sorts before adapter_downloaded_item because '_' is below 'e' in ASCII;
   * the tag is layout/adapter_download_title_0.
   */
  private static final int LAYOUT_ADAPTERDOWNLOADTITLE = 102;

  /**
   * Id 103, method 2; the tag layout/adapter_downloaded_item_0 builds
   * AdapterDownloadedItemBindingImpl.
   */
  private static final int LAYOUT_ADAPTERDOWNLOADEDITEM = 103;

  /**
   * Id 104, bucket 2; the accepted tag is layout/adapter_downloading_item_0.
   */
  private static final int LAYOUT_ADAPTERDOWNLOADINGITEM = 104;

  /**
   * Id 105: (105 - 1) / 50 = 2. It is matched against layout/adapter_file_folder_item_0.
   */
  private static final int LAYOUT_ADAPTERFILEFOLDERITEM = 105;

  /**
   * Id 106, bucket 2; it gives AdapterFileMoreActionItemBindingImpl for the tag
   * layout/adapter_file_more_action_item_0.
   */
  private static final int LAYOUT_ADAPTERFILEMOREACTIONITEM = 106;

  /**
   * Id 107, method 2; the tag must be layout/adapter_follow_recent_article_item_0.
   */
  private static final int LAYOUT_ADAPTERFOLLOWRECENTARTICLEITEM = 107;

  /**
   * Id 108, bucket 2; only layout/adapter_follow_recent_user_item_0 is valid.
   */
  private static final int LAYOUT_ADAPTERFOLLOWRECENTUSERITEM = 108;

  /**
   * Id 109: (109 - 1) / 50 = 2. The tag checked is layout/adapter_font_item_0.
   */
  private static final int LAYOUT_ADAPTERFONTITEM = 109;

  /**
   * Id 110, bucket 2. It builds AdapterLeftStarredFileBindingImpl from the tag
   * layout/adapter_left_starred_file_0.
   */
  private static final int LAYOUT_ADAPTERLEFTSTARREDFILE = 110;

  /**
   * Id 111, method 2; the tag is layout/adapter_news_item_0.
   */
  private static final int LAYOUT_ADAPTERNEWSITEM = 111;

  /**
   * Id 112, bucket 2; the accepted tag is layout/adapter_order_item_0.
   */
  private static final int LAYOUT_ADAPTERORDERITEM = 112;

  /**
   * Id 113: (113 - 1) / 50 = 2. The tag layout/adapter_publish_file_item_0 gives
   * AdapterPublishFileItemBindingImpl.
   */
  private static final int LAYOUT_ADAPTERPUBLISHFILEITEM = 113;

  /**
   * Id 114, bucket 2; it is checked against layout/adapter_publish_user_item_0.
   */
  private static final int LAYOUT_ADAPTERPUBLISHUSERITEM = 114;

  /**
   * Id 115, method 2; only the tag layout/adapter_recent_file_list_item_0 is accepted.
   */
  private static final int LAYOUT_ADAPTERRECENTFILELISTITEM = 115;

  /**
   * Id 116, bucket 2; the tag must be layout/adapter_recent_file_title_0.
   */
  private static final int LAYOUT_ADAPTERRECENTFILETITLE = 116;

  /**
   * Id 117: (117 - 1) / 50 = 2. It builds AdapterRecentFileTitle2BindingImpl for the tag
   * layout/adapter_recent_file_title2_0.
   */
  private static final int LAYOUT_ADAPTERRECENTFILETITLE2 = 117;

  /**
   * Id 118, bucket 2; the accepted tag is layout/adapter_reviews_item_0.
   */
  private static final int LAYOUT_ADAPTERREVIEWSITEM = 118;

  /**
   * Id 119, method 2; it is matched against layout/adapter_search_user_article_item_0.
   */
  private static final int LAYOUT_ADAPTERSEARCHUSERARTICLEITEM = 119;

  /**
   * Id 120, bucket 2. It gives AdapterSharePermissionItemBindingImpl for the tag
   * layout/adapter_share_permission_item_0.
   */
  private static final int LAYOUT_ADAPTERSHAREPERMISSIONITEM = 120;

  /**
   * Id 121: (121 - 1) / 50 = 2. The tag is layout/adapter_text_select_item_0.
   */
  private static final int LAYOUT_ADAPTERTEXTSELECTITEM = 121;

  /**
   * Id 122, bucket 2; only layout/adapter_user_article_item_0 is valid.
   */
  private static final int LAYOUT_ADAPTERUSERARTICLEITEM = 122;

  /**
   * Id 123, method 2; this is the last adapter_ layout, with tag
   * layout/adapter_video_subtitle_item_0.
   */
  private static final int LAYOUT_ADAPTERVIDEOSUBTITLEITEM = 123;

  /**
   * Id 124, bucket 2. It builds ArticleDetailBottomContentBindingImpl from the tag
   * layout/article_detail_bottom_content_0.
   */
  private static final int LAYOUT_ARTICLEDETAILBOTTOMCONTENT = 124;

  /**
   * Id 125: (125 - 1) / 50 = 2. The tag checked is layout/cast_play_list_layout_0.
   */
  private static final int LAYOUT_CASTPLAYLISTLAYOUT = 125;

  /**
   * Id 126, bucket 2; the tag is layout/common_recycler_view_layout_0.
   */
  private static final int LAYOUT_COMMONRECYCLERVIEWLAYOUT = 126;

  /**
   * Id 127, method 2. It is a separate layout from id 126, not a variant, so it has its own
   * resource id and its own tag layout/common_recycler_view_layout2_0.
   */
  private static final int LAYOUT_COMMONRECYCLERVIEWLAYOUT2 = 127;

  /**
   * Id 128, bucket 2; it gives CommonSimpleTitleBarLayoutBindingImpl for
   * layout/common_simple_title_bar_layout_0.
   */
  private static final int LAYOUT_COMMONSIMPLETITLEBARLAYOUT = 128;

  /**
   * Id 129: (129 - 1) / 50 = 2. The accepted tag is layout/common_title_bar_layout_0.
   */
  private static final int LAYOUT_COMMONTITLEBARLAYOUT = 129;

  /**
   * Id 130, bucket 2; it is matched against layout/custom_color_layout_0.
   */
  private static final int LAYOUT_CUSTOMCOLORLAYOUT = 130;

  /**
   * Id 131, method 2. It builds DeviceHeadViewLayoutBindingImpl from the tag
   * layout/device_head_view_layout_0.
   */
  private static final int LAYOUT_DEVICEHEADVIEWLAYOUT = 131;

  /**
   * Id 132, bucket 2; the first dialog_ layout, with tag layout/dialog_account_manager_0.
   */
  private static final int LAYOUT_DIALOGACCOUNTMANAGER = 132;

  /**
   * Id 133: (133 - 1) / 50 = 2. Only layout/dialog_add_account_login_0 is valid.
   */
  private static final int LAYOUT_DIALOGADDACCOUNTLOGIN = 133;

  /**
   * Id 134, bucket 2; the tag layout/dialog_app_update_0 gives DialogAppUpdateBindingImpl.
   */
  private static final int LAYOUT_DIALOGAPPUPDATE = 134;

  /**
   * Id 135, method 2; the tag must be layout/dialog_article_detail_0.
   */
  private static final int LAYOUT_DIALOGARTICLEDETAIL = 135;

  /**
   * Id 136, bucket 2; it is checked against layout/dialog_article_detail_top_layout_0.
   */
  private static final int LAYOUT_DIALOGARTICLEDETAILTOPLAYOUT = 136;

  /**
   * Id 137: (137 - 1) / 50 = 2. It builds DialogArticleNoPermissionBindingImpl from the tag
   * layout/dialog_article_no_permission_0.
   */
  private static final int LAYOUT_DIALOGARTICLENOPERMISSION = 137;

  /**
   * Id 138, bucket 2, has two variants. layout/dialog_audio_list_0 gives
   * DialogAudioListBindingImpl and layout-w600dp/dialog_audio_list_0 gives
   * DialogAudioListBindingW600dpImpl.
   */
  private static final int LAYOUT_DIALOGAUDIOLIST = 138;

  /**
   * Id 139, method 2; the tag is layout/dialog_block_user_0.
   */
  private static final int LAYOUT_DIALOGBLOCKUSER = 139;

  /**
   * Id 140, bucket 2; the accepted tag is layout/dialog_channel_renew_0.
   */
  private static final int LAYOUT_DIALOGCHANNELRENEW = 140;

  /**
   * Id 141: (141 - 1) / 50 = 2. It is matched against layout/dialog_choose_audio_list_cover_0.
   */
  private static final int LAYOUT_DIALOGCHOOSEAUDIOLISTCOVER = 141;

  /**
   * Id 142, bucket 2; it gives DialogChooseDownloadPathBindingImpl for
   * layout/dialog_choose_download_path_0.
   */
  private static final int LAYOUT_DIALOGCHOOSEDOWNLOADPATH = 142;

  /**
   * Id 143, method 2; the tag must be layout/dialog_choose_download_quality_0.
   */
  private static final int LAYOUT_DIALOGCHOOSEDOWNLOADQUALITY = 143;

  /**
   * Id 144, bucket 2; only layout/dialog_choose_local_voice_0 is valid.
   */
  private static final int LAYOUT_DIALOGCHOOSELOCALVOICE = 144;

  /**
   * Id 145: (145 - 1) / 50 = 2. The tag checked is layout/dialog_choose_play_cast_0.
   */
  private static final int LAYOUT_DIALOGCHOOSEPLAYCAST = 145;

  /**
   * Id 146, bucket 2. It builds DialogChoosePublishFilesBindingImpl from the tag
   * layout/dialog_choose_publish_files_0.
   */
  private static final int LAYOUT_DIALOGCHOOSEPUBLISHFILES = 146;

  /**
   * Id 147, method 2; the tag is layout/dialog_choose_send_file_permission_0.
   */
  private static final int LAYOUT_DIALOGCHOOSESENDFILEPERMISSION = 147;

  /**
   * Id 148, bucket 2; the accepted tag is layout/dialog_choose_subtitle_font_0.
   */
  private static final int LAYOUT_DIALOGCHOOSESUBTITLEFONT = 148;

  /**
   * Id 149: (149 - 1) / 50 = 2. The tag layout/dialog_choose_timer_0 gives
   * DialogChooseTimerBindingImpl.
   */
  private static final int LAYOUT_DIALOGCHOOSETIMER = 149;

  /**
   * Id 150 closes bucket 2 (149 / 50 = 2), so dialog_choose_upload_file is the last case in
   * internalGetViewDataBinder2.
   */
  private static final int LAYOUT_DIALOGCHOOSEUPLOADFILE = 150;

  /**
   * Id 151 opens bucket 3: (151 - 1) / 50 = 3. internalGetViewDataBinder3 begins with the tag
   * layout/dialog_choose_video_lang_0.
   */
  private static final int LAYOUT_DIALOGCHOOSEVIDEOLANG = 151;

  /**
   * Id 152, bucket 3; the tag layout/dialog_choose_voice_0 builds DialogChooseVoiceBindingImpl.
   */
  private static final int LAYOUT_DIALOGCHOOSEVOICE = 152;

  /**
   * Id 153, method 3; it is checked against layout/dialog_choose_voice_language_0.
   */
  private static final int LAYOUT_DIALOGCHOOSEVOICELANGUAGE = 153;

  /**
   * Id 154: (154 - 1) / 50 = 3. Only layout/dialog_cover_preview_0 is valid.
   */
  private static final int LAYOUT_DIALOGCOVERPREVIEW = 154;

  /**
   * Id 155, bucket 3; it gives DialogDownloadRuleHintBindingImpl for
   * layout/dialog_download_rule_hint_0.
   */
  private static final int LAYOUT_DIALOGDOWNLOADRULEHINT = 155;

  /**
   * Id 156, method 3; the tag must be layout/dialog_download_subtitle_0.
   */
  private static final int LAYOUT_DIALOGDOWNLOADSUBTITLE = 156;

  /**
   * Id 157, bucket 3, has two variants. The plain-folder tag builds DialogEditAudioListBindingImpl
   * and layout-w600dp/dialog_edit_audio_list_0 builds DialogEditAudioListBindingW600dpImpl.
   */
  private static final int LAYOUT_DIALOGEDITAUDIOLIST = 157;

  /**
   * Id 158: (158 - 1) / 50 = 3. The accepted tag is layout/dialog_enter_hide_file_psw_0.
   */
  private static final int LAYOUT_DIALOGENTERHIDEFILEPSW = 158;

  /**
   * Id 159, bucket 3; it is matched against layout/dialog_export_files_progress_0.
   */
  private static final int LAYOUT_DIALOGEXPORTFILESPROGRESS = 159;

  /**
   * Id 160, method 3. It builds DialogFebCoinPayBindingImpl from the tag
   * layout/dialog_feb_coin_pay_0.
   */
  private static final int LAYOUT_DIALOGFEBCOINPAY = 160;

  /**
   * Id 161, bucket 3; the tag is layout/dialog_file_history_0.
   */
  private static final int LAYOUT_DIALOGFILEHISTORY = 161;

  /**
   * Id 162: (162 - 1) / 50 = 3. The tag checked is layout/dialog_fragment_share_0.
   */
  private static final int LAYOUT_DIALOGFRAGMENTSHARE = 162;

  /**
   * Id 163, bucket 3; the tag layout/dialog_hide_file_action_0 gives
   * DialogHideFileActionBindingImpl.
   */
  private static final int LAYOUT_DIALOGHIDEFILEACTION = 163;

  /**
   * Id 164, method 3; only layout/dialog_hide_file_psw_setting_0 is valid.
   */
  private static final int LAYOUT_DIALOGHIDEFILEPSWSETTING = 164;

  /**
   * Id 165, bucket 3; the accepted tag is layout/dialog_hide_file_time_0.
   */
  private static final int LAYOUT_DIALOGHIDEFILETIME = 165;

  /**
   * Id 166: (166 - 1) / 50 = 3. It builds DialogIpLocationBindingImpl for the tag
   * layout/dialog_ip_location_0.
   */
  private static final int LAYOUT_DIALOGIPLOCATION = 166;

  /**
   * Id 167, bucket 3; it is checked against layout/dialog_join_channel_0.
   */
  private static final int LAYOUT_DIALOGJOINCHANNEL = 167;

  /**
   * Id 168, method 3; the tag must be layout/dialog_multi_select_0.
   */
  private static final int LAYOUT_DIALOGMULTISELECT = 168;

  /**
   * Id 169, bucket 3; it gives DialogMusicAudioTrackBindingImpl for
   * layout/dialog_music_audio_track_0.
   */
  private static final int LAYOUT_DIALOGMUSICAUDIOTRACK = 169;

  /**
   * Id 170: (170 - 1) / 50 = 3. It has four accepted tags, from the layout, layout-land,
   * layout-w600dp and layout-w600dp-land folders, and each builds a different binding class.
   */
  private static final int LAYOUT_DIALOGNOTIFICATIONPERMISSION = 170;

  /**
   * Id 171, bucket 3; the tag is layout/dialog_offline_file_delete_0.
   */
  private static final int LAYOUT_DIALOGOFFLINEFILEDELETE = 171;

  /**
   * Id 172, method 3; the accepted tag is layout/dialog_out_of_memory_0.
   */
  private static final int LAYOUT_DIALOGOUTOFMEMORY = 172;

  /**
   * Id 173, bucket 3. It builds DialogPayBindingImpl from the tag layout/dialog_pay_0.
   */
  private static final int LAYOUT_DIALOGPAY = 173;

  /**
   * Id 174: (174 - 1) / 50 = 3. It is a distinct layout from dialog_pay, with tag
   * layout/dialog_pay2_0.
   */
  private static final int LAYOUT_DIALOGPAY2 = 174;

  /**
   * Id 175, bucket 3; only layout/dialog_permission_request_0 is valid.
   */
  private static final int LAYOUT_DIALOGPERMISSIONREQUEST = 175;

  /**
   * Id 176, method 3; it is matched against layout/dialog_play_timer_0.
   */
  private static final int LAYOUT_DIALOGPLAYTIMER = 176;

  /**
   * Id 177, bucket 3; the tag layout/dialog_premium_privilege_0 gives
   * DialogPremiumPrivilegeBindingImpl.
   */
  private static final int LAYOUT_DIALOGPREMIUMPRIVILEGE = 177;

  /**
   * Id 178: (178 - 1) / 50 = 3. The tag checked is layout/dialog_preview_subtitle_0.
   */
  private static final int LAYOUT_DIALOGPREVIEWSUBTITLE = 178;

  /**
   * Id 179, bucket 3; the tag must be layout/dialog_progress_loading_0.
   */
  private static final int LAYOUT_DIALOGPROGRESSLOADING = 179;

  /**
   * Id 180, method 3. It builds DialogPublishArticleBindingImpl for the tag
   * layout/dialog_publish_article_0.
   */
  private static final int LAYOUT_DIALOGPUBLISHARTICLE = 180;

  /**
   * Id 181, bucket 3; the accepted tag is layout/dialog_review_0.
   */
  private static final int LAYOUT_DIALOGREVIEW = 181;

  /**
   * Id 182: (182 - 1) / 50 = 3. It is checked against layout/dialog_review_notice_0.
   */
  private static final int LAYOUT_DIALOGREVIEWNOTICE = 182;

  /**
   * Id 183, bucket 3; it gives DialogSearchArticleBindingImpl for layout/dialog_search_article_0.
   */
  private static final int LAYOUT_DIALOGSEARCHARTICLE = 183;

  /**
   * Id 184, method 3; the tag is layout/dialog_send_reset_email_complete_0.
   */
  private static final int LAYOUT_DIALOGSENDRESETEMAILCOMPLETE = 184;

  /**
   * Id 185, bucket 3; only layout/dialog_share_file_0 is valid.
   */
  private static final int LAYOUT_DIALOGSHAREFILE = 185;

  /**
   * Id 186: (186 - 1) / 50 = 3. It builds DialogShareFileListBindingImpl from the tag
   * layout/dialog_share_file_list_0.
   */
  private static final int LAYOUT_DIALOGSHAREFILELIST = 186;

  /**
   * Id 187, bucket 3; the tag must be layout/dialog_share_inner_file_0.
   */
  private static final int LAYOUT_DIALOGSHAREINNERFILE = 187;

  /**
   * Id 188, method 3; it is matched against layout/dialog_share_to_user_0.
   */
  private static final int LAYOUT_DIALOGSHARETOUSER = 188;

  /**
   * Id 189, bucket 3; the tag layout/dialog_sub_cover_0 gives DialogSubCoverBindingImpl.
   */
  private static final int LAYOUT_DIALOGSUBCOVER = 189;

  /**
   * Id 190: (190 - 1) / 50 = 3. The accepted tag is layout/dialog_test_speed_0.
   */
  private static final int LAYOUT_DIALOGTESTSPEED = 190;

  /**
   * Id 191, bucket 3. It builds DialogTestSpeedFeedBackBindingImpl for the tag
   * layout/dialog_test_speed_feed_back_0.
   */
  private static final int LAYOUT_DIALOGTESTSPEEDFEEDBACK = 191;

  /**
   * Id 192, method 3; the tag checked is layout/dialog_traffic_low_0.
   */
  private static final int LAYOUT_DIALOGTRAFFICLOW = 192;

  /**
   * Id 193, bucket 3; only layout/dialog_trans_code_0 is valid.
   */
  private static final int LAYOUT_DIALOGTRANSCODE = 193;

  /**
   * Id 194: (194 - 1) / 50 = 3. It gives DialogTransferBindingImpl for layout/dialog_transfer_0.
   */
  private static final int LAYOUT_DIALOGTRANSFER = 194;

  /**
   * Id 195, bucket 3; the tag must be layout/dialog_translate_progress_0.
   */
  private static final int LAYOUT_DIALOGTRANSLATEPROGRESS = 195;

  /**
   * Id 196, method 3; this is the last dialog_ layout, with tag layout/dialog_youtube_0.
   */
  private static final int LAYOUT_DIALOGYOUTUBE = 196;

  /**
   * Id 197, bucket 3. It builds DownloadStatusViewBindingImpl from the tag
   * layout/download_status_view_0.
   */
  private static final int LAYOUT_DOWNLOADSTATUSVIEW = 197;

  /**
   * Id 198: (198 - 1) / 50 = 3. It is checked against layout/file_cover_view_layout_0.
   */
  private static final int LAYOUT_FILECOVERVIEWLAYOUT = 198;

  /**
   * Id 199, bucket 3; the accepted tag is layout/file_more_action_attach_layout_0.
   */
  private static final int LAYOUT_FILEMOREACTIONATTACHLAYOUT = 199;

  /**
   * Id 200 ends bucket 3 (199 / 50 = 3), making follow_user_item the final case of
   * internalGetViewDataBinder3.
   */
  private static final int LAYOUT_FOLLOWUSERITEM = 200;

  /**
   * Id 201 opens bucket 4: (201 - 1) / 50 = 4. frag_article_detail sorts before every fragment_
   * layout because '_' is below 'm' in ASCII.
   */
  private static final int LAYOUT_FRAGARTICLEDETAIL = 201;

  /**
   * Id 202, bucket 4; the tag layout/fragment_account_0 builds FragmentAccountBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 202;

  /**
   * Id 203, method 4; only layout/fragment_actor_0 is valid.
   */
  private static final int LAYOUT_FRAGMENTACTOR = 203;

  /**
   * Id 204: (204 - 1) / 50 = 4. It is matched against layout/fragment_actor_detail_0.
   */
  private static final int LAYOUT_FRAGMENTACTORDETAIL = 204;

  /**
   * Id 205, bucket 4; it gives FragmentAddCloudDownloadBindingImpl for
   * layout/fragment_add_cloud_download_0.
   */
  private static final int LAYOUT_FRAGMENTADDCLOUDDOWNLOAD = 205;

  /**
   * Id 206, method 4; the tag is layout/fragment_add_file_0.
   */
  private static final int LAYOUT_FRAGMENTADDFILE = 206;

  /**
   * Id 207, bucket 4; the accepted tag is layout/fragment_apk_file_browser_0.
   */
  private static final int LAYOUT_FRAGMENTAPKFILEBROWSER = 207;

  /**
   * Id 208: (208 - 1) / 50 = 4. It builds FragmentArticleDetailBindingImpl, which is separate from
   * id 201's FragArticleDetailBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTARTICLEDETAIL = 208;

  /**
   * Id 209, bucket 4; the tag must be layout/fragment_at_user_0.
   */
  private static final int LAYOUT_FRAGMENTATUSER = 209;

  /**
   * Id 210, method 4; it is checked against layout/fragment_audio_play_control_0.
   */
  private static final int LAYOUT_FRAGMENTAUDIOPLAYCONTROL = 210;

  /**
   * Id 211, bucket 4; the tag layout/fragment_choose_book_source_0 gives
   * FragmentChooseBookSourceBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCHOOSEBOOKSOURCE = 211;

  /**
   * Id 212: (212 - 1) / 50 = 4. Only layout/fragment_choose_language_0 is valid.
   */
  private static final int LAYOUT_FRAGMENTCHOOSELANGUAGE = 212;

  /**
   * Id 213, bucket 4; the tag checked is layout/fragment_choose_online_voice_0.
   */
  private static final int LAYOUT_FRAGMENTCHOOSEONLINEVOICE = 213;

  /**
   * Id 214, method 4. It builds FragmentChromeCastBindingImpl from the tag
   * layout/fragment_chrome_cast_0.
   */
  private static final int LAYOUT_FRAGMENTCHROMECAST = 214;

  /**
   * Id 215, bucket 4; the tag is layout/fragment_cloud_task_complete_0.
   */
  private static final int LAYOUT_FRAGMENTCLOUDTASKCOMPLETE = 215;

  /**
   * Id 216: (216 - 1) / 50 = 4. The accepted tag is layout/fragment_cloud_task_detail_0.
   */
  private static final int LAYOUT_FRAGMENTCLOUDTASKDETAIL = 216;

  /**
   * Id 217, bucket 4; it gives FragmentCloudTaskDownloadingBindingImpl for
   * layout/fragment_cloud_task_downloading_0.
   */
  private static final int LAYOUT_FRAGMENTCLOUDTASKDOWNLOADING = 217;

  /**
   * Id 218, method 4; it is matched against layout/fragment_collect_0.
   */
  private static final int LAYOUT_FRAGMENTCOLLECT = 218;

  /**
   * Id 219, bucket 4; the tag must be layout/fragment_copy_link_0.
   */
  private static final int LAYOUT_FRAGMENTCOPYLINK = 219;

  /**
   * Id 220: (220 - 1) / 50 = 4. It builds FragmentCreateMarkBindingImpl for the tag
   * layout/fragment_create_mark_0.
   */
  private static final int LAYOUT_FRAGMENTCREATEMARK = 220;

  /**
   * Id 221, bucket 4; only layout/fragment_create_share_link_0 is valid.
   */
  private static final int LAYOUT_FRAGMENTCREATESHARELINK = 221;

  /**
   * Id 222, method 4; the tag checked is layout/fragment_download_upload_action_0.
   */
  private static final int LAYOUT_FRAGMENTDOWNLOADUPLOADACTION = 222;

  /**
   * Id 223, bucket 4; the tag layout/fragment_downloading_0 gives FragmentDownloadingBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTDOWNLOADING = 223;

  /**
   * Id 224: (224 - 1) / 50 = 4. It is checked against layout/fragment_epub_file_0.
   */
  private static final int LAYOUT_FRAGMENTEPUBFILE = 224;

  /**
   * Id 225, bucket 4; the accepted tag is layout/fragment_family_plan_required_0.
   */
  private static final int LAYOUT_FRAGMENTFAMILYPLANREQUIRED = 225;

  /**
   * Id 226, method 4. It builds FragmentFileCollectBindingImpl from the tag
   * layout/fragment_file_collect_0.
   */
  private static final int LAYOUT_FRAGMENTFILECOLLECT = 226;

  /**
   * Id 227, bucket 4; the tag is layout/fragment_file_list_0.
   */
  private static final int LAYOUT_FRAGMENTFILELIST = 227;

  /**
   * Id 228: (228 - 1) / 50 = 4. It gives FragmentFileMoreActionBindingImpl for
   * layout/fragment_file_more_action_0.
   */
  private static final int LAYOUT_FRAGMENTFILEMOREACTION = 228;

  /**
   * Id 229, bucket 4; the tag must be layout/fragment_file_preview_0.
   */
  private static final int LAYOUT_FRAGMENTFILEPREVIEW = 229;

  /**
   * Id 230, method 4; only layout/fragment_file_select_0 is valid.
   */
  private static final int LAYOUT_FRAGMENTFILESELECT = 230;

  /**
   * Id 231, bucket 4; it is matched against layout/fragment_file_select_action_0.
   */
  private static final int LAYOUT_FRAGMENTFILESELECTACTION = 231;

  /**
   * Id 232: (232 - 1) / 50 = 4. It builds FragmentFileWebPreviewBindingImpl for the tag
   * layout/fragment_file_web_preview_0.
   */
  private static final int LAYOUT_FRAGMENTFILEWEBPREVIEW = 232;

  /**
   * Id 233, bucket 4. It comes after every fragment_file_ name because '_' sorts before 's'; the
   * tag is layout/fragment_files_0.
   */
  private static final int LAYOUT_FRAGMENTFILES = 233;

  /**
   * Id 234, method 4; the accepted tag is layout/fragment_files_screen_0.
   */
  private static final int LAYOUT_FRAGMENTFILESSCREEN = 234;

  /**
   * Id 235, bucket 4; the tag layout/fragment_full_reply_0 gives FragmentFullReplyBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTFULLREPLY = 235;

  /**
   * Id 236: (236 - 1) / 50 = 4. The tag checked is layout/fragment_image_preview_0.
   */
  private static final int LAYOUT_FRAGMENTIMAGEPREVIEW = 236;

  /**
   * Id 237, bucket 4; it is checked against layout/fragment_imdb_bind_0.
   */
  private static final int LAYOUT_FRAGMENTIMDBBIND = 237;

  /**
   * Id 238, method 4. It builds FragmentImdbBind2BindingImpl from the tag
   * layout/fragment_imdb_bind2_0.
   */
  private static final int LAYOUT_FRAGMENTIMDBBIND2 = 238;

  /**
   * Id 239, bucket 4; only layout/fragment_imdb_bind_movie_0 is valid.
   */
  private static final int LAYOUT_FRAGMENTIMDBBINDMOVIE = 239;

  /**
   * Id 240: (240 - 1) / 50 = 4. The tag must be layout/fragment_imdb_bind_tv_0.
   */
  private static final int LAYOUT_FRAGMENTIMDBBINDTV = 240;

  /**
   * Id 241, bucket 4; it gives FragmentLeftTabBindingImpl for layout/fragment_left_tab_0.
   */
  private static final int LAYOUT_FRAGMENTLEFTTAB = 241;

  /**
   * Id 242, method 4; the tag is layout/fragment_list_0.
   */
  private static final int LAYOUT_FRAGMENTLIST = 242;

  /**
   * Id 243, bucket 4; the accepted tag is layout/fragment_local_font_0.
   */
  private static final int LAYOUT_FRAGMENTLOCALFONT = 243;

  /**
   * Id 244: (244 - 1) / 50 = 4. It builds FragmentMainBindingImpl for the tag
   * layout/fragment_main_0.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 244;

  /**
   * Id 245, bucket 4; it is matched against layout/fragment_main_right_0.
   */
  private static final int LAYOUT_FRAGMENTMAINRIGHT = 245;

  /**
   * Id 246, method 4; the tag checked is layout/fragment_main_screen_0.
   */
  private static final int LAYOUT_FRAGMENTMAINSCREEN = 246;

  /**
   * Id 247, bucket 4; the tag layout/fragment_more_torrent_0 gives FragmentMoreTorrentBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTMORETORRENT = 247;

  /**
   * Id 248: (248 - 1) / 50 = 4. It has the most variants, five folders (layout, layout-land,
   * layout-w1024dp, layout-w600dp, layout-w600dp-land), all mapped from the one resource id.
   */
  private static final int LAYOUT_FRAGMENTMUSICPLAY = 248;

  /**
   * Id 249, bucket 4; only layout/fragment_offline_file_0 is valid.
   */
  private static final int LAYOUT_FRAGMENTOFFLINEFILE = 249;

  /**
   * Id 250 ends bucket 4 (249 / 50 = 4), so fragment_offline_img is the last case of
   * internalGetViewDataBinder4.
   */
  private static final int LAYOUT_FRAGMENTOFFLINEIMG = 250;

  /**
   * Id 251 opens the last bucket: (251 - 1) / 50 = 5. internalGetViewDataBinder5 begins with the
   * tag layout/fragment_offline_more_action_0.
   */
  private static final int LAYOUT_FRAGMENTOFFLINEMOREACTION = 251;

  /**
   * Id 252, bucket 5; the tag layout/fragment_other_file_browser_0 builds
   * FragmentOtherFileBrowserBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTOTHERFILEBROWSER = 252;

  /**
   * Id 253, method 5; it is checked against layout/fragment_pdf_browser_0.
   */
  private static final int LAYOUT_FRAGMENTPDFBROWSER = 253;

  /**
   * Id 254: (254 - 1) / 50 = 5. Only layout/fragment_pop_account_0 is valid.
   */
  private static final int LAYOUT_FRAGMENTPOPACCOUNT = 254;

  /**
   * Id 255, bucket 5; it gives FragmentRecentFileBindingImpl for layout/fragment_recent_file_0.
   */
  private static final int LAYOUT_FRAGMENTRECENTFILE = 255;

  /**
   * Id 256, method 5; the tag must be layout/fragment_recent_screen_0.
   */
  private static final int LAYOUT_FRAGMENTRECENTSCREEN = 256;

  /**
   * Id 257, bucket 5; the accepted tag is layout/fragment_recent_screen_list_0.
   */
  private static final int LAYOUT_FRAGMENTRECENTSCREENLIST = 257;

  /**
   * Id 258: (258 - 1) / 50 = 5. It builds FragmentRecycleBinBindingImpl from the tag
   * layout/fragment_recycle_bin_0.
   */
  private static final int LAYOUT_FRAGMENTRECYCLEBIN = 258;

  /**
   * Id 259, bucket 5; it is matched against layout/fragment_remove_member_0.
   */
  private static final int LAYOUT_FRAGMENTREMOVEMEMBER = 259;

  /**
   * Id 260, method 5; the tag is layout/fragment_search_article_0.
   */
  private static final int LAYOUT_FRAGMENTSEARCHARTICLE = 260;

  /**
   * Id 261, bucket 5; the tag layout/fragment_search_file_screen_0 gives
   * FragmentSearchFileScreenBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSEARCHFILESCREEN = 261;

  /**
   * Id 262: (262 - 1) / 50 = 5. The tag checked is layout/fragment_share_0.
   */
  private static final int LAYOUT_FRAGMENTSHARE = 262;

  /**
   * Id 263, bucket 5; only layout/fragment_share_file_0 is valid.
   */
  private static final int LAYOUT_FRAGMENTSHAREFILE = 263;

  /**
   * Id 264, method 5. It precedes fragment_share_members because '_' sorts before 's'; the tag is
   * layout/fragment_share_member_permission_0.
   */
  private static final int LAYOUT_FRAGMENTSHAREMEMBERPERMISSION = 264;

  /**
   * Id 265, bucket 5; it builds FragmentShareMembersBindingImpl for
   * layout/fragment_share_members_0.
   */
  private static final int LAYOUT_FRAGMENTSHAREMEMBERS = 265;

  /**
   * Id 266: (266 - 1) / 50 = 5. The tag must be layout/fragment_share_to_user_0.
   */
  private static final int LAYOUT_FRAGMENTSHARETOUSER = 266;

  /**
   * Id 267, bucket 5; it is checked against layout/fragment_single_image_browser_0.
   */
  private static final int LAYOUT_FRAGMENTSINGLEIMAGEBROWSER = 267;

  /**
   * Id 268, method 5; it gives FragmentSingleReviewBindingImpl for the tag
   * layout/fragment_single_review_0.
   */
  private static final int LAYOUT_FRAGMENTSINGLEREVIEW = 268;

  /**
   * Id 269, bucket 5; the accepted tag is layout/fragment_space_payment_0.
   */
  private static final int LAYOUT_FRAGMENTSPACEPAYMENT = 269;

  /**
   * Id 270: (270 - 1) / 50 = 5. It builds FragmentTextFileBrowserBindingImpl from the tag
   * layout/fragment_text_file_browser_0.
   */
  private static final int LAYOUT_FRAGMENTTEXTFILEBROWSER = 270;

  /**
   * Id 271, bucket 5; only layout/fragment_theme_mode_0 is valid.
   */
  private static final int LAYOUT_FRAGMENTTHEMEMODE = 271;

  /**
   * Id 272, method 5; it is matched against layout/fragment_torrent_content_0.
   */
  private static final int LAYOUT_FRAGMENTTORRENTCONTENT = 272;

  /**
   * Id 273, bucket 5; the tag layout/fragment_translate_subtitle_0 gives
   * FragmentTranslateSubtitleBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTTRANSLATESUBTITLE = 273;

  /**
   * Id 274: (274 - 1) / 50 = 5. The tag is layout/fragment_tv_file_0.
   */
  private static final int LAYOUT_FRAGMENTTVFILE = 274;

  /**
   * Id 275, bucket 5; it builds FragmentUnSharedBindingImpl for the tag
   * layout/fragment_un_shared_0.
   */
  private static final int LAYOUT_FRAGMENTUNSHARED = 275;

  /**
   * Id 276, method 5; the tag checked is layout/fragment_uploading_0.
   */
  private static final int LAYOUT_FRAGMENTUPLOADING = 276;

  /**
   * Id 277, bucket 5; the tag must be layout/fragment_video_browser_0.
   */
  private static final int LAYOUT_FRAGMENTVIDEOBROWSER = 277;

  /**
   * Id 278: (278 - 1) / 50 = 5. It is the last fragment_ layout, with tag
   * layout/fragment_video_quality_0.
   */
  private static final int LAYOUT_FRAGMENTVIDEOQUALITY = 278;

  /**
   * Id 279, bucket 5; it gives ItemMsgConversationBindingImpl for layout/item_msg_conversation_0.
   */
  private static final int LAYOUT_ITEMMSGCONVERSATION = 279;

  /**
   * Id 280, method 5; the accepted tag is layout/main_screen_top_action_layout_0.
   */
  private static final int LAYOUT_MAINSCREENTOPACTIONLAYOUT = 280;

  /**
   * Id 281, bucket 5; only layout/mini_controller_0 is valid.
   */
  private static final int LAYOUT_MINICONTROLLER = 281;

  /**
   * Id 282: (282 - 1) / 50 = 5. It builds PlanListLayoutBindingImpl from the tag
   * layout/plan_list_layout_0.
   */
  private static final int LAYOUT_PLANLISTLAYOUT = 282;

  /**
   * Id 283, bucket 5; it is checked against layout/publish_text_style_attach_view_layout_0.
   */
  private static final int LAYOUT_PUBLISHTEXTSTYLEATTACHVIEWLAYOUT = 283;

  /**
   * Id 284, method 5; the tag is layout/publish_user_attach_view_layout_0.
   */
  private static final int LAYOUT_PUBLISHUSERATTACHVIEWLAYOUT = 284;

  /**
   * Id 285, bucket 5; the tag layout/reply_edit_layout_0 gives ReplyEditLayoutBindingImpl.
   */
  private static final int LAYOUT_REPLYEDITLAYOUT = 285;

  /**
   * Id 286: (286 - 1) / 50 = 5. The tag must be layout/right_top_layout_0.
   */
  private static final int LAYOUT_RIGHTTOPLAYOUT = 286;

  /**
   * Id 287, bucket 5; it is matched against layout/shared_file_item_0.
   */
  private static final int LAYOUT_SHAREDFILEITEM = 287;

  /**
   * Id 288, method 5; it builds SubTopLayoutBindingImpl for the tag layout/sub_top_layout_0.
   */
  private static final int LAYOUT_SUBTOPLAYOUT = 288;

  /**
   * Id 289, bucket 5; the accepted tag is layout/table_upload_view_0.
   */
  private static final int LAYOUT_TABLEUPLOADVIEW = 289;

  /**
   * Id 290: (290 - 1) / 50 = 5. Only layout/text_select_popup_view_0 is valid.
   */
  private static final int LAYOUT_TEXTSELECTPOPUPVIEW = 290;

  /**
   * Id 291 is the highest: (291 - 1) / 50 = 5, so bucket 5 holds only 41 ids (251 to 291). An id
   * of 301 or more would need a seventh method and a case 6 in getDataBinder.
   */
  private static final int LAYOUT_TVIMDBTOPLAYOUT = 291;

  /**
   * Maps a resource layout id to its dense internal id. SparseIntArray.get returns 0 for any key
   * never put, and getDataBinder reads that 0 as "not one of this module's layouts". The initial
   * capacity matches the 291 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(291);

  static {
    // Runs once when the class is initialized, before any getDataBinder call. Each resource id
    // gets exactly one internal id, even when the layout exists in several resource folders.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.acitvity_account_security, LAYOUT_ACITVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_accept_family_invite, LAYOUT_ACTIVITYACCEPTFAMILYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_account_login, LAYOUT_ACTIVITYACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_add_share_file, LAYOUT_ACTIVITYADDSHAREFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_audio_detail, LAYOUT_ACTIVITYAUDIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_book_dirs, LAYOUT_ACTIVITYBOOKDIRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_change_psw, LAYOUT_ACTIVITYCHANGEPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_choose_cover, LAYOUT_ACTIVITYCHOOSECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_choose_login_language, LAYOUT_ACTIVITYCHOOSELOGINLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_coin, LAYOUT_ACTIVITYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_common_recyclerview, LAYOUT_ACTIVITYCOMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_device, LAYOUT_ACTIVITYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_directory_through, LAYOUT_ACTIVITYDIRECTORYTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_download_rule_setting, LAYOUT_ACTIVITYDOWNLOADRULESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_edit_review, LAYOUT_ACTIVITYEDITREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_email, LAYOUT_ACTIVITYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_family_member_detail, LAYOUT_ACTIVITYFAMILYMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_feb_coin, LAYOUT_ACTIVITYFEBCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_file_collect, LAYOUT_ACTIVITYFILECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_file_detail, LAYOUT_ACTIVITYFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_file_details, LAYOUT_ACTIVITYFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_file_notice, LAYOUT_ACTIVITYFILENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_file_recycle_bin, LAYOUT_ACTIVITYFILERECYCLEBIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_file_switch, LAYOUT_ACTIVITYFILESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_find_psw, LAYOUT_ACTIVITYFINDPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_follow_recent, LAYOUT_ACTIVITYFOLLOWRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_following, LAYOUT_ACTIVITYFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_hide_file, LAYOUT_ACTIVITYHIDEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_image_detail, LAYOUT_ACTIVITYIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_image_show, LAYOUT_ACTIVITYIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_imdb_bind_detail, LAYOUT_ACTIVITYIMDBBINDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_imdb_web, LAYOUT_ACTIVITYIMDBWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_img_browser, LAYOUT_ACTIVITYIMGBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_language_setting, LAYOUT_ACTIVITYLANGUAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // A single entry serves both the layout and layout-w600dp folders of activity_main; the folder
    // is told apart later by the view tag, not by the resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_manage_links, LAYOUT_ACTIVITYMANAGELINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_manage_recent_img, LAYOUT_ACTIVITYMANAGERECENTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_media_comment, LAYOUT_ACTIVITYMEDIACOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_move_file, LAYOUT_ACTIVITYMOVEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_my_plan, LAYOUT_ACTIVITYMYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_offline, LAYOUT_ACTIVITYOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_open_share, LAYOUT_ACTIVITYOPENSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_payment_after, LAYOUT_ACTIVITYPAYMENTAFTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_privacy_manager, LAYOUT_ACTIVITYPRIVACYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_read, LAYOUT_ACTIVITYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_recent, LAYOUT_ACTIVITYRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_recyclerview, LAYOUT_ACTIVITYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_reply_detail, LAYOUT_ACTIVITYREPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_review2, LAYOUT_ACTIVITYREVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_review_detail, LAYOUT_ACTIVITYREVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_search_file, LAYOUT_ACTIVITYSEARCHFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_send_review, LAYOUT_ACTIVITYSENDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_share_member_detail, LAYOUT_ACTIVITYSHAREMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_share_rules, LAYOUT_ACTIVITYSHARERULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_shared_file, LAYOUT_ACTIVITYSHAREDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_shared_folder, LAYOUT_ACTIVITYSHAREDFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_shared_link, LAYOUT_ACTIVITYSHAREDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_shared_link_files, LAYOUT_ACTIVITYSHAREDLINKFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_simple_video_player, LAYOUT_ACTIVITYSIMPLEVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_sort_card, LAYOUT_ACTIVITYSORTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_space, LAYOUT_ACTIVITYSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_space_payment, LAYOUT_ACTIVITYSPACEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_sub, LAYOUT_ACTIVITYSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_subscribe_history, LAYOUT_ACTIVITYSUBSCRIBEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_subscribe_plan, LAYOUT_ACTIVITYSUBSCRIBEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_subtitle_search, LAYOUT_ACTIVITYSUBTITLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_traffic_flow, LAYOUT_ACTIVITYTRAFFICFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_trans_code_video, LAYOUT_ACTIVITYTRANSCODEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_tv_detail, LAYOUT_ACTIVITYTVDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_user_activity, LAYOUT_ACTIVITYUSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_user_card, LAYOUT_ACTIVITYUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_wifi_upload_file, LAYOUT_ACTIVITYWIFIUPLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.activity_wifi_upload_subtitle, LAYOUT_ACTIVITYWIFIUPLOADSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_article_link_item, LAYOUT_ADAPTERARTICLELINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_article_link_video_item, LAYOUT_ADAPTERARTICLELINKVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_article_reviews_item, LAYOUT_ADAPTERARTICLEREVIEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_book_source_item, LAYOUT_ADAPTERBOOKSOURCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_channel_sub_package_item, LAYOUT_ADAPTERCHANNELSUBPACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_chat_file_left, LAYOUT_ADAPTERCHATFILELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_chat_file_right, LAYOUT_ADAPTERCHATFILERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_chat_left, LAYOUT_ADAPTERCHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_chat_right, LAYOUT_ADAPTERCHATRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_download_title, LAYOUT_ADAPTERDOWNLOADTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_downloaded_item, LAYOUT_ADAPTERDOWNLOADEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_downloading_item, LAYOUT_ADAPTERDOWNLOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_file_folder_item, LAYOUT_ADAPTERFILEFOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_file_more_action_item, LAYOUT_ADAPTERFILEMOREACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_follow_recent_article_item, LAYOUT_ADAPTERFOLLOWRECENTARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_follow_recent_user_item, LAYOUT_ADAPTERFOLLOWRECENTUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_font_item, LAYOUT_ADAPTERFONTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_left_starred_file, LAYOUT_ADAPTERLEFTSTARREDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_news_item, LAYOUT_ADAPTERNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_order_item, LAYOUT_ADAPTERORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_publish_file_item, LAYOUT_ADAPTERPUBLISHFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_publish_user_item, LAYOUT_ADAPTERPUBLISHUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_recent_file_list_item, LAYOUT_ADAPTERRECENTFILELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_recent_file_title, LAYOUT_ADAPTERRECENTFILETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_recent_file_title2, LAYOUT_ADAPTERRECENTFILETITLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_reviews_item, LAYOUT_ADAPTERREVIEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_search_user_article_item, LAYOUT_ADAPTERSEARCHUSERARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_share_permission_item, LAYOUT_ADAPTERSHAREPERMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_text_select_item, LAYOUT_ADAPTERTEXTSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_user_article_item, LAYOUT_ADAPTERUSERARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.adapter_video_subtitle_item, LAYOUT_ADAPTERVIDEOSUBTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.article_detail_bottom_content, LAYOUT_ARTICLEDETAILBOTTOMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.cast_play_list_layout, LAYOUT_CASTPLAYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.common_recycler_view_layout, LAYOUT_COMMONRECYCLERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.common_recycler_view_layout2, LAYOUT_COMMONRECYCLERVIEWLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.common_simple_title_bar_layout, LAYOUT_COMMONSIMPLETITLEBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.common_title_bar_layout, LAYOUT_COMMONTITLEBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.custom_color_layout, LAYOUT_CUSTOMCOLORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.device_head_view_layout, LAYOUT_DEVICEHEADVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_account_manager, LAYOUT_DIALOGACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_add_account_login, LAYOUT_DIALOGADDACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_article_detail, LAYOUT_DIALOGARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_article_detail_top_layout, LAYOUT_DIALOGARTICLEDETAILTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_article_no_permission, LAYOUT_DIALOGARTICLENOPERMISSION);
    // dialog_audio_list also has a w600dp variant, but shares this single resource id mapping to
    // internal id 138.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_audio_list, LAYOUT_DIALOGAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_block_user, LAYOUT_DIALOGBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_channel_renew, LAYOUT_DIALOGCHANNELRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_choose_audio_list_cover, LAYOUT_DIALOGCHOOSEAUDIOLISTCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_choose_download_path, LAYOUT_DIALOGCHOOSEDOWNLOADPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_choose_download_quality, LAYOUT_DIALOGCHOOSEDOWNLOADQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_choose_local_voice, LAYOUT_DIALOGCHOOSELOCALVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_choose_play_cast, LAYOUT_DIALOGCHOOSEPLAYCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_choose_publish_files, LAYOUT_DIALOGCHOOSEPUBLISHFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_choose_send_file_permission, LAYOUT_DIALOGCHOOSESENDFILEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_choose_subtitle_font, LAYOUT_DIALOGCHOOSESUBTITLEFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_choose_timer, LAYOUT_DIALOGCHOOSETIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_choose_upload_file, LAYOUT_DIALOGCHOOSEUPLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_choose_video_lang, LAYOUT_DIALOGCHOOSEVIDEOLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_choose_voice, LAYOUT_DIALOGCHOOSEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_choose_voice_language, LAYOUT_DIALOGCHOOSEVOICELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_cover_preview, LAYOUT_DIALOGCOVERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_download_rule_hint, LAYOUT_DIALOGDOWNLOADRULEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_download_subtitle, LAYOUT_DIALOGDOWNLOADSUBTITLE);
    // The one resource id for dialog_edit_audio_list covers both of its folders; internal id 157
    // then branches on the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_edit_audio_list, LAYOUT_DIALOGEDITAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_enter_hide_file_psw, LAYOUT_DIALOGENTERHIDEFILEPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_export_files_progress, LAYOUT_DIALOGEXPORTFILESPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_feb_coin_pay, LAYOUT_DIALOGFEBCOINPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_file_history, LAYOUT_DIALOGFILEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_fragment_share, LAYOUT_DIALOGFRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_hide_file_action, LAYOUT_DIALOGHIDEFILEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_hide_file_psw_setting, LAYOUT_DIALOGHIDEFILEPSWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_hide_file_time, LAYOUT_DIALOGHIDEFILETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_ip_location, LAYOUT_DIALOGIPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_join_channel, LAYOUT_DIALOGJOINCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_multi_select, LAYOUT_DIALOGMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_music_audio_track, LAYOUT_DIALOGMUSICAUDIOTRACK);
    // Four folders of dialog_notification_permission share this one entry;
    // internalGetViewDataBinder3 picks among them by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_notification_permission, LAYOUT_DIALOGNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_offline_file_delete, LAYOUT_DIALOGOFFLINEFILEDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_out_of_memory, LAYOUT_DIALOGOUTOFMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_pay2, LAYOUT_DIALOGPAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_permission_request, LAYOUT_DIALOGPERMISSIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_play_timer, LAYOUT_DIALOGPLAYTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_premium_privilege, LAYOUT_DIALOGPREMIUMPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_preview_subtitle, LAYOUT_DIALOGPREVIEWSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_progress_loading, LAYOUT_DIALOGPROGRESSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_publish_article, LAYOUT_DIALOGPUBLISHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_review, LAYOUT_DIALOGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_review_notice, LAYOUT_DIALOGREVIEWNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_search_article, LAYOUT_DIALOGSEARCHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_send_reset_email_complete, LAYOUT_DIALOGSENDRESETEMAILCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_share_file, LAYOUT_DIALOGSHAREFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_share_file_list, LAYOUT_DIALOGSHAREFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_share_inner_file, LAYOUT_DIALOGSHAREINNERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_share_to_user, LAYOUT_DIALOGSHARETOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_sub_cover, LAYOUT_DIALOGSUBCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_test_speed, LAYOUT_DIALOGTESTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_test_speed_feed_back, LAYOUT_DIALOGTESTSPEEDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_traffic_low, LAYOUT_DIALOGTRAFFICLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_trans_code, LAYOUT_DIALOGTRANSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_transfer, LAYOUT_DIALOGTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_translate_progress, LAYOUT_DIALOGTRANSLATEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.dialog_youtube, LAYOUT_DIALOGYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.download_status_view, LAYOUT_DOWNLOADSTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.file_cover_view_layout, LAYOUT_FILECOVERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.file_more_action_attach_layout, LAYOUT_FILEMOREACTIONATTACHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.follow_user_item, LAYOUT_FOLLOWUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.frag_article_detail, LAYOUT_FRAGARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_actor, LAYOUT_FRAGMENTACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_actor_detail, LAYOUT_FRAGMENTACTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_add_cloud_download, LAYOUT_FRAGMENTADDCLOUDDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_add_file, LAYOUT_FRAGMENTADDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_apk_file_browser, LAYOUT_FRAGMENTAPKFILEBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_article_detail, LAYOUT_FRAGMENTARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_at_user, LAYOUT_FRAGMENTATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_audio_play_control, LAYOUT_FRAGMENTAUDIOPLAYCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_choose_book_source, LAYOUT_FRAGMENTCHOOSEBOOKSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_choose_language, LAYOUT_FRAGMENTCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_choose_online_voice, LAYOUT_FRAGMENTCHOOSEONLINEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_chrome_cast, LAYOUT_FRAGMENTCHROMECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_cloud_task_complete, LAYOUT_FRAGMENTCLOUDTASKCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_cloud_task_detail, LAYOUT_FRAGMENTCLOUDTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_cloud_task_downloading, LAYOUT_FRAGMENTCLOUDTASKDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_copy_link, LAYOUT_FRAGMENTCOPYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_create_mark, LAYOUT_FRAGMENTCREATEMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_create_share_link, LAYOUT_FRAGMENTCREATESHARELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_download_upload_action, LAYOUT_FRAGMENTDOWNLOADUPLOADACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_downloading, LAYOUT_FRAGMENTDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_epub_file, LAYOUT_FRAGMENTEPUBFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_family_plan_required, LAYOUT_FRAGMENTFAMILYPLANREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_file_collect, LAYOUT_FRAGMENTFILECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_file_list, LAYOUT_FRAGMENTFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_file_more_action, LAYOUT_FRAGMENTFILEMOREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_file_preview, LAYOUT_FRAGMENTFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_file_select, LAYOUT_FRAGMENTFILESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_file_select_action, LAYOUT_FRAGMENTFILESELECTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_file_web_preview, LAYOUT_FRAGMENTFILEWEBPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_files, LAYOUT_FRAGMENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_files_screen, LAYOUT_FRAGMENTFILESSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_full_reply, LAYOUT_FRAGMENTFULLREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_image_preview, LAYOUT_FRAGMENTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_imdb_bind, LAYOUT_FRAGMENTIMDBBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_imdb_bind2, LAYOUT_FRAGMENTIMDBBIND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_imdb_bind_movie, LAYOUT_FRAGMENTIMDBBINDMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_imdb_bind_tv, LAYOUT_FRAGMENTIMDBBINDTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_left_tab, LAYOUT_FRAGMENTLEFTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_local_font, LAYOUT_FRAGMENTLOCALFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_main_right, LAYOUT_FRAGMENTMAINRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_main_screen, LAYOUT_FRAGMENTMAINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_more_torrent, LAYOUT_FRAGMENTMORETORRENT);
    // The five folder variants of fragment_music_play all enter through this single mapping to id
    // 248.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_music_play, LAYOUT_FRAGMENTMUSICPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_offline_file, LAYOUT_FRAGMENTOFFLINEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_offline_img, LAYOUT_FRAGMENTOFFLINEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_offline_more_action, LAYOUT_FRAGMENTOFFLINEMOREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_other_file_browser, LAYOUT_FRAGMENTOTHERFILEBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_pdf_browser, LAYOUT_FRAGMENTPDFBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_pop_account, LAYOUT_FRAGMENTPOPACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_recent_file, LAYOUT_FRAGMENTRECENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_recent_screen, LAYOUT_FRAGMENTRECENTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_recent_screen_list, LAYOUT_FRAGMENTRECENTSCREENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_recycle_bin, LAYOUT_FRAGMENTRECYCLEBIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_remove_member, LAYOUT_FRAGMENTREMOVEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_search_article, LAYOUT_FRAGMENTSEARCHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_search_file_screen, LAYOUT_FRAGMENTSEARCHFILESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_share_file, LAYOUT_FRAGMENTSHAREFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_share_member_permission, LAYOUT_FRAGMENTSHAREMEMBERPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_share_members, LAYOUT_FRAGMENTSHAREMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_share_to_user, LAYOUT_FRAGMENTSHARETOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_single_image_browser, LAYOUT_FRAGMENTSINGLEIMAGEBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_single_review, LAYOUT_FRAGMENTSINGLEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_space_payment, LAYOUT_FRAGMENTSPACEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_text_file_browser, LAYOUT_FRAGMENTTEXTFILEBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_theme_mode, LAYOUT_FRAGMENTTHEMEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_torrent_content, LAYOUT_FRAGMENTTORRENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_translate_subtitle, LAYOUT_FRAGMENTTRANSLATESUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_tv_file, LAYOUT_FRAGMENTTVFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_un_shared, LAYOUT_FRAGMENTUNSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_uploading, LAYOUT_FRAGMENTUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_video_browser, LAYOUT_FRAGMENTVIDEOBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.fragment_video_quality, LAYOUT_FRAGMENTVIDEOQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.item_msg_conversation, LAYOUT_ITEMMSGCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.main_screen_top_action_layout, LAYOUT_MAINSCREENTOPACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.mini_controller, LAYOUT_MINICONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.plan_list_layout, LAYOUT_PLANLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.publish_text_style_attach_view_layout, LAYOUT_PUBLISHTEXTSTYLEATTACHVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.publish_user_attach_view_layout, LAYOUT_PUBLISHUSERATTACHVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.reply_edit_layout, LAYOUT_REPLYEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.right_top_layout, LAYOUT_RIGHTTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.shared_file_item, LAYOUT_SHAREDFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.sub_top_layout, LAYOUT_SUBTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.table_upload_view, LAYOUT_TABLEUPLOADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.text_select_popup_view, LAYOUT_TEXTSELECTPOPUPVIEW);
    // Last put; ids 1 to 291 are now all mapped, each with a matching case in exactly one of the
    // six lookup methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltetec.diskpanda.R.layout.tv_imdb_top_layout, LAYOUT_TVIMDBTOPLAYOUT);
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the root tag with the layout's
   * "<folder>/<name>_0" string and either constructs the binding or throws, so no case falls
   * through to the next.
   */
  private final ViewDataBinding internalGetViewDataBinder0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Only the default layout folder exists for this layout, so any configuration-qualified tag
      // is rejected here.
      case  LAYOUT_ACITVITYACCOUNTSECURITY: {
        // The literal is the receiver of equals, so a tag of another type, such as a non-String
        // object, just fails the comparison and reaches the throw instead of causing a
        // ClassCastException.
        if ("layout/acitvity_account_security_0".equals(tag)) {
          return new AcitvityAccountSecurityBindingImpl(component, view);
        }
        // The message includes the received tag, so a mismatch between the view's tag and this
        // layout can be seen in the exception.
        throw new IllegalArgumentException("The tag for acitvity_account_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCEPTFAMILYINVITE: {
        if ("layout/activity_accept_family_invite_0".equals(tag)) {
          return new ActivityAcceptFamilyInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accept_family_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTLOGIN: {
        if ("layout/activity_account_login_0".equals(tag)) {
          return new ActivityAccountLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSHAREFILE: {
        if ("layout/activity_add_share_file_0".equals(tag)) {
          return new ActivityAddShareFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_share_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIODETAIL: {
        if ("layout/activity_audio_detail_0".equals(tag)) {
          return new ActivityAudioDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKDIRS: {
        if ("layout/activity_book_dirs_0".equals(tag)) {
          return new ActivityBookDirsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_dirs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPSW: {
        if ("layout/activity_change_psw_0".equals(tag)) {
          return new ActivityChangePswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSECOVER: {
        if ("layout/activity_choose_cover_0".equals(tag)) {
          return new ActivityChooseCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSELOGINLANGUAGE: {
        if ("layout/activity_choose_login_language_0".equals(tag)) {
          return new ActivityChooseLoginLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_login_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOIN: {
        if ("layout/activity_coin_0".equals(tag)) {
          return new ActivityCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONRECYCLERVIEW: {
        if ("layout/activity_common_recyclerview_0".equals(tag)) {
          return new ActivityCommonRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new ActivityDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICE: {
        if ("layout/activity_device_0".equals(tag)) {
          return new ActivityDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIRECTORYTHROUGH: {
        if ("layout/activity_directory_through_0".equals(tag)) {
          return new ActivityDirectoryThroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_directory_through is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADRULESETTING: {
        if ("layout/activity_download_rule_setting_0".equals(tag)) {
          return new ActivityDownloadRuleSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_rule_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITREVIEW: {
        if ("layout/activity_edit_review_0".equals(tag)) {
          return new ActivityEditReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAIL: {
        if ("layout/activity_email_0".equals(tag)) {
          return new ActivityEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAMILYMEMBERDETAIL: {
        if ("layout/activity_family_member_detail_0".equals(tag)) {
          return new ActivityFamilyMemberDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_member_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEBCOIN: {
        if ("layout/activity_feb_coin_0".equals(tag)) {
          return new ActivityFebCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feb_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILECOLLECT: {
        if ("layout/activity_file_collect_0".equals(tag)) {
          return new ActivityFileCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEDETAIL: {
        if ("layout/activity_file_detail_0".equals(tag)) {
          return new ActivityFileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEDETAILS: {
        if ("layout/activity_file_details_0".equals(tag)) {
          return new ActivityFileDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILENOTICE: {
        if ("layout/activity_file_notice_0".equals(tag)) {
          return new ActivityFileNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILERECYCLEBIN: {
        if ("layout/activity_file_recycle_bin_0".equals(tag)) {
          return new ActivityFileRecycleBinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_recycle_bin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILESWITCH: {
        if ("layout/activity_file_switch_0".equals(tag)) {
          return new ActivityFileSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPSW: {
        if ("layout/activity_find_psw_0".equals(tag)) {
          return new ActivityFindPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWRECENT: {
        if ("layout/activity_follow_recent_0".equals(tag)) {
          return new ActivityFollowRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWING: {
        if ("layout/activity_following_0".equals(tag)) {
          return new ActivityFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_following is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHIDEFILE: {
        if ("layout/activity_hide_file_0".equals(tag)) {
          return new ActivityHideFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hide_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEDETAIL: {
        if ("layout/activity_image_detail_0".equals(tag)) {
          return new ActivityImageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGESHOW: {
        if ("layout/activity_image_show_0".equals(tag)) {
          return new ActivityImageShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEVIEWER: {
        if ("layout/activity_image_viewer_0".equals(tag)) {
          return new ActivityImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMDBBINDDETAIL: {
        if ("layout/activity_imdb_bind_detail_0".equals(tag)) {
          return new ActivityImdbBindDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_imdb_bind_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMDBWEB: {
        if ("layout/activity_imdb_web_0".equals(tag)) {
          return new ActivityImdbWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_imdb_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMGBROWSER: {
        if ("layout/activity_img_browser_0".equals(tag)) {
          return new ActivityImgBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_img_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGESETTING: {
        if ("layout/activity_language_setting_0".equals(tag)) {
          return new ActivityLanguageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main has two folders; the tag prefix decides between them. layout/activity_main_0
      // gives ActivityMainBindingImpl and layout-w600dp/activity_main_0 gives
      // ActivityMainBindingW600dpImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Tested only after the plain-folder tag failed; the two strings cannot both match, so the
        // order of the checks does not change the result.
        if ("layout-w600dp/activity_main_0".equals(tag)) {
          return new ActivityMainBindingW600dpImpl(component, view);
        }
        // Any tag other than the two above, such as one for a folder not listed here, throws.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGELINKS: {
        if ("layout/activity_manage_links_0".equals(tag)) {
          return new ActivityManageLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_links is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGERECENTIMG: {
        if ("layout/activity_manage_recent_img_0".equals(tag)) {
          return new ActivityManageRecentImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_recent_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIACOMMENT: {
        if ("layout/activity_media_comment_0".equals(tag)) {
          return new ActivityMediaCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGELIST: {
        if ("layout/activity_message_list_0".equals(tag)) {
          return new ActivityMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVEFILE: {
        if ("layout/activity_move_file_0".equals(tag)) {
          return new ActivityMoveFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_move_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPLAN: {
        if ("layout/activity_my_plan_0".equals(tag)) {
          return new ActivityMyPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINE: {
        if ("layout/activity_offline_0".equals(tag)) {
          return new ActivityOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline is invalid. Received: " + tag);
      }
      // Last case of this method, id 50; id 51 onward belongs to internalGetViewDataBinder1.
      case  LAYOUT_ACTIVITYOPENSHARE: {
        if ("layout/activity_open_share_0".equals(tag)) {
          return new ActivityOpenShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_share is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder's bucket math never passes one, so in
    // practice every call returns or throws inside the switch.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, from activity_payment through adapter_chat_left; every layout
   * here has a single folder variant.
   */
  private final ViewDataBinding internalGetViewDataBinder1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the second bucket: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTAFTER: {
        if ("layout/activity_payment_after_0".equals(tag)) {
          return new ActivityPaymentAfterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_after is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYMANAGER: {
        if ("layout/activity_privacy_manager_0".equals(tag)) {
          return new ActivityPrivacyManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODE: {
        if ("layout/activity_qr_code_0".equals(tag)) {
          return new ActivityQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREAD: {
        if ("layout/activity_read_0".equals(tag)) {
          return new ActivityReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECENT: {
        if ("layout/activity_recent_0".equals(tag)) {
          return new ActivityRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLERVIEW: {
        if ("layout/activity_recyclerview_0".equals(tag)) {
          return new ActivityRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLYDETAIL: {
        if ("layout/activity_reply_detail_0".equals(tag)) {
          return new ActivityReplyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEW: {
        if ("layout/activity_review_0".equals(tag)) {
          return new ActivityReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEW2: {
        if ("layout/activity_review2_0".equals(tag)) {
          return new ActivityReview2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEWDETAIL: {
        if ("layout/activity_review_detail_0".equals(tag)) {
          return new ActivityReviewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHFILE: {
        if ("layout/activity_search_file_0".equals(tag)) {
          return new ActivitySearchFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDREVIEW: {
        if ("layout/activity_send_review_0".equals(tag)) {
          return new ActivitySendReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREMEMBERDETAIL: {
        if ("layout/activity_share_member_detail_0".equals(tag)) {
          return new ActivityShareMemberDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_member_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARERULES: {
        if ("layout/activity_share_rules_0".equals(tag)) {
          return new ActivityShareRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREDFILE: {
        if ("layout/activity_shared_file_0".equals(tag)) {
          return new ActivitySharedFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shared_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREDFOLDER: {
        if ("layout/activity_shared_folder_0".equals(tag)) {
          return new ActivitySharedFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shared_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREDLINK: {
        if ("layout/activity_shared_link_0".equals(tag)) {
          return new ActivitySharedLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shared_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREDLINKFILES: {
        if ("layout/activity_shared_link_files_0".equals(tag)) {
          return new ActivitySharedLinkFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shared_link_files is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMPLEVIDEOPLAYER: {
        if ("layout/activity_simple_video_player_0".equals(tag)) {
          return new ActivitySimpleVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSORTCARD: {
        if ("layout/activity_sort_card_0".equals(tag)) {
          return new ActivitySortCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sort_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPACE: {
        if ("layout/activity_space_0".equals(tag)) {
          return new ActivitySpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_space is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPACEPAYMENT: {
        if ("layout/activity_space_payment_0".equals(tag)) {
          return new ActivitySpacePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_space_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUB: {
        if ("layout/activity_sub_0".equals(tag)) {
          return new ActivitySubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIBEHISTORY: {
        if ("layout/activity_subscribe_history_0".equals(tag)) {
          return new ActivitySubscribeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIBEPLAN: {
        if ("layout/activity_subscribe_plan_0".equals(tag)) {
          return new ActivitySubscribePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBTITLESEARCH: {
        if ("layout/activity_subtitle_search_0".equals(tag)) {
          return new ActivitySubtitleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subtitle_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAFFICFLOW: {
        if ("layout/activity_traffic_flow_0".equals(tag)) {
          return new ActivityTrafficFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSCODEVIDEO: {
        if ("layout/activity_trans_code_video_0".equals(tag)) {
          return new ActivityTransCodeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trans_code_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFER: {
        if ("layout/activity_transfer_0".equals(tag)) {
          return new ActivityTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTVDETAIL: {
        if ("layout/activity_tv_detail_0".equals(tag)) {
          return new ActivityTvDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tv_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERACTIVITY: {
        if ("layout/activity_user_activity_0".equals(tag)) {
          return new ActivityUserActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCARD: {
        if ("layout/activity_user_card_0".equals(tag)) {
          return new ActivityUserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAIL: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAY: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new ActivityVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIFIUPLOADFILE: {
        if ("layout/activity_wifi_upload_file_0".equals(tag)) {
          return new ActivityWifiUploadFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_upload_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIFIUPLOADSUBTITLE: {
        if ("layout/activity_wifi_upload_subtitle_0".equals(tag)) {
          return new ActivityWifiUploadSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_upload_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERARTICLELINKITEM: {
        if ("layout/adapter_article_link_item_0".equals(tag)) {
          return new AdapterArticleLinkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_article_link_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERARTICLELINKVIDEOITEM: {
        if ("layout/adapter_article_link_video_item_0".equals(tag)) {
          return new AdapterArticleLinkVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_article_link_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERARTICLEREVIEWSITEM: {
        if ("layout/adapter_article_reviews_item_0".equals(tag)) {
          return new AdapterArticleReviewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_article_reviews_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBOOKSOURCEITEM: {
        if ("layout/adapter_book_source_item_0".equals(tag)) {
          return new AdapterBookSourceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_book_source_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHANNELSUBPACKAGEITEM: {
        if ("layout/adapter_channel_sub_package_item_0".equals(tag)) {
          return new AdapterChannelSubPackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_channel_sub_package_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHATFILELEFT: {
        if ("layout/adapter_chat_file_left_0".equals(tag)) {
          return new AdapterChatFileLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_file_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHATFILERIGHT: {
        if ("layout/adapter_chat_file_right_0".equals(tag)) {
          return new AdapterChatFileRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_file_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHATLEFT: {
        if ("layout/adapter_chat_left_0".equals(tag)) {
          return new AdapterChatLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_left is invalid. Received: " + tag);
      }
    }
    // Unreachable through getDataBinder, which only passes ids 51 to 100 here, and all of them
    // have cases.
    return null;
  }

  /**
   * Handles internal ids 101 to 150; dialog_audio_list (138) is the only multi-variant layout in
   * this range.
   */
  private final ViewDataBinding internalGetViewDataBinder2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101 is the first id for which (id - 1) / 50 equals 2.
      case  LAYOUT_ADAPTERCHATRIGHT: {
        if ("layout/adapter_chat_right_0".equals(tag)) {
          return new AdapterChatRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDOWNLOADTITLE: {
        if ("layout/adapter_download_title_0".equals(tag)) {
          return new AdapterDownloadTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_download_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDOWNLOADEDITEM: {
        if ("layout/adapter_downloaded_item_0".equals(tag)) {
          return new AdapterDownloadedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_downloaded_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDOWNLOADINGITEM: {
        if ("layout/adapter_downloading_item_0".equals(tag)) {
          return new AdapterDownloadingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_downloading_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFILEFOLDERITEM: {
        if ("layout/adapter_file_folder_item_0".equals(tag)) {
          return new AdapterFileFolderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_file_folder_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFILEMOREACTIONITEM: {
        if ("layout/adapter_file_more_action_item_0".equals(tag)) {
          return new AdapterFileMoreActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_file_more_action_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFOLLOWRECENTARTICLEITEM: {
        if ("layout/adapter_follow_recent_article_item_0".equals(tag)) {
          return new AdapterFollowRecentArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_follow_recent_article_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFOLLOWRECENTUSERITEM: {
        if ("layout/adapter_follow_recent_user_item_0".equals(tag)) {
          return new AdapterFollowRecentUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_follow_recent_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFONTITEM: {
        if ("layout/adapter_font_item_0".equals(tag)) {
          return new AdapterFontItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_font_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLEFTSTARREDFILE: {
        if ("layout/adapter_left_starred_file_0".equals(tag)) {
          return new AdapterLeftStarredFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_left_starred_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNEWSITEM: {
        if ("layout/adapter_news_item_0".equals(tag)) {
          return new AdapterNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERITEM: {
        if ("layout/adapter_order_item_0".equals(tag)) {
          return new AdapterOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPUBLISHFILEITEM: {
        if ("layout/adapter_publish_file_item_0".equals(tag)) {
          return new AdapterPublishFileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_publish_file_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPUBLISHUSERITEM: {
        if ("layout/adapter_publish_user_item_0".equals(tag)) {
          return new AdapterPublishUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_publish_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRECENTFILELISTITEM: {
        if ("layout/adapter_recent_file_list_item_0".equals(tag)) {
          return new AdapterRecentFileListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recent_file_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRECENTFILETITLE: {
        if ("layout/adapter_recent_file_title_0".equals(tag)) {
          return new AdapterRecentFileTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recent_file_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRECENTFILETITLE2: {
        if ("layout/adapter_recent_file_title2_0".equals(tag)) {
          return new AdapterRecentFileTitle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recent_file_title2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREVIEWSITEM: {
        if ("layout/adapter_reviews_item_0".equals(tag)) {
          return new AdapterReviewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reviews_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSEARCHUSERARTICLEITEM: {
        if ("layout/adapter_search_user_article_item_0".equals(tag)) {
          return new AdapterSearchUserArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_user_article_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSHAREPERMISSIONITEM: {
        if ("layout/adapter_share_permission_item_0".equals(tag)) {
          return new AdapterSharePermissionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_share_permission_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTEXTSELECTITEM: {
        if ("layout/adapter_text_select_item_0".equals(tag)) {
          return new AdapterTextSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_text_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUSERARTICLEITEM: {
        if ("layout/adapter_user_article_item_0".equals(tag)) {
          return new AdapterUserArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_user_article_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIDEOSUBTITLEITEM: {
        if ("layout/adapter_video_subtitle_item_0".equals(tag)) {
          return new AdapterVideoSubtitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_subtitle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLEDETAILBOTTOMCONTENT: {
        if ("layout/article_detail_bottom_content_0".equals(tag)) {
          return new ArticleDetailBottomContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_detail_bottom_content is invalid. Received: " + tag);
      }
      case  LAYOUT_CASTPLAYLISTLAYOUT: {
        if ("layout/cast_play_list_layout_0".equals(tag)) {
          return new CastPlayListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cast_play_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONRECYCLERVIEWLAYOUT: {
        if ("layout/common_recycler_view_layout_0".equals(tag)) {
          return new CommonRecyclerViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_recycler_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONRECYCLERVIEWLAYOUT2: {
        if ("layout/common_recycler_view_layout2_0".equals(tag)) {
          return new CommonRecyclerViewLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_recycler_view_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONSIMPLETITLEBARLAYOUT: {
        if ("layout/common_simple_title_bar_layout_0".equals(tag)) {
          return new CommonSimpleTitleBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_simple_title_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTITLEBARLAYOUT: {
        if ("layout/common_title_bar_layout_0".equals(tag)) {
          return new CommonTitleBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_title_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCOLORLAYOUT: {
        if ("layout/custom_color_layout_0".equals(tag)) {
          return new CustomColorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_color_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEHEADVIEWLAYOUT: {
        if ("layout/device_head_view_layout_0".equals(tag)) {
          return new DeviceHeadViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_head_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCOUNTMANAGER: {
        if ("layout/dialog_account_manager_0".equals(tag)) {
          return new DialogAccountManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDACCOUNTLOGIN: {
        if ("layout/dialog_add_account_login_0".equals(tag)) {
          return new DialogAddAccountLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_account_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPUPDATE: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new DialogAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGARTICLEDETAIL: {
        if ("layout/dialog_article_detail_0".equals(tag)) {
          return new DialogArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_article_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGARTICLEDETAILTOPLAYOUT: {
        if ("layout/dialog_article_detail_top_layout_0".equals(tag)) {
          return new DialogArticleDetailTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_article_detail_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGARTICLENOPERMISSION: {
        if ("layout/dialog_article_no_permission_0".equals(tag)) {
          return new DialogArticleNoPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_article_no_permission is invalid. Received: " + tag);
      }
      // Two variants: the plain-folder tag builds DialogAudioListBindingImpl and the w600dp tag
      // builds DialogAudioListBindingW600dpImpl.
      case  LAYOUT_DIALOGAUDIOLIST: {
        if ("layout/dialog_audio_list_0".equals(tag)) {
          return new DialogAudioListBindingImpl(component, view);
        }
        // Only reached when the tag is not the plain-folder one.
        if ("layout-w600dp/dialog_audio_list_0".equals(tag)) {
          return new DialogAudioListBindingW600dpImpl(component, view);
        }
        // Any tag other than the two variants throws here.
        throw new IllegalArgumentException("The tag for dialog_audio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLOCKUSER: {
        if ("layout/dialog_block_user_0".equals(tag)) {
          return new DialogBlockUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_block_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANNELRENEW: {
        if ("layout/dialog_channel_renew_0".equals(tag)) {
          return new DialogChannelRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_channel_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEAUDIOLISTCOVER: {
        if ("layout/dialog_choose_audio_list_cover_0".equals(tag)) {
          return new DialogChooseAudioListCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_audio_list_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEDOWNLOADPATH: {
        if ("layout/dialog_choose_download_path_0".equals(tag)) {
          return new DialogChooseDownloadPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_download_path is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEDOWNLOADQUALITY: {
        if ("layout/dialog_choose_download_quality_0".equals(tag)) {
          return new DialogChooseDownloadQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_download_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSELOCALVOICE: {
        if ("layout/dialog_choose_local_voice_0".equals(tag)) {
          return new DialogChooseLocalVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_local_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEPLAYCAST: {
        if ("layout/dialog_choose_play_cast_0".equals(tag)) {
          return new DialogChoosePlayCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_play_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEPUBLISHFILES: {
        if ("layout/dialog_choose_publish_files_0".equals(tag)) {
          return new DialogChoosePublishFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_publish_files is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSESENDFILEPERMISSION: {
        if ("layout/dialog_choose_send_file_permission_0".equals(tag)) {
          return new DialogChooseSendFilePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_send_file_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSESUBTITLEFONT: {
        if ("layout/dialog_choose_subtitle_font_0".equals(tag)) {
          return new DialogChooseSubtitleFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_subtitle_font is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSETIMER: {
        if ("layout/dialog_choose_timer_0".equals(tag)) {
          return new DialogChooseTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEUPLOADFILE: {
        if ("layout/dialog_choose_upload_file_0".equals(tag)) {
          return new DialogChooseUploadFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_upload_file is invalid. Received: " + tag);
      }
    }
    // Never reached from getDataBinder, since ids 101 to 150 each have a case above.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, including the two multi-variant dialogs,
   * dialog_edit_audio_list (157) and dialog_notification_permission (170).
   */
  private final ViewDataBinding internalGetViewDataBinder3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First id of bucket 3: 150 / 50 = 3.
      case  LAYOUT_DIALOGCHOOSEVIDEOLANG: {
        if ("layout/dialog_choose_video_lang_0".equals(tag)) {
          return new DialogChooseVideoLangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_video_lang is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEVOICE: {
        if ("layout/dialog_choose_voice_0".equals(tag)) {
          return new DialogChooseVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEVOICELANGUAGE: {
        if ("layout/dialog_choose_voice_language_0".equals(tag)) {
          return new DialogChooseVoiceLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_voice_language is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOVERPREVIEW: {
        if ("layout/dialog_cover_preview_0".equals(tag)) {
          return new DialogCoverPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cover_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOADRULEHINT: {
        if ("layout/dialog_download_rule_hint_0".equals(tag)) {
          return new DialogDownloadRuleHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_rule_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOADSUBTITLE: {
        if ("layout/dialog_download_subtitle_0".equals(tag)) {
          return new DialogDownloadSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_subtitle is invalid. Received: " + tag);
      }
      // Two folders: layout/ gives DialogEditAudioListBindingImpl and layout-w600dp/ gives
      // DialogEditAudioListBindingW600dpImpl.
      case  LAYOUT_DIALOGEDITAUDIOLIST: {
        if ("layout/dialog_edit_audio_list_0".equals(tag)) {
          return new DialogEditAudioListBindingImpl(component, view);
        }
        if ("layout-w600dp/dialog_edit_audio_list_0".equals(tag)) {
          return new DialogEditAudioListBindingW600dpImpl(component, view);
        }
        // Reached when neither variant tag matched.
        throw new IllegalArgumentException("The tag for dialog_edit_audio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENTERHIDEFILEPSW: {
        if ("layout/dialog_enter_hide_file_psw_0".equals(tag)) {
          return new DialogEnterHideFilePswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_hide_file_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXPORTFILESPROGRESS: {
        if ("layout/dialog_export_files_progress_0".equals(tag)) {
          return new DialogExportFilesProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_export_files_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEBCOINPAY: {
        if ("layout/dialog_feb_coin_pay_0".equals(tag)) {
          return new DialogFebCoinPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feb_coin_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILEHISTORY: {
        if ("layout/dialog_file_history_0".equals(tag)) {
          return new DialogFileHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_history is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSHARE: {
        if ("layout/dialog_fragment_share_0".equals(tag)) {
          return new DialogFragmentShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHIDEFILEACTION: {
        if ("layout/dialog_hide_file_action_0".equals(tag)) {
          return new DialogHideFileActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hide_file_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHIDEFILEPSWSETTING: {
        if ("layout/dialog_hide_file_psw_setting_0".equals(tag)) {
          return new DialogHideFilePswSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hide_file_psw_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHIDEFILETIME: {
        if ("layout/dialog_hide_file_time_0".equals(tag)) {
          return new DialogHideFileTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hide_file_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIPLOCATION: {
        if ("layout/dialog_ip_location_0".equals(tag)) {
          return new DialogIpLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ip_location is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJOINCHANNEL: {
        if ("layout/dialog_join_channel_0".equals(tag)) {
          return new DialogJoinChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMULTISELECT: {
        if ("layout/dialog_multi_select_0".equals(tag)) {
          return new DialogMultiSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multi_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMUSICAUDIOTRACK: {
        if ("layout/dialog_music_audio_track_0".equals(tag)) {
          return new DialogMusicAudioTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_music_audio_track is invalid. Received: " + tag);
      }
      // Four folders share this layout: layout, layout-land, layout-w600dp and layout-w600dp-land.
      // The checks are exact string matches, so their order does not affect which binding is
      // built.
      case  LAYOUT_DIALOGNOTIFICATIONPERMISSION: {
        if ("layout/dialog_notification_permission_0".equals(tag)) {
          return new DialogNotificationPermissionBindingImpl(component, view);
        }
        // The landscape-only folder.
        if ("layout-land/dialog_notification_permission_0".equals(tag)) {
          return new DialogNotificationPermissionBindingLandImpl(component, view);
        }
        // The width-qualified folder without orientation.
        if ("layout-w600dp/dialog_notification_permission_0".equals(tag)) {
          return new DialogNotificationPermissionBindingW600dpImpl(component, view);
        }
        // Width and landscape combined; it is a distinct string from layout-w600dp, so it never
        // matches the check above.
        if ("layout-w600dp-land/dialog_notification_permission_0".equals(tag)) {
          return new DialogNotificationPermissionBindingW600dpLandImpl(component, view);
        }
        // Thrown after all four variant strings fail to match.
        throw new IllegalArgumentException("The tag for dialog_notification_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOFFLINEFILEDELETE: {
        if ("layout/dialog_offline_file_delete_0".equals(tag)) {
          return new DialogOfflineFileDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_offline_file_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOUTOFMEMORY: {
        if ("layout/dialog_out_of_memory_0".equals(tag)) {
          return new DialogOutOfMemoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_out_of_memory is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAY: {
        if ("layout/dialog_pay_0".equals(tag)) {
          return new DialogPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAY2: {
        if ("layout/dialog_pay2_0".equals(tag)) {
          return new DialogPay2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONREQUEST: {
        if ("layout/dialog_permission_request_0".equals(tag)) {
          return new DialogPermissionRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_request is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPLAYTIMER: {
        if ("layout/dialog_play_timer_0".equals(tag)) {
          return new DialogPlayTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPREMIUMPRIVILEGE: {
        if ("layout/dialog_premium_privilege_0".equals(tag)) {
          return new DialogPremiumPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_premium_privilege is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPREVIEWSUBTITLE: {
        if ("layout/dialog_preview_subtitle_0".equals(tag)) {
          return new DialogPreviewSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_preview_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESSLOADING: {
        if ("layout/dialog_progress_loading_0".equals(tag)) {
          return new DialogProgressLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUBLISHARTICLE: {
        if ("layout/dialog_publish_article_0".equals(tag)) {
          return new DialogPublishArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_article is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREVIEW: {
        if ("layout/dialog_review_0".equals(tag)) {
          return new DialogReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_review is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREVIEWNOTICE: {
        if ("layout/dialog_review_notice_0".equals(tag)) {
          return new DialogReviewNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_review_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHARTICLE: {
        if ("layout/dialog_search_article_0".equals(tag)) {
          return new DialogSearchArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_article is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDRESETEMAILCOMPLETE: {
        if ("layout/dialog_send_reset_email_complete_0".equals(tag)) {
          return new DialogSendResetEmailCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_reset_email_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREFILE: {
        if ("layout/dialog_share_file_0".equals(tag)) {
          return new DialogShareFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_file is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREFILELIST: {
        if ("layout/dialog_share_file_list_0".equals(tag)) {
          return new DialogShareFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_file_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREINNERFILE: {
        if ("layout/dialog_share_inner_file_0".equals(tag)) {
          return new DialogShareInnerFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_inner_file is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARETOUSER: {
        if ("layout/dialog_share_to_user_0".equals(tag)) {
          return new DialogShareToUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_to_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBCOVER: {
        if ("layout/dialog_sub_cover_0".equals(tag)) {
          return new DialogSubCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sub_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTESTSPEED: {
        if ("layout/dialog_test_speed_0".equals(tag)) {
          return new DialogTestSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTESTSPEEDFEEDBACK: {
        if ("layout/dialog_test_speed_feed_back_0".equals(tag)) {
          return new DialogTestSpeedFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test_speed_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRAFFICLOW: {
        if ("layout/dialog_traffic_low_0".equals(tag)) {
          return new DialogTrafficLowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_traffic_low is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRANSCODE: {
        if ("layout/dialog_trans_code_0".equals(tag)) {
          return new DialogTransCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trans_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRANSFER: {
        if ("layout/dialog_transfer_0".equals(tag)) {
          return new DialogTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRANSLATEPROGRESS: {
        if ("layout/dialog_translate_progress_0".equals(tag)) {
          return new DialogTranslateProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_translate_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYOUTUBE: {
        if ("layout/dialog_youtube_0".equals(tag)) {
          return new DialogYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_youtube is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADSTATUSVIEW: {
        if ("layout/download_status_view_0".equals(tag)) {
          return new DownloadStatusViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_status_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FILECOVERVIEWLAYOUT: {
        if ("layout/file_cover_view_layout_0".equals(tag)) {
          return new FileCoverViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_cover_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FILEMOREACTIONATTACHLAYOUT: {
        if ("layout/file_more_action_attach_layout_0".equals(tag)) {
          return new FileMoreActionAttachLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_more_action_attach_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWUSERITEM: {
        if ("layout/follow_user_item_0".equals(tag)) {
          return new FollowUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_user_item is invalid. Received: " + tag);
      }
    }
    // Unreachable through getDataBinder, which routes only ids 151 to 200 here.
    return null;
  }

  /**
   * Handles internal ids 201 to 250; fragment_music_play (248), with five variants, is the only
   * multi-variant layout here.
   */
  private final ViewDataBinding internalGetViewDataBinder4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 201: 200 / 50 = 4, the start of this bucket.
      case  LAYOUT_FRAGARTICLEDETAIL: {
        if ("layout/frag_article_detail_0".equals(tag)) {
          return new FragArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_article_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTOR: {
        if ("layout/fragment_actor_0".equals(tag)) {
          return new FragmentActorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTORDETAIL: {
        if ("layout/fragment_actor_detail_0".equals(tag)) {
          return new FragmentActorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCLOUDDOWNLOAD: {
        if ("layout/fragment_add_cloud_download_0".equals(tag)) {
          return new FragmentAddCloudDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_cloud_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDFILE: {
        if ("layout/fragment_add_file_0".equals(tag)) {
          return new FragmentAddFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPKFILEBROWSER: {
        if ("layout/fragment_apk_file_browser_0".equals(tag)) {
          return new FragmentApkFileBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apk_file_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLEDETAIL: {
        if ("layout/fragment_article_detail_0".equals(tag)) {
          return new FragmentArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATUSER: {
        if ("layout/fragment_at_user_0".equals(tag)) {
          return new FragmentAtUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_at_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOPLAYCONTROL: {
        if ("layout/fragment_audio_play_control_0".equals(tag)) {
          return new FragmentAudioPlayControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_play_control is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEBOOKSOURCE: {
        if ("layout/fragment_choose_book_source_0".equals(tag)) {
          return new FragmentChooseBookSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_book_source is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSELANGUAGE: {
        if ("layout/fragment_choose_language_0".equals(tag)) {
          return new FragmentChooseLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEONLINEVOICE: {
        if ("layout/fragment_choose_online_voice_0".equals(tag)) {
          return new FragmentChooseOnlineVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_online_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHROMECAST: {
        if ("layout/fragment_chrome_cast_0".equals(tag)) {
          return new FragmentChromeCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chrome_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOUDTASKCOMPLETE: {
        if ("layout/fragment_cloud_task_complete_0".equals(tag)) {
          return new FragmentCloudTaskCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_task_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOUDTASKDETAIL: {
        if ("layout/fragment_cloud_task_detail_0".equals(tag)) {
          return new FragmentCloudTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOUDTASKDOWNLOADING: {
        if ("layout/fragment_cloud_task_downloading_0".equals(tag)) {
          return new FragmentCloudTaskDownloadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_task_downloading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOPYLINK: {
        if ("layout/fragment_copy_link_0".equals(tag)) {
          return new FragmentCopyLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_copy_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEMARK: {
        if ("layout/fragment_create_mark_0".equals(tag)) {
          return new FragmentCreateMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATESHARELINK: {
        if ("layout/fragment_create_share_link_0".equals(tag)) {
          return new FragmentCreateShareLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_share_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADUPLOADACTION: {
        if ("layout/fragment_download_upload_action_0".equals(tag)) {
          return new FragmentDownloadUploadActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_upload_action is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADING: {
        if ("layout/fragment_downloading_0".equals(tag)) {
          return new FragmentDownloadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEPUBFILE: {
        if ("layout/fragment_epub_file_0".equals(tag)) {
          return new FragmentEpubFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_epub_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMILYPLANREQUIRED: {
        if ("layout/fragment_family_plan_required_0".equals(tag)) {
          return new FragmentFamilyPlanRequiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_plan_required is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILECOLLECT: {
        if ("layout/fragment_file_collect_0".equals(tag)) {
          return new FragmentFileCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILELIST: {
        if ("layout/fragment_file_list_0".equals(tag)) {
          return new FragmentFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILEMOREACTION: {
        if ("layout/fragment_file_more_action_0".equals(tag)) {
          return new FragmentFileMoreActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_more_action is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILEPREVIEW: {
        if ("layout/fragment_file_preview_0".equals(tag)) {
          return new FragmentFilePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILESELECT: {
        if ("layout/fragment_file_select_0".equals(tag)) {
          return new FragmentFileSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILESELECTACTION: {
        if ("layout/fragment_file_select_action_0".equals(tag)) {
          return new FragmentFileSelectActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_select_action is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILEWEBPREVIEW: {
        if ("layout/fragment_file_web_preview_0".equals(tag)) {
          return new FragmentFileWebPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_web_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILES: {
        if ("layout/fragment_files_0".equals(tag)) {
          return new FragmentFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_files is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILESSCREEN: {
        if ("layout/fragment_files_screen_0".equals(tag)) {
          return new FragmentFilesScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_files_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLREPLY: {
        if ("layout/fragment_full_reply_0".equals(tag)) {
          return new FragmentFullReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEPREVIEW: {
        if ("layout/fragment_image_preview_0".equals(tag)) {
          return new FragmentImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMDBBIND: {
        if ("layout/fragment_imdb_bind_0".equals(tag)) {
          return new FragmentImdbBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imdb_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMDBBIND2: {
        if ("layout/fragment_imdb_bind2_0".equals(tag)) {
          return new FragmentImdbBind2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imdb_bind2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMDBBINDMOVIE: {
        if ("layout/fragment_imdb_bind_movie_0".equals(tag)) {
          return new FragmentImdbBindMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imdb_bind_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMDBBINDTV: {
        if ("layout/fragment_imdb_bind_tv_0".equals(tag)) {
          return new FragmentImdbBindTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imdb_bind_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEFTTAB: {
        if ("layout/fragment_left_tab_0".equals(tag)) {
          return new FragmentLeftTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_left_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCALFONT: {
        if ("layout/fragment_local_font_0".equals(tag)) {
          return new FragmentLocalFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local_font is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINRIGHT: {
        if ("layout/fragment_main_right_0".equals(tag)) {
          return new FragmentMainRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_right is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINSCREEN: {
        if ("layout/fragment_main_screen_0".equals(tag)) {
          return new FragmentMainScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORETORRENT: {
        if ("layout/fragment_more_torrent_0".equals(tag)) {
          return new FragmentMoreTorrentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_torrent is invalid. Received: " + tag);
      }
      // Five folders, checked one by one: layout, layout-land, layout-w1024dp, layout-w600dp and
      // layout-w600dp-land, each mapped to its own binding class.
      case  LAYOUT_FRAGMENTMUSICPLAY: {
        if ("layout/fragment_music_play_0".equals(tag)) {
          return new FragmentMusicPlayBindingImpl(component, view);
        }
        // Landscape variant, FragmentMusicPlayBindingLandImpl.
        if ("layout-land/fragment_music_play_0".equals(tag)) {
          return new FragmentMusicPlayBindingLandImpl(component, view);
        }
        // The widest variant, FragmentMusicPlayBindingW1024dpImpl.
        if ("layout-w1024dp/fragment_music_play_0".equals(tag)) {
          return new FragmentMusicPlayBindingW1024dpImpl(component, view);
        }
        // The 600dp width variant without orientation.
        if ("layout-w600dp/fragment_music_play_0".equals(tag)) {
          return new FragmentMusicPlayBindingW600dpImpl(component, view);
        }
        // 600dp width in landscape, the last candidate before the throw.
        if ("layout-w600dp-land/fragment_music_play_0".equals(tag)) {
          return new FragmentMusicPlayBindingW600dpLandImpl(component, view);
        }
        // None of the five folder tags matched.
        throw new IllegalArgumentException("The tag for fragment_music_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINEFILE: {
        if ("layout/fragment_offline_file_0".equals(tag)) {
          return new FragmentOfflineFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINEIMG: {
        if ("layout/fragment_offline_img_0".equals(tag)) {
          return new FragmentOfflineImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_img is invalid. Received: " + tag);
      }
    }
    // Never reached from getDataBinder, because every id from 201 to 250 has a case.
    return null;
  }

  /**
   * Handles the last 41 ids, 251 to 291; all of them have a single folder variant.
   */
  private final ViewDataBinding internalGetViewDataBinder5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 251: 250 / 50 = 5, the first id of this method.
      case  LAYOUT_FRAGMENTOFFLINEMOREACTION: {
        if ("layout/fragment_offline_more_action_0".equals(tag)) {
          return new FragmentOfflineMoreActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_more_action is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERFILEBROWSER: {
        if ("layout/fragment_other_file_browser_0".equals(tag)) {
          return new FragmentOtherFileBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_file_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPDFBROWSER: {
        if ("layout/fragment_pdf_browser_0".equals(tag)) {
          return new FragmentPdfBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPACCOUNT: {
        if ("layout/fragment_pop_account_0".equals(tag)) {
          return new FragmentPopAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pop_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTFILE: {
        if ("layout/fragment_recent_file_0".equals(tag)) {
          return new FragmentRecentFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTSCREEN: {
        if ("layout/fragment_recent_screen_0".equals(tag)) {
          return new FragmentRecentScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTSCREENLIST: {
        if ("layout/fragment_recent_screen_list_0".equals(tag)) {
          return new FragmentRecentScreenListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_screen_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLEBIN: {
        if ("layout/fragment_recycle_bin_0".equals(tag)) {
          return new FragmentRecycleBinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle_bin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMOVEMEMBER: {
        if ("layout/fragment_remove_member_0".equals(tag)) {
          return new FragmentRemoveMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remove_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHARTICLE: {
        if ("layout/fragment_search_article_0".equals(tag)) {
          return new FragmentSearchArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFILESCREEN: {
        if ("layout/fragment_search_file_screen_0".equals(tag)) {
          return new FragmentSearchFileScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_file_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARE: {
        if ("layout/fragment_share_0".equals(tag)) {
          return new FragmentShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREFILE: {
        if ("layout/fragment_share_file_0".equals(tag)) {
          return new FragmentShareFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREMEMBERPERMISSION: {
        if ("layout/fragment_share_member_permission_0".equals(tag)) {
          return new FragmentShareMemberPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_member_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREMEMBERS: {
        if ("layout/fragment_share_members_0".equals(tag)) {
          return new FragmentShareMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_members is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARETOUSER: {
        if ("layout/fragment_share_to_user_0".equals(tag)) {
          return new FragmentShareToUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_to_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLEIMAGEBROWSER: {
        if ("layout/fragment_single_image_browser_0".equals(tag)) {
          return new FragmentSingleImageBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_image_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLEREVIEW: {
        if ("layout/fragment_single_review_0".equals(tag)) {
          return new FragmentSingleReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPACEPAYMENT: {
        if ("layout/fragment_space_payment_0".equals(tag)) {
          return new FragmentSpacePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_space_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXTFILEBROWSER: {
        if ("layout/fragment_text_file_browser_0".equals(tag)) {
          return new FragmentTextFileBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_file_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEMEMODE: {
        if ("layout/fragment_theme_mode_0".equals(tag)) {
          return new FragmentThemeModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTORRENTCONTENT: {
        if ("layout/fragment_torrent_content_0".equals(tag)) {
          return new FragmentTorrentContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_torrent_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSLATESUBTITLE: {
        if ("layout/fragment_translate_subtitle_0".equals(tag)) {
          return new FragmentTranslateSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translate_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTVFILE: {
        if ("layout/fragment_tv_file_0".equals(tag)) {
          return new FragmentTvFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNSHARED: {
        if ("layout/fragment_un_shared_0".equals(tag)) {
          return new FragmentUnSharedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_un_shared is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOADING: {
        if ("layout/fragment_uploading_0".equals(tag)) {
          return new FragmentUploadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uploading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOBROWSER: {
        if ("layout/fragment_video_browser_0".equals(tag)) {
          return new FragmentVideoBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOQUALITY: {
        if ("layout/fragment_video_quality_0".equals(tag)) {
          return new FragmentVideoQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGCONVERSATION: {
        if ("layout/item_msg_conversation_0".equals(tag)) {
          return new ItemMsgConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSCREENTOPACTIONLAYOUT: {
        if ("layout/main_screen_top_action_layout_0".equals(tag)) {
          return new MainScreenTopActionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_screen_top_action_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MINICONTROLLER: {
        if ("layout/mini_controller_0".equals(tag)) {
          return new MiniControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mini_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANLISTLAYOUT: {
        if ("layout/plan_list_layout_0".equals(tag)) {
          return new PlanListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHTEXTSTYLEATTACHVIEWLAYOUT: {
        if ("layout/publish_text_style_attach_view_layout_0".equals(tag)) {
          return new PublishTextStyleAttachViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_text_style_attach_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHUSERATTACHVIEWLAYOUT: {
        if ("layout/publish_user_attach_view_layout_0".equals(tag)) {
          return new PublishUserAttachViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_user_attach_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REPLYEDITLAYOUT: {
        if ("layout/reply_edit_layout_0".equals(tag)) {
          return new ReplyEditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_edit_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RIGHTTOPLAYOUT: {
        if ("layout/right_top_layout_0".equals(tag)) {
          return new RightTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for right_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREDFILEITEM: {
        if ("layout/shared_file_item_0".equals(tag)) {
          return new SharedFileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shared_file_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBTOPLAYOUT: {
        if ("layout/sub_top_layout_0".equals(tag)) {
          return new SubTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLEUPLOADVIEW: {
        if ("layout/table_upload_view_0".equals(tag)) {
          return new TableUploadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_upload_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTSELECTPOPUPVIEW: {
        if ("layout/text_select_popup_view_0".equals(tag)) {
          return new TextSelectPopupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_select_popup_view is invalid. Received: " + tag);
      }
      // Final case, id 291; no internal id is higher.
      case  LAYOUT_TVIMDBTOPLAYOUT: {
        if ("layout/tv_imdb_top_layout_0".equals(tag)) {
          return new TvImdbTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_imdb_top_layout is invalid. Received: " + tag);
      }
    }
    // Only an id above 291 or below 251 could get here, and getDataBinder sends neither.
    return null;
  }

  /**
   * Single-root path. It returns null when layoutId is not one of this module's layouts, throws
   * when the root has no tag, and otherwise returns a binding or throws on an unrecognized tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_coin becomes 12, and a layout id from another module becomes
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 is the not-found value and no negative ids are stored, so > 0 means "this module owns the
    // layout".
    if(localizedLayoutId > 0) {
      // The tag names the folder variant that was inflated, which the resource id alone cannot
      // tell.
      final Object tag = view.getTag();
      // Without a tag no variant can be chosen, so this throws instead of returning a binding of
      // possibly the wrong class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary becausefirst id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: id 50 gives 49 / 50 = 0, id 51 gives 1, and id 291 gives 5. Without the -
      // 1, id 50 would go to method 1, which has no case for it, and get null back.
      switch(methodIndex) {
        case 0: {
          // Ids 1 to 50.
          return internalGetViewDataBinder0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100.
          return internalGetViewDataBinder1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 to 150.
          return internalGetViewDataBinder2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Ids 151 to 200.
          return internalGetViewDataBinder3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Ids 201 to 250.
          return internalGetViewDataBinder4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // Ids 251 to 291; there is no case 6 because no id exceeds 300.
          return internalGetViewDataBinder5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // null here means this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Multi-root variant: it validates the first view's tag but maps no layout, so it can only
   * return null or throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other roots' tags are never read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a missing tag on one of this module's layouts is an error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so any of this module's layouts with a tagged first view falls
      // through to return null.
      switch(localizedLayoutId) {
      }
    }
    // Also reached for layout ids not owned by this module.
    return null;
  }

  /**
   * Reverse lookup from a root tag to a resource layout id. Variant tags share their base layout's
   * id, for example layout-land/fragment_music_play_0 returns R.layout.fragment_music_play.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the same not-found value the forward lookup uses.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 301-entry map is built
    // only when this method is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // It unboxes only when the tag was found, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name behind a binding variable id; the names match the constants in BR.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 4 return "_all", "activity", "userInfo", "versionName" or "vm", and any other id
    // returns null, the SparseArray default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers for layouts outside this module; every call builds a new list with new
   * mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The base adapters mapper comes first, ahead of the module-specific ones that follow.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.read.DataBinderMapperImpl());
    result.add(new com.bradetro.videoplayer.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.soltetec.diskpanda.feature.book.impl.DataBinderMapperImpl());
    result.add(new com.soltetec.diskpanda.feature.channel.impl.DataBinderMapperImpl());
    // The eighth and last dependency.
    result.add(new com.soltetec.diskpanda.feature.playback.impl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the five-entry table is built on the first convertBrIdToString call and not
   * when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 covers ids 0 to 4 exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is the reserved _all entry, the same value as BR._all.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "userInfo");
      sKeys.put(3, "versionName");
      // Id 4 is the highest id, matching BR.vm.
      sKeys.put(4, "vm");
    }
  }

  /**
   * Holder for the tag-to-id table; it is initialized lazily on the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 301 entries, one per layout plus ten extra folder variants (1 + 1 + 1 + 3 + 4). A
     * HashMap created with capacity 301 uses a 512-slot table with a resize threshold of 384, so
     * all of them fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(301);

    static {
      // Keys are the exact root tag strings that the lookup methods compare against,
      // "<folder>/<name>_0".
      sKeys.put("layout/acitvity_account_security_0", com.soltetec.diskpanda.R.layout.acitvity_account_security);
      sKeys.put("layout/activity_about_0", com.soltetec.diskpanda.R.layout.activity_about);
      sKeys.put("layout/activity_accept_family_invite_0", com.soltetec.diskpanda.R.layout.activity_accept_family_invite);
      sKeys.put("layout/activity_account_login_0", com.soltetec.diskpanda.R.layout.activity_account_login);
      sKeys.put("layout/activity_add_share_file_0", com.soltetec.diskpanda.R.layout.activity_add_share_file);
      sKeys.put("layout/activity_audio_detail_0", com.soltetec.diskpanda.R.layout.activity_audio_detail);
      sKeys.put("layout/activity_book_dirs_0", com.soltetec.diskpanda.R.layout.activity_book_dirs);
      sKeys.put("layout/activity_change_psw_0", com.soltetec.diskpanda.R.layout.activity_change_psw);
      sKeys.put("layout/activity_chat_0", com.soltetec.diskpanda.R.layout.activity_chat);
      sKeys.put("layout/activity_choose_cover_0", com.soltetec.diskpanda.R.layout.activity_choose_cover);
      sKeys.put("layout/activity_choose_login_language_0", com.soltetec.diskpanda.R.layout.activity_choose_login_language);
      sKeys.put("layout/activity_coin_0", com.soltetec.diskpanda.R.layout.activity_coin);
      sKeys.put("layout/activity_common_recyclerview_0", com.soltetec.diskpanda.R.layout.activity_common_recyclerview);
      sKeys.put("layout/activity_delete_account_0", com.soltetec.diskpanda.R.layout.activity_delete_account);
      sKeys.put("layout/activity_device_0", com.soltetec.diskpanda.R.layout.activity_device);
      sKeys.put("layout/activity_directory_through_0", com.soltetec.diskpanda.R.layout.activity_directory_through);
      sKeys.put("layout/activity_download_rule_setting_0", com.soltetec.diskpanda.R.layout.activity_download_rule_setting);
      sKeys.put("layout/activity_edit_review_0", com.soltetec.diskpanda.R.layout.activity_edit_review);
      sKeys.put("layout/activity_email_0", com.soltetec.diskpanda.R.layout.activity_email);
      sKeys.put("layout/activity_family_member_detail_0", com.soltetec.diskpanda.R.layout.activity_family_member_detail);
      sKeys.put("layout/activity_feb_coin_0", com.soltetec.diskpanda.R.layout.activity_feb_coin);
      sKeys.put("layout/activity_file_collect_0", com.soltetec.diskpanda.R.layout.activity_file_collect);
      sKeys.put("layout/activity_file_detail_0", com.soltetec.diskpanda.R.layout.activity_file_detail);
      sKeys.put("layout/activity_file_details_0", com.soltetec.diskpanda.R.layout.activity_file_details);
      sKeys.put("layout/activity_file_notice_0", com.soltetec.diskpanda.R.layout.activity_file_notice);
      sKeys.put("layout/activity_file_recycle_bin_0", com.soltetec.diskpanda.R.layout.activity_file_recycle_bin);
      sKeys.put("layout/activity_file_switch_0", com.soltetec.diskpanda.R.layout.activity_file_switch);
      sKeys.put("layout/activity_find_psw_0", com.soltetec.diskpanda.R.layout.activity_find_psw);
      sKeys.put("layout/activity_follow_recent_0", com.soltetec.diskpanda.R.layout.activity_follow_recent);
      sKeys.put("layout/activity_following_0", com.soltetec.diskpanda.R.layout.activity_following);
      sKeys.put("layout/activity_hide_file_0", com.soltetec.diskpanda.R.layout.activity_hide_file);
      sKeys.put("layout/activity_image_detail_0", com.soltetec.diskpanda.R.layout.activity_image_detail);
      sKeys.put("layout/activity_image_show_0", com.soltetec.diskpanda.R.layout.activity_image_show);
      sKeys.put("layout/activity_image_viewer_0", com.soltetec.diskpanda.R.layout.activity_image_viewer);
      sKeys.put("layout/activity_imdb_bind_detail_0", com.soltetec.diskpanda.R.layout.activity_imdb_bind_detail);
      sKeys.put("layout/activity_imdb_web_0", com.soltetec.diskpanda.R.layout.activity_imdb_web);
      sKeys.put("layout/activity_img_browser_0", com.soltetec.diskpanda.R.layout.activity_img_browser);
      sKeys.put("layout/activity_language_setting_0", com.soltetec.diskpanda.R.layout.activity_language_setting);
      sKeys.put("layout/activity_login_0", com.soltetec.diskpanda.R.layout.activity_login);
      // This tag and the next both map to R.layout.activity_main, so getLayoutId cannot tell the
      // two folders apart.
      sKeys.put("layout/activity_main_0", com.soltetec.diskpanda.R.layout.activity_main);
      // Same resource id as the line above; only getDataBinder tells this w600dp variant apart, by
      // its tag.
      sKeys.put("layout-w600dp/activity_main_0", com.soltetec.diskpanda.R.layout.activity_main);
      sKeys.put("layout/activity_manage_links_0", com.soltetec.diskpanda.R.layout.activity_manage_links);
      sKeys.put("layout/activity_manage_recent_img_0", com.soltetec.diskpanda.R.layout.activity_manage_recent_img);
      sKeys.put("layout/activity_media_comment_0", com.soltetec.diskpanda.R.layout.activity_media_comment);
      sKeys.put("layout/activity_message_list_0", com.soltetec.diskpanda.R.layout.activity_message_list);
      sKeys.put("layout/activity_move_file_0", com.soltetec.diskpanda.R.layout.activity_move_file);
      sKeys.put("layout/activity_my_plan_0", com.soltetec.diskpanda.R.layout.activity_my_plan);
      sKeys.put("layout/activity_notice_0", com.soltetec.diskpanda.R.layout.activity_notice);
      sKeys.put("layout/activity_notifications_0", com.soltetec.diskpanda.R.layout.activity_notifications);
      sKeys.put("layout/activity_offline_0", com.soltetec.diskpanda.R.layout.activity_offline);
      sKeys.put("layout/activity_open_share_0", com.soltetec.diskpanda.R.layout.activity_open_share);
      sKeys.put("layout/activity_payment_0", com.soltetec.diskpanda.R.layout.activity_payment);
      sKeys.put("layout/activity_payment_after_0", com.soltetec.diskpanda.R.layout.activity_payment_after);
      sKeys.put("layout/activity_privacy_manager_0", com.soltetec.diskpanda.R.layout.activity_privacy_manager);
      sKeys.put("layout/activity_qr_code_0", com.soltetec.diskpanda.R.layout.activity_qr_code);
      sKeys.put("layout/activity_read_0", com.soltetec.diskpanda.R.layout.activity_read);
      sKeys.put("layout/activity_recent_0", com.soltetec.diskpanda.R.layout.activity_recent);
      sKeys.put("layout/activity_recyclerview_0", com.soltetec.diskpanda.R.layout.activity_recyclerview);
      sKeys.put("layout/activity_register_0", com.soltetec.diskpanda.R.layout.activity_register);
      sKeys.put("layout/activity_reply_detail_0", com.soltetec.diskpanda.R.layout.activity_reply_detail);
      sKeys.put("layout/activity_review_0", com.soltetec.diskpanda.R.layout.activity_review);
      sKeys.put("layout/activity_review2_0", com.soltetec.diskpanda.R.layout.activity_review2);
      sKeys.put("layout/activity_review_detail_0", com.soltetec.diskpanda.R.layout.activity_review_detail);
      sKeys.put("layout/activity_search_file_0", com.soltetec.diskpanda.R.layout.activity_search_file);
      sKeys.put("layout/activity_send_review_0", com.soltetec.diskpanda.R.layout.activity_send_review);
      sKeys.put("layout/activity_setting_0", com.soltetec.diskpanda.R.layout.activity_setting);
      sKeys.put("layout/activity_share_member_detail_0", com.soltetec.diskpanda.R.layout.activity_share_member_detail);
      sKeys.put("layout/activity_share_rules_0", com.soltetec.diskpanda.R.layout.activity_share_rules);
      sKeys.put("layout/activity_shared_file_0", com.soltetec.diskpanda.R.layout.activity_shared_file);
      sKeys.put("layout/activity_shared_folder_0", com.soltetec.diskpanda.R.layout.activity_shared_folder);
      sKeys.put("layout/activity_shared_link_0", com.soltetec.diskpanda.R.layout.activity_shared_link);
      sKeys.put("layout/activity_shared_link_files_0", com.soltetec.diskpanda.R.layout.activity_shared_link_files);
      sKeys.put("layout/activity_simple_video_player_0", com.soltetec.diskpanda.R.layout.activity_simple_video_player);
      sKeys.put("layout/activity_sort_card_0", com.soltetec.diskpanda.R.layout.activity_sort_card);
      sKeys.put("layout/activity_space_0", com.soltetec.diskpanda.R.layout.activity_space);
      sKeys.put("layout/activity_space_payment_0", com.soltetec.diskpanda.R.layout.activity_space_payment);
      sKeys.put("layout/activity_start_0", com.soltetec.diskpanda.R.layout.activity_start);
      sKeys.put("layout/activity_sub_0", com.soltetec.diskpanda.R.layout.activity_sub);
      sKeys.put("layout/activity_subscribe_history_0", com.soltetec.diskpanda.R.layout.activity_subscribe_history);
      sKeys.put("layout/activity_subscribe_plan_0", com.soltetec.diskpanda.R.layout.activity_subscribe_plan);
      sKeys.put("layout/activity_subtitle_search_0", com.soltetec.diskpanda.R.layout.activity_subtitle_search);
      sKeys.put("layout/activity_test_0", com.soltetec.diskpanda.R.layout.activity_test);
      sKeys.put("layout/activity_traffic_flow_0", com.soltetec.diskpanda.R.layout.activity_traffic_flow);
      sKeys.put("layout/activity_trans_code_video_0", com.soltetec.diskpanda.R.layout.activity_trans_code_video);
      sKeys.put("layout/activity_transfer_0", com.soltetec.diskpanda.R.layout.activity_transfer);
      sKeys.put("layout/activity_tv_detail_0", com.soltetec.diskpanda.R.layout.activity_tv_detail);
      sKeys.put("layout/activity_user_activity_0", com.soltetec.diskpanda.R.layout.activity_user_activity);
      sKeys.put("layout/activity_user_card_0", com.soltetec.diskpanda.R.layout.activity_user_card);
      sKeys.put("layout/activity_user_info_0", com.soltetec.diskpanda.R.layout.activity_user_info);
      sKeys.put("layout/activity_video_detail_0", com.soltetec.diskpanda.R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_play_0", com.soltetec.diskpanda.R.layout.activity_video_play);
      sKeys.put("layout/activity_wifi_upload_file_0", com.soltetec.diskpanda.R.layout.activity_wifi_upload_file);
      sKeys.put("layout/activity_wifi_upload_subtitle_0", com.soltetec.diskpanda.R.layout.activity_wifi_upload_subtitle);
      sKeys.put("layout/adapter_article_link_item_0", com.soltetec.diskpanda.R.layout.adapter_article_link_item);
      sKeys.put("layout/adapter_article_link_video_item_0", com.soltetec.diskpanda.R.layout.adapter_article_link_video_item);
      sKeys.put("layout/adapter_article_reviews_item_0", com.soltetec.diskpanda.R.layout.adapter_article_reviews_item);
      sKeys.put("layout/adapter_book_source_item_0", com.soltetec.diskpanda.R.layout.adapter_book_source_item);
      sKeys.put("layout/adapter_channel_sub_package_item_0", com.soltetec.diskpanda.R.layout.adapter_channel_sub_package_item);
      sKeys.put("layout/adapter_chat_file_left_0", com.soltetec.diskpanda.R.layout.adapter_chat_file_left);
      sKeys.put("layout/adapter_chat_file_right_0", com.soltetec.diskpanda.R.layout.adapter_chat_file_right);
      sKeys.put("layout/adapter_chat_left_0", com.soltetec.diskpanda.R.layout.adapter_chat_left);
      sKeys.put("layout/adapter_chat_right_0", com.soltetec.diskpanda.R.layout.adapter_chat_right);
      sKeys.put("layout/adapter_download_title_0", com.soltetec.diskpanda.R.layout.adapter_download_title);
      sKeys.put("layout/adapter_downloaded_item_0", com.soltetec.diskpanda.R.layout.adapter_downloaded_item);
      sKeys.put("layout/adapter_downloading_item_0", com.soltetec.diskpanda.R.layout.adapter_downloading_item);
      sKeys.put("layout/adapter_file_folder_item_0", com.soltetec.diskpanda.R.layout.adapter_file_folder_item);
      sKeys.put("layout/adapter_file_more_action_item_0", com.soltetec.diskpanda.R.layout.adapter_file_more_action_item);
      sKeys.put("layout/adapter_follow_recent_article_item_0", com.soltetec.diskpanda.R.layout.adapter_follow_recent_article_item);
      sKeys.put("layout/adapter_follow_recent_user_item_0", com.soltetec.diskpanda.R.layout.adapter_follow_recent_user_item);
      sKeys.put("layout/adapter_font_item_0", com.soltetec.diskpanda.R.layout.adapter_font_item);
      sKeys.put("layout/adapter_left_starred_file_0", com.soltetec.diskpanda.R.layout.adapter_left_starred_file);
      sKeys.put("layout/adapter_news_item_0", com.soltetec.diskpanda.R.layout.adapter_news_item);
      sKeys.put("layout/adapter_order_item_0", com.soltetec.diskpanda.R.layout.adapter_order_item);
      sKeys.put("layout/adapter_publish_file_item_0", com.soltetec.diskpanda.R.layout.adapter_publish_file_item);
      sKeys.put("layout/adapter_publish_user_item_0", com.soltetec.diskpanda.R.layout.adapter_publish_user_item);
      sKeys.put("layout/adapter_recent_file_list_item_0", com.soltetec.diskpanda.R.layout.adapter_recent_file_list_item);
      sKeys.put("layout/adapter_recent_file_title_0", com.soltetec.diskpanda.R.layout.adapter_recent_file_title);
      sKeys.put("layout/adapter_recent_file_title2_0", com.soltetec.diskpanda.R.layout.adapter_recent_file_title2);
      sKeys.put("layout/adapter_reviews_item_0", com.soltetec.diskpanda.R.layout.adapter_reviews_item);
      sKeys.put("layout/adapter_search_user_article_item_0", com.soltetec.diskpanda.R.layout.adapter_search_user_article_item);
      sKeys.put("layout/adapter_share_permission_item_0", com.soltetec.diskpanda.R.layout.adapter_share_permission_item);
      sKeys.put("layout/adapter_text_select_item_0", com.soltetec.diskpanda.R.layout.adapter_text_select_item);
      sKeys.put("layout/adapter_user_article_item_0", com.soltetec.diskpanda.R.layout.adapter_user_article_item);
      sKeys.put("layout/adapter_video_subtitle_item_0", com.soltetec.diskpanda.R.layout.adapter_video_subtitle_item);
      sKeys.put("layout/article_detail_bottom_content_0", com.soltetec.diskpanda.R.layout.article_detail_bottom_content);
      sKeys.put("layout/cast_play_list_layout_0", com.soltetec.diskpanda.R.layout.cast_play_list_layout);
      sKeys.put("layout/common_recycler_view_layout_0", com.soltetec.diskpanda.R.layout.common_recycler_view_layout);
      sKeys.put("layout/common_recycler_view_layout2_0", com.soltetec.diskpanda.R.layout.common_recycler_view_layout2);
      sKeys.put("layout/common_simple_title_bar_layout_0", com.soltetec.diskpanda.R.layout.common_simple_title_bar_layout);
      sKeys.put("layout/common_title_bar_layout_0", com.soltetec.diskpanda.R.layout.common_title_bar_layout);
      sKeys.put("layout/custom_color_layout_0", com.soltetec.diskpanda.R.layout.custom_color_layout);
      sKeys.put("layout/device_head_view_layout_0", com.soltetec.diskpanda.R.layout.device_head_view_layout);
      sKeys.put("layout/dialog_account_manager_0", com.soltetec.diskpanda.R.layout.dialog_account_manager);
      sKeys.put("layout/dialog_add_account_login_0", com.soltetec.diskpanda.R.layout.dialog_add_account_login);
      sKeys.put("layout/dialog_app_update_0", com.soltetec.diskpanda.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_article_detail_0", com.soltetec.diskpanda.R.layout.dialog_article_detail);
      sKeys.put("layout/dialog_article_detail_top_layout_0", com.soltetec.diskpanda.R.layout.dialog_article_detail_top_layout);
      sKeys.put("layout/dialog_article_no_permission_0", com.soltetec.diskpanda.R.layout.dialog_article_no_permission);
      // This and the w600dp key below both return R.layout.dialog_audio_list.
      sKeys.put("layout/dialog_audio_list_0", com.soltetec.diskpanda.R.layout.dialog_audio_list);
      // The variant key maps to the shared base resource id.
      sKeys.put("layout-w600dp/dialog_audio_list_0", com.soltetec.diskpanda.R.layout.dialog_audio_list);
      sKeys.put("layout/dialog_block_user_0", com.soltetec.diskpanda.R.layout.dialog_block_user);
      sKeys.put("layout/dialog_channel_renew_0", com.soltetec.diskpanda.R.layout.dialog_channel_renew);
      sKeys.put("layout/dialog_choose_audio_list_cover_0", com.soltetec.diskpanda.R.layout.dialog_choose_audio_list_cover);
      sKeys.put("layout/dialog_choose_download_path_0", com.soltetec.diskpanda.R.layout.dialog_choose_download_path);
      sKeys.put("layout/dialog_choose_download_quality_0", com.soltetec.diskpanda.R.layout.dialog_choose_download_quality);
      sKeys.put("layout/dialog_choose_local_voice_0", com.soltetec.diskpanda.R.layout.dialog_choose_local_voice);
      sKeys.put("layout/dialog_choose_play_cast_0", com.soltetec.diskpanda.R.layout.dialog_choose_play_cast);
      sKeys.put("layout/dialog_choose_publish_files_0", com.soltetec.diskpanda.R.layout.dialog_choose_publish_files);
      sKeys.put("layout/dialog_choose_send_file_permission_0", com.soltetec.diskpanda.R.layout.dialog_choose_send_file_permission);
      sKeys.put("layout/dialog_choose_subtitle_font_0", com.soltetec.diskpanda.R.layout.dialog_choose_subtitle_font);
      sKeys.put("layout/dialog_choose_timer_0", com.soltetec.diskpanda.R.layout.dialog_choose_timer);
      sKeys.put("layout/dialog_choose_upload_file_0", com.soltetec.diskpanda.R.layout.dialog_choose_upload_file);
      sKeys.put("layout/dialog_choose_video_lang_0", com.soltetec.diskpanda.R.layout.dialog_choose_video_lang);
      sKeys.put("layout/dialog_choose_voice_0", com.soltetec.diskpanda.R.layout.dialog_choose_voice);
      sKeys.put("layout/dialog_choose_voice_language_0", com.soltetec.diskpanda.R.layout.dialog_choose_voice_language);
      sKeys.put("layout/dialog_cover_preview_0", com.soltetec.diskpanda.R.layout.dialog_cover_preview);
      sKeys.put("layout/dialog_download_rule_hint_0", com.soltetec.diskpanda.R.layout.dialog_download_rule_hint);
      sKeys.put("layout/dialog_download_subtitle_0", com.soltetec.diskpanda.R.layout.dialog_download_subtitle);
      // This key and the next share R.layout.dialog_edit_audio_list.
      sKeys.put("layout/dialog_edit_audio_list_0", com.soltetec.diskpanda.R.layout.dialog_edit_audio_list);
      // The w600dp variant of id 157.
      sKeys.put("layout-w600dp/dialog_edit_audio_list_0", com.soltetec.diskpanda.R.layout.dialog_edit_audio_list);
      sKeys.put("layout/dialog_enter_hide_file_psw_0", com.soltetec.diskpanda.R.layout.dialog_enter_hide_file_psw);
      sKeys.put("layout/dialog_export_files_progress_0", com.soltetec.diskpanda.R.layout.dialog_export_files_progress);
      sKeys.put("layout/dialog_feb_coin_pay_0", com.soltetec.diskpanda.R.layout.dialog_feb_coin_pay);
      sKeys.put("layout/dialog_file_history_0", com.soltetec.diskpanda.R.layout.dialog_file_history);
      sKeys.put("layout/dialog_fragment_share_0", com.soltetec.diskpanda.R.layout.dialog_fragment_share);
      sKeys.put("layout/dialog_hide_file_action_0", com.soltetec.diskpanda.R.layout.dialog_hide_file_action);
      sKeys.put("layout/dialog_hide_file_psw_setting_0", com.soltetec.diskpanda.R.layout.dialog_hide_file_psw_setting);
      sKeys.put("layout/dialog_hide_file_time_0", com.soltetec.diskpanda.R.layout.dialog_hide_file_time);
      sKeys.put("layout/dialog_ip_location_0", com.soltetec.diskpanda.R.layout.dialog_ip_location);
      sKeys.put("layout/dialog_join_channel_0", com.soltetec.diskpanda.R.layout.dialog_join_channel);
      sKeys.put("layout/dialog_multi_select_0", com.soltetec.diskpanda.R.layout.dialog_multi_select);
      sKeys.put("layout/dialog_music_audio_track_0", com.soltetec.diskpanda.R.layout.dialog_music_audio_track);
      // The first of four keys for R.layout.dialog_notification_permission.
      sKeys.put("layout/dialog_notification_permission_0", com.soltetec.diskpanda.R.layout.dialog_notification_permission);
      // The landscape key for the same resource id.
      sKeys.put("layout-land/dialog_notification_permission_0", com.soltetec.diskpanda.R.layout.dialog_notification_permission);
      // The width-qualified key for the same id.
      sKeys.put("layout-w600dp/dialog_notification_permission_0", com.soltetec.diskpanda.R.layout.dialog_notification_permission);
      // Width and landscape combined; the fourth and last key for this layout.
      sKeys.put("layout-w600dp-land/dialog_notification_permission_0", com.soltetec.diskpanda.R.layout.dialog_notification_permission);
      sKeys.put("layout/dialog_offline_file_delete_0", com.soltetec.diskpanda.R.layout.dialog_offline_file_delete);
      sKeys.put("layout/dialog_out_of_memory_0", com.soltetec.diskpanda.R.layout.dialog_out_of_memory);
      sKeys.put("layout/dialog_pay_0", com.soltetec.diskpanda.R.layout.dialog_pay);
      sKeys.put("layout/dialog_pay2_0", com.soltetec.diskpanda.R.layout.dialog_pay2);
      sKeys.put("layout/dialog_permission_request_0", com.soltetec.diskpanda.R.layout.dialog_permission_request);
      sKeys.put("layout/dialog_play_timer_0", com.soltetec.diskpanda.R.layout.dialog_play_timer);
      sKeys.put("layout/dialog_premium_privilege_0", com.soltetec.diskpanda.R.layout.dialog_premium_privilege);
      sKeys.put("layout/dialog_preview_subtitle_0", com.soltetec.diskpanda.R.layout.dialog_preview_subtitle);
      sKeys.put("layout/dialog_progress_loading_0", com.soltetec.diskpanda.R.layout.dialog_progress_loading);
      sKeys.put("layout/dialog_publish_article_0", com.soltetec.diskpanda.R.layout.dialog_publish_article);
      sKeys.put("layout/dialog_review_0", com.soltetec.diskpanda.R.layout.dialog_review);
      sKeys.put("layout/dialog_review_notice_0", com.soltetec.diskpanda.R.layout.dialog_review_notice);
      sKeys.put("layout/dialog_search_article_0", com.soltetec.diskpanda.R.layout.dialog_search_article);
      sKeys.put("layout/dialog_send_reset_email_complete_0", com.soltetec.diskpanda.R.layout.dialog_send_reset_email_complete);
      sKeys.put("layout/dialog_share_file_0", com.soltetec.diskpanda.R.layout.dialog_share_file);
      sKeys.put("layout/dialog_share_file_list_0", com.soltetec.diskpanda.R.layout.dialog_share_file_list);
      sKeys.put("layout/dialog_share_inner_file_0", com.soltetec.diskpanda.R.layout.dialog_share_inner_file);
      sKeys.put("layout/dialog_share_to_user_0", com.soltetec.diskpanda.R.layout.dialog_share_to_user);
      sKeys.put("layout/dialog_sub_cover_0", com.soltetec.diskpanda.R.layout.dialog_sub_cover);
      sKeys.put("layout/dialog_test_speed_0", com.soltetec.diskpanda.R.layout.dialog_test_speed);
      sKeys.put("layout/dialog_test_speed_feed_back_0", com.soltetec.diskpanda.R.layout.dialog_test_speed_feed_back);
      sKeys.put("layout/dialog_traffic_low_0", com.soltetec.diskpanda.R.layout.dialog_traffic_low);
      sKeys.put("layout/dialog_trans_code_0", com.soltetec.diskpanda.R.layout.dialog_trans_code);
      sKeys.put("layout/dialog_transfer_0", com.soltetec.diskpanda.R.layout.dialog_transfer);
      sKeys.put("layout/dialog_translate_progress_0", com.soltetec.diskpanda.R.layout.dialog_translate_progress);
      sKeys.put("layout/dialog_youtube_0", com.soltetec.diskpanda.R.layout.dialog_youtube);
      sKeys.put("layout/download_status_view_0", com.soltetec.diskpanda.R.layout.download_status_view);
      sKeys.put("layout/file_cover_view_layout_0", com.soltetec.diskpanda.R.layout.file_cover_view_layout);
      sKeys.put("layout/file_more_action_attach_layout_0", com.soltetec.diskpanda.R.layout.file_more_action_attach_layout);
      sKeys.put("layout/follow_user_item_0", com.soltetec.diskpanda.R.layout.follow_user_item);
      sKeys.put("layout/frag_article_detail_0", com.soltetec.diskpanda.R.layout.frag_article_detail);
      sKeys.put("layout/fragment_account_0", com.soltetec.diskpanda.R.layout.fragment_account);
      sKeys.put("layout/fragment_actor_0", com.soltetec.diskpanda.R.layout.fragment_actor);
      sKeys.put("layout/fragment_actor_detail_0", com.soltetec.diskpanda.R.layout.fragment_actor_detail);
      sKeys.put("layout/fragment_add_cloud_download_0", com.soltetec.diskpanda.R.layout.fragment_add_cloud_download);
      sKeys.put("layout/fragment_add_file_0", com.soltetec.diskpanda.R.layout.fragment_add_file);
      sKeys.put("layout/fragment_apk_file_browser_0", com.soltetec.diskpanda.R.layout.fragment_apk_file_browser);
      sKeys.put("layout/fragment_article_detail_0", com.soltetec.diskpanda.R.layout.fragment_article_detail);
      sKeys.put("layout/fragment_at_user_0", com.soltetec.diskpanda.R.layout.fragment_at_user);
      sKeys.put("layout/fragment_audio_play_control_0", com.soltetec.diskpanda.R.layout.fragment_audio_play_control);
      sKeys.put("layout/fragment_choose_book_source_0", com.soltetec.diskpanda.R.layout.fragment_choose_book_source);
      sKeys.put("layout/fragment_choose_language_0", com.soltetec.diskpanda.R.layout.fragment_choose_language);
      sKeys.put("layout/fragment_choose_online_voice_0", com.soltetec.diskpanda.R.layout.fragment_choose_online_voice);
      sKeys.put("layout/fragment_chrome_cast_0", com.soltetec.diskpanda.R.layout.fragment_chrome_cast);
      sKeys.put("layout/fragment_cloud_task_complete_0", com.soltetec.diskpanda.R.layout.fragment_cloud_task_complete);
      sKeys.put("layout/fragment_cloud_task_detail_0", com.soltetec.diskpanda.R.layout.fragment_cloud_task_detail);
      sKeys.put("layout/fragment_cloud_task_downloading_0", com.soltetec.diskpanda.R.layout.fragment_cloud_task_downloading);
      sKeys.put("layout/fragment_collect_0", com.soltetec.diskpanda.R.layout.fragment_collect);
      sKeys.put("layout/fragment_copy_link_0", com.soltetec.diskpanda.R.layout.fragment_copy_link);
      sKeys.put("layout/fragment_create_mark_0", com.soltetec.diskpanda.R.layout.fragment_create_mark);
      sKeys.put("layout/fragment_create_share_link_0", com.soltetec.diskpanda.R.layout.fragment_create_share_link);
      sKeys.put("layout/fragment_download_upload_action_0", com.soltetec.diskpanda.R.layout.fragment_download_upload_action);
      sKeys.put("layout/fragment_downloading_0", com.soltetec.diskpanda.R.layout.fragment_downloading);
      sKeys.put("layout/fragment_epub_file_0", com.soltetec.diskpanda.R.layout.fragment_epub_file);
      sKeys.put("layout/fragment_family_plan_required_0", com.soltetec.diskpanda.R.layout.fragment_family_plan_required);
      sKeys.put("layout/fragment_file_collect_0", com.soltetec.diskpanda.R.layout.fragment_file_collect);
      sKeys.put("layout/fragment_file_list_0", com.soltetec.diskpanda.R.layout.fragment_file_list);
      sKeys.put("layout/fragment_file_more_action_0", com.soltetec.diskpanda.R.layout.fragment_file_more_action);
      sKeys.put("layout/fragment_file_preview_0", com.soltetec.diskpanda.R.layout.fragment_file_preview);
      sKeys.put("layout/fragment_file_select_0", com.soltetec.diskpanda.R.layout.fragment_file_select);
      sKeys.put("layout/fragment_file_select_action_0", com.soltetec.diskpanda.R.layout.fragment_file_select_action);
      sKeys.put("layout/fragment_file_web_preview_0", com.soltetec.diskpanda.R.layout.fragment_file_web_preview);
      sKeys.put("layout/fragment_files_0", com.soltetec.diskpanda.R.layout.fragment_files);
      sKeys.put("layout/fragment_files_screen_0", com.soltetec.diskpanda.R.layout.fragment_files_screen);
      sKeys.put("layout/fragment_full_reply_0", com.soltetec.diskpanda.R.layout.fragment_full_reply);
      sKeys.put("layout/fragment_image_preview_0", com.soltetec.diskpanda.R.layout.fragment_image_preview);
      sKeys.put("layout/fragment_imdb_bind_0", com.soltetec.diskpanda.R.layout.fragment_imdb_bind);
      sKeys.put("layout/fragment_imdb_bind2_0", com.soltetec.diskpanda.R.layout.fragment_imdb_bind2);
      sKeys.put("layout/fragment_imdb_bind_movie_0", com.soltetec.diskpanda.R.layout.fragment_imdb_bind_movie);
      sKeys.put("layout/fragment_imdb_bind_tv_0", com.soltetec.diskpanda.R.layout.fragment_imdb_bind_tv);
      sKeys.put("layout/fragment_left_tab_0", com.soltetec.diskpanda.R.layout.fragment_left_tab);
      sKeys.put("layout/fragment_list_0", com.soltetec.diskpanda.R.layout.fragment_list);
      sKeys.put("layout/fragment_local_font_0", com.soltetec.diskpanda.R.layout.fragment_local_font);
      sKeys.put("layout/fragment_main_0", com.soltetec.diskpanda.R.layout.fragment_main);
      sKeys.put("layout/fragment_main_right_0", com.soltetec.diskpanda.R.layout.fragment_main_right);
      sKeys.put("layout/fragment_main_screen_0", com.soltetec.diskpanda.R.layout.fragment_main_screen);
      sKeys.put("layout/fragment_more_torrent_0", com.soltetec.diskpanda.R.layout.fragment_more_torrent);
      // The first of five keys that all return R.layout.fragment_music_play.
      sKeys.put("layout/fragment_music_play_0", com.soltetec.diskpanda.R.layout.fragment_music_play);
      // Landscape key.
      sKeys.put("layout-land/fragment_music_play_0", com.soltetec.diskpanda.R.layout.fragment_music_play);
      // 1024dp width key.
      sKeys.put("layout-w1024dp/fragment_music_play_0", com.soltetec.diskpanda.R.layout.fragment_music_play);
      // 600dp width key.
      sKeys.put("layout-w600dp/fragment_music_play_0", com.soltetec.diskpanda.R.layout.fragment_music_play);
      // 600dp landscape key, the fifth for this layout and the last of the ten variant entries.
      sKeys.put("layout-w600dp-land/fragment_music_play_0", com.soltetec.diskpanda.R.layout.fragment_music_play);
      sKeys.put("layout/fragment_offline_file_0", com.soltetec.diskpanda.R.layout.fragment_offline_file);
      sKeys.put("layout/fragment_offline_img_0", com.soltetec.diskpanda.R.layout.fragment_offline_img);
      sKeys.put("layout/fragment_offline_more_action_0", com.soltetec.diskpanda.R.layout.fragment_offline_more_action);
      sKeys.put("layout/fragment_other_file_browser_0", com.soltetec.diskpanda.R.layout.fragment_other_file_browser);
      sKeys.put("layout/fragment_pdf_browser_0", com.soltetec.diskpanda.R.layout.fragment_pdf_browser);
      sKeys.put("layout/fragment_pop_account_0", com.soltetec.diskpanda.R.layout.fragment_pop_account);
      sKeys.put("layout/fragment_recent_file_0", com.soltetec.diskpanda.R.layout.fragment_recent_file);
      sKeys.put("layout/fragment_recent_screen_0", com.soltetec.diskpanda.R.layout.fragment_recent_screen);
      sKeys.put("layout/fragment_recent_screen_list_0", com.soltetec.diskpanda.R.layout.fragment_recent_screen_list);
      sKeys.put("layout/fragment_recycle_bin_0", com.soltetec.diskpanda.R.layout.fragment_recycle_bin);
      sKeys.put("layout/fragment_remove_member_0", com.soltetec.diskpanda.R.layout.fragment_remove_member);
      sKeys.put("layout/fragment_search_article_0", com.soltetec.diskpanda.R.layout.fragment_search_article);
      sKeys.put("layout/fragment_search_file_screen_0", com.soltetec.diskpanda.R.layout.fragment_search_file_screen);
      sKeys.put("layout/fragment_share_0", com.soltetec.diskpanda.R.layout.fragment_share);
      sKeys.put("layout/fragment_share_file_0", com.soltetec.diskpanda.R.layout.fragment_share_file);
      sKeys.put("layout/fragment_share_member_permission_0", com.soltetec.diskpanda.R.layout.fragment_share_member_permission);
      sKeys.put("layout/fragment_share_members_0", com.soltetec.diskpanda.R.layout.fragment_share_members);
      sKeys.put("layout/fragment_share_to_user_0", com.soltetec.diskpanda.R.layout.fragment_share_to_user);
      sKeys.put("layout/fragment_single_image_browser_0", com.soltetec.diskpanda.R.layout.fragment_single_image_browser);
      sKeys.put("layout/fragment_single_review_0", com.soltetec.diskpanda.R.layout.fragment_single_review);
      sKeys.put("layout/fragment_space_payment_0", com.soltetec.diskpanda.R.layout.fragment_space_payment);
      sKeys.put("layout/fragment_text_file_browser_0", com.soltetec.diskpanda.R.layout.fragment_text_file_browser);
      sKeys.put("layout/fragment_theme_mode_0", com.soltetec.diskpanda.R.layout.fragment_theme_mode);
      sKeys.put("layout/fragment_torrent_content_0", com.soltetec.diskpanda.R.layout.fragment_torrent_content);
      sKeys.put("layout/fragment_translate_subtitle_0", com.soltetec.diskpanda.R.layout.fragment_translate_subtitle);
      sKeys.put("layout/fragment_tv_file_0", com.soltetec.diskpanda.R.layout.fragment_tv_file);
      sKeys.put("layout/fragment_un_shared_0", com.soltetec.diskpanda.R.layout.fragment_un_shared);
      sKeys.put("layout/fragment_uploading_0", com.soltetec.diskpanda.R.layout.fragment_uploading);
      sKeys.put("layout/fragment_video_browser_0", com.soltetec.diskpanda.R.layout.fragment_video_browser);
      sKeys.put("layout/fragment_video_quality_0", com.soltetec.diskpanda.R.layout.fragment_video_quality);
      sKeys.put("layout/item_msg_conversation_0", com.soltetec.diskpanda.R.layout.item_msg_conversation);
      sKeys.put("layout/main_screen_top_action_layout_0", com.soltetec.diskpanda.R.layout.main_screen_top_action_layout);
      sKeys.put("layout/mini_controller_0", com.soltetec.diskpanda.R.layout.mini_controller);
      sKeys.put("layout/plan_list_layout_0", com.soltetec.diskpanda.R.layout.plan_list_layout);
      sKeys.put("layout/publish_text_style_attach_view_layout_0", com.soltetec.diskpanda.R.layout.publish_text_style_attach_view_layout);
      sKeys.put("layout/publish_user_attach_view_layout_0", com.soltetec.diskpanda.R.layout.publish_user_attach_view_layout);
      sKeys.put("layout/reply_edit_layout_0", com.soltetec.diskpanda.R.layout.reply_edit_layout);
      sKeys.put("layout/right_top_layout_0", com.soltetec.diskpanda.R.layout.right_top_layout);
      sKeys.put("layout/shared_file_item_0", com.soltetec.diskpanda.R.layout.shared_file_item);
      sKeys.put("layout/sub_top_layout_0", com.soltetec.diskpanda.R.layout.sub_top_layout);
      sKeys.put("layout/table_upload_view_0", com.soltetec.diskpanda.R.layout.table_upload_view);
      sKeys.put("layout/text_select_popup_view_0", com.soltetec.diskpanda.R.layout.text_select_popup_view);
      // Last entry, making 301 keys in all, for 291 distinct resource ids.
      sKeys.put("layout/tv_imdb_top_layout_0", com.soltetec.diskpanda.R.layout.tv_imdb_top_layout);
    }
  }
}
