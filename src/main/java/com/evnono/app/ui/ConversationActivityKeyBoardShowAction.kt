package com.evnono.app.ui

class ConversationActivityKeyBoardShowAction(
    private val activity: ConversationActivity,
)  : () -> Unit {
    /**
     * Runs when the keyboard shows and collapses the user info view.
     */
    override fun invoke() {
        activity.collapseUserInfoView()
    }
}
