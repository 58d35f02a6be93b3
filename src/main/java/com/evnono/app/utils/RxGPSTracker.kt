/*
 * Wraps LocationManager in an Observable that emits the first location fix and completes.
 * getLocation stores the subscriber's emitter in a field and registers this object as listener for
 * the enabled providers on the main thread. The first onLocationChanged emits, completes and
 * unregisters. Disposal, timeout or completion clears the emitter and removes updates. Because the
 * emitter is a single field, a new subscription replaces the previous one.
 */
package com.evnono.app.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.util.concurrent.TimeUnit

class RxGPSTracker(context: Context) : LocationListener {
    private val appContext: Context = context.applicationContext
    private val locationManager: LocationManager? =
        appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    private var emitter: ObservableEmitter<Location>? = null

    /**
     * 获取静态定位，超时时间为 timeoutSeconds 秒，默认3秒.
     * @return Observable
     */
    fun getLocation(timeoutSeconds: Long = 3): Observable<Location> {
        // On timeout the stream errors with TimeoutException and disposes upstream, which runs the
        // cancellable. With the default 3, no fix within 3 seconds ends in that error.
        return Observable
            .create<Location> {
                emitter = it
                it.setCancellable { stopUsingGPS() }
                // Registration is posted to the main looper whatever thread subscribes. The
                // isDisposed check skips it if the subscriber has already left.
                Handler(Looper.getMainLooper()).post { if (!it.isDisposed) startLocationUpdates() }
            }
            .timeout(timeoutSeconds, TimeUnit.SECONDS)
    }

    private fun startLocationUpdates() {
        try {
            val isGPSEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
            val isNetworkEnabled = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
            // With neither provider enabled, the stream errors at once instead of waiting for the
            // timeout.
            if (!isGPSEnabled && !isNetworkEnabled) {
                emitter?.onError(RuntimeException("No location providers enabled"))
            } else {
                // When both are on, both register. Whichever delivers first wins, because that
                // callback clears the emitter.
                if (isNetworkEnabled) {
                    requestLocationUpdates(LocationManager.NETWORK_PROVIDER)
                }
                if (isGPSEnabled) {
                    requestLocationUpdates(LocationManager.GPS_PROVIDER)
                }
            }
        } catch (e: SecurityException) {
            emitter?.onError(e)
        }
    }

    private fun requestLocationUpdates(locationProvider: String) {
        // Either fine or coarse permission is enough to proceed.
        if (ActivityCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            emitter?.onError(SecurityException("Location permission not granted"))
        } else {
            // A single update and repeating updates (every 1000 ms, 0 m distance) are both
            // requested on the main looper.
            locationManager?.requestSingleUpdate(locationProvider, this, Looper.getMainLooper())
            locationManager?.requestLocationUpdates(
                locationProvider,
                MIN_TIME_BW_UPDATES,
                MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(), this
            )
        }
    }

    /**
     * Stop using GPS listener
     * Must call this function to stop using GPS when you completed using it.
     */
    fun stopUsingGPS() {
        // Clearing the emitter makes any callback that still arrives a no-op.
        emitter = null
        locationManager?.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        emitter?.onNext(location)
        emitter?.onComplete()
        stopUsingGPS()
    }

    /**
     * Provider state changes are ignored, so a provider turned off mid-request leaves the timeout
     * to end the stream.
     */
    override fun onProviderDisabled(provider: String) {}
    override fun onProviderEnabled(provider: String) {}
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    companion object {
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES: Long = 0
        private const val MIN_TIME_BW_UPDATES = (1000 * 1).toLong()
    }
}
