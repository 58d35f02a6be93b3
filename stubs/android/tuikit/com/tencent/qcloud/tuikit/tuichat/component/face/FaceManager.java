// Stand-in for Tencent's modular TUIKit chat module (com.tencent.qcloud.tuikit.tuichat): emoji
// text handling. Emoji travel as bracketed codes like "[smile]"; this stand-in ships no emoji
// images, so handlerEmojiText shows the codes as text (keeping an EditText's cursor in range), and
// isFaceChar recognises the code form "[" name "]".
package com.tencent.qcloud.tuikit.tuichat.component.face;

import android.text.Selection;
import android.text.Spannable;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Pattern;

public class FaceManager {

    private static final Pattern FACE_CODE = Pattern.compile("\\[[^\\[\\]]+\\]");

    private FaceManager() {
    }

    /** Shows {@code text} in {@code textView}; {@code typing} is true while the user edits it. */
    public static void handlerEmojiText(TextView textView, CharSequence text, boolean typing) {
        if (textView == null) {
            return;
        }
        if (text == null) {
            textView.setText(null);
            return;
        }
        // The view already shows this very buffer (an EditText re-rendering its own text).
        if (textView.getText() == text) {
            return;
        }
        int start = textView.getSelectionStart();
        int end = textView.getSelectionEnd();
        textView.setText(text);
        if (textView instanceof EditText && textView.getText() instanceof Spannable) {
            int length = textView.getText().length();
            if (start < 0 || end < 0) {
                start = end = length;
            }
            Selection.setSelection((Spannable) textView.getText(), Math.min(start, length), Math.min(end, length));
        }
    }

    /** Whether {@code text} is exactly one emoji code: "[", a name without brackets, "]". */
    public static boolean isFaceChar(String text) {
        return text != null && FACE_CODE.matcher(text).matches();
    }
}
