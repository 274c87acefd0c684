/*
 * Shows a list of recently used files under sticky group headers and sends taps on each row to the
 * matching file opener, folder jump or sharing check. `initData` builds the header decoration,
 * then registers one `FilePreviewModel` type with two layouts: a folder title row (`viewType` 1)
 * and a file row (any other value). The row click handlers go through `checkFile`, `getFileList`
 * and `onClickItem`. Some of these first ask the server whether the item's directory is a
 * sub-directory, and pass that answer on as an extra flag. Resuming the fragment and three refresh
 * `LiveData` signals all restart the pull-to-refresh.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.soltetec.diskpanda.livedata.observeInFragment
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.fastjson.JSON
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.soltetec.diskpanda.view.fragment.formatPlayTime
import com.soltetec.diskpanda.view.fragment.progressPercentText
import com.drake.net.utils.scope
import com.gavin.com.library.StickyDecoration
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.compose.ui.main.file.FilesActivity
import com.soltetec.diskpanda.databinding.AdapterRecentFileListItemBinding
import com.soltetec.diskpanda.databinding.AdapterRecentFileTitle2Binding
import com.soltetec.diskpanda.databinding.FragmentRecentScreenListBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.livedata.JumpFolderLiveData
import com.soltetec.diskpanda.livedata.RefreshCollectLiveData
import com.soltetec.diskpanda.livedata.RefreshRecentLiveData
import com.soltetec.diskpanda.livedata.VideoProgressLiveData
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.FileSwitchActivity
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import io.reactivex.Observable
import java.util.Locale

/**
 * Gets its view from the layout id passed to `BaseBindingFragment`. It relies on the base class
 * calling `initView`, `initData` and `initListener`; only `initData` does work here.
 */
class RecentScreenListFragment : BaseBindingFragment(R.layout.fragment_recent_screen_list) {


    /**
     * Bound with `CreateMethod.BIND` to the view already inflated from
     * `fragment_recent_screen_list`, so it can be read only while that view exists.
     */
    private val binding: FragmentRecentScreenListBinding by viewBinding(CreateMethod.BIND)
    /**
     * Stays null until `initData` assigns it, and is read only right after that assignment.
     */
    private var stickyDecoration: StickyDecoration? = null


    override fun initView() {
    }

