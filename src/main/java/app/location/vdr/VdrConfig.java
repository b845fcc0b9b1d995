/*
 * State VdrFileChecker reads; versionNumSp is the stored version compared with the server's.
 */
package app.location.vdr;

import com.huawei.location.vdr.VdrManager;

import app.location.data.VdrData;

public final class VdrConfig {
    public VdrManager vdrManager;
    public VdrData vdrFileInfo;
    public String versionNumSp;
}
