/*
 * Binds one conversation row: the avatar image and shown name come from a ConversationEntity, and
 * the time text comes from a MessageViewModel given that entity. setModel, setViewModel and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears the bits and updates only the views whose inputs changed. Because the time depends on
 * both objects, any dirty bit refreshes it, while only the model or full-invalidate bit refreshes
 * the avatar and name.
 */
package com.evnono.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnono.app.R;
import com.evnono.app.binding.ExtendBindingAdapter;
import com.evnono.app.entity.ConversationEntity;
import com.evnono.app.viewmodel.MessageViewModel;

public class ItemConversationBindingImpl extends ItemConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts these views in slots 4 to 11 of the 12-entry array built by mapBindings; slot 0 is
        // the root and slots 1 to 3 are the avatar, name and time views cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_identity, 4);
        sViewsWithIds.put(R.id.fl_vip, 5);
        sViewsWithIds.put(R.id.tv_vip_status, 6);
        sViewsWithIds.put(R.id.iv_vip_status, 7);
        sViewsWithIds.put(R.id.iv_cert, 8);
        sViewsWithIds.put(R.id.iv_verify, 9);
        sViewsWithIds.put(R.id.message, 10);
        sViewsWithIds.put(R.id.unRead, 11);
    }

    private final ConstraintLayout rootView;
    /**
     * Bit 0x1 marks the model, 0x2 the view model and 0x4 a full invalidate; the starting value -1
     * has every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemConversationBindingImpl(@NonNull DataBindingComponent component, @Nullable View view) {
        this(component, view, mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    private ItemConversationBindingImpl(@NonNull DataBindingComponent component, @Nullable View view, @Nullable Object[] objects) {
        super(component, view, 0, (ImageView) objects[1], (FrameLayout) objects[5], (ImageView) objects[8],
                (TextView) objects[4], (ImageView) objects[9], (ImageView) objects[7], (TextView) objects[10],
                (TextView) objects[3], (TextView) objects[6], (TextView) objects[11], (TextView) objects[2]);

        // mapBindings has already read these tags, so they are reset to null; setRootTag then
        // links the root view to this binding.
        this.avatar.setTag(null);
        this.rootView = (ConstraintLayout) objects[0];
        this.rootView.setTag(null);
        this.time.setTag(null);
        this.userName.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 instead of OR-ing it in; 0x4 still passes both masks in executeBindings
            // (0x4 & 0x5 = 0x4), so every view is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only ids 5 and 8 are accepted; any other id stores nothing and returns false.
            case 5 -> setModel((ConversationEntity) variable);
            case 8 -> setViewModel((MessageViewModel) variable);
            default -> {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setModel(@Nullable ConversationEntity model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MessageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        // Copies and clears the flags in one locked step, so a setter that runs during the bind
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ConversationEntity model = this.mModel;
        MessageViewModel viewModel = this.mViewModel;
        String facUrl = null;
        String name = null;
        boolean isNullFacUrl = false;
        String timeText = null;
        if ((dirtyFlag & 0x07L) != 0) {
            // The entity is read only for the model or full-invalidate bits; with a null model,
            // facUrl and name stay null.
            if ((dirtyFlag & 0x05L) != 0 && model != null) {
                facUrl = model.getFaceUrl();
                name = model.getShowName();
            }
            isNullFacUrl = facUrl == null;
            if ((dirtyFlag & 0x05L) != 0) {
                if (isNullFacUrl) {
                    dirtyFlag |= 0x10L;
                } else {
                    dirtyFlag |= 0x08L;
                }
            }

            if (viewModel != null) {
                // getTime is called for any dirty bit and receives the model even when it is null;
                // with no view model the time text stays null.
                timeText = viewModel.getTime(model);
            }
        }

        if ((dirtyFlag & 0x05L) != 0) {
            // A null face URL becomes an empty string before setImageUrl, which also gets the
            // round default avatar. Example: setViewModel alone leaves flags at 0x2, and 0x2 & 0x5
            // = 0, so this block is skipped and the avatar and name keep their earlier values.
            facUrl = isNullFacUrl ? "" : facUrl;
            ExtendBindingAdapter.setImageUrl(
                    avatar, facUrl, true, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.def_avatar_round),
                    null, null, null);
            TextViewBindingAdapter.setText(userName, name);
        }

        if ((dirtyFlag & 0x07L) != 0) {
            TextViewBindingAdapter.setText(time, timeText);
        }
    }
}
