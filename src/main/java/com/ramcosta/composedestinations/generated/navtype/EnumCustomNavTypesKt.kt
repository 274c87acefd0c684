/*
 * Exposes one shared DestinationsEnumNavType per enum used as a navigation argument, each built
 * only from that enum's Class object. The JvmName annotation fixes the Java class that holds these
 * top-level values, so Java callers reach them through EnumCustomNavTypesKt.
 */
@file:JvmName("EnumCustomNavTypesKt")
package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType
import com.soltetec.diskpanda.compose.model.PhotoScreenType
import com.soltetec.diskpanda.compose.ui.media.MediaCollectionType
import com.soltetec.diskpanda.compose.ui.music.station.MusicNewAddHiResType
import com.soltetec.diskpanda.compose.ui.search.SearchArgType
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementFrom
import com.soltetec.diskpanda.compose.util.MusicArtistSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementFrom

/**
 * Each top-level val is created once, when the holding class is first loaded, and is then shared
 * by every use of it. Other code refers to these values by name, so renaming one breaks those
 * references.
 */
public val photoScreenTypeEnumNavType = DestinationsEnumNavType(PhotoScreenType::class.java)

public val searchArgTypeEnumNavType = DestinationsEnumNavType(SearchArgType::class.java)

public val mediaCollectionTypeEnumNavType = DestinationsEnumNavType(MediaCollectionType::class.java)

public val musicTagSharedElementFromEnumNavType = DestinationsEnumNavType(MusicTagSharedElementFrom::class.java)

public val musicListSharedElementFromEnumNavType = DestinationsEnumNavType(MusicListSharedElementFrom::class.java)

public val musicAlbumSharedElementFromEnumNavType = DestinationsEnumNavType(MusicAlbumSharedElementFrom::class.java)

public val musicArtistSharedElementFromEnumNavType = DestinationsEnumNavType(MusicArtistSharedElementFrom::class.java)

public val musicNewAddHiResTypeEnumNavType = DestinationsEnumNavType(MusicNewAddHiResType::class.java)