    /**
     * The order matters. The decoration is built and added before the adapter is set up, and the
     * observers are registered last, so a refresh signal always finds a configured list.
     */
    override fun initData() {
        val color1 = ContextCompat.getColor(requireContext(), R.color.main_text_color)
        // The group title for each adapter position is the model's `addTimeFormat`. Adjacent rows
        // with the same text share one sticky header. A position past the end, or a model that is
        // not a `FilePreviewModel`, gives "". For example, asking for position 7 in a 5-item list
        // returns "".
        stickyDecoration = StickyDecoration.Builder
            .init { position: Int ->
                val item: FilePreviewModel? = binding.recyclerView.models?.getOrNull(position) as? FilePreviewModel
                // A null `addTimeFormat` also becomes "", so the decoration never receives null.
                item?.addTimeFormat ?: ""
            }
            .setGroupBackground(ContextCompat.getColor(requireContext(), R.color.mainColor))
            .setGroupTextColor(color1)
            .setGroupTextSize(16.dp2Px())
            .setDivideHeight(0)
            .setGroupHeight(48.dp2Px())
            .setTextSideMargin(0)
            .setGroupTextBold()
            .build()

        // The `!!` holds because `stickyDecoration` was assigned a few lines above in this same
        // call.
        binding.recyclerView.addItemDecoration(stickyDecoration!!)

        binding.recyclerView.linear().setup {
            // The lambda runs with the model as its receiver, so `viewType` here is the model's
            // own field. A value of 1 picks the folder title layout. A value of 2, or any other
            // value, picks the file row layout. The returned layout id becomes `itemViewType` in
            // `onBind`.
            addType<FilePreviewModel> {
                if (viewType == 1) {
                    R.layout.adapter_recent_file_title2
                } else if (viewType == 2) {
                    R.layout.adapter_recent_file_list_item
                } else {
                    R.layout.adapter_recent_file_list_item
                }
            }
            onBind {
                // The branch is chosen by layout id, not by the model's `viewType`. Both
                // `viewType` 2 and any unknown value land in the file row branch.
                when (itemViewType) {
                    R.layout.adapter_recent_file_title2 -> {
                        val itemBinding = getBinding<AdapterRecentFileTitle2Binding>()
                        val model = getModel<FilePreviewModel>()


                        // A folder gets the share icon if it is shared by this user (`is_shared`
                        // == 1) or received from someone else (`fid_org` non-null, non-blank and
                        // not "0"). A `fid_org` of "0", "" or null falls through to the plain
                        // directory icon.
                        if (model.is_shared == 1) {
                            itemBinding.ivType.setImageResource(R.mipmap.ic_share_file)
                        } else if (model.fid_org != "0" && model.fid_org != null && model.fid_org!!.isNotBlank()) {
                            itemBinding.ivType.setImageResource(R.mipmap.ic_share_file)
                        } else {
                            itemBinding.ivType.setImageResource(R.mipmap.ic_file_directory)
                        }
                        // A `fid` of "0" stands for the top level. It is titled with the app name,
                        // and its action button and path are hidden.
                        if (model.fid == "0") {
                            itemBinding.ivAction.gone()
                            itemBinding.tvPath.gone()
                            itemBinding.tvFileName.text = getString(R.string.app_name)
                        } else {
                            itemBinding.ivAction.visible()
                            itemBinding.tvPath.visible()

                            itemBinding.tvFileName.text = model.file_name
                            itemBinding.tvPath.text = CommonUtils.getFilePathFormat(model.path)
                        }
                    }

                    R.layout.adapter_recent_file_list_item -> {
                        val itemBinding = getBinding<AdapterRecentFileListItemBinding>()
                        // Every file row is indented by 36 so it sits under its folder title row.
                        CommonUtils.setMargin(itemBinding.flContainer, 36, 0, 0, 0)
                        val model = getModel<FilePreviewModel>()

                        // The dot is shown only when reading progress exists and the file changed
                        // after it was last read. For example, `update_time` 200 against
                        // `last_time` 150 shows it, and 150 against 150 hides it. The `visible()`
                        // call just below is always overridden by the inner branch.
                        if (model.book_progress != null) {
                            itemBinding.viewCircle.visible()
                            if (model.update_time > model.book_progress!!.last_time) {
                                itemBinding.viewCircle.visible()
                            } else {
                                itemBinding.viewCircle.gone()
                            }
                        } else {
                            itemBinding.viewCircle.gone()
                        }

                        // `is_music_list` of -1 marks an ordinary item. Any other value shows the
                        // audio list view, fed from `thumb`.
                        if (model.is_music_list != -1) {
                            itemBinding.audioListView.visible()
                            itemBinding.audioListView.setData(model.thumb)
                        } else {
                            itemBinding.audioListView.gone()
                        }

                        if (model.remark != null && model.remark?.isNotBlank() == true) {
                            itemBinding.flMark.visible()
                            itemBinding.tvMark.textColor(context, R.color.action_text_color)
                            itemBinding.tvMark.text = model.remark
                        } else {
                            itemBinding.flMark.gone()
                        }
                        // Rows are recycled, so the selected state and the action button are reset
                        // on every bind.
                        itemBinding.ivAction.visible()
                        itemBinding.llContainer.isSelected = false
                        itemBinding.tvFilename.text = model.file_name

                        // `update_time` is in seconds and is scaled to milliseconds for
                        // formatting. For example, 60 becomes 60000.
                        itemBinding.tvTime.text = TimeUtils.formatFileTime(model.update_time * 1000)
                        // Folders show a dash in place of a size, and the folder string in place
                        // of an extension.
                        if (model.is_dir == 1) {
                            itemBinding.tvSize.text = "——"
                            itemBinding.tvType.text = getString(com.android.resources.R.string.folder)
                        } else {
                            itemBinding.tvSize.text = FileUtils.byte2FitMemorySize(model.file_size)
                            // The extension is upper-cased using the device's default locale.
                            itemBinding.tvType.text =
                                FileUtils.getFileExtension(model.file_name).uppercase(Locale.getDefault())
                        }
                        // Any non-zero `is_collect` counts as collected and shows the star icon.
                        if (model.is_collect != 0) {
                            itemBinding.ivCollect.visible()
                        } else {
                            itemBinding.ivCollect.gone()
                        }

                        // A real thumbnail goes into `ivImage` only for a picture or video name
                        // that has a non-blank `thumb` and is not a music list. Everything else
                        // loads its icon into `ivType`, which is hidden again for music lists
                        // because the audio list view takes its place.
                        if ((CommonUtils.isPicFile(model.file_name) || CommonUtils.isVideoFile(model.file_name)) && !model.thumb.isNullOrBlank() && model.is_music_list == -1) {
                            GlideUtils.load(
                                context,
                                CommonUtils.getFileIcon(model),
                                itemBinding.ivImage,
                                CommonUtils.getFilePlaceHolder(model)
                            )
                            itemBinding.ivImage.visible()
                            itemBinding.ivType.gone()
                        } else {
                            itemBinding.ivImage.gone()
                            GlideUtils.load(
                                context,
                                CommonUtils.getFileIcon(model),
                                itemBinding.ivType,
                                CommonUtils.getFilePlaceHolder(model)
                            )

                            if (model.is_music_list != -1) {
                                itemBinding.ivType.gone()
                            } else {
                                itemBinding.ivType.visible()
                            }
                        }

                        // Status badge: shared by this user first; otherwise a received item shows
                        // the read-only badge when `read_only` is 1 and the editable badge
                        // otherwise; otherwise no badge.
                        if (model.is_shared == 1) {
                            itemBinding.ivStatue.visible()
                            itemBinding.ivStatue.setImageResource(R.mipmap.ic_shared_status)
                        } else if (model.fid_org != "0" && model.fid_org != null && model.fid_org!!.isNotBlank()) {
                            itemBinding.ivStatue.visible()
                            if (model.read_only == 1) {
                                itemBinding.ivStatue.setImageResource(R.mipmap.ic_receive_status)
                            } else {
                                itemBinding.ivStatue.setImageResource(R.mipmap.ic_receive_edit_status)
                            }
                        } else {
                            itemBinding.ivStatue.gone()
                        }


                        // `downloadStatus` 0 hides both download views, 1 marks the download as
                        // complete, and any other value shows it as in progress. Only in the 1 and
                        // other branches can a video with a non-blank `quality` show its quality
                        // label.
                        when (model.downloadStatus) {
                            0 -> {
                                itemBinding.ivDownload.gone()
                                itemBinding.tvQuality.gone()
                            }

                            1 -> {
                                itemBinding.ivDownload.visible()
                                itemBinding.ivDownload.setDownloadComplete()
                                if (CommonUtils.isVideoFile(model.file_name)) {
                                    if (model.quality != null && model.quality?.isNotBlank() == true) {
                                        itemBinding.tvQuality.visible()
                                        itemBinding.tvQuality.text = CommonUtils.getQualityDesc(model.quality)
                                    } else {
                                        itemBinding.tvQuality.gone()
                                    }
                                } else {
                                    itemBinding.tvQuality.gone()
                                }
                            }

                            else -> {
                                if (CommonUtils.isVideoFile(model.file_name)) {
                                    if (model.quality != null && model.quality?.isNotBlank() == true) {
                                        itemBinding.tvQuality.visible()
                                        itemBinding.tvQuality.text = CommonUtils.getQualityDesc(model.quality)
                                    } else {
                                        itemBinding.tvQuality.gone()
                                    }
                                } else {
                                    itemBinding.tvQuality.gone()
                                }
                                itemBinding.ivDownload.visible()
                                itemBinding.ivDownload.setDownloading()
                            }
                        }


                        // The duration block applies only to video or music names with a non-zero
                        // `runtime`. `runtime` is in seconds, so 90 is formatted from 90000 ms.
                        if (CommonUtils.isVideoFile(model.file_name) || CommonUtils.isMusicFile(model.file_name)) {
                            if (model.runtime != 0L) {
                                itemBinding.llVideoInfo.visible()
                                itemBinding.tvDuration.text =
                                    TimeUtils.stringForTime(model.runtime * 1000)

                                itemBinding.tvDuration.visible()
                                itemBinding.tvDuration.textColor(context, R.color.action_text_color)
                                itemBinding.tvDuration.setBackgroundResource(R.drawable.file_action_bg)
                                itemBinding.tvVideoQuality.textColor(context, R.color.action_text_color)
                                itemBinding.tvVideoQuality.setBackgroundResource(R.drawable.file_action_bg)
                                // A blank or null `quality` hides the quality chip instead of
                                // showing an empty one.
                                if (!model.quality.isNullOrBlank()) {
                                    itemBinding.tvVideoQuality.text = model.quality
                                    itemBinding.tvVideoQuality.visible()
                                } else {
                                    itemBinding.tvVideoQuality.gone()
                                }


                                // With no progress record, the whole progress row is hidden.
                                if (model.video_progress == null) {
                                    itemBinding.llProgress.gone()
                                } else {
                                    itemBinding.llProgress.visible()
                                    val videoProgress = model.video_progress!!
                                    // Playback that never started (0 seconds) and is not marked
                                    // over shows nothing. The icon is still set so a recycled view
                                    // does not keep an old image.
                                    if (videoProgress.seconds == 0 && videoProgress.over != 1) {
                                        itemBinding.ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                                        itemBinding.ivProgress.gone()
                                        itemBinding.tvPlayTime.gone()
                                        itemBinding.tvProgress.gone()
                                    } else {
                                        // A finished video swaps the percentage for the gray
                                        // completed icon but still shows the played time.
                                        if (CommonUtils.isVideoComplete(
                                                videoProgress.seconds,
                                                videoProgress.runtime,
                                                videoProgress.over,
                                            )
                                        ) {
                                            itemBinding.ivProgress.visible()
                                            itemBinding.tvProgress.gone()
                                            itemBinding.ivProgress.setImageResource(R.mipmap.ic_video_gray_complete)
                                            val playTimeText = formatPlayTime(model, 1000, TimeUtils, context)
                                            itemBinding.tvPlayTime.text = playTimeText
                                            itemBinding.tvPlayTime.visible()
                                        } else {
                                            itemBinding.ivProgress.visible()


                                            // A `runtime` of 0 leaves nothing to divide by, so
                                            // only the continue icon is shown, with no time or
                                            // percent.
                                            if (videoProgress.runtime == 0) {
                                                itemBinding.ivProgress.setImageResource(R.mipmap.ic_blue_play_continue)
                                                itemBinding.tvPlayTime.gone()
                                                itemBinding.tvProgress.gone()
                                            } else {
                                                val progressText = progressPercentText(model, TimeUtils, videoProgress.seconds)
                                                // Reaching this point means playback started, so a
                                                // percentage that rounds to "0" is shown as "1%".
                                                // For example, 2 seconds into a 1000-second video
                                                // shows 1%, not 0%.
                                                if (progressText != "0") {
                                                    itemBinding.tvProgress.visible()
                                                    itemBinding.tvProgress.text = progressText + "%"
                                                    itemBinding.ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                                    val playTimeText = formatPlayTime(model, 1000, TimeUtils, context)
                                                    itemBinding.tvPlayTime.text = playTimeText
                                                    itemBinding.tvPlayTime.visible()
                                                } else {
                                                    itemBinding.tvProgress.visible()
                                                    itemBinding.tvProgress.text = "1%"
                                                    itemBinding.ivProgress.setImageResource(R.mipmap.ic_status_pause)
                                                    val playTimeText = formatPlayTime(model, 1000, TimeUtils, context)
                                                    itemBinding.tvPlayTime.text = playTimeText
                                                    itemBinding.tvPlayTime.visible()
                                                }

                                            }
                                        }
                                    }
                                }
                            } else {
                                itemBinding.llVideoInfo.gone()
                            }
                        } else {
                            itemBinding.llVideoInfo.gone()
                        }
                    }
                }
            }

            // Converts the row's `fid` and `fid_org` into the real folder id with
            // `CommonUtils.getRealFid` and posts it. The fragment never handles the jump itself;
            // observers of `JumpFolderLiveData` do.
            onClick(R.id.clFolder) {
                val model = getModel<FilePreviewModel>()

                JumpFolderLiveData.get().postValue(CommonUtils.getRealFid(model.fid, model.fid_org))
            }

            // Before the action menu opens, the server is asked whether this item's directory is a
            // sub-directory. When it is, the referenced file's info is loaded as the parent model.
            // Either way, `showMoreDialog` receives the original model.
            onClick(R.id.ivAction) {
                val model = getModel<FilePreviewModel>()
                var parentFileModel: FilePreviewModel? = null

                Api.checkFileSub(model.fid, "0")
                    .request()
                    .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                    .flatMap {
                        // The `from_dir_is_sub` value is used both as a flag ("0" means no parent
                        // lookup) and, otherwise, as the file id to look up.
                        val fromDirIsSub = it["from_dir_is_sub"].toString()
                        if (fromDirIsSub != "0") {
                            Api.getFileInfo(fromDirIsSub)
                                .request()
                                .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
                                .map { response ->
                                    parentFileModel = response.file!!
                                    model
                                }
                        } else {
                            Observable.just(model)
                        }
                    }
                    .compose(RxUtils.rxSchedulerHelper())
                    .`as`(RxUtils.bindLifecycleOwner(this@RecentScreenListFragment))
                    .subscribeTo(
                        onNext = {
                            hideLoadingView()
                            showMoreDialog(findView<View>(R.id.ivAction), model, parentFileModel)
                        },
                        onError = {
                            hideLoadingView()
                            ToastUtils.showShort("Load failed:" + it.message)
                        },
                        onSubscribe = { showLoadingView() }
                    )
            }
            // `viewType` 1 and 2 take separate routes. Type 1 opens files directly, or opens
            // folders after sharing checks. Type 2 goes through `onClickItem`. Any other
            // `viewType` does nothing on click.
            onClick(R.id.flContainer) {
                val model = getModel<FilePreviewModel>()
                if (model.viewType == 1) {
                    if (model.is_dir == 0) {
                        // The model is round-tripped through fastjson, so the opener gets a fresh
                        // object rebuilt from JSON rather than the adapter's instance.
                        FileOpenUtils.openFile(
                            context,
                            JSON.parseObject(JSON.toJSONString(model), FilePreviewModel::class.java),
                            if (model.fid_org == "0") model.share_fid else model.fid_org,
                            model.from_uid,
                            fragmentManager = childFragmentManager
                        )
                    } else {
                        if (model.fid != "0") {
                            // A folder that is not shared, not received, not directly under the
                            // top level (`parent_id` "0") and has no usable `share_fid` must first
                            // pass `checkFile`. For example, `is_shared` 0, `fid_org` "0",
                            // `parent_id` "5" and `share_fid` null give true and call `checkFile`.
                            // Setting `parent_id` to "0" opens it directly.
                            if (((model.is_shared == 1 ||
                                        (model.fid_org != "0" &&
                                                model.fid_org != null &&
                                                !model.fid_org!!.isBlank())) ||
                                        (model.parent_id == "0" || (model.share_fid != "0" && model.share_fid != null && !model.share_fid!!.isBlank()))).not()
                            ) {
                                checkFile(model.fid ?: "", JSON.parseObject(JSON.toJSONString(model), FilePreviewModel::class.java))
                            } else {
                                // Inside the folder branch, `is_dir` is already non-zero. Only the
                                // value 1 is opened as a folder; other non-zero values fall to the
                                // picture and file openers.
                                if (model.is_dir == 1) {
                                    FileOpenUtils.openFile(
                                        context,
                                        JSON.parseObject(JSON.toJSONString(model), FilePreviewModel::class.java),
                                        if (model.fid_org == "0") model.share_fid else model.fid_org,
                                        model.from_uid,
                                        fragmentManager = childFragmentManager
                                    )
                                } else {
                                    if (CommonUtils.isPicFile(model.file_name)) {
                                        FileDetailActivity.startSingleImg(
                                            context,
                                            JSON.parseObject(JSON.toJSONString(model), FilePreviewModel::class.java),
                                            model.fid_org,
                                            model.from_uid
                                        )
                                    } else {
                                        FileOpenUtils.openFile(
                                            context,
                                            JSON.parseObject(JSON.toJSONString(model), FilePreviewModel::class.java),
                                            if (model.fid_org == "0") model.share_fid else model.fid_org,
                                            model.from_uid,
                                            fragmentManager = childFragmentManager
                                        )
                                    }
                                }
                            }
                        } else {
                            // The top-level entry (`fid` "0") opens the file browser at its root
                            // instead of going through `FileOpenUtils`.
                            FilesActivity.start(context, "0")
                        }
                    }
                } else if (model.viewType == 2) {
                    onClickItem(model)
                }
            }
        }

        // `autoRefresh` fires the refresh handler as soon as it is attached, so the first load
        // needs no user gesture.
        binding.pageRefresh.onRefresh {
            scope {
            }
        }.autoRefresh()
        observerData()
    }

