/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, where each method maps to one
 * server path and returns an RxJava Observable of the reply. Most methods POST either form fields
 * (methods marked @FormUrlEncoded with @Field parameters) or a single object serialised as the
 * @Body. The server's reply is wrapped in ApiResult with a typed payload, or Any? when nothing is
 * parsed. getPolicy, getConfigCity and getConfig are the only methods with a fixed Cache-Control
 * header, allowing reuse for 3600 seconds (one hour). requestLocation and download take an
 * absolute address through @Url and return LocationResult and a raw ResponseBody outside
 * ApiResult; download is @Streaming, so the body is handed over unbuffered. Callers reach the
 * service through the companion, which builds two shared implementations with ApiClient.
 */
package com.evnono.app.api

import com.google.gson.internal.LinkedTreeMap
import com.evnono.app.entity.BannerEntity
import com.evnono.app.entity.CanTalk
import com.evnono.app.entity.CommentSuccessEntity
import com.evnono.app.entity.EstimateEntity
import com.evnono.app.entity.EstimateListEntity
import com.evnono.app.entity.FaceVerifyEntity
import com.evnono.app.entity.GiftListEntity
import com.evnono.app.entity.GlobalConfigCityEntity
import com.evnono.app.entity.GlobalConfigEntity
import com.evnono.app.entity.IMSignEntity
import com.evnono.app.entity.InterActionEntity
import com.evnono.app.entity.LocationEntity
import com.evnono.app.entity.MineEntity
import com.evnono.app.entity.MomentCommentEntity
import com.evnono.app.entity.MomentCommentsListEntity
import com.evnono.app.entity.MomentListEntity
import com.evnono.app.entity.MusicListEntity
import com.evnono.app.entity.NotifyReq
import com.evnono.app.entity.NotifySayHiEntity
import com.evnono.app.entity.OrderResponseEntity
import com.evnono.app.entity.RechargeListEntity
import com.evnono.app.entity.ReplyCommentsListEntity
import com.evnono.app.entity.RequestFeedBack
import com.evnono.app.entity.RequestMomentAdd
import com.evnono.app.entity.RequestSearchMoment
import com.evnono.app.entity.RequestUserList
import com.evnono.app.entity.RulesEntity
import com.evnono.app.entity.SayHiUserListEntity
import com.evnono.app.entity.SendGiftEntity
import com.evnono.app.entity.ShareEntity
import com.evnono.app.entity.SignInEntity
import com.evnono.app.entity.SignInSuccessEntity
import com.evnono.app.entity.SimpleGiftListEntity
import com.evnono.app.entity.SimpleUserListEntity
import com.evnono.app.entity.SingleUserModel
import com.evnono.app.entity.TalkEntity
import com.evnono.app.entity.UpdateUserEntity
import com.evnono.app.entity.UserEntity
import com.evnono.app.entity.UserListEntity
import com.evnono.app.entity.VisitEntity
import com.evnono.app.entity.VisitUserListEntity
import com.evnono.app.entity.WordsBean
import com.evnono.app.entity.WordsEntity
import com.evnono.app.entity.ZIMFacadeEntity

