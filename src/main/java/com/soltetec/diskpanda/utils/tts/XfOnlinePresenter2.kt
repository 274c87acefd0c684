/*
 * Reads book pages aloud by sending text to a network synthesis endpoint picked by the selected
 * voice, downloading the returned audio, decoding it to PCM and handing it to an AudioPlayer. For
 * a new page it synthesizes a short opening chunk first, then the rest of that page, then
 * prefetches the next page, each request started from the previous one's decode success. Text is
 * cut at punctuation: the page remainder borrows the next page's opening fragment, and the next
 * page's unfinished tail waits in lastSentence for the page after it. The player's completion
 * listener swaps in prefetched audio, and voice or speed changes stop everything, save the setting
 * and call init() again.
 */
package com.soltetec.diskpanda.utils.tts

import android.os.Handler
import android.os.Looper
import androidx.media3.common.util.RequestCallHelpers
import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.utils.Constant
import com.android.read.utils.SettingManager
import com.soltetec.diskpanda.http.Http
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.LogUtils
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.platform.tts.decode.AudioDecode
import com.soltetec.diskpanda.platform.tts.decode.DecodeOperateInterface
import io.reactivex.disposables.Disposable
import java.io.File
import okhttp3.Request

/**
 * 每次发音前请求合成接口
 */
class XfOnlinePresenter2 : AbsTTSPresenter() {
    /**
     * Voice key sent as the key parameter of every synthesis request and used to pick ttsUrl;
     * loaded from SettingManager in init() and replaced by setVoicer.
     */
    private var voice = ""
    /**
     * Speed parameter sent with each request; 50 holds only until init() reads the saved value for
     * this ttsType.
     */
    private var speed = 50
    /**
     * Recreated by every init() call; each decoded clip is passed to it with setAudioData, and its
     * completion listener drives moving on to the next page.
     */
    private var audioPlayer: AudioPlayer? = null

    private var isFirst = true
    /**
     * PCM bytes of the prefetched next page, filled by getNextPageTtsUrl's decodeSuccess and
     * consumed and cleared in the player's onReadComplete(path); while it is null, that callback
     * does nothing for a non-blank next page.
     */
    private var nextAudioData: ByteArray? = null
    /**
     * Path of the prefetched next-page PCM file. A non-blank value makes startReading continue
     * with nextPageContent instead of synthesizing currPageContent from the start, which is why
     * deInit, setVoicer and setSpeed blank it.
     */
    private var nextPlayPath = ""
    /**
     * Every subscription made by the three request methods, disposed together in stopReading.
     */
    private val disposables = mutableListOf<Disposable>()
    /**
     * One retry counter per request kind: a failure while the counter is below 3 increments it and
     * repeats the request, a failure at 3 reports onTTSInitError, so at most four attempts are
     * made; a counter returns to 0 only after a success.
     */
    private var firstTtsRetryCount = 0
    private var ttsRetryCount = 0
    private var nextPageRetryCount = 0
    /**
     * Text of the current page left after the first chunk, plus the fragment borrowed from the
     * start of the next page; getFirstTtsContentUrl synthesizes it right after the first chunk
     * decodes, and stopReading clears it.
     */
    private var firstPageLeftContent = ""
    /**
     * Tail of the next page from its last punctuation mark on, held back from that page's request
     * and prepended to the following page in startReading.
     */
    private var lastSentence = ""
    /**
     * Handles of the latest first-chunk, next-page and page-remainder requests, disposed in
     * stopReading; getTtsUrl also disposes its previous handle before starting a new request.
     */
    private var firstDisposable: Disposable? = null
    private var nextDisposable: Disposable? = null

    private var firstLeftDisposable: Disposable? = null
    /**
     * Synthesis endpoint for the current voice, "" when findUrlByVoice finds no match.
     */
    private var ttsUrl: String = ""
    /**
     * Parsed from the stored voice list in the init block; findUrlByVoice checks isInitialized
     * before reading it.
     */
    private lateinit var voiceList: MutableList<TtsNameKey>

    /**
     * Returns "" when no entry matches the key. voiceList is set only when the stored preference
     * is non-blank. Otherwise it stays unset and this returns "".
     */
    private fun findUrlByVoice(voice: String): String {
        if (!::voiceList.isInitialized) {
            return ""
        }
        // Linear scan where the first entry with a matching key wins; a null url on that entry
        // also yields "".
        for (voiceItem in voiceList) {
            if (voiceItem.key == voice) {
                return voiceItem.url.orEmpty()
            }
        }
        return ""
    }

