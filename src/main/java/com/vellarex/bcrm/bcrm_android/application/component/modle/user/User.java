/*
 * Holds login input as public fields that data binding observes through its @Bindable getters.
 * Only setCode, setUserName and setPassWord call notifyPropertyChanged. Changes made through
 * setClient, setMaccode or setTerminal, or by writing the public fields directly, reach no bound
 * view until it rebinds.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.user;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class User extends BaseObservable {
    //用户名
    public String userName;
    //密码
    public String passWord;
    public String code;
    public String client;
    public String maccode;
    /**
     * Boxed Integer, so terminal stays null when the object is built by the no-argument or
     * two-argument constructor.
     */
    public Integer terminal;


    public User() {
    }

    /**
     * Takes passWord before userName, the reverse of the five-argument constructor's order; code
     * and the other fields stay null.
     */
    public User(String passWord, String userName) {
        this.userName = userName;
        this.passWord = passWord;
    }

    public User(String userName, String passWord, String client, String maccode, Integer terminal) {
        this.userName = userName;
        this.passWord = passWord;
        this.client = client;
        this.maccode = maccode;
        this.terminal = terminal;
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        // generated binding id of "code"
        this.notifyPropertyChanged(43);
    }

    @Bindable
    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    @Bindable
    public String getMaccode() {
        return maccode;
    }

    public void setMaccode(String maccode) {
        this.maccode = maccode;
    }

    @Bindable
    public Integer getTerminal() {
        return terminal;
    }

    public void setTerminal(Integer terminal) {
        this.terminal = terminal;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        // generated binding id of "userName"
        this.notifyPropertyChanged(58);
    }

    @Bindable
    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
        // generated binding id of "passWord"
        this.notifyPropertyChanged(39);
    }

    /**
     * Returns its argument unchanged and reads no field of this User; isPassword below behaves the
     * same way.
     */
    public boolean isUserName(boolean userName) {
        return userName;
    }

    public boolean isPassword(boolean password) {
        return password;
    }

}
