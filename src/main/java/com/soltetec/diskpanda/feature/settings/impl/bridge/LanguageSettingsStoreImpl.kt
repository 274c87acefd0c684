/*
 * Holds the state of the language settings screen, built from UserPreferencesRepository and
 * LanguageRuntimePort. reload rebuilds the whole state, including the media language catalog.
 * selectMediaLanguage and switchAppLanguage write preferences first and then patch the current
 * state with copy. One-off signals such as the restart request go out through a buffered channel
 * that is read as a flow.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import com.soltetec.diskpanda.core.common.LanguageCatalogItem
import com.soltetec.diskpanda.core.common.buildLanguageCatalog
import com.soltetec.diskpanda.core.data.settings.repository.UserPreferencesRepository
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageItem
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageRuntimePort
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageSettingEvent
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageSettingUiState
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class LanguageSettingsStoreImpl @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val languageRuntimePort: LanguageRuntimePort
) : LanguageSettingsStore {
    /**
     * Runs on the main thread without dispatching when the caller is already there, and
     * SupervisorJob keeps one failed launch from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val uiStateFlow = MutableStateFlow(LanguageSettingUiState())
    override val uiState: StateFlow<LanguageSettingUiState> = uiStateFlow.asStateFlow()

    /**
     * Buffered, so send suspends only when the buffer is full. receiveAsFlow delivers each event
     * to a single collector, and events sent before anyone collects wait in the buffer.
     */
    private val eventChannel = Channel<LanguageSettingEvent>(Channel.BUFFERED)
    override val events: Flow<LanguageSettingEvent> = eventChannel.receiveAsFlow()

    /**
     * Must stay below the property declarations, because initialisers run in order and moving this
     * block up would call reload before uiStateFlow is assigned.
     */
    init {
        reload()
    }

    override fun reload() {
        val appLanguageName = languageRuntimePort.getAppLanguageDisplayName(userPreferencesRepository.appLanguage)
        // A blank stored media language falls back to the device language. If both are blank,
        // getMediaLanguageDisplayName uses the device locale instead.
        val mediaLanguage = userPreferencesRepository.mediaLanguage.ifBlank { userPreferencesRepository.deviceLang }
        val mediaLanguageName = languageRuntimePort.getMediaLanguageDisplayName(mediaLanguage)
        val mediaLanguages = buildLanguageCatalog(
            usualLanguages = languageRuntimePort.readStringArray("usual_languages"),
            allLanguages = languageRuntimePort.readStringArray("languages"),
            selectedCode = mediaLanguage
        ).map { item: LanguageCatalogItem ->
            LanguageItem(
                code = item.code,
                name = item.name,
                firstLetter = item.firstLetter,
                isSelected = item.isSelected
            )
        }
        uiStateFlow.value = LanguageSettingUiState(
            appLanguageName = appLanguageName,
            mediaLanguageName = mediaLanguageName,
            currentMediaLanguageCode = mediaLanguage,
            mediaLanguages = mediaLanguages
        )
    }

    override fun selectMediaLanguage(languageCode: String) {
        userPreferencesRepository.deviceLang = languageCode
        userPreferencesRepository.mediaLanguage = languageCode
        uiStateFlow.value = uiStateFlow.value.copy(
            mediaLanguageName = languageRuntimePort.getMediaLanguageDisplayName(languageCode),
            currentMediaLanguageCode = languageCode,
            mediaLanguages = uiStateFlow.value.mediaLanguages.map {
                // Flags are updated in place instead of rebuilding the catalog: choosing "fr" from
                // en, fr, zh-CN marks only fr, and an unlisted code leaves none selected.
                it.copy(isSelected = it.code == languageCode)
            }
        )
    }

    override fun switchAppLanguage(index: Int) {
        // Index 0 means English, and every other index, including negative ones, means Chinese.
        if (index == 0) {
            languageRuntimePort.switchAppLanguageToEnglish()
        } else {
            languageRuntimePort.switchAppLanguageToChinese()
        }
        languageRuntimePort.applyLegacyLocaleIfNeeded(userPreferencesRepository.appLanguage)
        uiStateFlow.value = uiStateFlow.value.copy(
            appLanguageName = languageRuntimePort.getAppLanguageDisplayName(userPreferencesRepository.appLanguage)
        )
        // Sent from a coroutine so that this method returns at once even when the channel buffer
        // is full.
        scope.launch {
            eventChannel.send(LanguageSettingEvent.RestartApp)
        }
    }
}
