/*
 * Read-only holder of one version string, filled only by JSON mapping.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.update;

/**
 * version.json 的内容：服务器上最新的版本号。
 */
public class VersionBean {
    private String version;

    public String getVersion() {
        return version;
    }
}
