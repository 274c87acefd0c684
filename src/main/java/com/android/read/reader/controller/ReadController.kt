/*
 * Routes every reader settings panel through one holder: six sub-controllers are built with this
 * instance, and currentController marks which one show, hide and isShowing act on. The
 * showXController methods switch currentController and then run show(), which attaches the panel's
 * view with initView before animating it in. Each show or hide passes a lambda to the panel that
 * forwards to ControllerListener. The update* and set*Listener methods write straight into the
 * sub-controller that owns the setting, whichever panel is active. The tool controller is the
 * default and is used whenever currentController is null.
 */
package com.android.read.reader.controller

import android.content.Context
import android.widget.RelativeLayout

/**
 * context is a var so destroy can drop it; txtFile is only handed to ReadToolController.
 */
class ReadController(var context: Context?, val container: RelativeLayout, txtFile: Boolean) {
    /**
     * Null after destroy, and also after a panel clears it itself (ReadPlayController does so when
     * its hide animation ends); show() then falls back to the tool controller.
     */
    var currentController: IReadController? = null
    private val readToolController = ReadToolController(context, this, txtFile)
    private val readFlipController = ReadFlipController(context, this)
    private val readFontController = ReadFontController(context, this)
    private val readPlayController = ReadPlayController(context, this)
    private val readSpaceController = ReadSpaceController(context, this)
    private val readTtsController = ReadTtsController(context, this)
    var listener: ControllerListener? = null

    /**
     * Its callbacks run as the after-actions given to the active panel, so they fire only when
     * that panel invokes them.
     */
    interface ControllerListener {
        fun onHide()

        fun onShow()
    }

    init {
        currentController = readToolController
    }

    fun cancelTimer() {
        readTtsController.cancelTimer()
    }

    /**
     * Hides the active panel before the sub-controllers lose their context, since hiding can still
     * read it (ReadPlayController asks for the navigation bar height). No after-action is passed,
     * so listener.onHide is not called here.
     */
    fun destroy() {
        currentController?.hide()
        currentController = null
        readToolController.destroy()
        readFlipController.destroy()
        readFontController.destroy()
        readPlayController.destroy()
        readSpaceController.destroy()
        readTtsController.destroy()
        context = null
    }

    /**
     * The as? cast turns this into a no-op unless the TTS panel is the active one.
     */
    fun exitTts() {
        (currentController as? ReadTtsController)?.exitTts()
    }

    fun hide() {
        currentController?.hide(afterHideAction = {
            listener?.onHide()
        })
    }

    fun hideTts() {
        (currentController as? ReadTtsController)?.justHide(afterHideAction = {
            listener?.onHide()
        })
    }

    /**
     * A null currentController counts as not showing.
     */
    fun isShowing(): Boolean = currentController?.isShowing() == true

    fun isToolShow(): Boolean {
        return isShowing() && currentController == readToolController
    }

    fun setDefaultFlip() {
        readFlipController.setDefaultFlip()
    }

    fun setFlipListener(listener: ReadFlipController.FlipListener) {
        readFlipController.listener = listener
    }

    fun setFontListener(listener: ReadFontController.FontListener) {
        readFontController.listener = listener
    }

    /**
     * Listener setters only attach callbacks to the sub-controller; they do not change which panel
     * is active.
     */
    fun setPlayListener(lisener: ReadPlayController.PlayListener) {
        readPlayController.listener = lisener
    }

    fun setSpaceListener(listener: ReadSpaceController.SpaceListener) {
        readSpaceController.listener = listener
    }

    fun setToolListener(listener: ReadToolController.ToolListener) {
        readToolController.listener = listener
    }

    fun setTtsListener(listener: ReadTtsController.TtsListener) {
        readTtsController.listener = listener
    }

    /**
     * The check is made against the panel just chosen by the showXController methods, not the one
     * previously on screen. For example, with the tool panel visible, showFontController sets the
     * font panel, finds it not showing and initializes and shows it, while the tool panel is never
     * told to hide.
     */
    fun show() {
        if (!isShowing()) {
            if (currentController == null) currentController = readToolController
            currentController?.initView(container)
            currentController?.show(afterShowAction = {
                listener?.onShow()
            })
        }
    }

