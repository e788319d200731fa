/*
 * Builds a circular floating action menu from an inflated layout and turns its three item taps
 * into delete, audit or submit-for-audit flows. Item taps are gated by permission flags. A single
 * shared instance holds the context, view, menu and container between calls, so getView must run
 * before setFloatingUtils. A tap on a permitted item opens a bottom confirmation popup through
 * PopUoWindowBottem. The chosen option is then reported to an OnFunctionItemClickListener together
 * with the popup window. A tap on a denied item calls the matching no*Permission callback instead.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.floatingaction;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.bottom.PopUoWindowBottem;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;

/**
 * Lazy singleton: every caller gets the same object and so shares the fields below, so a later
 * getView replaces the menu an earlier caller wired.
 */
public class FloatingUtils {
    private static FloatingUtils floatingUtils;

    private FloatingUtils() {
    }

    /**
     * Created on first call and reused after that; there is no reset, so the fields keep the last
     * caller's values.
     */
    public static FloatingUtils getInstance() {
        if (null == floatingUtils) {
            floatingUtils = new FloatingUtils();
        }
        return floatingUtils;
    }

    private Context context;
    private View view;
    private FloatingActionMenu memu;
    private LinearLayout linearLayout;

    /**
     * Inflates a new menu layout on every call and overwrites the shared context, view, menu and
     * container fields; setFloatingUtils reads memu and linearLayout, so it fails with a null menu
     * if this has not run first.
     */
    public View getView(Context context) {
        this.context = context;
        view = View.inflate(context, R.layout.item_floatingactionmenu, null);
        memu = (FloatingActionMenu) view.findViewById(R.id.fab_menu_circle);
        linearLayout = (LinearLayout) view.findViewById(R.id.ll_layout);
        return view;
    }

    private OnFunctionItemClickListener onFunctionItemClickListener;

    /**
     * The three permission flags are captured by the click handler at this call, so changed
     * permissions take effect only after calling this again.
     */
    public void setFloatingUtils(boolean hasDeletePermission, boolean hasAuditPermission, boolean hasCommitPermission, OnFunctionItemClickListener onFunctionItemClickListener) {
        this.onFunctionItemClickListener = onFunctionItemClickListener;
        setDefault(hasDeletePermission, hasAuditPermission, hasCommitPermission, memu, linearLayout, onFunctionItemClickListener);
    }

    private void setDefault(final boolean hasDeletePermission, final boolean hasAuditPermission, final boolean hasCommitPermission, FloatingActionMenu memu, LinearLayout linearLayout, final OnFunctionItemClickListener onFunctionItemClickListener) {
        memu.setIsCircle(true);
        memu.setMultipleOfFB(1.6f);
        memu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showMessageCenter(view.getContext(), "aaa");
            }
        });
        // Hands the container and two colours, resolved from the context stored by getView, to the
        // menu.
        memu.setBackground(linearLayout, ContextCompat.getColor(context, R.color.whiteColorBg)
                , ContextCompat.getColor(context, R.color.transparent));

        memu.setOnMenuItemClickListener(new FloatingActionMenu.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(FloatingActionMenu menu, int menuItemIndex, FloatingActionButton fb) {
                // Replaces the stored context with the menu's own context before any popup is
                // built, since the show* methods create their strings and popup from this field.
                FloatingUtils.this.context = menu.getContext();
                // Item index 0 is delete, 1 is audit and 2 is submit for audit; any other index is
                // ignored.
                switch (menuItemIndex) {
                    case 0:
                        if (hasDeletePermission) {
                            showDelete(onFunctionItemClickListener);
                        } else {
                            onFunctionItemClickListener.noDeletePermission();
                        }
                        break;
                    case 1:
                        if (hasAuditPermission) {
                            showAudit(onFunctionItemClickListener);
                        } else {
                            onFunctionItemClickListener.noAuditPermission();
                        }
                        break;
                    case 2:
                        if (hasCommitPermission) {
                            showCommitAudit(onFunctionItemClickListener);
                        } else {
                            onFunctionItemClickListener.noCommitPermission();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Action callbacks receive the popup window so the host can dismiss it after the action; the
     * no* callbacks report a tap on an item the caller lacks permission for.
     */
    public interface OnFunctionItemClickListener {
        void onDeleteItem(PopupWindow popupWindow);

        void onSubmitAuditItem(PopupWindow popupWindow);

        void onPassAudit(PopupWindow popupWindow);

        void onRejectAudit(PopupWindow popupWindow);

        void noDeletePermission();

        void noAuditPermission();

        void noCommitPermission();
    }

    /**
     * 显示提交审批
     */
    private void showCommitAudit(final OnFunctionItemClickListener onFunctionItemClickListener) {
        // Option order fixes the positions handled below: 0 is confirm and 1 is cancel.
        String[] items = new String[2];
        items[0] = context.getString(R.string.sure);
        items[1] = context.getString(R.string.cancel);
        PopUoWindowBottem popUoWindowBottem = new PopUoWindowBottem(context, context.getString(R.string.sweet_hint), context.getString(R.string.submit_audit), items);
        popUoWindowBottem.showPopUpWindow(new PopUoWindowBottem.OnitemClickListener() {
            @Override
            public void onItemClick(PopupWindow popupWindow, int position) {
                // Confirm passes the still-open window to the listener; only cancel dismisses it
                // here.
                switch (position) {
                    case 0:
                        onFunctionItemClickListener.onSubmitAuditItem(popupWindow);
                        break;
                    case 1:
                        popupWindow.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 显示审批
     */
    private void showAudit(final OnFunctionItemClickListener onFunctionItemClickListener) {
        // Three options, so positions 0, 1 and 2 map to pass, reject and cancel.
        String[] items = new String[3];
        items[0] = context.getString(R.string.audit_pass);
        items[1] = context.getString(R.string.audit_reject);
        items[2] = context.getString(R.string.cancel);
        PopUoWindowBottem popUoWindowBottem = new PopUoWindowBottem(context, context.getString(R.string.sweet_hint), context.getString(R.string.audit), items);
        popUoWindowBottem.showPopUpWindow(new PopUoWindowBottem.OnitemClickListener() {
            @Override
            public void onItemClick(PopupWindow popupWindow, int position) {
                switch (position) {
                    case 0:
                        onFunctionItemClickListener.onPassAudit(popupWindow);
                        break;
                    case 1:
                        onFunctionItemClickListener.onRejectAudit(popupWindow);
                        break;
                    case 2:
                        popupWindow.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 显示删除弹窗
     */
    private void showDelete(final OnFunctionItemClickListener onFunctionItemClickListener) {
        // Position 0 is delete and position 1 is cancel; the delete popup uses its own title and
        // warning strings.
        String[] items = new String[2];
        items[0] = context.getString(R.string.delete);
        items[1] = context.getString(R.string.cancel);
        PopUoWindowBottem popUoWindowBottem = new PopUoWindowBottem(context, context.getString(R.string.delete_sure),
                context.getString(R.string.careful_for_delete), items);
        popUoWindowBottem.showPopUpWindow(new PopUoWindowBottem.OnitemClickListener() {
            @Override
            public void onItemClick(PopupWindow popupWindow, int position) {
                // As with the other popups, the delete choice leaves dismissal to the listener.
                switch (position) {
                    case 0:
                        onFunctionItemClickListener.onDeleteItem(popupWindow);
                        break;
                    case 1:
                        popupWindow.dismiss();
                        break;
                }
            }
        });
    }
}
