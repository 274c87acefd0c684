/*
 * Shows a searchable country picker: a row for the country detected from the IP address, a search
 * field, and a lazy list of all ISO countries sorted by display name. The search text lives in
 * remembered state, and the filtered list is recomputed only when that text changes. Choosing
 * either the detected row or a list row calls onCountrySelected and then onBackClick, so every
 * selection also leaves the screen.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import java.util.Locale

@Composable
fun ChooseLoginLanguageScreen(
    onBackClick: () -> Unit,
    onCountrySelected: (Locale) -> Unit,
    ipCountryLabel: String,
    ipCountryLocale: Locale?,
    modifier: Modifier = Modifier,
) {
    // Remembered so that the ISO country list is built and sorted once, not on every
    // recomposition.
    val locales = remember { localeCountries() }
    var searchText by remember { mutableStateOf("") }

    val filteredLocales =
        remember(searchText, locales) {
            // Trimming means a query of only spaces shows the full list, and " fra " still matches
            // "France".
            val query = searchText.trim()
            if (query.isBlank()) {
                locales
            } else {
                // The match is a case-insensitive substring test on the localized name, not on the
                // code, so "DE" does not find "Germany".
                locales.filter { it.displayCountry.contains(query, ignoreCase = true) }
            }
        }

    ScaffoldDefault(
        title = stringResource(R.string.selete_country_region),
        onBackClick = onBackClick,
        modifier = modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // When no locale was detected, the row is disabled and only shows the label, such as
            // the loading or error text.
            Text(
                text = ipCountryLabel,
                modifier =
                    Modifier
                        .fillMaxWidth().clickable(
                            enabled = ipCountryLocale != null,
                        ) {
                            val selected = ipCountryLocale
                            if (selected != null) {
                                onCountrySelected(selected)
                                onBackClick()
                            }
                        }.padding(horizontal = 16.dp, vertical = 12.dp),
            )

            TextField(
                value = searchText,
                onValueChange = { searchText = it },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                label = { Text(text = stringResource(R.string.search)) },
                singleLine = true,
            )

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Rows are keyed by their unique ISO code, so each row keeps its identity as the
                // filter adds and removes items.
                itemsWithStableKeys(filteredLocales, key = { _, item -> item.country }) { locale ->
                    BodyText(
                        text = locale.displayCountry,
                        modifier =
                            Modifier
                                .fillMaxWidth().clickable {
                                    onCountrySelected(locale)
                                    onBackClick()
                                }.padding(horizontal = 16.dp, vertical = 14.dp),
                    )
                }
            }
        }
    }
}

/**
 * Locale("", code) has only a region, so displayCountry gives the name in the default locale, and
 * the sort order follows that name.
 */
private fun localeCountries(): List<Locale> =
    Locale
        .getISOCountries()
        .map { countryCode -> Locale("", countryCode) }
        .sortedWith(compareBy { it.displayCountry })
