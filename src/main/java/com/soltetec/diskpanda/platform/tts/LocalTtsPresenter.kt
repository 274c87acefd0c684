/*
 * Reads a book page aloud through Android's TextToSpeech, one text item at a time. init binds an
 * engine, taken from the saved preference or from the system default, and the engine's init
 * callback calls startReading. startReading fills a queue from the page text and speaks the first
 * non-blank item. The progress listener's onDone then calls playNext until the queue is empty, and
 * then reports completion. Pausing estimates the unspoken remainder from elapsed time, and
 * resuming speaks that remainder. Changing the voicer or the speed shuts down the engine, puts the
 * current item back at the queue front and runs init again.
 */
package com.soltetec.diskpanda.platform.tts

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.soltetec.diskpanda.core.common.logD
import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.feature.book.api.bridge.BookTtsToastPlatformPort
import java.util.LinkedList
import java.util.Locale

/**
 * 使用系统引擎合成语音，引擎包名从 [ReadPreferencesRepository] 读取。
 */
class LocalTtsPresenter(
    appContext: Context,
    readPreferences: ReadPreferencesRepository,
    appStoragePaths: AppStoragePaths,
    toastPlatformPort: BookTtsToastPlatformPort,
) : AbsTTSPresenter(
    appContext,
    readPreferences,
    appStoragePaths,
    toastPlatformPort,
) {

    /**
     * Only the init callback sets this to true, on SUCCESS. Until then startReading returns at
     * once, so reading cannot begin before an engine is bound.
     */
    private var ttsReady = false
    private var textToSpeech: TextToSpeech? = null
    private var engine: String = ""
    private var currReadContent = ""
    /**
     * Holds the pending items, front first. setVoicer and setSpeed use offerFirst to push the
     * interrupted item back so it is read again.
     */
    private val queue: LinkedList<String?> = LinkedList()
    /**
     * isDot treats these Chinese and Western marks as sentence ends, and that decides where a
     * page's trailing fragment is cut off.
     */
    private val dots: Array<Char> = arrayOf('，', ',', '。', '！', '？', '\"', '；', ';', '!', '?', '.')
    private var startTime = 0L
    /**
     * Holds the text of the current item that is still to be spoken. Pausing trims it by elapsed
     * time, and resuming speaks it.
     */
    private var residenceContent: String? = null
    private var duration = 0L
    /**
     * Holds the unfinished end of the previous page. getCurrContent joins it to the next page's
     * text.
     */
    private var lastPageSentence = ""
    private val sentenceStep = HashMap<Int, Long>()
    /**
     * This is the estimated number of milliseconds per character, used by getResidenceByDuration.
     * For example, 900 ms means four characters were read.
     */
    private val charStep = 225L
    private val markStep = 300L
    private var ttsListener: UtteranceProgressListener = object : UtteranceProgressListener() {
        override fun onDone(utteranceId: String?) {
            // An empty queue means the page is finished, so the listener is told. Otherwise the
            // next queued item is spoken.
            if (synchronized(queue) { queue.isEmpty() }) {
                listener?.onTTSReadComplete(ttsType)
                isSpeaking = true
            } else {
                playNext()
            }
        }

        override fun onError(utteranceId: String?) {
            isPlaying = false
            listener.onTTSReadError(ttsType, -1, "")
        }

        override fun onStart(utteranceId: String?) {
            isPlaying = true
            listener.onTtsPlaying()
        }
    }

    init {
        // The value 6 identifies this engine type in the voicer and speed preferences and in every
        // listener callback.
        ttsType = 6
    }

    // 缓存的音频内容的保存路径
    private fun getCachePath() =
        "${appStoragePaths.cacheDir()}/ttsTemp.wav"

    private fun playNext() {
        // A null entry becomes an empty string. residenceContent and startTime are reset so that a
        // pause measures from this item.
        currReadContent = synchronized(queue) { queue.poll() }.orEmpty()
        residenceContent = currReadContent
        sentenceStep.clear()
        startTime = System.currentTimeMillis()
        textToSpeech!!.setOnUtteranceProgressListener(ttsListener)
        // QUEUE_ADD appends to the engine's queue, and the utterance id is the current time in
        // milliseconds as a string.
        textToSpeech!!.speak(
            currReadContent, TextToSpeech.QUEUE_ADD, Bundle(), System.currentTimeMillis().toString()
        )
    }

    private fun refillQueueFromPageContent() {
        getCurrContent().forEach { text ->
            if ("com.google.android.tts" == engine) {
                // For the engine with this package name, every '…' is removed from an item before
                // it is queued.
                queue.offer(text.replace("…", "", false))
            } else {
                queue.offer(text)
            }
        }
    }

    private fun resolveSupportedChineseLocale(tts: TextToSpeech): Locale? {
        val candidates = listOf(
            Locale.SIMPLIFIED_CHINESE,
            Locale.TRADITIONAL_CHINESE,
            Locale.CHINESE,
            Locale("zh", "CN"),
            Locale("zh", "TW"),
            Locale("zh", "HK"),
        )
        // The first candidate that the engine reports as at least LANG_AVAILABLE is used. The
        // result is null when no candidate qualifies.
        return candidates.firstOrNull { tts.isLanguageAvailable(it) >= TextToSpeech.LANG_AVAILABLE }
    }

    /**
     * After this call the engine is gone, so init must run again before reading can resume.
     */
    override fun deInit() {
        isPlaying = false
        ttsReady = false
        if (textToSpeech != null) {
            textToSpeech!!.stop()
        }
        if (textToSpeech != null) {
            textToSpeech!!.shutdown()
        }
        textToSpeech = null
    }

    override fun detachView() {
        super.detachView()
        deInit()
    }

    override fun init() {
        engine = readPreferences.getTtsReadVoicer(ttsType)
        if (engine.isBlank()) {
            // This temporary engine is only used to read the default engine name and is shut
            // down once the name is read. If there is no default, init stops without creating the real engine.
            val firstInit = TextToSpeech(appContext, object : TextToSpeech.OnInitListener {
                override fun onInit(status: Int) {
                    logD("")
                }
            })
            val engines = firstInit.engines
            if (firstInit.defaultEngine.isNullOrBlank()) {
                firstInit.shutdown()
                showShortToast("未发现语音引擎，请手动安装后重新打开听书")
                return
            }
            engine = firstInit.defaultEngine
            firstInit.shutdown()
        }
        ttsReady = false
        // The engine reports its status asynchronously. On SUCCESS the callback calls
        // startReading, and that is how reading starts after every init.
        textToSpeech = TextToSpeech(appContext, { status ->
            if (status == TextToSpeech.SUCCESS) {
                ttsReady = true
                listener.onTTSInitSuccess(ttsType)
                startReading()
            } else {
                ttsReady = false
                listener.onTTSInitError(ttsType, status, "")
            }
        }, engine)
    }

    override fun setVoicer(voicer: String?) {
        stopReading()
        deInit()
        // An item that was in progress goes back to the front so the new engine re-reads it.
        // Otherwise the queue is emptied.
        synchronized(queue) {
            if (!currReadContent.isBlank()) {
                queue.offerFirst(currReadContent)
            } else {
                queue.clear()
            }
        }
        engine = voicer ?: ""
        readPreferences.saveTtsReadVoicer(ttsType, voicer ?: "")
        init()
    }

    override fun setSpeed(speed: Int) {
        // The current item is pushed back even when it is blank, because startReading skips blank
        // items. The new speed is saved before init, and startReading reads it back once the
        // engine is ready.
        synchronized(queue) { queue.offerFirst(currReadContent) }
        readPreferences.saveTtsReadSpeed(ttsType, speed)
        stopReading()
        isSpeaking = false
        deInit()
        init()
    }

    override fun isPlaying() = isPlaying

    override fun startReading() {
        if (!ttsReady) {
            return
        }
        synchronized(queue) {
            if (queue.isEmpty()) {
                refillQueueFromPageContent()
            }
        }
        val tts = textToSpeech ?: return
        val locale = resolveSupportedChineseLocale(tts)
        if (locale == null) {
            showShortToast("当前引擎不支持中文朗读")
            return
        }
        val langOk = tts.setLanguage(locale)
        // The stored speed is divided by 50, so 50 gives the normal rate of 1.0 and 100 gives 2.0.
        tts.setSpeechRate(readPreferences.getTtsReadSpeed(ttsType).toFloat() / 50)
        if (langOk >= 0) {
            // Leading blank items are dropped. If every item is blank, the page is split again
            // once and the scan repeats. If the result is still blank, nothing is spoken.
            var firstContent = queue.poll().orEmpty()
            while (firstContent.isBlank() && queue.isNotEmpty()) {
                firstContent = queue.poll().orEmpty()
            }
            if (firstContent.isBlank()) {
                refillQueueFromPageContent()
                firstContent = queue.poll().orEmpty()
                while (firstContent.isBlank() && queue.isNotEmpty()) {
                    firstContent = queue.poll().orEmpty()
                }
            }
            if (firstContent.isBlank()) {
                return
            }
            currReadContent = firstContent
            residenceContent = firstContent
            startTime = System.currentTimeMillis()
            textToSpeech!!.setOnUtteranceProgressListener(ttsListener)
            tts.speak(
                firstContent,
                TextToSpeech.QUEUE_ADD,
                Bundle(),
                System.currentTimeMillis().toString()
            )
        } else {
            showShortToast("当前引擎不支持中文朗读")
        }
    }

    override fun pauseReading() {
        // startTime is set when each item starts, in startReading and playNext.
        duration = System.currentTimeMillis() - startTime
        // This cuts residenceContent down to the estimated unread part, which resumeReading later
        // speaks.
        residenceContent = getResidenceByDuration(duration)
        isPlaying = false
        isPaused = true
        if (listener != null) {
            listener.onTtsPaused()
        }
        if (textToSpeech != null) {
            // A mode of 0 is QUEUE_FLUSH, so speaking an empty string drops whatever is playing.
            // That is how the pause takes effect.
            textToSpeech!!.speak("", 0, null)
        }
    }

    override fun resumeReading() {
        isPlaying = true
        if (listener != null) {
            listener.onTtsPlaying()
        }
        isPaused = false
        if (textToSpeech != null) {
            textToSpeech!!.setOnUtteranceProgressListener(ttsListener)
        }
        if (textToSpeech != null) {
            textToSpeech!!.speak(
                residenceContent, TextToSpeech.QUEUE_ADD, Bundle(), System.currentTimeMillis().toString()
            )
        }
    }

    override fun stopReading(isNormal: Boolean) {
        isSpeaking = false
        isPlaying = false
        if (textToSpeech != null) {
            textToSpeech!!.stop()
        }
    }

    override fun isSpeaking(): Boolean {
        return if (textToSpeech != null) {
            textToSpeech!!.isSpeaking
        } else {
            false
        }
    }

    private fun getCurrContent(): ArrayList<String> {
        // Page items are separated by '@', and blank pieces are skipped.
        val split = currPageContent.split("@")
        val list = ArrayList<String>()
        split.forEach {
            if (!it.isBlank()) {
                list.add(it)
            }
        }

        // The last item decides what happens next. If it ends in punctuation, or the page is
        // empty, the carried fragment is placed in front as its own item. Otherwise the text after
        // the last punctuation is held back for the next page.
        var sentence = list.lastOrNull().orEmpty()

        val temp = lastPageSentence

        if (isLastLetterDot(sentence)) {
            lastPageSentence = ""
            if (!temp.isBlank()) {
                list.add(0, temp)
            }
        } else {
            if (getLastSentenceIndex(sentence) != -1) {
                // For example, with "你好。再见" the last mark is at index 2, so "再见" is held back and
                // "你好。" stays.
                val lastSentence = sentence.substring(getLastSentenceIndex(sentence) + 1)
                lastPageSentence = lastSentence
                var otherSentence = sentence.substring(0, getLastSentenceIndex(sentence) + 1)
                if (list.isNotEmpty()) {
                    list.removeAt(list.size - 1)
                    list.add(otherSentence)
                }

                // The carried text is prepended to the first item, which it then replaces. The
                // other items stay in the list as well.
                otherSentence = temp + list.firstOrNull().orEmpty()
                if (list.isNotEmpty()) {
                    list.removeAt(0)
                    list.add(0, otherSentence)
                }
            } else {
                // When the last item has no punctuation, the whole item is held back and removed
                // from this page.
                lastPageSentence = list.lastOrNull().orEmpty()
                if (list.isNotEmpty()) {
                    list.removeAt(list.size - 1)
                }
                val otherSentence = temp + list.firstOrNull().orEmpty()
                if (list.isNotEmpty()) {
                    list.removeAt(0)
                    list.add(0, otherSentence)
                }
            }
        }
        return list
    }

    private fun getLastSentenceIndex(content: String): Int {
        if (content.isBlank()) {
            return -1
        }
        var index = -1
        // The string is scanned from the end, so the result is the position of the last
        // punctuation mark, or -1 if there is none.
        for (i in content.length - 1 downTo 0) {
            if (isDot(content[i])) {
                index = i
                break
            }
        }
        return index
    }

    private fun isLastLetterDot(content: String): Boolean {
        // An empty string counts as ending in punctuation, so an empty page simply places the
        // carried fragment in front.
        if (content.isEmpty()) {
            return true
        }
        if (isDot(content[content.length - 1])) {
            return true
        }
        return false
    }

    private fun isDot(c: Char): Boolean {
        for (dot in dots) {
            if (dot == c) {
                return true
            }
        }
        return false
    }

    private fun getResidenceByDuration(duration: Long): String? {
        // If the elapsed time is more than the estimate for the whole text, the text is returned
        // unchanged. Otherwise duration/charStep - 1 leading characters are dropped. For example,
        // 900 ms on "一二三四五六" gives index 3, which leaves "四五六". Under 225 ms the index is -1,
        // substring throws, and the catch keeps the text unchanged.
        if (duration > charStep * (residenceContent?.length ?: 0)) {
            return residenceContent
        }
        try {
            residenceContent = residenceContent!!.substring((duration / charStep).toInt() - 1)
        } catch (e: Exception) {
        }
        return residenceContent
    }
}
