/*
 * Holds one VIP status snapshot: experience, current and next levels for the active and VIP
 * tracks, multipliers, days left and expiry strings. No property has a default, so construction
 * needs all nineteen values.
 */
package com.evnono.app.entity

/**
 * Only the two expiry strings accept null; every other property is a non-null number.
 */
data class CurrentVipStatusEntity(
      var active_exp: Int,
        var active_exp_needed: Int,
        var active_level: Int,
        var active_next_level: Int,
        var active_next_total_exp: Int,
        var exp_multiplier: Double,
        var expire_time: String?,
        var level: Int,
        var normal_vip_days_left: Int,
        var svip_days_left: Int,
        var total_days_left: Int,
        var total_expire_time: String?,
        var vip_exp: Int,
        var vip_exp_needed: Int,
        var vip_next_level: Int,
        var vip_next_multiplier: Double,
        var vip_next_total_exp: Int,
        var vip_real_level: Int,
        var daily_vip_exp_decay: Int,
)
