package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail
