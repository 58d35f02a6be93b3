@file:JvmName("ParentActivityKt")

package com.evnono.app.parent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * args goes to startActivity's options parameter, not into the Intent extras.
 */
fun Activity.startActivity(target: Class<out Activity>, args: Bundle = Bundle()){
    startActivity(Intent(this, target), args)
}

fun Fragment.startActivity(target: Class<out Activity>, args: Bundle = Bundle()){
    startActivity(Intent(requireContext(), target), args)
}

fun Context.startActivity(target: Class<out Activity>, args: Bundle = Bundle()){
    startActivity(Intent(this, target), args)
}
