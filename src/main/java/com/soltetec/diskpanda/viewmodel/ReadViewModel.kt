/*
 * Loads a book's chapter list and chapter text for the reading screen, and submits reading
 * progress, bookmarks and the TTS voice list request. The source is chosen in a fixed order: a
 * downloaded local file first, then the text-file endpoint, then the "novel" endpoint, then the
 * book server. Each content path ends by writing the chapter text through
 * NovelManager.saveChapterFile2, so observers only get a completion flag, not the text. `init`
 * must run first because most requests bind to the stored lifecycle owner. `getChapters` fills
 * `chapters`, and the two content loaders later read its chapter paths and its bookid/sourceid
 * cache keys.
 */
package com.soltetec.diskpanda.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.android.read.reader.model.NovelChapter
import com.soltetec.diskpanda.utils.Constant
import com.android.read.utils.NovelManager
import com.android.read.utils.SettingManager
import com.android.resources.R
import com.longluo.ebookreader.libs.LibMobi
import com.soltetec.diskpanda.base.BaseObservableViewModel
import com.soltetec.diskpanda.db.getAppDb
import com.soltetec.diskpanda.core.database.dao.findBook
import com.soltetec.diskpanda.core.database.model.Book
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.Http
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.BookResponse
import com.soltetec.diskpanda.model.VoiceListResponse
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.UploadThumbUtils
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.localBook.LocalBook
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import okhttp3.Request
import okhttp3.Response
import java.io.File

class ReadViewModel : BaseObservableViewModel() {
    /**
     * Set only by `init`; every Rx chain here except `saveProgress` reads it for AutoDispose, so
     * calling those methods before `init` fails on the uninitialized lateinit.
     */
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Holds the loaded book response and its chapter list, whose `sort` values are renumbered
     * 1..n; list position `chapter - 1` is read back as chapter `chapter`.
     */
    val chapters = MutableLiveData<Pair<BookResponse, ArrayList<NovelChapter>>>()
    /**
     * Set to true once a requested chapter's content request finishes without error, which tells
     * the screen to read the saved chapter file.
     */
    val startRead = MutableLiveData<Boolean>()
    /**
     * Set to true when TTS can start, either at once from a cached voice list or after a fresh
     * list is stored.
     */
    val startTts = MutableLiveData<Boolean>()

    /**
     * Stores the lifecycle owner and assigns the inherited `loadView`; call this before any other
     * method.
     */
    fun init(lifecycleOwner: LifecycleOwner, loadView: LoadView) {
        this.lifecycleOwner = lifecycleOwner
        this.loadView = loadView
    }

    /**
     * Sends reading progress and ignores the result. It has no scheduler transformer and no
     * lifecycle binding, so it does not depend on `init`.
     */
    fun saveProgress(
        chapter: Int,
        percent: Double,
        totalChapter: Int,
        fid: String,
        shareFid: String,
        fromUid: String
    ) {
        // Packs the three values into one comma-joined field, e.g. chapter 3, percent 0.25 and
        // total 10 give "3,0.25,10". Blank share fid and from uid are passed as null rather than
        // as empty strings.
        HttpRequest.post("epub/progress_submit")
            .param("progress", "${chapter},${percent},${totalChapter}")
            .param("fid", fid)
            .param("share_fid", shareFid.ifBlank { null })
            .param("from_uid", fromUid.ifBlank { null })
            .asRequest().compose(RxUtils.rxTranslateMsg())
            .subscribeTo(
                onError = {
                },
                onSuccess = {
                }
            )
    }

    /**
     * Adds a bookmark with the trimmed text. The loading view is shown on subscribe and hidden on
     * both success and error, and each outcome shows a localized toast.
     */
    fun addRemark(
        context: Context,
        fid: String,
        chapter: Int,
        progress: Double,
        content: String,
        owner_uid: String
    ) {
        HttpRequest.post("epub/add_bookmark")
            .param("fid", fid)
            .param("chapter", chapter)
            .param(
                "progress", progress)
            .param("content", content.trim())
            .param(
                "owner_uid",
                owner_uid.ifBlank {
                    // A blank owner uid falls back to the current user's `oriUid`.
                    UserDataHelper
                        .getInstance()
                        .oriUid
                })
            .asRequest().compose(RxUtils.rxTranslateMsg())
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
            .subscribeTo(
                onError = {
                    hideLoadingView()
                    ToastUtils.showShort(
                        context.getString(R.string.add_failed) + ":" + it.message)
                },
                onSubscribe = {
                    showLoadingView()
                },
                onSuccess = {
                    hideLoadingView()
                    ToastUtils.showShort(context.getString(R.string.add_succeed))
                }
            )
    }

