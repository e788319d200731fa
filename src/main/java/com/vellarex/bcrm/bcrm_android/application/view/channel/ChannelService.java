/*
 * Builds role-specific endpoints under /app/sub-agent and calls them through DataLoader, using the
 * token read once from shared preferences at construction. The role code chooses the path: 0003
 * uses the agent-its variants and 0004 the agent-self ones, while listing and detail also accept
 * 0001 and 0002. The query methods return the parsed response, or null when the role has no
 * endpoint. The submit, audit and delete methods instead report through a loading view, an
 * optional popup, a toast and a listener, posting that UI work through MyApplication.handler. Each
 * request returns its result directly, and ChannelManageAddActivity calls getChannelAdd from a
 * worker thread for that reason.
 */
package com.vellarex.bcrm.bcrm_android.application.view.channel;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.PopupWindow;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.global.DataLoader;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.ChannelDetailResponse;
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.ChannelResponse;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;

import java.util.HashMap;

public class ChannelService {
    private String url_base = "https://app.example";
    private String token;
    private String roleCode;
    private Context context;
    private SharedPreferences myInfoSharedPreferences;

    public ChannelService(Context context) {
        this.context = context;
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        // The token and role are read only here, so an existing instance keeps the values from
        // when it was built.
        token = myInfoSharedPreferences.getString("token", null);
        // Unlike the activity, a missing role defaults to 0001, which only auditItem,
        // getChannelList and getChannelDetail accept.
        roleCode = myInfoSharedPreferences.getString("userInfo.roleCode", "0001");
    }