    /**
     * Runs at construction, before the dots and handle properties further down are initialized, so
     * code that reads them must not be called from here. ttsType is set first because every
     * SettingManager read and listener callback passes it.
     */
    init {
        ttsType = 5
        val voices = SPStaticUtils.getString("xf_tts_voice")
        if (voices != null && voices.isNotBlank()) {
            voiceList = JSON.parseArray(voices, TtsNameKey::class.java)
        }
    }


    /**
     * 按标点截取开头超过50字的内容
     */
    private fun findFirstSentence(content: String): String {
        if (content.length <= 50) {
            return content
        }
        // This local set of marks lacks the full-width comma and the double quote that the
        // class-level dots array holds.
        val dots = charArrayOf(',', '。', '！', '？', '；', ';', '!', '?', '.')
        var tempContent = ""
        var index = 0
        while (tempContent.length <= 50) {

            for (i in dots.indices) {
                val c = dots[i]
                index += content.indexOfFirst { it == c }
                tempContent = content.substring(0, index)
            }

        }
        content.substring(index, content.length)

        return tempContent
    }

    //获取第一段内容，后续断句
    private fun getFirstTtsContent(content: String): String {
        // Segments are separated by @, trimmed and joined with no separator. A segment joins the
        // first chunk while the chunk is still at most 50 characters, so the chunk can overshoot
        // by one segment: segments of 30, 30 and 20 characters give a 60-character chunk and leave
        // the 20 for the remainder.
        val contents = content.split("@")
        val firstContent = StringBuilder()
        val nextPageFirstSentence = StringBuilder()
        contents.forEach { content ->
            if (firstContent.length <= 50) {
                firstContent.append(content.trim())
            } else {
                nextPageFirstSentence.append(content.trim())
            }

        }
        // Here content is the whole page parameter, not the lambda's segment. If the page ends
        // mid-sentence, the next page's text up to its first mark finishes the sentence in the
        // remainder: for next page "ab.cd", "ab" is appended and nextPageContent becomes ".cd", so
        // the mark stays with the next page.
        if (!isLastLetterDot(content)) {
            val firstSentenceIndex = getFirstSentenceIndexFromContent(nextPageContent)
            if (firstSentenceIndex != -1) {
                nextPageFirstSentence.append(nextPageContent.substring(0, firstSentenceIndex))
                firstPageLeftContent = nextPageFirstSentence.toString()
                nextPageContent = nextPageContent.substring(firstSentenceIndex)
            } else {
                // The next page has no punctuation, so nothing is borrowed and nextPageContent
                // stays whole.
                firstPageLeftContent = nextPageFirstSentence.toString()
            }
        } else {
            firstPageLeftContent = nextPageFirstSentence.toString()
        }

        //断句整理最后一部分
        if (!isLastLetterDot(nextPageContent)) {
            val lastSentenceIndex = getLastSentenceIndex(nextPageContent)
            if (lastSentenceIndex != -1) {
                lastSentence = nextPageContent.substring(lastSentenceIndex)
                nextPageContent = nextPageContent.substring(0, lastSentenceIndex)
            }else{
                lastSentence=""
            }
        }else{
            lastSentence=""
        }

        // Only the first chunk is returned; the remainder and both cuts reach callers through
        // fields.
        val convertResult = firstContent.toString()
        return convertResult
    }

    private fun isLastLetterDot(content: String): Boolean {
        // Empty text counts as ending on punctuation, so callers skip the cutting step for it.
        if (content.isEmpty()) {
            return true
        }
        return isDot(content[content.length - 1])
    }

    /**
     * Checks against the class-level dots array, which includes the full-width comma and the
     * double quote.
     */
    private fun isDot(c: Char): Boolean {
        for (d in dots) {
            if (d == c) {
                return true
            }
        }
        return false
    }


    /**
     * Index of the first punctuation mark, or -1 when content is blank or has none;
     * getFirstTtsContent uses it to borrow the next page's first fragment.
     */
    private fun getFirstSentenceIndexFromContent(content: String): Int {
        if (content.isBlank()) {
            return -1
        }
        content.toCharArray().forEachIndexed { index, c ->
            if (isDot(c)) {
                return index
            }
        }
        return -1
    }

