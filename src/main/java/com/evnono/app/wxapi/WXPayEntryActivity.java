/*
 * Receives the WeChat SDK's payment result and turns it into in-app local broadcasts. onCreate
 * passes the launching intent to the shared API from PayViewModel, which calls back into onResp.
 * onResp sends one success action, or else a close action plus a failure action, with a toast on
 * cancellation, and then finishes.
 */
package com.evnono.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.evnono.app.utils.ToastUtils;
import com.evnono.app.viewmodel.PayViewModel;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI wxApi = PayViewModel.Companion.getWxApi();
        if (wxApi != null) {
            // Delivers the result to onResp; without an API instance nothing is delivered and
            // the activity closes at once.
            wxApi.handleIntent(getIntent(), this);
        } else {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests are only printed; nothing is broadcast and the activity is not finished here.
        System.out.println("baseReq = " + baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Type 5 is a pay response; errCode 0 means success, -2 means the user cancelled
        if (baseResp.getType() == 5 && baseResp.errCode == 0) {
            // Success sends only this action; no close action goes out in this branch.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.xq.app.wepay"));
        } else if (baseResp.errCode == -2) {
            runOnUiThread(() -> {
                ToastUtils.INSTANCE.show("支付取消", 0, true);
            });
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.evnono.app.CLOSE_PAY"));
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.xq.app.payFiled"));
        } else {
            // Every other case lands here, including a non-pay response whose errCode is 0, or a
            // pay response with an error code other than 0 or -2.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.evnono.app.CLOSE_PAY"));
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.xq.app.payFiled"));
        }
        // All three branches reach this line, so the activity closes after any response.
        finish();
    }
}
