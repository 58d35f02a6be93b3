/*
 * Puts the deprecated startActivityForResult call behind an Observable. startActivity finds or
 * adds a ResultFragment on the given fragment manager, and that fragment gives each launch its own
 * request code and PublishSubject. When onActivityResult arrives, the matching subject is removed
 * from the map, gets one Result and completes; a result for a code not in the map is dropped.
 */
package com.evnono.app.helper

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Starts an activity for a result through a headless fragment and emits that result once, then
 * completes. The activity is started on subscription (subscribe on the main thread).
 */
class RxActivity private constructor(private val fragmentManager: FragmentManager) {

    class Result(val resultCode: Int, val data: Intent) {
        @get:JvmName("ok")
        val isOk: Boolean get() = isOk()

        fun isOk(): Boolean = resultCode == Activity.RESULT_OK
    }

    /**
     * commitNow attaches the fragment before requireContext runs, which would throw on a detached
     * fragment.
     */
    fun startActivity(target: Class<out Activity>): Observable<Result> = Observable.defer {
        val fragment = fragmentManager.findFragmentByTag(TAG) as? ResultFragment
            ?: ResultFragment().also { fragmentManager.beginTransaction().add(it, TAG).commitNow() }
        fragment.start(Intent(fragment.requireContext(), target))
    }

    /** Keeps one subject per request code until its result arrives. */
    class ResultFragment : Fragment() {
        private val subjects = HashMap<Int, PublishSubject<Result>>()
        private var nextCode = 1

        fun start(intent: Intent): Observable<Result> {
            // Codes are masked to the low 16 bits, the range the fragment API accepts; the 65536th
            // launch gets code 0.
            val code = nextCode++ and 0xffff
            val subject = PublishSubject.create<Result>()
            subjects[code] = subject
            @Suppress("DEPRECATION")
            startActivityForResult(intent, code)
            return subject
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            val subject = subjects.remove(requestCode) ?: return
            // A missing Intent becomes an empty one, so Result.data is never null.
            subject.onNext(Result(resultCode, data ?: Intent()))
            subject.onComplete()
        }
    }

    companion object {
        private const val TAG = "RxActivity.ResultFragment"

        fun with(activity: FragmentActivity) = RxActivity(activity.supportFragmentManager)

        fun with(fragment: Fragment) = RxActivity(fragment.childFragmentManager)
    }
}
