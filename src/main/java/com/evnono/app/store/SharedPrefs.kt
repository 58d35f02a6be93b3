/*
 * Keeps the app's persisted settings and the signed-in user's profile in one private
 * SharedPreferences file named "mask", behind a single shared SharedPrefs object. Each property
 * reads its own key with a fixed default and writes it back through its own editor. All setters
 * persist asynchronously with apply(), except sessionKey, which commits synchronously. apply(user)
 * and apply(map) write many keys in one editor. removeLoginInfo() deletes the keys listed by
 * loginKeys(), and clear() empties the whole file. The file is opened when the class is first
 * initialised, so XQuApplication.application must already be set before SharedPrefs is first used.
 */
package com.evnono.app.store

import android.content.Context
import android.content.SharedPreferences
import com.evnono.app.XQuApplication
import com.evnono.app.entity.UserEntity

/**
 * The constructor is private, so the instance held in the companion is the only one. The
 * properties have no cache of their own; every get reads from the SharedPreferences object and
 * every set starts a new editor.
 */
class SharedPrefs private constructor() {

    /**
     * "" until a value is written. UUID is one of the loginKeys, so removeLoginInfo() erases it
     * and the getter returns "" again afterwards.
     */
    var uuid: String
        get() = singleton.getString(UUID, "")!!
        set(s) {
            // apply() updates the in-memory map at once, so a read right after sees the new value.
            // The disk write happens later and its failure is not reported here.
            singleton.edit().putString(UUID, s).apply()
        }

    var showedYoung: Boolean
        get() = singleton.getBoolean(SHOWED_YOUNG, false)
        set(value) = singleton.edit().putBoolean(SHOWED_YOUNG, value).apply()

    /**
     * Unlike most flags here, this one defaults to true, so it reads true until something stores
     * false or after clear() removes the key.
     */
    var showMoment: Boolean
        get() = singleton.getBoolean(SHOW_MOMENT, true)
        set(value) = singleton.edit().putBoolean(SHOW_MOMENT, value).apply()

    var showedUnlock: Boolean
        get() = singleton.getBoolean(SHOW_UNLOCK, false)
        set(value) = singleton.edit().putBoolean(SHOW_UNLOCK, value).apply()

    var wantLove: Boolean
        get() = singleton.getBoolean(WANT_LOVE, false)
        set(value) = singleton.edit().putBoolean(WANT_LOVE, value).apply()

    var wantFriend: Boolean
        get() = singleton.getBoolean(WANT_FRIEND, false)
        set(value) = singleton.edit().putBoolean(WANT_FRIEND, value).apply()

    var wantNearly: Boolean
        get() = singleton.getBoolean(WANT_NEARLY, false)
        set(value) = singleton.edit().putBoolean(WANT_NEARLY, value).apply()


    var hiddenIndex: Boolean
        get() = singleton.getBoolean(HIDDEN_INDEX, false)
        set(value) = singleton.edit().putBoolean(HIDDEN_INDEX, value).apply()

    var openSignIn: Boolean
        get() = singleton.getBoolean(OPEN_SIGN_IN, false)
        set(value) = singleton.edit().putBoolean(OPEN_SIGN_IN, value).apply()

    /**
     * The !! holds because getString returns the non-null default "" for a missing key. Passing
     * null to putString removes the key rather than storing null. If the key holds another type,
     * getString throws ClassCastException.
     */
    var chatWarning: String
        get() = singleton.getString(CHAT_WARNING, "")!!
        set(value) = singleton.edit().putString(CHAT_WARNING, value).apply()

    var helperTip: String
        get() = singleton.getString(HELPER_TIP, "")!!
        set(value) = singleton.edit().putString(HELPER_TIP, value).apply()

    var helperAccount: String
        get() = singleton.getString(HELPER_ACCOUNT, "")!!
        set(value) = singleton.edit().putString(HELPER_ACCOUNT, value).apply()

    var whiteAdminList: String
        get() = singleton.getString(WHITE_ADMIN_LIST, "")!!
        set(value) = singleton.edit().putString(WHITE_ADMIN_LIST, value).apply()

