// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): an image message. The path is the file the
// sender made it from; sending uploads it, and the original, thumbnail and large images all point
// at the uploaded URL (or, before the upload, at that path).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0, V2TIM_IMAGE_TYPE_THUMB = 1, V2TIM_IMAGE_TYPE_LARGE = 2;

    V2TIMImageElem(V2TIMMessage m) {
        super(m);
    }

    public String getPath() {
        return m.s("path");
    }

    /** Origin, thumbnail and large image, in that order. */
    public List<V2TIMImage> getImageList() {
        List<V2TIMImage> list = new ArrayList<>();
        for (int type = V2TIM_IMAGE_TYPE_ORIGIN; type <= V2TIM_IMAGE_TYPE_LARGE; type++) list.add(new V2TIMImage(type));
        return list;
    }

    public class V2TIMImage {
        private final int type;

        V2TIMImage(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return m.s("url").isEmpty() ? getPath() : m.s("url");
        }
    }
}
