package com.evnono.app.entity

/**
 * Reply of activity/signIn; activity holds the reward just granted.
 */
data class SignInSuccessEntity(
    val activity: SignInSuccessActivity? = null,
)
