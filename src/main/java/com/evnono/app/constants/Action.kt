/*
 * Groups action identifiers: string constants, each prefixed with the app package name, plus one
 * integer code.
 */
package com.evnono.app.constants

object Action {
  const val SEND_MESSAGE = "com.evnono.app.SEND_MESSAGE"
  const val CLOSE_PAY = "com.evnono.app.CLOSE_PAY"
  const val SHOW_FLOAT_VIEW = "com.evnono.app.SHOW_FLOAT_VIEW"
  const val HOME_LIST_REFRESH = "com.evnono.app.HOME_LIST_REFRESH"
  const val MOMENT_LIST_REFRESH = "com.evnono.app.MOMENT_LIST_REFRESH"
  const val CONVERSATION_LIST_REFRESH = "com.evnono.app.CONVERSATION_LIST_REFRESH"
  const val CONVERSATION_VISIT_REFRESH = "com.evnono.app.CONVERSATION_VISIT_REFRESH"
  const val BANNER_REFRESH = "com.evnono.app.BANNER_REFRESH"
  const val ADMIN_UNREAD = "com.evnono.app.ADMIN_UNREAD"
  /**
   * This is the only Int constant, so it cannot stand in where the string actions are expected.
   */
  const val CLOSE_CAPTCHA = 99
  const val YOUNG_VERIFY_SUCCESS = "com.evnono.app.YOUNG_VERIFY_SUCCESS"
}
