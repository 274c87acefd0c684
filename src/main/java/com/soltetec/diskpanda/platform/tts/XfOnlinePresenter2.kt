/*
 * Turns book page text into speech through an online synthesis service and plays it page after
 * page. Each text chunk follows one path: requestNovelTtsPath gets an audio URL, downloadVoiceFile
 * saves the MP3, AudioDecode converts it to a .pcm file, and the PCM bytes go to the AudioPlayer.
 * A long first page is split, so a short opening chunk plays quickly while the rest of the page
 * and then the next page are synthesized behind it. The prepared next page waits in nextAudioData
 * and nextPlayPath until the player's completion callback swaps it in. Sentence fragments cut at
 * page boundaries are carried forward in firstPageLeftContent and lastSentence.
 */
package com.soltetec.diskpanda.platform.tts

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.data.account.CurrentUserUidHolder
import com.soltetec.diskpanda.feature.book.api.bridge.BookOnlineTtsNetworkPort
import com.soltetec.diskpanda.feature.book.api.bridge.BookTtsToastPlatformPort
import com.soltetec.diskpanda.platform.cachedTtsVoiceJson
import com.soltetec.diskpanda.platform.tts.decode.AudioDecode
import com.soltetec.diskpanda.platform.tts.decode.DecodeOperateInterface
import com.soltetec.diskpanda.utils.tts.TtsNameKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 讯飞TTS合成
 */
