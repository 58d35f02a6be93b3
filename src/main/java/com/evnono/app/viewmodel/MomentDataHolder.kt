/*
 * Holds one process-wide list of moment entities, null until assigned.
 */
package com.evnono.app.viewmodel

import com.evnono.app.entity.MomentEntity

object MomentDataHolder{

         var albumList:MutableList<MomentEntity>? = null


}
