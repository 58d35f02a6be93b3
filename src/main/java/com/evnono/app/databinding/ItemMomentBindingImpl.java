/*
 * Concrete binding for item_moment. It maps the inflated view tree into the base class fields and
 * records pending work in mDirtyFlags. On each binding pass it copies values from the MomentEntity
 * model into the avatar, user name, creation time, distance text, certification icon, like count,
 * moment text and album list. setModel sets bit 0x1 and invalidateAll sets bit 0x2, and each then
 * calls requestRebind, after which data binding runs executeBindings. executeBindings snapshots
 * and clears the flags under a lock. Only the 0x3 mask drives view updates; bits 0x4 to 0x800 are
 * set inside executeBindings to record which way each condition went.
 */
package com.evnono.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnono.app.R;

public class ItemMomentBindingImpl extends ItemMomentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_vip, 9);
        sViewsWithIds.put(R.id.tv_vip_status, 10);
        sViewsWithIds.put(R.id.iv_vip_status, 11);
        sViewsWithIds.put(R.id.delete, 12);
        sViewsWithIds.put(R.id.userInfo, 13);
        sViewsWithIds.put(R.id.fl_album, 14);
        sViewsWithIds.put(R.id.fl_single_album, 15);
        sViewsWithIds.put(R.id.iv_single, 16);
        sViewsWithIds.put(R.id.feed_player_view, 17);
        sViewsWithIds.put(R.id.fl_cov, 18);
        sViewsWithIds.put(R.id.fl_two_album, 19);
        sViewsWithIds.put(R.id.fl_second_one_album, 20);
        sViewsWithIds.put(R.id.iv_second_one, 21);
        sViewsWithIds.put(R.id.iv_play_second_one, 22);
        sViewsWithIds.put(R.id.fl_second_two_album, 23);
        sViewsWithIds.put(R.id.iv_second_two, 24);
        sViewsWithIds.put(R.id.iv_play_second_two, 25);
        sViewsWithIds.put(R.id.fl_three_album, 26);
        sViewsWithIds.put(R.id.fl_three_one_album, 27);
        sViewsWithIds.put(R.id.iv_three_one, 28);
        sViewsWithIds.put(R.id.iv_play_three_one, 29);
        sViewsWithIds.put(R.id.fl_three_two_album, 30);
        sViewsWithIds.put(R.id.iv_three_two, 31);
        sViewsWithIds.put(R.id.iv_play_three_two, 32);
        sViewsWithIds.put(R.id.fl_three_three_album, 33);
        sViewsWithIds.put(R.id.iv_three_three, 34);
        sViewsWithIds.put(R.id.iv_play_three_three, 35);
        sViewsWithIds.put(R.id.tv_album_size, 36);
        sViewsWithIds.put(R.id.fl_like_user, 37);
        sViewsWithIds.put(R.id.like_user, 38);
        sViewsWithIds.put(R.id.btn_chat, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, so every bit is set and a bind is pending from construction; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the size of the bindings array: slot 0 for the root plus slots 1 to 39 referenced
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ItemMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields; each cast depends on the slot numbering, for example
        // slot 1 is avatar, slot 2 userName and slot 17 the player view.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.evnono.app.player.FeedListItemView) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the nine expression-bound views, including the root at slot 0, before
        // setRootTag records this binding on the root view.
        this.albumList.setTag(null);
        this.avatar.setTag(null);
        this.createTime.setTag(null);
        this.dist.setTag(null);
        this.ivCert.setTag(null);
        this.likeNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.momentText.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first bind, so the views are populated even if setModel
        // is never called; in that case the model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other pending bit is dropped; this loses nothing
                // because 0x2 alone satisfies the 0x3 test that guards every view update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setModel or invalidateAll until executeBindings zeroes the flags.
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
        // 5 is the only variable id this layout accepts, and it is the same id that setModel
        // passes to notifyPropertyChanged; any other id is ignored and reported with false.
        if (5 == variableId) {
            setModel((com.evnono.app.entity.MomentEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evnono.app.entity.MomentEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that property 5 changed, then schedules
        // the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock that setModel and invalidateAll use, so a
        // bit set while this pass runs is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnono.app.entity.MomentEntity model = mModel;
        java.lang.String text = null;
        boolean modelDstFIsEmpty = false;
        boolean noLikes = false;
        com.evnono.app.entity.UserEntity user = null;
        boolean modelAlbumIsEmpty = false;
        boolean modelTextIsEmpty = false;
        java.util.List<com.evnono.app.entity.AlbumEntity> album = null;
        java.lang.String modelCreated_on_f = null;
        java.lang.String dstF = null;
        java.lang.String modelNonNullLocDesc = null;
        java.lang.String distText = null;
        int modelCertLevelI = 0;
        boolean modelCertified = false;
        java.lang.String modelUserUsername = null;
        int albumSizeI = 0;
        java.lang.String locDescPrefix = null;
        java.lang.String modelNonNullDst = null;
        java.lang.String likeCountText = null;
        java.lang.String likeNumText = null;
        int count = 0;
        java.lang.String modelUserAvatarUrlI = null;

        // Runs when either bit 0x1 or bit 0x2 is set. With a null model, every derived value keeps
        // the default declared above: count 0, album null, text null, user null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.received_like_number
                    count = model.getReceived_like_number();
                    // read model.dstF
                    dstF = model.getDstF();
                    // read model.album
                    album = model.getAlbum();
                    // read model.NonNullLocDesc
                    modelNonNullLocDesc = model.getNonNullLocDesc();
                    // read model.text
                    text = model.getText();
                    // read model.created_on_f
                    modelCreated_on_f = model.getCreated_on_f();
                    // read model.NonNullDst
                    modelNonNullDst = model.getNonNullDst();
                    // read model.user
                    user = model.getUser();
                }


                // read model.received_like_number <= 0
                noLikes = (count) <= (0);
                // Records the like-count branch in bits 0x800 or 0x400; only 0x400 is tested
                // later, to decide whether the count must be turned into a string.
                if((dirtyFlags & 0x3L) != 0) {
                    if(noLikes) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // A null dstF leaves modelDstFIsEmpty false, so dist stays VISIBLE; only an empty
            // non-null string hides it.
            if (dstF != null) {
                // read model.dstF.isEmpty()
                modelDstFIsEmpty = dstF.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDstFIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // A null album leaves the size at 0, which counts as empty and hides albumList.
                if (album != null) {
                    // read model.album.size()
                    albumSizeI = album.size();
                }
            // As with dstF, null text counts as non-empty, so momentText stays VISIBLE and
            // receives null text.
            if (text != null) {
                // read model.text.isEmpty()
                modelTextIsEmpty = text.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTextIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A null user leaves the cert level at 0, so the user counts as not certified, and
                // leaves the avatar URL and user name null.
                if (user != null) {
                    // read model.user.cert_level
                    modelCertLevelI = user.getCert_level();
                    // read model.user.avatar_url
                    modelUserAvatarUrlI = user.getAvatar_url();
                    // read model.user.username
                    modelUserUsername = user.getUsername();
                }


                // read (model.NonNullLocDesc) + (" · ")
                locDescPrefix = (modelNonNullLocDesc) + (" · ");


                // read ((model.NonNullLocDesc) + (" · ")) + (model.NonNullDst)
                distText = (locDescPrefix) + (modelNonNullDst);
                // read model.album.size() == 0
                modelAlbumIsEmpty = (albumSizeI) == (0);
                // read model.user.cert_level == 2
                modelCertified = (modelCertLevelI) == (2);
            // distText joins the location description and the distance with " · "; for example,
            // "Park" and "2km" give "Park · 2km". Its visibility is decided separately, by dstF.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelAlbumIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Only a cert level of exactly 2 shows ivCert; any other value, including the default
            // 0, hides it.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCertified) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // String.valueOf runs only for a positive count; for example, 12 becomes "12".
        if ((dirtyFlags & 0x400L) != 0) {

                // read String.valueOf(model.received_like_number)
                likeCountText = java.lang.String.valueOf(count);
        }
        // A count of 0 or below shows an empty string instead of a number.
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.received_like_number <= 0 ? "" : String.valueOf(model.received_like_number)
                likeNumText = ((noLikes) ? ("") : (likeCountText));
        }

        // Every view write happens only on a 0x1 or 0x2 pass, and uses the values computed above.
        if ((dirtyFlags & 0x3L) != 0) {

            this.albumList.setVisibility(modelAlbumIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            // Passes the user's avatar URL to the app's adapter with the round default avatar
            // drawable as a further argument; the last three arguments are null.
            com.evnono.app.binding.ExtendBindingAdapter.setImageUrl(this.avatar, modelUserAvatarUrlI, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.def_avatar_round), (android.graphics.drawable.Drawable)null, (java.lang.Float)null, (java.lang.Integer)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, modelCreated_on_f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dist, distText);
            // The text of dist comes from the location description and distance, but whether it
            // shows depends only on dstF.
            this.dist.setVisibility(modelDstFIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            this.ivCert.setVisibility(modelCertified ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNum, likeNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.momentText, text);
            this.momentText.setVisibility(modelTextIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, modelUserUsername);
        }
    }
}
