/*
 * Reads page text aloud by sending it to a speech service through the TTS builder, decoding each
 * returned MP3 into PCM with AudioDecode, and feeding the bytes to an AudioPlayer. init resolves
 * voice and speed from SettingManager, builds the player and calls startReading. For a new page, a
 * short first chunk is synthesized alone so playback can begin; its success starts synthesis of
 * the page's remainder, and that success starts the next page. The next page's decoded audio waits
 * in nextAudioData until the player's completion callback swaps it in. Sentence fragments at page
 * edges move between pages through firstPageLeftContent, nextPageContent and lastSentence, so each
 * request ends at punctuation.
 */
package com.soltetec.diskpanda.utils.tts

import android.os.Handler
import android.os.Looper
import com.soltetec.diskpanda.utils.Constant
import com.android.read.utils.SettingManager
import com.bradetro.microsofttts.TTS
import com.bradetro.microsofttts.TTSVoice
import com.bradetro.microsofttts.bean.Voice
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.LogUtils
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.config.ConfigUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.platform.tts.decode.AudioDecode
import com.soltetec.diskpanda.platform.tts.decode.DecodeOperateInterface
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.NoSuchElementException

/**
 * The three request paths share voice, speed and host, but each keeps its own TTS object,
 * disposable and retry counter. The first chunk, the remainder and the next page therefore fail
 * and retry independently.
 */
class MicrosoftPresenter : AbsTTSPresenter() {
    override fun isSpeaking(): Boolean {
        return false
    }

    /**
     * Short name of the selected voice as saved by SettingManager; findUrlByVoice maps it to
     * currVoice.
     */
    private var voice = ""
    /**
     * Speed level from settings; getSpeed turns it into the rate string sent with every request.
     */
    private var speed = 50
    private var isFirst = true
    private lateinit var voiceList: List<Voice>
    /**
     * Characters treated as sentence ends by isDot and every splitting helper: full-width and
     * ASCII marks, plus the double quote.
     */
    private val dots = arrayOf('，', ',', '。', '！', '？', '"', '；', ';', '!', '?', '.')
    override fun isPlaying(): Boolean {
        return isPlaying
    }
    private var firstDisposable: Disposable? = null
    private var nextDisposable: Disposable? = null
    private var firstLeftDisposable: Disposable? = null
    private lateinit var currVoice: Voice
    private var firstTts: TTS? = null
    private var nextTts: TTS? = null
    private var firstLeftTts: TTS? = null
    /**
     * Rebuilt by each init call; setAudioData hands it a byte array to play.
     */
    internal var audioPlayer: AudioPlayer? = null
    /**
     * Empty means no next-page audio is ready; startReading checks it to choose between
     * synthesizing the current page from scratch and synthesizing the next page.
     */
    internal var nextPlayPath = ""
    /**
     * Decoded PCM of the next page, held until onReadComplete hands it to the player and clears
     * it.
     */
    internal var nextAudioData: ByteArray? = null
    /**
     * Current page text after its first chunk, plus any sentence start borrowed from the next
     * page; getTtsUrl synthesizes it once the first chunk is playing.
     */
    internal var firstPageLeftContent = ""
    /**
     * Trailing fragment after the last punctuation mark of a page, carried forward and put in
     * front of the next page so no request stops mid-sentence.
     */
    private var lastSentence = ""
    /**
     * Collects every subscription so stopReading can dispose them all.
     */
    private val disposables: MutableList<Disposable> = ArrayList()
    /**
     * Each retry counter starts at zero and grows by one per failure. When it reaches 3 the error
     * is reported instead of retrying, so a request is tried four times.
     */
    internal var firstTtsRetryCount = 0
    internal var nextPageRetryCount = 0
    internal var ttsRetryCount = 0
    /**
     * Main-thread handler; onReadComplete posts its completion callback here and stopReading
     * clears it.
     */
    internal val handle = Handler(Looper.getMainLooper())

    private var edgeHost: String = ""

    /**
     * voiceList is loaded here only when the stored voice setting string is non-blank; otherwise
     * findUrlByVoice loads it on first use.
     */
    init {
        ttsType = 5
        if (!SPStaticUtils.getString("xf_tts_voice").isNullOrBlank()) {
            voiceList = TTSVoice.provides(MyApplication.context)
        }
        edgeHost = ConfigUtils.readStringConfig("edge_tts_host")
    }

