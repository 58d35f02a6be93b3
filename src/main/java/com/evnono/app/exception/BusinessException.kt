package com.evnono.app.exception

/** A failure of the app's own flow (upload, IM, payment…), with a local code. */
class BusinessException(val code: Int, message: String) : RuntimeException(message)