    /**
     * Both branches fetch the voice list and store it as JSON under the same key. They differ only
     * in when `startTts` fires and whether the user sees loading or errors.
     */
    fun getVoiceList() {
        if (!SPStaticUtils.getString("xf_tts_voice").isNullOrBlank()) {
            // A cached voice list is already there: start right away and refresh it quietly
            startTts.value = true
            HttpRequest.post("epub/novel_voice_list")
                .asRequest()
                .compose(RxUtils.rxTranslate2Bean(VoiceListResponse::class.java)).map {
                    // Overwrites the cached list with the server's `list` field serialized by
                    // fastjson, so later readers of "xf_tts_voice" see the latest list.
                    SPStaticUtils.put("xf_tts_voice", JSON.toJSONString(it.list))
                }
                .compose(RxUtils.rxSchedulerHelper())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribeTo(
                    onError = {},
                    onSubscribe = {},
                    onSuccess = {}
                )
        } else {
            // With no cached list, TTS waits for this request. `startTts` is set only after the
            // list is stored, and a failure shows a toast instead.
            HttpRequest.post("epub/novel_voice_list")
                .asRequest()
                .compose(RxUtils.rxTranslate2Bean(VoiceListResponse::class.java)).map {
                    SPStaticUtils.put("xf_tts_voice", JSON.toJSONString(it.list))
                }
                .compose(RxUtils.rxSchedulerHelper())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribeTo(
                    onError = {
                        hideLoadingView()
                        ToastUtils.showShort("获取语音列表失败:${it.message}")
                    },
                    onSubscribe = {
                        showLoadingView()
                    },
                    onSuccess = {
                        hideLoadingView()
                        startTts.value = true
                    }
                )
        }
    }

    /**
     * Fetches one chapter, numbered from 1, and saves its text as a chapter file. It picks the
     * first matching source: local download, text file, "novel" id, then book server. The shared
     * subscription at the end handles the loading view and `startRead`.
     */
    fun getChapterContent(
        ossFid: String,
        chapter: Int,
        fid: String?,
        parentFid: String,
        novel: Int,
        novelId: String?,
        sourceId: String?,
        bookId: String?,
        txtFile: Boolean
    ) {
        // Only the first download record for this fid is considered. The local branch is taken
        // only if that record's file still exists on disk.
        val downloadBook =
            DownloadFileHelper.getInstance().findDownloadByFid(fid).firstOrNull()
        val observable = if (downloadBook?.let {
                File(it.localPath, downloadBook.fileName).exists()
            } == true) {
            Observable.just(downloadBook).map {
                var file = File(downloadBook.localPath, downloadBook.fileName)
                // Mobi/AZW books are read from their converted EPUB copy
                if (CommonUtils.isMobiFile(file.name)
                    || CommonUtils.isAzwFile(file.name) ||
                    CommonUtils.isAzw3File(file.name)
                ) {
                    // Mobi/AZW files are looked up by the EPUB path that `getChapters` creates in
                    // the read-image cache, so `getChapters` must have run for such books first.
                    file = File(
                        Constant.DIR_READ_IMG_CACHE,
                        "${FileUtils.getFileNameNoExtension(file)}.epub"
                    )
                }
                // If no book row or no chapter row is found, nothing is saved, but the stream
                // still completes and `startRead` is still set.
                val book = getAppDb().bookDao.getBookByBookUrl(file.path)
                if (book != null) {
                    // Stored chapter indices start at 0, so requested chapter 1 reads index 0.
                    val bookChapter =
                        getAppDb().bookChapterDao.getChapter(book.bookUrl, chapter - 1)
                    if (bookChapter != null) {
                        val content = LocalBook.getContent(book, bookChapter)
                        // Saves under fid as both keys, matching the bookid/sourceid that
                        // `getChapters` sets to fid for local books. Blank content falls back to
                        // the chapter title, so the file is never blank.
                        NovelManager.getInstance().saveChapterFile2(
                            fid,
                            fid,
                            chapter,
                            if (content.isNullOrBlank()) bookChapter.title else content)
                    }
                }
            }
        } else if (txtFile) {
            // Text-file books: the server returns the chapter text in a map under "content".
            HttpRequest.post("file_read_txt_content")
                .param("fid", fid)
                .param("sort", chapter)
                .asRequest().compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                .map {
                    NovelManager.getInstance().saveChapterFile2(
                        bookId,
                        sourceId,
                        chapter,
                        it["content"] as String
                    )
                }
        } else if (novelId?.startsWith("novel") == true) {
            // The first call only returns a download URL. The chapter text is then fetched from
            // that URL with a second, blocking OkHttp call inside `map`.
            HttpRequest.post("novel_febbox_content", API.READ_URL)
                .param("bookid", bookId)
                .param("sourceid", sourceId)
                .param("sort", chapter)
                .asRequest().compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                .map {
                    val request: Request = Request.Builder()
                        .url(it["url"] as String)
                        .build()
                    val client = Http.getOkHttpClient()
                    val response: Response = client.newCall(request).execute()
                    response.use {
                        // `use` closes the response either way. A non-2xx response saves nothing,
                        // but the stream still completes.
                        if (response.isSuccessful) {
                            NovelManager.getInstance().saveChapterFile2(
                                bookId,
                                sourceId,
                                chapter,
                                response.body?.string().orEmpty()
                            )
                        }
                    }
                }
        } else {
            // The book server needs the chapter's `path` from the list loaded by `getChapters`; it
            // is sent as an empty string when no list has been loaded.
            HttpRequest.post("", API.BOOK_URL + "chapter")
                .param("oss_fid", ossFid)
                .param("sort", chapter)
                .param("novel", novel)
                .param("path", chapters.value?.second?.get(chapter - 1)?.path.orEmpty())
                .asRequest().compose(
                    RxUtils.rxTranslate2Bean(
                        HashMap::class.java))
                .map {
                    NovelManager.getInstance().saveChapterFile2(
                        bookId,
                        sourceId,
                        chapter,
                        it["content"] as String
                    )
                }
        }
        // All four sources share this subscription: loading view during the request, a toast with
        // the error message on failure, and `startRead` on success.
        observable.compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
            .subscribeTo(
                onError = {
                    hideLoadingView()
                    ToastUtils.showShort("Load failed:${it.message}")
                },
                onSubscribe = {
                    showLoadingView()
                },
                onSuccess = {
                    hideLoadingView()
                    startRead.value = true
                }
            )
    }

