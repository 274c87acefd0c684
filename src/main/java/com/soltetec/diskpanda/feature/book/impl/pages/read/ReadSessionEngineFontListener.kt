/*
 * Applies font, spacing and colour changes from ReadFontController to whichever reading view is
 * active. Each visual change checks readPreferencesRepository.flipStyle. At 3 it goes to
 * scrollReadView; otherwise it goes to readView. A null view turns that change into a no-op.
 * Text-setting changes rebuild the reader through initReadView and then startRead. The font list
 * and colour picker open overlays through routeReadOverlay. The four brightness callbacks are
 * empty.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionDialogCallbacks
import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionOverlayRequest

/** 字体与排版。 */
    internal class ReadSessionEngineFontListener(
        private val engine: ReadSessionEngine,
    ) : com.android.read.reader.controller.ReadFontController.FontListener {
        override fun onTextSettingChange() {
                // Order matters here: initReadView rebuilds the view before startRead begins
                // reading again.
                engine.initReadView()
                engine.startRead()
            }

            override fun onFontSizeChange(fontSize: Int) {
                if (engine.readPreferencesRepository.flipStyle == 3) {
                    if (engine.scrollReadView != null) {
                        engine.scrollReadView!!.changeContentSize(fontSize)
                         // Only this flipStyle 3 branch saves the font size to the repository
                         // here. The readView branch only calls setFontSize.
                         engine.readPreferencesRepository.saveFontSize(fontSize)
                    }
                } else {
                    if (engine.readView != null) {
                        engine.readView!!.setFontSize(fontSize)
                    }
                }
            }

            override fun onLineSpaceChange(position: Int, space: Float) {
                if (engine.readPreferencesRepository.flipStyle == 3) {
                    if (engine.scrollReadView != null) {
                        engine.scrollReadView!!.setLineSpace(space)
                     }
                } else {
                    if (engine.readView != null) {
                        engine.readView!!.setLineSpace(space)
                    }
                }
                // These two calls run whatever the flip style or view state. The repository stores
                // the position index, not the space. For example, position 2 with space 1.5f saves
                // 2.
                engine.readController.updateLineSpace(space)
                engine.readPreferencesRepository.saveDefaultSpace(position)
            }

            override fun onFontClick() {
                engine.routeReadOverlay(ReadSessionOverlayRequest.FontList)
             }

            override fun onThemeClick(theme: Int) {
                val mode = engine.readPreferencesRepository.isNightMode
                // currentTheme is updated first. Then changeMode is called with the unchanged
                // night-mode flag.
                engine.currentTheme = theme
                engine.changeMode(mode)
            }

            override fun chooseCustomColor() {
                if (engine.readPreferencesRepository.flipStyle == 3) {
                    if (engine.scrollReadView != null) {
                        engine.scrollReadView!!.changeBgColor(
                            engine.readPreferencesRepository.customBgColor
                         )
                        engine.scrollReadView!!.changeTextColor(
                            engine.readPreferencesRepository.customTextColor
                        )
                        engine.scrollReadView!!.changeTitleColor(
                            engine.readPreferencesRepository.customTitleColor
                        )
                    }
                } else {
                    // readView takes the text and title colours in one setFontText call, while
                    // scrollReadView needs separate calls.
                    if (engine.readView != null) {
                        engine.readView!!.changeBgColor(
                            engine.readPreferencesRepository.customBgColor
                        )
                        engine.readView!!.setFontText(
                            engine.readPreferencesRepository.customTextColor,
                            engine.readPreferencesRepository.customTitleColor
                        )
                    }
                }
            }

            override fun showColorPicker() {
                // The handler is stored in the shared ReadSessionDialogCallbacks before the
                // overlay opens, so a colour chosen there reaches applyReadColorChange. Each call
                // replaces any earlier handler.
                ReadSessionDialogCallbacks.onColorChanged = { color, item ->
                    engine.applyReadColorChange(color, item)
                }
                engine.routeReadOverlay(ReadSessionOverlayRequest.ColorPicker)
            }

            override fun onBrightModeChange(brightMode: Int) {
            }

            override fun onBrightUp() {
            }

            override fun onBrightDown() {
            }

            override fun onBightChange(progress: Int) {
            }
    }
