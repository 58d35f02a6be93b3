package com.evnono.app.entity

// 通知请求
data class NotifyReq(
    val notify: Boolean,
    val user_ids: MutableList<String>
)
