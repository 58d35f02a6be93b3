package com.evnono.app.entity

//展示列表实体类
data class InterActionEntity(
    val interactions: List<ItemInterAction>
)