    /**
     * Scans backwards for the last punctuation mark, returning -1 for blank text or no mark; the
     * index found is where lastSentence starts.
     */
    private fun getLastSentenceIndex(content: String): Int {
        if (content.isBlank()) {
            return -1
        }
        for (i in content.length - 1 downTo 0) {
            if (isDot(content[i])) {
                return i
            }
        }
        return -1

    }

    /**
     * Tries the marks in dots order and, for the first mark present anywhere, returns from its
     * last occurrence to the end, so mark order decides, not position: "a。b，c" gives "，c" and
     * "a，b。c" gives "，b。c". Blank text comes back unchanged; text with no mark gives "".
     */
    private fun getLastSentence(content: String): String {
        if (content.isBlank()) {
            return content
        }
        dots.forEach { c ->
            for (i in content.length - 1 downTo 0) {
                if (c == content[i]) {
                    return content.substring(i)
                }
            }
        }
        return ""
    }

    /**
     * Initialized only when construction reaches this line, after the init block; the text-cutting
     * helpers run later and can read it.
     */
    private val dots = charArrayOf('，', ',', '。', '！', '？', '"', '；', ';', '!', '?', '.')

    override fun init() {
        // mkdir creates only the last directory level; the download code also calls
        // FileUtils.createOrExistsDir before writing.
        val dir = File(Constant.DIR_DOWNLOAD_VOICE)
        if (!dir.exists()) {
            dir.mkdir()
        }
        // Voice and speed are read again from SettingManager on every init(), so setVoicer and
        // setSpeed must save their value before calling it.
        voice =
            SettingManager.getInstance().getTTSReadVoicer(ttsType)
        ttsUrl = findUrlByVoice(voice)
        speed =
            SettingManager.getInstance().getTTSReadSpeed(ttsType)
        // A new player per init(); its listener decides what happens when a clip finishes.
        audioPlayer = AudioPlayer(16000,
            object : AudioPlayer.onReadCompleteListener {
                override fun onReadComplete() {
                }

                override fun onReadComplete(path: String) {
                    //如果没有下一页就回调列表
                    if (nextPageContent.isNullOrBlank()) {
                        LogUtils.logD(TAG, "下一页为空")
                        File(path).delete()
                        nextPlayPath = ""
                        isSpeaking = false
                        listener?.onTTSReadComplete(ttsType)
                        return
                    }

                    // Prefetched audio is ready: it replaces the finished clip at once, and the
                    // completion report is posted to the main thread through handle, where
                    // isSpeaking is set true again after the callback; stopReading removes a post
                    // that has not run yet.
                    if (nextAudioData != null) {
                        File(path).delete()
                        LogUtils.logD(TAG, "跳转下一页")
                        isSpeaking = false
                        audioPlayer?.setAudioData(
                            nextAudioData,
                            nextPlayPath
                        )
                        nextAudioData = null
                        handle.post {
                            listener?.onTTSReadComplete(ttsType)
                            isSpeaking = true
                        }
                    }
                }
            },
        )
        // Reading starts as soon as the player exists; with nextPlayPath blank this synthesizes
        // currPageContent from its first chunk.
        startReading()
    }

    override fun startReading() {
        // A non-blank nextPlayPath means next-page audio was already prepared, so this continues
        // with the text now held in nextPageContent.
        if (nextPlayPath.isNotBlank()) {//1.已有下一页音频，继续合成下一页
            // Nothing more to read: the carried tail and the path are dropped, so the next call
            // takes the first-synthesis branch.
            if (nextPageContent.isNullOrBlank()) {
                lastSentence = ""
                nextPlayPath = ""
            } else {
                //组合上页尾
                nextPageContent = StringBuilder(lastSentence).append(nextPageContent).toString()
                //判断下一页内容是否是一句话，如果多了取出一句话
                if (!isLastLetterDot(nextPageContent)) {
                    // The previous page's held-back tail is prepended first, then this page's own
                    // unfinished tail is cut off: lastSentence ".cd" and page "ef.gh" give ".cdef"
                    // for the request and carry ".gh" on.
                    val lastSentenceIndex = getLastSentenceIndex(nextPageContent)

                    if (lastSentenceIndex != -1) {
                        lastSentence = nextPageContent.substring(lastSentenceIndex)
                        nextPageContent = nextPageContent.substring(0, lastSentenceIndex)
                    } else {
                        lastSentence = ""
                    }
                } else {
                    lastSentence = ""
                }
                // Only prefetches; the audio is played when the current clip completes.
                getNextPageTtsUrl(nextPageContent)
            }
        } else {//2 无下一页，启动首次合成


            // Blank page: nothing is requested and no state changes.
            if (currPageContent.isNullOrBlank()) {
                return
            }
            // Pages of up to 100 characters go out in one request; longer ones are split so a
            // short first chunk can play while the rest is synthesized.
            if (currPageContent.length <= 100) {
                getFirstTtsContentUrl(currPageContent)
            } else {
                getFirstTtsContentUrl(getFirstTtsContent(currPageContent))
            }

        }
    }

