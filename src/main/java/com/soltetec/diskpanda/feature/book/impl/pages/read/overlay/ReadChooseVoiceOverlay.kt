/*
 * Shows a bottom-sheet picker for a reading voice, with an Online tab of network voices filtered
 * by language and a Local tab of the device's TextToSpeech engines. ReadChooseVoiceOverlay wraps
 * ReadChooseVoiceOverlayContent in BottomSheet2 and owns one flag that swaps the content between
 * the tabs and a full language list. The content gets local engines from a short-lived
 * TextToSpeech instance. It gets online voices from a cached JSON string if one exists, and
 * otherwise by fetching them through the host port and caching the result. Choosing a language
 * saves it and returns to the tabs; choosing a voice or engine fires the caller's callback, and
 * the overlay then dismisses itself.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay

import android.speech.tts.TextToSpeech
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.fastjson.JSON
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BottomSheet2
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionVoiceKey
import com.soltetec.diskpanda.feature.book.impl.di.rememberReadSessionCompositionPorts
import kotlinx.coroutines.CancellationException

/**
 * Draws a 41dp row with a thin rounded border that shows the current language label and a right
 * arrow; tapping anywhere on the row calls onClick.
 */
@Composable
private fun OnlineVoiceLanguageRow(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(6.dp)
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .height(41.dp)
                .border(0.5.dp, FebTheme.colors.line, shape)
                .clickable { onClick() }
                .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = FebTheme.colors.primaryText,
            fontSize = 16.sp,
            modifier = Modifier.weight(1f),
        )
        ImmutableImage(
            resId = R.mipmap.ic_right_arrow,
            modifier = Modifier.size(20.dp),
        )
    }
}

/**
 * 选择语音弹层容器。
 */
@Composable
fun ReadChooseVoiceOverlay(
    text: String,
    localType: Int,
    onDismiss: () -> Unit,
    onOnlineVoiceSelected: (ReadSessionVoiceKey) -> Unit,
    onLocalVoiceSelected: (TextToSpeech.EngineInfo) -> Unit,
) {
    // When true, the content shows the language list instead of the tabs; it goes down as
    // showLoading and is changed back through onVoiceSelected.
    var showSheet by remember { mutableStateOf(false) }
    BottomSheet2(
        onDismissRequest = {
            if (showSheet) {
                showSheet = false
            } else {
                onDismiss()
            }
        },
    ) {
        // The selection callbacks are wrapped so the caller's handler runs first and the overlay
        // is dismissed afterwards.
        ReadChooseVoiceOverlayContent(
            text = text,
            localType = localType,
            onOnlineVoiceSelected = {
                onOnlineVoiceSelected(it)
                onDismiss()
            },
            onLocalVoiceSelected = {
                onLocalVoiceSelected(it)
                onDismiss()
            },
            showLoading = showSheet,
            onVoiceSelected = { showSheet = it },
        )
    }
}

/**
 * 选择语音内容区。
 */
