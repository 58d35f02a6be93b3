/*
 * Declares typed references to the twelve views of the header_conversation_userinfo layout and
 * static factories that inflate or bind it. Factories without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.header_conversation_userinfo and return
 * the result as this type. No model variable is declared, so the class exposes views only.
 */
package com.evnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnono.app.R;

public abstract class HeaderConversationUserinfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnUnlock;

    @NonNull
    public final ImageView ivCert;

    @NonNull
    public final ImageView ivIdentity;

    @NonNull
    public final LinearLayout llAlbum;

    @NonNull
    public final LinearLayout llHeaderBody;

    @NonNull
    public final RecyclerView rvAlbum;

    @NonNull
    public final TextView tvBasicInfo;

    @NonNull
    public final TextView tvUserCity;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final LinearLayout unlockedText;

    @NonNull
    public final LinearLayout vipText;

    @NonNull
    public final ConstraintLayout wechatLayout;

    /**
     * Stores each view as passed, in parameter order. HeaderConversationUserinfoBindingImpl passes
     * 0 local fields.
     */
    protected HeaderConversationUserinfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnUnlock, ImageView ivCert, ImageView ivIdentity,
            LinearLayout llAlbum, LinearLayout llHeaderBody, RecyclerView rvAlbum,
            TextView tvBasicInfo, TextView tvUserCity, TextView tvWechat,
            LinearLayout unlockedText, LinearLayout vipText, ConstraintLayout wechatLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUnlock = btnUnlock;
        this.ivCert = ivCert;
        this.ivIdentity = ivIdentity;
        this.llAlbum = llAlbum;
        this.llHeaderBody = llHeaderBody;
        this.rvAlbum = rvAlbum;
        this.tvBasicInfo = tvBasicInfo;
        this.tvUserCity = tvUserCity;
        this.tvWechat = tvWechat;
        this.unlockedText = unlockedText;
        this.vipText = vipText;
        this.wechatLayout = wechatLayout;
    }

    /**
     * With attachToRoot true the header is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static HeaderConversationUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shared target of the three-argument overload. The component is handed to inflateInternal
     * unchanged.
     */
    @NonNull
    @Deprecated
    public static HeaderConversationUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderConversationUserinfoBinding>inflateInternal(inflater, R.layout.header_conversation_userinfo, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is unattached until the caller adds it.
     */
    @NonNull
    public static HeaderConversationUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static HeaderConversationUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HeaderConversationUserinfoBinding>inflateInternal(inflater, R.layout.header_conversation_userinfo, null, false, component);
    }

    /**
     * Use this for a view tree already inflated from header_conversation_userinfo.
     */
    @NonNull
    public static HeaderConversationUserinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base bind result to this type. The layout id tells the library which binding to
     * build.
     */
    @NonNull
    @Deprecated
    public static HeaderConversationUserinfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (HeaderConversationUserinfoBinding)bind(component, view, R.layout.header_conversation_userinfo);
    }
}
