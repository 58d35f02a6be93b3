package com.evnono.app.entity

/**
 * 应用升级
 *
 * @property force 强制更新
 * @property message 更新信息
 * @property url 更新地址
 */
data class UpGradeEntity(
    var force: Boolean = false,
    var message: String? = null,
    var url: String? = null
)
