/*
 * Carries one store's record as mutable fields with plain getters and setters, and checks it for
 * completeness through hasContent. hasContent reads the fields of the bean passed to it rather
 * than those of this, so a caller may pass this or any other instance. Its rule requires eleven
 * text fields to be non-empty, plus a campus name that becomes required only when the campus flag
 * is set. The remaining fields are never checked: id, merchantId, storeArea,
 * operatingOrganization, careerTypeName, storeAddressName, baiduGpsAddress, tenxunGpsAddress, the
 * machine and QR photos, and both timestamps.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.wingpay.wingstore;

import android.text.TextUtils;

/**
 * 翼支付门店实体类
 */
public class WingStoreListBean {

    private Integer id;
    /**
     * Primitive int, so it reads 0 until set, and getMerchantId boxes it, so that getter never
     * returns null, unlike getId.
     */
    private int merchantId;
    private String storeName;
    private String storeSimpleName;
    private String provinceStoreName;
    private String attributionGrid;
    private String careerType;
    private String careerTypeName;
    private Integer storeArea;
    private String operatingOrganization;
    /**
     * Campus flag for hasContent: null or 0 leaves campusName optional, and any other value makes
     * a non-empty campusName required.
     */
    private Integer yesNoCampus;
    private String campusName;
    private String storeAddress;
    private String storeAddressName;
    private String townshipVillage;
    private String businessLicenseAddress;
    /**
     * Neither baiduGpsAddress nor tenxunGpsAddress is checked by hasContent; only gpsAddress is.
     */
    private String baiduGpsAddress;
    private String tenxunGpsAddress;
    /**
     * Photos are held as strings; hasContent requires doorPhoto and interiorPhoto but not
     * machinePlacementPhoto or qrcodePhoto.
     */
    private String doorPhoto;
    private String interiorPhoto;
    private String machinePlacementPhoto;
    private String qrcodePhoto;
    /**
     * Both timestamps stay as raw strings; nothing in this class parses or compares them.
     */
    private String createTime;
    private String updateTime;
    private String gpsAddress;

    /**
     * null while the store has no id yet.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    /**
     * Takes a primitive int, so passing a null Integer unboxes it and throws NullPointerException
     * before the field is touched.
     */
    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreSimpleName() {
        return storeSimpleName;
    }

    public void setStoreSimpleName(String storeSimpleName) {
        this.storeSimpleName = storeSimpleName;
    }

    public String getProvinceStoreName() {
        return provinceStoreName;
    }

    public void setProvinceStoreName(String provinceStoreName) {
        this.provinceStoreName = provinceStoreName;
    }

    public String getAttributionGrid() {
        return attributionGrid;
    }

    public void setAttributionGrid(String attributionGrid) {
        this.attributionGrid = attributionGrid;
    }

    public Integer getStoreArea() {
        return storeArea;
    }

    public void setStoreArea(Integer storeArea) {
        this.storeArea = storeArea;
    }

    public String getCareerType() {
        return careerType;
    }

    public void setCareerType(String careerType) {
        this.careerType = careerType;
    }

    public String getOperatingOrganization() {
        return operatingOrganization;
    }

    public void setOperatingOrganization(String operatingOrganization) {
        this.operatingOrganization = operatingOrganization;
    }

    public Integer getYesNoCampus() {
        return yesNoCampus;
    }

    public void setYesNoCampus(Integer yesNoCampus) {
        this.yesNoCampus = yesNoCampus;
    }

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getTownshipVillage() {
        return townshipVillage;
    }

    public void setTownshipVillage(String townshipVillage) {
        this.townshipVillage = townshipVillage;
    }

    public String getBusinessLicenseAddress() {
        return businessLicenseAddress;
    }

    public void setBusinessLicenseAddress(String businessLicenseAddress) {
        this.businessLicenseAddress = businessLicenseAddress;
    }

    public String getBaiduGpsAddress() {
        return baiduGpsAddress;
    }

    public void setBaiduGpsAddress(String baiduGpsAddress) {
        this.baiduGpsAddress = baiduGpsAddress;
    }

    public String getTenxunGpsAddress() {
        return tenxunGpsAddress;
    }

    public void setTenxunGpsAddress(String tenxunGpsAddress) {
        this.tenxunGpsAddress = tenxunGpsAddress;
    }

    public String getDoorPhoto() {
        return doorPhoto;
    }

    public void setDoorPhoto(String doorPhoto) {
        this.doorPhoto = doorPhoto;
    }

    public String getInteriorPhoto() {
        return interiorPhoto;
    }

    public void setInteriorPhoto(String interiorPhoto) {
        this.interiorPhoto = interiorPhoto;
    }

    public String getMachinePlacementPhoto() {
        return machinePlacementPhoto;
    }

    public void setMachinePlacementPhoto(String machinePlacementPhoto) {
        this.machinePlacementPhoto = machinePlacementPhoto;
    }

    public String getQrcodePhoto() {
        return qrcodePhoto;
    }

    public void setQrcodePhoto(String qrcodePhoto) {
        this.qrcodePhoto = qrcodePhoto;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getGpsAddress() {
        return gpsAddress;
    }

    public void setGpsAddress(String gpsAddress) {
        this.gpsAddress = gpsAddress;
    }

    /**
     * Returns true only when every required field of the argument is non-empty. The argument must
     * not be null, because its fields are read directly and a null reference throws
     * NullPointerException.
     */
    public boolean hasContent(WingStoreListBean wingStoreListBean) {
        // Starts true so the campus rule passes unless the flag is set and the name is empty.
        boolean hasCampusName = true;

        // The null check has to come first, because comparing a null Integer with 0 unboxes it and
        // throws NullPointerException.
        if (wingStoreListBean.yesNoCampus != null){
            if (wingStoreListBean.yesNoCampus != 0){
                // TextUtils.isEmpty treats both null and "" as empty, but a blank string such as "
                // " counts as filled.
                if (TextUtils.isEmpty(wingStoreListBean.campusName))
                    hasCampusName =  false;
            }
        }

        // Example: with every text field filled, yesNoCampus = 1 and campusName = "" make
        // hasCampusName false, so the result is false. The same bean with yesNoCampus = 0 or null
        // returns true whatever campusName holds.
        return !(TextUtils.isEmpty(wingStoreListBean.storeName)
                || TextUtils.isEmpty(wingStoreListBean.storeSimpleName)
                || TextUtils.isEmpty(wingStoreListBean.provinceStoreName)
                || TextUtils.isEmpty(wingStoreListBean.attributionGrid)
                || TextUtils.isEmpty(wingStoreListBean.careerType)
                || TextUtils.isEmpty(wingStoreListBean.storeAddress)
                || TextUtils.isEmpty(wingStoreListBean.townshipVillage)
                || TextUtils.isEmpty(wingStoreListBean.businessLicenseAddress)
                || TextUtils.isEmpty(wingStoreListBean.doorPhoto)
                || TextUtils.isEmpty(wingStoreListBean.interiorPhoto)
                || TextUtils.isEmpty(wingStoreListBean.gpsAddress)
                || !hasCampusName);
    }

    /**
     * careerTypeName and storeAddressName sit outside the hasContent rule, which looks only at
     * careerType and storeAddress.
     */
    public String getCareerTypeName() {
        return careerTypeName;
    }

    public void setCareerTypeName(String careerTypeName) {
        this.careerTypeName = careerTypeName;
    }

    public String getStoreAddressName() {
        return storeAddressName;
    }

    public void setStoreAddressName(String storeAddressName) {
        this.storeAddressName = storeAddressName;
    }
}