class XfOnlinePresenter2(
    appContext: Context,
    readPreferences: ReadPreferencesRepository,
    appStoragePaths: AppStoragePaths,
    toastPlatformPort: BookTtsToastPlatformPort,
    private val onlineTtsNetworkPort: BookOnlineTtsNetworkPort,
) : AbsTTSPresenter(appContext, readPreferences, appStoragePaths, toastPlatformPort) {

    /**
     * init refills voice, ttsUrl and speed from preferences, and every synthesis request sends
     * them.
     */
    private var voice = ""
    private var ttsUrl = ""
    private var speed = 50
    private var isFirst = true
    /**
     * SupervisorJob keeps one failed or cancelled synthesis job from cancelling its siblings.
     * Main.immediate runs the decode callbacks and listener calls on the main thread, and the
     * network and file steps move to IO through withContext.
     */
    private val ttsScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private lateinit var voiceList: List<TtsNameKey>

    /**
     * The path is read again on every use. stopReading deletes this directory, and init or
     * downloadVoiceFile creates it again.
     */
    private val downloadVoiceDir: String
        get() = appStoragePaths.downloadVoiceDir()

    init {
        // ttsType is the key for the voice and speed preferences, and it is passed back to the
        // listener in every callback.
        ttsType = 5
        val json = appContext.cachedTtsVoiceJson()
        logTtsSynth("[讯飞HTTP] init cachedVoiceJsonBlank=${json.isNullOrBlank()}")
        if (!json.isNullOrBlank()) {
            // voiceList is assigned only when cached JSON exists. A blank cache leaves it unset,
            // and findUrlByVoice then returns "".
            voiceList = JSON.parseArray(json, TtsNameKey::class.java)
            logTtsSynth("[讯飞HTTP] voiceListSize=${voiceList.size}")
        } else {
            logTtsSynth("[讯飞HTTP] skip voiceList load: cachedVoiceJson is blank")
        }
    }

    /**
     * Creates the download directory if it is missing, then loads voice, URL and speed from
     * preferences. It builds a new AudioPlayer and starts reading. setSpeed and setVoicer save to
     * preferences before calling this, so the new values are the ones read here.
     */
    override fun init() {
        val ttsMp3Path = File(downloadVoiceDir)
        if (!ttsMp3Path.exists()) {
            ttsMp3Path.mkdir()
        }
        voice = readPreferences.getTtsReadVoicer(ttsType)
        ttsUrl = findUrlByVoice(voice)
        speed = readPreferences.getTtsReadSpeed(ttsType)
        logTtsSynth("[讯飞HTTP] start voice=$voice ttsUrl=$ttsUrl speed=$speed")
        // The player calls onReadComplete(path) each time the buffer it was given finishes. That
        // callback is where page-to-page playback moves forward.
        audioPlayer = AudioPlayer(16000, object : AudioPlayer.onReadCompleteListener {
            override fun onReadComplete() {}
            override fun onReadComplete(path: String) {
                // With no next page, the finished file is deleted and nextPlayPath is cleared, so
                // the next startReading begins a fresh first-page synthesis. The listener is then
                // told that reading is done.
                if (nextPageContent.isNullOrBlank()) {
                    LogUtils.logD(TAG, "下一页为空")
                    File(path).delete()
                    nextPlayPath = ""
                    isSpeaking = false
                    listener?.onTTSReadComplete(ttsType)
                } else if (nextAudioData != null) {
                    val file = File(path)
                    file.delete()
                    LogUtils.logD(TAG, "跳转下一页")
                    isSpeaking = false
                    audioPlayer?.setAudioData(nextAudioData, nextPlayPath)
                    nextAudioData = null
                    // The listener is notified through the main-looper handler after the new data
                    // is queued, and isSpeaking is set only once that posted block runs.
                    // stopReading drops any pending post.
                    handle.post {
                        listener?.onTTSReadComplete(ttsType)
                        isSpeaking = true
                    }
                }
            }
        })
        startReading()
    }

    /**
     * 根据key找音色的url
     */
    private fun findUrlByVoice(voice: String): String {
        // Returns the URL of the first entry whose key matches, or an empty string when none
        // matches or voiceList was never loaded.
        if (!::voiceList.isInitialized) {
            return ""
        }
        var url = ""
        voiceList.let {
            for (i in it.indices) {
                if (it[i].key == voice) {
                    url = it[i].url.orEmpty()
                    break
                }
            }
        }
        return url
    }

    /**
     * 按标点符号截取内容开头超过50字的部分
     */
    private fun findFirstSentence(content: String): String {
        if (content.length <= 50) {
            return content
        }
        val characters = arrayOf(',', '。', '！', '？', '；', ';', '!', '?', '.')
        var sentence = ""
        var index = 0
        while (sentence.length <= 50) {
            for (c in characters) {
                index += content.indexOfFirst { it == c }
                sentence = content.substring(0, index)
            }
        }
        content.substring(index, content.length)
        return sentence
    }

    /**第一次合成的请求次数*/
    private var firstTtsRetryCount = 0

    /**
     * 第一次合成当前页内容，失败时最多重试3次
     */
    private fun getFirstTtsContentUrl(content: String?) {
        LogUtils.logD(TAG, "第一次合成内容：$content")
        logTtsSynth("[讯飞HTTP] 第一次合成 voice=$voice ttsUrl=$ttsUrl speed=$speed contentLen=${content?.length} retry=$firstTtsRetryCount")
        // Cancelling first keeps only one first-chunk job alive, including when a retry calls this
        // method again.
        firstTtsJob?.cancel()
        listener?.showLoadingView()
        firstTtsJob = ttsScope.launch {
            try {
                // Each attempt does the whole path again: request the URL, download, then decode.
                val url = withContext(Dispatchers.IO) { requestNovelTtsPath(content) }
                LogUtils.logD(TAG, url)
                val mp3File = withContext(Dispatchers.IO) { downloadVoiceFile(url) }
                if (mp3File != null) {
                    val audioDecode = AudioDecode()
                    // The PCM file sits next to the MP3 and has the same base name.
                    val filePath = downloadVoiceDir + File.separator +
                        FileIoUtils.getFileName(mp3File.nameWithoutExtension) + ".pcm"
                    audioDecode.convertMusicFileToPcmFile(mp3File.path, filePath, object :
                        DecodeOperateInterface {
                        override fun decodeFail() {
                            logTtsSynth("[讯飞HTTP] 第一次合成转码失败 voice=$voice")
                            showShortToast("语音转码失败")
                            listener?.onTTSInitError(ttsType, -1, "转码失败")
                        }

                        override fun decodeSuccess() {
                            // The retry counter is reset only after a successful decode.
                            firstTtsRetryCount = 0
                            isPlaying = true
                            listener?.onTtsPlaying()
                            isSpeaking = true
                            listener?.hideLoadingView()
                            // The bytes are loaded into memory before the MP3 and PCM files are
                            // deleted, so the player no longer needs the files.
                            audioPlayer?.setAudioData(
                                FileIoUtils.getContent(filePath),
                                mp3File.path
                            )
                            mp3File.delete()
                            File(filePath).delete()
                            // After the first chunk starts, the rest of the page is synthesized
                            // next. If nothing is left, work goes straight to preparing the next
                            // page.
                            if (firstPageLeftContent.isNotBlank()) {
                                getTtsUrl(firstPageLeftContent)
                            } else if (!nextPageContent.isNullOrBlank()) {
                                getNextPageTtsUrl(nextPageContent)
                            }
                        }

                        override fun updateDecodeProgress(decodeProgress: Int) {}
                    })
                } else {
                    logTtsSynth("[讯飞HTTP] 第一次请求合成失败：下载音频为空 voice=$voice ttsUrl=$ttsUrl retry=$firstTtsRetryCount")
                    LogUtils.logD(TAG, "第一次请求合成失败")
                    // The counter starts at 0 and the error is reported when it reaches 3, so
                    // there are up to three retries after the first attempt.
                    if (firstTtsRetryCount == 3) {
                        listener?.hideLoadingView()
                        listener?.onTTSInitError(ttsType, -1, "请求失败")
                        showShortToast("请求失败")
                    } else {
                        firstTtsRetryCount++
                        getFirstTtsContentUrl(content)
                    }
                }
            } catch (e: Exception) {
                logTtsSynthError("[讯飞HTTP] 第一次请求合成失败 voice=$voice ttsUrl=$ttsUrl retry=$firstTtsRetryCount", e)
                LogUtils.logD(TAG, "第一次请求合成失败：${e.message}")
                // Thrown failures share the same retry budget as an empty download.
                if (firstTtsRetryCount == 3) {
                    listener?.hideLoadingView()
                    listener?.onTTSInitError(ttsType, -1, e.message)
                    showShortToast("请求失败：${e.message}")
                } else {
                    LogUtils.logD(TAG, "第一次请求合成失败：请求次数$firstTtsRetryCount")
                    firstTtsRetryCount++
                    getFirstTtsContentUrl(content)
                }
            }
        }
    }

    /**
     * Any Throwable, including a failed write, ends up as null, and each caller treats null as a
     * failure it can retry.
     */
    private suspend fun downloadVoiceFile(localUrl: String): File? {
        return try {
            FileIoUtils.createOrExistsDir(File(downloadVoiceDir))
            // The local file name comes from the remote URL, so a repeated name overwrites the
            // earlier file.
            val fileName = FileIoUtils.getRemoteFileName(localUrl)
            val file = File(downloadVoiceDir, fileName)
            val bytes = onlineTtsNetworkPort.downloadBytes(localUrl)
            if (FileIoUtils.writeFileFromBytesByStream(file, bytes)) file else null
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * 获取第一次读取的内容
     * 用@拆分内容，累计不超过50字时继续加入首次请求的内容
     * 剩下的内容作为首页剩余内容，待第一次播放完后请求该部分
     */
    private fun getFirstTtsContent(content: String): String {
        // With limit 6 there are at most six pieces, and the sixth keeps any later '@' characters.
        val split = content.split("@", limit = 6)
        val firstTtsBuilder = StringBuilder()
        val nextPageFirstBuilder = StringBuilder()
        split.forEach {
            //如果第一次发送内容不超过50字，则继续追加
            if (firstTtsBuilder.length > 50) {
                nextPageFirstBuilder.append(it.trim())
            } else {
                firstTtsBuilder.append(it.trim())
            }
        }
        //如果该页最后一个字符为标点符号，那么该页结尾以后的内容不需处理
        if (!isLastLetterDot(content)) {
            //下一页第一个标点符号的位置
            val index = getFirstSentenceIndexFromContent(nextPageContent)
            //如果存在
            if (index != -1) {
                //左半部分内容加入音频播放
                firstPageLeftContent =
                    nextPageFirstBuilder.toString() + nextPageContent.substring(0, index)
                //右半部分内容下一页使用
                nextPageContent = nextPageContent.substring(index)
            } else {
                //左半部分内容加入音频播放
                firstPageLeftContent = nextPageFirstBuilder.toString()
            }
        } else {
            //剩余的内容无需处理
            firstPageLeftContent = nextPageFirstBuilder.toString()
        }
        //处理下一页分割语句
        //如果该页最后一个字符为标点符号，那么该页结尾以后的内容不需处理
        if (!isLastLetterDot(nextPageContent)) {
            // The text after the last punctuation mark of the next page, including that mark, is
            // held in lastSentence. This way, speech for that page ends on a whole sentence. For
            // example, with "甲。乙丙" the position is 1, lastSentence becomes "。乙丙" and the page
            // keeps "甲".
            val position = getLastSentenceIndex(nextPageContent)
            //如果没有找到句子，则不需要处理
            if (position != -1) {
                //先获取最后一个句子，下一页合成播放前加入
                lastSentence = nextPageContent.substring(position)
                //再保留下一页内容
                nextPageContent = nextPageContent.substring(0, position)
            } else {
                lastSentence = ""
            }
        } else {
            lastSentence = ""
        }
        return firstTtsBuilder.toString()
    }

    /**上一页最后最后的句子*/
    private var lastSentence: String = ""

    /**
     * 获取下一页合成播放语音的内容
     */
    private fun getNextPageTtsUrl(content: String?) {
        // The start time is only used to log how long the next page took, from request to decoded.
        val curr = System.currentTimeMillis()
        nextPageTtsJob?.cancel()
        // The decoded result is not played here. It is stored for the player's completion callback
        // to pick up.
        nextPageTtsJob = ttsScope.launch {
            try {
                val url = withContext(Dispatchers.IO) { requestNovelTtsPath(content) }
                val mp3File = withContext(Dispatchers.IO) { downloadVoiceFile(url) }
                if (mp3File != null) {
                    // Unlike the first chunk, this counter resets as soon as a download succeeds,
                    // before decoding.
                    nextPageRetryCount = 0
                    val audioDecode = AudioDecode()
                    val filePath = downloadVoiceDir + File.separator +
                        FileIoUtils.getFileName(mp3File.nameWithoutExtension) + ".pcm"
                    audioDecode.convertMusicFileToPcmFile(mp3File.path, filePath, object :
                        DecodeOperateInterface {
                        override fun decodeFail() {
                            showShortToast("语音转码失败")
                            listener?.onTTSInitError(ttsType, -1, "转码失败")
                        }

                        override fun decodeSuccess() {
                            LogUtils.logD(
                                TAG,
                                (System.currentTimeMillis() - curr).toString()
                            )
                            mp3File.delete()
                            // The PCM file is kept on disk, and its bytes are loaded into
                            // nextAudioData. onReadComplete later passes that path to the player.
                            nextPlayPath = filePath
                            nextAudioData = FileIoUtils.getContent(nextPlayPath)
                        }

                        override fun updateDecodeProgress(decodeProgress: Int) {}
                    })
                } else {
                    LogUtils.logD(TAG, "请求下一页内容失败")
                    // Same budget as the first chunk: up to three retries, then an error is
                    // reported and the loading view is hidden.
                    if (nextPageRetryCount == 3) {
                        listener?.hideLoadingView()
                        listener?.onTTSInitError(ttsType, -1, "请求失败")
                        showShortToast("请求失败")
                    } else {
                        nextPageRetryCount++
                        getNextPageTtsUrl(content)
                    }
                }
            } catch (e: Exception) {
                logTtsSynthError("[讯飞HTTP] 请求下一页内容失败 voice=$voice ttsUrl=$ttsUrl retry=$nextPageRetryCount", e)
                LogUtils.logD(TAG, "请求下一页内容失败：${e.message}")
                if (nextPageRetryCount == 3) {
                    listener?.hideLoadingView()
                    listener?.onTTSInitError(ttsType, -1, "请求失败")
                    showShortToast("请求失败：${e.message}")
                } else {
                    LogUtils.logD(TAG, "请求下一页内容失败：请求次数$nextPageRetryCount")
                    nextPageRetryCount++
                    getNextPageTtsUrl(content)
                }
            }
        }
    }

    /**
     * 上一页剩余的TTS内容合成
     */
    private var leftTtsJob: Job? = null
    /**
     * Each synthesis path has its own job and retry counter, so the three paths can retry and be
     * cancelled separately.
     */
    private var ttsRetryCount = 0
    private var nextPageTtsJob: Job? = null
    private var nextPageRetryCount = 0

    private var firstTtsJob: Job? = null

    /**第一次播放语音时，剩余内容*/
    private var firstPageLeftContent = ""
    private fun getTtsUrl(content: String) {
        // Synthesizes the rest of the first page, starting after the opening chunk.
        leftTtsJob?.cancel()
        LogUtils.logD(TAG, "合成内容：$content")
        leftTtsJob = ttsScope.launch {
            try {
                val url = withContext(Dispatchers.IO) { requestNovelTtsPath(content) }
                LogUtils.logD(TAG, url)
                val mp3File = withContext(Dispatchers.IO) { downloadVoiceFile(url) }
                if (mp3File != null) {
                    ttsRetryCount = 0
                    val audioDecode = AudioDecode()
                    val filePath = downloadVoiceDir + File.separator +
                        FileIoUtils.getFileName(mp3File.nameWithoutExtension) + ".pcm"
                    audioDecode.convertMusicFileToPcmFile(mp3File.path, filePath, object :
                        DecodeOperateInterface {
                        override fun decodeFail() {
                            showShortToast("语音转码失败")
                            listener?.onTTSInitError(ttsType, -1, "转码失败")
                        }

                        override fun decodeSuccess() {
                            // If the PCM content can't be read, the callback stops here, and the
                            // next page is never requested.
                            val data = FileIoUtils.getContent(filePath) ?: return
                            // The audio is queued on the player after its first 44 bytes are
                            // removed. The first-chunk and next-page paths pass their bytes whole.
                            audioPlayer?.setAudioData(subBytes(data), filePath)
                            File(filePath).delete()
                            mp3File.delete()
                            // The next page is prepared only after the rest of the first page has
                            // been queued.
                            if (!nextPageContent.isNullOrBlank()) {
                                getNextPageTtsUrl(nextPageContent)
                            }
                        }

                        override fun updateDecodeProgress(decodeProgress: Int) {}
                    })
                } else {
                    LogUtils.logD(TAG, "请求合成剩余内容失败")
                    if (ttsRetryCount == 3) {
                        listener?.hideLoadingView()
                        listener?.onTTSInitError(ttsType, -1, "请求失败")
                        showShortToast("请求失败")
                    } else {
                        ttsRetryCount++
                        getTtsUrl(content)
                    }
                }
            } catch (e: Exception) {
                logTtsSynthError("[讯飞HTTP] 请求合成剩余内容失败 voice=$voice ttsUrl=$ttsUrl retry=$ttsRetryCount", e)
                LogUtils.logD(TAG, "请求合成剩余内容失败：${e.message}")
                if (ttsRetryCount == 3) {
                    listener?.hideLoadingView()
                    listener?.onTTSInitError(ttsType, -1, "请求失败")
                    showShortToast("请求失败：${e.message}")
                } else {
                    LogUtils.logD(TAG, "请求合成剩余内容失败：请求次数$ttsRetryCount")
                    ttsRetryCount++
                    getTtsUrl(content)
                }
            }
        }
    }

    /**
     * 获取该字符序列中第一个标点符号的位置
     */
    private fun getFirstSentenceIndexFromContent(content: String): Int {
        // Returns the zero-based index of the first character found in dots. It returns -1 for
        // blank text or when no such character appears.
        var sentenceIndex = -1
        var index = 0
        if (content.isNotBlank()) {
             // index is increased before the check, so index - 1 is the position of the current
             // character. For "ab，c" this gives 2.
             content.forEach {
                index++
                if (isDot(it)) {
                    sentenceIndex = index - 1
                    return sentenceIndex
                }
            }
            return sentenceIndex
        }
        return sentenceIndex
    }

    /**
     * 获取从最后一个标点符号开始的内容
     */
    private fun getLastSentence(content: String): String {
        // Blank input is returned as it is. If no mark is found, the result is "".
        if (content.isBlank()) {
            return content
        }
        // The marks are tried in the order they appear in dots, not by their position in the text.
        // For "a。b，c", '，' comes first in dots, is found at 3, and "，c" is returned.
        for (dot in dots) {
            val index = content.indexOfLast { it == dot }
            if (index != -1) {
                return content.substring(index)
            }
        }
        return ""
    }

    /**
     * Scans from the end for the last character found in dots. It returns -1 for blank text or
     * when there is none.
     */
    private fun getLastSentenceIndex(content: String): Int {
        var sentenceIndex = -1
        var index = 0
        if (content.isNotBlank()) {
            index = content.length - 1
            while (index >= 0) {
                if (isDot(content[index])
                ) {
                    sentenceIndex = index
                    return sentenceIndex
                }
                index--
            }
        }
        return sentenceIndex
    }

    /**句子的分隔标点符号*/
    private val dots = arrayOf('，', ',', '。', '！', '？', '"', '；', ';', '!', '?', '.')

    /**
     * Includes the ASCII double quote along with Chinese and ASCII sentence and clause
     * punctuation.
     */
    private fun isDot(c: Char): Boolean {
        for (i in dots) {
            if (i == c) {
                return true
            }
        }
        return false
    }

    private fun isLastLetterDot(content: String): Boolean {
        // Empty text counts as ending in punctuation, so callers skip splitting off a trailing
        // fragment.
        if (content.isEmpty()) {
            return true
        } else if (isDot(content[content.length - 1])) {
            return true
        }
        return false
    }

    /**下一页语音合成路径*/
    private var nextPlayPath: String = ""

    /**下一页语音合成数据*/
    private var nextAudioData: ByteArray? = null

    /**
     * Posts to the main looper. stopReading clears every pending post with
     * removeCallbacksAndMessages(null).
     */
    private val handle = Handler(Looper.getMainLooper())

    //合成语音
    override fun startReading() {
        // A blank nextPlayPath means no next page has been prepared, so synthesis starts from the
        // current page. Pages of up to 100 chars are sent whole, and longer ones are split by
        // getFirstTtsContent.
        if (nextPlayPath.isBlank()) {
            if (currPageContent.isNullOrBlank()) return
            if (currPageContent.length <= 100) {
                getFirstTtsContentUrl(currPageContent)
            } else {
                getFirstTtsContentUrl(getFirstTtsContent(currPageContent))
            }
        } else {
            // With no next page, the carried fragment and the prepared path are cleared and
            // nothing is requested.
            if (nextPageContent.isNullOrBlank()) {
                lastSentence = ""
                nextPlayPath = ""
                return
            }
            //先把上一页的最后一句补到下一页内容前面
            nextPageContent = lastSentence + nextPageContent
            //先把下一页最后一句去掉
            if (!isLastLetterDot(nextPageContent)) {
                val position = getLastSentenceIndex(nextPageContent)
                //如果没有找到句子，则不需要处理
                if (position != -1) {
                    //先获取最后一个句子，下一页合成播放前加入
                    lastSentence = nextPageContent.substring(position)
                    //再保留下一页内容
                    nextPageContent = nextPageContent.substring(0, position)
                } else {
                    lastSentence = ""
                }
            } else {
                //如果该内容结尾不需要处理
                lastSentence = ""
            }
            // The next page's text has the previous fragment put in front and its own trailing
            // fragment removed before it is synthesized.
            getNextPageTtsUrl(nextPageContent)
        }
    }

    //音频播放器
    private var audioPlayer: AudioPlayer? = null

    /**
     * 请求合成音频的路径
     *
     * @param tts       请求的内容
     */
    private suspend fun requestNovelTtsPath(tts: String?): String {
        // The user id is sent as an empty string when there is no current user.
        return onlineTtsNetworkPort.requestTtsAudioPath(
            ttsUrl,
            tts.orEmpty(),
            voice,
            speed,
            CurrentUserUidHolder.currentUser()?.uid_org.orEmpty(),
        )
    }

    override fun isPlaying(): Boolean {
        return isPlaying
    }

    override fun pauseReading() {
        // The flags make repeated pause calls do nothing. Resume does the same.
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

    override fun stopReading(isNormal: Boolean) {
        // Stops the player, drops the carried first-page remainder and cancels every synthesis
        // job.
        audioPlayer?.stop()
        firstPageLeftContent = ""
        firstTtsJob?.cancel()
        leftTtsJob?.cancel()
        nextPageTtsJob?.cancel()
        // This also cancels children not tracked in the three job fields. The scope itself stays
        // active, so init can launch new jobs later.
        ttsScope.coroutineContext[Job]?.children?.forEach { it.cancel() }
        isSpeaking = false
        isPlaying = false
        handle.removeCallbacksAndMessages(null)
        // Removes all downloaded MP3 and PCM files, including the prepared next page.
        File(downloadVoiceDir).deleteRecursively()
    }

    override fun deInit() {
        // Clearing nextPlayPath makes the next startReading begin with the current page.
        nextPlayPath = ""
        stopReading(true)
    }

    override fun detachView() {
        super.detachView()
        deInit()
    }

    override fun setSpeed(speed: Int) {
        // Stopping first means no job still running can deliver audio made with the old speed.
        deInit()
        readPreferences.saveTtsReadSpeed(ttsType, speed)
        this.speed = speed
        isSpeaking = false
        updateContent()
        // '@' markers are removed from the next page's text, so later use of that text has no '@'
        // splits.
        nextPageContent = listener?.getNextPageContent()?.replace("@", "")
        nextPlayPath = ""
        nextAudioData = null
        // init reads the saved speed back from preferences, rebuilds the player and starts
        // synthesis again from the current page.
        init()
    }

    override fun setVoicer(voicer: String?) {
        deInit()
        voice = voicer ?: ""
        // A voice key with no matching entry gives an empty ttsUrl.
        ttsUrl = findUrlByVoice(voice)
        readPreferences.saveTtsReadVoicer(ttsType, voicer ?: "")
        isSpeaking = false
        updateContent()
        nextPageContent = listener?.getNextPageContent()?.replace("@", "")
        nextPlayPath = ""
        nextAudioData = null
        init()
    }

    /**
     * 由于播放的语音是转换过的语音，其前44个字节码是语音信息，
     * 真正的音频内容应该剔除该部分
     */
    private fun subBytes(src: ByteArray): ByteArray? {
        // The source needs at least 44 bytes. The result holds everything after that header, in
        // the same order.
        val dest = ByteArray(src.size - 44)
        for (i in 44 until src.size) {
            dest[i - 44] = src[i]
        }
        return dest
    }

    override fun isSpeaking(): Boolean {
        return false
    }
}
