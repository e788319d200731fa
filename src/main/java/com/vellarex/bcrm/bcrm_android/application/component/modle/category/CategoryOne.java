/*
 * Root node of the picker tree, filled by Gson; getPickerViewText gives the first wheel's label,
 * and children feed the next wheel.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.category;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * First level of a picker tree (category, province, ...); the picker wheel shows its name.
 */
public class CategoryOne implements IPickerViewData {

    private String value;
    private String name;
    private String code;
    /**
     * Null when the server omits it, since Gson does not default absent lists, so check before
     * indexing.
     */
    private List<CategoryTow> children;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<CategoryTow> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