    var notifyList: String
        get() = singleton.getString(NOTIFY_LIST, "")!!
        set(value) = singleton.edit().putString(NOTIFY_LIST, value).apply()

    var sayWorkUserList: String
        get() = singleton.getString(SAY_WORD_USER_LIST, "")!!
        set(value) = singleton.edit().putString(SAY_WORD_USER_LIST, value).apply()

    var allowProtocol: Boolean
        get() = singleton.getBoolean(ALLOW_PROTOCOL, false)
        set(value) = singleton.edit().putBoolean(ALLOW_PROTOCOL, value).apply()

    var showedGiftAlert: Boolean
        get() = singleton.getBoolean(SHOWED_GIFT_ALERT, false)
        set(value) = singleton.edit().putBoolean(SHOWED_GIFT_ALERT, value).apply()

    var show_im_read: Boolean
        get() = singleton.getBoolean(SHOW_IM_READ, false)
        set(value) = singleton.edit().putBoolean(SHOW_IM_READ, value).apply()

    /**
     * Defaults to true, so a fresh install or a clear() reads true until a false is stored.
     */
    var app_in_review: Boolean
        get() = singleton.getBoolean(APP_IN_REVIEW, true)
        set(value) = singleton.edit().putBoolean(APP_IN_REVIEW, value).apply()

    var moment_nearby_first: Boolean
        get() = singleton.getBoolean(MOMENT_NEARBY_FIRST, false)
        set(value) = singleton.edit().putBoolean(MOMENT_NEARBY_FIRST, value).apply()

    var privacy_vip_only: Boolean
        get() = singleton.getBoolean(PRIVACY_VIP_ONLY, false)
        set(value) = singleton.edit().putBoolean(PRIVACY_VIP_ONLY, value).apply()

    var showAllMessage: Boolean
        get() = singleton.getBoolean(SHOW_ALL_MESSAGE, false)
        set(value) = singleton.edit().putBoolean(SHOW_ALL_MESSAGE, value).apply()

    var invisible_vip_only: Boolean
        get() = singleton.getBoolean(INVISIBLE_VIP_ONLY, false)
        set(value) = singleton.edit().putBoolean(INVISIBLE_VIP_ONLY, value).apply()

    var hiddenFirePic: Boolean
        get() = singleton.getBoolean(HIDDEN_FIRE_PIC, false)
        set(value) = singleton.edit().putBoolean(HIDDEN_FIRE_PIC, value).apply()

    var isHotfixNeed: Boolean
        get() = singleton.getBoolean(IS_HOTFIX_NEED, false)
        set(value) = singleton.edit().putBoolean(IS_HOTFIX_NEED, value).apply()

    var showAllRead: Boolean
        get() = singleton.getBoolean(SHOW_ALL_READ, false)
        set(value) = singleton.edit().putBoolean(SHOW_ALL_READ, value).apply()

    var isNewMan: Boolean
        get() = singleton.getBoolean(IS_NEW_MAN, false)
        set(value) = singleton.edit().putBoolean(IS_NEW_MAN, value).apply()

    /** True until the welfare dialog has been shown once on this install. */
    var openWelfare: Boolean
        get() = singleton.getBoolean(OPEN_WELFARE, true)
        set(value) = singleton.edit().putBoolean(OPEN_WELFARE, value).apply()

    var hiddenWx: Boolean
        get() = singleton.getBoolean(HIDDEN_WX, false)
        set(value) = singleton.edit().putBoolean(HIDDEN_WX, value).apply()

    var verifyHiddenWx: Boolean
        get() = singleton.getBoolean(VERIFY_HIDDEN_WX, false)
        set(value) = singleton.edit().putBoolean(VERIFY_HIDDEN_WX, value).apply()

    var can_msg_withdraw: Boolean
        get() = singleton.getBoolean(CAN_MSG_WITHDRAW, false)
        set(value) = singleton.edit().putBoolean(CAN_MSG_WITHDRAW, value).apply()