    private fun getNextPageTtsUrl(content: String) {
        // Start time for the duration logged when decoding finishes.
        val start = System.currentTimeMillis()
        // Same request as the other two synthesis methods: POST content, voice key, speed and the
        // user's uid_org to ttsUrl, read the reply as a map and use its path entry as the audio
        // URL. A missing or non-string path makes the cast throw, which reaches the error handler
        // below and is retried like any failure.
        RequestCallHelpers.applySchedulers(
            HttpRequest.post(
                "novel_tts_request",
                ttsUrl
            )
                .param("content", content)
                .param("key", voice)
                .param("speed", speed)
                .param("uid", UserDataHelper.getInstance().userInfo?.uid_org)
                .asRequest()
                .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                .map {
                    val path = it["path"] as String
                    val request = Request.Builder().url(path).build()
                    // execute() blocks the thread running map until the download response arrives.
                    val response = Http.getOkHttpClient().newCall(request).execute()
                    if (response.isSuccessful) {//下载成功
                        nextPageRetryCount = 0
                        FileUtils.createOrExistsDir(File(Constant.DIR_DOWNLOAD_VOICE))
                        val orgFile =
                            File(Constant.DIR_DOWNLOAD_VOICE, FileUtils.getRemoteFileName(path))
                        // If the write fails, nothing is prefetched and this method does not
                        // retry.
                        if (FileUtils.writeFileFromIS(orgFile, response.body?.byteStream())) {
                            //转码
                            val audioDecode = AudioDecode()
                            val pcmPath = Constant.DIR_DOWNLOAD_VOICE + File.separator +
                                    FileUtils.getFileName(orgFile.nameWithoutExtension) +
                                    ".pcm"
                            audioDecode.convertMusicFileToPcmFile(
                                orgFile.path,
                                pcmPath,
                                object : DecodeOperateInterface {
                                    override fun updateDecodeProgress(decodeProgress: Int) {

                                    }

                                    // Only stores the result: nextPlayPath and nextAudioData are
                                    // picked up by the player's onReadComplete when the current
                                    // clip ends, and the PCM file stays on disk until then.
                                    override fun decodeSuccess() {
                                        LogUtils.logD(TAG, (System.currentTimeMillis() - start).toString())
                                        orgFile.delete()
                                        nextPlayPath = pcmPath
                                        nextAudioData = FileUtils.getContent(pcmPath)
                                    }

                                    override fun decodeFail() {
                                        ToastUtils.showShort("语音转码失败")
                                        listener?.onTTSInitError(
                                            ttsType, response.code, "转码失败"
                                        )
                                    }
                                })
                        }
                    } else {
                        LogUtils.logD(TAG, "请求下一页内容失败：${response.code}")
                        response.close()
                        // Non-success status: below 3 the method calls itself again from inside
                        // map; at 3 loading is hidden and the error reported.
                        if (nextPageRetryCount == 3) {
                            listener?.hideLoadingView()
                            listener?.onTTSInitError(
                                ttsType, response.code,
                                "请求失败"
                            )
                            ToastUtils.showShort("请求失败：${response.code}")
                        } else {
                            LogUtils.logD(TAG, "请求下一页内容失败：请求次数$nextPageRetryCount")
                            nextPageRetryCount++
                            getNextPageTtsUrl(content)
                        }
                    }
                    Unit
                },
            "compose(...)"
        ).subscribeTo({ throwable ->
            LogUtils.logD(
                TAG,
                "请求下一页内容失败：${throwable.message}"
            )
            // Errors from the request, the cast or the download share nextPageRetryCount with the
            // status check above.
            if (nextPageRetryCount == 3) {
                listener?.hideLoadingView()
                listener?.onTTSInitError(ttsType, -1, "请求失败")
                ToastUtils.showShort("请求失败：${throwable.message}")
            } else {
                LogUtils.logD(TAG, "请求下一页内容失败：请求次数$nextPageRetryCount")
                nextPageRetryCount++
                getNextPageTtsUrl(content)
            }
        }, onSubscribe = { disposable ->
            nextDisposable = disposable
            disposables.add(disposable)
        })
    }

