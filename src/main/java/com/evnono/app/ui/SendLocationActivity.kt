/*
 * Lets the user pick a nearby place on an AMap map and hands it back to the calling screen as a
 * result. Whenever the camera stops moving, its centre is stored in searchLatlonPoint and
 * geoAddress starts an asynchronous reverse geocode. A successful geocode then runs doSearchQuery,
 * a POI search around that same point whose results replace the adapter's list. Clicking a row or
 * the current-location button only moves the camera, and the same chain then refreshes the list.
 * sendLocation returns the adapter's selected PoiItem, and the MapView's lifecycle calls are
 * forwarded from the activity's own.
 */
package com.evnono.app.ui

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.evnono.app.R
import com.evnono.app.databinding.ActivitySendLocationBinding
import com.evnono.app.parent.ParentActivity
import com.evnono.app.ui.adapter.LocationResultAdapter
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener
import timber.log.Timber

class SendLocationActivity : ParentActivity<ActivitySendLocationBinding>(R.layout.activity_send_location) {

    /**
     * The latest POI query; a result whose query is not equal to this field is ignored in
     * onPoiSearched.
     */
    var query: PoiSearch.Query? = null
    var poiSearch: PoiSearch? = null
    /**
     * Shared centre for both the reverse geocode and the POI search bound; it is written by
     * onCameraChangeFinish and by the current-location button.
     */
    private var searchLatlonPoint: LatLonPoint? = null
    /**
     * Created at the end of renderUI; geoAddress dereferences it with !!, so it must not be called
     * before renderUI has run.
     */
    private var geocoderSearch: GeocodeSearch? = null
    val searchKey = ""
    val mAdapter = LocationResultAdapter()

    override fun renderUI() {
        setTranslucentStatus(this)
        setStatusBarInsets(bindingView.flActionBtn)
        bindingView.locationList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            if (position != mAdapter.selectedPosition) {
                val data = mAdapter.getItem(position)
                val latLng = LatLng(data.latLonPoint.latitude, data.latLonPoint.longitude)
                bindingView.map.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
            }
        }
        // The MapView needs onCreate before its map is used; passing null restores no saved map
        // state.
        bindingView.map.onCreate(null)
        val amap = bindingView.map.map
        val style = MyLocationStyle()
        // Asks for a location update every 2000 ms.
        style.interval(2000)
        style.radiusFillColor(Color.parseColor("#505C85FB"))
        style.myLocationIcon(
            BitmapDescriptorFactory.fromResource(R.drawable.ic_dot)
                .apply {
                    Timber.d("height:${this.height}")
                    Timber.d("width:${this.width}")
                })
        amap.setMyLocationStyle(style)
        amap.isMyLocationEnabled = true

        // Zoom level used until the user moves the camera.
        amap.moveCamera(CameraUpdateFactory.zoomTo(17.5f))
        val ui = amap.uiSettings
        // 不显示放大缩小按钮
        ui.isZoomControlsEnabled = false
        // 显示默认的定位按钮
        ui.isMyLocationButtonEnabled = true
        ui.logoPosition = 2
        // Stops the parent from intercepting the gesture, so a drag pans the map instead of
        // scrolling the surrounding layout.
        amap.setOnMapTouchListener {
            bindingView.map.parent.requestDisallowInterceptTouchEvent(true)
        }

        amap.setOnMyLocationChangeListener { }

        bindingView.map.map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(p0: CameraPosition?) {

            }