    /**
     * Builds the chapter list and picks the starting chapter, using the same source order as
     * `getChapterContent`. The result is published to `chapters` together with the response it
     * came from.
     */
    fun getChapters(
        ossFid: String,
        fid: String,
        updateTime: Long,
        serverChapter: Int,
        novel: Int,
        novelId: String?,
        txtFile: Boolean,
        shareUid: String?,
        thumb: String?
    ) {
        // Captured inside `map` because `map` emits only the chapter list, while `onSuccess` needs
        // both the response and the list to build the pair.
        var bookResponse: BookResponse? = null
        val downloadBook = DownloadFileHelper.getInstance().findDownloadByFid(fid).firstOrNull()
        val observable: Observable<BookResponse> = if (downloadBook?.let {
                File(it.localPath, downloadBook.fileName).exists()
            } == true) {
            // The local branch reads files and the database inside `map`, so this work runs on
            // whatever scheduler `rxSchedulerHelper` assigns.
            Observable.just("").map {
                val list = ArrayList<NovelChapter>()
                var file = File(downloadBook.localPath, downloadBook.fileName)
                var book = getAppDb().bookDao.findBook(file.path)
                // The first time a downloaded file is opened, a Book row keyed by its path is
                // created with type 256.
                if (book == null) {
                    book = Book(
                        bookUrl = file.path,
                        originName = downloadBook.fileName,
                        coverUrl = LocalBook.getCoverPath(file.path),
                        type = 256
                    )
                    getAppDb().bookDao.insert(book)
                }
                // Mobi/AZW books are converted to EPUB once and read from the cached copy
                if (CommonUtils.isMobiFile(file.name)
                    || CommonUtils.isAzwFile(file.name)
                    || CommonUtils.isAzw3File(file.name)
                ) {
                    val epubFile = File(
                        Constant.DIR_READ_IMG_CACHE,
                        "${FileUtils.getFileNameNoExtension(file)}.epub"
                    )
                    // Conversion runs only when no cached EPUB exists. Later opens reuse the EPUB
                    // and only make sure its Book row exists.
                    if (!epubFile.exists()) {
                        val tempFullEpubPath = "${epubFile.path}${epubFile.name}"
                        File(tempFullEpubPath).deleteOnExit()
                        LibMobi.convertToEpub(file.path, epubFile.path)
                        FileUtils.rename(
                            tempFullEpubPath,
                            "${FileUtils.getFileNameNoExtension(file)}.epub"
                        )
                        book = Book(
                            bookUrl = epubFile.path,
                            originName = epubFile.name,
                            coverUrl = LocalBook.getCoverPath(epubFile.path),
                            type = 256
                        )
                        getAppDb().bookDao.insert(book)
                    } else {
                        book = getAppDb().bookDao.findBook(epubFile.path)
                        if (book == null) {
                            book = Book(
                                bookUrl = epubFile.path,
                                originName = epubFile.name,
                                coverUrl = LocalBook.getCoverPath(
                                    epubFile.path
                                ),
                                type = 256
                            )
                            getAppDb().bookDao.insert(book)
                        }
                    }
                    // When no cover thumbnail is known, one is uploaded from the EPUB.
                    if (thumb.isNullOrBlank()) {
                        UploadThumbUtils.uploadThumb(lifecycleOwner, fid, shareUid, epubFile)
                    }
                    // From here on, the chapter list and `bookUrl` refer to the EPUB, which is the
                    // same path `getChapterContent` later resolves.
                    file = epubFile
                }
                // Chapters are parsed from the file only once. After parsing, the book row is
                // updated and the chapters are stored, and later calls read them from the
                // database.
                var bookChapters = getAppDb().bookChapterDao.getChapterList(file.path)
                if (bookChapters.isEmpty()) {
                    bookChapters = LocalBook.getChapterList(book)
                    getAppDb().bookDao.update(book)
                    getAppDb().bookChapterDao.insertList(bookChapters)
                }
                // Only index and title are copied. The index-based `sort` is replaced by the 1..n
                // renumbering further down.
                bookChapters.forEach { bookChapter ->
                    val item = NovelChapter()
                    item.sort = bookChapter.index
                    item.name = bookChapter.title
                    list.add(item)
                }
                // bookid and sourceid are both the fid, and these are the keys that chapter files
                // for this book are saved and looked up under.
                BookResponse().apply {
                    this.bookid = fid
                    this.sourceid = fid
                    this.bookUrl = book.bookUrl
                    this.list = list
                }
            }
        } else if (txtFile) {
            // Remote sources return a BookResponse directly, with its own chapter list.
            HttpRequest.post("file_read_txt")
                .param("fid", fid)
                .asRequest().compose(RxUtils.rxTranslate2Bean(BookResponse::class.java))
        } else if (novelId?.startsWith("novel") == true) {
            HttpRequest.post("novel_febbox_list", API.READ_URL)
                .param("id", novelId)
                .asRequest().compose(RxUtils.rxTranslate2Bean(BookResponse::class.java))
        } else {
            // The book server index call is sent with `update_time` and the `novel` flag.
            HttpRequest.post("", API.BOOK_URL + "index")
                .param("oss_fid", ossFid)
                .param("update_time", updateTime)
                .param("novel", novel)
                .asRequest().compose(RxUtils.rxTranslate2Bean(BookResponse::class.java))
        }
        observable
            .map {
                // A non-zero server chapter wins. Local progress is reset to that chapter only if
                // it is still at chapter 1 or its second value is 0, e.g. local [1, 5] with server
                // 7 is saved as (7, 0, 0).
                if (serverChapter != 0) {
                    it.chapter = serverChapter
                    val chapterAndProgress = SettingManager.getInstance().getReadProgress(fid)
                    if (chapterAndProgress.size > 1 && (chapterAndProgress[0] == 1 ||
                                chapterAndProgress[1] == 0)
                    ) {
                        SettingManager.getInstance().saveReadProgress(fid, it.chapter, 0, 0)
                    }
                } else {
                    // With no server chapter, reading resumes from the locally saved chapter, or
                    // from chapter 1 when fewer than two values are saved.
                    val chapterAndProgress =
                        SettingManager.getInstance().getReadProgress(fid)
                    if (chapterAndProgress.size > 1) {
                        it.chapter =
                            chapterAndProgress[0]
                    } else {
                        it.chapter = 1
                    }
                }
                bookResponse = it
                // Renumbers chapters 1, 2, 3… in list order, so a local index of 0 becomes sort 1
                // and matches the 1-based chapter numbers used elsewhere.
                var index = 1
                it.list?.forEach { chapter ->
                    chapter.sort = index++
                }
                // A null list is published as an empty list.
                it.list ?: ArrayList<NovelChapter>()
            }
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
            .subscribeTo(
                onError = {
                    hideLoadingView()
                    ToastUtils.showShort("Load failed:${it.message}")
                },
                onSubscribe = {
                    showLoadingView()
                },
                onSuccess = {
                    hideLoadingView()
                    chapters.value = Pair(bookResponse!!, it)
                }
            )
    }


