/*
 * Holds one option of a pick list. There are no setters, so both fields are fixed once the
 * constructor has set them.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist;

import java.io.Serializable;

/**
 * 选择页里的一项：id 加显示名。id 可以为 null（如"运营商商户"）。Serializable 是因为选中项放进
 * Intent（extra "ARG_SEARCH"）返回。
 */
public class SimpleBean implements Serializable {
    private Integer id;
    private String name;

    public SimpleBean(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
