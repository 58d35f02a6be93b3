// Stand-in for the Qiniu upload SDK (com.qiniu.android.storage): the resumable-upload progress
// store; the stand-in uploads in one request and never records.
package com.qiniu.android.storage;

public interface Recorder {
}
