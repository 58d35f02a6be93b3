package com.evnono.app.entity

import com.google.gson.JsonElement

/**
 * 全局配置实体类（用于存储App全局配置）
 */
data class GlobalConfigEntity(
    var hotCity: JsonElement?,
    var women_jobs: JsonElement?,
    var man_jobs: JsonElement?,
    var white_admin_list: List<String>,
    var chat_warning: String?,
    // 版本升级信息
    val upgrade: UpGradeEntity?,
    // 是否显示动态
    val showMoment: Boolean,
    // 是否隐藏首页
    val hiddenIndex: Boolean,
    // 是否显示签到
    val openSignIn: Boolean,
    // 开关：消息是否允许撤回
    val can_msg_withdraw: Boolean,
    // 开关: 是否隐藏花火照片
    val hidden_fire_pic: Boolean,
    // 开关：隐藏微信号
    val hidden_wx: Boolean,
    val verify_hidden_wx: Boolean,
    val avatar_require: Boolean,
    val privacy_vip_only: Boolean,
    // 显示所有信息
    val showAllMessage: Boolean,
    val invisible_vip_only: Boolean,
    val moment_nearby_first: Boolean,
    val show_im_read: Boolean,

    // 审核模式
    val app_in_review: Boolean,
    val show_woman_list: Boolean,
    // 热更新
    val is_hotfix_need: Boolean,
    val show_all_read: Boolean,
    val show_im_location: Boolean,
    val showInvisibleBtn: Boolean,
    val invisibleBtnTip: String?,

    // 助手账号及提示
    val helperAccount: String?,
    val helperTip: String?,
    // 助手二维码配置：链接，提示弹框文字，提示
    val helpQr: String?,
    val helpQrAlertTip: String?,
    val helpQrTip: String?
)
