/*
 * Middle picker node filled by Gson, linking a root entry to its leaf Category items; toString
 * returns name for widgets that display items through their text.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.category;

import java.util.List;

/**
 * Second level of a picker tree. fullValue holds the values from the root down, joined by ",";
 * areaCode and postCode are sent only by the region lists.
 */
public class CategoryTow {

    private String value;
    private String name;
    /**
     * For example, a root with value "a" and this node with value "b" give "a,b".
     */
    private String fullValue;
    private String areaCode;
    private String postCode;
    /**
     * Null rather than empty when the server sends no third level.
     */
    private List<Category> children;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getFullValue() {
        return fullValue;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getPostCode() {
        return postCode;
    }

    public List<Category> getChildren() {
        return children;
    }

    @Override
    public String toString() {
        return name;
    }
}