    /**
     * Must run before playback. It recreates the download directory that stopReading deletes and
     * resolves currVoice, which throws NoSuchElementException when no voice matches. It then
     * builds a new player and starts reading.
     */
    override fun init() {
        val file = File(Constant.DIR_DOWNLOAD_VOICE)
        if (!file.exists())
            file.mkdir()
        voice = SettingManager.getInstance().getTTSReadVoicer(ttsType)
        currVoice = findUrlByVoice(voice)
        speed = SettingManager.getInstance().getTTSReadSpeed(ttsType)
        // 24000 is passed straight to the AudioPlayer constructor.
        audioPlayer = AudioPlayer(24000, object : AudioPlayer.onReadCompleteListener {
            override fun onReadComplete() {

            }

            // Runs when a block finishes playing. With no next page, reading ends. When the next
            // page's audio is ready, it is queued at once and the listener is told on the main
            // thread. When it is not ready yet, neither branch runs.
            override fun onReadComplete(path: String) {
                if (nextPageContent == null || nextPageContent!!.isBlank()) {
                    //没有剩余文字了
                    LogUtils.logD(TAG, "下一页为空")
                    File(path).delete()
                    nextPlayPath = ""
                    isSpeaking = false
                    listener?.onTTSReadComplete(ttsType)
                } else {
                    if (nextAudioData != null) {
                        //可以跳转下一页
                        File(path).delete()
                        LogUtils.logD(TAG, "跳转下一页")
                        isSpeaking = false
                        // The next page goes to the player before nextAudioData is cleared, so a
                        // later completion only swaps in audio that getNextPageTtsUrl has freshly
                        // decoded.
                        audioPlayer?.setAudioData(nextAudioData, nextPlayPath)
                        nextAudioData = null
                        // Inside the posted block, isSpeaking is set back to true only after the
                        // listener's completion callback has run.
                        handle.post {
                            listener?.onTTSReadComplete(ttsType)
                            isSpeaking = true
                        }
                    }
                }
            }

        })
        startReading()
    }

