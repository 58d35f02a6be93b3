/*
 * Binds the fragment_personal views to the UserEntity model. Views are collected into a 55-slot
 * array, and setModel or invalidateAll then mark bits in mDirtyFlags and request a rebind. On the
 * next pass executeBindings turns the model into text and visibility values and writes them all at
 * once. Bit 0x1 means the model changed and bit 0x2 means a full refresh: either one rewrites
 * every model-driven view, and only 0x2 resets the avatar. All access to mDirtyFlags is guarded by
 * the instance lock.
 */
package com.evnono.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnono.app.R;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 15 to 54. Slots 1 to 14 are filled through view tags, and
        // exactly those views are written by executeBindings, while slot 0 is the root. The
        // highest slot, 54, gives the array size of 55.
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 16);
        sViewsWithIds.put(R.id.avatar_container, 17);
        sViewsWithIds.put(R.id.fl_vip, 18);
        sViewsWithIds.put(R.id.tv_vip_status, 19);
        sViewsWithIds.put(R.id.iv_vip_status, 20);
        sViewsWithIds.put(R.id.ll_voice_body, 21);
        sViewsWithIds.put(R.id.iv_voice_play, 22);
        sViewsWithIds.put(R.id.tv_voice_duration, 23);
        sViewsWithIds.put(R.id.ll_label, 24);
        sViewsWithIds.put(R.id.tag_layout, 25);
        sViewsWithIds.put(R.id.tool_bar, 26);
        sViewsWithIds.put(R.id.tvTitle, 27);
        sViewsWithIds.put(R.id.btn_edit, 28);
        sViewsWithIds.put(R.id.scroll_view, 29);
        sViewsWithIds.put(R.id.numLayout, 30);
        sViewsWithIds.put(R.id.btn_my_like, 31);
        sViewsWithIds.put(R.id.btn_like_me, 32);
        sViewsWithIds.put(R.id.btn_my_diamond, 33);
        sViewsWithIds.put(R.id.vipLayout, 34);
        sViewsWithIds.put(R.id.vip_level, 35);
        sViewsWithIds.put(R.id.cl_album, 36);
        sViewsWithIds.put(R.id.btn_my_upload, 37);
        sViewsWithIds.put(R.id.btn_upload, 38);
        sViewsWithIds.put(R.id.share_link_layout, 39);
        sViewsWithIds.put(R.id.btn_share_link, 40);
        sViewsWithIds.put(R.id.btn_setting_dou, 41);
        sViewsWithIds.put(R.id.btn_visit_history, 42);
        sViewsWithIds.put(R.id.btn_verify, 43);
        sViewsWithIds.put(R.id.btn_identity_verify, 44);
        sViewsWithIds.put(R.id.btn_modify_wechat, 45);
        sViewsWithIds.put(R.id.btn_modify_wechat_oppo, 46);
        sViewsWithIds.put(R.id.tv_wx_tips, 47);
        sViewsWithIds.put(R.id.btnMyMoment, 48);
        sViewsWithIds.put(R.id.btn_mine_score, 49);
        sViewsWithIds.put(R.id.btn_question_feedback, 50);
        sViewsWithIds.put(R.id.btn_online_service, 51);
        sViewsWithIds.put(R.id.unReadAdmin, 52);
        sViewsWithIds.put(R.id.btn_qrcode, 53);
        sViewsWithIds.put(R.id.btn_setting, 54);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These views have no id field and are reachable only through their slots. Slots 8, 9 and 10
     * receive the like, received-like and diamond counts, while slots 6 and 14 get visibility from
     * the video-album and empty-album checks.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed in the superclass's parameter order, for example slot 13 to
        // albumList and slot 1 to avatar. A wrong slot number either throws ClassCastException
        // here or silently wires a view of the same type to the wrong field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[44]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[46]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.Button) bindings[48]
            , (android.widget.TextView) bindings[37]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.LinearLayout) bindings[39]
            , (com.google.android.flexbox.FlexboxLayout) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[47]
            , (com.evnono.app.widget.CornerTextView) bindings[52]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[35]
            );
        // Tags are cleared on each tag-found view once it has been held in a field.
        this.albumList.setTag(null);
        this.avatar.setTag(null);
        this.btnRecharge.setTag(null);
        this.labelIdentity.setTag(null);
        this.labelReal.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.userIdentify.setTag(null);
        this.userName.setTag(null);
        this.userSign.setTag(null);
        this.vipDesc.setTag(null);
        setRootTag(root);
        // Runs the first pass with bit 0x2, so both the model block and the avatar reset execute
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: only 0x2 remains, but the 0x3 mask in executeBindings still
                // covers every model-driven write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the one setModel also notifies with. Any other id leaves the binding untouched
        // and returns false.
        if (5 == variableId) {
            setModel((com.evnono.app.entity.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evnono.app.entity.UserEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0x1 is raised, so a model change rewrites text and visibility but does not
            // reapply the avatar image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told to watch 0 local fields, so no field change ever marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setModel arriving mid-pass sets 0x1
        // again and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mModel once keeps the whole pass on one model even if setModel runs meanwhile.
        com.evnono.app.entity.UserEntity model = mModel;
        boolean vip = false;
        java.lang.String desc = null;
        java.lang.String username = null;
        java.lang.String receivedLikeNumberText = null;
        java.lang.String userIdText = null;
        java.lang.String diamondText = null;
        java.lang.String likeNumberText = null;
        java.lang.String rechargeText = null;
        // 0 and 8 are View.VISIBLE and View.GONE. Each view's visibility is chosen between these
        // two values.
        int videoAlbumVisibility = 0;
        int labelRealVisibility = 0;
        int labelIdentityVisibility = 0;
        int emptyAlbumVisibility = 0;
        int albumListVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                java.util.List<com.evnono.app.entity.AlbumEntity> myAlbum = null;
                int hasVideoAlbum = 0;
                int receivedLikeNumber = 0;
                int vipLevel = 0;
                int certLevel = 0;
                java.lang.String userId = null;
                int diamond = 0;
                int identityCertLevel = 0;
                int likeNumber = 0;

                // With a null model every value keeps its default. Counts become "0", vip is
                // false, both labels and the album list are GONE, the empty hint is VISIBLE, and
                // userIdText ends in "null".
                if (model != null) {
                    vip = model.isVip();
                    myAlbum = model.getMy_album();
                    hasVideoAlbum = model.getHas_video_album();
                    desc = model.getDesc();
                    receivedLikeNumber = model.getReceived_like_number();
                    username = model.getUsername();
                    vipLevel = model.getVip_level();
                    certLevel = model.getCert_level();
                    userId = model.userId();
                    diamond = model.getDiamond();
                    identityCertLevel = model.getIdentity_cert_level();
                    likeNumber = model.getLike_number();
                }
            // 0x800: the VIP expiry date has to be read
            if ((dirtyFlags & 0x3L) != 0) {
                if(vip) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // A null album list counts as empty, giving albumSize 0 and so hasAlbum false.
                int albumSize = myAlbum != null ? myAlbum.size() : 0;
                // Only exactly 1 counts. For example 2 gives false, and the slot 6 view is set to
                // GONE.
                boolean hasVideo = hasVideoAlbum == 1;
                receivedLikeNumberText = java.lang.String.valueOf(receivedLikeNumber);
                // vipLevel 3 picks the first recharge label below, while 0 or any negative level
                // picks the second.
                boolean hasVipLevel = vipLevel > 0;
                // Only a cert level of exactly 2 shows labelReal. A level of 1 or 3 hides it.
                boolean certified = certLevel == 2;
                // String concatenation turns a null userId into the literal prefix followed by
                // "null".
                userIdText = ("ID：") + (userId);
                diamondText = java.lang.String.valueOf(diamond);
                boolean identityCertified = identityCertLevel == 2;
                likeNumberText = java.lang.String.valueOf(likeNumber);
            if((dirtyFlags & 0x3L) != 0) {
                // Each condition sets one of a pair of bits in the local copy only, for example
                // 0x2000 when there is a video album and 0x1000 otherwise.
                if(hasVideo) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasVipLevel) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(certified) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(identityCertified) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // albumSize 3 gives true, which shows albumList and hides the slot 14 view. Size 0
                // does the reverse.
                boolean hasAlbum = albumSize > 0;
                videoAlbumVisibility = hasVideo ? (0) : (8);
                rechargeText = hasVipLevel ? ("立即续费") : ("立即开通");
                labelRealVisibility = certified ? (0) : (8);
                labelIdentityVisibility = identityCertified ? (0) : (8);

            if((dirtyFlags & 0x3L) != 0) {
                if(hasAlbum) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // the empty-album hint shows only while the album list is hidden
                emptyAlbumVisibility = hasAlbum ? (8) : (0);
                albumListVisibility = hasAlbum ? (0) : (8);
        }
        // The expiry date is parsed only when 0x800 was set, which happens only when vip was true
        // in this same pass.
        java.lang.String vipDescText = (dirtyFlags & 0x800L) != 0
                ? com.evnono.app.utils.DateUtils.parseExpireDate(model != null ? model.getVip_expire_time() : null) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A non-VIP user gets the fixed text instead of a date. If neither 0x1 nor 0x2 was
            // set, the value is null, but then the write block below is skipped anyway.
            if (!vip) {
                vipDescText = "尊享VIP免费特权";
            }
        }
        else {
            vipDescText = null;
        }
        // All text and visibility writes happen together and only when 0x1 or 0x2 was pending, so
        // each refresh updates every one of these views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.albumList.setVisibility(albumListVisibility);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRecharge, rechargeText);
            this.labelIdentity.setVisibility(labelIdentityVisibility);
            this.labelReal.setVisibility(labelRealVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, diamondText);
            this.mboundView14.setVisibility(emptyAlbumVisibility);
            this.mboundView6.setVisibility(videoAlbumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, likeNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, receivedLikeNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdentify, userIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, username);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userSign, desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipDesc, vipDescText);
        }
        // This runs only on a full refresh, bit 0x2, and not after setModel. The avatar gets a
        // null url, the flag true, the def_avatar_round drawable, and nulls for the remaining
        // arguments.
        if ((dirtyFlags & 0x2L) != 0) {
            com.evnono.app.binding.ExtendBindingAdapter.setImageUrl(this.avatar, (java.lang.String) null, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.def_avatar_round), (android.graphics.drawable.Drawable) null, (java.lang.Float) null, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
