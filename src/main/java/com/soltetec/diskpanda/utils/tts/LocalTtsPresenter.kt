/*
 * Reads the current page aloud one sentence at a time through Android's TextToSpeech. init picks
 * an engine (the saved one, or the system default found with a short-lived probe instance),
 * creates the speaking instance, and calls startReading once it initialises. startReading fills a
 * shared LinkedList queue from the page text and speaks the first entry; the listener's onDone
 * then calls playNext for each later entry until the queue is empty. Pausing estimates from
 * elapsed time how much of the sentence is left, and resuming speaks that remainder. Changing
 * speed or engine puts the current sentence back at the head of the queue and runs init again.
 */
package com.soltetec.diskpanda.utils.tts

import android.annotation.SuppressLint
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.soltetec.diskpanda.utils.Constant
import com.android.read.utils.SettingManager
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.tool.ToastUtils
import java.util.LinkedList
import java.util.Locale

class LocalTtsPresenter : AbsTTSPresenter() {


    private var textToSpeech: TextToSpeech? = null

    private var engine = ""

    private val cachePath = Constant.DIR_CACHE + "/ttsTemp.wav"


    override fun init() {
        this.engine = SettingManager.getInstance().getTTSReadVoicer(ttsType)
        if (engine.isBlank()) {
            // This instance exists only to read defaultEngine and is shut down straight away.
            val tts = TextToSpeech(MyApplication.context, object : TextToSpeech.OnInitListener {
                override fun onInit(status: Int) {
                    logD("")
                }
            })
            tts.engines
            val defaultEngine = tts.defaultEngine
            tts.shutdown()
            // With no engine found, init returns before the speaking instance is created.
            if (defaultEngine.isNullOrBlank()) {
                ToastUtils.showShort("未发现语音引擎，请手动安装后重新打开听书")
                return
            }
            this.engine = defaultEngine
        }
        // The old instance is shut down first, so a re-init from setSpeed or setVoicer does not
        // leave two engines running.
        textToSpeech?.shutdown()
        textToSpeech = TextToSpeech(MyApplication.context, { status ->
            // 当状态值为 0 时表示初始化成功
            if (status == TextToSpeech.SUCCESS) {
                listener.onTTSInitSuccess(ttsType)
                // Reading starts only after the engine reports success.
                startReading()
            } else {
                listener.onTTSInitError(ttsType, status, "")
            }
        }, engine)

    }



    private var duration = 0L//当前句子已读取的时长
    private var startTime = 0L
    /**
     * The text still to be spoken of the current sentence; pauseReading trims it and resumeReading
     * speaks it.
     */
    private var residenceContent: String? = null
    override fun deInit() {
        isPlaying = false
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        textToSpeech = null
    }

    override fun setSpeed(speed: Int) {
        // Putting the current sentence back at the head makes startReading find a non-empty queue
        // after init, so reading goes on from this sentence instead of reloading the page.
        synchronized(queue) { queue.offerFirst(currReadContent) }
        SettingManager.getInstance().saveTTSReadSpeed(ttsType, speed)
        stopReading()
        isSpeaking = false
        init()
    }

    private fun getCurrContent(): ArrayList<String> {
        val content = currPageContent
        val list = content.split("@").filter {
            it.isNotBlank()
        }.toCollection(ArrayList())

        val lastSentence = list.lastOrNull() ?: "" //最后一句
        // 上一页末尾未读完的句子
        val previousSentence = lastPageSentence
        var firstSentence = ""

        // An empty or punctuated last piece needs no carry-over, so the previous page's leftover
        // is added as its own first entry.
        if (isLastLetterDot(lastSentence)) {
            firstSentence = previousSentence
            lastPageSentence = ""
            list.add(0, firstSentence)
        } else {
            val lastIndex = getLastSentenceIndex(lastSentence)
            if (lastIndex != -1) {
                lastPageSentence = lastSentence.substring(lastIndex + 1)
                val firstSentenceOfNext: String = lastSentence.substring(0, lastIndex + 1)
                if (list.isNotEmpty()) {
                    list.removeAt(list.size - 1)
                    list.add(firstSentenceOfNext)
                }
                firstSentence = previousSentence + list.firstOrNull()
                if (list.isNotEmpty()) {
                    list.removeAt(0)
                    list.add(0, firstSentence)
                }
            } else {
                // With no punctuation at all, the whole last piece is carried to the next page and
                // dropped from this one.
                lastPageSentence = list.lastOrNull() ?: ""
                if (list.isNotEmpty()) {
                    list.removeAt(list.size - 1)
                }
                firstSentence = previousSentence + list.firstOrNull()
                if (list.isNotEmpty()) {
                    list.removeAt(0)
                    list.add(0, firstSentence)
                }
            }
        }
        return list
    }


    /**
     * Scans backward and returns the index of the last punctuation character, or -1 if there is
     * none.
     */
    private fun getLastSentenceIndex(content: String): Int {
        if (content.isBlank()) {
            return -1
        }
        var i = content.length - 1
        var dotIndex = -1
        while (i >= 0) {
            if (isDot(content.get(i))) {
                dotIndex = i
                break
            }
            i -= 1
        }
        return dotIndex
    }

