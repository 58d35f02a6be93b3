package com.evnono.app.entity

import org.greenrobot.greendao.annotation.Entity
import org.greenrobot.greendao.annotation.Id

/**
 * A city from the backend's city list (getConfigCity), kept in the CITY table under its code;
 * pinyin is filled in on the device for the index bar.
 */
@Entity
data class City(
    @Id var cityCode: String? = null,
    var cityName: String = "",
    var cityPYName: String = "",
    var pinyin: String = ""
)
