package com.evnono.app.ui.fragment

import com.evnono.app.R
import com.evnono.app.databinding.FragmentMessageBinding
import com.evnono.app.parent.ParentFragment

/**
 * The message tab: hosts the conversation list.
 */
class MessageFragment : ParentFragment<FragmentMessageBinding>(R.layout.fragment_message) {
    override fun renderUI() {
        if (childFragmentManager.findFragmentById(R.id.message_container) == null) {
            childFragmentManager.beginTransaction().add(R.id.message_container, ConversationListFragment()).commit()
        }
    }
}
