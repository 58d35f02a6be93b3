package com.evnono.app.entity

/**
 * Reply of activity/signInDetail; activity holds the sign-in state and reward table.
 */
data class SignInEntity(
    val activity: SignInActivity? = null,
)