    var avatar_require: Boolean
        get() = singleton.getBoolean(AVATAR_REQUIRE, false)
        set(value) = singleton.edit().putBoolean(AVATAR_REQUIRE, value).apply()

    /**
     * Declared nullable, but the getter never yields null in practice: assigning null removes the
     * key, and the next read returns the default "".
     */
    var helpQrTip: String?
        get() = singleton.getString(HELP_QR_TIP, "")
        set(value) = singleton.edit().putString(HELP_QR_TIP, value).apply()

    var helpQrAlertTip: String?
        get() = singleton.getString(HELP_QR_ALERT_TIP, "")
        set(value) = singleton.edit().putString(HELP_QR_ALERT_TIP, value).apply()

    var helpQr: String?
        get() = singleton.getString(HELP_QR, "")
        set(value) = singleton.edit().putString(HELP_QR, value).apply()

    var show_woman_list: Boolean
        get() = singleton.getBoolean(SHOW_WOMAN_LIST, false)
        set(value) = singleton.edit().putBoolean(SHOW_WOMAN_LIST, value).apply()

    var show_im_location: Boolean
        get() = singleton.getBoolean(SHOW_IM_LOCATION, false)
        set(value) = singleton.edit().putBoolean(SHOW_IM_LOCATION, value).apply()

    var show_invisible_btn: Boolean
        get() = singleton.getBoolean(SHOW_INVISIBLE_BTN, false)
        set(value) = singleton.edit().putBoolean(SHOW_INVISIBLE_BTN, value).apply()

    var invisible_btn_tip: String
        get() = singleton.getString(INVISIBLE_BTN_TIP, "")!!
        set(value) = singleton.edit().putString(INVISIBLE_BTN_TIP, value).apply()

    var gesture_pwd: String
        get() = singleton.getString(GESTURE_PWD, "")!!
        set(value) = singleton.edit().putString(GESTURE_PWD, value).apply()

    var gesture_pwd_young: String
        get() = singleton.getString(GESTURE_PWD_YOUNG, "")!!
        set(value) = singleton.edit().putString(GESTURE_PWD_YOUNG, value).apply()

    /**
     * Defaults to true. Changing the FIRST_OPEN key string makes every existing install read true
     * again, because the old key is no longer looked up.
     */
    var firstOpen: Boolean
        get() = singleton.getBoolean(FIRST_OPEN, true)
        set(value) = singleton.edit().putBoolean(FIRST_OPEN, value).apply()

    var sessionKey: String
        get() = singleton.getString(SESSION_KEY, "")!!
        set(value) {
            // commit() writes to disk before the setter returns and blocks the calling thread,
            // unlike the apply() used by the other setters. Its boolean result is ignored.
            singleton.edit().putString(SESSION_KEY, value).commit()
        }

    var id: String
        get() = singleton.getString(ID, "")!!
        set(value) = singleton.edit().putString(ID, value).apply()

    var userName: String
        get() = singleton.getString(USER_NAME, "")!!
        set(value) = singleton.edit().putString(USER_NAME, value).apply()

    var birthday: String
        get() = singleton.getString(BIRTHDAY, "")!!
        set(value) = singleton.edit().putString(BIRTHDAY, value).apply()

    var avatar: String
        get() = singleton.getString(AVATAR, "")!!
        set(value) = singleton.edit().putString(AVATAR, value).apply()

    /**
     * apply(user) stores "" when user.city is null, so this reads "" both for "no city" and for
     * "never written".
     */
    var city: String?
        get() = singleton.getString(CITY, "")
        set(value) = singleton.edit().putString(CITY, value).apply()

    var cityName: String
        get() = singleton.getString(CITY_NAME, "")!!
        set(value) = singleton.edit().putString(CITY_NAME, value).apply()

    var province: String
        get() = singleton.getString(PROVINCE, "")!!
        set(value) = singleton.edit().putString(PROVINCE, value).apply()

    var desc: String
        get() = singleton.getString(DESC, "")!!
        set(value) = singleton.edit().putString(DESC, value).apply()

