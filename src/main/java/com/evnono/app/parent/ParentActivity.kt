/*
 * Base activity for data-bound screens: onCreate forces night mode, shows the shared shell layout,
 * inflates the subclass layout into its content frame, sets up or removes the toolbar, then calls
 * renderUI and registers with RxBus. Subclasses pass layoutId and title through the constructor;
 * with a layoutId of 0 nothing is inflated and bindingView stays uninitialised, so reading it
 * throws. onDestroy undoes the RxBus registration, and replace puts fragments into the same
 * content frame.
 */
package com.evnono.app.parent

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.hwangjr.rxbus.RxBus
import com.evnono.app.R
import java.lang.reflect.ParameterizedType

abstract class ParentActivity<T : ViewDataBinding>(var layoutId: Int = 0, var title: String? = null) : AppCompatActivity() {

    lateinit var bindingView: T
    lateinit var toolbar: Toolbar
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so every screen built on this class uses the dark theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)

        if (layoutId != 0) {
            val contentView = findViewById<FrameLayout>(R.id.content)
            // attachToRoot is true, so the inflated layout becomes a child of the content frame
            // rather than replacing it.
            bindingView = DataBindingUtil.inflate(LayoutInflater.from(this), layoutId, contentView, true)
        }

        // Runs after setContentView because it looks up tool_bar inside activity_empty.
        setCustomTitle(title)

        // renderUI runs before RxBus registration. If renderUI throws, the exception is only
        // printed and the activity is still registered.
        try {
            renderUI()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (!RxBus.get().hasRegistered(this)) {
                RxBus.get().register(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (RxBus.get().hasRegistered(this)) {
            RxBus.get().unregister(this)
        }
    }

    protected fun setCustomTitle(title: String?) {
        // Assigned even when title is null, so the lateinit toolbar is always initialised, though
        // then detached from the layout.
        toolbar = findViewById(R.id.tool_bar)
        if (title != null) {
            setSupportActionBar(toolbar)

            supportActionBar?.setDisplayShowTitleEnabled(false)
            toolbar.findViewById<TextView>(R.id.customTitle).text = title
            toolbar.setNavigationOnClickListener { onBackPressed() }
            val actionButton = toolbar.findViewById<Button>(R.id.btn_action)

            createActionButton(actionButton)

        } else {
            (toolbar.parent as ViewGroup).removeView(toolbar)
        }
    }

    /**
     * Called only when a title is set; the default hides the button, and subclasses override it to
     * show and wire it up.
     */
    open fun createActionButton(action:Button){
        action.visibility = View.GONE
    }

    abstract fun renderUI()


    /**
     * Lets content draw under a transparent status bar; pair it with setStatusBarInsets on the top
     * view so that view is not covered.
     */
    fun setTranslucentStatus(activity: Activity) {
        val decorView = activity.window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    fun setStatusBarInsets(v: View) {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Top padding equals the system status bar height, pushing the view's content just below
        // the bar.
        v.setPadding(0, resources.getDimensionPixelSize(resourceId), 0, 0)
    }

    fun replace(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.content, fragment)
                .commitAllowingStateLoss()
    }

    private val typeClass: Class<T>
        get() {
            val type = javaClass.genericSuperclass as ParameterizedType
            return type.actualTypeArguments[0] as Class<T>
        }
}
