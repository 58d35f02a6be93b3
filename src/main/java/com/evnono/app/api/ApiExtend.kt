/*
 * Extension operators for RxJava Observables: one shows a Loading dialog from subscription until
 * termination or disposal, and one runs upstream work on the IO scheduler and delivers results on
 * the Android main thread.
 */
package com.evnono.app.api

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.evnono.app.ui.dialog.Loading
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

object ApiExtend {

    fun <T> Observable<T>.showProgress(context: Context): Observable<T> {
        return doOnSubscribe {
            Loading.show(context)
        }.doFinally {
            Loading.dismiss()
        }
    }

    fun <T> Observable<T>.showProgressWithLifecycle(lifecycleOwner: LifecycleOwner): Observable<T> {
        return doOnSubscribe {
            // Only a Context, such as an Activity, or a Fragment yields a context; any other owner
            // shows no dialog, yet doFinally still calls dismiss.
            val context = when (lifecycleOwner) {
                is Context -> {
                    lifecycleOwner
                }
                is Fragment -> {
                    lifecycleOwner.requireContext()
                }
                else -> null
            }
            context?.let {
                Loading.show(it)
            }
        }.doFinally {
            Loading.dismiss()
        }
    }

    fun <T> Observable<T>.doInBackground(): Observable<T> {
        return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    // The same two helpers in the plain call form, ApiExtend.doInBackground(observable).
    @JvmName("doInBackgroundOf")
    fun <T> doInBackground(observable: Observable<T>): Observable<T> = observable.doInBackground()

    /**
     * Without JvmName these would share a JVM signature with the extensions above, which compile
     * to the same parameters.
     */
    @JvmName("showProgressOf")
    fun <T> showProgress(observable: Observable<T>, context: Context): Observable<T> = observable.showProgress(context)
}