    /**
     * Opens `item` only after asking the server about `fid`. A `from_dir_is_sub` of "0" or blank
     * opens it plainly; any other value passes 1 as the extra flag. Failures show a toast and open
     * nothing.
     */
    private fun checkFile(fid: String, item: FilePreviewModel) {
        Api.checkFileSub(fid, "0")
            .request()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .transform<HashMap<*, *>>(this@RecentScreenListFragment)
            .subscribeTo(
                onNext = {
                    hideLoadingView()
                    if (it["from_dir_is_sub"].toString() == "0" || it["from_dir_is_sub"].toString().isBlank()) {
                        FileOpenUtils.openFile(context, item, "", "", fragmentManager = childFragmentManager)
                    } else {
                        FileOpenUtils.openFile(context, item, "", "", 1, fragmentManager = childFragmentManager)
                    }
                },
                onError = {
                    hideLoadingView()
                    ToastUtils.showShort("Load failed:" + it.message)
                },
                onSubscribe = { showLoadingView() }
            )
    }

    /**
     * Asks whether the file's directory is a sub-directory, then fetches the neighbouring files on
     * both sides of `fid` (at most 2 per page), sorted by the saved "file_order" preference or
     * "update_desc" by default. The list is stored in `FileListLiveData` before the file is
     * opened, so it is already set when the opener runs.
     */
    private fun getFileList(fid: String, recentFileModel: FilePreviewModel) {
        // Written inside `flatMap` and read in `onNext`, which always runs after it for the same
        // emission.
        var fromDirIsSub = "0"
        Api.checkFileSub(fid, "0")
            .request()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .flatMap {
                fromDirIsSub = it["from_dir_is_sub"].toString()
                HttpRequest
                    .post("file_slide_list")
                    .param("order", SPStaticUtils.getString("file_order", "update_desc"))
                    .param("slide_type", "both")
                    .param("fid", fid)
                    .param("pagelimit", 2)
                    .param("share_fid", null)
                    .param("from_uid", null)
                    .asRequest()
                    .compose(RxUtils.rxTranslate2List(FilePreviewModel::class.java))
            }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this@RecentScreenListFragment))
            .subscribeTo(
                onNext = {
                    hideLoadingView()
                    FileListLiveData.get().setValue(it)
                    if (fromDirIsSub != "0" && fromDirIsSub.isNotBlank()) {
                        // A non-blank value other than "0" opens with flag 1; otherwise the flag
                        // is 0.
                        FileOpenUtils.openFile(context, recentFileModel, "", "", 1, fragmentManager = childFragmentManager)
                    } else {
                        FileOpenUtils.openFile(context, recentFileModel, "", "", 0, fragmentManager = childFragmentManager)
                    }
                },
                onError = {
                    hideLoadingView()
                    ToastUtils.showShort("Load failed:" + it.message)
                },
                onSubscribe = { showLoadingView() }
            )
    }

    override fun initListener() {
    }

    /**
     * Routes a tapped file row. A music list opens directly. A music file opens directly if it has
     * a usable `share_fid`, otherwise after `checkFile`. Other files with a `share_fid` open in
     * `FileSwitchActivity` with a one-item list, otherwise after `getFileList` loads neighbours.
     * Folders follow the sharing checks below.
     */
    private fun onClickItem(recentFileModel: FilePreviewModel) {
        if (recentFileModel.is_dir == 0) {
            if (recentFileModel.is_music_list != -1) {
                FileOpenUtils.openFile(
                    context,
                    JSON.parseObject(JSON.toJSONString(recentFileModel), FilePreviewModel::class.java),
                    recentFileModel.fid_org,
                    recentFileModel.from_uid,
                    fragmentManager = childFragmentManager
                )
            } else {
                if (CommonUtils.isMusicFile(recentFileModel.file_name)) {
                    // A `share_fid` counts as usable only if it is non-null, non-blank and not
                    // "0". The same three-part test guards `fid_org` elsewhere.
                    if (recentFileModel.share_fid != "0" && recentFileModel.share_fid != null && !recentFileModel.share_fid!!.isBlank()) {
                        var model = JSON.parseObject(JSON.toJSONString(recentFileModel), FilePreviewModel::class.java)
                        FileOpenUtils.openFile(
                            context,
                            model,
                            recentFileModel.share_fid,
                            recentFileModel.from_uid,
                            fragmentManager = childFragmentManager
                        )
                    } else {
                        checkFile(recentFileModel.fid ?: "", recentFileModel)
                    }
                } else {
                    if (recentFileModel.share_fid != "0" && recentFileModel.share_fid != null && !recentFileModel.share_fid!!.isBlank()) {
                        // The one-item list is set before the activity starts, so the switcher
                        // starts with exactly this file.
                        FileListLiveData.get().setValue(arrayListOf(recentFileModel))
                        FileSwitchActivity.start(
                            context,
                            recentFileModel,
                            recentFileModel.share_fid,
                            recentFileModel.from_uid,
                            0
                        )
                    } else {
                        getFileList(recentFileModel.fid ?: "", recentFileModel)
                    }
                }
            }
        } else {
            // Unlike the `viewType` 1 path, `share_fid` is not considered here. A folder with
            // `is_shared` 0, `fid_org` "0" and `parent_id` "7" goes to `checkFile` even when it
            // has a `share_fid`.
            if (((recentFileModel.is_shared == 1 ||
                        (recentFileModel.fid_org != "0" &&
                                recentFileModel.fid_org != null &&
                                !recentFileModel.fid_org!!.isBlank())) ||
                        (recentFileModel.parent_id == "0")).not()
            ) {
                checkFile(recentFileModel.fid ?: "", recentFileModel)
            } else {
                if (recentFileModel.is_dir == 1) {
                    FileOpenUtils.openFile(
                        context,
                        JSON.parseObject(JSON.toJSONString(recentFileModel), FilePreviewModel::class.java),
                        recentFileModel.fid_org,
                        recentFileModel.from_uid,
                        fragmentManager = childFragmentManager
                    )
                } else {
                    if (CommonUtils.isPicFile(recentFileModel.file_name)) {
                        FileDetailActivity.startSingleImg(
                            context,
                            JSON.parseObject(JSON.toJSONString(recentFileModel), FilePreviewModel::class.java),
                            recentFileModel.fid_org,
                            recentFileModel.from_uid
                        )
                    } else {
                        FileOpenUtils.openFile(
                            context,
                            JSON.parseObject(JSON.toJSONString(recentFileModel), FilePreviewModel::class.java),
                            recentFileModel.fid_org,
                            recentFileModel.from_uid,
                            fragmentManager = childFragmentManager
                        )
                    }
                }
            }
        }
    }

    private fun showMoreDialog(
        view: View?,
        item: FilePreviewModel?,
        parentFileModel: FilePreviewModel? = null
    ) {

    }


    /**
     * Called only on resumes after the first, so the initial `autoRefresh` in `initData` is not
     * repeated at the same time.
     */
    override fun onFragmentResumeNoFirst() {
        super.onFragmentResumeNoFirst()
        binding.pageRefresh.autoRefresh()
    }

    /**
     * Each of the three signals only restarts the pull-to-refresh; the emitted value is ignored.
     * Several signals in a row each start a refresh.
     */
    private fun observerData() {


        RefreshCollectLiveData.get().observeInFragment(this) {
            binding.pageRefresh.autoRefresh()
        }

        RefreshRecentLiveData.get().observeInFragment(this) {
            binding.pageRefresh.autoRefresh()
        }

        VideoProgressLiveData.get().observeInFragment(this) {
            binding.pageRefresh.autoRefresh()
        }
    }
}
