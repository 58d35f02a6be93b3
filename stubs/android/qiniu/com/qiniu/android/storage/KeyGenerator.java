// Stand-in for the Qiniu upload SDK (com.qiniu.android.storage): names the record of a resumable
// upload; unused, as the stand-in uploads in one request.
package com.qiniu.android.storage;

import java.io.File;

public interface KeyGenerator {
    String gen(String key, File file);
}
