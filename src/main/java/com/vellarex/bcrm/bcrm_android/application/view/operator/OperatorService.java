/*
 * Wraps the agent endpoints of the backend. Each call builds an "-all" or "-self" URL from the
 * role code cached at construction, sends it through DataLoader with the cached token, and returns
 * or reports the parsed response. The three action methods (submit, audit, delete) run the request
 * on the caller's thread and then post all UI work to MyApplication.handler. That UI work
 * dismisses the optional popup, hides the loading view and, only on success, shows a toast and
 * fires the caller's callback. The query and save methods return the parsed response directly, or
 * null when the role has no matching endpoint.
 */
package com.vellarex.bcrm.bcrm_android.application.view.operator;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.PopupWindow;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.global.DataLoader;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.OperatorAddResponse;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.OperatorDetailResponse;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.OperatorResponse;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;

import java.util.HashMap;

public class OperatorService {
    /**
     * Prefix of every endpoint URL built below.
     */
    private String url_base = "https://service.example";
    private SharedPreferences myInfoSharedPreferences;
    private String token;
    private String roleCode;
    private Context context;

    public OperatorService(Context context) {
        this.context = context;
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        // Token and role are read once here, so an instance keeps the values it started with; the
        // token is null when none is stored and is passed as-is to every request.
        token = myInfoSharedPreferences.getString("token", null);
        // With no stored role the default "0001" applies, which selects the "-all" endpoints.
        roleCode = myInfoSharedPreferences.getString("userInfo.roleCode", "0001");
    }

