/*
 * Turns a UserEntity into the text, visibility and labels of the user center views. The
 * constructor fetches all 37 view slots once through mapBindings, hands the named ones to
 * FragmentUserCenterBinding, keeps six unnamed ones privately and calls invalidateAll for the
 * first pass. setModel and invalidateAll only set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, reads each model property
 * once, derives strings and visibilities and writes them to the views. Bit 0x1 marks a new model
 * and 0x2 a full refresh; only a full refresh also reloads the avatar.
 */
package com.evnono.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnono.app.R;

public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, slots 15 to 36. Slots 0 to 14 are
     * filled by mapBindings from the views' binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 16);
        sViewsWithIds.put(R.id.avatar_container, 17);
        sViewsWithIds.put(R.id.tag_layout, 18);
        sViewsWithIds.put(R.id.tool_bar, 19);
        sViewsWithIds.put(R.id.tvTitle, 20);
        sViewsWithIds.put(R.id.btn_edit, 21);
        sViewsWithIds.put(R.id.scroll_view, 22);
        sViewsWithIds.put(R.id.numLayout, 23);
        sViewsWithIds.put(R.id.btn_my_like, 24);
        sViewsWithIds.put(R.id.btn_like_me, 25);
        sViewsWithIds.put(R.id.btn_my_diamond, 26);
        sViewsWithIds.put(R.id.vipLayout, 27);
        sViewsWithIds.put(R.id.cl_album, 28);
        sViewsWithIds.put(R.id.btn_my_upload, 29);
        sViewsWithIds.put(R.id.btn_upload, 30);
        sViewsWithIds.put(R.id.share_link_layout, 31);
        sViewsWithIds.put(R.id.btn_share_link, 32);
        sViewsWithIds.put(R.id.btnMyMoment, 33);
        sViewsWithIds.put(R.id.btn_mine_score, 34);
        sViewsWithIds.put(R.id.btn_question_feedback, 35);
        sViewsWithIds.put(R.id.btn_setting, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These views carry bindings but are reachable only through their slot. 10 shows the diamond
     * count, 8 and 9 show the two like counts, 6 and 14 only change visibility, and 0 is the root.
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

    /**
     * 37 is the size of the bindings array, one more than the highest slot used, 36.
     */
    public FragmentUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes a slot for the matching parameter of the base constructor, so this order
     * must follow that parameter list. A slot holding a different view type fails with
     * ClassCastException. The local field count is 0 because no observable fields are tracked.
     */
    private FragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Button) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (com.google.android.flexbox.FlexboxLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            );
        // Setting each bound view's tag to null removes the binding tag that mapBindings used to
        // find it, which leaves the tag free for other code.
        this.albumList.setTag(null);
        this.avatar.setTag(null);
        this.btnRecharge.setTag(null);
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
        this.vip.setTag(null);
        this.vipDesc.setTag(null);
        // Records this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings runs both the model block and the avatar
        // load.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any earlier bits collapse to 0x2. That value passes both the 0x3
     * mask for model values and the 0x2 test for the avatar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any non-zero bit counts as pending, including the all-ones starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 5, the id that setModel reports. The value is cast to UserEntity,
     * so another type throws ClassCastException, and null clears the model. Any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((com.evnono.app.entity.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORing in 0x1 keeps any pending 0x2 full refresh, so a model set right after construction
     * still gets the avatar pass. Listeners of property 5 are notified before the rebind is
     * requested.
     */
    @Override
    public void setModel(@Nullable com.evnono.app.entity.UserEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Returns false because the base was given 0 local fields and nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits 0x1 or 0x2 recompute and write every model-backed view, while 0x2 alone also reloads
     * the avatar. Bits from 0x4 upward are set inside this pass to record which side of each
     * condition was taken. Of these, 0x200 marks a VIP model and gates the expiry-date parse.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setModel during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int receivedLikeNumberModel = 0;
        java.util.List<com.evnono.app.entity.AlbumEntity> modelAlbum = null;
        String modelUsername = null;
        java.lang.String modelReceivedLikeNumberJavaLangString = null;
        int albumListVisibility = 0;
        int modelVipLevel = 0;
        java.lang.String modelIdJavaLangObjectNullModelNull = null;
        int vipVipLevelInt0Int1Int0 = 0;
        int modelHasVideoAlbumInt1Int0 = 0;
        // mModel is read once into a local, so every value in this pass comes from one model even
        // if setModel runs meanwhile.
        com.evnono.app.entity.UserEntity model = mModel;
        java.lang.String btnRechargeAndroidStringVipOpenVipRenew = null;
        int mboundView14Visibility = 0;
        int modelCertLevel = 0;
        java.lang.String vipDescVipDescModelVipExpireTimeDefaultStr = null;
        java.lang.String mboundView63UserSign = null;
        boolean modelIsVip = false;
        int modelHasVideoAlbum = 0;
        int modelLikeNumber = 0;
        int certLevelInt2Int1Boolean0 = 0;
        int modelDiamond = 0;
        boolean modelVipLevelInt0Boolean1 = false;
        boolean certLevelInt2Boolean1 = false;
        java.lang.String modelIdJavaLangObjectNullModelNullModel = null;
        java.lang.String modelDiamondJavaLangString = null;
        boolean modelHasVideoAlbumInt1Boolean = false;
        java.lang.String modelLikeNumberJavaLangString = null;
        int modelModelAlbumSize0Int = 0;
        boolean modelModelAlbumSize0Boolean = false;

        // Entered after setModel (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every read is skipped and the defaults stay. The counts and
                // diamond become "0" and the ID text becomes "ID：null". vip_level 0 hides the vip
                // icon and picks the second recharge label. cert_level 0 hides labelReal,
                // has_video_album 0 hides mboundView6, the album counts as empty, and vipDesc gets
                // its fixed text.
                if (model != null) {
                    // read model.received_like_number
                    receivedLikeNumberModel = model.getReceived_like_number();
                    // read model.username
                    modelUsername = model.getUsername();
                    // read model.vip_level
                    modelVipLevel = model.getVip_level();
                    // read model.cert_level
                    modelCertLevel = model.getCert_level();
                    // read model.userId()
                    modelIdJavaLangObjectNullModelNull = model.userId();
                    // read model.diamond
                    modelDiamond = model.getDiamond();
                    // read model.isVip()
                    modelIsVip = model.isVip();
                    // read model.has_video_album
                    modelHasVideoAlbum = model.getHas_video_album();
                    // read model.like_number
                    modelLikeNumber = model.getLike_number();
                    // read model.album
                    modelAlbum = model.getAlbum();
                    // read model.desc
                    mboundView63UserSign = model.getDesc();
                }



                // isVip() and vip_level > 0 are separate tests. isVip() picks the vipDesc text
                // through bit 0x200, while vip_level drives the vip icon and the recharge label.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(modelIsVip) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read String.valueOf(model.received_like_number)
                    modelReceivedLikeNumberJavaLangString = java.lang.String.valueOf(receivedLikeNumberModel);


                    // read model.vip_level > 0
                    modelVipLevelInt0Boolean1 = (modelVipLevel) > (0);
                    // read model.cert_level == 2
                    certLevelInt2Boolean1 = (modelCertLevel) == (2);
                    // read "ID：" + model.userId()
                    modelIdJavaLangObjectNullModelNullModel = ("ID：") + (modelIdJavaLangObjectNullModelNull);
                    // read String.valueOf(model.diamond)
                    modelDiamondJavaLangString = java.lang.String.valueOf(modelDiamond);
                    // read model.has_video_album == 1
                    modelHasVideoAlbumInt1Boolean = (modelHasVideoAlbum) == (1);
                    // read String.valueOf(model.like_number)
                    modelLikeNumberJavaLangString = java.lang.String.valueOf(modelLikeNumber);



                // A vip_level of 1 or more shows the vip icon and selects the first recharge
                // label. 0 or a negative value hides the icon with GONE and selects the second.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(modelVipLevelInt0Boolean1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Only a cert_level of exactly 2 shows labelReal; 0, 1 or 3 all give GONE.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(certLevelInt2Boolean1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Only a has_video_album of exactly 1 shows mboundView6; any other value, 2
                // included, hides it.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(modelHasVideoAlbumInt1Boolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read model.album.size()
                    modelModelAlbumSize0Int = (modelAlbum != null) ? modelAlbum.size() : 0;


                    // read model.vip_level > 0 ? "立即续费" : "立即开通"
                    btnRechargeAndroidStringVipOpenVipRenew = ((modelVipLevelInt0Boolean1) ? ("立即续费") : ("立即开通"));
                    // read model.vip_level > 0 ? View.VISIBLE : View.GONE
                    vipVipLevelInt0Int1Int0 = ((modelVipLevelInt0Boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.cert_level == 2 ? View.VISIBLE : View.GONE
                    certLevelInt2Int1Boolean0 = ((certLevelInt2Boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.has_video_album == 1 ? View.VISIBLE : View.GONE
                    modelHasVideoAlbumInt1Int0 = ((modelHasVideoAlbumInt1Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.album.size() > 0
                    modelModelAlbumSize0Boolean = (java.lang.Integer.valueOf(modelModelAlbumSize0Int)) > (0);


                // A null album list counts as size 0. With 3 albums, albumList is VISIBLE and
                // mboundView14 GONE. With 0 albums or a null list the two swap, so exactly one of
                // them shows.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(modelModelAlbumSize0Boolean) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read model.album.size() > 0 ? View.VISIBLE : View.GONE
                    albumListVisibility = ((modelModelAlbumSize0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.album.size() > 0 ? View.GONE : View.VISIBLE
                    mboundView14Visibility = ((modelModelAlbumSize0Boolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Bit 0x200 is set only when isVip() returned true, which needs a non-null model.
        // parseExpireDate therefore runs for VIP models only, and its result waits in the local
        // for the next step.
        if ((dirtyFlags & 0x200L) != 0) {



                    // read DateUtils.parseExpireDate(model.vip_expire_time)
                    vipDescVipDescModelVipExpireTimeDefaultStr = com.evnono.app.utils.DateUtils.parseExpireDate(model != null ? model.getVip_expire_time() : null);
        }

        // Keeps the parsed expiry text for a VIP model and substitutes the fixed text otherwise.
        // For a non-VIP model the parse was skipped and the local was still null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read model.isVip() ? DateUtils.parseExpireDate(model.vip_expire_time) : "尊享VIP免费特权"
                    vipDescVipDescModelVipExpireTimeDefaultStr = ((modelIsVip) ? (vipDescVipDescModelVipExpireTimeDefaultStr) : ("尊享VIP免费特权"));
        }
        // All views are written together here, after every value is derived. The same 0x3 test as
        // above ensures the values were computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.albumList.setVisibility(albumListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRecharge, btnRechargeAndroidStringVipOpenVipRenew);
            this.labelReal.setVisibility(certLevelInt2Int1Boolean0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelDiamondJavaLangString);
            // Always the inverse of albumList's visibility.
            this.mboundView14.setVisibility(mboundView14Visibility);
            this.mboundView6.setVisibility(modelHasVideoAlbumInt1Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelLikeNumberJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelReceivedLikeNumberJavaLangString);
            // The text is the "ID：" prefix joined to userId(); a null id appears as the word null
            // after the prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdentify, modelIdJavaLangObjectNullModelNullModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, modelUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userSign, mboundView63UserSign);
            this.vip.setVisibility(vipVipLevelInt0Int1Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipDesc, vipDescVipDescModelVipExpireTimeDefaultStr);
        }
        // Only a full refresh (0x2) reaches this, meaning the first pass and any later
        // invalidateAll call. setModel alone never reloads the avatar, and no model value is
        // passed to it.
        if ((dirtyFlags & 0x2L) != 0) {

            // Passes a null URL, true, the def_avatar_round drawable loaded through
            // AppCompatResources for the avatar's context, and three nulls. Their meaning is
            // decided inside ExtendBindingAdapter.setImageUrl.
            com.evnono.app.binding.ExtendBindingAdapter.setImageUrl(this.avatar, (java.lang.String) null, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.def_avatar_round), (android.graphics.drawable.Drawable) null, (java.lang.Float) null, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
