/*
 * Builds a search endpoint URL from a fixed base and a type code, fetches and parses the result
 * through the DataLoader singleton, and returns the parsed response to the caller. An unknown type
 * code returns null without any request being made. When a channel, merchant or bank response
 * arrives but reports failure, its error message is posted to MyApplication.handler as a centred
 * toast. The failed response is still returned.
 */
package com.vellarex.bcrm.bcrm_android.application.view.search;

import android.content.Context;

import com.vellarex.bcrm.bcrm_android.application.component.global.DataLoader;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.ChannelResponse;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ResponseMerchantList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.OperatorResponse;
import com.vellarex.bcrm.bcrm_android.application.component.modle.search.SearchBankList;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;

import java.util.HashMap;

public class SearchService {
    /**
     * Every endpoint is this base plus a path, so changing it redirects all four queries.
     */
    private static String url_base ="http://api.example";

    //通道查询
    public static ChannelResponse getChannelList(final Context context, HashMap<String,String> request, String Authorization, String type){
        ChannelResponse channel;
        String url;
        // Type codes map to paths: 0001 to list-all, 0002 to list-self, 0003 to list-agent-its and
        // 0004 to list-agent-self. For example, type "0002" requests url_base +
        // "/app/sub-agent/list-self". Calling equals on the literal sends a null type down the
        // null-return path instead of throwing.
        if("0001".equals(type)){
            url = url_base+"/app/sub-agent/list-all";
        }else if("0002".equals(type)){
            url = url_base+"/app/sub-agent/list-self";
        }else if("0003".equals(type)){
            url = url_base+"/app/sub-agent/list-agent-its";
        }else if("0004".equals(type)){
            url = url_base+"/app/sub-agent/list-agent-self";
        }else {
            return null;
        }
        channel  = DataLoader.getInstance().getDataBean(url, ChannelResponse.class, request, Authorization);
        // A null result skips the toast and is returned as null, so callers must check for null
        // here as well as for an unknown type.
        if(channel !=null&&!channel.isSuccess()){
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showMessageCenter(context, channel.getErrMsg());
                }
            });

        }
        return channel;
    }

    //操作员查询
    public static OperatorResponse getOperatorList(Context context, HashMap<String,String> request, String Authorization, String type){
        String url;
        // Only codes 0001 and 0002 are accepted here; any other code, including 0003 and 0004,
        // returns null.
        if("0001".equals(type)){
            url = url_base+"/app/agent/list-all";
        }else if("0002".equals(type)){
            url = url_base+"/app/agent/list-self";
        }else {
            return null;
        }
        // A failed response is returned without a toast, so the caller has to inspect isSuccess
        // itself.
        OperatorResponse o  = DataLoader.getInstance().getDataBean(url, OperatorResponse.class, request, Authorization);
        return o;
    }

    //商户查询
    public static ResponseMerchantList getMerchantList(final Context context, HashMap<String,String> request, String Authorization, String type){
        String url;
        if("0001".equals(type)){
            url = url_base+"/app/merchant/list-all";
        }else if("0002".equals(type)){
            url = url_base+"/app/merchant/list-self";
        }else if("0003".equals(type)){
            url = url_base+"/app/merchant/list-agent-its";
        }else if("0004".equals(type)){
            url = url_base+"/app/merchant/list-agent-self";
        }else if("0005".equals(type)){
            url = url_base+"/app/merchant/list-sub-agent-its";
        }else if("0006".equals(type)){
            url = url_base+"/app/merchant/list-sub-agent-self";
        }else {
            return null;
        }
        // Final because the posted Runnable captures it and reads it later on the handler's
        // thread.
        final ResponseMerchantList o  = DataLoader.getInstance().getDataBean(url, ResponseMerchantList.class, request, Authorization);
        if(o !=null&&!o.isSuccess()){
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showMessageCenter(context, o.getErrMsg());
                }
            });
        }

        return o;
    }

    //商户银行卡查询
    public static Response getBankList(final Context context,HashMap<String,String> request, String Authorization){
        String url = url_base+"/app/lkl-poly-signed/search-bank-info";
        // The response is parsed with getDataBean2 using SearchBankList, but it is held as the
        // base Response type. Through this reference, callers can reach only Response's members,
        // such as isSuccess and getErrMsg.
        final Response b  = DataLoader.getInstance().getDataBean2(url, SearchBankList.class, request, Authorization);
        if(b !=null&&!b.isSuccess()){
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showMessageCenter(context, b.getErrMsg());
                }
            });
        }
        return b;
    }

}