    /**
     * 合成第一页剩余内容
     */
    private fun getTtsUrl(content: String) {
        // A remainder request still running is cancelled before a new one starts.
        firstLeftDisposable?.dispose()
        LogUtils.logD(
            TAG,
            "合成内容：${content}"
        )
        RequestCallHelpers.applySchedulers(
            HttpRequest.post(
                "novel_tts_request",
                ttsUrl
            )
                .param("content", content)
                .param("key", voice)
                .param("speed", speed)
                .param("uid", UserDataHelper.getInstance().userInfo?.uid_org)
                .asRequest()
                .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                .map {
                    val path = it["path"] as String
                    LogUtils.logD(TAG, path)
                    val request = Request.Builder().url(path).build()
                    val response = Http.getOkHttpClient().newCall(request).execute()
                    if (response.isSuccessful) {//下载成功
                        ttsRetryCount = 0
                        FileUtils.createOrExistsDir(File(Constant.DIR_DOWNLOAD_VOICE))
                        val orgFile =
                            File(Constant.DIR_DOWNLOAD_VOICE, FileUtils.getRemoteFileName(path))
                        if (FileUtils.writeFileFromIS(orgFile, response.body?.byteStream())) {
                            //转码
                            val audioDecode = AudioDecode()
                            val pcmPath = Constant.DIR_DOWNLOAD_VOICE + File.separator +
                                    FileUtils.getFileName(orgFile.nameWithoutExtension) +
                                    ".pcm"
                            // Returning from map once the file is written skips the retry code
                            // below; a failed status or a failed write falls through to it and
                            // counts against ttsRetryCount.
                            return@map audioDecode.convertMusicFileToPcmFile(
                                orgFile.path,
                                pcmPath,
                                object : DecodeOperateInterface {
                                    override fun updateDecodeProgress(decodeProgress: Int) {

                                    }

                                    override fun decodeSuccess() {
                                        // The first 44 bytes of the decoded data are dropped
                                        // through subBytes, unlike the first chunk and the
                                        // next-page audio, which are passed whole.
                                        audioPlayer?.setAudioData(
                                            subBytes(FileUtils.getContent(pcmPath)!!),
                                            pcmPath
                                        )
                                        // Both files are removed once their bytes are handed to
                                        // the player.
                                        File(pcmPath).delete()
                                        orgFile.delete()
                                        // The next-page prefetch starts only after this remainder
                                        // has decoded, so the first chunk, the remainder and the
                                        // next page are requested one after another.
                                        if (nextPageContent?.isNotBlank() == true) {
                                            getNextPageTtsUrl(nextPageContent)
                                        }
                                    }

                                    override fun decodeFail() {
                                        ToastUtils.showShort("语音转码失败")
                                        listener?.onTTSInitError(
                                            ttsType, response.code, "转码失败"
                                        )
                                    }
                                })
                        }
                    }
                    response.close()
                    LogUtils.logD(TAG, "请求合成剩余内容失败：${response.code}")
                    if (ttsRetryCount == 3) {
                        listener?.hideLoadingView()
                        listener?.onTTSInitError(
                            ttsType, response.code,
                            "请求失败"
                        )
                        ToastUtils.showShort("请求失败：${response.code}")
                    } else {
                        LogUtils.logD(TAG, "请求合成剩余内容失败：请求次数$ttsRetryCount")
                        ttsRetryCount++
                        getTtsUrl(content)
                    }
                    Unit
                },
            "compose(...)"
        ).subscribeTo({ throwable ->
            LogUtils.logD(
                TAG,
                "请求合成剩余内容失败：${throwable.message}"
            )
            if (ttsRetryCount == 3) {
                listener?.hideLoadingView()
                listener?.onTTSInitError(ttsType, -1, "请求失败")
                ToastUtils.showShort("请求失败：${throwable.message}")
            } else {
                LogUtils.logD(TAG, "请求合成剩余内容失败：请求次数$ttsRetryCount")
                ttsRetryCount++
                getTtsUrl(content)
            }
        }, onSubscribe = { disposable ->
            firstLeftDisposable = disposable
            disposables.add(disposable)
        })
    }

