/*
 * Presents a bottom-anchored dialog the user cannot dismiss, whose Compose screen controls
 * text-to-speech playback held in TtsControllerViewModel. The fragment links to the view model in
 * both directions. It registers a listener that forwards read completion to an outside
 * OnTtsListener and dismisses on stop, and it passes stop, voice and timer click callbacks into
 * the screen. Voice choices are saved to settings before the view model switches type. As
 * IViewController it shows and hides one shared XPopup loading view, built lazily once a context
 * exists.
 */
package com.soltetec.diskpanda.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.android.read.reader.tts.IViewController
import com.android.read.utils.SettingManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.channel.OnTtsControllerListener
import com.soltetec.diskpanda.compose.ui.channel.TtsControllerScreenContent
import com.soltetec.diskpanda.compose.ui.channel.TtsControllerViewModel
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.tts.TtsNameKey
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TtsControllerDialogFragment : DialogFragment(), IViewController {

    /**
     * Scoped to this fragment, so playback state survives configuration changes.
     */
    private val viewModel : TtsControllerViewModel by viewModels()

    interface OnTtsListener {
        fun onTtsComplete()
    }

    companion object {
        fun newInstance(content: String): TtsControllerDialogFragment {
            return TtsControllerDialogFragment().apply {
                arguments = bundleOf("content" to content)
            }
        }
    }

    /**
     * Opens the voice chooser with the saved online country-language and the current type. Each
     * listener writes the chosen type and voice to settings first, then switches the view model to
     * that same type.
     */
    private fun showChooseVoice(ttsType : Int) {
        val dialog = ChooseVoiceDialog.newInstance(
            SettingManager.getInstance()
                .onlineTtsCountryLang, ttsType
        )
        dialog.setListener(object : ChooseVoiceDialog.OnlineVoiceFragment.OnSelectVoiceListener {
            override fun onVoiceSelect(ttsNameKey: TtsNameKey) {
                // Online voices store type 5 with the voice key. The local listener below stores 6
                // with the engine name.
                com.soltetec.diskpanda.utils.SettingManager.articleTtsType = 5
                com.soltetec.diskpanda.utils.SettingManager.articleTtsVoice = ttsNameKey.key
                viewModel.switchTtsType(5);
            }

        },object : ChooseVoiceDialog.LocalVoiceFragment.OnChooseLocalVoiceListener{
            override fun onChooseVoice(engine: TextToSpeech.EngineInfo) {
                com.soltetec.diskpanda.utils.SettingManager.articleTtsType = 6
                com.soltetec.diskpanda.utils.SettingManager.articleTtsVoice = engine.name
                viewModel.switchTtsType(6)
            }
        })
        showDialogFragment(dialog)
    }

    /**
     * Shared by showLoading and hideLoading. It stays null until a call happens while a context is
     * available.
     */
    private var loadingPopupView: LoadingPopupView? = null


    fun addReadContent(content : String) {
        viewModel.addReadContent(content)
    }


    override fun hideLoading() {
        // Builds the popup even when hiding, so the delayed dismiss has a target. With no context
        // it stays null and nothing happens.
        if (loadingPopupView == null) {
            if (context != null) {
                loadingPopupView = XPopup.Builder(context)
                    .hasShadowBg(false)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asLoading()
            }
        }
        loadingPopupView?.delayDismiss(500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with the dialog flags and the back-key listener, this blocks every user route
        // to closing. The dialog closes only through the stop paths.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =  super.onCreateDialog(savedInstanceState)
        // Clears the decor padding and background so the content spans the full width at the
        // bottom, over a 0.3 dim.
        dialog.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            val attributes = this.attributes
            setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    android.R.color.transparent
                )
            )
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            attributes.dimAmount = 0.3f
            attributes.gravity = Gravity.BOTTOM
            setAttributes(attributes)
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // Swallow the back key so the dialog stays open
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Registered each time the view is created. Completion goes to onTtsListener if one is
        // set, and a stop from the view model closes the dialog.
        viewModel.setListener(object : OnTtsControllerListener {
            override fun onTTSReadComplete() {
                onTtsListener?.onTtsComplete()
            }

            override fun onTtsStop() {
                dismissAllowingStateLoss()
            }
        });


        // The composition is disposed with the view tree's lifecycle, which follows the fragment's
        // view.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                FebTheme {
                    // Voice reads the current type at click time, and the custom timer gets this
                    // fragment as its host.
                    TtsControllerScreenContent(model = viewModel, stopListenClick = { dismissAllowingStateLoss() },
                        voiceClick = {
                            showChooseVoice(viewModel.getTtsType())
                        }, customTimerClick = { viewModel.showCustomTimer(this@TtsControllerDialogFragment) }

                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)
        // Runs after the dialog exists, so the bottom animation is set directly on its window.
        dialog?.window?.setWindowAnimations(R.style.BottomAnimation)
    }

    /**
     * When unset, completion events are dropped.
     */
    private var onTtsListener : OnTtsListener? = null

    fun setOnTtsListener(listener : OnTtsListener) {
        onTtsListener =  listener
    }

    override fun showLoading() {
        if (context != null) {
            if (loadingPopupView == null) {
                loadingPopupView = XPopup.Builder(context)
                    .hasShadowBg(false)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asLoading()
            }
            // Not null here, because it was assigned above inside this same context check.
            loadingPopupView!!.show()

        }
    }

    /**
     * Stops playback before dismissing, so speech does not outlive the dialog.
     */
    fun stopTts() {
        viewModel.stopTts()
        dismissAllowingStateLoss()
    }

}
