/*
 * Shows a city picker: a hot-city header built from a JSON config row, a sectioned list of all
 * stored cities grouped by the first pinyin letter, a side letter index, a search box and a
 * current-location entry. Tapping a hot city, a list city or the current-location label posts a
 * CityWrapper to LocationViewModel.current and finishes the activity. letterMap is the shared
 * state: renderUI fills it while building the sections, and the side index both reads its keys and
 * scrolls by its values. Location permission is requested behind a tip dialog, and once it is
 * granted the located city fills the current-location label through locationCity.
 */
package com.evnono.app.ui

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.evnono.app.R
import com.evnono.app.databinding.ActivityCityBinding
import com.evnono.app.databinding.LayoutHotCityBinding
import com.evnono.app.entity.City
import com.evnono.app.entity.CitySectionEntity
import com.evnono.app.entity.CityWrapper
import com.evnono.app.helper.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.evnono.app.parent.ParentActivity
import com.evnono.app.store.DB
import com.evnono.app.ui.dialog.TipOpenPermissionsDialog
import com.evnono.app.ui.view.SideIndexBar
import com.evnono.app.utils.SystemUtils
import com.evnono.app.utils.UIUtils
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.LocationViewModel

class CityActivity : ParentActivity<ActivityCityBinding>(R.layout.activity_city, "城市") {

    /**
     * Maps an index letter to a list position. LinkedHashMap keeps insertion order, so the side
     * index receives "热" first when hot cities exist, then the letters in sorted order.
     */
    val letterMap = LinkedHashMap<String, Int>()
    lateinit var mAdapter: CityAdapter
    lateinit var hotCityBinding: LayoutHotCityBinding

    override fun renderUI() {
        bindingView.recyclerView.addItemDecoration(
            PinnedHeaderItemDecoration.Builder(-99).create()
        )
        // Inflated with no parent so it can be attached later as the adapter's header view.
        hotCityBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.layout_hot_city,
            null,
            false
        )
        // A missing config row falls back to an empty string, which the parse below turns into an
        // empty list.
        val hotCity = DB.getInstance().sysConfigDao.load("HOT_CITY")?.value ?: ""
        // Gson returns null for an empty string
        val hotCityData: List<City> =
            Gson().fromJson<List<City>>(hotCity, object : TypeToken<List<City>>() {}.type) ?: emptyList()
        // With no hot cities, both the title and the tag area are hidden and no "热" index key is
        // added.
        if (hotCityData.isEmpty()) {
            hotCityBinding.hotCity.visibility = View.GONE
            hotCityBinding.flexLayout.visibility = View.GONE
        } else {
            // Position 0 is where the header view sits, because it is added as the adapter header.
            letterMap["热"] = 0
            hotCityData.forEach {
                // Entries whose cityCode is "0" get no tag; return@forEach moves on to the next
                // city only.
                if (it.cityCode == "0") return@forEach
                val textView =
                    LayoutInflater.from(this).inflate(R.layout.layout_tag, hotCityBinding.flexLayout, false) as TextView
                textView.text = it.cityName
                textView.textSize = 15f
                textView.setTextColor(Color.parseColor("#BF832C"))
                val hPadding = UIUtils.dp2px(this, 8f)
                val vPadding = UIUtils.dp2px(this, 3f)
                textView.setPadding(hPadding, vPadding, hPadding, vPadding)
                textView.setSingleClickListener { _ ->
                    LocationViewModel.current.postValue(CityWrapper(it, true))
                    finish()
                }
                val params = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.leftMargin = UIUtils.dp2px(this, 10f)
                hotCityBinding.flexLayout.addView(
                    textView,
                    params
                )
            }
        }
        mAdapter = CityAdapter()
        val data = DB.getInstance().cityDao.loadAll()
        Log.i("======", "data: $data")
        // Only the first pinyin character is compared. Because the sort is stable, cities that
        // share an initial keep their loaded order.
        if (data.size > 1) {
            // 数据排序
            data.sortWith { old, new -> old.pinyin[0].compareTo(new.pinyin[0]) }
        }
        // 相同字母分类到一起
        val newData = arrayListOf<CitySectionEntity>()
        // A new initial adds a header entry with a null city, then the city itself, and records
        // newData.size - 1, which is the index of that first city. For example, initials A, A, B
        // give [A-header, A1, A2, B-header, B1], with A→1 and B→4.
        data.forEachIndexed { index, city ->
            Log.i("======", "city: $city")
            // The first city has no predecessor, so it always opens a section.
            if (index != 0 && data[index - 1].pinyin[0] == data[index].pinyin[0]) {
                newData.add(CitySectionEntity(data[index].pinyin[0], city))
            } else {
                newData.add(CitySectionEntity(data[index].pinyin[0], null))
                newData.add(CitySectionEntity(data[index].pinyin[0], city))
                letterMap[data[index].pinyin[0].toString()] = newData.size - 1
            }
        }
        mAdapter.setNewInstance(newData)
        mAdapter.addHeaderView(hotCityBinding.root)
        bindingView.recyclerView.adapter = mAdapter
        bindingView.sideIndex.setIndex(letterMap.keys)
        bindingView.sideIndex.setOnIndexTouchedChangedListener(object :
            SideIndexBar.OnIndexTouchedChangedListener {
            override fun onIndexChanged(index: String, position: Int) {
                (bindingView.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(letterMap[index]!!,0)
                SystemUtils.vibrator(this@CityActivity, 50,50)
            }
        })

        // The interceptor shows the tip dialog instead of asking at once. The real permission
        // request starts only from the dialog's success callback.
        XXPermissions.with(this)
            .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            .interceptor(object : IPermissionInterceptor {
                override fun launchPermissionRequest(
                    activity: Activity,
                    allPermissions: MutableList<String>,
                    callback: OnPermissionCallback?
                ) {
                    TipOpenPermissionsDialog.newInstance("${getString(R.string.app_name)}需要开启位置权限，以便展示距离你最近的TA")
                        .apply {
                            setSuccessCallback {
                                super.launchPermissionRequest(activity, allPermissions, callback)
                            }
                        }
                        .show(supportFragmentManager, "TipOpenPermissionsDialog")
                }
            })
            .request { _, allGranted ->
                if (allGranted) {
                    // Location is initialised only when every requested permission is granted.
                    LocationViewModel.initLocation(this, false)
                }
            }

        LocationViewModel.locationCity.observe(this) {
            // A null location city shows the fallback label "广场".
            hotCityBinding.current.text = it?.cityName ?: "广场"
        }

        hotCityBinding.current.setSingleClickListener {
            // The wrapper is built from locationCity.value, which can still be null while the
            // label shows the fallback text.
            if (hotCityBinding.current.text.isNotEmpty()) {
                LocationViewModel.current.postValue(CityWrapper(LocationViewModel.locationCity.value, true))
                finish()
            }
        }

        bindingView.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Finds the first list entry whose city name starts with the typed text, using a
            // case-sensitive prefix match. Header entries are skipped because their cityModel is
            // null. headerLayoutCount turns the data index into an adapter position, so a match at
            // index 4 with one header view scrolls to 5.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    bindingView.btnEditClear.visibility = View.VISIBLE
                    val key = s.toString()
                    val index = mAdapter.data.indexOfFirst {
                        it.cityModel != null && it.cityModel!!.cityName.startsWith(key)
                    }
                    if (index > -1) {
                        (bindingView.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index + mAdapter.headerLayoutCount,0)
                    }
                } else {
                    // Empty text only hides the clear button and leaves the scroll position
                    // unchanged.
                    bindingView.btnEditClear.visibility = View.GONE
                }
            }

        })
        bindingView.btnEditClear.setSingleClickListener {
            // Clearing the text fires afterTextChanged with empty text, which hides the clear
            // button before the list returns to the top.
            bindingView.etSearch.editableText.clear()
            bindingView.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Header entries are bound by convertHeader with their letter, and city entries by convert
     * with the city name. The adapter registers itself as its own click listener.
     */
    inner class CityAdapter :
        BaseSectionQuickAdapter<CitySectionEntity, BaseViewHolder>(R.layout.item_city_section, R.layout.item_city),
        OnItemClickListener {

        init {
            setOnItemClickListener(this)
        }

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // On a section header, cityModel is null, so !! throws. The catch swallows it, and the
            // tap neither selects a city nor closes the screen.
            try {
                val item = getItem(position).cityModel!!
                LocationViewModel.current.postValue(CityWrapper(item, true))
                finish()
            } catch (e: Exception) {
                // 点击索引
            }
        }

        override fun convert(holder: BaseViewHolder, item: CitySectionEntity) {
            val itemT = item.cityModel!!
            holder.setText(R.id.name, itemT.cityName)
        }

        override fun convertHeader(helper: BaseViewHolder, item: CitySectionEntity) {
            helper.setText(R.id.letter, item.letter.toString())
        }
    }
}