@Composable
fun ReadChooseVoiceOverlayContent(
    text: String,
    localType: Int,
    onOnlineVoiceSelected: (ReadSessionVoiceKey) -> Unit,
    onLocalVoiceSelected: (TextToSpeech.EngineInfo) -> Unit,
    modifier: Modifier = Modifier,
    showLoading: Boolean = false,
    onVoiceSelected: (Boolean) -> Unit = {},
) {
    val context = LocalContext.current
    val ports = rememberReadSessionCompositionPorts()
    val ttsEnginePort = ports.ttsEnginePort
    val hostPort = ports.hostPort
    // Keyed on localType, so a new localType sets the tab again: 1 (Local) when it equals
    // ttsTypeLocal(), otherwise 0 (Online).
    var selectedTab by remember(localType) {
        mutableIntStateOf(if (localType == ttsEnginePort.ttsTypeLocal()) 1 else 0)
    }
    var allOnlineVoices by remember { mutableStateOf<List<ReadSessionVoiceKey>>(emptyList()) }
    var localEngines by remember { mutableStateOf<List<TextToSpeech.EngineInfo>>(emptyList()) }
    var voiceLoadError by remember { mutableStateOf<String?>(null) }
    // Keyed on text, so a language picked from the list holds only until a different text comes
    // in, which resolves the initial language again.
    var languageKey by remember(text) { mutableStateOf(ReadVoiceLanguageLabels.resolveInitialLang(text)) }
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    // Heights are fractions of the screen height in dp; an 800dp screen gives 360dp voice and
    // engine lists and a 440dp language list.
    val heightSmall = screenHeightDp * 0.45f
    val heightLarge = screenHeightDp * 0.55f

    // Uses exact string equality on lang; voices whose lang was null at fetch time are stored as
    // empty strings and show up only when languageKey is empty.
    val voiceList = remember(allOnlineVoices, languageKey) {
        allOnlineVoices.filter { it.lang == languageKey }
    }
    // Depends only on the voice list, not on languageKey, so the language list stays the same
    // while the user switches between languages.
    val languages = remember(allOnlineVoices) {
        ReadVoiceLanguageLabels.distinctLangs(allOnlineVoices.map { it.lang })
    }
    val readPreferencesRepository = ports.readPreferencesRepository

    // Runs once while the content is in composition. The engine list is read right after
    // construction with a null init listener. The instance is shut down when the content leaves
    // composition, and a null engines result becomes an empty list.
    DisposableEffect(Unit) {
        val tts = TextToSpeech(context, null)
        localEngines = tts.engines?.toList() ?: emptyList()
        onDispose {
            tts.shutdown()
        }
    }

    // Runs once per composition. A non-blank cached JSON is parsed and returned without any
    // network call, so a stale cache is never refreshed here.
    LaunchedEffect(Unit) {
        val cached = hostPort.getCachedVoiceJson().orEmpty()
        if (cached.isNotBlank()) {
            allOnlineVoices = ttsEnginePort.parseVoiceList(cached)
            voiceLoadError = null
            return@LaunchedEffect
        }
        try {
            val list = hostPort.fetchVoiceList()
            // The fetched list is serialized with fastjson before mapping, so the next open reads
            // this string back through parseVoiceList.
            hostPort.cacheVoiceJson(JSON.toJSONString(list))
            allOnlineVoices =
                list.map { e ->
                    ReadSessionVoiceKey(
                        key = e.key ?: "",
                        lang = e.lang ?: "",
                        name = e.name ?: "",
                    )
                }
            voiceLoadError = null
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            allOnlineVoices = emptyList()
            voiceLoadError = e.message?.takeIf { it.isNotBlank() }
                ?: context.getString(R.string.request_failure)
        }
    }

    Column(
        modifier =
            modifier
                .fillMaxWidth(),
    ) {
        // Despite its name, showLoading selects the language-list mode, not a loading indicator.
        if (showLoading) {
            Text(
                text = stringResource(R.string.choose_language),
                color = FebTheme.colors.primaryText,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                modifier =
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 8.dp, bottom = 8.dp),
            )
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(heightLarge.dp),
            ) {
                // Rows are keyed by the language code itself, so codes must be unique, and
                // distinctLangs supplies them that way. A tap stores the code, persists it and
                // switches back to the tabs.
                itemsWithStableKeys(languages, { _, code -> code }) { code ->
                    LanguageItem(
                        code = code,
                        selected = code == languageKey,
                        onClick = {
                            languageKey = code
                            readPreferencesRepository.saveOnlineTtsCountryLang(code)
                            onVoiceSelected(false)
                        },
                    )
                }
            }
        } else {
            // The tab labels are fixed strings and are not localized resources.
            TabRow(selectedTabIndex = selectedTab) {
                Tab(
                    selected = selectedTab == 0,
                    onClick = { selectedTab = 0 },
                    text = { Text(text = "Online") },
                )
                Tab(
                    selected = selectedTab == 1,
                    onClick = { selectedTab = 1 },
                    text = { Text(text = "Local") },
                )
            }
            if (selectedTab == 0) {
                // Tapping this row opens the language list through onVoiceSelected(true) and does
                // not pick a voice.
                OnlineVoiceLanguageRow(
                    text = ReadVoiceLanguageLabels.displayLabel(languageKey),
                    onClick = { onVoiceSelected(true) },
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                )
                // An error replaces the voice list but keeps the language row above it, so the
                // user can still open the language list.
                if (voiceLoadError != null) {
                    Text(
                        text = voiceLoadError.orEmpty(),
                        color = FebTheme.colors.primaryText,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                    )
                } else {
                    LazyColumn(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(heightSmall.dp),
                    ) {
                        // Voices are keyed by key, so two voices with the same key would clash.
                        // Duplicates can come from null keys that were mapped to empty strings.
                        itemsWithStableKeys(voiceList, { _, item -> item.key }) { voice ->
                            Text(
                                text = voice.name,
                                color = FebTheme.colors.primaryText,
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // The voice's own language is saved before the
                                            // callback, so the choice is persisted even when the
                                            // overlay closes right after.
                                            readPreferencesRepository.saveOnlineTtsCountryLang(voice.lang)
                                            onOnlineVoiceSelected(voice)
                                        }
                                        .padding(16.dp),
                            )
                        }
                    }
                }
            } else {
                LazyColumn(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(heightSmall.dp),
                ) {
                    // Engines are keyed by their package name, so the label is only what is shown
                    // on screen.
                    itemsWithStableKeys(localEngines, { _, engine -> engine.name }) { engine ->
                        Text(
                            text = engine.label,
                            color = FebTheme.colors.primaryText,
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        onLocalVoiceSelected(engine)
                                    }
                                    .padding(16.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one 40dp language row with its display label in a single line, ellipsized if too long, a
 * check icon when selected and a light divider underneath.
 */
@Composable
private fun LanguageItem(
    code: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clickable { onClick() }
                    .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = ReadVoiceLanguageLabels.displayLabel(code),
                color = FebTheme.colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.weight(1f),
            )
            if (selected) {
                ImmutableImage(
                    resId = R.mipmap.ic_blue_duihao,
                    modifier = Modifier.size(20.dp),
                )
            }
        }
        LineLight(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Returns only the localized "online" label text, for use as button content elsewhere.
 */
@Composable
internal fun renderOnlineVoiceButton() = Text(stringResource(R.string.online))

/**
 * Returns only the localized offline-voice label text, the counterpart of the online label.
 */
@Composable
internal fun renderOfflineVoiceButton() = Text(text = stringResource(R.string.offline_voice))
