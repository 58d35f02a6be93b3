/*
 * Holds one user's profile as it arrives from JSON through Gson, with the id read by its own
 * adapter, and carries it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order with matching types. Helper methods
 * turn raw fields into display values: review overrides, gender-based defaults and distance text.
 * The companion object is the Parcelable creator and also keeps the logged-in user in instance,
 * whose setter saves every assignment to SharedPrefs. self() rebuilds a user from SharedPrefs, and
 * logout() resets both the stored user and the saved login.
 */
package com.evnono.app.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.JsonAdapter
import com.evnono.app.store.SharedPrefs

/**
 * @Description 用户基础信息
 */
data class UserEntity(
    @JsonAdapter(UserIdJsonAdapter::class)
    val id: String = "",
    var avatar_url: String = "",
    var username: String = "",
    var ip_location: String? = "",
    var register_time_desc: String? = "",
    var review_username: String? = "",
    var review_avatar: String? = "",
    var review_desc: String? = "",
    var gender: Int = GENDER_MALE,
    var gender_f: String = "",
    var birthday: String? = "",
    var birthday_f: String? = "",
    val last_seen_on: String? = "",
    val last_seen_on_f: String? = "",
    val height_f: String? = "",
    val weight_f: String? = "",
    val last_timestamp: Long = 0,
    val age: Int = 0,//周岁
    var height: Int = 0,
    var weight: Int = 0,
    var job: String? = "教师",
    val city_name: String? = "",
    val city_f: String? = "",
    val city: String? = "",
    val province: String = "",
    val like_number: Int = 0,
    val received_like_number: Int = 0,//关注数量
    val diamond: Int = 0,
    val dst: Double = 1.0,//距离
    val dstF: String? = "",//距离返回的内容
    val distance_tag: String? = "",
    //等级认证
    val cert_level: Int = 0,
    var vip_level: Int = 0,
    var vip_real_level: Int = 0,//代表用户实际的VIP等级
    val tags: MutableList<String> = mutableListOf(),//我的属性标签
    val phone_number: String = "",
    var desc: String? = "",
    val images: List<String> = emptyList(),
    val videos: List<String> = emptyList(),
    var album: List<AlbumEntity> = emptyList(),
    var my_album: List<AlbumEntity> = emptyList(),
    val hidden_wx: String? = "",
    var wx: String? = "",
    val received_estimate: EstimateEntity? = EstimateEntity(),
    val relationship: Int = 0, //我喜欢该人员返回的状态值0:空关系1:喜欢2:互相喜欢
    val status: Int = 0, //是否在线1在线2活跃
    var is_favorite: Boolean = false,
    val vip_expire_time: String? = "", //到期时间
    val svip_expire_time: String? = "",//到期时间
    val is_hidden: Boolean = false,
    val is_protect: Boolean = false,
    val is_contact_block: Boolean = false,
    val is_invisible: Boolean = false,
    val is_sms_notify: Boolean = false,
    val estimate_status: Int = 0,//这个字段判断用户是否开启了面评1开启 0关闭
    val has_video_album: Int = 0,//这个字段判断是否有视频相册 1是0否
    val album_number: Int = 0,//有几个相册
    val identity_cert_level: Int = 0,
    var notify: Notify? = null,
    var voice_intro: VoiceEntity? = null,
    var current_vip_status: CurrentVipStatusEntity? = null,

    ) : Parcelable, MultiItemEntity {

    // Writes the fields in one fixed order that the Parcel constructor reads back one to one, so
    // adding, removing or reordering a field here needs the same change there, or every later read
    // gets the wrong data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(avatar_url)
        parcel.writeString(username)
        parcel.writeString(ip_location)
        parcel.writeString(register_time_desc)
        parcel.writeString(review_username)
        parcel.writeString(review_avatar)
        parcel.writeString(review_desc)
        parcel.writeInt(gender)
        parcel.writeString(gender_f)
        parcel.writeString(birthday)
        parcel.writeString(birthday_f)
        parcel.writeString(last_seen_on)
        parcel.writeString(last_seen_on_f)
        parcel.writeString(height_f)
        parcel.writeString(weight_f)
        parcel.writeLong(last_timestamp)
        parcel.writeInt(age)
        parcel.writeInt(height)
        parcel.writeInt(weight)
        parcel.writeString(job)
        parcel.writeString(city_name)
        parcel.writeString(city_f)
        parcel.writeString(city)
        parcel.writeString(province)
        parcel.writeInt(like_number)
        parcel.writeInt(received_like_number)
        parcel.writeInt(diamond)
        parcel.writeDouble(dst)
        parcel.writeString(dstF)
        parcel.writeString(distance_tag)
        parcel.writeInt(cert_level)
        parcel.writeInt(vip_level)
        parcel.writeInt(vip_real_level)
        // Pairs with createStringArrayList in the constructor; tags, images and videos are
        // non-nullable, so a list is written for each of them.
        parcel.writeStringList(tags)
        parcel.writeString(phone_number)
        parcel.writeString(desc)
        parcel.writeStringList(images)
        parcel.writeStringList(videos)
        // Pairs with createTypedArrayList(AlbumEntity.CREATOR), so AlbumEntity has to stay
        // Parcelable.
        parcel.writeTypedList(album)
        parcel.writeTypedList(my_album)
        // A null is written as an empty string, so the reader gets "" back and never null for
        // these two fields.
        parcel.writeString(hidden_wx ?: "")
        parcel.writeString(wx ?: "")
        // With flags 0, writeParcelable records the class and then the object, or a null marker;
        // readParcelable with the matching class loader restores it.
        parcel.writeParcelable(received_estimate, 0)
        parcel.writeInt(relationship)
        parcel.writeInt(status)
        // Each Boolean takes one byte, 1 for true and 0 for false, and the constructor treats any
        // non-zero byte as true.
        parcel.writeByte(if (is_favorite) 1.toByte() else 0)
        parcel.writeString(vip_expire_time)
        parcel.writeString(svip_expire_time)
        parcel.writeByte(if (is_hidden) 1.toByte() else 0)
        parcel.writeByte(if (is_protect) 1.toByte() else 0)
        parcel.writeByte(if (is_contact_block) 1.toByte() else 0)
        parcel.writeByte(if (is_invisible) 1.toByte() else 0)
        parcel.writeByte(if (is_sms_notify) 1.toByte() else 0)
        parcel.writeInt(estimate_status)
        parcel.writeInt(has_video_album)
        parcel.writeInt(album_number)
        parcel.writeInt(identity_cert_level)
        parcel.writeParcelable(notify, 0)
        parcel.writeParcelable(voice_intro, 0)
    }

    fun userId(): String {
        return id
    }

    /**
     * 是否是自己
     */
    fun isSelf(): Boolean {
        // Compares against the id of the logged-in account that is cached in SharedPrefs, not
        // against instance.
        return id == SharedPrefs.getInstance().id
    }

    fun isVip(): Boolean {
        // Any positive vip_level counts as VIP; vip_real_level is not checked here.
        return vip_level > 0
    }

    fun isCert(): Boolean {
        // Only a level of exactly 2 counts, so 0, 1 or any other value returns false.
        return cert_level == 2
    }

    fun isFemale(): Boolean {
        // A gender other than 1 or 2 makes both isFemale and isMale return false.
        return gender == GENDER_FEMALE
    }

    fun isMale(): Boolean {
        return gender == GENDER_MALE
    }

    fun standardBirthday(): String {
        // Keeps the date part before a space or T: "1995-06-01 08:00:00" becomes
        // "1995-06-01T08:00:00" and then "1995-06-01". A null birthday turns into "T", which
        // splits to an empty first part.
        return (birthday ?: "T").replace(" ", "T").split("T")[0]
    }

    fun defaultHeight(): Int {
        var defaultHeight = height
        if (defaultHeight == 0) {
            // A height of 0 is treated as unset; a female gets 160, and every other gender value
            // gets 170.
            defaultHeight = if (isFemale()) 160 else 170
        }
        return defaultHeight
    }

    fun defaultJob(): String {
        // A null or empty job shows a prompt string instead, and this check also keeps the !!
        // below from failing.
        if (job.isNullOrEmpty()) return "选择职业"
        return job!!
    }

    fun defaultWeight(): Int {
        var defaultWeight = weight
        if (defaultWeight == 0) {
            // A weight of 0 is treated as unset: 45 for a female and 60 otherwise.
            defaultWeight = if (isFemale()) 45 else 60
        }
        return defaultWeight
    }

    fun getNonNullHeight() :String{
        // Turns 0 into an empty string, so an input field shows blank instead of "0".
        return if (height==0) "" else height.toString()
    }

    fun getNonNullWeight(): String {
        return if (weight==0) "" else weight.toString()
    }

    fun getNonNullJob(): String {
        return job?:""
    }

    fun getNonNullCity(): String {
        // Only the city_f field is used; city and city_name are ignored here.
        return city_f?:""
    }

    fun getNonNullDesc(): String {
        return desc?:""
    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    fun getNonNullUserName(): String {
        // The review name wins when it is non-empty, and otherwise username is used. For example,
        // an empty review_username with username "amy" gives "amy".
        val review = if (review_username.isNullOrEmpty()) {
            username
        } else {
            review_username
        }
        return review.toString()
    }

    fun getNonNullAvatar(): String {
        // Same rule as the name: a non-empty review_avatar replaces avatar_url.
        val review = if (review_avatar.isNullOrEmpty()) {
            avatar_url
        } else {
            review_avatar
        }
        return review.toString()
    }

    fun getNotNullDesc(): String {
        // Both review_desc and desc can be null, so the result falls back to an empty string.
        val review = if (review_desc.isNullOrEmpty()) {
            desc
        } else {
            review_desc
        }
        return review ?: ""
    }

    // Item type follows the gender of the logged-in user
    override val itemType: Int
        get() = instance.gender

    // Reads the fields in exactly the order writeToParcel writes them, and each null string is
    // turned into "". The !! on the list reads relies on writeToParcel writing a list every time.
    // current_vip_status is not read, so it takes its default.
    constructor(parcel: Parcel) : this(
        id = parcel.readString() ?: "",
        avatar_url = parcel.readString() ?: "",
        username = parcel.readString() ?: "",
        ip_location = parcel.readString() ?: "",
        register_time_desc = parcel.readString() ?: "",
        review_username = parcel.readString() ?: "",
        review_avatar = parcel.readString() ?: "",
        review_desc = parcel.readString() ?: "",
        gender = parcel.readInt(),
        gender_f = parcel.readString() ?: "",
        birthday = parcel.readString() ?: "",
        birthday_f = parcel.readString() ?: "",
        last_seen_on = parcel.readString() ?: "",
        last_seen_on_f = parcel.readString() ?: "",
        height_f = parcel.readString() ?: "",
        weight_f = parcel.readString() ?: "",
        last_timestamp = parcel.readLong(),
        age = parcel.readInt(),
        height = parcel.readInt(),
        weight = parcel.readInt(),
        job = parcel.readString() ?: "",
        city_name = parcel.readString() ?: "",
        city_f = parcel.readString() ?: "",
        city = parcel.readString() ?: "",
        province = parcel.readString() ?: "",
        like_number = parcel.readInt(),
        received_like_number = parcel.readInt(),
        diamond = parcel.readInt(),
        dst = parcel.readDouble(),
        dstF = parcel.readString() ?: "",
        distance_tag = parcel.readString() ?: "",
        cert_level = parcel.readInt(),
        vip_level = parcel.readInt(),
        vip_real_level = parcel.readInt(),
        tags = parcel.createStringArrayList()!!.toMutableList(),
        phone_number = parcel.readString() ?: "",
        desc = parcel.readString() ?: "",
        images = parcel.createStringArrayList()!!.toMutableList(),
        videos = parcel.createStringArrayList()!!.toMutableList(),
        album = parcel.createTypedArrayList(AlbumEntity.CREATOR)!!.toList(),
        my_album = parcel.createTypedArrayList(AlbumEntity.CREATOR)!!.toList(),
        hidden_wx = parcel.readString() ?: "",
        wx = parcel.readString() ?: "",
        received_estimate = parcel.readParcelable(EstimateEntity::class.java.classLoader),
        relationship = parcel.readInt(),
        status = parcel.readInt(),
        is_favorite = parcel.readByte() != 0.toByte(),
        vip_expire_time = parcel.readString() ?: "",
        svip_expire_time = parcel.readString() ?: "",
        is_hidden = parcel.readByte() != 0.toByte(),
        is_protect = parcel.readByte() != 0.toByte(),
        is_contact_block = parcel.readByte() != 0.toByte(),
        is_invisible = parcel.readByte() != 0.toByte(),
        is_sms_notify = parcel.readByte() != 0.toByte(),
        estimate_status = parcel.readInt(),
        has_video_album = parcel.readInt(),
        album_number = parcel.readInt(),
        identity_cert_level = parcel.readInt(),
        notify = parcel.readParcelable(Notify::class.java.classLoader),
        voice_intro = parcel.readParcelable(VoiceEntity::class.java.classLoader)
    )

    // A non-empty distance_tag wins; otherwise dstF is used, and a null dstF gives "".
    fun getDistance(): String {
        return if (distance_tag.isNullOrEmpty()) dstF ?: "" else distance_tag
    }

    fun getHidden(): Boolean {
        return is_hidden
    }

    // Named CREATOR so that Android finds it as the Parcelable creator; it also holds the gender
    // codes and the current user.
    companion object CREATOR : Parcelable.Creator<UserEntity> {
        /**
         * These codes are used by isMale and isFemale, and a new UserEntity defaults to male.
         */
        const val GENDER_MALE: Int = 1
        const val GENDER_FEMALE: Int = 2

        /**
         * The JVM names make Java call currentUser() and currentUser(value). Without them the
         * generated getter getInstance() would clash with the getInstance() function below.
         */
        @get:JvmName("currentUser") @set:JvmName("currentUser")
        var instance: UserEntity = UserEntity()
            set(value) {
                // Stores the user in memory first and then hands it to SharedPrefs.apply. This
                // happens on every assignment, including the reset in logout().
                field = value
                SharedPrefs.getInstance().apply(value)
            }

        /**
         * Returns the same object as instance, not a copy.
         */
        fun getInstance() = instance

        /**
         * Passes the work to the Parcel constructor above.
         */
        override fun createFromParcel(parcel: Parcel): UserEntity {
            return UserEntity(parcel)
        }

        override fun newArray(size: Int): Array<UserEntity?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun isLogin(): Boolean {
            // Login is judged only by a non-empty session key in SharedPrefs, and instance is not
            // looked at.
            return SharedPrefs.getInstance().sessionKey.isNotEmpty()
        }

        @JvmStatic
        fun self(): UserEntity {
            // The first three positional arguments fill id, avatar_url and username. Fields that
            // SharedPrefs does not cache keep their constructor defaults, for example an empty
            // desc, no albums and vip_real_level 0.
            return UserEntity(
                SharedPrefs.getInstance().id,
                SharedPrefs.getInstance().avatar,
                SharedPrefs.getInstance().userName,
                gender =  SharedPrefs.getInstance().gender,
                birthday =  SharedPrefs.getInstance().birthday,
                last_seen_on =  SharedPrefs.getInstance().lastSeenOn,
                height =  SharedPrefs.getInstance().height,
                weight =  SharedPrefs.getInstance().weight,
                job =  SharedPrefs.getInstance().job,
                city_name =  SharedPrefs.getInstance().cityName,
                city =  SharedPrefs.getInstance().city,
                province =  SharedPrefs.getInstance().province,
                like_number =  SharedPrefs.getInstance().likeNum,
                received_like_number =  SharedPrefs.getInstance().followNum,
                diamond =  SharedPrefs.getInstance().diamond,
                cert_level =  SharedPrefs.getInstance().certLevel,
                vip_level =  SharedPrefs.getInstance().vipLevel,
                tags = SharedPrefs.getInstance().tags.toMutableList(),
                phone_number =  SharedPrefs.getInstance().phoneNum,
                is_hidden =  SharedPrefs.getInstance().isHidden,
                is_protect = SharedPrefs.getInstance().isProtect,
                is_contact_block = SharedPrefs.getInstance().isContactBlock,
                is_invisible =  SharedPrefs.getInstance().isInvisible,
                is_sms_notify =  SharedPrefs.getInstance().isSMSNotify
            )
        }

        fun logout() {
            // This goes through the instance setter, so the blank user is saved with
            // SharedPrefs.apply before the login info is removed on the next line.
            instance = UserEntity()
            SharedPrefs.getInstance().removeLoginInfo()
        }
    }
}
