/*
 * Turns the down arrow upside down, 180 degrees, when invoked as a callback.
 */
package com.evnono.app.ui

class ConversationActivityArrowRotateAction(
    private val activity: ConversationActivity
) : () -> Unit {
    override fun invoke() {
        activity.bindingView.arrowDown.rotation = 180f
    }
}
