// Stand-in for Tencent's modular TUIKit chat module (com.tencent.qcloud.tuikit.tuichat): chat
// helpers. getOriginImagePath gives the local file of an image message's original picture.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.File;

public class TUIChatUtils {

    private TUIChatUtils() {
    }

    /**
     * The local path of the original image of an image message (the file it was sent from), when
     * that file still exists; null otherwise (not an image message, received image, file gone).
     */
    public static String getOriginImagePath(TUIMessageBean bean) {
        if (bean == null) {
            return null;
        }
        V2TIMMessage message = bean.getV2TIMMessage();
        if (message == null || message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            return null;
        }
        V2TIMImageElem image = message.getImageElem();
        if (image == null) {
            return null;
        }
        String path = image.getPath();
        if (path == null || path.isEmpty() || !new File(path).isFile()) {
            return null;
        }
        return path;
    }
}
