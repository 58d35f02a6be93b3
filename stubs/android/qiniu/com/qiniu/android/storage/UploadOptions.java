// Stand-in for the Qiniu upload SDK (com.qiniu.android.storage): per-upload options (extra form
// fields), sent along with the file.
package com.qiniu.android.storage;

import java.util.HashMap;
import java.util.Map;

public final class UploadOptions {
    public final Map<String, String> params;

    public UploadOptions(Map<String, String> params) {
        this.params = params != null ? params : new HashMap<>();
    }
}