            // Fires once the camera settles, whether after a drag, a row click or the location
            // button, and restarts the geocode and then the POI search for the new centre.
            override fun onCameraChangeFinish(p0: CameraPosition?) {
                val latLng = p0?.target
                searchLatlonPoint = LatLonPoint(latLng!!.latitude, latLng.longitude)
                geoAddress()
            }
        })


        bindingView.current.setSingleClickListener {
            // If there is no location fix yet, the click is ignored.
            val myLocation = bindingView.map.map.myLocation ?: return@setSingleClickListener
            val latLng = LatLng(myLocation.latitude, myLocation.longitude)
            searchLatlonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
            bindingView.map.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
        }
        bindingView.btnClose.setSingleClickListener {
            onBackPressed()
        }

        geocoderSearch = GeocodeSearch(this)
        geocoderSearch!!.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // Only result code 1000 with a non-null formatted address goes on to the POI
                // search; any other result leaves the list unchanged with no message.
                if (rCode == 1000) {
                    if (result?.regeocodeAddress != null
                        && result.regeocodeAddress.formatAddress != null
                    ) {
                            result.regeocodeAddress.province;
                            result.regeocodeAddress.city;
                        result.regeocodeAddress.district;
                        result.regeocodeAddress.township ;// 获取镇(区中一部分区域)

                        doSearchQuery()
                    }
                }
            }
            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {

            }

        })
    }

    fun sendLocation(v: View) {
        try {
            // With an empty list, no result is set and the activity stays open.
            if (mAdapter.itemCount == 0) {
                ToastUtils.show("暂无位置信息，无法发送定位")
                return
            }
            // The row at the adapter's selectedPosition is the one returned; any exception while
            // building or setting the result shows the same toast instead.
            val item = mAdapter.let { it.getItem(it.selectedPosition) }
            val intent = Intent()
            intent.putExtra("poiItem", item)
            setResult(RESULT_OK, intent)
            finish()
        } catch (e: Exception) {
            ToastUtils.show("暂无位置信息，无法发送定位")
        }
    }

    fun doSearchQuery() {
        // A new query object is built on each call and stored in the field, so the listener
        // compares each incoming result with the most recent query.
        query = PoiSearch.Query(searchKey, "", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        if (query != null) {
            query!!.setCityLimit(true);
        }
        if (query != null) {
            query!!.setPageSize(20);// 设置每页最多返回多少条poiitem
        }
        if (query != null) {
            query!!.setPageNum(0);// 设置查第一页
        }
        // Without a centre point, no search is started.
        if (searchLatlonPoint != null) {
            poiSearch = PoiSearch(this, query);
            poiSearch?.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                override fun onPoiSearched(poiResult: PoiResult?, resultCode: Int) {
                    if (resultCode == 1000) {
                        if (poiResult?.query != null) {// 搜索poi的结果
                            if (poiResult.query == query) {// 是否是同一条
                                // The first page of up to 20 POIs replaces the whole list; an
                                // empty page keeps the old list and only shows a toast.
                                if (poiResult.pois != null && poiResult.pois.size > 0) {
                                    val poiItems = poiResult.pois// 取得第一页的poiitem数据，页数从数字0开始
                                    mAdapter.setNewInstance(poiItems)
                                } else {
                                    ToastUtils.show("无搜索结果")
                                }
                            }
                        } else {
                            ToastUtils.show("无搜索结果")
                        }
                    }
                }

                override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

                }
            })
            poiSearch?.setBound(PoiSearch.SearchBound(searchLatlonPoint, 1000, true));// 设置搜索区域为以lp点为圆心，其周围1000米范围
            poiSearch?.searchPOIAsyn();// 异步搜索
        }
    }

    /**
     * 响应逆地理编码
     */
    fun geoAddress() {

        if (searchLatlonPoint != null) {
            // Reverse-geocodes within 200 metres of the centre, treating the point as an AMap
            // coordinate.
            val query = RegeocodeQuery(searchLatlonPoint, 200f,
                GeocodeSearch.AMAP);
            geocoderSearch!!.getFromLocationAsyn(query)
        }
    }

    /**
     * MapView does not follow the activity's lifecycle by itself, so each callback is forwarded
     * here.
     */
    override fun onResume() {
        super.onResume()
        bindingView.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        bindingView.map.onPause()

    }

    override fun onDestroy() {
        super.onDestroy()
        bindingView.map.onDestroy()
    }

}
