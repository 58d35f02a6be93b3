/*
 * Holds EstimateEntity records in one mutable users list.
 */
package com.evnono.app.entity

import java.util.ArrayList

/**
 * users starts as an empty ArrayList when omitted.
 */
data class EstimateListEntity(
    var users: MutableList<EstimateEntity> = ArrayList(),
)
