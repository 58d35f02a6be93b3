/*
 * Shows a VIP promotion dialog with a banner of feature slides, putting the feature chosen by the
 * caller first. It also loads the VIP products and the allowed payment methods from the server,
 * and places an order once the agreement box is checked. All views, the request and the click
 * handlers are set up in onCreateDialog. onStart and onStop only start and stop the banner pager.
 */
package com.evnono.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend
import com.evnono.app.databinding.DialogVipRecommendBinding
import com.evnono.app.databinding.ItemRechargeBannerBinding
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.RechargeVipActivity
import com.evnono.app.ui.decoration.MarginDecoration
import com.evnono.app.utils.StringUtils
import com.evnono.app.utils.ToastUtils
import com.evnono.app.utils.UIUtils
import com.evnono.app.utils.setSingleClickListener
import com.evnono.app.viewmodel.PayViewModel

class VipRecommendDialog : DialogFragment() {
    companion object {
        /**
         * The position is stored in the arguments and read lazily. It is used as an index into
         * list, so it should be one of the POSITION_ constants (0 to 8); any other value makes
         * removeAt throw.
         */
        fun newInstance(position: Int): VipRecommendDialog {
            return VipRecommendDialog().apply {
                arguments = Bundle().also {
                    it.putInt("position", position)
                }
            }
        }

        //            解锁微信 0
        const val POSITION_UNLOCK = 0

        //            随时畅聊
        const val POSITION_CHAT = 1

        //            新人推荐
        const val POSITION_NEWER_LIST = 2

        //            身份特权
        const val POSITION_VIP = 3

        //            阅后即焚
        const val POSITION_FIRE = 4

        //            查看资料
        const val POSITION_VIEW_USER = 5

        //            隐身模式
        const val POSITION_INVISIBLE = 6

        //            谁看过我
        const val POSITION_VISIT_ME = 7

        //            屏蔽通讯录
        const val POSITION_BLOCK_CONTACT = 8
    }

    private lateinit var binding: DialogVipRecommendBinding
    private val payViewModel by lazy { ViewModelProvider(this)[PayViewModel::class.java] }

    /**
     * The order of the entries matches the POSITION_ constants. For example, POSITION_FIRE = 4
     * selects "阅后即焚". The list is a mutable instance field because it is reordered and filtered in
     * place.
     */
    private val list = mutableListOf(
        BannerEntity("解锁微信", "VIP用户可解锁，成为真正的朋友", R.mipmap.lun1),
        BannerEntity("随时畅聊", "VIP用户无障碍沟通", R.mipmap.lun2),
        BannerEntity("新人推荐", "随时查看每天同城新入女神", R.mipmap.lun3),
        BannerEntity("尊享身份", "VIP专属标识，异性更青睐跟您沟通", R.mipmap.lun4),
        BannerEntity("阅后即焚", "查看私密照片时间更长", R.mipmap.lun5),
        BannerEntity("查看资料", "VIP可查看更多女生资料", R.mipmap.lun6),
        BannerEntity("隐身模式", "不方便的时候，避免被打扰", R.mipmap.lun7),
        BannerEntity("谁看过我", "谁在偷偷看我？获取VIP马上知道～", R.mipmap.lun8),
        BannerEntity("屏蔽通讯录", "打开屏蔽通讯录，保护隐私安全", R.mipmap.lun9),
    )

    data class BannerEntity(
        val title: String,
        val subTitle: String,
        val imageRes: Int
    )

    private val rechargeAdapter = RechargeVipActivity.RechargeListAdapter(1)