    /**
     * Prefetches the chapters near `currChapter` that have no saved file yet. It runs them all
     * together, quietly: no loading view, no `startRead`, and errors are only logged.
     */
    fun getRecentChapterContent(
        fid: String?,
        currChapter: Int,
        totalChapter: Int,
        novel: Int,
        novelId: String?,
        sourceId: String?,
        bookId: String?,
        txtFile: Boolean,
        ossFid: String
    ) {
        // Cache keys come from the response published by `getChapters`. They are null if no
        // chapter list has been loaded.
        val chapterResponse = chapters.value?.first
        val list = ArrayList<Observable<String>>()
        // Preload the chapters around the current one that are not cached yet
        for (i in currChapter - 1..currChapter +
                3) {
            // The window runs from one chapter before to three after, clipped to the book, e.g.
            // current 1 of 3 chapters checks 0..4 and keeps 1, 2 and 3.
            if (i in 1..totalChapter) {
                val next =
                    NovelManager.getInstance().getChapterFile(
                        chapterResponse?.bookid,
                        chapterResponse?.sourceid,
                        i
                    )
                // Only chapters with no saved file get a request, so repeated calls skip what is
                // already cached.
                if (next == null) {
                    val downloadBook =
                        DownloadFileHelper.getInstance().findDownloadByFid(fid).firstOrNull()
                    val observable = if (downloadBook?.let {
                            File(it.localPath, downloadBook.fileName).exists()
                        } == true) {
                        // Same local lookup as `getChapterContent`, but keyed by the loaded
                        // response's ids, and each path maps to "" so all requests share the
                        // String type that zip needs.
                        Observable.just(downloadBook).map {
                            var file = File(downloadBook.localPath,
                                downloadBook.fileName)
                            if (CommonUtils.isMobiFile(file.name)
                                || CommonUtils.isAzwFile(file.name) ||
                                CommonUtils.isAzw3File(file.name)
                            ) {
                                file =
                                    File(
                                        Constant.DIR_READ_IMG_CACHE,
                                        "${FileUtils.getFileNameNoExtension(file)}.epub"
                                    )
                            }
                            val book =
                                getAppDb().bookDao.getBookByBookUrl(
                                    file.path)
                            if (book != null) {
                                val bookChapter =
                                    getAppDb().bookChapterDao.getChapter(book.bookUrl, i - 1)
                                if (bookChapter != null) {
                                    val content =
                                        LocalBook.getContent(book, bookChapter)
                                    NovelManager
                                        .getInstance().saveChapterFile2(
                                            chapterResponse?.bookid,
                                            chapterResponse?.sourceid,
                                            i,
                                            if (content.isNullOrBlank()) bookChapter.title else content)
                                }
                            }
                            ""
                        }
                    } else if (txtFile) {
                        HttpRequest.post("file_read_txt_content")
                            .param("fid", fid)
                            .param("sort", i)
                            .asRequest().compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                            .map {
                                NovelManager.getInstance().saveChapterFile2(
                                    chapterResponse?.bookid,
                                    chapterResponse?.sourceid,
                                    i,
                                    it["content"] as String
                                )
                                ""
                            }
                    } else if (novelId?.startsWith("novel") == true) {
                        // Unlike the other branches, this one saves under the bookId and sourceId
                        // arguments instead of the loaded response's ids.
                        HttpRequest.post("novel_febbox_content", API.READ_URL)
                            .param("bookid", bookId)
                            .param("sourceid", sourceId)
                            .param("sort", i)
                            .asRequest().compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                            .map {
                                val request: Request = Request.Builder()
                                    .url(it["url"] as String)
                                    .build()
                                val client = Http.getOkHttpClient()
                                val response = client.newCall(request).execute()
                                response.use {
                                    if (response.isSuccessful) {
                                        NovelManager.getInstance().saveChapterFile2(
                                            bookId,
                                            sourceId,
                                            i,
                                            response.body?.string().orEmpty())
                                    }
                                }
                                ""
                            }
                    } else {
                        // The chapter path is again read from the loaded list at position i - 1.
                        HttpRequest.post("", API.BOOK_URL + "chapter")
                            .param("oss_fid", ossFid)
                            .param("sort", i)
                            .param("path", chapters.value?.second?.get(i - 1)?.path.orEmpty())
                            .param("novel", novel)
                            .asRequest().compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                            .map {
                                NovelManager.getInstance().saveChapterFile2(
                                    chapterResponse?.bookid,
                                    chapterResponse?.sourceid,
                                    i,
                                    it["content"] as String
                                )
                                ""
                            }
                    }
                    list.add(observable)
                }
            }
        }

        // Zip subscribes to every request together and waits for all of them. Each chapter is
        // saved as its request finishes, so chapters saved before an error stay saved.
        Observable.zip(list) { "" }.compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
            .subscribeTo(
                onError = {
                    logD("")
                }
            )
    }
}
