/*
 * Response data plus Meta; isOk requires meta code 0 and success true.
 */
package com.evnono.app.api

data class ApiResult<T>(
    val data: T,
    val meta: Meta = Meta()
) {
    @get:JvmName("ok")
    val isOk: Boolean get() = isOk()

    fun isOk(): Boolean {
        return meta.code == 0 && meta.success
    }
}