    //提交审核
    public void submitAuditItem(final LoadingView loadingView, final PopupWindow popupWindow, final long id, final OnSubmitAuditItem context) {
        // Only 0003 and 0004 have submit endpoints. Other roles just dismiss the popup and hide
        // the loading view, with no toast and no callback.
        String uri;
        if ("0003".equals(roleCode)) {
            uri = url_base + "/app/sub-agent/submit-audit-agent-its/" + id;
        } else if ("0004".equals(roleCode)) {
            uri = url_base + "/app/sub-agent/submit-audit-agent-self/" + id;
        } else {
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                    loadingView.hideLoading();
                }
            });
            return;
        }
        HashMap<String, String> map = new HashMap<String, String>();
        // The id travels in the path and the parameter map is empty. A null bean is handled like
        // the role-mismatch case and only tears down the UI.
        final ChannelDetailResponse responseBean = DataLoader.getInstance().getDataBean(uri, ChannelDetailResponse.class, map, token);
        if (responseBean != null) {
            if (responseBean.isSuccess()) {
                MyApplication.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != popupWindow) {
                            popupWindow.dismiss();
                        }
                        loadingView.hideLoading();

                        ToastUtils.showMessageCenter(ChannelService.this.context
                                , ChannelService.this.context.getString(R.string.commit_examination_success));
                        // Success is the only outcome that calls the listener.
                        context.setOnSubmitAuditItem();
                    }
                });
            } else {
                MyApplication.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != popupWindow) {
                            popupWindow.dismiss();
                        }
                        loadingView.hideLoading();
                        // Error code "000006" logs the user out instead of showing the server
                        // message, the same rule the other request methods follow.
                        if ("000006".equals(responseBean.getErrCode())) {
                            LogoutUtils.logout(ChannelService.this.context);
                        } else {
                            ToastUtils.showMessageCenter(ChannelService.this.context, responseBean.getErrMsg());
                        }
                    }
                });
            }
        } else {
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                    loadingView.hideLoading();
                }
            });
        }


    }

    //审核
    public void auditItem(final LoadingView loadingView, final PopupWindow popupWindow, HashMap<String, String> map, final boolean isPass, final OnAuditItem dataLoadingListener) {
        String uri;
        // Only role 0001 may audit. The caller's map carries the request parameters, and isPass
        // only picks which toast is shown, not what is sent.
        if ("0001".equals(roleCode)) {
            uri = url_base + "/app/sub-agent/audit-all";
        } else {
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                    loadingView.hideLoading();
                }
            });
            return;
        }
        final ChannelDetailResponse responseBean = DataLoader.getInstance().getDataBean(uri, ChannelDetailResponse.class, map, token);
        if (responseBean != null) {
            if (responseBean.isSuccess()) {
                MyApplication.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != popupWindow) {
                            popupWindow.dismiss();
                        }
                        loadingView.hideLoading();
                        if (isPass) {
                            ToastUtils.showMessageCenter(ChannelService.this.context
                                    , ChannelService.this.context.getString(R.string.examination_passed));
                        } else {
                            ToastUtils.showMessageCenter(ChannelService.this.context
                                    , ChannelService.this.context.getString(R.string.examination_un_passed));
                        }
                        dataLoadingListener.setOnAuditItem();
                    }
                });
            } else {
                MyApplication.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != popupWindow) {
                            popupWindow.dismiss();
                        }
                        loadingView.hideLoading();
                        if ("000006".equals(responseBean.getErrCode())) {
                            LogoutUtils.logout(ChannelService.this.context);
                        } else {
                            ToastUtils.showMessageCenter(ChannelService.this.context, responseBean.getErrMsg());
                        }
                    }
                });
            }
        } else {
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                    loadingView.hideLoading();
                }
            });

        }
    }

    //删除审核项
    public void deleteAuditItem(final LoadingView loadingView, final PopupWindow popupWindow, final long id, final OnDeleteAuditItem dataLoadingListener) {
        String uri;
        // Delete mirrors submitAuditItem: the same roles, the id in the path, an empty map, and
        // the listener called only on success.
        if ("0003".equals(roleCode)) {
            uri = url_base + "/app/sub-agent/delete-agent-its/" + id;
        } else if ("0004".equals(roleCode)) {
            uri = url_base + "/app/sub-agent/delete-agent-self/" + id;
        } else {
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                    loadingView.hideLoading();
                }
            });
            return;
        }
        HashMap<String, String> map = new HashMap<String, String>();
        final ChannelDetailResponse responseBean = DataLoader.getInstance().getDataBean(uri, ChannelDetailResponse.class, map, token);
        if (responseBean != null) {
            if (responseBean.isSuccess()) {
                MyApplication.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != popupWindow) {
                            popupWindow.dismiss();
                        }
                        loadingView.hideLoading();
                        ToastUtils.showMessageCenter(ChannelService.this.context
                                , ChannelService.this.context.getString(R.string.delete_success));
                        dataLoadingListener.setOnDeleteAuditItem();
                    }
                });
            } else {
                MyApplication.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != popupWindow) {
                            popupWindow.dismiss();
                        }
                        loadingView.hideLoading();
                        if ("000006".equals(responseBean.getErrCode())) {
                            LogoutUtils.logout(ChannelService.this.context);
                        } else {
                            ToastUtils.showMessageCenter(ChannelService.this.context, responseBean.getErrMsg());
                        }
                    }
                });
            }
        } else {
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                    loadingView.hideLoading();
                }
            });
        }
    }

    //获取代理商列表
    public ChannelResponse getChannelList(HashMap<String, String> sendMap) {
        // For example, role 0002 lists via list-self. An unknown role returns null before any
        // request is made, so callers must treat null as a possible result.
        String uri;
        if ("0001".equals(roleCode)) {
            uri = url_base + "/app/sub-agent/list-all";
        } else if ("0002".equals(roleCode)) {
            uri = url_base + "/app/sub-agent/list-self";
        } else if ("0003".equals(roleCode)) {
            uri = url_base + "/app/sub-agent/list-agent-its";
        } else if ("0004".equals(roleCode)) {
            uri = url_base + "/app/sub-agent/list-agent-self";
        } else {
            return null;//角色有误
        }

        return DataLoader.getInstance().getDataBean(uri, ChannelResponse.class, sendMap, token);
    }

    //设置分红比例
    public ChannelDetailResponse setReward(String json) {
        String uri;
        // Only role 0003 may set the ratio. The JSON string goes to the string-body form of
        // getDataBean, unlike the map used by the list and detail calls.
        if ("0003".equals(roleCode)) {
            uri = url_base + "/app/sub-agent/set-prorata-agent-its";
        } else {
            return null;
        }
        return DataLoader.getInstance().getDataBean(uri, ChannelDetailResponse.class, json, token);
    }

    //获取代理商详情
    public ChannelDetailResponse getChannelDetail(String id) {
        String uri;
        if ("0001".equals(roleCode)) {
            // The id is already a string here and is appended to the role's info path.
            uri = url_base + "/app/sub-agent/info-all/" + id;
        } else if ("0002".equals(roleCode)) {
            uri = url_base + "/app/sub-agent/info-self/" + id;
        } else if ("0003".equals(roleCode)) {
            uri = url_base + "/app/sub-agent/info-agent-its/" + id;
        } else if ("0004".equals(roleCode)) {
            uri = url_base + "/app/sub-agent/info-agent-self/" + id;
        } else {
            return null;//角色有误
        }
        HashMap<String, String> map = new HashMap<String, String>();

        return DataLoader.getInstance().getDataBean(uri, ChannelDetailResponse.class, map, token);

    }

    public ChannelResponse getChannelAdd(String json_body, long id) {
        String uri;
        // The endpoint comes from both id and role. For example, id -1 with role 0003 gives
        // create-agent-its, and id 42 with role 0004 gives update-agent-self. Any other role
        // returns null, which the activity reports as status 0.
        if (id == -1L && "0003".equals(roleCode)) {
            uri = url_base + "/app/sub-agent/create-agent-its";
        } else if (id == -1L && "0004".equals(roleCode)) {
            uri = url_base + "/app/sub-agent/create-agent-self";
        } else if (id != -1L && "0003".equals(roleCode)) {
            uri = url_base + "/app/sub-agent/update-agent-its";
        } else if (id != -1L && "0004".equals(roleCode)) {
            uri = url_base + "/app/sub-agent/update-agent-self";
        } else {
            return null;//角色有误
        }

        return DataLoader.getInstance().getDataBean(uri, ChannelResponse.class, json_body, token);
    }

    /**
     * Callback interfaces that are called only after a successful request, from inside the
     * runnable posted to MyApplication.handler.
     */
    public interface OnSubmitAuditItem {
        void setOnSubmitAuditItem();
    }

    public interface OnDeleteAuditItem {
        void setOnDeleteAuditItem();
    }

    public interface OnAuditItem {
        void setOnAuditItem();
    }
}
