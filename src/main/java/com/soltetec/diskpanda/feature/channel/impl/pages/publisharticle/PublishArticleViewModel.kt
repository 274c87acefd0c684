/*
 * Backs the screen for writing a new channel article or editing an existing one. When the nav key
 * carries an article id, init loads that article and fills the title, level, images and two
 * shared-file lists from it; every new article starts from the editor HTML template. The send-copy
 * and collaborate lists are handed to file dialogs as seeds and replaced wholesale by what those
 * dialogs return. publish checks the input, uploads local images, resolves share links and then
 * either creates or edits the article through ChannelStore, depending on whether an article was
 * loaded.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleImageDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSharedLinkDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStore
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSubPackageDto
import com.soltetec.diskpanda.feature.channel.api.bridge.UserArticleDto
import com.soltetec.diskpanda.feature.channel.api.navigation.PublishArticleNavKey
import com.soltetec.diskpanda.feature.channel.impl.bridge.toArticleShareFid
import com.soltetec.diskpanda.feature.channel.impl.bridge.toArticleShareUid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class PublishArticleViewModel @AssistedInject constructor(
    @Assisted private val navKey: PublishArticleNavKey,
    @ApplicationContext private val context: Context,
    private val channelStore: ChannelStore
) : ViewModel() {

    /**
     * Starts with two built-in entries for levels -1 and 0; submitArticle turns -1 into private
     * level 0. ensureSubscribeLevels depends on there being exactly these two before the fetch.
     */
    val levels = mutableStateListOf<ChannelSubPackageDto>().apply {
        add(ChannelSubPackageDto(-1))
        add(ChannelSubPackageDto(0))
    }

    /**
     * Send-copy items carry type 0 and collaborate items carry type 1; loadInitialData uses that
     * type to split a loaded article's links between the two lists.
     */
    private val sendCopyLinks = mutableStateListOf<ChannelSharedLinkDto>()
    private val collaborateLinks = mutableStateListOf<ChannelSharedLinkDto>()

    var loading by mutableStateOf(false)
        private set

    var uiState by mutableStateOf(PublishArticleUiState())
        private set

    var showLevelMenu by mutableStateOf(false)
        private set

    /**
     * Stays null for a new article, which makes submitArticle create one; once set, only its id is
     * used, to edit that article.
     */
    private var userArticle: UserArticleDto? = null

    init {
        loadInitialData()
    }

    @AssistedFactory
    interface Factory {
        fun create(navKey: PublishArticleNavKey): PublishArticleViewModel
    }

    /**
     * This is the only place the success path clears isInitializing; loadInitialData clears it
     * only when loading fails.
     */
    fun setEditorReady() {
        uiState = uiState.copy(isEditorReady = true, isInitializing = false)
    }

    fun updateTitle(title: String) {
        uiState = uiState.copy(title = title)
    }

    /**
     * A level of -1 means private; submitArticle sends it as level 0 with isPrivate 1.
     */
    fun setCurrentLevel(level: Int) {
        uiState = uiState.copy(currentLevel = level)
    }

    /**
     * The menu opens only after the levels are available; if the fetch fails, the menu stays
     * closed.
     */
    fun onLevelChipClick() {
        ensureSubscribeLevels {
            showLevelMenu = true
        }
    }

    fun dismissLevelMenu() {
        showLevelMenu = false
    }

    fun toggleTextStylePopup() {
        uiState = uiState.copy(showTextStylePopup = !uiState.showTextStylePopup)
    }

    fun dismissTextStylePopup() {
        if (uiState.showTextStylePopup) {
            uiState = uiState.copy(showTextStylePopup = false)
        }
    }

    /**
     * Returns a new ArrayList each time, so a dialog can change it without touching the stored
     * links; a null fid, uid or file name becomes an empty string.
     */
    fun sendCopyDialogSeed(): ArrayList<ChannelFilePreviewDto> =
        ArrayList(sendCopyLinks.map(::toDialogSeed))

    fun collaborateDialogSeed(): ArrayList<ChannelFilePreviewDto> =
        ArrayList(collaborateLinks.map(::toDialogSeed))

    /**
     * Replaces the whole list instead of merging, so files left out of the dialog result are
     * dropped.
     */
    fun updateSendCopyFiles(files: List<ChannelFilePreviewDto>) {
        sendCopyLinks.clear()
        sendCopyLinks.addAll(
            files.map {
                ChannelSharedLinkDto(
                    uid = it.toArticleShareUid(),
                    fid = it.toArticleShareFid(),
                    fileName = it.fileName,
                    link = it.link,
                    type = 0,
                    thumb = it.thumb,
                    isDir = it.isDir,
                    fidOrg = it.fidOrg,
                    fromUid = it.fromUid
                )
            }
        )
        syncLinkIndicators()
    }

    fun updateCollaborateFiles(files: List<ChannelFilePreviewDto>) {
        collaborateLinks.clear()
        collaborateLinks.addAll(
            files.map {
                ChannelSharedLinkDto(
                    uid = it.toArticleShareUid(),
                    fid = it.toArticleShareFid(),
                    fileName = it.fileName,
                    link = it.link,
                    type = 1,
                    thumb = it.thumb,
                    isDir = it.isDir,
                    fidOrg = it.fidOrg,
                    fromUid = it.fromUid
                )
            }
        )
        syncLinkIndicators()
    }

    /**
     * Caps the total at 50: with 47 images this returns 3, and with 52 the result is clamped to 0.
     * addPickedImages does not check this cap itself.
     */
    fun remainingImagePickCount(): Int = (50 - uiState.images.size).coerceAtLeast(0)

    fun addPickedImages(paths: List<String>) {
        // A non-null path marks an image that buildImagesJson still has to upload. New picks go in
        // front of the existing images.
        val newItems = paths.map { PublishImageItem(url = it, path = it) }
        uiState = uiState.copy(images = newItems + uiState.images)
    }

    /**
     * An out-of-range index is ignored, so a stale tap cannot throw.
     */
    fun removeImageAt(index: Int) {
        if (index !in uiState.images.indices) return
        val updated = uiState.images.toMutableList()
        updated.removeAt(index)
        uiState = uiState.copy(images = updated)
    }

    /**
     * The title is checked first, and then the content. Content passes if there is any text, any
     * linked file or any image, so a blank body with a single image is accepted. onSuccess runs
     * only when submitArticle returns without throwing.
     */
    fun publish(parsedContent: String, onSuccess: () -> Unit) {
        val trimmedTitle = uiState.title.trim()
        if (trimmedTitle.isEmpty()) {
            Toast.makeText(
                context,
                context.getString(R.string.enter_title),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (parsedContent.isBlank()
            && sendCopyLinks.isEmpty()
            && collaborateLinks.isEmpty()
            && uiState.images.isEmpty()
        ) {
            Toast.makeText(
                context,
                context.getString(R.string.enter_content),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        viewModelScope.launch {
            loading = true
            try {
                // With no images, an empty string is sent instead of an encoded empty list.
                val imagesJson = if (uiState.images.isEmpty()) "" else buildImagesJson()
                submitArticle(trimmedTitle, parsedContent, imagesJson)
                Toast.makeText(
                    context,
                    context.getString(R.string.publish_success),
                    Toast.LENGTH_SHORT
                ).show()
                onSuccess()
            } catch (e: Exception) {
                Toast.makeText(context, e.message.orEmpty(), Toast.LENGTH_SHORT).show()
            } finally {
                loading = false
            }
        }
    }

    /**
     * If the list is already loaded, onReady runs at once on the caller's thread. If the fetch
     * fails, levels is left unchanged, so the next call tries again.
     */
    fun ensureSubscribeLevels(onReady: () -> Unit) {
        // The two built-in levels are always present; more means the list was already fetched.
        if (levels.size > 2) {
            onReady()
            return
        }
        viewModelScope.launch {
            loading = true
            try {
                // The fetched levels are appended after the two built-in entries, which keeps the
                // size check above valid.
                val data = channelStore.getSubscribeList(channelStore.currentUid)
                levels.addAll(data)
                onReady()
            } catch (e: Exception) {
                Toast.makeText(context, e.message.orEmpty(), Toast.LENGTH_SHORT).show()
            } finally {
                loading = false
            }
        }
    }

    /**
     * Only the success path leaves isInitializing true; the editor clears it later through
     * setEditorReady.
     */
    private fun loadInitialData() {
        viewModelScope.launch {
            uiState = uiState.copy(isInitializing = true)
            try {
                val data = navKey.articleId?.let { channelStore.getArticleDetailForEdit(it) }
                userArticle = data

                // Links with type 1 go to the collaborate list and every other type goes to
                // send-copy.
                data?.shareLinks?.forEach {
                    if (it.type == 1) {
                        collaborateLinks.add(it)
                    } else {
                        sendCopyLinks.add(it)
                    }
                }

                // This is the reverse of the mapping in submitArticle: a new article starts at
                // level 0, a private one (private == 1) shows as -1, and any other article keeps
                // its stored level.
                val initialLevel = when {
                    data == null -> 0
                    data.private == 1 -> -1
                    else -> data.level
                }

                // Reading the asset is blocking I/O, so it runs on the IO dispatcher and not on
                // the main thread.
                val editorHtml = withContext(Dispatchers.IO) {
                    loadEditorHtml(context, data?.content.orEmpty())
                }

                // Loaded images have no local path, so buildImagesJson sends them again as
                // existing images and does not upload them.
                uiState = uiState.copy(
                    title = data?.title.orEmpty(),
                    currentLevel = initialLevel,
                    editorHtml = editorHtml,
                    hasSendCopy = sendCopyLinks.isNotEmpty(),
                    hasCollaborate = collaborateLinks.isNotEmpty(),
                    images = data?.images?.map {
                        PublishImageItem(
                            url = it.url.orEmpty(),
                            remoteImgPath = it.imgPath,
                            size = it.size,
                            width = it.width,
                            height = it.height
                        )
                    }.orEmpty()
                )
            } catch (e: Exception) {
                Toast.makeText(context, e.message.orEmpty(), Toast.LENGTH_SHORT).show()
                uiState = uiState.copy(isInitializing = false)
            }
        }
    }

    private fun syncLinkIndicators() {
        uiState = uiState.copy(
            hasSendCopy = sendCopyLinks.isNotEmpty(),
            hasCollaborate = collaborateLinks.isNotEmpty()
        )
    }

    /**
     * Converts a stored link back into the preview shape the file dialogs take.
     */
    private fun toDialogSeed(dto: ChannelSharedLinkDto): ChannelFilePreviewDto =
        ChannelFilePreviewDto(
            fid = dto.fid.orEmpty(),
            fidOrg = dto.fidOrg,
            uid = dto.uid.orEmpty(),
            fromUid = dto.fromUid,
            isDir = dto.isDir,
            fileName = dto.fileName.orEmpty(),
            link = dto.link,
            thumb = dto.thumb
        )

    /**
     * A new article gets fresh share links for every listed file. When editing, share links are
     * created only for items that don't have one yet.
     */
    private suspend fun submitArticle(
        title: String,
        content: String,
        imagesJson: String
    ) {
        val articleId = userArticle

        if (articleId == null) {
            val links = getCreateLinkUrls()
            // For example, currentLevel -1 is sent as level 0 with isPrivate 1, and currentLevel 3
            // is sent as level 3 with isPrivate 0.
            val publishLevel = if (uiState.currentLevel == -1) 0 else uiState.currentLevel
            val isPrivate = if (uiState.currentLevel == -1) 1 else 0
            channelStore.publishArticle(
                level = publishLevel,
                title = title,
                content = content,
                links = links,
                isPrivate = isPrivate,
                imagesJson = imagesJson
            )
            return
        }

        // When editing, links that already exist are kept; share links are created only for the rest.
        val sendCopyWithLinks = sendCopyLinks.filter { !it.link.isNullOrBlank() }.mapNotNull { it.link }
        val collaborateWithLinks = collaborateLinks.filter { !it.link.isNullOrBlank() }.mapNotNull { it.link }
        val sendCopyNoLinks = sendCopyLinks.filter { it.link.isNullOrBlank() }
        val collaborateNoLinks = collaborateLinks.filter { it.link.isNullOrBlank() }
        // The final order is: newly created collaborate links, newly created send-copy links,
        // existing collaborate links, then existing send-copy links.
        val urls = getCreateLinkUrls(
            copyLinks = sendCopyNoLinks,
            collaborateLinks = collaborateNoLinks
        ) + collaborateWithLinks + sendCopyWithLinks

        val publishLevel = if (uiState.currentLevel == -1) 0 else uiState.currentLevel
        val isPrivate = if (uiState.currentLevel == -1) 1 else 0

        channelStore.editArticle(
            articleId = articleId.id.orEmpty(),
            title = title,
            content = content,
            level = publishLevel,
            links = urls,
            isPrivate = isPrivate,
            imagesJson = imagesJson
        )
    }

    /**
     * Defaults to both full lists, which is what the new-article path uses. Each list is reduced
     * to one entry per fid before the request, so two items with the same fid produce one link. A
     * list that ends up empty makes no network call.
     */
    private suspend fun getCreateLinkUrls(
        copyLinks: List<ChannelSharedLinkDto> = sendCopyLinks,
        collaborateLinks: List<ChannelSharedLinkDto> = this.collaborateLinks
    ): List<String> {
        val copyToLink = copyLinks.map {
            mapOf(
                "fid" to (it.fid ?: ""),
                "from_uid" to (it.uid ?: "")
            )
        }.distinctBy { it["fid"] }
        val fromLinks = if (copyToLink.isEmpty()) {
            emptyList()
        } else {
            // The second argument matches the link type (0 for send-copy). A missing share_link
            // becomes an empty string, so the list keeps one entry per requested fid.
            channelStore.getFileShareLinks(copyToLink, 0).map { it.share_link ?: "" }
        }

        val collabToLink = collaborateLinks.map {
            mapOf(
                "fid" to (it.fid ?: ""),
                "from_uid" to (it.uid ?: "")
            )
        }.distinctBy { it["fid"] }
        val collabLinks = if (collabToLink.isEmpty()) {
            emptyList()
        } else {
            channelStore.getFileShareLinks(collabToLink, 1).map { it.share_link ?: "" }
        }

        // Collaborate links come before send-copy links.
        return collabLinks + fromLinks
    }

    /**
     * Only images with a local path are uploaded, in a single call. Images already on the server
     * are rebuilt from their stored remote fields.
     */
    private suspend fun buildImagesJson(): String {
        val uploads = uiState.images
        // Items with a local path still need uploading; the others are already on the server.
        val uploadPaths = uploads.mapNotNull { it.path }
        val uploaded = if (uploadPaths.isEmpty()) emptyList() else channelStore.uploadArticleImages(uploadPaths)
        val existing = uploads
            .filter { it.path == null }
            .map {
                ChannelArticleImageDto(
                    url = it.url,
                    imgPath = it.remoteImgPath,
                    size = it.size,
                    width = it.width,
                    height = it.height
                )
            }
        // Uploaded results are placed before existing images, whatever their order in the list.
        // For example, [new A, old B] is encoded as the upload result for A followed by B.
        return Json.encodeToString(ListSerializer(ChannelArticleImageDto.serializer()), uploaded + existing)
    }

    companion object {
        /**
         * Reads the whole template from assets on every call and inserts the article content as
         * is. Callers must run it off the main thread, as loadInitialData does.
         */
        fun loadEditorHtml(context: Context, content: String): String {
            val template = context.assets.open("article_edit.html")
                .bufferedReader()
                .use { it.readText() }
            // The editor template holds a placeholder where the article content goes.
            return template.replace("OOOO_OOOO_OOOO_OOOO", content)
        }
    }
}
