/*
 * Shows a user's name, description, avatar, distance with last-seen text, certification labels,
 * review score and count, and album or score empty states, all taken from a UserEntity. Calls to
 * setModel and invalidateAll set bits in mDirtyFlags and schedule a rebind. executeBindings later
 * takes and clears those bits under the object lock and derives every text and visibility from the
 * model. It writes them to the views only when bit 0x2 (model) or 0x8 (invalidate all) is set. The
 * included unlockLayout binding is invalidated, checked for pending work, executed and given the
 * lifecycle owner together with this one.
 */
package com.evnono.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnono.app.R;
import com.evnono.app.binding.ExtendBindingAdapter;

public class ActivityUserHomeBindingImpl extends ActivityUserHomeBinding  {

    /**
     * Slot 9 of the mapped view array hosts the included layout_unlock_wechat layout, and that
     * layout's binding object is stored in slot 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 47 is the total number of view slots; it must match the count passed to mapBindings in
        // the public constructor, or slot lookups fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(9, 
            new String[] {"layout_unlock_wechat"},
            new int[] {16},
            new int[] {R.layout.layout_unlock_wechat});
        // Maps view ids to slots 17–46, so these views are found by id. Slots 0–16 are filled from
        // the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 17);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 18);
        sViewsWithIds.put(R.id.bg_avatar, 19);
        sViewsWithIds.put(R.id.user_layout, 20);
        sViewsWithIds.put(R.id.ll_voice_body, 21);
        sViewsWithIds.put(R.id.iv_voice_play, 22);
        sViewsWithIds.put(R.id.tv_voice_duration, 23);
        sViewsWithIds.put(R.id.fl_vip, 24);
        sViewsWithIds.put(R.id.tv_vip_status, 25);
        sViewsWithIds.put(R.id.iv_vip_status, 26);
        sViewsWithIds.put(R.id.label_layout, 27);
        sViewsWithIds.put(R.id.label_video, 28);
        sViewsWithIds.put(R.id.tag_layout, 29);
        sViewsWithIds.put(R.id.tool_bar, 30);
        sViewsWithIds.put(R.id.btn_more, 31);
        sViewsWithIds.put(R.id.scroll_view, 32);
        sViewsWithIds.put(R.id.tv_unlock_wechat, 33);
        sViewsWithIds.put(R.id.gallery, 34);
        sViewsWithIds.put(R.id.tv_user_other, 35);
        sViewsWithIds.put(R.id.fl_user_other, 36);
        sViewsWithIds.put(R.id.tv_ip, 37);
        sViewsWithIds.put(R.id.tv_register_time, 38);
        sViewsWithIds.put(R.id.btn_see_ip, 39);
        sViewsWithIds.put(R.id.interest_layout, 40);
        sViewsWithIds.put(R.id.btn_estimate, 41);
        sViewsWithIds.put(R.id.moment_layout, 42);
        sViewsWithIds.put(R.id.btn_all_moment, 43);
        sViewsWithIds.put(R.id.moment_list, 44);
        sViewsWithIds.put(R.id.btn_chat, 45);
        sViewsWithIds.put(R.id.btn_like, 46);
    }
    /**
     * These three views (slots 0, 13 and 9) are not passed to the base constructor, so this class
     * keeps its own references to them.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.TextView scoreLabel;
    @NonNull
    private final android.widget.LinearLayout unlockContainer;

    /**
     * mapBindings fills one Object array of 47 slots by tag, by id and from the include table, and
     * the private constructor picks views out of it.
     */
    public ActivityUserHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityUserHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, id 0, which onFieldChange treats as
        // unlockLayout. Each cast must match the view type in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (com.evnono.app.ui.view.CenterButton) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (com.evnono.app.ui.view.CenterButton) bindings[46]
            , (android.widget.ImageButton) bindings[31]
            , (com.evnono.app.ui.view.CenterButton) bindings[39]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.flexbox.FlexboxLayout) bindings[40]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (com.google.android.flexbox.FlexboxLayout) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (com.evnono.app.databinding.LayoutUnlockWechatBinding) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag after mapBindings has used it frees the view's tag for other uses.
        this.albumList.setTag(null);
        this.avatar.setTag(null);
        this.avatarSmall.setTag(null);
        this.comment.setTag(null);
        this.distance.setTag(null);
        this.labelCert.setTag(null);
        this.labelIdentity.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.scoreLabel = (android.widget.TextView) bindings[13];
        this.scoreLabel.setTag(null);
        this.unlockContainer = (android.widget.LinearLayout) bindings[9];
        this.unlockContainer.setTag(null);
        this.noAlbum.setTag(null);
        this.noScore.setTag(null);
        this.scoreList.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.unlockLayout);
        this.userName.setTag(null);
        this.userNameSmall.setTag(null);
        this.userSign.setTag(null);
        // Associates this binding with the root view so bind lookups on that view can find it.
        setRootTag(root);
        // Forces a first full binding pass; without it no model value reaches the views until
        // setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. executeBindings
                // masks with 0xa, so 0x8 alone triggers every view write.
                mDirtyFlags = 0x8L;
        }
        unlockLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it at the
        // end of every pass.
        if (unlockLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 5 and 8 are the only variables in this layout. Any other id returns false so the
        // caller knows the value was not taken.
        boolean variableSet = true;
        // 5: model, 8: viewModel
        if (5 == variableId) {
            setModel((com.evnono.app.entity.UserEntity) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.evnono.app.viewmodel.UserPageViewModel) variable);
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
            // Bit 0x2 marks the model as changed; executeBindings tests it through the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners that id 5 (model) changed, then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evnono.app.viewmodel.UserPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both follow one lifecycle.
        unlockLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 exists, and it holds the included binding. Any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeUnlockLayout((com.evnono.app.databinding.LayoutUnlockWechatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnlockLayout(com.evnono.app.databinding.LayoutUnlockWechatBinding UnlockLayout, int fieldId) {
        // Field id 0 means the whole included object changed: bit 0x1 is set and true tells the
        // base class to schedule a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setModel call during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every value in this pass comes from the same object even if
        // setModel runs meanwhile.
        com.evnono.app.entity.UserEntity model = mModel;
        java.lang.String modelUsername = null;
        java.lang.String modelDesc = null;
        java.lang.String modelDistanceLastSeenOnF = null;
        java.lang.String avgScoreText = null;
        java.lang.String modelAvatarUrl = null;
        int modelReceivedEstimateTotal = 0;
        boolean modelReceivedEstimateTotalInt = false;
        int labelCertVisibility = 0;
        int labelIdentityVisibility = 0;
        int noScoreVisibility = 0;
        int noAlbumVisibility = 0;
        int scoreListVisibility = 0;
        int albumListVisibility = 0;
        java.lang.String modelReceivedEstimateTotalPlus = null;
        java.lang.String commentText = null;

        // 0xa combines 0x2 (model set) and 0x8 (invalidate all). If neither is set, no view is
        // touched below and only the included binding runs.
        if ((dirtyFlags & 0xaL) != 0) {
                java.lang.String modelLastSeenOnF = null;
                int modelCertLevel = 0;
                int modelIdentityCertLevel = 0;
                com.evnono.app.entity.EstimateEntity modelReceivedEstimate = null;
                java.util.List<com.evnono.app.entity.AlbumEntity> modelAlbum = null;
                java.lang.String modelDistance = null;
                float modelReceivedEstimateAvgScore = 0f;
                int modelAlbumSize = 0;

                // With a null model every field keeps its default. Username and desc stay null,
                // cert levels are 0 and album size is 0, so both labels are hidden and noAlbum
                // shows. String concatenation turns the null distance and last-seen values into
                // "null · null".
                if (model != null) {
                    // read model.username
                    modelUsername = model.getUsername();
                    // read model.lastSeenOnF
                    modelLastSeenOnF = model.getLast_seen_on_f();
                    // read model.certLevel
                    modelCertLevel = model.getCert_level();
                    // read model.avatarUrl
                    modelAvatarUrl = model.getAvatar_url();
                    // read model.identityCertLevel
                    modelIdentityCertLevel = model.getIdentity_cert_level();
                    // read model.receivedEstimate
                    modelReceivedEstimate = model.getReceived_estimate();
                    // read model.album
                    modelAlbum = model.getAlbum();
                    // read model.distance
                    modelDistance = model.getDistance();
                    // read model.desc
                    modelDesc = model.getDesc();
                }


                // read model.certLevel == 2
                boolean modelCertLevel2 = (modelCertLevel) == (2);
                // read model.identityCertLevel == 2
                boolean modelIdentityCertLevel2 = (modelIdentityCertLevel) == (2);
                // read model.distance + " · "
                java.lang.String modelDistanceScope0 = (modelDistance) + (" \u00b7 ");
            // Bits 0x400–0x2000 only record, in the local copy, which branch each certification
            // test took. Of all the branch bits, only 0x200 is read later in this method.
            if((dirtyFlags & 0xaL) != 0) {
                if(modelCertLevel2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelIdentityCertLevel2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // A missing estimate leaves avgScore at 0f and total at 0. The score label then
                // reads the prefix plus "0.0", and noScore becomes visible.
                if (modelReceivedEstimate != null) {
                    // read model.receivedEstimate.avgScore
                    modelReceivedEstimateAvgScore = modelReceivedEstimate.getAvg_score();
                    // read model.receivedEstimate.total
                    modelReceivedEstimateTotal = modelReceivedEstimate.getTotal();
                }

                // A null album list counts as size 0, the same as an empty list.
                if (modelAlbum != null) {
                    // read model.album.size()
                    modelAlbumSize = modelAlbum.size();
                }

                // A label shows only when its level is exactly 2; levels 0, 1 or 3 all hide it.
                labelCertVisibility = ((modelCertLevel2) ? (View.VISIBLE) : (View.GONE));
                labelIdentityVisibility = ((modelIdentityCertLevel2) ? (View.VISIBLE) : (View.GONE));
                // read model.distance + " · " + model.lastSeenOnF
                modelDistanceLastSeenOnF = (modelDistanceScope0) + (modelLastSeenOnF);
                // read "综合评分: " + model.receivedEstimate.avgScore
                avgScoreText = ("综合评分: ") + (modelReceivedEstimateAvgScore);
                // read model.receivedEstimate.total > 0
                modelReceivedEstimateTotalInt = (modelReceivedEstimateTotal) > (0);
                // read model.receivedEstimate.total == 0
                boolean modelReceivedEstimateTotal0 = (modelReceivedEstimateTotal) == (0);
                // read model.album.size() == 0
                boolean modelAlbumSize0 = (modelAlbumSize) == (0);
                // read model.album.size() > 0
                boolean modelAlbumSizeInt = (modelAlbumSize) > (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(modelReceivedEstimateTotalInt) {
                        // Bit 0x200 is set only when total > 0 and is what allows the count text
                        // to be built below. For example, total 12 produces "12+". With total 0
                        // the count text stays null, and the conditional below appends "".
                        dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelReceivedEstimateTotal0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelAlbumSize0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelAlbumSizeInt) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Score visibility uses == 0 and > 0 as separate tests. A negative total therefore
                // hides both noScore and scoreList. Album size cannot be negative, so exactly one
                // of noAlbum and albumList shows.
                noScoreVisibility = ((modelReceivedEstimateTotal0) ? (View.VISIBLE) : (View.GONE));
                noAlbumVisibility = ((modelAlbumSize0) ? (View.VISIBLE) : (View.GONE));
                scoreListVisibility = ((modelReceivedEstimateTotalInt) ? (View.VISIBLE) : (View.GONE));
                albumListVisibility = ((modelAlbumSizeInt) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
                // read model.receivedEstimate.total + "+"
                modelReceivedEstimateTotalPlus = (modelReceivedEstimateTotal) + ("+");
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read "评价" + ((model.receivedEstimate.total > 0)?(model.receivedEstimate.total+"+"):"")
                commentText = ("评价") + ((modelReceivedEstimateTotalInt) ? (modelReceivedEstimateTotalPlus) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Only 0x2 or 0x8 reaches these writes; a change flagged only by 0x1 updates no view
            // in this class.
            this.albumList.setVisibility(albumListVisibility);
            // Both avatar views receive the same URL. Each also gets the def_avatar_round
            // drawable, loaded through AppCompatResources with that view's own context, plus true
            // and three null arguments.
            ExtendBindingAdapter.setImageUrl(this.avatar, modelAvatarUrl, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.def_avatar_round), (android.graphics.drawable.Drawable) null, (java.lang.Float) null, (java.lang.Integer) null);
            ExtendBindingAdapter.setImageUrl(this.avatarSmall, modelAvatarUrl, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarSmall.getContext(), R.drawable.def_avatar_round), (android.graphics.drawable.Drawable) null, (java.lang.Float) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, commentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, modelDistanceLastSeenOnF);
            this.labelCert.setVisibility(labelCertVisibility);
            this.labelIdentity.setVisibility(labelIdentityVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreLabel, avgScoreText);
            this.noAlbum.setVisibility(noAlbumVisibility);
            this.noScore.setVisibility(noScoreVisibility);
            this.scoreList.setVisibility(scoreListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, modelUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameSmall, modelUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userSign, modelDesc);
        }
        // Runs unconditionally so the included binding's pending changes are applied even when
        // this layout's own values did not change.
        executeBindingsOn(unlockLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
