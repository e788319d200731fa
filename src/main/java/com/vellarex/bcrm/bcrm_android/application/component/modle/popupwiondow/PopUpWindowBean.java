/*
 * Immutable summary built once the transfer popup's choices are made; the constructor is the only
 * writer and the getters feed the display.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.popupwiondow;

/**
 * 转移弹窗选完后显示的汇总：所选的类别（headName）、对象（name）、接收人（personName）
 * 以及接收人的身份文字（label）。headName 可能为 null。
 */
public class PopUpWindowBean {
    private String headName;
    private String name;
    private String personName;
    private String label;

    /**
     * Argument order is headName, name, personName, label; all four are Strings, so swapping two
     * still compiles and only shows up as wrong text on screen.
     */
    public PopUpWindowBean(String headName, String name, String personName, String label) {
        this.headName = headName;
        this.name = name;
        this.personName = personName;
        this.label = label;
    }

    public String getHeadName() {
        return headName;
    }

    public String getName() {
        return name;
    }

    public String getPersonName() {
        return personName;
    }

    public String getLabel() {
        return label;
    }
}