    /**
     * Looks up the voice by its short name, then falls back to the first voice whose locale starts
     * with "en". It throws NoSuchElementException when neither matches. voiceList is loaded here
     * if the init block did not set it.
     */
    private fun findUrlByVoice(voice: String): Voice {
        if (!::voiceList.isInitialized) voiceList = TTSVoice.provides(MyApplication.context)
        var url: Voice? = null
        // An exact short-name match wins even when an English voice appears earlier in the list.
        for (i in voiceList.indices) {
            if (voiceList[i].shortName == voice) {
                url = voiceList[i]
                break
            }
        }
        if (url == null) {
            for (i in voiceList.indices) {
                if (voiceList[i].locale.startsWith("en")) {
                    url = voiceList[i]
                    break
                }
            }
        }
        return url ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Acts only while playing and not paused, so repeated calls leave state and listener
     * untouched.
     */
    override fun pauseReading() {
        if (isPlaying && !isPaused) {
            isPaused = true
            audioPlayer?.pauseReading()
            listener?.onTtsPaused()
        }
    }

    /**
     * Acts only while playing and paused, mirroring pauseReading.
     */
    override fun resumeReading() {
        if (this.isPlaying && isPaused) {
            isPaused = false
            audioPlayer?.resumeReading()
            listener?.onTtsPlaying()
        }
    }

    /**
     * The player is stopped first. Then every request chain is disposed and the TTS objects
     * released. Posted callbacks are then dropped, so a pending onTTSReadComplete cannot fire
     * after stopping. Deleting the download directory also removes any decoded next-page PCM file.
     */
    override fun stopReading(isNormal: Boolean) {
        audioPlayer?.stop()
        firstPageLeftContent = ""
        for (item in disposables) {
            item.dispose()
        }
        isSpeaking = false
        isPlaying = false
        if (firstDisposable != null)
            firstDisposable!!.dispose()
        if (nextDisposable != null)
            nextDisposable!!.dispose()
        if (firstLeftDisposable != null) {
            firstLeftDisposable!!.dispose()
        }
        firstTts?.release()
        nextTts?.release()
        firstLeftTts?.release()
        handle.removeCallbacksAndMessages(null)
        val file = File(Constant.DIR_DOWNLOAD_VOICE)
        file.deleteRecursively()
    }

    /**
     * Clearing nextPlayPath makes the next startReading synthesize the current page from scratch
     * instead of the next page.
     */
    override fun deInit() {
        nextPlayPath = ""
        stopReading(true)
    }

    /**
     * Restarts with the new voice. deInit stops everything, the voice is saved and updateContent
     * refreshes the page text. The next page is fetched with '@' markers removed, stale next-page
     * audio is dropped, and init begins reading again. A null voicer becomes an empty name, which
     * findUrlByVoice resolves to the first English voice.
     */
    override fun setVoicer(voicer: String?) {
        deInit()
        voice = voicer ?: ""
        currVoice = findUrlByVoice(voice)
        SettingManager.getInstance().saveTTSReadVoicer(ttsType, voicer)
        isSpeaking = false
        updateContent()
        nextPageContent = listener?.getNextPageContent()?.replace("@", "")
        nextPlayPath = ""
        nextAudioData = null
        init()
    }

    /**
     * Same restart sequence as setVoicer, with the new speed saved and used by getSpeed in the
     * following requests.
     */
    override fun setSpeed(speed: Int) {
        deInit()
        SettingManager.getInstance().saveTTSReadSpeed(ttsType, speed)
        this.speed = speed
        isSpeaking = false
        updateContent()
        nextPageContent = listener?.getNextPageContent()?.replace("@", "")
        nextPlayPath = ""
        nextAudioData = null
        init()
    }

    /**
     * Maps fixed speed levels to rate strings: 62 gives "+25%" and 100 gives "+100%". Any unlisted
     * value, such as 60, falls back to "+0%".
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

    /**
     * nextPlayPath selects the mode. When it is blank, the current page is synthesized first: a
     * page of at most 100 characters goes as one request, and a longer one is split by
     * getFirstTtsContent. Otherwise the next page is prepared: the carried lastSentence goes in
     * front and the text is cut at its last punctuation mark.
     */
    override fun startReading() {
        if (nextPlayPath.isNullOrBlank()) {//第一次合成
            if (currPageContent.isNullOrBlank())
                // A blank page sends no request and fires no callback.
                return
            if (currPageContent!!.length <= 100) {
                getFirstTtsContentUrl(currPageContent!!)
            } else {
                getFirstTtsContentUrl(getFirstTtsContent(currPageContent!!))
            }
        } else { //页面倒计时第一页合成成功，下一页的已经合成完毕
            // With no next page, the carry-over and the next path are cleared, so nothing is left
            // for a later call.
            if (nextPageContent == null || nextPageContent!!.isBlank()) {
                lastSentence = ""
                nextPlayPath = ""
            } else {
                nextPageContent = StringBuilder(lastSentence).append(nextPageContent!!).toString()
                if (!isLastLetterDot(nextPageContent!!)) {
                    // Example: "He said. Then she" has its last mark at index 7, so "He said" is
                    // synthesized and ". Then she" is carried, starting with the mark itself. When
                    // there is no mark, the whole text is sent and nothing is carried.
                    val index = getLastSentenceIndex(nextPageContent!!)
                    if (index != -1) {
                        lastSentence = nextPageContent!!.substring(index)
                        nextPageContent = nextPageContent!!.substring(0, index)
                    } else {
                        lastSentence = ""
                    }
                } else {
                    lastSentence = ""
                }
                getNextPageTtsUrl(nextPageContent!!)
            }
        }
    }


    /**
     * Returns the first chunk of the page and sets firstPageLeftContent to the rest. It also moves
     * the sentence fragment at the page edge between this page and nextPageContent.
     * When nextPageContent is null, nothing is moved.
     */
    private fun getFirstTtsContent(content: String): String {
        val s = content.split("@").toTypedArray()
        val sb = StringBuilder()
        val sb1 = StringBuilder()
        for (item in s) {
            // A piece joins the first chunk while that chunk is at most 50 characters before
            // appending, so the chunk can pass 50. Example: three '@' pieces of 30 characters give
            // a 60-character chunk and a 30-character remainder. Trimmed pieces are joined with no
            // separator, and every piece after the cut goes to the remainder.
            if (sb.length <= 50) {
                sb.append(item.trim())
            } else {
                sb1.append(item.trim())
            }
        }
        //如果最后一个字符不是标点符号
        if (!isLastLetterDot(content) && nextPageContent != null) {
            val index = getFirstSentenceIndexFromContent(nextPageContent!!)
            if (index != -1) {
                firstPageLeftContent = sb1.toString() + nextPageContent!!.substring(0, index)
                nextPageContent = nextPageContent!!.substring(index)
            } else {
                firstPageLeftContent = sb1.toString()
            }
        } else {
            firstPageLeftContent = sb1.toString()
        }
        // The next page's own trailing fragment moves into lastSentence here, the same way
        // startReading does for later pages.
        if (nextPageContent != null && !isLastLetterDot(nextPageContent!!)) {
            val index = getLastSentenceIndex(nextPageContent!!)
            if (index != -1) {
                lastSentence = nextPageContent!!.substring(index)
                nextPageContent = nextPageContent!!.substring(0, index)
            } else {
                lastSentence = ""
            }
        } else {
            lastSentence = ""
        }
        return sb.toString()
    }

    /**
     * Synthesizes the first chunk and starts playback. The request uses a millisecond timestamp as
     * file name, the current rate and a 15000 timeout, and trans returns the stored file name or a
     * blank value. A blank result, a decode failure or a stream error each call this method again
     * with the same content, and each retry's new subscription replaces firstDisposable.
     */
    internal fun getFirstTtsContentUrl(content: String) {
        LogUtils.logD(TAG, "第一次合成内容：$content")
        Observable.just("")
            .compose { upstream ->
                upstream
                    .map {
                        FileUtils.createOrExistsDir(File(Constant.DIR_DOWNLOAD_VOICE))
                        firstTts = TTS(currVoice, content, edgeHost)
                            .findHeadHook()
                            .isRateLimited(true)
                            .fileName(System.currentTimeMillis().toString())
                            .voiceRate(getSpeed(speed))
                            .connectTimeout(15000)
                            .overwrite(true)
                            .formatMp3()
                            .storage(Constant.DIR_DOWNLOAD_VOICE)
                        val result = firstTts?.trans()
                        if (result.isNullOrBlank()) {
                            LogUtils.logD(TAG, "第一次请求合成失败：")
                            if (firstTtsRetryCount == 3) {
                                listener?.hideLoadingView()
                                listener?.onTTSInitError(ttsType, 0, "请求失败")
                                ToastUtils.showShort("请求失败：0")
                            } else {
                                LogUtils.logD(TAG, "第一次请求合成失败：请求次数$firstTtsRetryCount")
                                firstTtsRetryCount++
                                getFirstTtsContentUrl(content)
                            }
                        } else {
                            val audioDecode =
                                AudioDecode()

                            // The PCM target sits in the same directory, named from the MP3's base
                            // name through FileUtils.getFileName with a ".pcm" extension.
                            val aacFile = File(Constant.DIR_DOWNLOAD_VOICE, result)
                            val targetPath = StringBuilder()
                                .append(Constant.DIR_DOWNLOAD_VOICE)
                                .append(File.separator)
                                .append(FileUtils.getFileName(aacFile.nameWithoutExtension))
                                .append(".pcm")
                                .toString()
                            audioDecode.convertMusicFileToPcmFile(
                                aacFile.path,
                                targetPath,
                                object :
                                    DecodeOperateInterface {
                                    override fun updateDecodeProgress(decodeProgress: Int) {}
                                    override fun decodeSuccess() {
                                        // This is the only place this counter returns to zero.
                                        // After an error has been reported it stays at 3, so the
                                        // next failure reports again without retrying.
                                        firstTtsRetryCount = 0
                                        isPlaying = true
                                        listener?.onTtsPlaying()
                                        isSpeaking = true
                                        listener?.hideLoadingView()
                                        // The player receives the decoded bytes along with the MP3
                                        // path; both files are removed only after the bytes have
                                        // been read.
                                        audioPlayer?.setAudioData(FileUtils.getContent(targetPath), aacFile.path)
                                        aacFile.delete()
                                        File(targetPath).delete()
                                        // Chain order: the page remainder is synthesized next, and
                                        // getTtsUrl requests the next page after it. With no
                                        // remainder, the next page is requested directly.
                                        if (!firstPageLeftContent.isBlank()) {
                                            getTtsUrl(firstPageLeftContent)
                                        } else {
                                            if (nextPageContent != null && !nextPageContent!!.isBlank())
                                                getNextPageTtsUrl(nextPageContent!!)
                                        }
                                    }

                                    override fun decodeFail() {
                                        if (firstTtsRetryCount == 3) {
                                            listener?.hideLoadingView()
                                            listener?.onTTSInitError(ttsType, 0, "请求失败")
                                            ToastUtils.showShort("请求失败：0")
                                        } else {
                                            LogUtils.logD(
                                                TAG,
                                                "第一次请求合成失败：请求次数$firstTtsRetryCount"
                                            )
                                            firstTtsRetryCount++
                                            getFirstTtsContentUrl(content)
                                        }
                                    }

                                })


                        }
                    }
            }
            .subscribeTo({
                // Exceptions raised in the stream, including from building the request or from
                // trans, land here and share the same retry counter.
                LogUtils.logD(TAG, "第一次请求合成失败：" + it.message)
                if (firstTtsRetryCount == 3) {
                    listener?.hideLoadingView()
                    listener?.onTTSInitError(ttsType, -1, it.message)
                    ToastUtils.showShort("请求失败：" + it.message)
                } else {
                    LogUtils.logD(TAG, "第一次请求合成失败：请求次数$firstTtsRetryCount")
                    firstTtsRetryCount++
                    getFirstTtsContentUrl(content)
                }
            }, onSubscribe = {
                firstDisposable = it
                disposables.add(firstDisposable!!)
                listener?.showLoadingView()
            })
    }

    /**
     * Synthesizes the next page without touching the player. After a successful decode, the PCM
     * path and bytes are stored for onReadComplete to play, and only the MP3 file is deleted.
     * Failures retry with nextPageRetryCount under the same four-attempt rule as the first chunk.
     */
    internal fun getNextPageTtsUrl(content: String) {
            Observable.just("")
                .compose { upstream ->
                    upstream
                        .map {
                            FileUtils.createOrExistsDir(File(Constant.DIR_DOWNLOAD_VOICE))
                            nextTts = TTS(currVoice, content, edgeHost)
                                .findHeadHook()
                                .isRateLimited(true)
                                .voiceRate(getSpeed(speed))
                                .connectTimeout(15000)
                                .fileName(System.currentTimeMillis().toString())
                                .overwrite(true)
                                .formatMp3()
                                .storage(Constant.DIR_DOWNLOAD_VOICE)
                            val result = nextTts?.trans()
                            if (result.isNullOrBlank()) {
                                LogUtils.logD(TAG, "请求下一页内容失败：")
                                // nextPageRetryCount is reset after a successful decode. After
                                // four failures in a row, the error is reported.
                                if (nextPageRetryCount == 3) {
                                    listener?.hideLoadingView()
                                    listener?.onTTSInitError(ttsType, 0, "请求失败")
                                    ToastUtils.showShort("请求失败：")
                                } else {
                                    LogUtils.logD(TAG, "请求下一页内容失败：请求次数$nextPageRetryCount")
                                    nextPageRetryCount++
                                    getNextPageTtsUrl(content)
                                }
                            } else {
                                val audioDecode =
                                    AudioDecode()

                                val aacFile = File(Constant.DIR_DOWNLOAD_VOICE, result)
                                val targetPath = StringBuilder()
                                    .append(Constant.DIR_DOWNLOAD_VOICE)
                                    .append(File.separator)
                                    .append(FileUtils.getFileName(aacFile.nameWithoutExtension))
                                    .append(".pcm")
                                    .toString()
                                audioDecode.convertMusicFileToPcmFile(
                                    aacFile.path,
                                    targetPath, object : DecodeOperateInterface {
                                        override fun updateDecodeProgress(decodeProgress: Int) {}
                                        override fun decodeSuccess() {
                                            nextPageRetryCount = 0
                                            aacFile.delete()
                                            // A non-blank nextPlayPath switches later startReading
                                            // calls to the next-page branch; the PCM file stays on
                                            // disk until stopReading deletes the directory.
                                            nextPlayPath = targetPath
                                            nextAudioData = FileUtils.getContent(targetPath)
                                        }

                                        override fun decodeFail() {
                                            if (nextPageRetryCount == 3) {
                                                listener?.hideLoadingView()
                                                listener?.onTTSInitError(ttsType, 0, "请求失败")
                                                ToastUtils.showShort("请求失败：")
                                            } else {
                                                LogUtils.logD(
                                                    TAG,
                                                    "请求下一页内容失败：请求次数$nextPageRetryCount"
                                                )
                                                nextPageRetryCount++
                                                getNextPageTtsUrl(content)
                                            }
                                        }

                                    })
                            }
                        }
                }
                .subscribeTo({
                    LogUtils.logD(TAG, "请求下一页内容失败：" + it.message)
                    if (nextPageRetryCount == 3) {
                        listener?.hideLoadingView()
                        listener?.onTTSInitError(ttsType, -1, "请求失败")
                        ToastUtils.showShort("请求失败：" + it.message)
                    } else {
                        LogUtils.logD(TAG, "请求下一页内容失败：请求次数$nextPageRetryCount")
                        nextPageRetryCount++
                        getNextPageTtsUrl(content)
                    }
                }, onSubscribe = {
                    nextDisposable = it
                    disposables.add(nextDisposable!!)
                })
        }

    /**
     * Synthesizes the first page's remainder, disposing any earlier remainder request first so
     * that only one runs. Unlike the other paths, ttsRetryCount is reset as soon as trans returns
     * a name, before decoding. The decoded bytes pass through subBytes before reaching the player.
     */
    internal fun getTtsUrl(content: String) {
        if (firstLeftDisposable != null)
            firstLeftDisposable!!.dispose()
        LogUtils.logD(TAG, "合成内容：$content")
        Observable.just("")
            .compose { upstream ->
                upstream
                    .map {
                        FileUtils.createOrExistsDir(File(Constant.DIR_DOWNLOAD_VOICE))
                        firstLeftTts = TTS(currVoice, content, edgeHost)
                            .findHeadHook()
                            .isRateLimited(true)
                            .voiceRate(getSpeed(speed))
                            .connectTimeout(15000)
                            .fileName(System.currentTimeMillis().toString())
                            .overwrite(true)
                            .formatMp3()
                            .storage(Constant.DIR_DOWNLOAD_VOICE)
                        val result = firstLeftTts?.trans()
                        if (result.isNullOrBlank()) {
                            LogUtils.logD(TAG, "请求合成剩余内容失败：")
                            if (ttsRetryCount == 3) {
                                listener?.hideLoadingView()
                                listener?.onTTSInitError(ttsType, 0, "请求失败")
                                ToastUtils.showShort("请求失败：")
                            } else {
                                LogUtils.logD(TAG, "请求合成剩余内容失败：请求次数$ttsRetryCount")
                                ttsRetryCount++
                                getTtsUrl(content)
                            }
                        } else {
                            ttsRetryCount = 0
                            val audioDecode =
                                AudioDecode()
                            val aacFile = File(Constant.DIR_DOWNLOAD_VOICE, result)
                            val targetPath = StringBuilder()
                                .append(Constant.DIR_DOWNLOAD_VOICE)
                                .append(File.separator)
                                .append(FileUtils.getFileName(aacFile.nameWithoutExtension))
                                .append(".pcm")
                                .toString()
                            audioDecode.convertMusicFileToPcmFile(
                                aacFile.path,
                                targetPath, object : DecodeOperateInterface {
                                    override fun updateDecodeProgress(decodeProgress: Int) {}
                                    override fun decodeSuccess() {
                                        // FileUtils.getContent must return bytes here, since the
                                        // non-null assertion throws otherwise; subBytes then drops
                                        // the first 44 of them.
                                        if (audioPlayer != null) audioPlayer!!.setAudioData(
                                            subBytes(
                                                FileUtils.getContent(targetPath)!!
                                            ), targetPath
                                        )
                                        File(targetPath).delete()
                                        aacFile.delete()
                                        // The next page is requested only after the remainder is
                                        // decoded, so along this chain the first chunk, the
                                        // remainder and the next page are synthesized one after
                                        // another.
                                        if (nextPageContent != null && !nextPageContent!!.isBlank())
                                            getNextPageTtsUrl(nextPageContent!!)
                                    }

                                    override fun decodeFail() {
                                        if (ttsRetryCount == 3) {
                                            listener?.hideLoadingView()
                                            listener?.onTTSInitError(ttsType, 0, "请求失败")
                                            ToastUtils.showShort("请求失败：")
                                        } else {
                                            LogUtils.logD(TAG, "请求合成剩余内容失败：请求次数$ttsRetryCount")
                                            ttsRetryCount++
                                            getTtsUrl(content)
                                        }
                                    }

                                })
                        }
                    }
            }
            .subscribeTo({
                LogUtils.logD(TAG, "请求合成剩余内容失败：" + it.message)
                if (ttsRetryCount == 3) {
                    listener?.hideLoadingView()
                    listener?.onTTSInitError(ttsType, -1, "请求失败")
                    ToastUtils.showShort("请求失败：" + it.message)
                } else {
                    LogUtils.logD(TAG, "请求合成剩余内容失败：请求次数$ttsRetryCount")
                    ttsRetryCount++
                    getTtsUrl(content)
                }
            }, onSubscribe = {
                firstLeftDisposable = it
                disposables.add(firstLeftDisposable!!)
            })
    }


    /**
     * Returns the index of the first sentence mark, or -1 when the content is blank or has none;
     * getFirstTtsContent cuts the borrowed text at that index.
     */
    private fun getFirstSentenceIndexFromContent(content: String): Int {
        if (content.isBlank())
            return -1
        for (item in content.indices) {
            if (isDot(content[item])) {
                return item
            }
        }
        return -1
    }

    private fun getLastSentence(content: String): String {
        if (content.isBlank())
            return content
        for (dot: Char in dots) {
            var lastIndex = -1
            for (i in content.indices.reversed()) {
                if (dot == content[i]) {
                    lastIndex = i
                    break
                }
            }
            if (lastIndex != -1)
                return content.substring(lastIndex)
        }
        return ""
    }

    /**
     * Scans from the end and returns the last mark's index, so callers keep the text before it and
     * carry the mark and everything after. Blank or mark-free text gives -1.
     */
    private fun getLastSentenceIndex(content: String): Int {
        if (content.isBlank())
            return -1
        for (i in content.indices.reversed()) {
            if (isDot(content[i]))
                return i
        }
        return -1
    }

    /**
     * Linear membership test against dots.
     */
    private fun isDot(c1: Char): Boolean {
        for (item in dots) {
            if (item == c1)
                return true
        }
        return false
    }

    private fun findFirstSentence(content: String): String {
        if (content.length <= 50) return content
        var s = ""
        val specialWord = arrayOf(',', '。', '！', '？', '；', ';', '!', '?', '.')
        var lastIndex = 0
        while (s.length <= 50) {
            for (item in specialWord) {
                val index = content.indexOf(item)
                lastIndex += index
                s = content.substring(0, lastIndex)
            }
        }
        val last = content.substring(lastIndex, content.length)
        return s

    }

    /**
     * Empty text counts as ending with a mark, so callers carry nothing over for it. Only the
     * final character is tested, so a space after a mark counts as no mark.
     */
    private fun isLastLetterDot(content: String): Boolean {
        if (content.isEmpty()) {
            return true
        }
        if (isDot(content[content.length - 1])) {
            return true
        }
        return false
    }

    /**
     * Returns a copy of src without its first 44 bytes. Example: 1044 bytes in gives 1000 bytes
     * out, starting at src[44]. src must hold at least 44 bytes, since a smaller size makes the
     * new array length negative and throws.
     */
    internal fun subBytes(src: ByteArray): ByteArray {
        val sb = ByteArray(src.size - 44)
        for (i in 44 until src.size) {
            sb[i - 44] = src[i]
        }
        return sb
    }
}
