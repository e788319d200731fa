/*
 * Adds a bank-details payload to EventMsg; only the code is set, so the network and method codes
 * stay null.
 */
package com.vellarex.bcrm.bcrm_android.application.component.eventbus;

import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingMessage;

/**
 * 银行卡信息修改后的消息，message 只带开户行名称、开户行号和清算行号。
 */
public class EventMsgBankMessage extends EventMsg {
    private LklSigingMessage message;

    public EventMsgBankMessage(String code, LklSigingMessage message) {
        super(code);
        this.message = message;
    }

    public LklSigingMessage getMessage() {
        return message;
    }
}
