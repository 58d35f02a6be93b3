package com.evnono.app.exception

/** A request the server answered with a failure; code is the server's error code. */
class ApiException(val code: String, message: String) : RuntimeException(message)
