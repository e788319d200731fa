/*
 * Holds the user's enabled extension apps as Gson reads them, whether from the server or from the
 * saved preference JSON. Only the nested OpenApplicationBean is Serializable, because single
 * entries are what get passed on; the outer list holder is not.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.extend;

import java.io.Serializable;
import java.util.List;

/**
 * 用户已开通的扩展应用。登录后整个对象以 JSON 存在偏好 "extendapp" 里，"我的"页面从那里读回。
 */
public class ExtendApplicationBean {
    private List<OpenApplicationBean> openApplication;

    public List<OpenApplicationBean> getOpenApplication() {
        return openApplication;
    }

    /**
     * 一个扩展应用：id、名字、图标地址和网页地址。Serializable 是因为打开应用时整个对象交给网页应用页面。
     */
    public static class OpenApplicationBean implements Serializable {
        private long id;
        private String applicationName;
        private String applicationPicture;
        /**
         * Combined with the ExtendCodeBean code when the app is opened.
         */
        private String applicationUrl;

        public long getId() {
            return id;
        }

        public String getApplicationName() {
            return applicationName;
        }

        public String getApplicationPicture() {
            return applicationPicture;
        }

        /**
         * 应用的网页地址，打开时带上 code 参数
         */
        public String getApplicationUrl() {
            return applicationUrl;
        }
    }
}
