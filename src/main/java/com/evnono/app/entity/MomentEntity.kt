package com.evnono.app.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One moment (feed post) with its author, album, background music and like state.
 */
data class MomentEntity(
    val id: Int = 0,
    val user_id: String = "",
    val user: UserEntity? = null,
    val text: String? = "",
    val album: List<AlbumEntity> = emptyList(),
    val bgm_url: String? = "",
    val comment_count: Int = 0,
    var received_like_number: Int = 0,
    val last_ten_like_users: List<UserEntity> = emptyList(),
    val dstF: String? = "",
    val created_on_f: String? = "",
    var city_name: String? = "",
    val loc_desc: String? = "",
    /**
     * The JVM accessors are renamed so that the explicit is_favorite() and set_favorite() below do
     * not clash with them.
     */
    @get:JvmName("getFavoriteFlag")
    @set:JvmName("setFavoriteFlag")
    var is_favorite: Boolean = false,
) : MultiItemEntity {

    fun is_favorite(): Boolean = is_favorite

    fun set_favorite(favorite: Boolean) {
        is_favorite = favorite
    }

    /**
     * 1 for a single-video moment, 2 for one with images, 3 for text only.
     */
    override val itemType: Int
        get() = when {
            album.isEmpty() -> 3
            album[0].isVideo -> 1
            else -> 2
        }

    /**
     * The distance text, or "" when there is none.
     */
    val nonNullDst: String
        get() = dstF ?: ""

    /**
     * The location text: loc_desc, else city_name, else "".
     */
    val nonNullLocDesc: String
        get() = if (!loc_desc.isNullOrEmpty()) loc_desc else city_name ?: ""
}
