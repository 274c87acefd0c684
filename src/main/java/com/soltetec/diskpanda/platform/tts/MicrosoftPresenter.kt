/*
 * Reads book pages aloud with the Edge TTS library. Each request writes an MP3 into the download
 * voice directory, decodes it to PCM and hands the bytes to AudioPlayer. Reading runs as a chain
 * of Rx requests: a short first part of the current page, then the rest of that page, then a
 * prefetch of the next page, whose bytes wait in nextAudioData until the player reports
 * completion. Text is cut at punctuation so that a sentence split across two pages is spoken in
 * one piece; the pieces are carried in firstPageLeftContent and lastSentence. Each request kind
 * has its own retry counter and Disposable, and stopReading disposes all of them and deletes the
 * download directory.
 */
package com.soltetec.diskpanda.platform.tts

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.feature.book.api.bridge.BookTtsToastPlatformPort
import com.soltetec.diskpanda.platform.cachedTtsVoiceJson
import com.soltetec.diskpanda.platform.tts.decode.AudioDecode
import com.soltetec.diskpanda.platform.tts.decode.DecodeOperateInterface
import io.github.whitemagic2014.tts.TTS
import io.github.whitemagic2014.tts.TTSVoice
import io.github.whitemagic2014.tts.bean.Voice
import java.io.File

class MicrosoftPresenter(
    appContext: Context,
    readPreferences: ReadPreferencesRepository,
    appStoragePaths: AppStoragePaths,
    edgeTtsHost: String,
    toastPlatformPort: BookTtsToastPlatformPort
) : AbsTTSPresenter(appContext, readPreferences, appStoragePaths, toastPlatformPort) {
    /**
     * Only read by the init log line in the shown code.
     */
    private var edgeHost: String = edgeTtsHost
    /**
     * Resolved by findUrlByVoice in init and setVoicer, and read by every fetch method when it
     * builds a TTS request, so it must be set before startReading runs.
     */
    private lateinit var currVoice: Voice
    internal var voice: String = ""
    /**
     * Slider value taken from preferences and turned into a rate string by getSpeed; values that
     * have no mapping are spoken at "+0%".
     */
    private var speed: Int = 50

    // 最后一句
    private var lastSentence = ""
    /**
     * Retries for the remainder request, compared against 3 by fetchTtsAudio and onTtsError, so at
     * most four attempts are made before the error is reported.
     */
    private var ttsRetryCount = 0
    /**
     * Retries for the first request; reset to 0 only in decodeSuccess.
     */
    internal var firstTtsRetryCount = 0
    /**
     * Retries for the next-page prefetch; reset to 0 in decodeSuccess of fetchNextPageAudio.
     */
    internal var nextPageRetryCount = 0
    private var firstTts: TTS? = null
    private var nextTts: TTS? = null
    private var firstLeftTts: TTS? = null
    /**
     * Each of these three Disposables is also added to disposables, so stopReading disposes it
     * both through the list and directly.
     */
    private var firstDisposable: io.reactivex.disposables.Disposable? = null
    private var nextDisposable: io.reactivex.disposables.Disposable? = null
    private var firstLeftDisposable: io.reactivex.disposables.Disposable? = null
    private val disposables = ArrayList<io.reactivex.disposables.Disposable>()
    /**
     * Bound to the main looper. onReadComplete posts the page-turn callback here, and stopReading
     * removes pending posts so a queued callback cannot fire after a stop.
     */
    internal val handle = Handler(Looper.getMainLooper())
    internal var audioPlayer: AudioPlayer? = null
    /**
     * Sentence terminators in full-width and half-width form, plus the quote mark. isDot and the
     * sentence-splitting helpers treat any of them as a sentence boundary.
     */
    private val dots = charArrayOf('，', ',', '。', '！', '？','"', '；', ';', '!', '?','.')
    private lateinit var voiceList: List<Voice>

    init {
        // Engine id passed to the preference reads and writes and to listener callbacks, so this
        // engine's voice and speed are stored apart from other engines.
        ttsType = 5
        val cachedVoiceJson = appContext.cachedTtsVoiceJson()
        logTtsSynth("[微软Edge] init cachedVoiceJsonBlank=${cachedVoiceJson.isNullOrBlank()} edgeHost=$edgeHost")
        // voiceList stays uninitialized when the cached voice JSON is blank, and is then loaded
        // by the first voice lookup.
        if (!cachedVoiceJson.isNullOrBlank()) {
            voiceList = TTSVoice.provides()
            logTtsSynth("[微软Edge] voiceListSize=${voiceList.size}")
        } else {
            logTtsSynth("[微软Edge] skip voiceList load: cachedVoiceJson is blank")
        }
    }

    /**
     * Prefetched PCM of the next page, set by fetchNextPageAudio and consumed once by
     * onReadComplete, which nulls it after handing it to the player.
     */
    internal var nextAudioData: ByteArray? = null
    /**
     * Path of the prefetched next-page PCM. When it is non-blank, startReading takes its next-page
     * branch instead of starting from the current page.
     */
    internal var nextPlayPath: String = ""

    private fun findFirstSentence(content: String): String {
        if (content.length <= 50) {
            return content
        } else {
            val dot1: Char = ','
            val dot2: Char = '。'
            val dot3: Char = '！'
            val dot4: Char = '？'
            val dot5: Char = '；'
            val dot6: Char = ';'
            val dot7: Char = '!'
            val dot8: Char = '?'
            val dot9: Char = '.'
            val dots = charArrayOf(dot1, dot2, dot3, dot4, dot5, dot6, dot7, dot8, dot9)
            var first50Sentence = ""
            var index = 0
            while (first50Sentence.length <= 50) {
                for (i in dots.indices) {
                    val dot = dots[i]
                    var firstIndex = -1
                    val contentSize = content.length
                    for (j in 0 until contentSize) {
                        if (dot == content[j]) {
                            firstIndex = j
                            break
                        }
                    }
                    index += firstIndex
                    first50Sentence = content.substring(0, index)
                }
            }
            val leftSentence = content.substring(index, content.length)
            return first50Sentence
        }
    }

    /**
     * Returns the voice whose shortName equals the argument, or else the first voice whose locale
     * starts with "en". If neither is found it throws, which escapes from init and setVoicer.
     */
    @SuppressLint("CheckResult")
    private fun findUrlByVoice(voice: String): Voice {
        if (!::voiceList.isInitialized) voiceList = TTSVoice.provides()
        for (voice1 in voiceList){
            if(voice1.shortName == voice){
                return voice1
            }
        }
        for (voice1 in voiceList){
            if(voice1.locale.startsWith("en")){
                return voice1
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    private fun getDownloadVoiceDir(): String = appStoragePaths.downloadVoiceDir()

    /**
     * Returns the zero-based position of the first punctuation character, or -1 for blank text or
     * text without one. Example: "ab，cd" gives 2, because index is incremented before the check
     * and 1 is then subtracted.
     */
    private fun getFirstSentenceIndexFromContent(content: String): Int {
        if (content.isBlank()) {
            return -1
        }
        var index = 0
        content.forEach {
            index++
            if (isDot(it)) {
                return index - 1
            }
        }
        return -1
    }

    /**
     * Joins "@"-separated segments until the first part passes 50 characters; the rest goes to
     * firstPageLeftContent. Example: segments of 30, 30 and 40 characters give a 60-character
     * first part and a 40-character remainder. When nextPageContent is null, nothing is moved.
     */
    private fun getFirstTtsContent(content: String):String{
        val split = content.split("@")
        val first = StringBuilder()
        val left = StringBuilder()
        split.forEach { item ->
            if (first.length <= 50) {
                first.append(item.trim())
            } else {
                left.append(item.trim())
            }
        }
        // When the current page does not end on punctuation, the next page's leading text up to
        // its first punctuation is moved onto the remainder. Example: a next page of "abc。def"
        // gives firstSentenceIndex 3, so "abc" is appended to the remainder and the next page
        // becomes "。def".
        if (!isLastLetterDot(content) && nextPageContent != null) {
            val firstSentenceIndexFromContent = getFirstSentenceIndexFromContent(nextPageContent!!)
            if (firstSentenceIndexFromContent != -1) {
                val part = left.toString() + nextPageContent!!.substring(0, firstSentenceIndexFromContent)
                firstPageLeftContent = part
                nextPageContent = nextPageContent!!.substring(firstSentenceIndexFromContent)
            } else {
                firstPageLeftContent = left.toString()
            }
        } else {
            firstPageLeftContent = left.toString()
        }

        // The trailing text after the next page's last punctuation is cut off into lastSentence,
        // so it can be prepended to the page after it. Example: "ab。cd" keeps "ab" and moves "。cd"
        // into lastSentence.
        lastSentence = if (nextPageContent != null && !isLastLetterDot(nextPageContent!!)) {
            val lastSentenceIndex = getLastSentenceIndex(nextPageContent!!)
            if (lastSentenceIndex != -1) {
                val s = nextPageContent!!.substring(lastSentenceIndex)
                nextPageContent = nextPageContent!!.substring(0, lastSentenceIndex)
                s
            } else {
                ""
            }
        } else {
            ""
        }
        // The first part is sent as its own request so that playback can start before the longer
        // remainder is synthesized.
        return first.toString()
    }

    /**
     * Starts the first synthesis request and shows the loading view on subscribe. Failures of the
     * Rx chain go to onFirstTtsContentError, which calls this method again with the same text.
     */
    @SuppressLint("CheckResult")
    internal fun getFirstTtsContentUrl(content: String?) {
        LogUtils.logD(TAG, "第一次合成内容：$content")
        val shortName = if (::currVoice.isInitialized) currVoice.shortName else "uninitialized"
        logTtsSynth(
            "[微软Edge] 第一次合成 voice=${voice} shortName=$shortName" +
                " contentLen=${content?.length} retry=$firstTtsRetryCount"
        )
        io.reactivex.Observable.just("").map {
            fetchFirstTtsAudio(content, it)
        }.compose(RxUtils.rxSchedulerHelper()).subscribeTo(
            onError = { throwable ->
                onFirstTtsContentError(content, throwable)
            },
            onSubscribe = {
                firstDisposable = it
                disposables.add(it)
                listener?.showLoadingView()
            },
        )
    }

    /**
     * Starts the next-page prefetch and records the subscription so stopReading can cancel it.
     * Errors retry through onNextPageTtsError.
     */
    @SuppressLint("CheckResult")
    internal fun getNextPageTtsUrl(content: String?) {
        io.reactivex.Observable.just("").map {
            fetchNextPageAudio(content, it)
        }.compose(RxUtils.rxSchedulerHelper()).subscribeTo(
            onError = {throwable->
                onNextPageTtsError(content, throwable)
            },
            onSubscribe = {
                nextDisposable = it
                disposables.add(it)
            },
        )
    }

    private fun getLastSentence(content: String): String {
        if (content.isBlank()) {
            return content
        }
        dots.forEach {
            var dotIndex = -1
            val contentSize = content.length - 1
            for (j in contentSize downTo 0) {
                if (it == content[j]) {
                    dotIndex = j
                    break
                }
            }
            if (dotIndex != -1) {
                return content.substring(dotIndex)
            }
        }

        return ""
    }

    /**
     * Position of the last punctuation character, or -1; callers cut the text at this index, so
     * the punctuation itself starts the carried-over tail.
     */
    private fun getLastSentenceIndex(content: String): Int {
        if (content.isBlank()) {
            return -1
        }
        for (j in content.length - 1 downTo 0) {
            if (isDot(content[j])) {
                return j
            }
        }
        return -1
    }

    /**
     * Disposes any earlier remainder request before subscribing, so at most one
     * firstLeftDisposable is live. Retries from onTtsError pass through here too.
     */
    @SuppressLint("CheckResult")
    internal fun getTtsUrl(content: String?) {
        firstLeftDisposable?.dispose()
        LogUtils.logD(TAG, "合成内容：$content")
        io.reactivex.Observable.just("").map {
            fetchTtsAudio(content, it)
        }.compose(RxUtils.rxSchedulerHelper()).subscribeTo(
            onError = {throwable->
                onTtsError(content, throwable)
            },
            onSubscribe = {
                firstLeftDisposable = it
                disposables.add(it)
            },
        )
    }

    /**
     * Example: a speed of 62 maps to "+25%", while 60 falls to the else branch and plays at normal
     * rate.
     */
    private fun getSpeed(speed: Int): String {
        return when (speed) {
            25 -> "-50%"
            38 -> "-25%"
            50 -> "+0%"
            62 -> "+25%"
            75 -> "+50%"
            100 -> "+100%"
            else -> "+0%"
        }
    }

    private fun isDot(c: Char): Boolean{
        dots.forEach {
            if (it == c){
                return true
            }
        }
        return false
    }
    /**
     * Empty text counts as ending on punctuation, so empty content is treated as complete and
     * nothing is split or carried over from it.
     */
    private fun isLastLetterDot(content: String): Boolean {
        if (content.isEmpty()) {
            return true
        }
        return isDot(content[content.length - 1])
    }

    // 去掉前 44 字节的头部
    internal fun subBytes(src: ByteArray): ByteArray {
        // Copies src[44 until size] into a new array. Example: a 100-byte input gives 56 bytes,
        // starting with src[44].
        val endIndex = 44
        val size = src.size - endIndex
        val result = ByteArray(size)
        val length = src.size
        for (i in endIndex until length) {
            result[i - endIndex] = src[i]
        }
        return result
    }

    /**
     * Clearing nextPlayPath makes the next startReading begin from the current page rather than
     * from a prefetched page.
     */
    override fun deInit() {
        nextPlayPath = ""
        stopReading(true)
    }

    override fun detachView() {
        super.detachView()
        deInit()
    }

    /**
     * Order matters: the directory is created and the voice, speed and player are set up before
     * startReading fires a request that uses them.
     */
    override fun init() {
        val dir = File(getDownloadVoiceDir())
        if (!dir.exists()) {
            dir.mkdir()
        }
        voice = readPreferences.getTtsReadVoicer(ttsType)
        currVoice = findUrlByVoice(voice)
        speed = readPreferences.getTtsReadSpeed(ttsType)
        logTtsSynth(
            "[微软Edge] start voice=${voice} shortName=${currVoice.shortName} locale=${currVoice.locale}" +
                " name=${currVoice.name} speed=$speed"
        )
        audioPlayer = AudioPlayer(24000, object : AudioPlayer.onReadCompleteListener {
            override fun onReadComplete() {

            }

            // Called when the player finishes a clip; path is the path that was handed to
            // setAudioData along with that clip.
            override fun onReadComplete(path: String) {
                if (!nextPageContent.isNullOrBlank()) {
                    // If the next page has content but its prefetch has not arrived yet, nothing
                    // happens here.
                    if (nextAudioData != null) {
                        File(path).delete()
                        LogUtils.logD(TAG, "跳转下一页")
                        isSpeaking = false
                        audioPlayer?.setAudioData(nextAudioData, nextPlayPath)
                        nextAudioData = null
                        // isSpeaking is cleared while the prefetched page is swapped in and set
                        // again only after the listener has been told the page is done.
                        handle.post {
                            listener?.onTTSReadComplete(ttsType)
                            isSpeaking = true
                        }
                    }
                } else {
                    // With no next page, reading ends: the prefetch path is cleared and the
                    // listener is notified directly, without going through handle.
                    LogUtils.logD(TAG, "下一页为空")
                    File(path).delete()
                    nextPlayPath = ""
                    isSpeaking = false
                    listener?.onTTSReadComplete(ttsType)
                }
            }
        })
        startReading()
    }

    override fun isPlaying(): Boolean {
        return isPlaying
    }

    override fun isSpeaking(): Boolean {
        return false
    }

    /**
     * Only acts while playing and not already paused, so repeated calls do not send duplicate
     * onTtsPaused events; resumeReading mirrors this check.
     */
    override fun pauseReading() {
        if (isPlaying && !isPaused) {
            isPaused = true
            audioPlayer?.pauseReading()
            listener?.onTtsPaused()
        }
    }

    override fun resumeReading() {
        if (isPlaying && isPaused) {
            isPaused = false
            audioPlayer?.resumeReading()
            listener?.onTtsPlaying()
        }
    }

    /**
     * Order: deInit stops everything, then the speed is saved and the page texts are reloaded
     * before init restarts synthesis. nextPageContent is fetched again because getFirstTtsContent
     * and startReading trim it in place.
     */
    override fun setSpeed(speed: Int) {
        deInit()
        readPreferences.saveTtsReadSpeed(ttsType, speed)
        this.speed = speed
        isSpeaking = false
        updateContent()
        // "@" separators are stripped here, so only currPageContent goes through the split in
        // getFirstTtsContent.
        nextPageContent = listener?.getNextPageContent()?.replace("@", "")
        nextPlayPath = ""
        nextAudioData = null
        init()
    }

    override fun setVoicer(voicer: String?) {
        deInit()
        voice = voicer ?: ""
        // Resolved before the preference is saved; an unknown name falls back to an English voice,
        // but the name as given is still stored.
        currVoice = findUrlByVoice(voice)
        readPreferences.saveTtsReadVoicer(ttsType, voicer ?: "")
        isSpeaking = false
        updateContent()
        nextPageContent = listener?.getNextPageContent()?.replace("@", "")
        nextPlayPath = ""
        nextAudioData = null
        init()
    }

    override fun startReading() {
        // A blank nextPlayPath means nothing is prefetched, so reading starts from the current
        // page.
        if (nextPlayPath.isBlank()) {
            if (currPageContent.isNullOrBlank()) {
                return
            }
            // Pages of up to 100 characters are synthesized in one request with no remainder;
            // firstPageLeftContent keeps its earlier value, which deInit and stopReading clear to
            // "".
            if (currPageContent!!.length <= 100) {
                lastSentence = ""
                getFirstTtsContentUrl(currPageContent!!)
                return
            }
            val content = getFirstTtsContent(currPageContent!!)
            getFirstTtsContentUrl(content)
        } else {
            if (nextPageContent.isNullOrBlank()) {
                lastSentence = ""
                nextPlayPath = ""
            } else {
                // The tail carried from the previous page is prepended, and the new trailing
                // partial sentence is cut off again for the page after this one.
                nextPageContent = lastSentence + nextPageContent
                lastSentence = if (!isLastLetterDot(nextPageContent!!)) {
                    val lastSentenceIndex = getLastSentenceIndex(nextPageContent!!)
                    if (lastSentenceIndex != -1) {
                        val s = nextPageContent!!.substring(lastSentenceIndex)
                        nextPageContent = nextPageContent!!.substring(0, lastSentenceIndex)
                        s
                    } else {
                        ""
                    }
                } else {
                    ""
                }
                getNextPageTtsUrl(nextPageContent)
            }
        }
    }

    /**
     * Tears down in order: player, pending Rx requests, state flags, queued main-thread callbacks,
     * and finally the whole download directory, including any prefetched PCM.
     */
    override fun stopReading(isNormal: Boolean) {
        audioPlayer?.stop()
        firstPageLeftContent = ""
        disposables.forEach { it.dispose() }
        disposables.clear()
        isSpeaking = false
        isPlaying = false
        firstDisposable?.dispose()
        nextDisposable?.dispose()
        firstLeftDisposable?.dispose()
        handle?.removeCallbacksAndMessages(null)
        val dir = File(getDownloadVoiceDir())
        dir.deleteRecursively()
    }

    /**
     * Rest of the current page after the first part, set by getFirstTtsContent. The first
     * request's decodeSuccess sends it to getTtsUrl when it is not blank.
     */
    internal var firstPageLeftContent = ""

    // 第一次发起请求进行语音合成
    fun fetchFirstTtsAudio(
        s: String?,
        it: String,
    ): Any {
        // 创建文件夹
        val toPath = getDownloadVoiceDir()
        // Runs inside the Rx map of getFirstTtsContentUrl. The returned value only feeds the map:
        // it is the decode result, or Unit when no file was produced.
        FileIoUtils.createOrExistsDir(File(toPath))
        // currentTimeMillis names the output file, so each request writes to a new file; the
        // 15-second connect timeout applies to each attempt.
        val tts = TTS(currVoice, s).findHeadHook()
        firstTts =
            tts.isRateLimited(true).fileName(System.currentTimeMillis().toString())
                .voiceRate(getSpeed(speed)).connectTimeout(1000 * 15)
                .overwrite(true).formatMp3().storage(getDownloadVoiceDir())
        // trans() yields the name of the written file within the storage directory; a null or
        // blank result is handled as a failed request and retried.
        val trans = firstTts?.trans()
        if (!trans.isNullOrBlank()) {
            val decode = AudioDecode()
            val file = File(getDownloadVoiceDir(), trans)
            // The PCM file sits next to the MP3 and uses its base name with a .pcm extension.
            val pcmPath = getDownloadVoiceDir() + File.separator + FileIoUtils.getFileName(file.nameWithoutExtension) + ".pcm"
            return decode.convertMusicFileToPcmFile(
                file.path,
                pcmPath, object : DecodeOperateInterface {
                    override fun updateDecodeProgress(decodeProgress: Int) {}

                    override fun decodeSuccess() {
                        // On success the retry count is reset, the loading view is hidden and the
                        // PCM bytes start playing; both temporary files are then deleted.
                        firstTtsRetryCount = 0
                        isPlaying = true
                        listener?.onTtsPlaying()
                        isSpeaking = true
                        listener?.hideLoadingView()
                        audioPlayer?.setAudioData(FileIoUtils.getContent(pcmPath), file.path)
                        file.delete()
                        File(pcmPath).delete()
                        // Chains the next request: the page remainder if there is one, otherwise a
                        // next-page prefetch. Playback and the following synthesis therefore
                        // overlap.
                        if (firstPageLeftContent.isNotBlank()) {
                            getTtsUrl(firstPageLeftContent)
                        } else {
                            if (!nextPageContent.isNullOrBlank()) {
                                getNextPageTtsUrl(nextPageContent)
                            }
                        }
                    }

                    override fun decodeFail() {
                        logTtsSynth(
                            "[微软Edge] 第一次合成转码失败 voice=${voice} retry=$firstTtsRetryCount"
                        )
                        // At three retries the error is reported with code 0 and no further
                        // request is made; otherwise the same text is requested again.
                        if (firstTtsRetryCount == 3) {
                            listener?.hideLoadingView()
                            listener?.onTTSInitError(ttsType, 0, "请求失败")
                            showShortToast("请求失败：0")
                        } else {
                            LogUtils.logD(TAG, "第一次请求合成失败：请求次数$firstTtsRetryCount")
                            firstTtsRetryCount++
                            getFirstTtsContentUrl(s)
                        }
                    }
                })
        } else {
            // A blank file name from trans() follows the same retry rule as a failed decode.
            logTtsSynth(
                "[微软Edge] 第一次请求合成失败：trans()返回空文件名 voice=${voice} retry=$firstTtsRetryCount"
            )
            LogUtils.logD(TAG, "第一次请求合成失败：")
            if (firstTtsRetryCount == 3) {
                listener?.hideLoadingView()
                listener?.onTTSInitError(ttsType, 0, "请求失败")
                showShortToast("请求失败：0")
            } else {
                LogUtils.logD(TAG, "第一次请求合成失败：请求次数$firstTtsRetryCount")
                firstTtsRetryCount++
                getFirstTtsContentUrl(s)
            }
        }
        return Unit
    }

    // 获取下一页的语音合成
    fun fetchNextPageAudio(
        s: String?,
        it: String,
    ): Any {
        // 创建文件夹
        val toPath = getDownloadVoiceDir()
        FileIoUtils.createOrExistsDir(File(toPath))
        // Same request settings as the first request; only the target TTS field differs.
        nextTts = TTS(currVoice, s).findHeadHook()
            .isRateLimited(true)
            .voiceRate(getSpeed(speed))
            .connectTimeout(1000 * 15)
            .fileName(System.currentTimeMillis().toString())
            .overwrite(true).formatMp3().storage(getDownloadVoiceDir())

        val trans = nextTts?.trans()
        if (!trans.isNullOrBlank()) {
            val decode = AudioDecode()
            val file = File(getDownloadVoiceDir(), trans)
            val pcmPath = getDownloadVoiceDir() + File.separator + FileIoUtils.getFileName(file.nameWithoutExtension) + ".pcm"
            return decode.convertMusicFileToPcmFile(
                file.path,
                pcmPath, object : DecodeOperateInterface {
                    override fun updateDecodeProgress(decodeProgress: Int) {}

                    // The PCM file is kept on disk and its path and bytes are held for
                    // onReadComplete, which plays them when the current clip ends.
                    override fun decodeSuccess() {
                        nextPageRetryCount = 0
                        file.delete()
                        nextPlayPath = pcmPath
                        nextAudioData = FileIoUtils.getContent(pcmPath)
                    }

                    // After three retries the failure is reported and the prefetch stops;
                    // otherwise the same next-page text is requested again.
                    override fun decodeFail() {
                        // 转码失败
                        if (nextPageRetryCount == 3) {
                            listener?.hideLoadingView()
                            listener?.onTTSInitError(ttsType, 0, "请求失败")
                            showShortToast("请求失败：")
                        } else {
                            LogUtils.logD(TAG, "请求下一页内容失败：请求次数$nextPageRetryCount")
                            nextPageRetryCount++
                            getNextPageTtsUrl(s)
                        }
                    }
                })
        } else {
            LogUtils.logD(TAG, "请求下一页内容失败：")
            if (nextPageRetryCount == 3) {
                listener?.hideLoadingView()
                listener?.onTTSInitError(ttsType, 0, "请求失败")
                showShortToast("请求失败：")
            } else {
                LogUtils.logD(TAG, "请求下一页内容失败：请求次数$nextPageRetryCount")
                nextPageRetryCount++
                getNextPageTtsUrl(s)
            }
        }
        return Unit
    }

    // 请求合成剩余内容
    fun fetchTtsAudio(
        s: String?,
        it: String,
    ): Any {
        // 创建文件夹
        val toPath = getDownloadVoiceDir()
        FileIoUtils.createOrExistsDir(File(toPath))
        // Synthesizes the remainder of the first page, which firstPageLeftContent supplied through
        // getTtsUrl.
        firstLeftTts = TTS(currVoice, s).findHeadHook()
            .isRateLimited(true).voiceRate(getSpeed(speed))
            .connectTimeout(1000 * 15).fileName(System.currentTimeMillis().toString())
            .overwrite(true).formatMp3().storage(getDownloadVoiceDir())
        val trans = firstLeftTts?.trans()
        if (!trans.isNullOrBlank()) {
            // The retry count is reset as soon as a file name comes back, even before decoding
            // succeeds.
            ttsRetryCount = 0
            val decode = AudioDecode()
            val file = File(getDownloadVoiceDir(), trans)
            val pcmPath = getDownloadVoiceDir() + File.separator + FileIoUtils.getFileName(file.nameWithoutExtension) + ".pcm"
            return decode.convertMusicFileToPcmFile(file.path,
                pcmPath, object : DecodeOperateInterface {
                    override fun updateDecodeProgress(decodeProgress: Int) {}

                    override fun decodeSuccess() {
                        // If the PCM cannot be read, the method returns early: nothing is played
                        // and no next-page prefetch is chained.
                        val audioData = FileIoUtils.getContent(pcmPath) ?: return

                        // The first 44 bytes are dropped with subBytes before the data goes to the
                        // player; the first request and the prefetch hand over the whole file.
                        audioPlayer?.setAudioData(
                            subBytes(audioData),
                            pcmPath
                        )
                        File(pcmPath).delete()
                        file.delete()
                        // The next page is prefetched only after the remainder has been handed to
                        // the player.
                        if (!nextPageContent.isNullOrBlank()) {
                            getNextPageTtsUrl(nextPageContent)
                        }
                    }

                    override fun decodeFail() {
                        // 转码失败
                        if (ttsRetryCount == 3) {
                            listener?.hideLoadingView()
                            listener?.onTTSInitError(ttsType, 0, "请求失败")
                            showShortToast("请求失败：")
                        } else {
                            LogUtils.logD(TAG, "请求合成剩余内容失败：请求次数$ttsRetryCount")
                            ttsRetryCount++
                            getTtsUrl(s)
                        }
                    }
                })
        } else {
            LogUtils.logD(TAG, "请求合成剩余内容失败：")
            // Same three-retry limit as the decode failure above, retried through getTtsUrl.
            if (ttsRetryCount == 3) {
                listener?.hideLoadingView()
                listener?.onTTSInitError(ttsType, 0, "请求失败")
                showShortToast("请求失败：")
            } else {
                LogUtils.logD(TAG, "请求合成剩余内容失败：请求次数$ttsRetryCount")
                ttsRetryCount++
                getTtsUrl(s)
            }
        }
        return Unit
    }

    /**
     * Handles errors from the Rx chain of the first request; unlike decode failures, the final
     * report uses code -1 and includes the exception message.
     */
    @SuppressLint("CheckResult")
    fun onFirstTtsContentError(content: String?, throwable: Throwable)
    {
        logTtsSynthError(
            "[微软Edge] 第一次请求合成失败 voice=${voice} retry=$firstTtsRetryCount",
            throwable
        )
        LogUtils.logD(TAG, "第一次请求合成失败：${throwable.message}")
        if (firstTtsRetryCount == 3) {
            listener?.hideLoadingView()
            listener?.onTTSInitError(ttsType, -1, throwable.message)
            showShortToast("请求失败：${throwable.message}")
        } else {
            LogUtils.logD(TAG, "第一次请求合成失败：请求次数$firstTtsRetryCount")
            firstTtsRetryCount++
            getFirstTtsContentUrl(content)
        }
    }

    /**
     * Handles errors from the Rx chain of the next-page prefetch; the final report uses code -1,
     * and the toast shows the exception message.
     */
    @SuppressLint("CheckResult")
    fun onNextPageTtsError(content: String?, throwable: Throwable)
    {
        logTtsSynthError(
            "[微软Edge] 请求下一页内容失败 voice=${voice} retry=$nextPageRetryCount",
            throwable
        )
        LogUtils.logD(TAG, "请求下一页内容失败：${throwable.message}")
        if (nextPageRetryCount == 3) {
            listener?.hideLoadingView()
            listener?.onTTSInitError(ttsType, -1, "请求失败")
            showShortToast("请求失败：${throwable.message}")
        } else {
            LogUtils.logD(TAG, "请求下一页内容失败：请求次数$nextPageRetryCount")
            nextPageRetryCount++
            getNextPageTtsUrl(content)
        }
    }

    /**
     * Handles errors from the Rx chain of the remainder request, with the same three-retry limit
     * and -1 code as the other handlers.
     */
    @SuppressLint("CheckResult")
    fun onTtsError(content: String?, throwable: Throwable)
    {
        logTtsSynthError(
            "[微软Edge] 请求合成剩余内容失败 voice=${voice} retry=$ttsRetryCount",
            throwable
        )
        LogUtils.logD(TAG, "请求合成剩余内容失败：${throwable.message}")
        if (ttsRetryCount == 3) {
            listener?.hideLoadingView()
            listener?.onTTSInitError(ttsType, -1, "请求失败")
            showShortToast("请求失败：${throwable.message}")
        } else {
            LogUtils.logD(TAG, "请求合成剩余内容失败：请求次数$ttsRetryCount")
            ttsRetryCount++
            getTtsUrl(content)
        }
    }

    companion object {
        // Static entries for DispatchingCallback's Rx map kinds 18 to 20: apply the presenter
        // action to the value.
        @JvmStatic
        fun mapVoices(target: Function1<Any?, Any?>, value: Any?): Any? = target(value)

        /**
         * Same passthrough as mapVoices: target is applied to value and its result returned
         * unchanged.
         */
        @JvmStatic
        fun mapSpeech(target: Function1<Any?, Any?>, value: Any?): Any? = target(value)

        @JvmStatic
        fun mapSpeechResult(target: Function1<Any?, Any?>, value: Any?): Any? = target(value)
    }
}
