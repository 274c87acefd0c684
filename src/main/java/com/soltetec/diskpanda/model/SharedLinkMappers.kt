package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.SharedLink as CoreSharedLink

/** The same link in the core model; both classes carry the same fields. */
fun SharedLink.toCoreSharedLink(): CoreSharedLink = CoreSharedLink(
    uid = uid,
    fid = fid,
    password = password,
    file_name = file_name,
    id = id,
    key = key,
    url = url,
    avatar = avatar,
    username = username,
    link = link,
    share_link = share_link,
    thumb = thumb,
    thumb_big = thumb_big,
    read_only = read_only,
    is_dir = is_dir,
    type = type,
    expire = expire,
    add_time = add_time,
    timeFormat = timeFormat,
    expiredTime = expiredTime,
    select = select,
)