    /**
     * Int values read 0 when missing. getInt throws ClassCastException if the key holds another
     * type, for example a Long written through apply(map) under the same key.
     */
    var gender: Int
        get() = singleton.getInt(GENDER, 0)
        set(value) = singleton.edit().putInt(GENDER, value).apply()

    var clientId: String
        get() = singleton.getString(GETUI_CID, "")!!
        set(value) = singleton.edit().putString(GETUI_CID, value).apply()

    var height: Int
        get() = singleton.getInt(HEIGHT, 0)
        set(value) = singleton.edit().putInt(HEIGHT, value).apply()

    var weight: Int
        get() = singleton.getInt(WEIGHT, 0)
        set(value) = singleton.edit().putInt(WEIGHT, value).apply()

    var lastSeenOn: String
        get() = singleton.getString(LAST_SEEN_ON, "")!!
        set(value) = singleton.edit().putString(LAST_SEEN_ON, value).apply()

    var likeNum: Int
        get() = singleton.getInt(LIKE_NUMBER, 0)
        set(value) = singleton.edit().putInt(LIKE_NUMBER, value).apply()

    /**
     * Reads and writes the RECEIVED_LIKE_NUMBER key, not a key of its own. loginKeys() therefore
     * clears it together with likeNum.
     */
    var followNum: Int
        get() = singleton.getInt(RECEIVED_LIKE_NUMBER, 0)
        set(value) = singleton.edit().putInt(RECEIVED_LIKE_NUMBER, value).apply()

    var diamond: Int
        get() = singleton.getInt(DIAMOND, 0)
        set(value) = singleton.edit().putInt(DIAMOND, value).apply()

    var phoneNum: String
        get() = singleton.getString(PHONE_NUMBER, "")!!
        set(value) = singleton.edit().putString(PHONE_NUMBER, value).apply()

    /**
     * The set comes straight from SharedPreferences; copy it before changing it and assign the
     * copy back, or the change may not be persisted.
     */
    var tags: Set<String>
        get() = singleton.getStringSet(TAGS, emptySet())!!
        set(value) = singleton.edit().putStringSet(TAGS, value).apply()

    var vipLevel: Int
        get() = singleton.getInt(VIP_LEVEL, 0)
        set(value) = singleton.edit().putInt(VIP_LEVEL, value).apply()

    /**
     * A plain field, computed once from vipLevel when the instance is built. Later writes to
     * vipLevel, including through apply(user), leave it unchanged unless it is assigned directly.
     * It is not persisted.
     */
    var vip: Boolean = vipLevel > 0

    var certLevel: Int
        get() = singleton.getInt(CERT_LEVEL, 0)
        set(value) = singleton.edit().putInt(CERT_LEVEL, value).apply()

    var status: Int
        get() = singleton.getInt(STATUS, 0)
        set(value) = singleton.edit().putInt(STATUS, value).apply()

    var isProtect: Boolean
        get() = singleton.getBoolean(IS_PROTECT, false)
        set(value) = singleton.edit().putBoolean(IS_PROTECT, value).apply()

    var refusePermission: Boolean
        get() = singleton.getBoolean(REFUSE, false)
        set(value) = singleton.edit().putBoolean(REFUSE, value).apply()

    var refuseContactPermission: Boolean
        get() = singleton.getBoolean(REFUSE_CONTACT, false)
        set(value) = singleton.edit().putBoolean(REFUSE_CONTACT, value).apply()

    var isInvisible: Boolean
        get() = singleton.getBoolean(IS_INVISIBLE, false)
        set(value) = singleton.edit().putBoolean(IS_INVISIBLE, value).apply()

    var job: String
        get() = singleton.getString(JOB, "")!!
        set(value) = singleton.edit().putString(JOB, value).apply()

    var isHidden: Boolean
        get() = singleton.getBoolean(IS_HIDDEN, false)
        set(value) = singleton.edit().putBoolean(IS_HIDDEN, value).apply()

