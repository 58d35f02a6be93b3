/*
 * Maps this app's data-binding layouts to the binding classes that wrap their inflated views, for
 * the AndroidX data binding library through the DataBinderMapper contract. getDataBinder turns an
 * R.layout id into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP and switches on that
 * number. Each case checks the root view's tag against one exact string, then either builds the
 * matching *BindingImpl or throws. getLayoutId works the other way, from a tag string back to an
 * R.layout id, and convertBrIdToString turns a BR id into its name. All three tables are static,
 * filled once in static blocks and only read afterwards; collectDependencies lists the mappers of
 * three libraries.
 */
package com.evnono.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.databinding.ActivityAboutBindingImpl;
import com.evnono.app.databinding.ActivityCodeVerifyBindingImpl;
import com.evnono.app.databinding.ActivityLoginByCodeBindingImpl;
import com.evnono.app.databinding.ActivityMapBindingImpl;
import com.evnono.app.databinding.ActivityPlayerBindingImpl;
import com.evnono.app.databinding.ItemLocationResultBindingImpl;
import com.evnono.app.databinding.ViewPlayviewBindingImpl;
import com.evnono.app.databinding.ActivityAlbumPreviewBindingImpl;
import com.evnono.app.databinding.ActivityCaptchaBindingImpl;
import com.evnono.app.databinding.ActivityCircleSecretBindingImpl;
import com.evnono.app.databinding.ActivityCityBindingImpl;
import com.evnono.app.databinding.ActivityConversationBindingImpl;
import com.evnono.app.databinding.ActivityDebugBindingImpl;
import com.evnono.app.databinding.ActivityEstimateUserBindingImpl;
import com.evnono.app.databinding.ActivityFeedBackBindingImpl;
import com.evnono.app.databinding.ActivityFemanVerifyStep3BindingImpl;
import com.evnono.app.databinding.ActivityFemanVerifyStepFourBindingImpl;
import com.evnono.app.databinding.ActivityFemanVerifyStepOneBindingImpl;
import com.evnono.app.databinding.ActivityFemanVerifyStepThreeBindingImpl;
import com.evnono.app.databinding.ActivityFemanVerifyStepTwoBindingImpl;
import com.evnono.app.databinding.ActivityGestureEditBindingImpl;
import com.evnono.app.databinding.ActivityGestureEditYoungBindingImpl;
import com.evnono.app.databinding.ActivityGestureLoginBindingImpl;
import com.evnono.app.databinding.ActivityGestureYoungBindingImpl;
import com.evnono.app.databinding.ActivityGiftHistoryBindingImpl;
import com.evnono.app.databinding.ActivityHomeBindingImpl;
import com.evnono.app.databinding.ActivityLikeTabBindingImpl;
import com.evnono.app.databinding.ActivityLoginUVerifyBindingImpl;
import com.evnono.app.databinding.ActivityManVerifyBindingImpl;
import com.evnono.app.databinding.ActivityModifyWxBindingImpl;
import com.evnono.app.databinding.ActivityMomentDetailBindingImpl;
import com.evnono.app.databinding.ActivityMyAccountBindingImpl;
import com.evnono.app.databinding.ActivityMyEstimateBindingImpl;
import com.evnono.app.databinding.ActivityPerfectUserinfoBindingImpl;
import com.evnono.app.databinding.ActivityPersonalInfoInputBindingImpl;
import com.evnono.app.databinding.ActivityPhotoUploadBindingImpl;
import com.evnono.app.databinding.ActivityPostMomentBindingImpl;
import com.evnono.app.databinding.ActivityRechargeDiamondBindingImpl;
import com.evnono.app.databinding.ActivityRechargeVipBindingImpl;
import com.evnono.app.databinding.ActivitySelectJobBindingImpl;
import com.evnono.app.databinding.ActivitySendLocationBindingImpl;
import com.evnono.app.databinding.ActivitySettingBindingImpl;
import com.evnono.app.databinding.ActivitySexSelectBindingImpl;
import com.evnono.app.databinding.ActivitySplashBindingImpl;
import com.evnono.app.databinding.ActivitySplashNewManBindingImpl;
import com.evnono.app.databinding.ActivitySplashNewManResultBindingImpl;
import com.evnono.app.databinding.ActivityTcPlayerBindingImpl;
import com.evnono.app.databinding.ActivityUserHomeBindingImpl;
import com.evnono.app.databinding.ActivityVerifyCenterBindingImpl;
import com.evnono.app.databinding.ActivityVisitHistoryBindingImpl;
import com.evnono.app.databinding.ActivityWebBindingImpl;
import com.evnono.app.databinding.ActivityYoungPageBindingImpl;
import com.evnono.app.databinding.CommendLayoutFirstBindingImpl;
import com.evnono.app.databinding.CommendLayoutMoreBindingImpl;
import com.evnono.app.databinding.CommendLayoutReplyBindingImpl;
import com.evnono.app.databinding.CommentEdittextBottomPopupBindingImpl;
import com.evnono.app.databinding.ConversationHeaderBindingImpl;
import com.evnono.app.databinding.CustomInputBindingImpl;
import com.evnono.app.databinding.DialogCharmGirlVerifyBindingImpl;
import com.evnono.app.databinding.DialogCopyWechatBindingImpl;
import com.evnono.app.databinding.DialogDiamondRecommendBindingImpl;
import com.evnono.app.databinding.DialogGiftAlertBindingImpl;
import com.evnono.app.databinding.DialogImagePickerBindingImpl;
import com.evnono.app.databinding.DialogInvisibilityTipBindingImpl;
import com.evnono.app.databinding.DialogItemRechargeDiamondBindingImpl;
import com.evnono.app.databinding.DialogMomentCommentBindingImpl;
import com.evnono.app.databinding.DialogMomentMenuBindingImpl;
import com.evnono.app.databinding.DialogMyEstimateBindingImpl;
import com.evnono.app.databinding.DialogNotCertAlertBindingImpl;
import com.evnono.app.databinding.DialogOpenNotificationBindingImpl;
import com.evnono.app.databinding.DialogOpenPermissionBindingImpl;
import com.evnono.app.databinding.DialogRealVerifyBindingImpl;
import com.evnono.app.databinding.DialogSaveQrBindingImpl;
import com.evnono.app.databinding.DialogSayHiBindingImpl;
import com.evnono.app.databinding.DialogSelectMusicBindingImpl;
import com.evnono.app.databinding.DialogSignInBindingImpl;
import com.evnono.app.databinding.DialogSignInSuccessBindingImpl;
import com.evnono.app.databinding.DialogTipCenterBindingImpl;
import com.evnono.app.databinding.DialogTipUnlockBindingImpl;
import com.evnono.app.databinding.DialogTipUserBindingImpl;
import com.evnono.app.databinding.DialogTipWelfareBindingImpl;
import com.evnono.app.databinding.DialogUnlockChatBindingImpl;
import com.evnono.app.databinding.DialogUnlockWechatBindingImpl;
import com.evnono.app.databinding.DialogUserEstimateBindingImpl;
import com.evnono.app.databinding.DialogUserMenuBindingImpl;
import com.evnono.app.databinding.DialogVipCouponBindingImpl;
import com.evnono.app.databinding.DialogVipExpireBindingImpl;
import com.evnono.app.databinding.DialogVipRecommendBindingImpl;
import com.evnono.app.databinding.DialogVoiceRecordBindingImpl;
import com.evnono.app.databinding.DialogWordListBindingImpl;
import com.evnono.app.databinding.DialogWordMenuBindingImpl;
import com.evnono.app.databinding.DialogYoungBindingImpl;
import com.evnono.app.databinding.FragmentAlbumPreviewBindingImpl;
import com.evnono.app.databinding.FragmentAlbumPreviewNormalBindingImpl;
import com.evnono.app.databinding.FragmentConversationListBindingImpl;
import com.evnono.app.databinding.FragmentGiftBindingImpl;
import com.evnono.app.databinding.FragmentHomeBindingImpl;
import com.evnono.app.databinding.FragmentInputPanelBindingImpl;
import com.evnono.app.databinding.FragmentMessageBindingImpl;
import com.evnono.app.databinding.FragmentMonentBindingImpl;
import com.evnono.app.databinding.FragmentPersonalBindingImpl;
import com.evnono.app.databinding.FragmentUserCenterBindingImpl;
import com.evnono.app.databinding.HeaderConversationUserinfoBindingImpl;
import com.evnono.app.databinding.ItemActionBindingImpl;
import com.evnono.app.databinding.ItemBannerBindingImpl;
import com.evnono.app.databinding.ItemBeautifulUploadAddBindingImpl;
import com.evnono.app.databinding.ItemBlackBindingImpl;
import com.evnono.app.databinding.ItemConversationBindingImpl;
import com.evnono.app.databinding.ItemEstimateBindingImpl;
import com.evnono.app.databinding.ItemGiftBindingImpl;
import com.evnono.app.databinding.ItemGiftHistoryBindingImpl;
import com.evnono.app.databinding.ItemMeVisitBindingImpl;
import com.evnono.app.databinding.ItemMessageBindingImpl;
import com.evnono.app.databinding.ItemMessageGiftBindingImpl;
import com.evnono.app.databinding.ItemMessageTipBindingImpl;
import com.evnono.app.databinding.ItemMomentAlbumBindingImpl;
import com.evnono.app.databinding.ItemMomentBindingImpl;
import com.evnono.app.databinding.ItemMomentImageBindingImpl;
import com.evnono.app.databinding.ItemMomentImagePreviewBindingImpl;
import com.evnono.app.databinding.ItemMomentLikeListBindingImpl;
import com.evnono.app.databinding.ItemMomentTextBindingImpl;
import com.evnono.app.databinding.ItemMomentVideoBindingImpl;
import com.evnono.app.databinding.ItemMusicBindingImpl;
import com.evnono.app.databinding.ItemMyLikeBindingImpl;
import com.evnono.app.databinding.ItemRechargeBannerBindingImpl;
import com.evnono.app.databinding.ItemRechargeDiamondBindingImpl;
import com.evnono.app.databinding.ItemRechargeVipBindingImpl;
import com.evnono.app.databinding.ItemRuleBindingImpl;
import com.evnono.app.databinding.ItemSayHiBindingImpl;
import com.evnono.app.databinding.ItemSayHiListBindingImpl;
import com.evnono.app.databinding.ItemSignInBindingImpl;
import com.evnono.app.databinding.ItemUserAlbumViewBindingImpl;
import com.evnono.app.databinding.ItemUserBindingImpl;
import com.evnono.app.databinding.ItemVisitMeBindingImpl;
import com.evnono.app.databinding.ItemWordListBindingImpl;
import com.evnono.app.databinding.LayoutHomeNavigatorBindingImpl;
import com.evnono.app.databinding.LayoutHotCityBindingImpl;
import com.evnono.app.databinding.LayoutMomentListHeaderBindingImpl;
import com.evnono.app.databinding.LayoutUnlockWechatBindingImpl;
import com.evnono.app.databinding.LayoutUserInfoBindingImpl;
import com.evnono.app.databinding.ViewComboGiftBindingImpl;
import com.evnono.app.databinding.ViewControllerBindingImpl;
import com.evnono.app.databinding.VipRecommendDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state: every constant and table is static, so every instance answers every
 * call the same way. The tables are filled by static initialisers. The JVM runs each of these once
 * per class loader and finishes it before any other thread can see the fields. The methods below
 * only read those fields and take no locks.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local layout constants run densely from 1 to 143, with no gaps or repeats. Zero is
   * reserved because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for any resource id it does not hold,
   * and getDataBinder reads 0 as "not mine". A new constant must be positive and unique. If two
   * layouts shared a value, they would reach the same case, and only one of their tags would pass
   * the check there; the other would always throw.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Each constant is used twice: as the value stored against an R.layout id in the static block,
   * and as a case label in getDataBinder. Java accepts only compile-time constants as case labels,
   * so these must stay static final int fields with literal values. Making one non-final, or
   * assigning it from a method call, stops the switch from compiling.
   */
  private static final int LAYOUT_ACTIVITYALBUMPREVIEW = 2;

  private static final int LAYOUT_ACTIVITYCAPTCHA = 3;

  private static final int LAYOUT_ACTIVITYCIRCLESECRET = 4;

  private static final int LAYOUT_ACTIVITYCITY = 5;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 6;

  private static final int LAYOUT_ACTIVITYDEBUG = 7;

  private static final int LAYOUT_ACTIVITYESTIMATEUSER = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;

  /**
   * Two near-twin names. 10 belongs to activity_feman_verify_step3 and 13 to
   * activity_feman_verify_step_three. These are separate layouts, with separate tags
   * ("layout/activity_feman_verify_step3_0" and "layout/activity_feman_verify_step_three_0") and
   * separate binding classes. When editing either constant, its put or its case, check each
   * against the digit or the spelled-out word. A mixed-up tag literal makes that case reject every
   * view of its layout.
   */
  private static final int LAYOUT_ACTIVITYFEMANVERIFYSTEP3 = 10;

  private static final int LAYOUT_ACTIVITYFEMANVERIFYSTEPFOUR = 11;

  private static final int LAYOUT_ACTIVITYFEMANVERIFYSTEPONE = 12;

  private static final int LAYOUT_ACTIVITYFEMANVERIFYSTEPTHREE = 13;

  private static final int LAYOUT_ACTIVITYFEMANVERIFYSTEPTWO = 14;

  /**
   * 15 to 18 cover activity_gesture_edit, activity_gesture_edit_young, activity_gesture_login and
   * activity_gesture_young. The shared prefix has no effect on routing: getDataBinder picks the
   * case by the R id alone, and String.equals compares whole strings. So a tag that starts with
   * "layout/activity_gesture_edit" still fails case 15 unless it is exactly
   * "layout/activity_gesture_edit_0".
   */
  private static final int LAYOUT_ACTIVITYGESTUREEDIT = 15;

  private static final int LAYOUT_ACTIVITYGESTUREEDITYOUNG = 16;

  private static final int LAYOUT_ACTIVITYGESTURELOGIN = 17;

  private static final int LAYOUT_ACTIVITYGESTUREYOUNG = 18;

  private static final int LAYOUT_ACTIVITYGIFTHISTORY = 19;

  private static final int LAYOUT_ACTIVITYHOME = 20;

  private static final int LAYOUT_ACTIVITYLIKETAB = 21;

  private static final int LAYOUT_ACTIVITYLOGINUVERIFY = 22;

  private static final int LAYOUT_ACTIVITYMANVERIFY = 23;

  private static final int LAYOUT_ACTIVITYMODIFYWX = 24;

  private static final int LAYOUT_ACTIVITYMOMENTDETAIL = 25;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 26;

  private static final int LAYOUT_ACTIVITYMYESTIMATE = 27;

  private static final int LAYOUT_ACTIVITYPERFECTUSERINFO = 28;

  private static final int LAYOUT_ACTIVITYPERSONALINFOINPUT = 29;

  private static final int LAYOUT_ACTIVITYPHOTOUPLOAD = 30;

  private static final int LAYOUT_ACTIVITYPOSTMOMENT = 31;

  private static final int LAYOUT_ACTIVITYRECHARGEDIAMOND = 32;

  private static final int LAYOUT_ACTIVITYRECHARGEVIP = 33;

  private static final int LAYOUT_ACTIVITYSELECTJOB = 34;

  private static final int LAYOUT_ACTIVITYSENDLOCATION = 35;

  private static final int LAYOUT_ACTIVITYSETTING = 36;

  private static final int LAYOUT_ACTIVITYSEXSELECT = 37;

  private static final int LAYOUT_ACTIVITYSPLASH = 38;

  private static final int LAYOUT_ACTIVITYSPLASHNEWMAN = 39;

  private static final int LAYOUT_ACTIVITYSPLASHNEWMANRESULT = 40;

  /**
   * 41 is activity_tc_player, while 141 further down is activity_player; their binding classes are
   * ActivityTcPlayerBindingImpl and ActivityPlayerBindingImpl. Suppose a view inflated from one of
   * them is passed with the other's R id. It reaches the other layout's case, its tag does not
   * match, and IllegalArgumentException is thrown.
   */
  private static final int LAYOUT_ACTIVITYTCPLAYER = 41;

  private static final int LAYOUT_ACTIVITYUSERHOME = 42;

  private static final int LAYOUT_ACTIVITYVERIFYCENTER = 43;

  private static final int LAYOUT_ACTIVITYVISITHISTORY = 44;

  private static final int LAYOUT_ACTIVITYWEB = 45;

  private static final int LAYOUT_ACTIVITYYOUNGPAGE = 46;

  private static final int LAYOUT_COMMENDLAYOUTFIRST = 47;

  private static final int LAYOUT_COMMENDLAYOUTMORE = 48;

  private static final int LAYOUT_COMMENDLAYOUTREPLY = 49;

  private static final int LAYOUT_COMMENTEDITTEXTBOTTOMPOPUP = 50;

  private static final int LAYOUT_CONVERSATIONHEADER = 51;

  private static final int LAYOUT_CUSTOMINPUT = 52;

  private static final int LAYOUT_DIALOGCHARMGIRLVERIFY = 53;

  private static final int LAYOUT_DIALOGCOPYWECHAT = 54;

  private static final int LAYOUT_DIALOGDIAMONDRECOMMEND = 55;

  private static final int LAYOUT_DIALOGGIFTALERT = 56;

  private static final int LAYOUT_DIALOGIMAGEPICKER = 57;

  private static final int LAYOUT_DIALOGINVISIBILITYTIP = 58;

  private static final int LAYOUT_DIALOGITEMRECHARGEDIAMOND = 59;

  private static final int LAYOUT_DIALOGMOMENTCOMMENT = 60;

  private static final int LAYOUT_DIALOGMOMENTMENU = 61;

  private static final int LAYOUT_DIALOGMYESTIMATE = 62;

  private static final int LAYOUT_DIALOGNOTCERTALERT = 63;

  private static final int LAYOUT_DIALOGOPENNOTIFICATION = 64;

  private static final int LAYOUT_DIALOGOPENPERMISSION = 65;

  private static final int LAYOUT_DIALOGREALVERIFY = 66;

  private static final int LAYOUT_DIALOGSAVEQR = 67;

  private static final int LAYOUT_DIALOGSAYHI = 68;

  private static final int LAYOUT_DIALOGSELECTMUSIC = 69;

  /**
   * 70 is dialog_sign_in and 71 is dialog_sign_in_success; item_sign_in has its own constant, 125.
   * Their tags differ only in prefix or suffix, so each literal must be copied exactly into its
   * own case. "layout/dialog_sign_in_0" does not match "layout/dialog_sign_in_success_0", and each
   * is accepted only by its own case.
   */
  private static final int LAYOUT_DIALOGSIGNIN = 70;

  private static final int LAYOUT_DIALOGSIGNINSUCCESS = 71;

  private static final int LAYOUT_DIALOGTIPCENTER = 72;

  private static final int LAYOUT_DIALOGTIPUNLOCK = 73;

  private static final int LAYOUT_DIALOGTIPUSER = 74;

  private static final int LAYOUT_DIALOGTIPWELFARE = 75;

  private static final int LAYOUT_DIALOGUNLOCKCHAT = 76;

  private static final int LAYOUT_DIALOGUNLOCKWECHAT = 77;

  private static final int LAYOUT_DIALOGUSERESTIMATE = 78;

  private static final int LAYOUT_DIALOGUSERMENU = 79;

  private static final int LAYOUT_DIALOGVIPCOUPON = 80;

  private static final int LAYOUT_DIALOGVIPEXPIRE = 81;

  /**
   * 82 belongs to dialog_vip_recommend, while 137 belongs to vip_recommend_dialog, a different
   * layout with the same words in another order. The two resolve to DialogVipRecommendBindingImpl
   * and VipRecommendDialogBindingImpl respectively, and each accepts only its own tag.
   */
  private static final int LAYOUT_DIALOGVIPRECOMMEND = 82;

  private static final int LAYOUT_DIALOGVOICERECORD = 83;

  private static final int LAYOUT_DIALOGWORDLIST = 84;

  private static final int LAYOUT_DIALOGWORDMENU = 85;

  private static final int LAYOUT_DIALOGYOUNG = 86;

  private static final int LAYOUT_FRAGMENTALBUMPREVIEW = 87;

  private static final int LAYOUT_FRAGMENTALBUMPREVIEWNORMAL = 88;

  private static final int LAYOUT_FRAGMENTCONVERSATIONLIST = 89;

  private static final int LAYOUT_FRAGMENTGIFT = 90;

  private static final int LAYOUT_FRAGMENTHOME = 91;

  private static final int LAYOUT_FRAGMENTINPUTPANEL = 92;

  private static final int LAYOUT_FRAGMENTMESSAGE = 93;

  /**
   * 94 keeps the layout's own spelling, fragment_monent, as do its tag "layout/fragment_monent_0"
   * and the class FragmentMonentBindingImpl. The tag literal has to match the layout file name
   * exactly. If the literal alone were spelled differently, case 94 would reject every view
   * inflated from fragment_monent.
   */
  private static final int LAYOUT_FRAGMENTMONENT = 94;

  private static final int LAYOUT_FRAGMENTPERSONAL = 95;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 96;

  private static final int LAYOUT_HEADERCONVERSATIONUSERINFO = 97;

  private static final int LAYOUT_ITEMACTION = 98;

  private static final int LAYOUT_ITEMBANNER = 99;

  private static final int LAYOUT_ITEMBEAUTIFULUPLOADADD = 100;

  private static final int LAYOUT_ITEMBLACK = 101;

  private static final int LAYOUT_ITEMCONVERSATION = 102;

  private static final int LAYOUT_ITEMESTIMATE = 103;

  private static final int LAYOUT_ITEMGIFT = 104;

  private static final int LAYOUT_ITEMGIFTHISTORY = 105;

  private static final int LAYOUT_ITEMMEVISIT = 106;

  private static final int LAYOUT_ITEMMESSAGE = 107;

  private static final int LAYOUT_ITEMMESSAGEGIFT = 108;

  private static final int LAYOUT_ITEMMESSAGETIP = 109;

  /**
   * 110 is item_moment on its own. The six item_moment_ layouts (album, image, image_preview,
   * like_list, text and video) take 111 to 116 in that order. To reach ItemMomentVideoBindingImpl
   * through case 116, a row inflated from item_moment_video needs both R.layout.item_moment_video
   * and the tag "layout/item_moment_video_0".
   */
  private static final int LAYOUT_ITEMMOMENT = 110;

  private static final int LAYOUT_ITEMMOMENTALBUM = 111;

  private static final int LAYOUT_ITEMMOMENTIMAGE = 112;

  private static final int LAYOUT_ITEMMOMENTIMAGEPREVIEW = 113;

  private static final int LAYOUT_ITEMMOMENTLIKELIST = 114;

  private static final int LAYOUT_ITEMMOMENTTEXT = 115;

  private static final int LAYOUT_ITEMMOMENTVIDEO = 116;

  private static final int LAYOUT_ITEMMUSIC = 117;

  private static final int LAYOUT_ITEMMYLIKE = 118;

  private static final int LAYOUT_ITEMRECHARGEBANNER = 119;

  private static final int LAYOUT_ITEMRECHARGEDIAMOND = 120;

  private static final int LAYOUT_ITEMRECHARGEVIP = 121;

  private static final int LAYOUT_ITEMRULE = 122;

  private static final int LAYOUT_ITEMSAYHI = 123;

  private static final int LAYOUT_ITEMSAYHILIST = 124;

  private static final int LAYOUT_ITEMSIGNIN = 125;

  /**
   * 126 is item_user and 127 is item_user_album_view. layout_user_info (134) and
   * header_conversation_userinfo (97) are two more layouts whose names mention a user. Only the
   * exact R id passed to getDataBinder chooses among them, and the tag then has to agree.
   */
  private static final int LAYOUT_ITEMUSER = 126;

  private static final int LAYOUT_ITEMUSERALBUMVIEW = 127;

  private static final int LAYOUT_ITEMVISITME = 128;

  private static final int LAYOUT_ITEMWORDLIST = 129;

  private static final int LAYOUT_LAYOUTHOMENAVIGATOR = 130;

  private static final int LAYOUT_LAYOUTHOTCITY = 131;

  private static final int LAYOUT_LAYOUTMOMENTLISTHEADER = 132;

  private static final int LAYOUT_LAYOUTUNLOCKWECHAT = 133;

  private static final int LAYOUT_LAYOUTUSERINFO = 134;

  private static final int LAYOUT_VIEWCOMBOGIFT = 135;

  private static final int LAYOUT_VIEWCONTROLLER = 136;

  /**
   * 137 was both the highest constant and the number of layouts; six more follow it.
   */
  private static final int LAYOUT_VIPRECOMMENDDIALOG = 137;

  /**
   * Layouts the app binds that joined after the first 137; they follow in the same way.
   */
  private static final int LAYOUT_ACTIVITYCODEVERIFY = 138;

  private static final int LAYOUT_ACTIVITYLOGINBYCODE = 139;

  /**
   * 140 is activity_map. activity_send_location (35) and item_location_result (142) are separate
   * layouts with their own constants, cases and binding classes, despite the overlap in their
   * names.
   */
  private static final int LAYOUT_ACTIVITYMAP = 140;

  private static final int LAYOUT_ACTIVITYPLAYER = 141;

  private static final int LAYOUT_ITEMLOCATIONRESULT = 142;

  /**
   * 143 is the highest value in use. Because the constants start at 1 and have no gaps, it also
   * equals the number of layouts bound here. The next layout added would take 144.
   */
  private static final int LAYOUT_VIEWPLAYVIEW = 143;

  /**
   * Sized for exactly 143 entries, so the static block fills it without growing. The keys are
   * R.layout resource ids, which are large and not contiguous. The values are the dense local
   * constants above. SparseIntArray keeps its keys sorted and finds them by binary search.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(143);

  static {
    // Runs once when DataBinderMapperImpl is initialised, so the table is complete before
    // getDataBinder can read it. A put with a key that is already present replaces the earlier
    // value, so every R id here must be distinct; it is, because distinct layout names get
    // distinct resource ids. SparseIntArray.put keeps its keys sorted, and a key smaller than
    // those already stored shifts the later entries along. The order of these puts therefore
    // affects only the work done at start-up, not the final table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_preview, LAYOUT_ACTIVITYALBUMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_captcha, LAYOUT_ACTIVITYCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_secret, LAYOUT_ACTIVITYCIRCLESECRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city, LAYOUT_ACTIVITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_estimate_user, LAYOUT_ACTIVITYESTIMATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feman_verify_step3, LAYOUT_ACTIVITYFEMANVERIFYSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feman_verify_step_four, LAYOUT_ACTIVITYFEMANVERIFYSTEPFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feman_verify_step_one, LAYOUT_ACTIVITYFEMANVERIFYSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feman_verify_step_three, LAYOUT_ACTIVITYFEMANVERIFYSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feman_verify_step_two, LAYOUT_ACTIVITYFEMANVERIFYSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_edit, LAYOUT_ACTIVITYGESTUREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_edit_young, LAYOUT_ACTIVITYGESTUREEDITYOUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_login, LAYOUT_ACTIVITYGESTURELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_young, LAYOUT_ACTIVITYGESTUREYOUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_history, LAYOUT_ACTIVITYGIFTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_tab, LAYOUT_ACTIVITYLIKETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_u_verify, LAYOUT_ACTIVITYLOGINUVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_man_verify, LAYOUT_ACTIVITYMANVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_wx, LAYOUT_ACTIVITYMODIFYWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moment_detail, LAYOUT_ACTIVITYMOMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_estimate, LAYOUT_ACTIVITYMYESTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_userinfo, LAYOUT_ACTIVITYPERFECTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info_input, LAYOUT_ACTIVITYPERSONALINFOINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_upload, LAYOUT_ACTIVITYPHOTOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_moment, LAYOUT_ACTIVITYPOSTMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_diamond, LAYOUT_ACTIVITYRECHARGEDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_vip, LAYOUT_ACTIVITYRECHARGEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_job, LAYOUT_ACTIVITYSELECTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_location, LAYOUT_ACTIVITYSENDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sex_select, LAYOUT_ACTIVITYSEXSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_new_man, LAYOUT_ACTIVITYSPLASHNEWMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_new_man_result, LAYOUT_ACTIVITYSPLASHNEWMANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tc_player, LAYOUT_ACTIVITYTCPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_home, LAYOUT_ACTIVITYUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_center, LAYOUT_ACTIVITYVERIFYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_history, LAYOUT_ACTIVITYVISITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_young_page, LAYOUT_ACTIVITYYOUNGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commend_layout_first, LAYOUT_COMMENDLAYOUTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commend_layout_more, LAYOUT_COMMENDLAYOUTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commend_layout_reply, LAYOUT_COMMENDLAYOUTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_edittext_bottom_popup, LAYOUT_COMMENTEDITTEXTBOTTOMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_header, LAYOUT_CONVERSATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_input, LAYOUT_CUSTOMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charm_girl_verify, LAYOUT_DIALOGCHARMGIRLVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_copy_wechat, LAYOUT_DIALOGCOPYWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diamond_recommend, LAYOUT_DIALOGDIAMONDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_alert, LAYOUT_DIALOGGIFTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_picker, LAYOUT_DIALOGIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invisibility_tip, LAYOUT_DIALOGINVISIBILITYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_recharge_diamond, LAYOUT_DIALOGITEMRECHARGEDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_moment_comment, LAYOUT_DIALOGMOMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_moment_menu, LAYOUT_DIALOGMOMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_estimate, LAYOUT_DIALOGMYESTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_cert_alert, LAYOUT_DIALOGNOTCERTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_notification, LAYOUT_DIALOGOPENNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_permission, LAYOUT_DIALOGOPENPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_verify, LAYOUT_DIALOGREALVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_qr, LAYOUT_DIALOGSAVEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_say_hi, LAYOUT_DIALOGSAYHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_music, LAYOUT_DIALOGSELECTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in, LAYOUT_DIALOGSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in_success, LAYOUT_DIALOGSIGNINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_center, LAYOUT_DIALOGTIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_unlock, LAYOUT_DIALOGTIPUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_user, LAYOUT_DIALOGTIPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_welfare, LAYOUT_DIALOGTIPWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_chat, LAYOUT_DIALOGUNLOCKCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_wechat, LAYOUT_DIALOGUNLOCKWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_estimate, LAYOUT_DIALOGUSERESTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_menu, LAYOUT_DIALOGUSERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_coupon, LAYOUT_DIALOGVIPCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_expire, LAYOUT_DIALOGVIPEXPIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_recommend, LAYOUT_DIALOGVIPRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_record, LAYOUT_DIALOGVOICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_word_list, LAYOUT_DIALOGWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_word_menu, LAYOUT_DIALOGWORDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_young, LAYOUT_DIALOGYOUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_preview, LAYOUT_FRAGMENTALBUMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_preview_normal, LAYOUT_FRAGMENTALBUMPREVIEWNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_list, LAYOUT_FRAGMENTCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift, LAYOUT_FRAGMENTGIFT);
    // fragment_home maps to 91, while activity_home above maps to 20. The names share a word but
    // not a binding class: FragmentHomeBindingImpl versus ActivityHomeBindingImpl. Each accepts
    // only its own tag, "layout/fragment_home_0" or "layout/activity_home_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_panel, LAYOUT_FRAGMENTINPUTPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monent, LAYOUT_FRAGMENTMONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_conversation_userinfo, LAYOUT_HEADERCONVERSATIONUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action, LAYOUT_ITEMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_beautiful_upload_add, LAYOUT_ITEMBEAUTIFULUPLOADADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black, LAYOUT_ITEMBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_estimate, LAYOUT_ITEMESTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_history, LAYOUT_ITEMGIFTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_visit, LAYOUT_ITEMMEVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_gift, LAYOUT_ITEMMESSAGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_tip, LAYOUT_ITEMMESSAGETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment, LAYOUT_ITEMMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_album, LAYOUT_ITEMMOMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_image, LAYOUT_ITEMMOMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_image_preview, LAYOUT_ITEMMOMENTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_like_list, LAYOUT_ITEMMOMENTLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_text, LAYOUT_ITEMMOMENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_video, LAYOUT_ITEMMOMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_like, LAYOUT_ITEMMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_banner, LAYOUT_ITEMRECHARGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_diamond, LAYOUT_ITEMRECHARGEDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_vip, LAYOUT_ITEMRECHARGEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rule, LAYOUT_ITEMRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_say_hi, LAYOUT_ITEMSAYHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_say_hi_list, LAYOUT_ITEMSAYHILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in, LAYOUT_ITEMSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_album_view, LAYOUT_ITEMUSERALBUMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_me, LAYOUT_ITEMVISITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_list, LAYOUT_ITEMWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_navigator, LAYOUT_LAYOUTHOMENAVIGATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hot_city, LAYOUT_LAYOUTHOTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moment_list_header, LAYOUT_LAYOUTMOMENTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unlock_wechat, LAYOUT_LAYOUTUNLOCKWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_info, LAYOUT_LAYOUTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_combo_gift, LAYOUT_VIEWCOMBOGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_controller, LAYOUT_VIEWCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_recommend_dialog, LAYOUT_VIPRECOMMENDDIALOG);
    // Worked route for the first of the six later layouts. R.layout.activity_code_verify is stored
    // against 138. getDataBinder then finds 138, enters the case with that label, requires the tag
    // "layout/activity_code_verify_0", and returns a new ActivityCodeVerifyBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_verify, LAYOUT_ACTIVITYCODEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_code, LAYOUT_ACTIVITYLOGINBYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_result, LAYOUT_ITEMLOCATIONRESULT);
    // After this put, R.layout.view_playview maps to 143. A call getDataBinder(component, view,
    // R.layout.view_playview) therefore reaches the final case, which accepts only the tag
    // "layout/view_playview_0". A 144th put would only make the array grow its backing storage,
    // because the size argument is just an initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_playview, LAYOUT_VIEWPLAYVIEW);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of this mapper's
   * layouts. Example: R.layout.activity_home maps to 20. Case LAYOUT_ACTIVITYHOME then checks for
   * "layout/activity_home_0" and, on a match, returns new ActivityHomeBindingImpl(component,
   * view). The layout is chosen by layoutId; the tag only confirms that the view really came from
   * that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get does a binary search over the 143 sorted keys, which takes at most eight
    // comparisons because 2^8 = 256 > 143. The result is a value from 1 to 143 for a known layout,
    // or the default 0 otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The id is looked up before the view is used at all. So for a layout outside the table, a
    // null view or an untagged view just produces null, with no exception. Once the id is known,
    // view must be non-null, or getTag below throws NullPointerException.
    if(localizedLayoutId > 0) {
      // getTag returns Object, and the cases compare it with String.equals. A tag of any other
      // type, such as an Integer, therefore matches no literal and reaches the case's throw, where
      // string concatenation puts its toString into the message.
      final Object tag = view.getTag();
      // A missing tag gets a plain RuntimeException, while a wrong tag gets
      // IllegalArgumentException in the cases below. The second is a subclass of the first. So
      // catching RuntimeException handles both, but catching IllegalArgumentException alone lets
      // this one through.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is exactly one case for each value from 1 to 143, and each case either returns or
      // throws, so no case falls through into the next. Because the table holds only values from 1
      // to 143, no value above 143 can reach this switch. Case order does not matter, since each
      // case is entered only through its own label.
      switch(localizedLayoutId) {
        // Entered when layoutId is R.layout.activity_about, the key stored against 1. Every case
        // below has the same three steps: compare the tag with one literal, construct the binding
        // on a match, and throw otherwise.
        case  LAYOUT_ACTIVITYABOUT: {
          // The match is exact and case-sensitive. "layout/Activity_about_0", or the right string
          // with a trailing space, does not match and goes to the throw below. The literal is on
          // the left of equals, but tag is already known to be non-null at this point.
          if ("layout/activity_about_0".equals(tag)) {
            // A match constructs a new binding object each time, and nothing is cached in this
            // class. Two calls with the same view and id therefore return two distinct binding
            // instances.
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the layout this case expects, then the received tag. For example, an
          // activity_about view that carries the activity_city tag gives "The tag for
          // activity_about is invalid. Received: layout/activity_city_0".
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Four layouts have album or preview in their names: activity_album_preview (2),
        // fragment_album_preview (87), fragment_album_preview_normal (88) and
        // item_moment_image_preview (113). Only R.layout.activity_album_preview leads here. A view
        // from one of the other three would need its own R id, and here its tag would be rejected.
        case  LAYOUT_ACTIVITYALBUMPREVIEW: {
          if ("layout/activity_album_preview_0".equals(tag)) {
            return new ActivityAlbumPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTCHA: {
          if ("layout/activity_captcha_0".equals(tag)) {
            return new ActivityCaptchaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_captcha is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLESECRET: {
          if ("layout/activity_circle_secret_0".equals(tag)) {
            return new ActivityCircleSecretBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_secret is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITY: {
          if ("layout/activity_city_0".equals(tag)) {
            return new ActivityCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEBUG: {
          if ("layout/activity_debug_0".equals(tag)) {
            return new ActivityDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
        }
        // Five layouts deal with estimates: activity_estimate_user (8), activity_my_estimate (27),
        // dialog_my_estimate (62), dialog_user_estimate (78) and item_estimate (103). Each has its
        // own case and class. Note the word order: "layout/activity_estimate_user_0" here, but
        // "layout/dialog_user_estimate_0" in case 78.
        case  LAYOUT_ACTIVITYESTIMATEUSER: {
          if ("layout/activity_estimate_user_0".equals(tag)) {
            return new ActivityEstimateUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_estimate_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        // The literal uses the digit 3: "layout/activity_feman_verify_step3_0". A view inflated
        // from activity_feman_verify_step_three carries a different tag and is accepted only in
        // case 13, under its own R id.
        case  LAYOUT_ACTIVITYFEMANVERIFYSTEP3: {
          if ("layout/activity_feman_verify_step3_0".equals(tag)) {
            return new ActivityFemanVerifyStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feman_verify_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEMANVERIFYSTEPFOUR: {
          if ("layout/activity_feman_verify_step_four_0".equals(tag)) {
            return new ActivityFemanVerifyStepFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feman_verify_step_four is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEMANVERIFYSTEPONE: {
          if ("layout/activity_feman_verify_step_one_0".equals(tag)) {
            return new ActivityFemanVerifyStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feman_verify_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEMANVERIFYSTEPTHREE: {
          if ("layout/activity_feman_verify_step_three_0".equals(tag)) {
            return new ActivityFemanVerifyStepThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feman_verify_step_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEMANVERIFYSTEPTWO: {
          if ("layout/activity_feman_verify_step_two_0".equals(tag)) {
            return new ActivityFemanVerifyStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feman_verify_step_two is invalid. Received: " + tag);
        }
        // The literal is "layout/activity_gesture_edit_0". A view tagged
        // "layout/activity_gesture_edit_young_0" is rejected here even though it shares the
        // prefix. It belongs to case 16, reached through R.layout.activity_gesture_edit_young.
        case  LAYOUT_ACTIVITYGESTUREEDIT: {
          if ("layout/activity_gesture_edit_0".equals(tag)) {
            return new ActivityGestureEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gesture_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGESTUREEDITYOUNG: {
          if ("layout/activity_gesture_edit_young_0".equals(tag)) {
            return new ActivityGestureEditYoungBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gesture_edit_young is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGESTURELOGIN: {
          if ("layout/activity_gesture_login_0".equals(tag)) {
            return new ActivityGestureLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gesture_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGESTUREYOUNG: {
          if ("layout/activity_gesture_young_0".equals(tag)) {
            return new ActivityGestureYoungBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gesture_young is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTHISTORY: {
          if ("layout/activity_gift_history_0".equals(tag)) {
            return new ActivityGiftHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            // component is passed to the constructor exactly as received. This method neither
            // checks it for null nor keeps a reference to it; the same holds in every case.
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIKETAB: {
          if ("layout/activity_like_tab_0".equals(tag)) {
            return new ActivityLikeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINUVERIFY: {
          if ("layout/activity_login_u_verify_0".equals(tag)) {
            return new ActivityLoginUVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_u_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANVERIFY: {
          if ("layout/activity_man_verify_0".equals(tag)) {
            return new ActivityManVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_man_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYWX: {
          if ("layout/activity_modify_wx_0".equals(tag)) {
            return new ActivityModifyWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOMENTDETAIL: {
          if ("layout/activity_moment_detail_0".equals(tag)) {
            return new ActivityMomentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if ("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYESTIMATE: {
          if ("layout/activity_my_estimate_0".equals(tag)) {
            return new ActivityMyEstimateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_estimate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTUSERINFO: {
          if ("layout/activity_perfect_userinfo_0".equals(tag)) {
            return new ActivityPerfectUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFOINPUT: {
          if ("layout/activity_personal_info_input_0".equals(tag)) {
            return new ActivityPersonalInfoInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOUPLOAD: {
          if ("layout/activity_photo_upload_0".equals(tag)) {
            return new ActivityPhotoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTMOMENT: {
          if ("layout/activity_post_moment_0".equals(tag)) {
            return new ActivityPostMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_moment is invalid. Received: " + tag);
        }
        // Three layouts mention diamond recharges: activity_recharge_diamond (32),
        // dialog_item_recharge_diamond (59) and item_recharge_diamond (120). Each resolves to its
        // own binding class, ActivityRechargeDiamondBindingImpl,
        // DialogItemRechargeDiamondBindingImpl or ItemRechargeDiamondBindingImpl, depending only
        // on the R id passed in.
        case  LAYOUT_ACTIVITYRECHARGEDIAMOND: {
          if ("layout/activity_recharge_diamond_0".equals(tag)) {
            return new ActivityRechargeDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEVIP: {
          if ("layout/activity_recharge_vip_0".equals(tag)) {
            return new ActivityRechargeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTJOB: {
          if ("layout/activity_select_job_0".equals(tag)) {
            return new ActivitySelectJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDLOCATION: {
          if ("layout/activity_send_location_0".equals(tag)) {
            return new ActivitySendLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEXSELECT: {
          if ("layout/activity_sex_select_0".equals(tag)) {
            return new ActivitySexSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sex_select is invalid. Received: " + tag);
        }
        // activity_splash (38), activity_splash_new_man (39) and activity_splash_new_man_result
        // (40) are three cases in a row. Each tag extends the one before it, so equals, which
        // compares whole strings, is what keeps the three apart: "layout/activity_splash_0"
        // matches only here.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHNEWMAN: {
          if ("layout/activity_splash_new_man_0".equals(tag)) {
            return new ActivitySplashNewManBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_new_man is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHNEWMANRESULT: {
          if ("layout/activity_splash_new_man_result_0".equals(tag)) {
            return new ActivitySplashNewManResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_new_man_result is invalid. Received: " + tag);
        }
        // The tag here is "layout/activity_tc_player_0". activity_player, case 141, expects
        // "layout/activity_player_0" and builds ActivityPlayerBindingImpl instead of
        // ActivityTcPlayerBindingImpl.
        case  LAYOUT_ACTIVITYTCPLAYER: {
          if ("layout/activity_tc_player_0".equals(tag)) {
            return new ActivityTcPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tc_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERHOME: {
          if ("layout/activity_user_home_0".equals(tag)) {
            return new ActivityUserHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCENTER: {
          if ("layout/activity_verify_center_0".equals(tag)) {
            return new ActivityVerifyCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITHISTORY: {
          if ("layout/activity_visit_history_0".equals(tag)) {
            return new ActivityVisitHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUNGPAGE: {
          if ("layout/activity_young_page_0".equals(tag)) {
            return new ActivityYoungPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_page is invalid. Received: " + tag);
        }
        // These three layouts are spelled "commend" (first, more and reply), and the next one,
        // comment_edittext_bottom_popup, is spelled "comment". Each literal must keep its layout's
        // spelling. "layout/comment_layout_first_0" would match nothing here and would throw.
        case  LAYOUT_COMMENDLAYOUTFIRST: {
          if ("layout/commend_layout_first_0".equals(tag)) {
            return new CommendLayoutFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commend_layout_first is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENDLAYOUTMORE: {
          if ("layout/commend_layout_more_0".equals(tag)) {
            return new CommendLayoutMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commend_layout_more is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENDLAYOUTREPLY: {
          if ("layout/commend_layout_reply_0".equals(tag)) {
            return new CommendLayoutReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commend_layout_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTEDITTEXTBOTTOMPOPUP: {
          if ("layout/comment_edittext_bottom_popup_0".equals(tag)) {
            return new CommentEdittextBottomPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_edittext_bottom_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONHEADER: {
          if ("layout/conversation_header_0".equals(tag)) {
            return new ConversationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMINPUT: {
          if ("layout/custom_input_0".equals(tag)) {
            return new CustomInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_input is invalid. Received: " + tag);
        }
        // From 53 to 86 come the dialog_ layouts, each following the same pattern. Grouping them
        // by prefix makes no difference to behaviour, since the switch goes straight to the label
        // equal to the looked-up value.
        case  LAYOUT_DIALOGCHARMGIRLVERIFY: {
          if ("layout/dialog_charm_girl_verify_0".equals(tag)) {
            return new DialogCharmGirlVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_charm_girl_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOPYWECHAT: {
          if ("layout/dialog_copy_wechat_0".equals(tag)) {
            return new DialogCopyWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_copy_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDIAMONDRECOMMEND: {
          if ("layout/dialog_diamond_recommend_0".equals(tag)) {
            return new DialogDiamondRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_diamond_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTALERT: {
          if ("layout/dialog_gift_alert_0".equals(tag)) {
            return new DialogGiftAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEPICKER: {
          if ("layout/dialog_image_picker_0".equals(tag)) {
            return new DialogImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVISIBILITYTIP: {
          if ("layout/dialog_invisibility_tip_0".equals(tag)) {
            return new DialogInvisibilityTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invisibility_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGITEMRECHARGEDIAMOND: {
          if ("layout/dialog_item_recharge_diamond_0".equals(tag)) {
            return new DialogItemRechargeDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_recharge_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOMENTCOMMENT: {
          if ("layout/dialog_moment_comment_0".equals(tag)) {
            return new DialogMomentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_moment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOMENTMENU: {
          if ("layout/dialog_moment_menu_0".equals(tag)) {
            return new DialogMomentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_moment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMYESTIMATE: {
          if ("layout/dialog_my_estimate_0".equals(tag)) {
            return new DialogMyEstimateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_my_estimate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTCERTALERT: {
          if ("layout/dialog_not_cert_alert_0".equals(tag)) {
            return new DialogNotCertAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_cert_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENNOTIFICATION: {
          if ("layout/dialog_open_notification_0".equals(tag)) {
            return new DialogOpenNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENPERMISSION: {
          if ("layout/dialog_open_permission_0".equals(tag)) {
            return new DialogOpenPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREALVERIFY: {
          if ("layout/dialog_real_verify_0".equals(tag)) {
            return new DialogRealVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_real_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEQR: {
          if ("layout/dialog_save_qr_0".equals(tag)) {
            return new DialogSaveQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAYHI: {
          if ("layout/dialog_say_hi_0".equals(tag)) {
            return new DialogSayHiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_say_hi is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTMUSIC: {
          if ("layout/dialog_select_music_0".equals(tag)) {
            return new DialogSelectMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_music is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNIN: {
          if ("layout/dialog_sign_in_0".equals(tag)) {
            return new DialogSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNINSUCCESS: {
          if ("layout/dialog_sign_in_success_0".equals(tag)) {
            return new DialogSignInSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_in_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPCENTER: {
          if ("layout/dialog_tip_center_0".equals(tag)) {
            return new DialogTipCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_center is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPUNLOCK: {
          if ("layout/dialog_tip_unlock_0".equals(tag)) {
            return new DialogTipUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPUSER: {
          if ("layout/dialog_tip_user_0".equals(tag)) {
            return new DialogTipUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPWELFARE: {
          if ("layout/dialog_tip_welfare_0".equals(tag)) {
            return new DialogTipWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCKCHAT: {
          if ("layout/dialog_unlock_chat_0".equals(tag)) {
            return new DialogUnlockChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCKWECHAT: {
          if ("layout/dialog_unlock_wechat_0".equals(tag)) {
            return new DialogUnlockWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERESTIMATE: {
          if ("layout/dialog_user_estimate_0".equals(tag)) {
            return new DialogUserEstimateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_estimate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERMENU: {
          if ("layout/dialog_user_menu_0".equals(tag)) {
            return new DialogUserMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPCOUPON: {
          if ("layout/dialog_vip_coupon_0".equals(tag)) {
            return new DialogVipCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPEXPIRE: {
          if ("layout/dialog_vip_expire_0".equals(tag)) {
            return new DialogVipExpireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_expire is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPRECOMMEND: {
          if ("layout/dialog_vip_recommend_0".equals(tag)) {
            return new DialogVipRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOICERECORD: {
          if ("layout/dialog_voice_record_0".equals(tag)) {
            return new DialogVoiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORDLIST: {
          if ("layout/dialog_word_list_0".equals(tag)) {
            return new DialogWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORDMENU: {
          if ("layout/dialog_word_menu_0".equals(tag)) {
            return new DialogWordMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_word_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYOUNG: {
          if ("layout/dialog_young_0".equals(tag)) {
            return new DialogYoungBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_young is invalid. Received: " + tag);
        }
        // "layout/fragment_album_preview_0" is accepted only here.
        // "layout/fragment_album_preview_normal_0" is longer and not equal to it, so it is
        // rejected here and accepted in case 88, reached through
        // R.layout.fragment_album_preview_normal.
        case  LAYOUT_FRAGMENTALBUMPREVIEW: {
          if ("layout/fragment_album_preview_0".equals(tag)) {
            return new FragmentAlbumPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMPREVIEWNORMAL: {
          if ("layout/fragment_album_preview_normal_0".equals(tag)) {
            return new FragmentAlbumPreviewNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_preview_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATIONLIST: {
          if ("layout/fragment_conversation_list_0".equals(tag)) {
            return new FragmentConversationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFT: {
          if ("layout/fragment_gift_0".equals(tag)) {
            return new FragmentGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTPANEL: {
          if ("layout/fragment_input_panel_0".equals(tag)) {
            return new FragmentInputPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        // The literal keeps the spelling "monent". A view inflated from fragment_monent carries
        // "layout/fragment_monent_0" and passes; any tag spelled "moment" is rejected here with
        // IllegalArgumentException.
        case  LAYOUT_FRAGMENTMONENT: {
          if ("layout/fragment_monent_0".equals(tag)) {
            return new FragmentMonentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTER: {
          if ("layout/fragment_user_center_0".equals(tag)) {
            return new FragmentUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERCONVERSATIONUSERINFO: {
          if ("layout/header_conversation_userinfo_0".equals(tag)) {
            return new HeaderConversationUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_conversation_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTION: {
          if ("layout/item_action_0".equals(tag)) {
            return new ItemActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBEAUTIFULUPLOADADD: {
          if ("layout/item_beautiful_upload_add_0".equals(tag)) {
            return new ItemBeautifulUploadAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_beautiful_upload_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLACK: {
          if ("layout/item_black_0".equals(tag)) {
            return new ItemBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATION: {
          if ("layout/item_conversation_0".equals(tag)) {
            return new ItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESTIMATE: {
          if ("layout/item_estimate_0".equals(tag)) {
            return new ItemEstimateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_estimate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFT: {
          if ("layout/item_gift_0".equals(tag)) {
            return new ItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTHISTORY: {
          if ("layout/item_gift_history_0".equals(tag)) {
            return new ItemGiftHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEVISIT: {
          if ("layout/item_me_visit_0".equals(tag)) {
            return new ItemMeVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEGIFT: {
          if ("layout/item_message_gift_0".equals(tag)) {
            return new ItemMessageGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGETIP: {
          if ("layout/item_message_tip_0".equals(tag)) {
            return new ItemMessageTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_tip is invalid. Received: " + tag);
        }
        // item_moment (110) is followed by six item_moment_ cases, 111 to 116.
        // "layout/item_moment_0" is equal to none of their tags, so an item_moment_album view
        // passed with R.layout.item_moment lands here and throws.
        case  LAYOUT_ITEMMOMENT: {
          if ("layout/item_moment_0".equals(tag)) {
            return new ItemMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTALBUM: {
          if ("layout/item_moment_album_0".equals(tag)) {
            return new ItemMomentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTIMAGE: {
          if ("layout/item_moment_image_0".equals(tag)) {
            return new ItemMomentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTIMAGEPREVIEW: {
          if ("layout/item_moment_image_preview_0".equals(tag)) {
            return new ItemMomentImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTLIKELIST: {
          if ("layout/item_moment_like_list_0".equals(tag)) {
            return new ItemMomentLikeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_like_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTTEXT: {
          if ("layout/item_moment_text_0".equals(tag)) {
            return new ItemMomentTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTVIDEO: {
          if ("layout/item_moment_video_0".equals(tag)) {
            return new ItemMomentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSIC: {
          if ("layout/item_music_0".equals(tag)) {
            return new ItemMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYLIKE: {
          if ("layout/item_my_like_0".equals(tag)) {
            return new ItemMyLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEBANNER: {
          if ("layout/item_recharge_banner_0".equals(tag)) {
            return new ItemRechargeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEDIAMOND: {
          if ("layout/item_recharge_diamond_0".equals(tag)) {
            return new ItemRechargeDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEVIP: {
          if ("layout/item_recharge_vip_0".equals(tag)) {
            return new ItemRechargeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRULE: {
          if ("layout/item_rule_0".equals(tag)) {
            return new ItemRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rule is invalid. Received: " + tag);
        }
        // item_say_hi (123) and item_say_hi_list (124) sit next to each other, and dialog_say_hi
        // (68) is a third, separate layout. The literal "layout/item_say_hi_0" accepts only the
        // first of these.
        case  LAYOUT_ITEMSAYHI: {
          if ("layout/item_say_hi_0".equals(tag)) {
            return new ItemSayHiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_say_hi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAYHILIST: {
          if ("layout/item_say_hi_list_0".equals(tag)) {
            return new ItemSayHiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_say_hi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNIN: {
          if ("layout/item_sign_in_0".equals(tag)) {
            return new ItemSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSER: {
          if ("layout/item_user_0".equals(tag)) {
            return new ItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERALBUMVIEW: {
          if ("layout/item_user_album_view_0".equals(tag)) {
            return new ItemUserAlbumViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_album_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITME: {
          if ("layout/item_visit_me_0".equals(tag)) {
            return new ItemVisitMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visit_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDLIST: {
          if ("layout/item_word_list_0".equals(tag)) {
            return new ItemWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMENAVIGATOR: {
          if ("layout/layout_home_navigator_0".equals(tag)) {
            return new LayoutHomeNavigatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_navigator is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOTCITY: {
          if ("layout/layout_hot_city_0".equals(tag)) {
            return new LayoutHotCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hot_city is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOMENTLISTHEADER: {
          if ("layout/layout_moment_list_header_0".equals(tag)) {
            return new LayoutMomentListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_moment_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUNLOCKWECHAT: {
          if ("layout/layout_unlock_wechat_0".equals(tag)) {
            return new LayoutUnlockWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_unlock_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERINFO: {
          if ("layout/layout_user_info_0".equals(tag)) {
            return new LayoutUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMBOGIFT: {
          if ("layout/view_combo_gift_0".equals(tag)) {
            return new ViewComboGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_combo_gift is invalid. Received: " + tag);
        }
        // view_combo_gift (135), view_controller (136) and view_playview (143) are the view_
        // layouts. Each binds through its own class: ViewComboGiftBindingImpl,
        // ViewControllerBindingImpl or ViewPlayviewBindingImpl.
        case  LAYOUT_VIEWCONTROLLER: {
          if ("layout/view_controller_0".equals(tag)) {
            return new ViewControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_controller is invalid. Received: " + tag);
        }
        // Case 137. Any layout added later needs four matching pieces: the next
        // constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case here, and a tag entry in
        // InnerLayoutIdLookup. The size arguments of both tables need to rise with the count.
        case  LAYOUT_VIPRECOMMENDDIALOG: {
          if ("layout/vip_recommend_dialog_0".equals(tag)) {
            return new VipRecommendDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_recommend_dialog is invalid. Received: " + tag);
        }
        // The last six cases, 138 to 143, follow the same pattern as all the others.
        // activity_code_verify here does not share a case with activity_login_u_verify (22) or
        // activity_verify_center (43), even though all three names mention verification.
        case  LAYOUT_ACTIVITYCODEVERIFY: {
          if ("layout/activity_code_verify_0".equals(tag)) {
            return new ActivityCodeVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYCODE: {
          if ("layout/activity_login_by_code_0".equals(tag)) {
            return new ActivityLoginByCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_code is invalid. Received: " + tag);
        }
        // activity_map, value 140, expects "layout/activity_map_0". activity_send_location (35)
        // and item_location_result (142) each have their own case, so a view from either one
        // passed with R.layout.activity_map is rejected here.
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONRESULT: {
          if ("layout/item_location_result_0".equals(tag)) {
            return new ItemLocationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_result is invalid. Received: " + tag);
        }
        // The final case, value 143. Every value from 1 to 143 has now been handled, and each
        // handled value ended in a return or a throw.
        case  LAYOUT_VIEWPLAYVIEW: {
          if ("layout/view_playview_0".equals(tag)) {
            return new ViewPlayviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_playview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not one of the 143 ids in
    // INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that this mapper does not know that layout.
    return null;
  }

  /**
   * Overload for a layout bound from an array of root views. It shares the id lookup and the tag
   * check with the single-view version, but reads the tag from the first element only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array and cannot raise ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the id is known, views[0] must be non-null, or getTag throws NullPointerException.
      // Elements after the first are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in this switch. So for an id in the table, once the first view's tag
      // is non-null, control passes straight through and the method returns null below. An
      // untagged first view still throws before this point.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag string to its layout's R.layout id through InnerLayoutIdLookup, and returns 0
   * for null or for any string that is not one of the 143 tags. For example,
   * "layout/dialog_young_0" returns R.layout.dialog_young, while "layout/dialog_young_1" or
   * "layout/Dialog_young_0" returns 0, because HashMap matches keys only by equals.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before the map is read, means a null tag does not trigger initialisation of
    // InnerLayoutIdLookup. The result is the same 0 the map would give: HashMap.get(null) returns
    // null when no null key has been put, and none is.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The 143-entry
    // map is built on the first call here, not when DataBinderMapperImpl itself is initialised.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is an Integer. The conditional has an int operand and an Integer operand, so its type
    // is int and tmpVal is unboxed; the null test must come first, because unboxing null throws
    // NullPointerException. 0 can mean unknown because no Android resource id is 0, so
    // getDataBinder given 0 finds no entry and returns null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a BR id. For example, 5 gives "model" and 0 gives "_all". Any id
   * outside 0 to 8, including a negative one, gives null, because SparseArray.get returns null for
   * a missing key. The first call is what initialises InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new ArrayList with new instances of three other DataBinderMapperImpl
   * classes, from the AndroidX base adapters package, cn.bingoogolapple.refreshlayout and
   * com.chad.library. Nothing is cached, so a caller that changes the returned list does not
   * affect later calls. The initial capacity of 3 equals the number of adds, so the list never has
   * to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are needed here: all three classes have the same simple name as this
    // class, DataBinderMapperImpl, so importing them would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.refreshlayout.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class for the BR names. Its static block runs the first time sKeys is read in
   * convertBrIdToString, not when the outer class loads, so the nine entries are built only once a
   * name is actually requested.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // The keys go in ascending order from 0 to 8, so each put adds at the end of SparseArray's
      // sorted key array without shifting earlier entries. Nine entries fill the initial capacity
      // of 9 exactly.
      sKeys.put(0, "_all");
      sKeys.put(1, "enableNext");
      sKeys.put(2, "entity");
      sKeys.put(3, "gender");
      sKeys.put(4, "isRich");
      sKeys.put(5, "model");
      sKeys.put(6, "observable");
      sKeys.put(7, "score");
      // 8 is the highest key. convertBrIdToString(9), or any larger id, returns null because there
      // is no entry for it.
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-id map read by getLayoutId. Each key must be exactly the literal the
   * matching case in getDataBinder compares against. If the two were spelled differently,
   * getLayoutId would return an id whose case then rejects that same tag with
   * IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 143 up to a table of 256 buckets. With the default
     * load factor of 0.75 it resizes only after 192 entries, so the 143 puts below never cause a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(143);

    static {
      // The values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. So
      // getLayoutId(tag) followed by getDataBinder with the returned id leads back to the case
      // that accepts that same tag. The fully qualified R here is the same class as the
      // unqualified R used above, since this class sits in package com.evnono.app.
      sKeys.put("layout/activity_about_0", com.evnono.app.R.layout.activity_about);
      sKeys.put("layout/activity_album_preview_0", com.evnono.app.R.layout.activity_album_preview);
      sKeys.put("layout/activity_captcha_0", com.evnono.app.R.layout.activity_captcha);
      sKeys.put("layout/activity_circle_secret_0", com.evnono.app.R.layout.activity_circle_secret);
      sKeys.put("layout/activity_city_0", com.evnono.app.R.layout.activity_city);
      sKeys.put("layout/activity_conversation_0", com.evnono.app.R.layout.activity_conversation);
      sKeys.put("layout/activity_debug_0", com.evnono.app.R.layout.activity_debug);
      sKeys.put("layout/activity_estimate_user_0", com.evnono.app.R.layout.activity_estimate_user);
      sKeys.put("layout/activity_feed_back_0", com.evnono.app.R.layout.activity_feed_back);
      sKeys.put("layout/activity_feman_verify_step3_0", com.evnono.app.R.layout.activity_feman_verify_step3);
      sKeys.put("layout/activity_feman_verify_step_four_0", com.evnono.app.R.layout.activity_feman_verify_step_four);
      sKeys.put("layout/activity_feman_verify_step_one_0", com.evnono.app.R.layout.activity_feman_verify_step_one);
      sKeys.put("layout/activity_feman_verify_step_three_0", com.evnono.app.R.layout.activity_feman_verify_step_three);
      sKeys.put("layout/activity_feman_verify_step_two_0", com.evnono.app.R.layout.activity_feman_verify_step_two);
      sKeys.put("layout/activity_gesture_edit_0", com.evnono.app.R.layout.activity_gesture_edit);
      sKeys.put("layout/activity_gesture_edit_young_0", com.evnono.app.R.layout.activity_gesture_edit_young);
      sKeys.put("layout/activity_gesture_login_0", com.evnono.app.R.layout.activity_gesture_login);
      sKeys.put("layout/activity_gesture_young_0", com.evnono.app.R.layout.activity_gesture_young);
      sKeys.put("layout/activity_gift_history_0", com.evnono.app.R.layout.activity_gift_history);
      // "layout/activity_home_0" maps to R.layout.activity_home, which leads to case 20. A view
      // tagged "layout/fragment_home_0" maps instead to R.layout.fragment_home and case 91.
      sKeys.put("layout/activity_home_0", com.evnono.app.R.layout.activity_home);
      sKeys.put("layout/activity_like_tab_0", com.evnono.app.R.layout.activity_like_tab);
      sKeys.put("layout/activity_login_u_verify_0", com.evnono.app.R.layout.activity_login_u_verify);
      sKeys.put("layout/activity_man_verify_0", com.evnono.app.R.layout.activity_man_verify);
      sKeys.put("layout/activity_modify_wx_0", com.evnono.app.R.layout.activity_modify_wx);
      sKeys.put("layout/activity_moment_detail_0", com.evnono.app.R.layout.activity_moment_detail);
      sKeys.put("layout/activity_my_account_0", com.evnono.app.R.layout.activity_my_account);
      sKeys.put("layout/activity_my_estimate_0", com.evnono.app.R.layout.activity_my_estimate);
      sKeys.put("layout/activity_perfect_userinfo_0", com.evnono.app.R.layout.activity_perfect_userinfo);
      sKeys.put("layout/activity_personal_info_input_0", com.evnono.app.R.layout.activity_personal_info_input);
      sKeys.put("layout/activity_photo_upload_0", com.evnono.app.R.layout.activity_photo_upload);
      sKeys.put("layout/activity_post_moment_0", com.evnono.app.R.layout.activity_post_moment);
      sKeys.put("layout/activity_recharge_diamond_0", com.evnono.app.R.layout.activity_recharge_diamond);
      sKeys.put("layout/activity_recharge_vip_0", com.evnono.app.R.layout.activity_recharge_vip);
      sKeys.put("layout/activity_select_job_0", com.evnono.app.R.layout.activity_select_job);
      sKeys.put("layout/activity_send_location_0", com.evnono.app.R.layout.activity_send_location);
      sKeys.put("layout/activity_setting_0", com.evnono.app.R.layout.activity_setting);
      sKeys.put("layout/activity_sex_select_0", com.evnono.app.R.layout.activity_sex_select);
      sKeys.put("layout/activity_splash_0", com.evnono.app.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_new_man_0", com.evnono.app.R.layout.activity_splash_new_man);
      sKeys.put("layout/activity_splash_new_man_result_0", com.evnono.app.R.layout.activity_splash_new_man_result);
      sKeys.put("layout/activity_tc_player_0", com.evnono.app.R.layout.activity_tc_player);
      sKeys.put("layout/activity_user_home_0", com.evnono.app.R.layout.activity_user_home);
      sKeys.put("layout/activity_verify_center_0", com.evnono.app.R.layout.activity_verify_center);
      sKeys.put("layout/activity_visit_history_0", com.evnono.app.R.layout.activity_visit_history);
      sKeys.put("layout/activity_web_0", com.evnono.app.R.layout.activity_web);
      sKeys.put("layout/activity_young_page_0", com.evnono.app.R.layout.activity_young_page);
      sKeys.put("layout/commend_layout_first_0", com.evnono.app.R.layout.commend_layout_first);
      sKeys.put("layout/commend_layout_more_0", com.evnono.app.R.layout.commend_layout_more);
      sKeys.put("layout/commend_layout_reply_0", com.evnono.app.R.layout.commend_layout_reply);
      sKeys.put("layout/comment_edittext_bottom_popup_0", com.evnono.app.R.layout.comment_edittext_bottom_popup);
      sKeys.put("layout/conversation_header_0", com.evnono.app.R.layout.conversation_header);
      sKeys.put("layout/custom_input_0", com.evnono.app.R.layout.custom_input);
      sKeys.put("layout/dialog_charm_girl_verify_0", com.evnono.app.R.layout.dialog_charm_girl_verify);
      sKeys.put("layout/dialog_copy_wechat_0", com.evnono.app.R.layout.dialog_copy_wechat);
      sKeys.put("layout/dialog_diamond_recommend_0", com.evnono.app.R.layout.dialog_diamond_recommend);
      sKeys.put("layout/dialog_gift_alert_0", com.evnono.app.R.layout.dialog_gift_alert);
      sKeys.put("layout/dialog_image_picker_0", com.evnono.app.R.layout.dialog_image_picker);
      sKeys.put("layout/dialog_invisibility_tip_0", com.evnono.app.R.layout.dialog_invisibility_tip);
      sKeys.put("layout/dialog_item_recharge_diamond_0", com.evnono.app.R.layout.dialog_item_recharge_diamond);
      sKeys.put("layout/dialog_moment_comment_0", com.evnono.app.R.layout.dialog_moment_comment);
      sKeys.put("layout/dialog_moment_menu_0", com.evnono.app.R.layout.dialog_moment_menu);
      sKeys.put("layout/dialog_my_estimate_0", com.evnono.app.R.layout.dialog_my_estimate);
      sKeys.put("layout/dialog_not_cert_alert_0", com.evnono.app.R.layout.dialog_not_cert_alert);
      sKeys.put("layout/dialog_open_notification_0", com.evnono.app.R.layout.dialog_open_notification);
      sKeys.put("layout/dialog_open_permission_0", com.evnono.app.R.layout.dialog_open_permission);
      sKeys.put("layout/dialog_real_verify_0", com.evnono.app.R.layout.dialog_real_verify);
      sKeys.put("layout/dialog_save_qr_0", com.evnono.app.R.layout.dialog_save_qr);
      sKeys.put("layout/dialog_say_hi_0", com.evnono.app.R.layout.dialog_say_hi);
      sKeys.put("layout/dialog_select_music_0", com.evnono.app.R.layout.dialog_select_music);
      sKeys.put("layout/dialog_sign_in_0", com.evnono.app.R.layout.dialog_sign_in);
      sKeys.put("layout/dialog_sign_in_success_0", com.evnono.app.R.layout.dialog_sign_in_success);
      sKeys.put("layout/dialog_tip_center_0", com.evnono.app.R.layout.dialog_tip_center);
      sKeys.put("layout/dialog_tip_unlock_0", com.evnono.app.R.layout.dialog_tip_unlock);
      sKeys.put("layout/dialog_tip_user_0", com.evnono.app.R.layout.dialog_tip_user);
      sKeys.put("layout/dialog_tip_welfare_0", com.evnono.app.R.layout.dialog_tip_welfare);
      sKeys.put("layout/dialog_unlock_chat_0", com.evnono.app.R.layout.dialog_unlock_chat);
      sKeys.put("layout/dialog_unlock_wechat_0", com.evnono.app.R.layout.dialog_unlock_wechat);
      sKeys.put("layout/dialog_user_estimate_0", com.evnono.app.R.layout.dialog_user_estimate);
      sKeys.put("layout/dialog_user_menu_0", com.evnono.app.R.layout.dialog_user_menu);
      sKeys.put("layout/dialog_vip_coupon_0", com.evnono.app.R.layout.dialog_vip_coupon);
      sKeys.put("layout/dialog_vip_expire_0", com.evnono.app.R.layout.dialog_vip_expire);
      // "layout/dialog_vip_recommend_0" here and "layout/vip_recommend_dialog_0" further down have
      // the same words in a different order. They are distinct HashMap keys, map to two different
      // R ids, and reach cases 82 and 137.
      sKeys.put("layout/dialog_vip_recommend_0", com.evnono.app.R.layout.dialog_vip_recommend);
      sKeys.put("layout/dialog_voice_record_0", com.evnono.app.R.layout.dialog_voice_record);
      sKeys.put("layout/dialog_word_list_0", com.evnono.app.R.layout.dialog_word_list);
      sKeys.put("layout/dialog_word_menu_0", com.evnono.app.R.layout.dialog_word_menu);
      sKeys.put("layout/dialog_young_0", com.evnono.app.R.layout.dialog_young);
      sKeys.put("layout/fragment_album_preview_0", com.evnono.app.R.layout.fragment_album_preview);
      sKeys.put("layout/fragment_album_preview_normal_0", com.evnono.app.R.layout.fragment_album_preview_normal);
      sKeys.put("layout/fragment_conversation_list_0", com.evnono.app.R.layout.fragment_conversation_list);
      sKeys.put("layout/fragment_gift_0", com.evnono.app.R.layout.fragment_gift);
      sKeys.put("layout/fragment_home_0", com.evnono.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_input_panel_0", com.evnono.app.R.layout.fragment_input_panel);
      sKeys.put("layout/fragment_message_0", com.evnono.app.R.layout.fragment_message);
      // The key keeps the layout's spelling, "monent". getLayoutId("layout/fragment_moment_0")
      // returns 0, because no such key exists.
      sKeys.put("layout/fragment_monent_0", com.evnono.app.R.layout.fragment_monent);
      sKeys.put("layout/fragment_personal_0", com.evnono.app.R.layout.fragment_personal);
      sKeys.put("layout/fragment_user_center_0", com.evnono.app.R.layout.fragment_user_center);
      sKeys.put("layout/header_conversation_userinfo_0", com.evnono.app.R.layout.header_conversation_userinfo);
      sKeys.put("layout/item_action_0", com.evnono.app.R.layout.item_action);
      sKeys.put("layout/item_banner_0", com.evnono.app.R.layout.item_banner);
      sKeys.put("layout/item_beautiful_upload_add_0", com.evnono.app.R.layout.item_beautiful_upload_add);
      sKeys.put("layout/item_black_0", com.evnono.app.R.layout.item_black);
      sKeys.put("layout/item_conversation_0", com.evnono.app.R.layout.item_conversation);
      sKeys.put("layout/item_estimate_0", com.evnono.app.R.layout.item_estimate);
      sKeys.put("layout/item_gift_0", com.evnono.app.R.layout.item_gift);
      sKeys.put("layout/item_gift_history_0", com.evnono.app.R.layout.item_gift_history);
      sKeys.put("layout/item_me_visit_0", com.evnono.app.R.layout.item_me_visit);
      sKeys.put("layout/item_message_0", com.evnono.app.R.layout.item_message);
      sKeys.put("layout/item_message_gift_0", com.evnono.app.R.layout.item_message_gift);
      sKeys.put("layout/item_message_tip_0", com.evnono.app.R.layout.item_message_tip);
      sKeys.put("layout/item_moment_0", com.evnono.app.R.layout.item_moment);
      sKeys.put("layout/item_moment_album_0", com.evnono.app.R.layout.item_moment_album);
      sKeys.put("layout/item_moment_image_0", com.evnono.app.R.layout.item_moment_image);
      sKeys.put("layout/item_moment_image_preview_0", com.evnono.app.R.layout.item_moment_image_preview);
      sKeys.put("layout/item_moment_like_list_0", com.evnono.app.R.layout.item_moment_like_list);
      sKeys.put("layout/item_moment_text_0", com.evnono.app.R.layout.item_moment_text);
      sKeys.put("layout/item_moment_video_0", com.evnono.app.R.layout.item_moment_video);
      sKeys.put("layout/item_music_0", com.evnono.app.R.layout.item_music);
      sKeys.put("layout/item_my_like_0", com.evnono.app.R.layout.item_my_like);
      sKeys.put("layout/item_recharge_banner_0", com.evnono.app.R.layout.item_recharge_banner);
      sKeys.put("layout/item_recharge_diamond_0", com.evnono.app.R.layout.item_recharge_diamond);
      sKeys.put("layout/item_recharge_vip_0", com.evnono.app.R.layout.item_recharge_vip);
      sKeys.put("layout/item_rule_0", com.evnono.app.R.layout.item_rule);
      sKeys.put("layout/item_say_hi_0", com.evnono.app.R.layout.item_say_hi);
      sKeys.put("layout/item_say_hi_list_0", com.evnono.app.R.layout.item_say_hi_list);
      sKeys.put("layout/item_sign_in_0", com.evnono.app.R.layout.item_sign_in);
      sKeys.put("layout/item_user_0", com.evnono.app.R.layout.item_user);
      sKeys.put("layout/item_user_album_view_0", com.evnono.app.R.layout.item_user_album_view);
      sKeys.put("layout/item_visit_me_0", com.evnono.app.R.layout.item_visit_me);
      sKeys.put("layout/item_word_list_0", com.evnono.app.R.layout.item_word_list);
      sKeys.put("layout/layout_home_navigator_0", com.evnono.app.R.layout.layout_home_navigator);
      sKeys.put("layout/layout_hot_city_0", com.evnono.app.R.layout.layout_hot_city);
      sKeys.put("layout/layout_moment_list_header_0", com.evnono.app.R.layout.layout_moment_list_header);
      sKeys.put("layout/layout_unlock_wechat_0", com.evnono.app.R.layout.layout_unlock_wechat);
      sKeys.put("layout/layout_user_info_0", com.evnono.app.R.layout.layout_user_info);
      sKeys.put("layout/view_combo_gift_0", com.evnono.app.R.layout.view_combo_gift);
      sKeys.put("layout/view_controller_0", com.evnono.app.R.layout.view_controller);
      // Entry 137; six more follow. This table and INTERNAL_LAYOUT_ID_LOOKUP hold the same 143
      // layouts.
      sKeys.put("layout/vip_recommend_dialog_0", com.evnono.app.R.layout.vip_recommend_dialog);
      // The six later layouts start here. If one of these puts were dropped, getDataBinder would
      // still bind that layout through its case, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/activity_code_verify_0", com.evnono.app.R.layout.activity_code_verify);
      sKeys.put("layout/activity_login_by_code_0", com.evnono.app.R.layout.activity_login_by_code);
      sKeys.put("layout/activity_map_0", com.evnono.app.R.layout.activity_map);
      sKeys.put("layout/activity_player_0", com.evnono.app.R.layout.activity_player);
      sKeys.put("layout/item_location_result_0", com.evnono.app.R.layout.item_location_result);
      // The last of 143 puts. If a tag were put twice, only the later value would be kept and the
      // map would hold 142 entries; every tag string here is different, so the map holds all 143.
      sKeys.put("layout/view_playview_0", com.evnono.app.R.layout.view_playview);
    }
  }
}
