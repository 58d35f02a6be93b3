/*
 * Shows one destination on an AMap 2D map and offers to hand it to an external navigation app. The
 * launch helper packs title, subtitle and coordinates into the intent, and lazy fields read them
 * back. renderUI fills the header and styles the location dot, then after a delay drops a marker
 * and zooms to the point. Each lifecycle callback forwards to the MapView. goMapApp builds one
 * deep link per app from the same lat, lon and title, and shows a toast when no app handles it.
 */
package com.evnono.app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.MyLocationStyle
import com.evnono.app.R
import com.evnono.app.databinding.ActivityMapBinding
import com.evnono.app.parent.ParentActivity
import com.evnono.app.utils.ToastUtils

import timber.log.Timber

class MapActivity : ParentActivity<ActivityMapBinding>(R.layout.activity_map, "位置信息") {

    /**
     * Read lazily on first use, so the extras are read only once the activity has its intent; the
     * literal is used when no "longitude" extra was put.
     */
    private val lon: Double by lazy { intent.getDoubleExtra("longitude", 39.906901) }
    private val lat: Double by lazy { intent.getDoubleExtra("latitude", 116.397972) }
    /**
     * Null when started without a "title" extra, in which case the string templates in goMapApp
     * embed the text "null".
     */
    private val mapTitle: String? by lazy { intent.getStringExtra("title") }

    override fun renderUI() {
        val mapSubtitle = intent.getStringExtra("subtitle")
        bindingView.textTitle.text = mapTitle
        bindingView.textTitleSub.text = mapSubtitle

        val aMap = bindingView.map.map
        //初始化定位蓝点样式类
        val myLocationStyle = MyLocationStyle();
        // Requests a location update for the blue dot every 2000 ms.
        myLocationStyle.interval(2000)
        // Eight hex digits are parsed as AARRGGBB, so the first pair sets the transparency of the
        // accuracy circle.
        myLocationStyle.radiusFillColor(Color.parseColor("#505C85FB"))
        val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_dot)
        Timber.d("height:${bitmap.height}")
        Timber.d("width:${bitmap.width}")
        myLocationStyle.myLocationIcon(bitmap);
        //将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
        // 启动显示定位蓝点
        aMap.isMyLocationEnabled = true
        // Starts at zoom level 10; the delayed block later replaces this with zoom 14 on the
        // marker.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(10f))

        // 延时添加终点
        bindingView.map.postDelayed({
            // postDelayed already runs its Runnable on the main thread, so runOnUiThread executes
            // this block at once, 1500 ms after renderUI posted it; the marker goes at (lat, lon)
            // with a fixed title.
            runOnUiThread {
                val pos = LatLng(lat, lon)
                bindingView.map.map.addMarker(
                    MarkerOptions().position(pos)
                        .title("北京")
                        .snippet("DefaultMarker")
                )
                bindingView.map.map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        pos,
                        14f
                    )
                )
            }
        }, 1500)

        val uiSettings = aMap.uiSettings
        // 地图放大缩小按钮
        uiSettings.isZoomControlsEnabled = false
        // 显示地图定位按钮
        uiSettings.isMyLocationButtonEnabled = true
        // 地图 LOGO 显示位置
        uiSettings.logoPosition = 2
        // Every touch on the map asks the map's parent not to intercept the gesture, so dragging
        // pans the map instead of scrolling an enclosing container.
        aMap.setOnMapTouchListener {
            // 触摸地图屏蔽上层View触摸
            bindingView.map.parent.requestDisallowInterceptTouchEvent(true)
        }
        aMap.setOnMyLocationChangeListener {
            // 位置回调
        }
    }

    companion object {
        /**
         * The extra keys here must match the ones the lazy fields and renderUI read; longitude and
         * latitude are stored as two separate doubles.
         */
        fun launch(context: Context, title:String,subtitle:String,longitude: Double, latitude: Double) {
            val intent = Intent(context, MapActivity::class.java).apply {
                putExtra("title", title)
                putExtra("subtitle", subtitle)
                putExtra("longitude", longitude)
                putExtra("latitude", latitude)
            }
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化地图
        bindingView.map.onCreate(savedInstanceState)
    }
    /**
     * Takes a View so it can serve as a layout click handler; the index tapped in the dialog picks
     * which deep link is sent.
     */
    fun goMapApp(v: View) {
        val items = arrayOf("百度地图", "高德地图", "腾讯地图")

        AlertDialog.Builder(this)
            .setItems(items) { dialog, which ->
                when (which) {
                    0 -> {
                        // startActivity throws ActivityNotFoundException when nothing handles the
                        // URI, and that is the only failure turned into a toast.
                        try {
                            val intent = Intent()
                            // Implicit intent with no package, so any app registered for the
                            // baidumap scheme may answer; the destination is latitude,longitude
                            // with the title as name, in driving mode.
                            val uri ="baidumap://map/direction?destination=latlng:${lat},${lon}|name:${mapTitle}&coord_type=bd09ll&mode=driving"
                            intent.data = Uri.parse(uri)
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            ToastUtils.show("手机未安装百度地图APP")
                        }
                    }
                    1 -> {
                        try {
                            val intent = Intent()
                            // Pinned to this package, so the intent fails with
                            // ActivityNotFoundException when that package is absent, even if
                            // another app handles androidamap links.
                            intent.setPackage("com.autonavi.minimap")
                            intent.action = "android.intent.action.VIEW"
                            intent.addCategory("android.intent.category.DEFAULT")
                            // sourceApplication is filled from the app_name string resource, and
                            // dlat and dlon carry the destination.
                            val uri ="androidamap://route?sourceApplication=${getString(R.string.app_name)}&dlat=${lat}&dlon=${lon}&dname=${mapTitle}&dev=0&t=0"
                            intent.data = Uri.parse(uri)
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            ToastUtils.show("手机未安装高德地图APP")
                        }
                    }
                    2 -> {
                        try {
                            val intent = Intent()
                            // tocoord is lat,lon, and type=walk asks for a walking route, unlike
                            // the driving mode sent to Baidu.
                            val uri ="qqmap://map/routeplan?type=walk&to=${mapTitle}&tocoord=${lat},${lon}&policy=1&referer=myapp"
                            intent.data = Uri.parse(uri)
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            ToastUtils.show("手机未安装腾讯地图APP")
                        }
                    }
                }
                // Runs for every index, including when launching the app failed.
                dialog?.dismiss()
            }
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        bindingView.map.onDestroy()
    }

    /**
     * 方法必须重写
     */
    override fun onResume() {
        super.onResume()
        // onResume, onPause and onSaveInstanceState each forward to the MapView method of the same
        // name, so the map follows the activity lifecycle.
        bindingView.map.onResume()
    }

    /**
     * 方法必须重写
     */
    override fun onPause() {
        super.onPause()
        bindingView.map.onPause()
    }

    /**
     * 方法必须重写
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map state goes into the same Bundle that onCreate later passes to the MapView's
        // onCreate.
        bindingView.map.onSaveInstanceState(outState)
    }
}
