/*
 * Drives a reading session by loading a book's chapter catalog and chapter text, caching text
 * through NovelManager, and sending bookmarks, reading progress and voice lists through the
 * repositories and ports. Each loader first asks runtimePort for a local file reference and picks
 * one of three sources: with a reference, text comes from the downloaded file; when
 * isLocalEpubBook reports true, the chain fails with a fixed message; otherwise a catalog or
 * content query is built and sent through the repository. The Rx chains wrap suspend repository
 * calls in runBlocking and bind to the LifecycleOwner given to init, so init must run first.
 * getChapters publishes to chapters, which getChapterContent and getRecentChapterContent then read
 * for chapter paths and cache keys.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.android.read.reader.model.NovelChapter
import com.android.read.utils.NovelManager
import com.android.resources.R
import com.soltetec.diskpanda.core.data.read.model.LocalBookCatalogParams
import com.soltetec.diskpanda.core.data.read.model.ReadChapterCatalogQuery
import com.soltetec.diskpanda.core.data.read.model.ReadChapterContentQuery
import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository
import com.soltetec.diskpanda.core.data.read.repository.ReadSessionRepository
import com.soltetec.diskpanda.core.model.BookResponseEntry
import com.soltetec.diskpanda.core.network.exception.ApiException
import com.soltetec.diskpanda.core.network.rx.subscribeTo
import com.soltetec.diskpanda.core.network.rx.transform
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionHostPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionLocalFileRef
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePort
import com.soltetec.diskpanda.feature.book.impl.internal.model.ReadBookCatalog
import com.soltetec.diskpanda.feature.book.impl.internal.model.toReadBookCatalog
import com.soltetec.diskpanda.feature.book.impl.pages.read.session.ReadSessionUiState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

/**
 * Loading indicators go through the LoadView methods of this class, so every Rx chain and
 * coroutine here shows and hides the one host view set in init.
 */
