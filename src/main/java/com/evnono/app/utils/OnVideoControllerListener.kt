/*
 * Receives six argument-free click callbacks from video controls.
 */
package com.evnono.app.utils

interface OnVideoControllerListener {
    fun onHeadClick()

    fun onLikeClick()

    fun onUserLikeClick()

    fun onCommentClick()

    fun onChatClick()

    fun onMuteClick()
}
