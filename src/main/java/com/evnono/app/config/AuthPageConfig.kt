/*
 * Contract for objects that configure, resume and release an authentication page.
 */
package com.evnono.app.config

interface AuthPageConfig {
    fun configAuthPage()

    fun release()

    fun onResume()
}
