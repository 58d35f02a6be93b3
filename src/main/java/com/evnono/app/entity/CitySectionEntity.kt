/*
 * Section list item that is a letter header exactly when it holds no city.
 */
package com.evnono.app.entity

import com.chad.library.adapter.base.entity.SectionEntity

data class CitySectionEntity(var letter: Char, var cityModel: City?) : SectionEntity {
  override val isHeader: Boolean
    get() = cityModel == null
}