    var isContactBlock: Boolean
        get() = singleton.getBoolean(IS_CONTACT_BLOCK, false)
        set(value) = singleton.edit().putBoolean(IS_CONTACT_BLOCK, value).apply()

    var isSMSNotify: Boolean
        get() = singleton.getBoolean(IS_SMS_NOTIFY, false)
        set(value) = singleton.edit().putBoolean(IS_SMS_NOTIFY, value).apply()

    var ding_xiang: Boolean
        get() = singleton.getBoolean(DINGXIANG, false)
        set(value) = singleton.edit().putBoolean(DINGXIANG, value).apply()

    /**
     * These date keys are stored as opaque strings and read "" until first written. Only
     * TODAY_DATE_SIGNIN is among the loginKeys, so the others survive removeLoginInfo().
     */
    var todayDate: String
        get() = singleton.getString(TODAY_DATE, "")!!
        set(value) = singleton.edit().putString(TODAY_DATE, value).apply()

    var todayDateUpgrade: String
        get() = singleton.getString(TODAY_DATE_UPGRADE, "")!!
        set(value) = singleton.edit().putString(TODAY_DATE_UPGRADE, value).apply()

    var todayDateDialog: String
        get() = singleton.getString(TODAY_DATE_DIALOG, "")!!
        set(value) = singleton.edit().putString(TODAY_DATE_DIALOG, value).apply()

    var todayDateSignIn: String
        get() = singleton.getString(TODAY_DATE_SIGNIN, "")!!
        set(value) = singleton.edit().putString(TODAY_DATE_SIGNIN, value).apply()

    var todayDateSyncContact: String
        get() = singleton.getString(TODAY_DATE_SYNC_CONTACT, "")!!
        set(value) = singleton.edit().putString(TODAY_DATE_SYNC_CONTACT, value).apply()

    /**
     * Writes the profile fields in one editor with one apply(), so readers never see half an
     * update. Keys not listed here, such as DESC, TAGS or SESSION_KEY, keep their old values.
     * IS_CONTACT_BLOCK is written here but is not one of the loginKeys, so it survives
     * removeLoginInfo().
     */
    fun apply(user: UserEntity) {
        singleton.edit()
            .putString(ID, user.id)
            .putString(AVATAR, user.avatar_url)
            .putString(USER_NAME, user.username)
            .putInt(GENDER, user.gender)
            .putString(BIRTHDAY, user.birthday)
            .putString(CITY, user.city ?: "")
            .putString(CITY_NAME, user.city_name)
            .putString(PROVINCE, user.province)
            .putInt(VIP_LEVEL, user.vip_level)
            .putInt(CERT_LEVEL, user.cert_level)
            .putString(PHONE_NUMBER, user.phone_number)
            .putInt(DIAMOND, user.diamond)
            .putInt(HEIGHT, user.height)
            .putInt(WEIGHT, user.weight)
            .putString(JOB, user.job)
            .putBoolean(IS_HIDDEN, user.is_hidden)
            .putBoolean(IS_PROTECT, user.is_protect)
            .putBoolean(IS_CONTACT_BLOCK, user.is_contact_block)
            .putBoolean(IS_SMS_NOTIFY, user.is_sms_notify)
            .apply()
    }

    /**
     * Writes arbitrary keys, including those backed by the properties above. Each value's runtime
     * type decides which put call is used, and all writes go through one editor.
     */
    fun apply(map: Map<String, Any>) {
        val prefs = singleton.edit()
        for ((key, value) in map.entries) {
            // Only five types are handled. A Double is stored as its string, so 2.5 becomes "2.5"
            // and must be read with getString. Int, Set and any other type match no branch and are
            // skipped silently: mapOf("gender" to 1) writes nothing.
            when (value) {
                is String ->
                    prefs.putString(key, value)
                is Boolean ->
                    prefs.putBoolean(key, value)
                is Float ->
                    prefs.putFloat(key, value)
                is Long ->
                    prefs.putLong(key, value)
                is Double ->
                    prefs.putString(key, value.toString())
            }
        }
        // Nothing is persisted before this single apply(). An empty map still reaches it and
        // changes nothing.
        prefs.apply()
    }