class ReadSessionViewModel @Inject constructor(
    private val readSessionRepository: ReadSessionRepository,
    private val readPreferencesRepository: ReadPreferencesRepository,
    private val readSessionHostPort: ReadSessionHostPort,
    private val runtimePort: ReadSessionRuntimePort,
) : ViewModel(), LoadView {
    /**
     * Set only by init. getChapters, getChapterContent and getRecentChapterContent read it for
     * transform, so calling them before init throws UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Null until init, which makes every forwarded LoadView call a no-op before then.
     */
    private var loadView: LoadView? = null

    private val _uiState = MutableStateFlow(ReadSessionUiState())

    val uiState = _uiState.asStateFlow()

    /**
     * Holds the catalog and its chapter list from the latest successful getChapters. The content
     * loaders index the list with chapter minus one, so chapter numbers are one-based.
     */
    val chapters: MutableLiveData<Pair<ReadBookCatalog, ArrayList<NovelChapter>>> = MutableLiveData()
    /**
     * Set to true once a requested chapter's content source has finished.
     */
    val startRead: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set to true when a voice list is available, either from the cache or after a first
     * successful fetch.
     */
    val startTts: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Generic so one failing stream fits both the catalog chain and the content chain; it emits no
     * value and goes straight to onError.
     */
    private fun <T : Any> localEpubNotDownloadedObservable(): Observable<T> {
        return Observable.error(IllegalStateException("请先下载文件后再阅读"))
    }

    /**
     * fromCallable defers the call until subscription, and runBlocking on Dispatchers.IO blocks
     * the subscribing thread until the suspend repository call returns. A thrown exception reaches
     * the chain as onError.
     */
    private fun fetchChapterContentObservable(query: ReadChapterContentQuery): Observable<String> {
        return Observable.fromCallable { runBlocking(Dispatchers.IO) { readSessionRepository.fetchChapterContent(query) } }
    }

    /**
     * Same bridge as the content fetch, used for the catalog request.
     */
    private fun fetchChapterCatalogObservable(query: ReadChapterCatalogQuery): Observable<BookResponseEntry> {
        return Observable.fromCallable { runBlocking(Dispatchers.IO) { readSessionRepository.fetchChapterCatalog(query) } }
    }

    private fun buildChapterCatalogQuery(
        txtFile: Boolean,
        fid: String,
        novelId: String?,
        ossFid: String,
        updateTime: Long,
        novel: Int,
    ): ReadChapterCatalogQuery = when {
        // The first matching case wins. txtFile=true gives a txt query even when novelId is
        // "novel7"; txtFile=false with novelId "novel7" gives a novel query; a null or other
        // novelId falls through to epub.
        txtFile -> ReadChapterCatalogQuery.txt(fid)
        novelId != null && novelId.startsWith("novel") -> ReadChapterCatalogQuery.novel(novelId)
        else -> ReadChapterCatalogQuery.epub(ossFid, updateTime, novel)
    }

    private fun buildChapterContentQuery(
        txtFile: Boolean,
        fid: String?,
        chapter: Int,
        ossFid: String,
        novel: Int,
        novelId: String?,
        sourceId: String?,
        bookId: String?,
        chapterPath: String?,
    ): ReadChapterContentQuery = when {
        // Same precedence as the catalog query. Only the epub branch uses chapterPath, and a null
        // path is sent as an empty string.
        txtFile -> ReadChapterContentQuery.txt(fid, chapter)
        novelId != null && novelId.startsWith("novel") -> ReadChapterContentQuery.novel(bookId, sourceId, chapter)
        else -> ReadChapterContentQuery.epub(ossFid, chapter, novel, chapterPath ?: "")
    }

    /**
     * Handler for prefetch failures. The error is dropped, so a failed background prefetch shows
     * nothing to the user.
     */
    private fun ignoreRecentError(error: ApiException) = Unit

    fun showCatalogLoading(disposable: Disposable) = showLoadingView()

    fun showContentLoading(disposable: Disposable) = showLoadingView()

    /**
     * Called on getChapters success with the catalog captured in its map step. It hides the
     * loader, then sets chapters on the calling thread through setValue.
     */
    private fun publishChapters(
        data: ReadBookCatalog,
        sources: ArrayList<NovelChapter>,
    ) {
        hideLoadingView()
        chapters.setValue(Pair(data, sources))
    }

    /**
     * Shows the same fixed message as localEpubNotDownloadedObservable for local epub books, and
     * the error message for any other failure.
     */
    fun showCatalogError(
        txtFile: Boolean,
        novelId: String?,
        resolvedRef: ReadSessionLocalFileRef?,
        throwable: ApiException,
    ) {
        hideLoadingView()
        runtimePort.showShortToast(
            if (isLocalEpubBook(txtFile, novelId, resolvedRef?.fileName)) "请先下载文件后再阅读"
            else "Load failed:${throwable.message}",
        )
    }

    /**
     * Keys the cached text by the bookOssId and novelSourceId passed in, which for remote content
     * are getChapterContent's bookId and sourceId.
     */
    private fun saveChapterContent(
        chapter: Int,
        bookOssId: String?,
        novelSourceId: String?,
        content: String,
    ) {
        NovelManager.getInstance().saveChapterFile2(bookOssId, novelSourceId, chapter, content)
    }

    /**
     * Keys the text by the published catalog's bookid and sourceid, which are the same keys the
     * prefetch loop checks. The empty return only keeps the stream typed as Observable<String> for
     * zip.
     */
    private fun saveRecentChapterContent(
        data: ReadBookCatalog?,
        chapter: Int,
        content: String,
    ): String {
        NovelManager.getInstance().saveChapterFile2(data?.bookid, data?.sourceid, chapter, content)
        return ""
    }

    /**
     * The zipped values are discarded; only completion or error matters.
     */
    private fun emptyRecentResult(values: Array<out Any?>) = ""

    /**
     * Runs for every content source once it succeeds, including local text that was blank and not
     * saved.
     */
    fun finishChapterContent(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        hideLoadingView()
        startRead.value = true
    }

    /**
     * Same message choice as showCatalogError, for chapter content failures.
     */
    fun showContentError(
        txtFile: Boolean,
        novelId: String?,
        resolvedRef: ReadSessionLocalFileRef?,
        throwable: ApiException,
    ) {
        hideLoadingView()
        runtimePort.showShortToast(
            if (isLocalEpubBook(txtFile, novelId, resolvedRef?.fileName)) "请先下载文件后再阅读"
            else "Load failed:${throwable.message}",
        )
    }

    /**
     * The owner uid is resolved before the coroutine starts. The loader is hidden on both the
     * success path and the failure path before the toast, and the toast text comes from the given
     * context's resources.
     */
    fun addRemark(
        context: Context,
        fid: String,
        chapter: Int,
        progress: Double,
        content: String,
        owner_uid: String,
    ) {
        val ownerUid = runtimePort.resolveOwnerUid(owner_uid)
        viewModelScope.launch {
            showLoadingView()
            try {
                readSessionRepository.addBookmark(fid, chapter, progress, content, ownerUid)
                hideLoadingView()
                runtimePort.showShortToast(context.getString(R.string.add_succeed))
            } catch (e: Exception) {
                hideLoadingView()
                runtimePort.showShortToast(context.getString(R.string.add_failed) + ":" + e.message)
            }
        }
    }

    // Caches the chapters from the previous one up to three ahead that are not stored yet
    fun getRecentChapterContent(
        ossFid: String,
        fid: String?,
        rawFid: String?,
        localDownloadPath: String?,
        localDownloadFileName: String?,
        currChapter: Int,
        totalChapter: Int,
        novel: Int,
        novelId: String?,
        sourceId: String?,
        bookId: String?,
        txtFile: Boolean,
    ) {
        // Reads the catalog published by getChapters. Without one, data is null, and both the
        // cache check and the save use null keys.
        val pair = chapters.getValue()
        val data = pair?.first
        val resolvedRef = runtimePort.resolveLocalBookRef(
            fid,
            rawFid,
            localDownloadPath,
            localDownloadFileName,
        )
        val observables = ArrayList<Observable<String>>()
        // Worked example: currChapter=1 and totalChapter=2 give i from 0 to 4, and only 1 and 2
        // pass the range check. Any of those already cached is skipped.
        for (i in currChapter - 1..currChapter + 3) {
            if (i in 1..totalChapter && NovelManager.getInstance().getChapterFile(data?.bookid, data?.sourceid, i) == null) {
                val observable: Observable<String>? = when {
                    // Reads the chapter from the downloaded file and saves it under the catalog's
                    // ids only when the text is not blank.
                    resolvedRef != null ->
                        Observable.fromCallable {
                            runBlocking(Dispatchers.IO) {
                                val content = readSessionRepository.readLocalChapterContentForDownload(
                                    resolvedRef.localPath,
                                    resolvedRef.fileName,
                                    i,
                                )
                                if (!content.isNullOrBlank()) {
                                    NovelManager.getInstance().saveChapterFile2(data?.bookid, data?.sourceid, i, content)
                                }
                                ""
                            }
                        }

                    // Local epub books without a file add no stream, so they are skipped instead
                    // of failing the whole prefetch.
                    isLocalEpubBook(txtFile, novelId, null) -> null
                    else -> {
                        val existingPair = chapters.getValue()
                        // Looks up the chapter's path in the published list with a one-based
                        // index. With no catalog published, the path is null and the query sends
                        // an empty path.
                        val existingChapter = existingPair?.second?.get(i - 1)
                        val path = existingChapter?.path
                        fetchChapterContentObservable(
                            buildChapterContentQuery(
                                txtFile = txtFile,
                                fid = fid,
                                chapter = i,
                                ossFid = ossFid,
                                novel = novel,
                                novelId = novelId,
                                sourceId = sourceId,
                                bookId = bookId,
                                chapterPath = path,
                            ),
                        ).map { content ->
                            saveRecentChapterContent(data, i, content)
                        }
                    }
                }
                if (observable != null) {
                    observables.add(observable)
                }
            }
        }
        // Nothing to fetch means no subscription and no lifecycle binding.
        if (observables.isEmpty()) return
        // zip subscribes to every prefetch together. One failure ends the combined stream, and
        // ignoreRecentError drops the error.
        Observable.zip(observables) { values -> emptyRecentResult(values) }
            .transform(lifecycleOwner)
            .subscribeTo(onError = { error -> ignoreRecentError(error) })
    }

    fun getChapters(
        ossFid: String,
        fid: String,
        rawFid: String?,
        localDownloadPath: String?,
        localDownloadFileName: String?,
        updateTime: Long,
        serverChapter: Int,
        novel: Int,
        novelId: String?,
        txtFile: Boolean,
        shareUid: String?,
        thumb: String?,
    ) {
        // Assigned in the map step before the list is emitted, so the success callback can read it
        // with !!.
        var catalog: ReadBookCatalog? = null
        val resolvedRef = runtimePort.resolveLocalBookRef(
            fid,
            rawFid,
            localDownloadPath,
            localDownloadFileName,
        )
        val chapterSource: Observable<ReadBookCatalog> = when {
            resolvedRef != null ->
                Observable.fromCallable {
                    runBlocking(Dispatchers.IO) {
                        // Local books use fid as both cache keys. This matches the bookid and
                        // sourceid set on the catalog below and the keys getChapterContent uses
                        // for local text.
                        clearLocalChapterCache(fid, fid)
                        val result = readSessionRepository.loadLocalChapterCatalog(
                            LocalBookCatalogParams(
                                resolvedRef.localPath,
                                resolvedRef.fileName,
                                fid,
                                true,
                            ),
                        )
                        // A thumbnail is uploaded only when the load produced a converted epub and
                        // no thumb was passed in.
                        if (result.convertedEpubPath != null && thumb.isNullOrBlank()) {
                            runtimePort.uploadBookThumb(
                                lifecycleOwner,
                                fid,
                                shareUid.orEmpty(),
                                File(result.convertedEpubPath),
                            )
                        }
                        // Sort starts from the file's chapter index, but prepareChapterList
                        // renumbers it afterwards.
                        val chapters =
                            result.chapters.map { chapter ->
                                NovelChapter().apply {
                                    sort = chapter.index
                                    name = chapter.title
                                }
                            }
                        ReadBookCatalog().apply {
                            bookid = fid
                            sourceid = fid
                            bookUrl = result.bookUrl
                            list = ArrayList(chapters)
                        }
                    }
                }

            // Fails the catalog load with the fixed message, which showCatalogError then shows as
            // a toast.
            isLocalEpubBook(txtFile, novelId, null) -> localEpubNotDownloadedObservable<ReadBookCatalog>()

            else ->
                fetchChapterCatalogObservable(
                    buildChapterCatalogQuery(
                        txtFile = txtFile,
                        fid = fid,
                        novelId = novelId,
                        ossFid = ossFid,
                        updateTime = updateTime,
                        novel = novel,
                    ),
                ).map { response ->
                    response.toReadBookCatalog()
                }
        }

        // The stream carries only the list forward, so the catalog is kept in the captured
        // variable for publishChapters.
        chapterSource.map { value: ReadBookCatalog ->
            val list: ArrayList<NovelChapter> = prepareChapterList(serverChapter, fid, value)
            catalog = value
            list
        }
            .transform(lifecycleOwner)
            .subscribeTo(
                onSubscribe = { disposable -> showCatalogLoading(disposable) },
                onSuccess = { list -> publishChapters(catalog!!, list) },
                onError = { throwable -> showCatalogError(txtFile, novelId, resolvedRef, throwable) },
            )
    }

    /**
     * Sets the catalog's current chapter from the server value or the saved progress, then returns
     * its chapter list with one-based sort numbers.
     */
    private fun prepareChapterList(
        serverChapter: Int,
        fid: String,
        value: ReadBookCatalog,
    ): ArrayList<NovelChapter> {
        // With serverChapter=4 and saved progress [1, 20], the first value equals 1, so progress
        // is reset to chapter 4 with zeros. With [3, 20] the saved progress is left as it is.
        if (serverChapter != 0) {
            value.chapter = serverChapter
            val readProgress = readPreferencesRepository.getReadProgress(fid)
            if (readProgress.size > 1) {
                if (readProgress[0] == 1 || readProgress[1] == 0) {
                    readPreferencesRepository.saveReadProgress(fid, value.chapter, 0, 0)
                }
            }
        } else {
            // Without a server chapter, saved progress [5, 30] opens chapter 5, and a result with
            // fewer than two entries opens chapter 1.
            val readProgress = readPreferencesRepository.getReadProgress(fid)
            if (readProgress.size > 1) {
                value.chapter = readProgress[0]
            } else {
                value.chapter = 1
            }
        }
        // Numbers every chapter 1, 2, 3 in list order, replacing any earlier sort, so sort matches
        // the one-based index the content loaders use.
        var i = 1
        value.list?.forEach { chapter ->
            chapter.sort = i++
        }
        // A catalog with a null list yields an empty list.
        return value.list ?: ArrayList()
    }

    fun getChapterContent(
        ossFid: String,
        chapter: Int,
        fid: String?,
        rawFid: String?,
        localDownloadPath: String?,
        localDownloadFileName: String?,
        parentFid: String,
        novel: Int,
        novelId: String?,
        sourceId: String?,
        bookId: String?,
        txtFile: Boolean,
    ) {
        val resolvedRef = runtimePort.resolveLocalBookRef(
            fid,
            rawFid,
            localDownloadPath,
            localDownloadFileName,
        )
        // Every branch ends as a Unit stream, so success carries no text; the loaded text is kept
        // only in the NovelManager cache.
        val contentSource: Observable<Unit> = when {
            resolvedRef != null ->
                Observable.fromCallable {
                    runBlocking(Dispatchers.IO) {
                        val content = readSessionRepository.readLocalChapterContentForDownload(
                            resolvedRef.localPath,
                            resolvedRef.fileName,
                            chapter,
                        )
                        // Blank text is not saved, but the stream still succeeds and startRead
                        // still fires.
                        if (!content.isNullOrBlank()) {
                            NovelManager.getInstance().saveChapterFile2(fid, fid, chapter, content)
                        }
                    }
                }

            isLocalEpubBook(txtFile, novelId, null) -> localEpubNotDownloadedObservable<Unit>()

            else -> {
                // Takes the chapter's path from the catalog published by getChapters. If none is
                // published, the path is null and the query sends an empty path.
                val pair = chapters.getValue()
                val chapterList = pair?.second
                val chapterItem = chapterList?.get(chapter - 1)
                val path = chapterItem?.path
                fetchChapterContentObservable(
                    buildChapterContentQuery(
                        txtFile = txtFile,
                        fid = fid,
                        chapter = chapter,
                        ossFid = ossFid,
                        novel = novel,
                        novelId = novelId,
                        sourceId = sourceId,
                        bookId = bookId,
                        chapterPath = path,
                    ),
                ).map { content: String ->
                    saveChapterContent(chapter, bookId, sourceId, content)
                }
            }
        }
        // The loader appears on subscribe and is hidden by either the success handler or the error
        // handler.
        contentSource.transform(lifecycleOwner)
            .subscribeTo(
                onSubscribe = { disposable -> showContentLoading(disposable) },
                onSuccess = { content -> finishChapterContent(content) },
                onError = { throwable -> showContentError(txtFile, novelId, resolvedRef, throwable) },
            )
    }

    /**
     * Each LoadView override forwards to the view set in init.
     */
    override fun showLoadingPage() {
        loadView?.showLoadingPage()
    }

    override fun showLoadingView() {
        loadView?.showLoadingView()
    }

    override fun hideLoadingPage() {
        loadView?.hideLoadingPage()
    }

    override fun hideLoadingView() {
        loadView?.hideLoadingView()
    }

    override fun showErrorPage() {
        loadView?.showErrorPage()
    }

    /**
     * Must be called before any Rx-based loader, since it supplies the lifecycle those chains bind
     * to and the view for loading indicators.
     */
    fun init(lifecycleOwner: LifecycleOwner, loadView: LoadView) {
        this.lifecycleOwner = lifecycleOwner
        this.loadView = loadView
    }


    /**
     * With cached JSON, TTS starts at once and the list is refreshed without a loader. Without a
     * cache, the loader shows and startTts fires only after a fetch succeeds. A fetched list is
     * always serialized with JSON.toJSONString and replaces the cache.
     */
    fun getVoiceList() {
        viewModelScope.launch {
            var json = readSessionHostPort.getCachedVoiceJson().orEmpty()
            if (!json.isBlank()) {
                startTts.value = true
            }

            // The blank check uses the cached value read before the fetch, so it decides the
            // loader, the late startTts and the error toast alike.
            if (json.isBlank()) {
                // 显示加载
                showLoadingView()
            }

            try {
                val voiceList = readSessionHostPort.fetchVoiceList()
                val newJson = JSON.toJSONString(voiceList)
                readSessionHostPort.cacheVoiceJson(newJson)
                if (json.isBlank()) {
                    hideLoadingView()
                    startTts.value = true
                }
            } catch (e: Exception) {
                // 有缓存不用显示错误信息
                if (json.isBlank()) {
                    hideLoadingView()
                    runtimePort.showShortToast("获取语音列表失败:" + e.message)
                }
            }
        }

    }

    fun saveProgress(
        chapter: Int,
        percent: Double,
        totalChapter: Int,
        fid: String,
        shareFid: String,
        fromUid: String,
    ) {
        // Progress upload is fire-and-forget. Failures are swallowed and nothing is shown to the
        // user. It is saved as the reader closes, so it outlives the page's view models.
        viewModelScope.launch(NonCancellable) {
            // Any exception from the upload is caught here, so it never propagates out of the
            // coroutine.
            try {
                readSessionRepository.submitReadingProgress(
                    chapter,
                    percent,
                    totalChapter,
                    fid,
                    shareFid,
                    fromUid,
                )
            } catch (_: Exception) {
            }
        }
    }

    companion object {
        // Static entries for DispatchingCallback's Rx map kinds 4 to 7: apply the captured
        // function to the value.
        @JvmStatic
        fun mapTextResult(target: Function1<Any?, Any?>, value: Any?): Any? = target(value)

        /**
         * Like mapTextResult, it invokes target with value and returns the result unchanged.
         */
        @JvmStatic
        fun mapGridResult(target: Function1<Any?, Any?>, value: Any?): Any? = target(value)

        @JvmStatic
        fun mapScrollResult(target: Function1<Any?, Any?>, value: Any?): Any? = target(value)

        @JvmStatic
        fun mapTransactionResult(target: Function1<Any?, Any?>, value: Any?): Any? = target(value)
    }
}
