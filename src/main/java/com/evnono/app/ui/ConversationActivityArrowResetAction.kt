package com.evnono.app.ui

import com.evnono.app.databinding.ActivityConversationBinding

class ConversationActivityArrowResetAction(
    private val activity: ConversationActivity
) : () -> Unit {
    /**
     * Puts back the 180-degree turn set by ArrowRotateAction.
     */
    override fun invoke() {
        (activity.bindingView as ActivityConversationBinding).arrowDown.rotation = 0f
    }
}