    /**
     * requireArguments throws if the fragment was created without arguments. getInt returns 0 if
     * the key is missing, which puts the first slide first.
     */
    private val position by lazy { requireArguments().getInt("position") }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The layout is inflated with no parent because it becomes the dialog's content view
        // directly instead of being returned from onCreateView.
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_vip_recommend, null, false)
        dialog.setContentView(binding.root)
        // The subscription is disposed on ON_DESTROY, so a response that arrives after the
        // fragment is destroyed never touches the binding.
        ApiExtend.doInBackground(Api.instance.orderProducts())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                if (it.isOk) {
                    rechargeAdapter.defaultPosition = it.data.default
                    rechargeAdapter.setNewInstance(it.data.products.toMutableList())
                    // A pay_list code of 0 reveals the Alipay option and 1 reveals WeChat. The
                    // type field then decides the preselection: 1 checks WeChat, and anything else
                    // checks Alipay.
                    if (it.data.pay_list.contains(0)) {
                        binding.rbAlipay.visibility = View.VISIBLE
                    }
                    if (it.data.pay_list.contains(1)) {
                        binding.rbWepay.visibility = View.VISIBLE
                    }
                    if (it.data.type == 1) {
                        binding.rbWepay.isChecked = true
                    } else {
                        binding.rbAlipay.isChecked = true
                    }
                } else {
                    ToastUtils.show("获取充值信息失败")
                }
            }
        //将当前位置的条目移到首位
        list.removeAt(position).also {
            // For example, position 3 gives the order 3,0,1,2,4,5,6,7,8.
            list.add(0, it)
        }
        // Filtering runs after the reorder, so if the chosen slide is hidden the banner starts at
        // the next one. Items are matched by title text, so renaming a title silently disables
        // hiding. Iterator.remove is used to avoid a ConcurrentModificationException.
        list.iterator().let {
            while (it.hasNext()) {
                val item = it.next()
//                隐藏阅后即焚
                if (SharedPrefs.instance.hiddenFirePic && item.title == "阅后即焚") it.remove()
//                隐藏微信
                if (SharedPrefs.instance.hiddenWx && item.title == "解锁微信") it.remove()
            }
        }
        binding.viewPager.adapter = ImageAdapter(list)
        binding.viewPager.isEnabled = false
        // The indicator is attached after the adapter is set so that it sees the final page count.
        binding.pageIndicatorView.setViewPager(binding.viewPager)
        binding.rechargeList.adapter = rechargeAdapter
        binding.rechargeList.addItemDecoration(
            MarginDecoration(
                right = UIUtils.dp2px(requireContext(), 8f)
            )
        )

        binding.btnClose.setSingleClickListener {
            dismissAllowingStateLoss()
        }
        binding.checkbox.movementMethod = LinkMovementMethod.getInstance()
        // Links in the parsed text only respond to taps because LinkMovementMethod was installed
        // on the line before.
        binding.checkbox.text = StringUtils.parseUrlSpan(binding.checkbox.text)
        binding.onNext.setSingleClickListener {
            if (!binding.checkbox.isChecked) {
                ToastUtils.show("请先同意协议后操作")
                return@setSingleClickListener
            }
            // payType "4" means Alipay. "1" is sent whenever Alipay is unchecked, including when
            // neither option is visible.
            val payType = if (binding.rbAlipay.isChecked) "4" else "1"
            // If no product is selected, the tap does nothing and the dialog stays open. The order
            // is created against the activity, so payment can continue after this dialog is
            // dismissed.
            if (rechargeAdapter.selectedProduct != null) {
                payViewModel.orderCreate(requireActivity(), rechargeAdapter.selectedProduct!!.id.toString(), "0", payType)
                    .subscribe {
                    }
                dismissAllowingStateLoss()
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The window background is made transparent so that only the layout's own background
        // shows.
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        binding.viewPager.start()
    }

    override fun onStop() {
        super.onStop()
        // Stopping the pager here keeps the banner from running while the dialog is not visible.
        binding.viewPager.stop()
    }

    /**
     * A new page view is inflated for each position and nothing is recycled. The view itself is
     * the key object that isViewFromObject compares.
     */
    class ImageAdapter(var data: List<BannerEntity>) : PagerAdapter() {
        override fun getCount(): Int = data.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = DataBindingUtil.bind<ViewDataBinding>(
                View.inflate(
                    container.context, R.layout.item_recharge_banner, null
                )
            )!!
            // The cast relies on item_recharge_banner being a data-binding layout that generates
            // ItemRechargeBannerBinding.
            val borderBinding = binding as ItemRechargeBannerBinding
            val item = data[position]
            borderBinding.image.setImageResource(item.imageRes)
            // The title and subtitle reach the layout through the bound entity, while the image is
            // set directly.
            borderBinding.entity = item
            container.addView(borderBinding.root)
            return borderBinding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }
}
