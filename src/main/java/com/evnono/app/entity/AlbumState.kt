package com.evnono.app.entity

import org.greenrobot.greendao.annotation.Entity
import org.greenrobot.greendao.annotation.Id

/** A burn-after-reading photo this user has seen, keyed "<userId>_<albumId>". */
@Entity
data class AlbumState(
    @Id var id: String? = null
)
