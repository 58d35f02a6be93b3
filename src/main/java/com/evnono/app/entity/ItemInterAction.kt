package com.evnono.app.entity

/**
 * 单个展示列表实体类
 */
data class ItemInterAction(
    val actor_user: UserEntity,//交互用的人
    val created_on_f: String,//展示时间
    val display_text: List<String>,//处理展示文案
    val id: Int,
    val interaction_type: Int,//交互类型
    val related_id: Int//相关Id
)