    /**
     * 代理商提交审核
     */
    public void submitAuditItem(final LoadingView loadingView, final PopupWindow popupWindow, int id, final OnSubmitAuditItem onSubmitAuditItem) {
        String url;
        // Role "0001" uses the "-all" endpoint and "0002" the "-self" one; for example, role
        // "0002" with id 7 gives ".../submit-audit-self/7".
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/agent/submit-audit-all/" + id;
        } else if ("0002".equals(roleCode)) {
            url = url_base + "/app/agent/submit-audit-self/" + id;
        } else {
            // Any other role sends no request but still clears the popup and loading view, with no
            // toast and no callback.
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    loadingView.hideLoading();
                }
            });
            return;
        }
        // A request made on the calling thread with an empty parameter map; a null result is
        // treated like a failed request further down.
        final OperatorDetailResponse operator = DataLoader.getInstance().getDataBean(url, OperatorDetailResponse.class, new HashMap<String, String>(), token);
        if (operator != null) {
            if (operator.isSuccess()) {
                // Success hides the UI, shows the localized confirmation and only then notifies
                // the caller.
                MyApplication.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (popupWindow != null)
                            popupWindow.dismiss();
                        loadingView.hideLoading();
                        ToastUtils.showMessageCenter(context, context.getString(R.string.commit_examination_success));
                        onSubmitAuditItem.setOnSubmitAuditItem();
                    }
                });
            } else {
                // A server-reported failure shows the server's error text and skips the callback.
                MyApplication.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (popupWindow != null)
                            popupWindow.dismiss();
                        loadingView.hideLoading();
                        ToastUtils.showMessageCenter(context, operator.getErrMsg());
                    }
                });
            }
        } else {
            // With no response at all only the popup and loading view are cleared, and no message
            // is shown.
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    loadingView.hideLoading();
                }
            });
        }
    }

    /**
     * Called on the handler's thread, and only after a successful submit.
     */
    public interface OnSubmitAuditItem {
        public void setOnSubmitAuditItem();
    }


    /**
     * 代理商审核
     */
    public void auditItem(final LoadingView loadingView, final PopupWindow popupWindow, HashMap<String, String> map, final boolean isPass, final OnAuditItem onAuditItem) {
        String url;
        // Only role "0001" may audit; every other role just clears the UI and returns.
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/agent/audit-all";
        } else {
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    loadingView.hideLoading();
                }
            });
            return;
        }
        // The caller's map carries the audit parameters; isPass is not sent and only chooses which
        // success toast appears.
        final OperatorDetailResponse operator = DataLoader.getInstance().getDataBean(url, OperatorDetailResponse.class, map, token);
        if (operator != null) {
            if (operator.isSuccess()) {
                MyApplication.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (popupWindow != null)
                            popupWindow.dismiss();
                        loadingView.hideLoading();
                        if (isPass) {
                            ToastUtils.showMessageCenter(context, context.getString(R.string.examination_passed));
                        } else {
                            ToastUtils.showMessageCenter(context, context.getString(R.string.examination_un_passed));
                        }
                        onAuditItem.setOnAuditItem();
                    }
                });
            } else {
                MyApplication.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (popupWindow != null)
                            popupWindow.dismiss();
                        loadingView.hideLoading();
                        ToastUtils.showMessageCenter(context, operator.getErrMsg());
                    }
                });
            }
        } else {
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    loadingView.hideLoading();
                }
            });
        }
    }

    /**
     * Fired after a successful audit, whether it was a pass or a rejection.
     */
    public interface OnAuditItem {
        public void setOnAuditItem();
    }

    /**
     * 删除代理商
     */
    public void deleteAuditItem(final LoadingView loadingView, final PopupWindow popupWindow, int id, final OnDeleteAuditItem onDeleteAuditItem) {
        String url;
        if ("0001".equals(roleCode)) {
            // Same role rule as submitAuditItem; for example, role "0001" with id 12 gives
            // ".../delete-all/12".
            url = url_base + "/app/agent/delete-all/" + id;
        } else if ("0002".equals(roleCode)) {
            url = url_base + "/app/agent/delete-self/" + id;
        } else {
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    loadingView.hideLoading();
                }
            });
            return;
        }

        // Response handling matches submitAuditItem; only the success toast and the callback
        // differ.
        final OperatorDetailResponse operator = DataLoader.getInstance().getDataBean(url, OperatorDetailResponse.class, new HashMap<String, String>(), token);
        if (operator != null) {
            if (operator.isSuccess()) {
                MyApplication.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (popupWindow != null)
                            popupWindow.dismiss();
                        loadingView.hideLoading();
                        ToastUtils.showMessageCenter(context, context.getString(R.string.delete_success));
                        onDeleteAuditItem.setOnDeleteAuditItem();
                    }
                });
            } else {
                MyApplication.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (popupWindow != null)
                            popupWindow.dismiss();
                        loadingView.hideLoading();
                        ToastUtils.showMessageCenter(context, operator.getErrMsg());
                    }
                });
            }
        } else {
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    loadingView.hideLoading();
                }
            });
        }
    }

    public interface OnDeleteAuditItem {
        public void setOnDeleteAuditItem();
    }

    /**
     * 获取代理商列表
     */
    public OperatorResponse getOperatorList(HashMap<String, String> map) {
        String url;
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/agent/list-all";
        } else if ("0002".equals(roleCode)) {
            url = url_base + "/app/agent/list-self";
        } else {
            // Returns null rather than an empty response for roles other than "0001" and "0002",
            // so callers must handle null.
            return null;
        }
        return DataLoader.getInstance().getDataBean(url, OperatorResponse.class, map, token);
    }

    /**
     * 代理商详情
     */
    public OperatorDetailResponse getOperatorDetail(String operatorId) {
        String url;
        if ("0001".equals(roleCode)) {
            url = url_base + "/app/agent/info-all/" + operatorId;
        } else if ("0002".equals(roleCode)) {
            url = url_base + "/app/agent/info-self/" + operatorId;
        } else {
            // As in getOperatorList, roles without an endpoint get null.
            return null;
        }
        return DataLoader.getInstance().getDataBean(url, OperatorDetailResponse.class, new HashMap<String, String>(), token);
    }

    /**
     * 添加修改代理商（id 为 -1 时新建）
     */
    public OperatorAddResponse addUpdateOperator(String data, int id) {
        String url;
        // id -1 means create and any other id means update; the id only picks the endpoint and is
        // never added to the URL. For example, id 5 with role "0002" gives ".../update-self".
        if (id == -1 && "0001".equals(roleCode)) {
            url = url_base + "/app/agent/create-all";
        } else if (id == -1 && "0002".equals(roleCode)) {
            url = url_base + "/app/agent/create-self";
        } else if (id != -1 && "0001".equals(roleCode)) {
            url = url_base + "/app/agent/update-all";
        } else if (id != -1 && "0002".equals(roleCode)) {
            url = url_base + "/app/agent/update-self";
        } else {
            return null;
        }
        // Uses the getDataBean overload that takes the data string in place of a parameter map.
        return DataLoader.getInstance().getDataBean(url, OperatorAddResponse.class, data, token);
    }

}
