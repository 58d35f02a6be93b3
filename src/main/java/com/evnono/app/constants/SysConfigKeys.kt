/*
 * String keys, written in mixed naming styles, for looking up configuration entries.
 */
package com.evnono.app.constants

object SysConfigKeys {
  const val wxAppId = "WX_APP_ID"
  const val MAN_JOBS = "MAN_JOBS"
  const val WOMEN_JOBS = "WOMEN_JOBS"
  const val hotCities = "HOT_CITY"
}
