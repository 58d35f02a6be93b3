// Stand-in for the Umeng one-click login SDK (com.umeng.umverify): receives onActivityResult of
// the SDK's authorisation page.
package com.umeng.umverify.listener;

import android.content.Intent;

public interface UMActivityResultListener {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
