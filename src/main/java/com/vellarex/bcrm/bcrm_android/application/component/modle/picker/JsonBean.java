/*
 * Province and city data read from JSON: each JsonBean is a province with its value, name and
 * CityBean children, and getCityList is null when that key is missing.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.picker;

import java.util.List;

/**
 * 省市数据里的一个省：value、名字和下属城市。
 */
public class JsonBean {
    private int value;
    private String name;
    private List<CityBean> cityList;

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * 一个城市：value 和名字。
     */
    public static class CityBean {
        private int value;
        private String name;

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }
}
