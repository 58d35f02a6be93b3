// Stand-in for Tencent's modular TUIKit chat module (com.tencent.qcloud.tuikit.tuichat): the
// emoji panel fragment. The real panel is UI-kit content this stand-in does not ship, so the
// fragment shows an empty view; it only keeps the click listener the host sets.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.component.face.CustomFace;
import com.tencent.qcloud.tuikit.tuichat.component.face.Emoji;

public class FaceFragment extends Fragment {

    private OnEmojiClickListener listener;

    public FaceFragment() {
    }

    /** A new emoji panel. */
    public static FaceFragment Instance() {
        return new FaceFragment();
    }

    public void setListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Clicks in the emoji panel. Every variant has an empty default, so hosts override what they use. */
    public interface OnEmojiClickListener {
        default void onEmojiDelete() {
        }

        default void onEmojiClick(String emoji) {
        }

        default void onEmojiClick(Emoji emoji) {
        }

        default void onCustomFaceClick(int groupIndex, Emoji emoji) {
        }

        default void onCustomFaceClick(int groupIndex, CustomFace face) {
        }
    }
}
