/*
 * Requests the agent-level dictionary through DataLoader, which binds the response to
 * LevelListResponse, and unwraps its data. A successful response returns the LevelList. A failed
 * one posts the server's error message as a toast through MyApplication.handler and returns null,
 * as does a call where DataLoader yields no response, so callers see the same null in both cases.
 */
package com.vellarex.bcrm.bcrm_android.application.component.service;

import android.content.Context;

import com.vellarex.bcrm.bcrm_android.application.component.global.DataLoader;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.levellist.LevelList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.levellist.LevelListResponse;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;

import java.util.HashMap;

public class GetLevelListService {
    /**
     * Public and mutable; the endpoint URL is rebuilt from it on every call, so reassigning it
     * redirects later requests.
     */
    public static String base_url = "http://agentapp.example";

    public static LevelList getLevelListService(final Context context , HashMap<String, String> params,String reqTag) {
        String url = base_url + "/dictionary/agent-level/list";
        // 传递进来的类型就为响应数据绑定的类型
        final LevelListResponse finalLevelListResponser = DataLoader.getInstance().getDataBean(url, LevelListResponse.class, params,reqTag);
        if (finalLevelListResponser!=null){
            if (finalLevelListResponser.isSuccess()) {
                return finalLevelListResponser.getData();
            } else {
                // 切换至主线程显示错误信息
                MyApplication.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs later on the handler's thread, so context and the response are
                        // captured as final locals.
                        ToastUtils.showMessageCenter(context, finalLevelListResponser.getErr_msg());
                    }
                });
            }
        }
        return null;
    }
}