    /**
     * Keys not present are ignored. commit() makes the removal durable before returning, so a
     * caller can rely on it immediately, even across process death.
     */
    fun remove(vararg keys: String) {
        val edit = singleton.edit()
        for (key in keys) {
            edit.remove(key)
        }
        edit.commit()
    }

    /**
     * Behaves like remove(*loginKeys()): one editor, every listed key removed, one blocking
     * commit().
     */
    fun removeLoginInfo() {
        val edit = singleton.edit()
        val loginKeys: Array<out String> = loginKeys()
        for (key: String in loginKeys) {
            edit.remove(key)
        }
        edit.commit()
    }

    /**
     * Lists the 35 keys dropped at sign-out, including UUID, SHOW_UNLOCK, SAY_WORD_USER_LIST and
     * IS_NEW_MAN as well as the profile keys. Flags such as FIRST_OPEN, ALLOW_PROTOCOL and
     * OPEN_WELFARE are not listed and persist. A new per-user key must be added here to be
     * cleared.
     */
    fun loginKeys(): Array<out String> = arrayOf(
        SESSION_KEY, AVATAR, USER_NAME, ID, BIRTHDAY, GESTURE_PWD, GESTURE_PWD_YOUNG, GENDER,
        JOB, DESC, DIAMOND, CITY_NAME, PROVINCE, CITY, VIP_EXPIRE_TIME, VIP_LEVEL,
        CERT_LEVEL, WEIGHT, HEIGHT, RECEIVED_LIKE_NUMBER, LIKE_NUMBER, PHONE_NUMBER, LAST_SEEN_ON,
        IM_SIGN, TAGS, IS_HIDDEN, IS_PROTECT, IS_SMS_NOTIFY, GETUI_CID,
        WX, UUID, SHOW_UNLOCK, TODAY_DATE_SIGNIN, SAY_WORD_USER_LIST, IS_NEW_MAN
    )

    /**
     * Removes every key in the file. Afterwards each property returns its default again, so
     * firstOpen, showMoment, app_in_review and openWelfare read true, unlike after
     * removeLoginInfo().
     */
    fun clear() {
        singleton.edit().clear().apply()
    }

