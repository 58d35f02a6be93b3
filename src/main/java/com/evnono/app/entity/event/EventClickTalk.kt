/*
 * Carries one UserEntity, which stays reassignable after the event is created.
 */
package com.evnono.app.entity.event

import com.evnono.app.entity.UserEntity

data class EventClickTalk(
    var user: UserEntity
)
