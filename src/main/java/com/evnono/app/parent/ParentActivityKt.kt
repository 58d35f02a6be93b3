/*
 * Extension helpers start an activity of the given class from an Activity, a Fragment or any
 * Context, copying args into the intent extras; the default is an empty Bundle.
 */
@file:JvmName("ParentActivityKt")

package com.evnono.app.parent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * args goes into the Intent extras of the target screen.
 */
fun Activity.startActivity(target: Class<out Activity>, args: Bundle = Bundle()){
    startActivity(Intent(this, target).putExtras(args))
}

fun Fragment.startActivity(target: Class<out Activity>, args: Bundle = Bundle()){
    // requireContext throws if the fragment is not attached.
    startActivity(Intent(requireContext(), target).putExtras(args))
}

fun Context.startActivity(target: Class<out Activity>, args: Bundle = Bundle()){
    startActivity(Intent(this, target).putExtras(args))
}