import io.reactivex.rxjava3.core.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Api {

    //同步通讯录
    @POST("/api/v1/phone/syncContact")
    @FormUrlEncoded
    fun syncContact(@Field("data") data: String): Observable<ApiResult<Any?>>

    //检查聊天权限
    @POST("/api/v2/friend/canTalk")
    @FormUrlEncoded
    fun canTalk(@Field("user_id") userId: String): Observable<ApiResult<CanTalk>>


    //获取规则配置
    @Headers("Cache-Control: public, max-age=3600")
    @POST("/api/v1/misc/policy")
    fun getPolicy(): Observable<ApiResult<RulesEntity>>


    //收到私信的回复
    @POST("/api/v2/misc/notify")
    fun notifyV2(): Observable<ApiResult<NotifySayHiEntity>>

    //确认收到了私信
    @POST("/api/v2/misc/confirmNotify")
    @FormUrlEncoded
    fun confirmNotify(@Field("notify_id") notify_id: String): Observable<ApiResult<Any?>>


    //设备欺诈检测
    @POST("/api/v1/device/fraud-detection")
    @FormUrlEncoded
    fun fraudDetection(@Field("token") token: String): Observable<ApiResult<Any?>>


    //带重试次数的退出登录
    @POST("/api/v1/auth/logout")
    @FormUrlEncoded
    fun logoutFromGes(@Field("retry_time") retryTime: Int): Observable<ApiResult<Any?>>

    //设备激活
    @FormUrlEncoded
    @POST("/api/v1/device/active")
    fun deviceActive(
        @Field("device") device: String,
        @Field("imei") imei: String,
        @Field("android_id") android_id: String,
        @Field("mac") mac: String,
        @Field("oaid") oaid: String
    ): Observable<ApiResult<Any?>>

    //获取城市
    @Headers("Cache-Control: public, max-age=3600")
    @POST("/api/v1/misc/city")
    fun getConfigCity(): Observable<ApiResult<GlobalConfigCityEntity>>

    //获取全局配置
    @Headers("Cache-Control: public, max-age=3600")
    @POST("/api/v2/misc/config")
    fun getConfig(): Observable<ApiResult<GlobalConfigEntity>>


    //获取七牛云上传token
    @POST("/api/v1/qiniu/getUploadToken")
    fun getUploadToken(): Observable<ApiResult<LinkedTreeMap<String, Any>>>

    ///同步getui_cid
    @POST("/api/v1/user/syncGetuiCid")
    @FormUrlEncoded
    fun syncGetuiCid(@Field("cid") cid: String): Observable<ApiResult<Any?>>

    //修改微信
    @POST("/api/v1/misc/fixWechat")
    @FormUrlEncoded
    fun fixWechat(@Field("wx") wx: String, @Field("img") img: String): Observable<ApiResult<Any?>>

    //获取认证反馈
    @POST("/api/v1/misc/getCertFeedBack")
    fun getCertFeedBack(): Observable<ApiResult<LinkedTreeMap<String, Any>>>


    //检测头像是否合法
    @POST("/api/v2/misc/detectAuth")
    @FormUrlEncoded
    fun detectAuth(@Field("img_data") img_data: String): Observable<ApiResult<FaceVerifyEntity>>

    //检测头像是否合法后返回任务检查结果
    @POST("/api/v2/misc/getDetectInfo")
    @FormUrlEncoded
    fun getDetectInfo(@Field("order_no") order_no: String, @Field("nonce") nonce: String): Observable<ApiResult<Any?>>


    //获取分享相关链接
    @POST("/api/v1/misc/getSharedLink")
    fun getSharedLink(): Observable<ApiResult<ShareEntity>>

    //获取横幅列表
    @POST("/api/v1/misc/banners")
    fun banners(): Observable<ApiResult<List<BannerEntity>>>

    //获取邀请链接
    @POST("/api/v1/share/inviteUrl")
    fun inviteUrl(): Observable<ApiResult<Any?>>

    //获取key
    @POST("/api/v1/publicShare/getKey")
    @FormUrlEncoded
    fun getKey(@Field("key") key: String): Observable<ApiResult<String>>


    //活体认证初始化
    @POST("/api/v1/user/cert/init")
    @FormUrlEncoded
    fun certInit(@Field("meta_info") meta_info: String): Observable<ApiResult<ZIMFacadeEntity>>


    //活体认证结果
    @POST("/api/v1/user/cert/getResult")
    @FormUrlEncoded
    fun certGetResult(@Field("certify_id") certify_id: String): Observable<ApiResult<ZIMFacadeEntity>>


    //礼物列表
    @POST("/api/v1/gift/list")
    fun giftList(): Observable<ApiResult<GiftListEntity>>

    @POST("/api/v1/gift/send")
    fun giftSend(@Body sendBody: SendGiftEntity): Observable<ApiResult<Any?>>

    /**
     * type and limit travel as form fields while the paging cursor travels as the "next" header.
     * Leaving next at its null default therefore fetches the first page of records, and passing a
     * value asks for the page after it. The meaning of each type value is decided by the server.
     */
    @FormUrlEncoded
    @POST("/api/v1/gift/records")
    fun giftRecords(@Field("type") type:Int,@Field("limit") limit:Int,
                    @Header("next") next:String? = null): Observable<ApiResult<SimpleGiftListEntity>>

    //聊天列表
    @POST("/api/v1/friend/talkList")
    fun talkList(): Observable<ApiResult<TalkEntity>>

    //删除相册
    @FormUrlEncoded
    @POST("/api/v1/user/delAlbum")
    fun delAlbum(
        @Field("media_id") media_id: String
    ): Observable<ApiResult<Any?>>


    //设置点赞
    @FormUrlEncoded
    @POST("/api/v1/friend/like")
    fun like(
        @Field("user_id") userId: String,
    ): Observable<ApiResult<Any?>>

    //设置黑名单
    @FormUrlEncoded
    @POST("/api/v1/friend/block")
    fun blockUser(
        @Field("user_id") userId: String,
    ): Observable<ApiResult<Any?>>

    //撤销黑名单
    @FormUrlEncoded
    @POST("/api/v1/friend/unblock")
    fun unBlockUser(
        @Field("user_id") userId: String,
    ): Observable<ApiResult<Any?>>



    //最近访问
    @POST("/api/v1/friend/lastVisit")
    fun lastVisit(): Observable<ApiResult<VisitEntity>>


    //获取用户留言
    @FormUrlEncoded
    @POST("/api/v1/comment/list")
    fun momentCommentList(
        @Field("target_id") target_id: Long,
        @Field("limit") limit: Int,
        @Header("next") next: String? = null
    ): Observable<ApiResult<MomentCommentsListEntity>>

    //留言回复列表
    @FormUrlEncoded
    @POST("/api/v1/comment/replies")
    fun momentReplies(
        @Field("obj_id") obj_id: Long,
        @Field("limit") limit: Int,
        @Header("next") next: String? = null
    ): Observable<ApiResult<ReplyCommentsListEntity>>

    //留言评论
    @POST("/api/v1/comment/add")
    fun commentAdd(@Body request: MomentCommentEntity): Observable<ApiResult<CommentSuccessEntity>>

    //背景音乐
    @POST("/api/v1/moment/backgroundMusic")
    fun backgroundMusic(): Observable<ApiResult<MusicListEntity>>


    //动态列表
    @POST("/api/v2/moment/search")
    fun moment(
        @Body request: RequestSearchMoment,
        @Header("next") next: String? = null
    ): Observable<ApiResult<MomentListEntity>>


    //他人的动态列表
    @FormUrlEncoded
    @POST("/api/v1/moment/user")
    fun momentUser(
        @Field("obj_id") user_id: String, @Header("next") next: String? = null
    ): Observable<ApiResult<MomentListEntity>>

    //动态点赞
    @FormUrlEncoded
    @POST("/api/v1/moment/like")
    fun momentLike(
        @Field("obj_id") user_id: String
    ): Observable<ApiResult<Any?>>

    //删除动态
    @FormUrlEncoded
    @POST("/api/v1/moment/delete")
    fun deleteMoment(
        @Field("obj_id") momentId: String
    ): Observable<ApiResult<Any?>>


    //删除语音自我介绍
    @POST("/api/v1/user/deleteVoiceIntro")
    fun deleteVoiceIntro(): Observable<ApiResult<Any?>>

    //动态添加
    @POST("/api/v1/moment/add")
    fun momentAdd(
        @Body request: RequestMomentAdd
    ): Observable<ApiResult<Any?>>

    //我的动态列表
    @POST("/api/v2/moment/my")
    fun momentMy(
        @Header("next") next: String? = null
    ): Observable<ApiResult<MomentListEntity>>

    //动态点赞用户列表
    @FormUrlEncoded
    @POST("/api/v1/moment/likeUsers")
    fun momentLikeUsers(
        @Field("limit") limit: Int,
        @Field("obj_id") obj_id: Int,
        @Header("next") next: String? = null
    ): Observable<ApiResult<SimpleUserListEntity>>


    //新增相册
    @FormUrlEncoded
    @POST("/api/v1/user/addAlbum")
    fun addAlbum(
        @Field("url") url: String, @Field("url_type") url_type: Int
    ): Observable<ApiResult<Any?>>

    //用户反馈
    @POST("/api/v1/misc/feedback")
    fun feedback(@Body request: RequestFeedBack): Observable<ApiResult<Any?>>

    //用于解析定位信息
    @FormUrlEncoded
    @POST("/api/v1/misc/getCityByLocation")
    fun getCityByLocation(
        @Field("longitude") longitude: Double,
        @Field("latitude") latitude: Double
    ): Observable<ApiResult<LocationEntity>>

    /**
     * Fetches the signed-in user's own profile from the v3 path as MineEntity, the same payload
     * type that phoneLogin and phoneLoginUseUVerify return. Replies from login and from this
     * refresh can therefore be handled by the same model.
     */
    @POST("/api/v3/user/me")
    fun myInfo(): Observable<ApiResult<MineEntity>>


    //喜欢我的列表
    @FormUrlEncoded
    @POST("/api/v1/friend/likeMeList")
    fun likeMeList(
        @Field("limit") limit: Int, @Header("next") next: String? = null
    ): Observable<ApiResult<SimpleUserListEntity>>


    //用户列表
    @POST("/api/v2/index/nearby")
    fun nearby(
        @Body body: RequestUserList,
        @Header("next") next: String? = null
    ): Observable<ApiResult<UserListEntity>>

    //会员列表
    @POST("/api/v2/index/VIPUsers")
    fun vipUsers(
        @Body body: RequestUserList,
        @Header("next") next: String? = null
    ): Observable<ApiResult<UserListEntity>>

    //请求定位信息
    @GET
    fun requestLocation(@Url url: String): Observable<LocationResult>

    //钻石商品列表
    @POST("/api/v1/order/diamondProducts")
    fun diamondProducts(): Observable<ApiResult<RechargeListEntity>>

    //创建订单
    @FormUrlEncoded
    @POST("/api/v1/order/create")
    fun orderCreate(
        @Field("product_id") product_id: String,
        @Field("product_type") product_type: String,
        @Field("pay_channel") pay_channel: String
    ): Observable<ApiResult<OrderResponseEntity>>

    //充值列表
    @POST("/api/v1/order/products")
    fun orderProducts(): Observable<ApiResult<RechargeListEntity>>


    //退出登录
    @POST("/api/v1/auth/logout")
    fun logout(): Observable<ApiResult<Any?>>

    //用户列表
    @POST("/api/v2/index/girlUsers")
    fun girlUsers(
        @Body body: RequestUserList,
        @Header("next") next: String? = null
    ): Observable<ApiResult<UserListEntity>>


    //文件下载
    @Streaming
    @GET
    fun download(@Url url: String): Observable<ResponseBody>


    //用户列表
    @POST("/api/v3/index/newUsers")
    fun newUsers(
        @Body body: RequestUserList,
        @Header("next") next: String? = null
    ): Observable<ApiResult<UserListEntity>>


    //用户列表
    @POST("/api/v1/index/nearbyDist")
    fun nearbyDist(
        @Body body: RequestUserList,
        @Header("next") next: String? = null
    ): Observable<ApiResult<UserListEntity>>

    //私信列表
    @FormUrlEncoded
    @POST("/api/v1/friend/sayHiList")
    fun sayHiList(
        @Field("limit") limit: Int, @Header("next") next: String? = null
    ): Observable<ApiResult<SayHiUserListEntity>>

    //获取微信
    @FormUrlEncoded
    @POST("/api/v2/friend/getWechat")
    fun getWechat(
        @Field("user_id") userId: String,
        @Field("use_diamond") use_diamond: String
    ): Observable<ApiResult<Any?>>

    //登录
    @FormUrlEncoded
    @POST("/api/v1/auth/phoneLogin")
    fun phoneLogin(
        @Field("number") number: String,
        @Field("calling_code") callingCode: String,
        @Field("code") code: String
    ): Observable<ApiResult<MineEntity>>

    //登录
    @FormUrlEncoded
    @POST("/api/v1/auth/phoneLoginUseUVerify")
    fun phoneLoginUseUVerify(
        @Field("token") token: String
    ): Observable<ApiResult<MineEntity>>

    //获取验证码
    @FormUrlEncoded
    @POST("/api/v1/auth/sendCode")
    fun sendCode(
        @Field("number") number: String,
        @Field("calling_code") callingCode: String
    ): Observable<ApiResult<Any?>>

    //获取验证码
    @FormUrlEncoded
    @POST("/api/v2/auth/sendCode")
    fun sendCode(
        @Field("number") number: String,
        @Field("calling_code") callingCode: String,
        @Field("random_code") random_code: String,
        @Field("ticket") ticket: String
    ): Observable<ApiResult<Any?>>

    //更新用户信息
    @POST("/api/v1/user/update")
    fun userUpdate(@Body updateUser: UpdateUserEntity): Observable<ApiResult<UserEntity>>


    //签到查询
    @POST("/api/v1/activity/signInDetail")
    fun signInDetail(): Observable<ApiResult<SignInEntity>>

    //签到
    @POST("/api/v1/activity/signIn")
    fun signIn(): Observable<ApiResult<SignInSuccessEntity>>


    //获取单个用户信息 有浏览记录
    @FormUrlEncoded
    @POST("/api/v3/friend/view")
    fun friendView(@Field("user_id") userId: String): Observable<ApiResult<SingleUserModel>>

    //获取单个用户信息 没有浏览记录
    @FormUrlEncoded
    @POST("/api/v3/friend/viewBasic")
    fun viewBasic(@Field("user_id") userId: String): Observable<ApiResult<SingleUserModel>>

    //查看用户媒体
    @FormUrlEncoded
    @POST("/api/v1/friend/viewMedia")
    fun friendViewMedia(@Field("media_id") mediaId: String): Observable<ApiResult<Any?>>

    //我喜欢的列表
    @FormUrlEncoded
    @POST("/api/v1/friend/likeList")
    fun likeList(
        @Field("limit") limit: Int, @Header("next") next: String? = null
    ): Observable<ApiResult<SimpleUserListEntity>>

    //黑名单列表
    @FormUrlEncoded
    @POST("/api/v1/friend/blackList")
    fun blackList(
        @Field("limit") limit: Int, @Header("next") next: String? = null
    ): Observable<ApiResult<SimpleUserListEntity>>

    //访问过我的人
    @FormUrlEncoded
    @POST("/api/v1/friend/visitList")
    fun visitList(
        @Field("limit") limit: Int, @Header("next") next: String? = null
    ): Observable<ApiResult<VisitUserListEntity>>


    //访问过我的人
    @POST("/api/v1/friend/visitList")
    fun visitList(
        @Header("next") next: String? = null
    ): Observable<ApiResult<UserListEntity>>

    //我看过的人
    @FormUrlEncoded
    @POST("/api/v1/friend/myViewUserList")
    fun myViewUserList(
        @Field("limit") limit: Int, @Header("next") next: String? = null
    ): Observable<ApiResult<VisitUserListEntity>>


    //用户评价列表
    @POST("/api/v1/friend/estimateList")
    fun estimateList(@Header("next") next: String? = null): Observable<ApiResult<EstimateListEntity>>

    //给用户评价
    @POST("/api/v1/friend/estimate")
    @FormUrlEncoded
    fun estimate(
        @Field("user_id") userId: String,
        @Field("body_score") body_score: Int,
        @Field("face_score") face_score: Int,
        @Field("humour_score") humour_score: Int,
        @Field("patient_score") patient_score: Int
    ): Observable<ApiResult<EstimateEntity>>


    //打招呼
    @POST("/api/v1/friend/sayHi")
    fun sayHi(@Body notifyReq: NotifyReq): Observable<ApiResult<NotifySayHiEntity>>

    //购买聊天机会
    @POST("/api/v1/friend/buyTalkChance")
    @FormUrlEncoded
    fun buyTalkChance(
        @Field("user_id") userId: String,
        @Field("use_diamond") use_diamond: String
    ): Observable<ApiResult<Any?>>


    //获取IM签名
    @POST("/api/v1/im/timSign")
    fun timSign(): Observable<ApiResult<IMSignEntity>>


    //获取互动列表
    @POST("/api/v1/interaction/list")
    fun interActionList(@Header("next") next: String? = null): Observable<ApiResult<InterActionEntity>>


    /**
     * Takes no parameters at all, so the recommended words it returns as WordsEntity depend only
     * on the server and the request's headers.
     */
    @POST("/api/v1/words/recommend")
    fun wordsRecommend(): Observable<ApiResult<WordsEntity>>

    /**
     * Returns WordsBean, a different payload type from wordsRecommend, so the two replies cannot
     * be parsed into one shared model.
     */
    @POST("/api/v1/words/list")
    fun wordsList(): Observable<ApiResult<WordsBean>>

    /**
     * The text is sent as the single form field content. The payload is typed Any?, so any
     * identifier the server returns for the new entry is not parsed into a model here; callers
     * only learn success or failure through ApiResult.
     */
    @POST("/api/v1/words/add")
    @FormUrlEncoded
    fun wordsAdd(@Field("content") content: String): Observable<ApiResult<Any?>>

    /**
     * obj_id is declared as a String form field, unlike momentCommentList and momentReplies, which
     * send numeric ids. Form encoding writes both as text, so the request body looks the same
     * either way.
     */
    @POST("/api/v1/words/delete")
    @FormUrlEncoded
    fun wordsDelete(@Field("obj_id") obj_id: String): Observable<ApiResult<Any?>>

    /**
     * Both service objects are created in the companion's initialiser. The first access to either
     * property, or to getInstance, builds both through ApiClient, and every later access reuses
     * those same two objects.
     */
    companion object {
        // Without this name the property getter and the explicit getInstance() below would both
        // compile to getInstance() on the companion, giving a JVM signature clash. Renaming the
        // getter keeps both: Java callers see defaultInstance() and getInstance(), and Kotlin
        // callers use Api.instance or Api.getInstance().
        @get:JvmName("defaultInstance")
        val instance: Api = ApiClient.create(Api::class.java)
        // Returns the very same object as instance, so both styles of call share one service and
        // one configuration.
        fun getInstance() = instance

        // A second implementation of this same interface, built by ApiClient.createNonDecrypt
        // instead of ApiClient.create. Every endpoint above is available on both objects, and the
        // two differ only in the factory that built them.
        val nonDecryptInstance: Api = ApiClient.createNonDecrypt(Api::class.java)
    }

}
