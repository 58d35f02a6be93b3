package com.evnono.app.entity

/**
 * One page of moments from the moment search, user and "my" endpoints.
 */
data class MomentListEntity(
    val moments: MutableList<MomentEntity> = mutableListOf(),
)