    companion object {

        /**
         * Created once during class initialisation from the application context, with MODE_PRIVATE
         * so only this app can read the file.
         */
        private val singleton: SharedPreferences =
            XQuApplication.application.getSharedPreferences("mask", Context.MODE_PRIVATE)
        /**
         * Renames the Java getter of instance to sharedInstance(), so it does not clash on the JVM
         * with the explicit getInstance() below. Java callers can use either.
         */
        @get:JvmName("sharedInstance")
        val instance = SharedPrefs()
        fun getInstance() = instance

        /**
         * Keys are matched as exact, case-sensitive strings. Renaming any value below orphans the
         * stored data, and its property reads the default instead.
         */
        const val FIRST_OPEN = "first_open_1.9.0"

        const val SESSION_KEY = "session_key"

        const val AVATAR = "avatar_url"


        const val ALLOW_PROTOCOL = "allow_protocol"

        const val APP_IN_REVIEW = "app_in_review"

        const val CERT_LEVEL = "certLevel"
        const val BIRTHDAY = "birthday"
        const val WX = "wx"
        const val STATUS = "status"
        /**
         * Changing this string leaves earlier stored values under the old key unread, so uuid
         * reads "" until written again.
         */
        const val UUID = "uuid_version2"
        const val RELATIONSHIP = "relationship"
        const val INVISIBLE_BTN_TIP = "invisibleBtnTip"
        const val SHOW_INVISIBLE_BTN = "showInvisibleBtn"
        const val SHOW_UNLOCK = "show_unlock"
        const val MOMENT_NEARBY_FIRST = "moment_nearby_first"
        const val IM_SIGN = "im_sign"
        const val ID = "id"
        const val USER_NAME = "username"
        const val DESC = "desc"
        const val GENDER = "gender"
        const val GETUI_CID = "getui_cid"
        const val VIP_LEVEL = "vip_level"
        const val VIP_EXPIRE_TIME = "vip_expire_time"
        const val TODAY_DATE = "today_date"
        const val TODAY_DATE_UPGRADE = "today_date_upgrade"
        const val TODAY_DATE_DIALOG = "today_date_dialog"
        const val TODAY_DATE_SIGNIN = "today_date_signin"
        const val TODAY_DATE_SYNC_CONTACT = "today_date_sync_contact"

        const val CHAT_WARNING = "chat_warning"
        const val HELPER_TIP = "helper_tip"
        const val HELPER_ACCOUNT = "helper_account"
        const val WHITE_ADMIN_LIST = "white_admin_list"
        const val NOTIFY_LIST = "notify_list"
        const val SAY_WORD_USER_LIST = "say_word_user_list"
        const val TAGS = "tags"
        const val LIKE_NUMBER = "like_number"
        const val RECEIVED_LIKE_NUMBER = "received_like_number"
        const val PHONE_NUMBER = "phone_number"
        const val DIAMOND = "diamond"
        const val HEIGHT = "height"
        const val WEIGHT = "weight"
        const val JOB = "job"
        const val LAST_SEEN_ON = "last_seen_on"
        const val CITY = "city"
        const val CITY_NAME = "city_name"
        const val PROVINCE = "province"
        /**
         * These keys have no property in this class, so they are only reachable through apply(map)
         * or remove(). RELATIONSHIP is in the same position.
         */
        const val MY_ALBUM = "my_album"
        const val SHOW_IM_LOCATION = "show_im_location"

        const val GESTURE_PWD = "gesturePwd"
        const val GESTURE_PWD_YOUNG = "gesturePwdYoung"
        const val SHOW_IM_READ = "show_im_read"
        const val CAN_MSG_WITHDRAW = "can_msg_withdraw"
        const val VERIFY_HIDDEN_WX = "verify_hidden_wx"

        const val HIDDEN_FIRE_PIC = "hidden_fire_pic"
        const val SHOW_ALL_MESSAGE = "showAllMessage"
        const val SHOW_ALL_READ = "show_all_read"
        const val INVISIBLE_VIP_ONLY = "invisible_vip_only"
        const val PRIVACY_VIP_ONLY = "privacy_vip_only"
        const val IS_NEW_MAN = "is_new_man"
        const val HIDDEN_WX = "hidden_wx"
        /**
         * Written in upper case, unlike the other keys. Code that builds keys by hand for
         * apply(map) or remove() must use this exact spelling.
         */
        const val OPEN_WELFARE = "OPEN_WELFARE"
        const val WANT_LOVE = "want_love"
        const val WANT_FRIEND = "want_friend"
        const val WANT_NEARLY = "want_nearly"
        const val IS_HOTFIX_NEED = "is_hotfix_need"
        const val HIDDEN_INDEX = "hidden_index"
        const val OPEN_SIGN_IN = "open_sign_in"
        const val AVATAR_REQUIRE = "avatar_require"
        const val IS_CONTACT_BLOCK = "is_contact_block"
        const val IS_SMS_NOTIFY = "is_sms_notify"
        const val DINGXIANG = "dingxiang"
        const val IS_PROTECT = "is_protect"
        const val IS_HIDDEN = "is_hidden"
        const val IS_INVISIBLE = "is_invisible"
        const val REFUSE = "refuse"
        const val REFUSE_CONTACT = "refuse_contact"
        const val SHOWED_GIFT_ALERT = "showed_gift_alert"

        const val SHOW_MOMENT = "show_moment"
        const val SHOWED_YOUNG = "showed_young"

        const val HELP_QR = "helpQr"
        const val HELP_QR_TIP = "helpQrTip"
        const val SHOW_WOMAN_LIST = "show_woman_list"
        const val HELP_QR_ALERT_TIP = "helpQrAlertTip"
    }

}
