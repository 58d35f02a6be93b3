/*
 * Holds typed references to the views of the fragment_user_center layout and the UserEntity they
 * display, plus static factories that inflate or bind that layout. Each factory without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin. That twin calls ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_user_center and returns the result as this type. The constructor only stores
 * views that the caller has already located. setModel is abstract, so the subclass decides how a
 * new model leads to a rebind.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnono.app.R;
import com.evnono.app.entity.UserEntity;

public abstract class FragmentUserCenterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView albumList;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final FrameLayout avatarContainer;

    @NonNull
    public final Button btnEdit;

    @NonNull
    public final LinearLayout btnLikeMe;

    @NonNull
    public final Button btnMineScore;

    @NonNull
    public final LinearLayout btnMyDiamond;

    @NonNull
    public final LinearLayout btnMyLike;

    @NonNull
    public final Button btnMyMoment;

    @NonNull
    public final TextView btnMyUpload;

    @NonNull
    public final Button btnQuestionFeedback;

    @NonNull
    public final Button btnRecharge;

    @NonNull
    public final Button btnSetting;

    @NonNull
    public final Button btnShareLink;

    @NonNull
    public final TextView btnUpload;

    @NonNull
    public final ConstraintLayout clAlbum;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final ImageView labelReal;

    @NonNull
    public final LinearLayout numLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout shareLinkLayout;

    @NonNull
    public final FlexboxLayout tagLayout;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView userIdentify;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userSign;

    @NonNull
    public final ImageView vip;

    @NonNull
    public final TextView vipDesc;

    @NonNull
    public final ConstraintLayout vipLayout;

    /**
     * Set only through setModel in the subclass and read by getModel and by executeBindings in
     * FragmentUserCenterBindingImpl. Null is allowed and leaves every model-backed view at its
     * default value.
     */
    @Bindable
    protected UserEntity mModel;

    /**
     * Stores each view exactly as passed, in parameter order, with no checks. _localFieldCount
     * goes straight to ViewDataBinding; FragmentUserCenterBindingImpl passes 0 because it observes
     * no fields.
     */
    protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView albumList, AppBarLayout appbar, ImageView avatar,
            FrameLayout avatarContainer, Button btnEdit, LinearLayout btnLikeMe,
            Button btnMineScore, LinearLayout btnMyDiamond, LinearLayout btnMyLike,
            Button btnMyMoment, TextView btnMyUpload, Button btnQuestionFeedback,
            Button btnRecharge, Button btnSetting, Button btnShareLink, TextView btnUpload,
            ConstraintLayout clAlbum, CollapsingToolbarLayout collapsingToolbarLayout,
            ImageView labelReal, LinearLayout numLayout, NestedScrollView scrollView,
            LinearLayout shareLinkLayout, FlexboxLayout tagLayout, Toolbar toolBar,
            TextView tvTitle, TextView userIdentify, TextView userName, TextView userSign,
            ImageView vip, TextView vipDesc, ConstraintLayout vipLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumList = albumList;
        this.appbar = appbar;
        this.avatar = avatar;
        this.avatarContainer = avatarContainer;
        this.btnEdit = btnEdit;
        this.btnLikeMe = btnLikeMe;
        this.btnMineScore = btnMineScore;
        this.btnMyDiamond = btnMyDiamond;
        this.btnMyLike = btnMyLike;
        this.btnMyMoment = btnMyMoment;
        this.btnMyUpload = btnMyUpload;
        this.btnQuestionFeedback = btnQuestionFeedback;
        this.btnRecharge = btnRecharge;
        this.btnSetting = btnSetting;
        this.btnShareLink = btnShareLink;
        this.btnUpload = btnUpload;
        this.clAlbum = clAlbum;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.labelReal = labelReal;
        this.numLayout = numLayout;
        this.scrollView = scrollView;
        this.shareLinkLayout = shareLinkLayout;
        this.tagLayout = tagLayout;
        this.toolBar = toolBar;
        this.tvTitle = tvTitle;
        this.userIdentify = userIdentify;
        this.userName = userName;
        this.userSign = userSign;
        this.vip = vip;
        this.vipDesc = vipDesc;
        this.vipLayout = vipLayout;
    }

    /**
     * Implementations must record the new model and schedule a rebind.
     * FragmentUserCenterBindingImpl also sets its model dirty bit and notifies property id 5.
     */
    public abstract void setModel(@Nullable UserEntity model);

    /**
     * Returns the last value given to setModel, or null before the first call.
     */
    @Nullable
    public UserEntity getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters, as with LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shared target of the three-argument overload. A non-null component is handed on to
     * inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is not attached anywhere until the caller
     * adds it.
     */
    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, null, false, component);
    }

    /**
     * Use this for a view tree that was already inflated from fragment_user_center rather than
     * inflating a new one.
     */
    @NonNull
    public static FragmentUserCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base bind result to this type. The layout id tells the library which binding to
     * build for the view.
     */
    @NonNull
    @Deprecated
    public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserCenterBinding)bind(component, view, R.layout.fragment_user_center);
    }
}