    /**
     * Synthesizes the opening chunk of a page and, once it decodes, marks reading as started,
     * plays it and launches the rest of the chain. The loading view is shown on subscribe and
     * hidden on success or after the last failed attempt.
     */
    private fun getFirstTtsContentUrl(content: String) {
        LogUtils.logD(
            TAG,
            "第一次合成内容：${content}"
        )
        RequestCallHelpers.applySchedulers(
            HttpRequest.post(
                "novel_tts_request",
                ttsUrl
            )
                .param("content", content)
                .param("key", voice)
                .param("speed", speed)
                .param("uid", UserDataHelper.getInstance().userInfo?.uid_org)
                .asRequest()
                .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                .map {
                    val path = it["path"] as String
                    LogUtils.logD(TAG, path)
                    val request = Request.Builder().url(path).build()
                    val response = Http.getOkHttpClient().newCall(request).execute()
                    if (response.isSuccessful) {//下载成功
                        FileUtils.createOrExistsDir(File(Constant.DIR_DOWNLOAD_VOICE))
                        val orgFile =
                            File(Constant.DIR_DOWNLOAD_VOICE, FileUtils.getRemoteFileName(path))
                        if (FileUtils.writeFileFromIS(orgFile, response.body?.byteStream())) {
                            //转码
                            val audioDecode = AudioDecode()
                            val pcmPath = Constant.DIR_DOWNLOAD_VOICE + File.separator +
                                    FileUtils.getFileName(orgFile.nameWithoutExtension) +
                                    ".pcm"
                            return@map audioDecode.convertMusicFileToPcmFile(
                                orgFile.path,
                                pcmPath,
                                object : DecodeOperateInterface {
                                    override fun updateDecodeProgress(decodeProgress: Int) {

                                    }

                                    override fun decodeSuccess() {

                                        // This counter is reset only here, after decoding, not
                                        // when the download succeeds.
                                        firstTtsRetryCount = 0
                                        isPlaying = true
                                        listener?.onTtsPlaying()
                                        isSpeaking = true
                                        listener?.hideLoadingView()
                                        // The player receives the downloaded file's path, not the
                                        // PCM path, and both files are deleted right after.
                                        audioPlayer?.setAudioData(
                                            FileUtils.getContent(pcmPath),
                                            orgFile.path
                                        )
                                        orgFile.delete()
                                        File(pcmPath).delete()
                                        // This page's remainder goes first; with no remainder the
                                        // next page is prefetched here, otherwise getTtsUrl starts
                                        // it after the remainder decodes.
                                        if (firstPageLeftContent.isNotBlank()) {
                                            getTtsUrl(firstPageLeftContent)
                                        } else {
                                            if (nextPageContent?.isNotBlank() == true) {
                                                getNextPageTtsUrl(nextPageContent)
                                            }
                                        }

                                    }

                                    override fun decodeFail() {
                                        ToastUtils.showShort("语音转码失败")
                                        listener?.onTTSInitError(
                                            ttsType, response.code, "转码失败"
                                        )
                                    }
                                })
                        }
                    }
                    // Failed status or failed write: at 3 the error is reported, below it the
                    // chunk is requested again.
                    response.close()
                    LogUtils.logD(TAG, "第一次请求合成失败：${response.code}")
                    if (firstTtsRetryCount == 3) {
                        listener?.hideLoadingView()
                        listener?.onTTSInitError(
                            ttsType, response.code,
                            "请求失败"
                        )
                        ToastUtils.showShort("请求失败：${response.code}")
                    } else {
                        LogUtils.logD(TAG, "第一次请求合成失败：请求次数$firstTtsRetryCount")
                        firstTtsRetryCount++
                        getFirstTtsContentUrl(content)
                    }
                    Unit
                },
            "compose(...)"
        ).subscribeTo({ throwable ->
            LogUtils.logD(
                TAG,
                "第一次请求合成失败：${throwable.message}"
            )
            if (firstTtsRetryCount == 3) {
                listener?.hideLoadingView()
                // Unlike the other two methods, the throwable's message is passed as the error
                // text.
                listener?.onTTSInitError(ttsType, -1, throwable.message)
                ToastUtils.showShort("请求失败：${throwable.message}")
            } else {
                LogUtils.logD(TAG, "第一次请求合成失败：请求次数$firstTtsRetryCount")
                firstTtsRetryCount++
                getFirstTtsContentUrl(content)
            }
        }, onSubscribe = { disposable ->
            firstDisposable = disposable
            disposables.add(disposable)
            listener?.showLoadingView()
        })
    }


