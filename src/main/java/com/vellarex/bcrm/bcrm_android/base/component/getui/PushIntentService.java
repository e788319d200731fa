/*
 * Receives callbacks from the Getui push SDK and turns transmitted payloads into local
 * notifications. For each message it first sends a receipt through PushManager, then decodes the
 * payload as JSON into a PushBean. Only type "SIGN" is acted on: the bean's nested data string is
 * decoded into a Push0Bean, and a notification is posted that opens MessageActivity with that bean
 * as the "push" extra. Command results are dispatched by action code to set-tag or feedback
 * handlers, which only log. The other callbacks log, and onReceiveClientId also passes the client
 * id to sendMessage.
 */
package com.vellarex.bcrm.bcrm_android.base.component.getui;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Log;

import com.vellarex.bcrm.bcrm_android.application.component.modle.push.Push0Bean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.push.PushBean;
import com.vellarex.bcrm.bcrm_android.base.utils.NotificationManage;
import com.vellarex.bcrm.bcrm_android.push.MessageActivity;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;

public class PushIntentService extends GTIntentService {

    private static final String TAG = "GetuiSdkDemo";
    private static int count;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        //第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The receipt is sent before the payload is checked, so it goes out even for a null
        // payload or an ignored type. The boolean only reports whether the SDK accepted the
        // receipt call.
        Log.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d(TAG, "onReceiveMessageData -> " +
                "appid = " + appid +
                "\ntaskid = " + taskid +
                "\nmessageid = " + messageid +
                "\npkg = " + pkg +
                "\ncid = " + cid);

        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            // Decodes with the platform default charset, so non-ASCII text arrives intact only if
            // the sender used the same encoding.
            String data = new String(payload);
            //转换为bean
            PushBean pushBean = new Gson().fromJson(data, PushBean.class);
            // Putting the constant first keeps a null type from throwing. Any type other than
            // "SIGN" falls through and nothing is shown.
            if ("SIGN".equals(pushBean.getType())) { //签到消息
                // The data field holds a second JSON document as a string, so it is parsed
                // separately from the outer envelope.
                Push0Bean push0Bean = new Gson().fromJson(pushBean.getData(),Push0Bean.class);
                Intent intent = new Intent(context, MessageActivity.class);
                intent.putExtra("push",push0Bean);
                NotificationManage manager = new NotificationManage(context,push0Bean.getTitle(),push0Bean.getContent(),intent);
                manager.show();
            }
        }

        Log.d(TAG, "----------------------------------------------------------------------------------------------");
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        sendMessage(clientid,1);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);
        int action = cmdMessage.getAction();
        // The cast depends on the action code: 10009 is handled as a set-tag result and 10006 as a
        // feedback result. Any other action is only logged above.
        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        String text = "\u8bbe\u7f6e\u6807\u7b7e\u5931\u8d25, \u672a\u77e5\u5f02\u5e38";
        // code must be a decimal string, because Integer.valueOf throws NumberFormatException
        // otherwise; the result is unboxed for the switch. A code with no case keeps the default
        // text set above. Case 20005 assigns that same text again.
        switch (Integer.valueOf(code)) {
            case 0:
                text = "\u8bbe\u7f6e\u6807\u7b7e\u6210\u529f";
                break;
            case 20001:
                text = "\u8bbe\u7f6e\u6807\u7b7e\u5931\u8d25, tag\u6570\u91cf\u8fc7\u5927, \u6700\u5927\u4e0d\u80fd\u8d85\u8fc7200\u4e2a";
                break;
            case 20002:
                text = "\u8bbe\u7f6e\u6807\u7b7e\u5931\u8d25, \u9891\u7387\u8fc7\u5feb, \u4e24\u6b21\u95f4\u9694\u5e94\u5927\u4e8e1s\u4e14\u4e00\u5929\u53ea\u80fd\u6210\u529f\u8c03\u7528\u4e00\u6b21";
                break;
            case 20003:
                text = "\u8bbe\u7f6e\u6807\u7b7e\u5931\u8d25, \u6807\u7b7e\u91cd\u590d";
                break;
            case 20004:
                text = "\u8bbe\u7f6e\u6807\u7b7e\u5931\u8d25, \u670d\u52a1\u672a\u521d\u59cb\u5316\u6210\u529f";
                break;
            case 20005:
                text = "\u8bbe\u7f6e\u6807\u7b7e\u5931\u8d25, \u672a\u77e5\u5f02\u5e38";
                break;
            case 20006:
                text = "\u8bbe\u7f6e\u6807\u7b7e\u5931\u8d25, tag \u4e3a\u7a7a";
                break;
            case 20008:
                text = "\u8fd8\u672a\u767b\u9646\u6210\u529f";
                break;
            case 20009:
                text = "\u8be5\u5e94\u7528\u5df2\u7ecf\u5728\u9ed1\u540d\u5355\u4e2d,\u8bf7\u8054\u7cfb\u552e\u540e\u652f\u6301!";
                break;
            case 20010:
                text = "\u5df2\u5b58 tag \u8d85\u8fc7\u9650\u5236";
                break;
            default:
                break;
        }

        Log.d(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        Log.d(TAG, "onReceiveCommandResult -> " +
                "appid = " + appid +
                "\ntaskid = " + taskid +
                "\nactionid = " + actionid +
                "\nresult = " + result +
                "\ncid = " + cid +
                "\ntimestamp = " + timestamp);
    }

    private void sendMessage(String data, int what) {
        // Message.obtain reuses an instance from the global message pool. what carries the
        // caller's code and obj carries the string; onReceiveClientId passes the client id with
        // code 1.
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = data;
    }
}
