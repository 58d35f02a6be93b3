/*
 * Runs a phone login screen that offers either a one-tap token login through UMVerifyHelper or a
 * manual form with a phone number and an SMS code. renderUI wires the form. When the umVerify
 * extra is true or absent, it also calls sdkInit and builds the auth page config, and the form
 * stays hidden until the token listener falls back to it. The send-code button goes through a
 * captcha activity before asking Api to send the code, and startCount then locks the button for a
 * countdown. Both login paths hand off to LoginViewModel.login and then close the auth page and
 * release its config.
 */
package com.evnono.app.ui

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.umeng.analytics.MobclickAgent
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.config.AuthPageConfig
import com.evnono.app.config.BaseUIConfig
import com.evnono.app.constants.Action
import com.evnono.app.databinding.ActivityLoginUVerifyBinding
import com.evnono.app.helper.RxActivity
import com.evnono.app.parent.ParentActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.utils.StringUtils
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.LoginViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import timber.log.Timber

/**
 * 登陆页
 */
class UVerifyLoginActivity : ParentActivity<ActivityLoginUVerifyBinding>(R.layout.activity_login_u_verify) {


    /**
     * Created lazily on first use through ViewModelProvider scoped to this activity, so the login
     * and checkProtocol calls all reach the same instance.
     */
    val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /**
     * Holds the current resend countdown subscription so that a new send request can dispose of
     * the previous one.
     */
    private var disposable: Disposable? = null

    /**
     * Defaults to true when the launching intent carries no umVerify extra, so the one-tap flow is
     * the default.
     */
    private val umVerify by lazy {
        intent.getBooleanExtra("umVerify", true)
    }

    /**
     * Stays null unless sdkInit has run, which happens only in the one-tap mode, hence the safe
     * calls wherever it is used.
     */
    var umVerifyHelper: UMVerifyHelper? = null
    lateinit var mTokenListener: UMTokenResultListener
    /**
     * Assigned only in the one-tap mode, so code that can also run in form mode must check
     * isInitialized before touching it.
     */
    lateinit var mUIConfig: AuthPageConfig

    override fun renderUI() {
        setTranslucentStatus(this)
        // INVISIBLE rather than GONE keeps the form's space in the layout, and the token listener
        // later makes it VISIBLE when falling back to code login. No back button is shown in this
        // mode.
        if (umVerify) {
            bindingView.inputLayout.visibility = View.INVISIBLE
        } else {
            bindingView.ibBack.visibility = View.VISIBLE
            bindingView.ibBack.setSingleClickListener {
                finish()
            }
        }

        // LinkMovementMethod lets the URL spans produced by parseUrlSpan react to taps inside the
        // checkbox label.
        bindingView.checkbox.movementMethod = LinkMovementMethod.getInstance()
        val text = StringUtils.parseUrlSpan(bindingView.checkbox.text)
        bindingView.checkbox.text = text

        // Every change of the checkbox is written straight to SharedPrefs, including the
        // programmatic check in the login flow.
        bindingView.checkbox.setOnCheckedChangeListener { compoundButton, b ->
            SharedPrefs.getInstance().allowProtocol = b
        }

        bindingView.btnLogin.setSingleClickListener {
            MobclickAgent.onEvent(this, "btn_login_click")
            if (bindingView.phoneNum.text.isEmpty()) {
                ToastUtils.show("请输入手机号")
                return@setSingleClickListener
            }
            // The code must be exactly 4 characters, so a 6-digit entry, for example, is rejected
            // here before any agreement prompt.
            if (bindingView.etCode.text.length != 4) {
                ToastUtils.show("请输入正确的验证码")
                return@setSingleClickListener
            }

            // When the box is already checked, true passes through unchanged. Otherwise
            // checkProtocol's emitted answer decides, and the filter drops any false, so login
            // proceeds only after agreement. The subscription is disposed at ON_DESTROY.
            Observable.just(bindingView.checkbox.isChecked)
                .flatMap {
                    if (!it) {
                        viewModel.checkProtocol(this@UVerifyLoginActivity)
                    } else {
                        Observable.just(it)
                    }
                }.filter {
                    it
                }
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@UVerifyLoginActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    // Checking the box here records the agreement from the checkProtocol prompt
                    // through the change listener.
                    bindingView.checkbox.isChecked = true
                    viewModel.login(
                        this@UVerifyLoginActivity,
                        bindingView.phoneNum.text.toString(),
                        bindingView.etCode.text.toString()
                    )

                    umVerifyHelper?.quitLoginPage()
                    // The form is also usable without the one-tap mode, where mUIConfig was never
                    // assigned and reading it would throw.
                    if (this@UVerifyLoginActivity::mUIConfig.isInitialized) {
                        mUIConfig.release()
                    }
                }
        }

        bindingView.btnGetCode.setSingleClickListener {
            disposable?.dispose()
            sendCode()
        }

