/*
 * Binds the photo-upload adapter to the item_upload_beautiful_photo row layout, passing the other
 * settings through unchanged.
 */
package com.evnono.app.ui.adapter

import com.luck.picture.lib.config.SelectMimeType
import com.evnono.app.R

class BeautifulPhotoUploadAdapter(maxSelectCount: Int = 9, mode: Int = 0, mineType: Int = SelectMimeType.ofAll()) :
    PhotoUploadAdapter(maxSelectCount, mode, mineType, R.layout.item_upload_beautiful_photo)
