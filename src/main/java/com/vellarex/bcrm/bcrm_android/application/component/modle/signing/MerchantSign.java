/*
 * Carries one merchant's signing state across several payment channels. For each of wx, alipay,
 * best, lkl and mybank it keeps an Integer status code and a display text, and signMenus holds the
 * per-channel SignMenus entries. Nothing is computed here: every method is a plain getter or
 * setter. The state is therefore only as complete as the setters or the ten-argument constructor
 * left it.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing;

import java.util.ArrayList;

public class MerchantSign {
    private Integer id;
    private String merchantName;

    /**
     * Status fields take the codes listed above the constructor. They are boxed, so an unset
     * status reads as null, and comparing it with an int literal using == unboxes it and throws
     * NullPointerException.
     */
    private Integer alipaySigned; //支付宝
    private Integer wxSigned; //微信
    private Integer bestSigned; //翼支付(天翼支付)
    private Integer lklSigned; //拉卡拉
    private String wxSignedText;
    private String alipaySignedText;
    private String bestSignedText;
    private String lklSignedText;
    private Integer mybankSigned; //微众钱包
    private String mybankSignedText; //微众钱包

    /**
     * Primitive flags default to false when never set, so an absent value cannot be told apart
     * from an explicit false.
     */
    private boolean hasQRCode; // 是否有我的二维码
    private boolean blockFast;
    private Integer bestSignedApplicationType;

    public boolean isBlockFast() {
        return blockFast;
    }

    public void setBlockFast(boolean blockFast) {
        this.blockFast = blockFast;
    }

    //  0 -- 未签约,无签约按钮
    //  1 -- 等待资料补全,有签约按钮
    //  2 -- 资料补全已提交，审核中,有重新签约按钮
    //  3 -- 审核通过, 非最后一步，有签约按钮
    //  4 -- 签约通过，无签约按钮
    //  5 -- 资料审核未通过，有重新签约按钮
    //  6 -- 签约失败，有重新签约按钮
    //  7 -- 签约中，点击签约无效，无签约按钮
    //  8 -- 渠道签约成功, 针对渠道, 无签约按钮

    public MerchantSign() {
    }

    /**
     * Parameters put wx before alipay, unlike the field order, so positional callers must follow
     * this signature. The mybank pair, signMenus, bestSignedApplicationType, hasQRCode and
     * blockFast are not taken here and stay null or false until their setters run.
     */
    public MerchantSign(Integer id, String merchantName, Integer wxSigned, Integer alipaySigned, Integer bestSigned, Integer lklSigned,
                        String wxSignedText, String alipaySignedText, String bestSignedText, String lklSignedText) {
        this.id = id;
        this.merchantName = merchantName;
        this.wxSigned = wxSigned;
        this.alipaySigned = alipaySigned;
        this.bestSigned = bestSigned;
        this.lklSigned = lklSigned;
        this.wxSignedText = wxSignedText;
        this.alipaySignedText = alipaySignedText;
        this.bestSignedText = bestSignedText;
        this.lklSignedText = lklSignedText;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Integer getWxSigned() {
        return wxSigned;
    }

    public void setWxSigned(Integer wxSigned) {
        this.wxSigned = wxSigned;
    }

    public Integer getAlipaySigned() {
        return alipaySigned;
    }

    public void setAlipaySigned(Integer alipaySigned) {
        this.alipaySigned = alipaySigned;
    }

    public Integer getBestSigned() {
        return bestSigned;
    }

    public void setBestSigned(Integer bestSigned) {
        this.bestSigned = bestSigned;
    }

    public String getWxSignedText() {
        return wxSignedText;
    }

    public void setWxSignedText(String wxSignedText) {
        this.wxSignedText = wxSignedText;
    }

    public String getAlipaySignedText() {
        return alipaySignedText;
    }

    public void setAlipaySignedText(String alipaySignedText) {
        this.alipaySignedText = alipaySignedText;
    }

    public String getBestSignedText() {
        return bestSignedText;
    }

    public void setBestSignedText(String bestSignedText) {
        this.bestSignedText = bestSignedText;
    }

    public Integer getLklSigned() {
        return lklSigned;
    }

    public void setLklSigned(Integer lklSigned) {
        this.lklSigned = lklSigned;
    }

    public String getLklSignedText() {
        return lklSignedText;
    }

    public void setLklSignedText(String lklSignedText) {
        this.lklSignedText = lklSignedText;
    }

    /**
     * The setter stores the caller's list reference as given and the getter returns that same
     * reference, so changes made through either side are seen by this object. The field is null
     * until set.
     */
    private ArrayList<SignMenus> signMenus;

    public ArrayList<SignMenus> getSignMenus() {
        return signMenus;
    }

    public void setSignMenus(ArrayList<SignMenus> signMenus) {
        this.signMenus = signMenus;
    }

    public Integer getMybankSigned() {
        return mybankSigned;
    }

    public void setMybankSigned(Integer mybankSigned) {
        this.mybankSigned = mybankSigned;
    }

    public String getMybankSignedText() {
        return mybankSignedText;
    }

    public void setMybankSignedText(String mybankSignedText) {
        this.mybankSignedText = mybankSignedText;
    }

    public Integer getBestSignedApplicationType() {
        return bestSignedApplicationType;
    }

    public void setBestSignedApplicationType(Integer bestSignedApplicationType) {
        this.bestSignedApplicationType = bestSignedApplicationType;
    }

    public boolean isHasQRCode() {
        return hasQRCode;
    }

    public void setHasQRCode(boolean hasQRCode) {
        this.hasQRCode = hasQRCode;
    }
}
