package com.evnono.app.entity

import java.util.ArrayList

/**
 * 列表
 */
data class MomentCommentsListEntity(
    val comments: List<CommentEntity> = ArrayList()
)