    /**
     * Copies everything from byte 44 on, so a 1044-byte array gives 1000 bytes; input shorter than
     * 44 bytes gives a negative size and ByteArray throws NegativeArraySizeException.
     */
    private fun subBytes(src: ByteArray): ByteArray {
        val desByte = ByteArray(src.size - 44)
        for (i in desByte.indices) {
            desByte[i] = src[i + 44]
        }
        return desByte
    }

    override fun pauseReading() {

        // Acts only while playing and not yet paused, so repeated calls notify the listener once.
        if (isPlaying && !isPaused) {
            isPaused = true
            audioPlayer?.pauseReading()
            listener?.onTtsPaused()
        }
    }

    override fun resumeReading() {
        // Mirror of pauseReading: only a paused, playing session resumes.
        if (isPlaying && isPaused) {
            isPaused = false
            audioPlayer?.resumeReading()
            listener?.onTtsPlaying()
        }
    }

    /**
     * Cancels work in flight but keeps nextPlayPath, so a later startReading still takes the
     * next-page branch; deInit clears it first for a fresh start. isNormal is not read.
     */
    override fun stopReading(isNormal: Boolean) {
        audioPlayer?.stop()
        firstPageLeftContent = ""
        // The three single handles disposed below were also added to this list.
        disposables.forEach { it.dispose() }
        isSpeaking = false
        isPlaying = false
        firstDisposable?.dispose()
        nextDisposable?.dispose()
        firstLeftDisposable?.dispose()
        // Drops a queued onTTSReadComplete post from the player's completion listener.
        handle.removeCallbacksAndMessages(null)
        // Deletes every downloaded and decoded file, including a prefetched next-page PCM;
        // nextAudioData keeps its bytes in memory.
        File(Constant.DIR_DOWNLOAD_VOICE).deleteRecursively()
    }

    override fun deInit() {
        // Clearing nextPlayPath before stopping makes the next startReading synthesize
        // currPageContent from its first chunk.
        nextPlayPath = ""
        stopReading(true)
    }

    override fun detachView() {
        // The base class detaches first, then playback and requests are torn down.
        super.detachView()
        deInit()
    }

    override fun setVoicer(voicer: String?) {
        // Stops playback and all requests before the new voice takes effect.
        deInit()
        voice = voicer ?: ""
        // An unknown voice leaves ttsUrl as "".
        ttsUrl = findUrlByVoice(voice)

        // Saved before init(), which reads the voice back from SettingManager; saving afterwards
        // would let init() restore the old voice.
        SettingManager.getInstance()
            .saveTTSReadVoicer(ttsType, voicer)
        isSpeaking = false
        // After updateContent, nextPageContent is taken from the listener with every @ removed and
        // the prefetch state is cleared, so init() restarts from the first chunk.
        updateContent()
        //停止发音，加载上次的内容并朗读
        nextPageContent = listener?.nextPageContent?.replace("@", "")
        nextPlayPath=""
        nextAudioData=null
        // Builds a new player and starts reading at once.
        init()
    }

    override fun setSpeed(speed: Int) {
        // Same restart sequence as setVoicer, with the speed saved before init() reads it back.
        deInit()
        SettingManager.getInstance()
            .saveTTSReadSpeed(ttsType, speed)
        this.speed = speed
        isSpeaking = false
        updateContent()
        //停止发音，加载上次的内容并朗读
        nextPageContent = listener?.nextPageContent?.replace("@", "")
        nextPlayPath=""
        nextAudioData=null
        init()
    }

    override fun isPlaying(): Boolean {
        return isPlaying
    }

    override fun isSpeaking(): Boolean {
        // Returns false in every case; the isSpeaking flag written elsewhere in this class is not
        // consulted.
        return false
    }

    /**
     * Main-thread handler for the completion post; it is initialized after the init block, which
     * does not use it.
     */
    private val handle = Handler(Looper.getMainLooper())


}