        // sdkInit must run before BaseUIConfig.init because it is what creates umVerifyHelper;
        // calling init earlier would pass null.
        if (umVerify) {
            sdkInit()
            umVerifyHelper?.keepAuthPageLandscapeFullScreen(true)
            mUIConfig = BaseUIConfig.init(this, umVerifyHelper)
        }
    }

    private fun sdkInit() {
        //授权页回调，可通过此回调了解用户点击交互行为
        mTokenListener = object : UMTokenResultListener {
            // Each result code is compared separately, and codes without a branch below are only
            // logged. A parsing exception is caught and printed rather than propagated.
            override fun onTokenSuccess(s: String) {
                Timber.i("onTokenSuccess：$s")
                umVerifyHelper?.hideLoginLoading()
                try {
                    val tokenRet = UMTokenRet.fromJson(s)
                    //配置授权页并获取登录token
                    if ("600024" == tokenRet.code) {
                        // The page is configured before getLoginToken is called, so the token
                        // request uses the settings from mUIConfig.
                        mUIConfig.configAuthPage()
                        umVerifyHelper?.getLoginToken(this@UVerifyLoginActivity, 5000)
                    }
                    if ("600001" == tokenRet.code) {
                    }
                    //退出授权页，改用验证码登录
                    if ("600002" == tokenRet.code) {
                        umVerifyHelper?.quitLoginPage()
                        mUIConfig.release()
                        bindingView.inputLayout.visibility = View.VISIBLE
                    }
                    //使用token登录
                    if ("600000" == tokenRet.code) {
                        // Uses the token overload of login instead of the phone-and-code one.
                        viewModel.login(this@UVerifyLoginActivity, tokenRet.token)

                        umVerifyHelper?.quitLoginPage()
                        mUIConfig.release()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Code 700000 closes the whole activity and code 700001 is ignored. Any other failure
            // closes the auth page and reveals the manual form.
            override fun onTokenFailed(s: String) {
                Timber.e("获取token失败：$s")
                val tokenRet = UMTokenRet.fromJson(s)
                if ("700000" == tokenRet.code) {
                    finish()
                } else if ("700001" != tokenRet.code) {
                    umVerifyHelper?.quitLoginPage()
                    mUIConfig.release()
                    bindingView.inputLayout.visibility = View.VISIBLE
                }
            }
        }
        //初始化一键登录并设置秘钥
        umVerifyHelper = UMVerifyHelper.getInstance(this, mTokenListener)
        umVerifyHelper?.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO")
        //判断当前网络环境是否⽀持统⼀登录，调⽤之前先调⽤环境检查接⼝
        umVerifyHelper?.checkEnvAvailable(2)

        umVerifyHelper?.setActivityResultListener { i, i1, intent ->
            System.out.println("i = [" + i + "], i2 = [" + i1 + "], intent = [" + intent + "]")
        }

        umVerifyHelper?.setUIClickListener { s, context, jsonObject ->
            System.out.println("s = [" + s + "], context = [" + context + "], jsonObject = [" + jsonObject + "]")
            if ("700002" == s) {
                var obtain: JSONObject
                try {
                    obtain = JSONObject(jsonObject)
                } catch (e: Exception) {
                    obtain = JSONObject()
                }
            }
        }
    }

    private fun sendCode() {
        val phone = bindingView.phoneNum.text.toString()
        // Only an input of exactly 11 characters passes, so a 10-digit entry shows the toast and
        // no captcha is opened.
        if (phone.isEmpty() || phone.length != 11) {
            ToastUtils.show("请输入正确的手机号")
            return
        }

        // The captcha activity runs first. On an OK result its randstr and ticket extras are
        // forwarded to sendCode, on CLOSE_CAPTCHA the code is requested without them, and any
        // other result sends nothing.
        RxActivity.with(this)
            .startActivity(CaptchaActivity::class.java)
            .showProgress(this)
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                if (it.isOk) {
                    val randStr = it.data.getStringExtra("randstr")
                    val ticket = it.data.getStringExtra("ticket")
                    // Both values must be present; if either is null or empty, a toast is shown
                    // instead of calling the API.
                    if (randStr.isNullOrEmpty() || ticket.isNullOrEmpty()) {
                        ToastUtils.show("认证校验失败，请稍后再试")
                    } else {
                        Api.getInstance()
                            .sendCode(phone, "86", randStr, ticket)
                            .doInBackground()
                            .showProgress(this)
                            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                            .subscribe {
                                // The countdown starts only when the API reports success, so a
                                // failed send leaves the button enabled.
                                if (it.isOk) {
                                    startCount()
                                    ToastUtils.show("已发送验证码")
                                }
                            }
                    }
                } else if (it.resultCode == Action.CLOSE_CAPTCHA) {
                    Api.getInstance()
                        .sendCode(phone, "86")
                        .doInBackground()
                        .showProgress(this)
                        .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                        .subscribe {
                            if (it.isOk) {
                                startCount()
                                ToastUtils.show("已发送验证码")
                            }
                        }
                }
            }
    }

    private fun startCount() {
        bindingView.btnGetCode.isEnabled = false
        // intervalRange(1, 30, 0, 1, SECONDS) emits 1 through 30, the first immediately and then
        // one per second. The label therefore reads 29S, 28S and so on down to 1S. At the 30th
        // emission the button re-enables, about 29 seconds after the first.
        disposable = Observable.intervalRange(1, 30, 0, 1, TimeUnit.SECONDS)
            .doInBackground()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                bindingView.btnGetCode.text = "重新发送（${30-it}S）"
                // The 0S text set just above is overwritten here at once, so it is never visible.
                if (it == 30L){
                    bindingView.btnGetCode.text = "重新发送"
                    bindingView.btnGetCode.isEnabled = true
                }
            }
    }

}
