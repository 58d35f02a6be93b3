/*
 * Gives typed access to the seventeen views of the view_controller layout, among them a
 * LottieAnimationView and an IconFontTextView, through public final fields. Static inflate and
 * bind methods create or attach the binding. Each short overload adds DataBindingUtil's default
 * component and calls its deprecated counterpart, which calls inflateInternal or bind with
 * R.layout.view_controller. The constructor stores each view it is given in a field, so the set of
 * views is fixed for the life of the binding.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evnono.app.R;
import com.evnono.app.widget.IconFontTextView;

@SuppressWarnings("unchecked")
public abstract class ViewControllerBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final FrameLayout flVip;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivFocus;
    @NonNull
    public final ImageView ivHead;
    /**
     * Despite its iv prefix this field is an IconFontTextView, not an ImageView.
     */
    @NonNull
    public final IconFontTextView ivLike;
    @NonNull
    public final ImageView ivMute;
    @NonNull
    public final ImageView ivVipStatus;
    @NonNull
    public final LinearLayout llChatUser;
    @NonNull
    public final LinearLayout llCommentUser;
    @NonNull
    public final RelativeLayout rlLike;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLikecount;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVipStatus;

    /**
     * The views are stored by position, so they must arrive in exactly this order; the subclass
     * casts its slots to match.
     */
    protected ViewControllerBinding(Object bindingComponent, View root, int localFieldCount
         , LottieAnimationView animationView
         , FrameLayout flVip
         , ImageView ivComment
         , ImageView ivFocus
         , ImageView ivHead
         , IconFontTextView ivLike
         , ImageView ivMute
         , ImageView ivVipStatus
         , LinearLayout llChatUser
         , LinearLayout llCommentUser
         , RelativeLayout rlLike
         , TextView tvCommentCount
         , TextView tvContent
         , TextView tvLikecount
         , TextView tvLocation
         , TextView tvUserName
         , TextView tvVipStatus
         ) {
        // localFieldCount tells the base class how many observable fields to watch; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.flVip = flVip;
        this.ivComment = ivComment;
        this.ivFocus = ivFocus;
        this.ivHead = ivHead;
        this.ivLike = ivLike;
        this.ivMute = ivMute;
        this.ivVipStatus = ivVipStatus;
        this.llChatUser = llChatUser;
        this.llCommentUser = llCommentUser;
        this.rlLike = rlLike;
        this.tvCommentCount = tvCommentCount;
        this.tvContent = tvContent;
        this.tvLikecount = tvLikecount;
        this.tvLocation = tvLocation;
        this.tvUserName = tvUserName;
        this.tvVipStatus = tvVipStatus;
    }


    @NonNull
    public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewControllerBinding>inflateInternal(
            inflater, R.layout.view_controller, root, attachToRoot, component);
    }

    @NonNull
    public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewControllerBinding>inflateInternal(
            inflater, R.layout.view_controller, null, false, component);
    }

    public static ViewControllerBinding bind(@NonNull View view) {
        // Uses the default component, so any custom binding adapters come from the globally set
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewControllerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from view_controller.
        return (ViewControllerBinding)bind(component, view, R.layout.view_controller);
    }
}
