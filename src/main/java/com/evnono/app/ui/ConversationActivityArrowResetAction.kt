/*
 * Resets the down arrow's rotation to zero when invoked as a callback.
 */
package com.evnono.app.ui

class ConversationActivityArrowResetAction(
    private val activity: ConversationActivity
) : () -> Unit {
    override fun invoke() {
        activity.bindingView.arrowDown.rotation = 0f
    }
}
