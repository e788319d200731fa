/*
 * Request body for editing a channel; Gson serializes the private fields directly, and it has no
 * getters because only serialization reads it.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.channel;

/**
 * 修改渠道时提交的 JSON，带上渠道 id。字段名就是发给服务器的键名。
 */
public class ChannelAdd {
    private long id;
    private String companyName;
    private String contact;
    private String contactPhone;
    private String address;
    /**
     * Ints, so an unset province, level or city goes out as 0 rather than being left out.
     */
    private int province;
    private int level;
    private int city;

    public ChannelAdd(long id, String companyName, String contact, String contactPhone, String address, int province, int level, int city) {
        this.id = id;
        this.companyName = companyName;
        this.contact = contact;
        this.contactPhone = contactPhone;
        this.address = address;
        this.province = province;
        this.level = level;
        this.city = city;
    }
}
