package com.evnono.app.viewmodel

import androidx.lifecycle.ViewModel

/**
 * @description 首页ViewModel
 */
class HomeViewModel: ViewModel() {
}
