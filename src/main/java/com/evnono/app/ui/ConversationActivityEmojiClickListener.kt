/*
 * Edits the conversation input field in response to the emoji panel. Clicking an emoji inserts its
 * face key at the cursor and hands the text to FaceManager to render. Delete removes either a
 * whole recognised face token or one character before the cursor. Custom face clicks do nothing.
 */
package com.evnono.app.ui

import android.text.Editable
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.FaceFragment
import com.tencent.qcloud.tuikit.tuichat.component.face.CustomFace
import com.tencent.qcloud.tuikit.tuichat.component.face.Emoji
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager

class ConversationActivityEmojiClickListener(
    private val activity: ConversationActivity
): FaceFragment.OnEmojiClickListener {
    override fun onEmojiClick(emoji: Emoji?) {
        val index: Int =
            activity.bindingView.inputEdit.selectionStart
        val editable: Editable =
            activity.bindingView.inputEdit.getText()
        // The key goes in at selectionStart, and a null emoji throws here.
        editable.insert(index, emoji!!.faceKey)
        FaceManager.handlerEmojiText(
            activity.bindingView.inputEdit,
            editable,
            true
        )
    }

    override fun onCustomFaceClick(groupIndex: Int, emoji: CustomFace) {
    }

    override fun onEmojiDelete() {
        val index: Int =
            activity.bindingView.inputEdit.selectionStart
        val editable: Editable =
            activity.bindingView.inputEdit.text
        var delete = false
        // With the cursor at position zero there is nothing before it, so nothing is deleted.
        if (index > 0) {
            // Remove a whole "[face]" token before the cursor, otherwise a single character
            if (editable[index - 1] == ']') {
                // This scans left for the nearest '['. For example, with "hi[smile]" and the
                // cursor at 9, it finds '[' at 2 and checks "[smile]".
                for (i in index - 2 downTo 0) {
                    if (editable[i] == '[') {
                        val faceChars: String = editable.subSequence(i, index).toString()
                        if (FaceManager.isFaceChar(faceChars)) {
                            editable.delete(i, index)
                            delete = true
                        }
                        // The scan stops at the first '[' whether or not FaceManager recognises
                        // the token, so an unknown bracketed text loses only one character.
                        break
                    }
                }
            }
            if (!delete) {
                editable.delete(index - 1, index)
            }
        }
    }
}
