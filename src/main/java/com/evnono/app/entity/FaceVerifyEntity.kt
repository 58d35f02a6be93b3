package com.evnono.app.entity

/**
 * 人脸识别参数
 */
data class FaceVerifyEntity(
    val faceId: String,
    val licence: String,
    val nonce: String,
    val orderNo: String,
    val sign: String,
    val sourcePhotoType: String,
    val userId: String,
    val version: String,
    val webankAppId: String
)
