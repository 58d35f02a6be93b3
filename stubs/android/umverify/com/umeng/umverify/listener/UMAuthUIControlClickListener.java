// Stand-in for the Umeng one-click login SDK (com.umeng.umverify): receives clicks on the
// controls of the SDK's authorisation page (a result code, the page's context, a JSON detail).
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
