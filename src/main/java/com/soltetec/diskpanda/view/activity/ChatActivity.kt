/*
 * Shows a chat with the user whose id arrives in the "toUid" extra, paging the history into a
 * RecyclerView and appending newer messages when a refresh event names that user. initData wires
 * two live-data observers, the list's row types and a pull-to-refresh loader. loadMessages anchors
 * each page on the first message shown and inserts it above, while refreshMessage fetches the
 * latest ten and appends only those after the last message shown. Tapping a file row fetches the
 * file's info over RxJava, then either shows a share dialog or opens the file by its sub and
 * shared state. Each picker action and the send button end by calling refreshMessage.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.livedata.observeInActivity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.bumptech.glide.Glide as GlideApp
import com.google.gson.JsonObject
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.util.isIdEmpty
import com.soltetec.diskpanda.databinding.ActivityChatBinding
import com.soltetec.diskpanda.livedata.ClickMsgLiveData
import com.soltetec.diskpanda.livedata.RefreshMsgLiveData
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.Message
import com.soltetec.diskpanda.model.MsgLinkInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.core.ui.glide.GlideImageEngine
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linearDecoration
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.dialog.ChooseSendFilePermissionDialog
import com.soltetec.diskpanda.view.dialog.ShareFileDialog
import com.soltetec.diskpanda.view.fragment.FileSelectFragment
import com.soltetec.diskpanda.view.widget.UserAvatarView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {
    /**
     * Id of the other side of the chat; empty until initData reads the extra, then used as the
     * query id and compared with the uid carried by refresh and click events.
     */
    internal var toUid = ""
    internal var timeInterval = 5 * 60
    /**
     * View binding for the chat layout, supplied by ActivityDataBindingDelegate; every view access
     * in the class goes through it.
     */
    internal val binding: ActivityChatBinding by ActivityDataBindingDelegate(ActivityChatBinding::class.java, this)

    companion object {
        // Does nothing when context is null; the "toUid" and "username" extras put here are read
        // back in initData.
        fun start(context: Context?, toUid: String, username: String) {
            if (context != null) {
                val intent = Intent(context, ChatActivity::class.java)
                intent.putExtras(bundleOf("toUid" to toUid, "username" to username))
                context.startActivity(intent)
            }
        }

        // Same as start but adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the context
        // is not an Activity.
        fun startNewTask(context: Context?, toUid: String, username: String) {
            if (context != null) {
                val intent = Intent(context, ChatActivity::class.java)
                intent.putExtras(bundleOf("toUid" to toUid, "username" to username))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    override fun initData() {
        // A refresh event carries a pair whose first element is a uid; only events for this
        // conversation trigger refreshMessage, so events for other chats are ignored.
        RefreshMsgLiveData.get().observeInActivity(this) {
            if (it.first == toUid) {
                refreshMessage()
            }
        }
        // Click events carry (uid, username); onStartChatPair decides whether a new chat screen is
        // needed.
        ClickMsgLiveData.get().observeInActivity(this) {
            onStartChatPair(it)
        }
        // The send button stays disabled until the text watcher set in initListener sees non-empty
        // input.
        binding.ivSend.isEnabled = false

        toUid = intent.getStringExtra("toUid") ?: ""
        binding.toolBar.tvTitle.text = intent.getStringExtra("username")
        binding.pageRefresh.upFetchEnabled = true
        // 设置布局管理器
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            // stackFromEnd keeps a short conversation anchored to the bottom of the screen, as
            // chat views expect.
            stackFromEnd = true
        }
        // 配置 RecyclerView
        binding.recyclerView.linearDecoration(20, false)
            .setup {
                setupMessageList(it)
            }
        // Captured by the refresh lambda: true only for the first call, so that call replaces the
        // list with anchor "0" and every later pull prepends an older page.
        var firstLoad = true
        // Posted so the refresh layout exists before showLoading fires the onRefresh callback that
        // loads the first page.
        binding.pageRefresh.post {
            binding.pageRefresh.onRefresh {
                scope {
                    loadMessages(firstLoad)
                    firstLoad = false
                }.catch {
                    logD("")
                }
            }.showLoading()
        }
    }

    /**
     * The pair is (uid, username); a click on the chat already open returns early, any other opens
     * a further ChatActivity on top of this one.
     */
    private fun onStartChatPair(pair: Pair<String, String>) {
        // 检查是否已经在当前聊天界面
        if (pair.first == this.toUid) return
        start(this, pair.first, pair.second)
    }

    //单独刷新消息
    private fun refreshMessage() {
        // Fetches ten messages with anchor "0" and direction "backward", then appends only those
        // after the last shown message. Example: last shown id "57", fetched ids 50..59 with 57 at
        // index 7, so subList(8, 10) appends 58 and 59. When the last shown id is not among the
        // ten fetched, indexOfFirst gives -1 and nothing is added.
        scopeNetLife {
            val data = Api.getMessageList(this@ChatActivity.toUid, "0", 10, "backward")
                .netRequestApiDeferred<JsonObject>(this).await()
            // If "message_list" is absent, get returns null and toString yields "null", which
            // parses to null and falls back to an empty list below.
            val json = data.data["message_list"].toString()
            // Parse errors and results that are not a List both become an empty list, so the index
            // search simply finds nothing.
            val list = runCatching {
                val parsed: Any? = GSON.fromJson<Any>(json, ParameterizedTypeImpl(Message::class.java))
                parsed as? List<Message>
            }.getOrNull() ?: ArrayList()
            // 找到列表中最后一条消息在新的 messageList 中的位置
            val lastMessage = binding.recyclerView.models?.lastOrNull() as Message?
            val endId = lastMessage?.id
            val startIndex = list.indexOfFirst {
                it.id == endId
            }
            if (startIndex != -1) {
                val newList = list.subList(startIndex + 1, list.size)
                if (newList.isNotEmpty()) {
                    // Inserting at the current size appends at the bottom; the scroll offset
                    // Int.MIN_VALUE is LinearLayoutManager's invalid-offset marker, so this
                    // behaves like scrollToPosition on the last item.
                    binding.recyclerView.addModels(newList, index = binding.recyclerView.models?.size ?: 0)
                    (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        binding.recyclerView.bindingAdapter.itemCount - 1,
                        Int.MIN_VALUE
                    )
                }
            }

        }.catch {

        }
    }

    // 分页加载聊天记录，首次加载后滚动到底部
    private suspend fun CoroutineScope.loadMessages(firstLoad: Boolean) {
        // Only Message rows can anchor a page; String time rows are skipped by the type check.
        val firstMessage = binding.recyclerView.models?.firstOrNull { it is Message } as Message?
        val anchorId = if (firstLoad) "0" else firstMessage?.id ?: "0"
        // Ten messages per page; the result is placed above the current rows, so each pull extends
        // the history upward.
        val data = Api.getMessageList(toUid, anchorId, 10, "forward")
            .netRequestApiDeferred<JsonObject>(this).await()
        val json = data.data["message_list"].toString()
        val list = runCatching {
            val parsed: Any? = GSON.fromJson<Any>(json, ParameterizedTypeImpl(Message::class.java))
            parsed as? List<Message>
        }.getOrNull() ?: ArrayList()
        // First load replaces all models and jumps to the bottom; an empty result leaves an empty
        // list and skips the scroll, since position -1 is invalid.
        if (firstLoad) {
            binding.recyclerView.models = list
            if (list.isNotEmpty()) {
                binding.recyclerView.scrollToPosition(list.size - 1)
            }
        } else {
            // Older pages go in at index 0; an empty page inserts nothing.
            binding.recyclerView.addModels(list, index = 0)
        }
    }

    /**
     * Picks one of five layouts per row. A Message is "right" when its sender equals the current
     * user's oriUid, else "left", and message_type 2 selects the file variant. Example: own
     * message with type 2 uses adapter_chat_file_right, another user's type 0 uses
     * adapter_chat_left. String models become time rows.
     */
    private fun BindingAdapter.setupMessageList(recyclerView: RecyclerView) {
        addType<Message> {
            if (from_uid == UserDataHelper.instance.oriUid) {
                if (message_type == 2) {
                    R.layout.adapter_chat_file_right
                } else {
                    R.layout.adapter_chat_right
                }
            } else {
                if (message_type == 2) {
                    R.layout.adapter_chat_file_left
                } else {
                    R.layout.adapter_chat_left
                }
            }
        }
        addType<String>(R.layout.adapter_chat_time)
        onBind {
            when (itemViewType) {
                R.layout.adapter_chat_right, R.layout.adapter_chat_left -> {
                    val model = getModel<Message>()
                    val imageView = findView<ImageView>(R.id.imageView)
                    (imageView.getTag(R.id.imageView) as? CustomTarget<*>)?.let { GlideApp.with(this@ChatActivity).clear(it) }
                    val textView = findView<TextView>(R.id.textView)
                    findView<UserAvatarView>(R.id.userAvatar).setAvatar(model.avatar, model.username)
                    // Type 0 is text; any other type here is treated as an image whose URL is the
                    // message field.
                    if (model.message_type == 0) {
                        imageView.gone()
                        textView.visible()
                        // LinkMovementMethod makes link spans in the message text respond to taps.
                        textView.movementMethod = LinkMovementMethod()
                        textView.text = model.message
                    } else {
                        imageView.visible()
                        textView.gone()
                        // CenterCrop runs first, then corners are rounded with an 8 dp radius.
                        val transformation = MultiTransformation(
                            CenterCrop(),
                            RoundedCornersTransformation(8.dp2Px(), 0)
                        )
                        // Width 0 means no stored size: the view starts square at its current
                        // width, and the real height comes from the loaded bitmap.
                        if (model.width == 0) {
                            val drawable = ColorDrawable(this@ChatActivity.colorInt(R.color.mainColor))
                            val layoutParams = imageView.layoutParams
                            layoutParams.height = imageView.width
                            imageView.post {
                                // The post runs later; if the holder was rebound to another
                                // message meanwhile, the identity check drops this load.
                                if (getModel<Message>() !== model) return@post
                                val target = GlideApp.with(this@ChatActivity).asBitmap().load(model.message)
                                    .apply(RequestOptions.bitmapTransform(transformation)).placeholder(drawable)
                                    .into(object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            // Keeps the bitmap's aspect ratio at the view's width.
                                            // Example: view 600 px wide, bitmap 800x400, height
                                            // 600 * 400 / 800 = 300.
                                            layoutParams.height = imageView.width * resource.height / resource.width
                                            imageView.layoutParams = layoutParams
                                            imageView.setImageBitmap(resource)
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {}
                                    })
                                // Stored so the next bind of this view can clear the request.
                                imageView.setTag(R.id.imageView, target)
                            }
                        } else {
                            // Stored dimensions let the height be computed before loading.
                            // Example: message 1080x1920 shown in a 540 px view gives 1920 * 540 /
                            // 1080 = 960.
                            val layoutParams = imageView.layoutParams
                            // imageWidth 0 means the view width has not been measured for this
                            // message yet; it is cached on the model so later binds take the
                            // synchronous branch.
                            if (model.imageWidth == 0) {
                                // Posted so imageView.width holds the laid-out width rather than
                                // 0.
                                imageView.post {
                                    model.imageWidth = imageView.width
                                    val drawable = ColorDrawable(this@ChatActivity.colorInt(R.color.mainColor))
                                    layoutParams.height = model.height * imageView.width / model.width
                                    GlideApp.with(this@ChatActivity).load(model.message)
                                        .apply(RequestOptions.bitmapTransform(transformation))
                                        .placeholder(drawable).into(imageView)
                                }
                            } else {
                                layoutParams.width = model.imageWidth
                                layoutParams.height = model.height * model.imageWidth / model.width
                                val drawable = ColorDrawable(this@ChatActivity.colorInt(R.color.mainColor))
                                layoutParams.height = model.height * model.imageWidth / model.width
                                GlideApp.with(this@ChatActivity).load(model.message)
                                    .apply(RequestOptions.bitmapTransform(transformation))
                                    .placeholder(drawable).into(imageView)
                            }
                        }
                    }
                }

                // Time rows hold a plain String model, shown as is.
                R.layout.adapter_chat_time -> {
                    findView<TextView>(R.id.textView).text = getModel<String>()
                }

                R.layout.adapter_chat_file_right, R.layout.adapter_chat_file_left -> {
                    val iconView = findView<ImageView>(R.id.ivIcon)
                    val nameView = findView<TextView>(R.id.tvFilename)
                    val model = getModel<Message>()
                    val linkInfo = model.link_info
                    // Icon and name are set only when link_info is present; the icon is picked
                    // from the directory flag (is_dir 1), the type-1 flag, the thumbnail and the
                    // file name.
                    if (linkInfo != null) {
                        GlideUtils.load(
                            this@ChatActivity,
                            CommonUtils.getFileIcon(
                                linkInfo.is_dir == 1,
                                linkInfo.type == 1,
                                linkInfo.thumb,
                                linkInfo.file_name
                            ),
                            iconView
                        )
                        nameView.text = linkInfo.file_name
                    }
                    findView<UserAvatarView>(R.id.userAvatar).setAvatar(model.avatar, model.username)
                }
            }
        }
        // Any row whose item view is tapped opens its linked file; rows without link_info do
        // nothing.
        onClick(R.id.item) {
            val model = getModel<Message>()
            val linkInfo = model.link_info
            if (linkInfo != null) {
                openFile(model.from_uid ?: "", linkInfo.fid ?: "", linkInfo)
            }
        }
        onClick(R.id.userAvatar) {
            val model = getModel<Message>()
            // A null sender id is passed on as an empty string.
            ChannelActivity.start(this@ChatActivity, model.from_uid ?: "")
        }
        // Builds a gallery from every type 1 message in list order and opens it at the tapped URL.
        // indexOf returns the first match, so with URLs [a, b, a] tapping the second "a" opens at
        // index 0; an absent URL also opens at 0.
        onClick(R.id.imageView) {
            val images = this@setupMessageList.models
                ?.filterIsInstance<Message>()
                ?.filter { it.message_type == 1 }
                ?.map { it.message }
            val model = getModel<Message>()
            val index = images?.indexOf(model.message)?.takeIf { it >= 0 }
            XPopup.Builder(this@ChatActivity)
                .asImageViewer(
                    findView<ImageView>(R.id.imageView),
                    index ?: 0,
                    images,
                    object : OnSrcViewUpdateListener {
                        override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {}
                    },
                    SmartGlideImageLoader()
                ).show()
        }
    }

    /**
     * Opens a file chooser rooted at "0". The selection listener stores the first chosen file, and
     * the action button proceeds only once something is stored, so choosing must come before
     * pressing the action.
     */
    private fun openSendCopyPicker() {
        val title = getString(com.android.resources.R.string.send_copy)
        val actionText = getString(com.android.resources.R.string.send)
        val fragment = FileSelectFragment.newInstance(
            "0",
            actionTitle = actionText,
            title = title
        )
        var selectedFile: FilePreviewModel? = null
        fragment.setActionListener {
            if (selectedFile != null) {
                scopeLoading { sendPreviewedFile(fragment) }
            }
        }
        fragment.setFileSelectListener(object : FileSelectFragment.FileSelectListener {
            override fun fileSelect(
                files: ArrayList<FilePreviewModel>,
                parentId: String?,
                parentFidOrg: String?,
                parentFromUid: String?,
                specialFile: Boolean
            ) {
                selectedFile = files.firstOrNull()
            }
        })
        // The filter returns true for every entry, so every file can be chosen.
        fragment.setFilterListener(object : FileSelectFragment.FileFilterListener {
            override fun onSelect(
                filePreviewModel: FilePreviewModel,
                shareFid: String?,
                shareUid: String?,
                parentIsShared: Int
            ): Boolean = true
        })
        showDialogFragment(fragment)
    }

    /**
     * Same chooser pattern, but the action first opens ChooseSendFilePermissionDialog for the
     * chosen file; its callback closes the chooser and passes the picked permission string to
     * shareFile.
     */
    private fun openShareFilePicker() {
        val title = getString(com.android.resources.R.string.more_action_share)
        val actionText = getString(com.android.resources.R.string.next)
        val fragment = FileSelectFragment.newInstance(
            "0",
            actionTitle = actionText,
            title = title
        )
        var selectedFile: FilePreviewModel? = null
        fragment.setActionListener {
            val file = selectedFile
            if (file != null) {
                val dialog = ChooseSendFilePermissionDialog.newInstance(file)
                dialog.setListener { permission ->
                    fragment.dismissAllowingStateLoss()
                    scopeLoading { shareFile(permission) }
                }
                showDialogFragment(dialog)
            }
        }
        fragment.setFileSelectListener(object : FileSelectFragment.FileSelectListener {
            override fun fileSelect(
                files: ArrayList<FilePreviewModel>,
                parentId: String?,
                parentFidOrg: String?,
                parentFromUid: String?,
                specialFile: Boolean
            ) {
                selectedFile = files.firstOrNull()
            }
        })
        fragment.setFilterListener(object : FileSelectFragment.FileFilterListener {
            override fun onSelect(
                filePreviewModel: FilePreviewModel,
                shareFid: String?,
                shareUid: String?,
                parentIsShared: Int
            ): Boolean = true
        })
        showDialogFragment(fragment)
    }

    /**
     * Single-image gallery pick through the Glide engine; the first result's path is parsed to a
     * Uri, or null when there is no result or path.
     */
    private fun openImagePicker() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
            .setImageEngine(GlideImageEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    sendImageMsg(result?.firstOrNull()?.path?.let { Uri.parse(it) })
                }

                override fun onCancel() {}
            })
    }

    private fun sendPreviewedFile(fragment: FileSelectFragment) {
        // dismissAllowingStateLoss avoids the exception a normal dismiss throws once the
        // activity's state has been saved.
        fragment.dismissAllowingStateLoss()
        refreshMessage()
    }

    private fun shareFile(permission: String) {
        refreshMessage()
    }

    private fun sendImage(uri: Uri) {
        refreshMessage()
    }


    private fun onSendClick() {
        scopeLoading { refreshMessage() }
    }

    override fun initListener() {
        binding.ivSendCopy.setOnClickListener { openSendCopyPicker() }
        binding.ivCollaborate.setOnClickListener { openShareFilePicker() }
        binding.ivImage.setOnClickListener { openImagePicker() }
        // Null or empty text disables the send button; any character enables it.
        binding.etContent.doAfterTextChanged {
            binding.ivSend.isEnabled = !it.isNullOrEmpty()
        }
        binding.ivSend.setOnClickListener { onSendClick() }
    }

    override fun initView() {}

    /**
     * Loads the file's info, then decides whether a second request is needed. A non-empty sub_fid
     * or is_shared == 1 emits an empty map at once; otherwise checkFileSub(fid, "0") supplies the
     * map. The file captured inside flatMap is assigned before onNext runs, and openFileResult
     * reads it there.
     */
    private fun openFile(fromUid: String, fid: String, linkInfo: MsgLinkInfo) {
        var file: FilePreviewModel? = null
        val observable = Api.getFileInfo(fid).request()
            .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
            .flatMap<HashMap<*, *>> { response ->
                file = response.file
                if (!file?.sub_fid.isIdEmpty()) {
                    return@flatMap Observable.just(HashMap<Any, Any>())
                }
                if (file?.is_shared == 1) {
                    return@flatMap Observable.just(HashMap<Any, Any>())
                }
                Api.checkFileSub(fid, "0").request().compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            }
        // onSubscribe shows the loading view; both onError and openFileResult hide it, and errors
        // also show a toast with the message.
        observable.transform(this).subscribeTo(
            onError = {
                hideLoadingView()
                ToastUtils.showShort("Load failed:${it.message}")
            },
            onSubscribe = { showLoadingOnOpen(it) },
            onNext = { openFileResult(it, file, fromUid, linkInfo) }
        )
    }

    /**
     * A message sent by someone else opens ShareFileDialog with the link's key (or "") instead of
     * the file. For own messages the first matching branch wins: a real sub_fid opens with that id
     * and the file's uid, shared files and sub-directory sources open with mode 1, and everything
     * else opens plainly. Example: sub_fid "12" with is_shared 1 takes the first branch.
     */
    private fun openFileResult(it: HashMap<*, *>, file: FilePreviewModel?, fromUid: String, linkInfo: MsgLinkInfo) {
        hideLoadingView()
        if (file == null) return
        if (fromUid != UserDataHelper.instance.oriUid) {
            showDialogFragment(
                ShareFileDialog.newInstance(
                    linkInfo.key ?: "",
                    ""
                )
            )
            return
        }
        // A missing key becomes the string "null" via toString, which is neither "0" nor blank.
        val fromDirIsSub = it["from_dir_is_sub"].toString()
        val subFid = file.sub_fid
        when {
            subFid != "0" && !subFid.isNullOrBlank() -> FileOpenUtils.singleOpenFile(
                this,
                file,
                subFid,
                file.uid,
                fragmentManager = supportFragmentManager
            )

            file.is_shared == 1 -> FileOpenUtils.singleOpenFile(
                this,
                file,
                "",
                "",
                1,
                fragmentManager = supportFragmentManager
            )

            fromDirIsSub != "0" && fromDirIsSub.isNotBlank() -> FileOpenUtils.singleOpenFile(
                this,
                file,
                "",
                "",
                1,
                fragmentManager = supportFragmentManager
            )

            else -> FileOpenUtils.singleOpenFile(
                this,
                file,
                "",
                "",
                fragmentManager = supportFragmentManager
            )
        }
    }

    /**
     * Called when the Rx chain is subscribed; the loading view stays up until onError or
     * openFileResult hides it.
     */
    private fun showLoadingOnOpen(disposable: Disposable) {
        showLoadingView()
    }

    /**
     * Called from the gallery callback; a null Uri (cancelled or pathless pick) returns without
     * any request.
     */
    internal fun sendImageMsg(uri: Uri?) {
        if (uri == null) return
        scopeLoading { sendImage(uri) }
    }
}
