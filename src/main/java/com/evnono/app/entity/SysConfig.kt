package com.evnono.app.entity

import org.greenrobot.greendao.annotation.Entity
import org.greenrobot.greendao.annotation.Id

/** One configuration value from the backend, kept in the SYS_CONFIG table by key. */
@Entity
data class SysConfig(
    @Id var key: String? = null,
    var value: String? = null
)
