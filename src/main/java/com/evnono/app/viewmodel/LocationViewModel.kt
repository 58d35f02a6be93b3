/*
 * Resolves the device's current city and publishes it through process-wide LiveData held in a
 * companion object. initLocation reads a GPS fix, reverse-geocodes it into a city name and matches
 * that name against the local city table to get a city code. If that chain errors,
 * apiRequestLocation takes over: it gets coordinates from an IP lookup, asks the backend for the
 * city and publishes through the same fields. Both subscriptions are bound to the activity and
 * disposed at ON_DESTROY. resetLocation and clear put the fields back to fixed defaults.
 */
package com.evnono.app.viewmodel

import android.content.Context
import android.location.Geocoder
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.evnono.app.api.ApiClient
import com.hjq.permissions.XXPermissions
import com.tencent.bugly.library.Bugly
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.entity.City
import com.evnono.app.entity.CityWrapper
import com.evnono.app.store.DB
import com.evnono.app.utils.RxGPSTracker
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.Locale

/**
 * The instance has no state of its own, so every screen that observes these fields sees the same
 * values.
 */
class LocationViewModel : ViewModel() {

    companion object {
        val current: MutableLiveData<CityWrapper> = MutableLiveData()
        val locationCity: MutableLiveData<City> = MutableLiveData()
        val locationCityAc: MutableLiveData<City> = MutableLiveData()
        val longitude = MutableLiveData<Double>()
        val latitude = MutableLiveData<Double>()

        //位置是否是定位的 ，非手动选择
        var fromGPS: Boolean = false


        /**
         * Yields an empty string rather than an error when the lookup throws IOException or finds
         * nothing, so callers must treat "" as "no city".
         */
        fun getCityNameFromLocation(context: Context, latitude: Double, longitude: Double): Single<String> {
            val locationFromGPS = Single.fromCallable {
                // Geocoder.getFromLocation blocks, which is why the Single subscribes on the io
                // scheduler.
                val geoCoder = Geocoder(context.applicationContext, Locale.CHINESE)
                var city: String? = null
                try {
                    val result = geoCoder.getFromLocation(latitude, longitude, 1)
                    if (result.isNullOrEmpty()) {
                        city = null
                    } else {
                        // Takes the most specific name present on the first result: locality, then
                        // subAdminArea, then adminArea.
                        city =
                            if (result[0]?.locality == null) {
                                if (result[0]?.subAdminArea == null) {
                                    if (result[0]?.adminArea == null) {
                                        null
                                    } else {
                                        result[0]?.adminArea
                                    }
                                } else {
                                    result[0]?.subAdminArea
                                }
                            } else {
                                result[0]?.locality
                            }
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                }
                return@fromCallable city ?: ""
            }.subscribeOn(Schedulers.io())
            return locationFromGPS
        }


        fun initLocation(activity: FragmentActivity, fromIndex: Boolean = true) {
            val gpsObservable = RxGPSTracker(activity)
                .getLocation()
                .subscribeOn(Schedulers.io())
                .flatMap { it ->
                    longitude.postValue(it.longitude)
                    latitude.postValue(it.latitude)
                    Log.i("location=====>>>+", "location>>>+${Thread.currentThread().name}$it")
                    getCityNameFromLocation(activity, it.latitude, it.longitude)
                        .toObservable()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
            gpsObservable.subscribe({

                Log.i("location=====>>>+", "track cityName>>>+${Thread.currentThread().name}$it")
                // Looks the city up by exact name; the first match supplies cityCode, which stays
                // null when the name is not in the table.
                val cities = DB.getInstance().getCityDao().queryRaw("where CITY_NAME=?", it)
                val city = cities.getOrNull(0)
                // current and locationCity change only when fromIndex is true, while
                // locationCityAc changes whenever a name was found.
                if (fromIndex) {

                    if (it.isNotEmpty()) {
                        current.postValue(CityWrapper(City(cityCode = city?.cityCode, cityName = it, cityPYName = ""), fromIndex = fromIndex))
                        // locationCity always carries code "0", not the code from the table.
                        locationCity.postValue(City(cityCode = "0", cityName = it, cityPYName = ""))
                    } else {
                        current.postValue(CityWrapper(City(cityCode = "0", cityName = "", cityPYName = ""), fromIndex = fromIndex))
                        locationCity.postValue(City(cityCode = "0", cityName = "", cityPYName = ""))
                    }
                }

                if (it.isNotEmpty()) {
                    locationCityAc.postValue(City(cityCode = city?.cityCode, cityName = it, cityPYName = ""))
                }

            }) {
                Log.i("location=====>>>+", "error>>>+${Thread.currentThread().name}$it")
                // Reports the failure to the crash reporter and then falls back to the IP-based
                // lookup.
                Bugly.handleCatchException(Thread.currentThread(), it, "定位失败", "GPS 定位失败，尝试 ip 定位".toByteArray())
                //gps 定位失败后，使用 ip 定位
                apiRequestLocation(activity, fromIndex)
            }

        }


        //api 请求定位
        fun apiRequestLocation(activity: FragmentActivity, fromIndex: Boolean = true) {
            // Uses ApiClient.baseUrlOverride when it is set, otherwise the built-in base address,
            // with "json" appended.
            Api.nonDecryptInstance.requestLocation(url = (ApiClient.baseUrlOverride ?: "https://ipinfo.io/") + "json").doInBackground()
                .flatMap {
                    Single.fromCallable {
                        // loc is a "latitude,longitude" pair, so "31.2,121.4" becomes (31.2,
                        // 121.4). A malformed value throws here and ends the stream with an error.
                        val loc = it.loc.split(",")
                        val latitude = loc[0]
                            .toDouble()
                        val longitude = loc[1]
                            .toDouble()

                        Pair<Double, Double>(latitude, longitude)
                    }.toObservable()
                }
                .flatMap {
                    val latitude = it.first
                    val longitude = it.second

                    // The IP coordinates are published only when the stored longitude is not
                    // exactly 0.0. A null value passes this check, but after resetLocation or
                    // clear has stored 0.0 they are not published.
                    if (LocationViewModel.longitude.value != 0.0) {
                        LocationViewModel.longitude.postValue(longitude)
                        LocationViewModel.latitude.postValue(latitude)
                    }

                    // This call takes longitude before latitude.
                    Api.instance.getCityByLocation(longitude, latitude)
                }.doInBackground()
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe { it ->

                    Log.i("location=====>>>+", "ip cityName>>>+${Thread.currentThread().name}$it")
                    val cities = DB.getInstance().getCityDao().queryRaw("where CITY_NAME=?", it.data.city_name)
                    val city = cities.getOrNull(0)
                    // The city is published only if a fine or coarse location permission is
                    // granted, even though it came from the IP lookup.
                    if (XXPermissions.isGranted(activity, "android.permission.ACCESS_FINE_LOCATION")
                        || XXPermissions.isGranted(activity, "android.permission.ACCESS_COARSE_LOCATION")) {

                        if (fromIndex) {

                            // Same publishing rules as the GPS path, using the backend's city
                            // name.
                            if (it.data.city_name.isNotEmpty()) {
                                current.postValue(CityWrapper(City(cityCode = city?.cityCode, cityName = it.data.city_name, cityPYName = ""), fromIndex = fromIndex))
                                locationCity.postValue(City(cityCode = "0", cityName = it.data.city_name, cityPYName = ""))
                            } else {
                                current.postValue(CityWrapper(City(cityCode = "0", cityName = "", cityPYName = ""), fromIndex = fromIndex))
                                locationCity.postValue(City(cityCode = "0", cityName = "", cityPYName = ""))
                            }
                        }

                        if (it.data.city_name.isNotEmpty()) {
                            locationCityAc.postValue(City(cityCode = city?.cityCode, cityName = it.data.city_name, cityPYName = ""))
                        }


                    }
                }
        }


        fun resetLocation() {
            Log.i("==>LocationViewModel", "--- resetLocation执行了")
            // Publishes a fixed placeholder city with code "0" and zeroes the coordinates, which
            // also blocks IP coordinates from being published later.
            current.postValue(CityWrapper(City(cityCode = "0", cityName = "广场", cityPYName = ""), fromIndex = true))
            longitude.postValue(0.0)
            latitude.postValue(0.0)
        }


        /**
         * Uses setValue, so it must be called on the main thread. It leaves locationCityAc and
         * fromGPS unchanged.
         */
        fun clear() {
            current.value = null
            locationCity.value = null
            longitude.value = 0.0
            latitude.value = 0.0
        }

    }
}
