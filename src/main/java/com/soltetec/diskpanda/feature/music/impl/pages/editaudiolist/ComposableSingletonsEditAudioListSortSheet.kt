package com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist
