/*
 * Builds a tab strip for a ViewPager2 with one bold 16sp title per string in data and a
 * fixed-width line indicator under the selected tab. Tapping an unselected title scrolls the pager
 * to that page. Tapping the title that is already selected calls the listener registered through
 * setOnReSelectedListener instead. If no listener is set, a re-tap does nothing.
 */
package com.evnono.app.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import androidx.viewpager2.widget.ViewPager2

import com.evnono.app.utils.setSingleClickListener

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class VisitTabNavigatorAdapter(
    private val data:List<String>,
    private val pager:ViewPager2
):CommonNavigatorAdapter() {
    /**
     * This is null until setOnReSelectedListener is called, and re-taps are ignored while it is
     * null.
     */
    private var listener:((Int)->Unit)?=null
    override fun getCount(): Int {
        return data.size
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        // context!! throws if the navigator passes a null context.
        return SimplePagerTitleView(context!!).apply {
            setPadding(0,0,0,5)
            normalColor = Color.parseColor("#A07433")
            selectedColor = Color.parseColor("#C69751")
            text = data[index]
            textSize=16f
            typeface=Typeface.DEFAULT_BOLD
            setSingleClickListener {
                // The pager's current page decides between the two actions; for example, tapping
                // index 1 while page 1 is shown calls listener(1), while tapping it on page 0
                // scrolls to page 1.
                if(pager.currentItem==index){
                    listener?.invoke(index)
                }else{
                    pager.setCurrentItem(index, true)
                }
            }
        }
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_EXACTLY
            setColors(Color.parseColor("#C69751"))
            // MODE_EXACTLY draws the line at this fixed 36dp width by 4dp height, not the title's
            // width.
            lineWidth = UIUtil.dip2px(context, 36.0).toFloat()
            lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
        }
    }

    fun setOnReSelectedListener(listener:(Int)->Unit){
        this.listener=listener
    }

    /**
     * Every title returns the same weight of 1f.
     */
    override fun getTitleWeight(context: Context?, index: Int): Float {
        return 1f
    }
}

/** The home, moment and like tabs use the same tab strip under this name. */
typealias MaskCommonNavigatorAdapter = VisitTabNavigatorAdapter
