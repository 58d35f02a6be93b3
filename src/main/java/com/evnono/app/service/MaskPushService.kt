/*
 * Extends the push SDK's PushService without adding or overriding anything.
 */
package com.evnono.app.service

import com.igexin.sdk.PushService

class MaskPushService : PushService()
