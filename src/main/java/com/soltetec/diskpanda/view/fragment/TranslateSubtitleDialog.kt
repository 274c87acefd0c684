/*
 * Gathers translated captions in a dialog. initData snapshots the current captions into originals
 * and lists their text, the two language buttons fill in source and target, and translateSubtitle
 * collects a stream of translated cues from the parent player's repository. The text "Choose" in
 * either language view marks that side as unset. translateJob holds the one running translation so
 * a restart, Cancel or OK can stop it, and translated gathers results until OK hands them out.
 */
package com.soltetec.diskpanda.view.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.avery.subtitle.model.Subtitle
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.view.dialog.BaseBindingCenterDialogFragment
import com.soltetec.diskpanda.core.model.TranslateSubtitleStreamEvent
import com.soltetec.diskpanda.databinding.FragmentTranslateSubtitleBinding
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.toSubtitleOrNull
import com.soltetec.diskpanda.livedata.CurrSubtitleLiveData
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.videoplayer.VideoPlayerFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Translates the playing subtitle (sid [sid], language [fromLanguage]) into a chosen language. The
 * source captions come from [CurrSubtitleLiveData]; translated captions are listed as they
 * arrive, and OK hands them to the listener.
 */
class TranslateSubtitleDialog : BaseBindingCenterDialogFragment() {
    companion object {
        /**
         * A null language or sid is stored as an empty string, so later code can call ifBlank and
         * isBlank on it.
         */
        fun newInstance(fromLanguage: String?, sid: String?): TranslateSubtitleDialog {
            return TranslateSubtitleDialog().apply {
                this.fromLanguage = fromLanguage ?: ""
                this.sid = sid ?: ""
            }
        }
    }

    interface ChooseTranslateSubtitle {
        fun onChoose(subtitles: List<Subtitle>)
    }

    /**
     * Assigned in onCreateView; the other methods here read it, and a read before that assignment
     * throws.
     */
    lateinit var binding: FragmentTranslateSubtitleBinding
    private var fromLanguage by arg<String>()
    private var sid by arg<String>()

    /** Display name of the target language; its code is the text of tvToLanguage. */
    var toLanguage = ""
    private var listener: ChooseTranslateSubtitle? = null
    private var originals: List<Subtitle> = emptyList()
    /**
     * Grows across stream events and is cleared when a translation restarts.
     */
    private val translated = ArrayList<Subtitle>()
    private var translateJob: Job? = null

    fun setListener(listener: ChooseTranslateSubtitle) {
        this.listener = listener
    }

    override fun initWidth(): Float = 1f

    override fun initHeight(): Float = 1f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTranslateSubtitleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // "Choose" marks a side without a language yet; translation waits for both sides.
        binding.tvFromLanguage.text = fromLanguage.ifBlank { "Choose" }
        binding.tvToLanguage.text = "Choose"
        binding.recyclerView.linear().setup {
            addType<String>(R.layout.adapter_subtitle_preview_item)
            onBind {
                findView<TextView>(R.id.textView).text = Html.fromHtml(getModel<String>())
            }
        }
    }

    override fun initData() {
        // A LiveData with no value yet gives an empty list, and null caption content shows as an
        // empty row.
        originals = CurrSubtitleLiveData.get().value ?: emptyList()
        binding.recyclerView.models = originals.map { it.content ?: "" }
    }

    override fun initListener() {
        binding.tvFromLanguage.setOnClickListener {
            val dialog = ChooseLanguageDialog.newInstance(fromLanguage)
            dialog.setListener(object : ChooseLanguageDialog.ChooseLanguageListener {
                override fun onChoose(language: String, languageName: String) {
                    fromLanguage = language
                    // The view shows the language code, not languageName, because
                    // translateSubtitle reads the code back from this text.
                    binding.tvFromLanguage.text = language
                    if (binding.tvToLanguage.text != "Choose") translateSubtitle()
                }
            })
            dialog.show(childFragmentManager, "ChooseLanguageDialog")
        }
        binding.tvToLanguage.setOnClickListener {
            val dialog = ChooseLanguageDialog.newInstance(binding.tvToLanguage.text.toString())
            dialog.setListener(TranslateSubtitleDialogLanguageListener(this))
            dialog.show(childFragmentManager, "ChooseLanguageDialog")
        }
        binding.btnCancel.setOnClickListener {
            translateJob?.cancel()
            dismissAllowingStateLoss()
        }
        binding.btnOk.setOnClickListener {
            // Nothing translated yet: OK does nothing.
            if (translated.isEmpty()) return@setOnClickListener
            // Cancelling first stops further cues from being added, and toList gives the listener
            // its own list.
            translateJob?.cancel()
            listener?.onChoose(translated.toList())
            dismissAllowingStateLoss()
        }
    }

    /**
     * Starts (or restarts) the translation stream from tvFromLanguage into tvToLanguage; the
     * repository is the one of the player page hosting this dialog.
     */
    fun translateSubtitle() {
        val from = binding.tvFromLanguage.text.toString()
        val to = binding.tvToLanguage.text.toString()
        // With either side unset or a blank sid, it returns and leaves any earlier job and its
        // results as they are.
        if (from == "Choose" || to == "Choose" || sid.isBlank()) return
        val repository = (parentFragment as? VideoPlayerFragment)?.viewModel?.videoSubtitleRepository ?: return
        translateJob?.cancel()
        // Dropping the earlier job and its cues keeps results from two language pairs from mixing.
        translated.clear()
        translateJob = lifecycleScope.launch {
            showLoadingView()
            try {
                // The last argument is toLanguage, or the code in to when toLanguage is blank.
                repository.translateSubtitleStream(from, to, sid, toLanguage.ifBlank { to }).collect { event ->
                    when (event) {
                        is TranslateSubtitleStreamEvent.Cues -> {
                            // Cues that toSubtitleOrNull maps to null are dropped; a batch of 5
                            // cues with one unmatched adds 4.
                            translated.addAll(event.cues.mapNotNull { it.toSubtitleOrNull(originals) })
                            // The whole list is rebuilt on each batch, so the view shows every
                            // caption translated so far in place of the originals.
                            binding.recyclerView.models = translated.map { it.content ?: "" }
                        }
                        is TranslateSubtitleStreamEvent.Error -> ToastUtils.showShort("Translate failed:${event.message}")
                        else -> Unit
                    }
                }
            } catch (cause: CancellationException) {
                // Cancellation is rethrown so a cancelled job ends quietly instead of reaching the
                // toast below.
                throw cause
            } catch (cause: Exception) {
                // Error events only show a toast and collection goes on; a thrown exception ends
                // the stream and shows its message, or just the prefix if it has none.
                ToastUtils.showShort("Translate failed:${cause.message.orEmpty()}")
            } finally {
                hideLoadingView()
            }
        }
    }
}
