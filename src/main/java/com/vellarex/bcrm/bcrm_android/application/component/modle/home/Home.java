/*
 * Carries the photo URL, user name, operator number and merchant number, all supplied at
 * construction. The fields are public, so code can read or change them directly as well as through
 * the getters and setters.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.home;

public class Home {
    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOperatorNumber() {
        return operatorNumber;
    }

    public void setOperatorNumber(String operatorNumber) {
        this.operatorNumber = operatorNumber;
    }

    public String getMerchantNumber() {
        return merchantNumber;
    }

    public void setMerchantNumber(String merchantNumber) {
        this.merchantNumber = merchantNumber;
    }

    public String photoUrl;
    public String userName;
    public String operatorNumber;
    public String merchantNumber;

    /**
     * Takes its arguments in the same order as the fields are declared.
     */
    public Home(String photoUrl, String userName, String operatorNumber, String merchantNumber) {
        this.photoUrl = photoUrl;
        this.userName = userName;
        this.operatorNumber = operatorNumber;
        this.merchantNumber = merchantNumber;
    }
}
