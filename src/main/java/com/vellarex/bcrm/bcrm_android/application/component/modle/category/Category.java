/*
 * Leaf picker node filled by Gson from the server's tree; toString returns name, so widgets that
 * show items through toString display the label.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.category;

/**
 * Third (last) level of a picker tree.
 */
public class Category {

    private String value;
    private String name;
    private String fullValue;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getFullValue() {
        return fullValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