    fun showFlipController() {
        currentController = readFlipController
        show()
    }

    fun showFontController() {
        currentController = readFontController
        show()
    }

    fun showPlayController() {
        currentController = readPlayController
        show()
    }

    fun showReadTTs() {
        if (!isShowing()) {
        }
    }

    fun showSpaceController() {
        currentController = readSpaceController
        show()
    }

    /**
     * Unlike show(), this skips initView and the isShowing check, so the TTS panel's view must
     * already be in the container.
     */
    fun showTts() {
        (currentController as? ReadTtsController)?.show(afterShowAction = {
            listener?.onShow()
        })
    }

    fun showTtsController() {
        currentController = readTtsController
        show()
    }

    /**
     * Timer calls go to the TTS controller even when another panel is active.
     */
    fun ttsTimerUp() {
        readTtsController.timerUp()
    }

    /**
     * The update* setters store values on the sub-controller; how they reach visible views is up
     * to that controller.
     */
    fun updateBookLink(link: String) {
        readToolController.bookLink = link
    }

    fun updateBrightMode(brightMode: Int) {
        readFontController.brightMode = brightMode
    }

    fun updateBrightness(brightness: Int) {
        readFontController.brightness = brightness
    }

    fun updateClickFlip(enabled: Boolean) {
        readFlipController.clickFlipEnabled = enabled
    }

    fun updateFlipStyle(flipStyle: Int) {
        readFlipController.flipStyle = flipStyle
    }

    fun updateFontSize(fontSize: Int) {
        readFontController.fontSize = fontSize
    }

    fun updateHorizonSpace(horizonSpace: Float) {
        readSpaceController.horizonSpace = horizonSpace
    }

    fun updateIndent(indent: Int) {
        readSpaceController.indent = indent
    }

    fun updateKeepScreen(enabled: Boolean) {
        readFlipController.keepScreenEnabled = enabled
    }

    fun updateLineSpace(lineSpace: Float) {
        readSpaceController.lineSpace = lineSpace
    }

    fun updateLockOrient(enabled: Boolean) {
        readFlipController.lockOrientEnabled = enabled
    }

    fun updateMarkStatus(hasMarked: Boolean) {
        readToolController.hasMarked = hasMarked
    }

    fun updateNightMode(nightMode: Boolean) {
        readToolController.nightMode = nightMode
    }

    fun updateParaSpace(paraSpace: Float) {
        readSpaceController.paraSpace = paraSpace
    }

    /**
     * Goes through setPlaySpeed rather than a property so that the speed label and buttons refresh
     * if the play bar is on screen.
     */
    fun updatePlaySpeed(playSpeed: Int) {
        readPlayController.setPlaySpeed(playSpeed)
    }

    fun updateReadColumn(column: Int) {
    }

    fun updateReadProgress(readProgress: Int) {
        readToolController.readProgress = readProgress
    }

    fun updateReadTheme(theme: Int) {
        readFontController.theme = theme
    }

    fun updateSpace(space: Int) {
        readFontController.space = space
    }

    fun updateTtsSpeed(speed: Int) {
        readTtsController.speed = speed
    }

    fun updateTtsStatus(paused: Boolean) {
        readTtsController.paused = paused
    }

    fun updateTtsTimer(timer: Int) {
        readTtsController.timer = timer
    }

    fun updateTtsType(ttsType: Int) {
        readTtsController.ttsType = ttsType
    }

    fun updateTtsVoicer(voicer: String) {
        readTtsController.voicer = voicer
    }

    fun updateVerticalSpace(verticalSpace: Float) {
        readSpaceController.verticalSpace = verticalSpace
    }

    fun updateVolumeFlip(enabled: Boolean) {
        readFlipController.volumeFlipEnabled = enabled
    }
}
