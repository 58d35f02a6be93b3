package com.evnono.app.entity

/**
 * 单用户模型
 *
 * @property user 用户
 */
data class SingleUserModel(
    val user: UserEntity,
    val permission: Permission
)