    private val dots = arrayOf('，', ',', '。', '！', '？', '"', '；', ';', '!', '?', '.')

    private fun isDot(c: Char): Boolean {
        for (dot in dots) {
            if (dot == c) {
                return true
            }
        }
        return false
    }

    private fun isLastLetterDot(content: String): Boolean {
        if (content.length == 0) {
            return true
        } else if (isDot(content.last())) {
            return true
        }
        return false
    }


    /**
     * The unfinished tail of the previous page's last sentence, joined to the start of the next
     * page.
     */
    private var lastPageSentence = ""

    override fun startReading() {
        synchronized(queue) {
            // The queue is refilled from the page only when empty, so a sentence re-queued by
            // setSpeed or setVoicer is kept.
            if (queue.isEmpty()) {
                getCurrContent().forEach {
                    if (engine == "com.google.android.tts") {
                        queue.offer(it.replace("…", ""))
                    } else {
                        queue.offer(it)
                    }
                }
            }
        }
        textToSpeech?.let { tts ->
            val code = tts.setLanguage(Locale.CHINESE)
            // The stored speed is divided by 50, so 50 gives rate 1.0 and 100 gives 2.0.
            tts.setSpeechRate(SettingManager.getInstance().getTTSReadSpeed(ttsType) / 50F)
            // Any result other than SUCCESS shows a toast and nothing is spoken.
            if (code != TextToSpeech.SUCCESS) {
                ToastUtils.showShort("不支持当前系统语言:${Locale.getDefault().displayLanguage}")
            } else {
                residenceContent = synchronized(queue) { queue.poll() }
                currReadContent = residenceContent ?: ""
                startTime = System.currentTimeMillis()
                textToSpeech!!.setOnUtteranceProgressListener(ttsListener)
                tts.speak(residenceContent, TextToSpeech.QUEUE_ADD, Bundle(), System.currentTimeMillis().toString())
            }
        }
    }

    private val queue = LinkedList<String>()

    private var currReadContent = ""

    private val sentenceStep = hashMapOf<Int, Long>()

    /**
     * At 225 ms per character, a pause after 900 ms gives lastIndex 4 and keeps the text from
     * index 3 on. For a 10-character sentence, any pause past 2250 ms keeps the whole sentence.
     * Under 225 ms, substring(-1) throws, the exception is swallowed, and the text is left as it
     * was.
     */
    private fun getResidenceByDuration(duration: Long): String? {
        var lastIndex = (duration / charStep).toInt()
        if (duration > charStep * residenceContent!!.length) {
            return residenceContent
        } else {
            try {
                residenceContent = residenceContent!!.substring(lastIndex - 1)
            } catch (
                e: Exception
            ) {
            }
            return residenceContent
        }

    }

    private val charStep = 225L
    override fun resumeReading() {
        isPlaying = true
        listener?.onTtsPlaying()
        isPaused = false

        textToSpeech?.setOnUtteranceProgressListener(ttsListener)
        // Speaks the remainder kept by pauseReading.
        textToSpeech?.speak(residenceContent, TextToSpeech.QUEUE_ADD, Bundle(), System.currentTimeMillis().toString())
    }


    override fun isSpeaking(): Boolean {
        return textToSpeech?.isSpeaking ?: false
    }

    private val markStep = 300L

    @SuppressLint("NewApi")
    private var ttsListener: UtteranceProgressListener? = null

    init {
        ttsListener = object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {
                isPlaying = true
                listener.onTtsPlaying()
            }

            // This callback runs on the engine's thread, so the queue check is synchronized with
            // the other queue users.
            override fun onDone(utteranceId: String?) {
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
        }
    }

    private fun playNext() {
        // An empty queue yields an empty utterance.
        currReadContent = synchronized(queue) { queue.poll() } ?: ""
        residenceContent = currReadContent
        sentenceStep.clear()
        startTime = System.currentTimeMillis()
        textToSpeech!!.setOnUtteranceProgressListener(ttsListener)
        textToSpeech!!.speak(currReadContent, TextToSpeech.QUEUE_ADD, Bundle(), System.currentTimeMillis().toString())
    }

    override fun stopReading(isNormal: Boolean) {
        isSpeaking = false
        isPlaying = false
        textToSpeech?.stop()
    }

    override fun setVoicer(voicer: String?) {
        synchronized(queue) { queue.offerFirst(currReadContent) }
        stopReading()
        // The engine is saved before init so that init reads the new choice back.
        this.engine = voicer ?: ""
        SettingManager.getInstance().saveTTSReadVoicer(ttsType, voicer)
        init()
    }


    override fun isPlaying(): Boolean {
        return isPlaying
    }

    override fun pauseReading() {
        duration = System.currentTimeMillis() - startTime
        residenceContent = getResidenceByDuration(duration)
        isPlaying = false
        isPaused = true
        listener?.onTtsPaused()
        // Queuing an empty utterance with QUEUE_FLUSH drops what is being spoken, which acts as
        // the pause.
        textToSpeech?.speak("", TextToSpeech.QUEUE_FLUSH, null)
    }

    override fun detachView() {
        super.detachView()
        deInit()
    }

    init {
        // This type number is the key for the saved speed and engine, and it is passed to every
        // listener callback.
        ttsType = 6
    }


}
