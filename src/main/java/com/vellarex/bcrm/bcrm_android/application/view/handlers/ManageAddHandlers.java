/*
 * Collects form input for one of two bound screens. Each public click method opens an edit dialog
 * or a picker; the result is checked, written into the model bean, and the bean is set back on the
 * binding. The constructor decides which bean is used: an operator-manage binding gets a
 * ShowListAddUpdate, a sales-service binding a SalesServiceDetailBean, and each is created with
 * update set to true when the binding holds none. Most dialog callbacks pick their target by
 * testing which bean is non-null, so a binding of any other type leaves both null and those
 * results are dropped.
 */
package com.vellarex.bcrm.bcrm_android.application.view.handlers;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListAddUpdate;
import com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceDetailBean;
import com.vellarex.bcrm.bcrm_android.base.component.pickerview.PickView;
import com.vellarex.bcrm.bcrm_android.base.component.pickerview.PickViewLevel;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit.DialogEditYourself;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityOperatorManageAddBinding;
import com.vellarex.bcrm.bcrm_android.databinding.ActivitySalesserviceAddBinding;

import java.util.regex.Matcher;

public class ManageAddHandlers {
    private Activity activity;
    private ViewDataBinding bind;
    /**
     * Only picks the title of the company dialog.
     */
    private boolean isChannel;
    private ShowListAddUpdate showListAddUpdate;
    private SalesServiceDetailBean salesServiceDetailBean;
    /**
     * Handed to the level picker through getStr, unless a sales-service bean is active.
     */
    private String levelListItem;

    /**
     * Delegates with isChannelDetail set to false.
     */
    public ManageAddHandlers(Activity translucentActivity, ViewDataBinding contentView, String levelList) {
        this(translucentActivity, contentView, levelList, false);
    }

    public ManageAddHandlers(Activity translucentActivity, ViewDataBinding contentView, String levelList, boolean isChannelDetail) {
        activity = translucentActivity;
        bind = contentView;
        levelListItem = levelList;
        isChannel = isChannelDetail;
        // Runs last, so the bean exists before any click method can read it.
        belongWhichDataBinding(bind);
    }

    private void belongWhichDataBinding(ViewDataBinding bind) {
        if (bind instanceof ActivityOperatorManageAddBinding) {
            // The operator bean is set back on the binding right away, even when the binding
            // already held it.
            ActivityOperatorManageAddBinding viewBind = (ActivityOperatorManageAddBinding) bind;
            showListAddUpdate = viewBind.getAddupdate();
            if (showListAddUpdate == null) {
                showListAddUpdate = new ShowListAddUpdate();
                showListAddUpdate.setUpdate(true);
            }
            viewBind.setAddupdate(showListAddUpdate);
        } else if (bind instanceof ActivitySalesserviceAddBinding) {
            // Unlike the operator branch, a newly created bean is not set on the binding here; it
            // reaches the binding only when a dialog result calls setSalesservice.
            salesServiceDetailBean = ((ActivitySalesserviceAddBinding) bind).getSalesservice();
            if (salesServiceDetailBean == null) {
                salesServiceDetailBean = new SalesServiceDetailBean();
                salesServiceDetailBean.setUpdate(true);
            }
        }
    }

    /**
     * The click methods only delegate, and each call builds and opens a new dialog.
     */
    public void clickCompany(View view) {
        showCompanyDialog();
    }

    public void clickContact(View view) {
        showContactDialog();
    }

    public void clickPhone(View view) {
        showPhoneDialog();
    }

    public void clickLevel(View view) {
        showLevelDialog();
    }

    public void clickSex(View view) {
        showSexDialog();
    }

    public void clickAdress(View view) {
        showAddressDialog();
    }

    public void clickProvince(View view) {
        showProvinceDialog();
    }

    public void clickEmail(View view) {
        showEmailDialog();
    }

    public void clickStatus(View view) {
        showStatusDialog();
    }


    //status
    private void showStatusDialog() {
        // The picked status is written only to the sales-service bean; getStr supplies a resource
        // string to the picker.
        new PickViewLevel(activity, 2) {
            @Override
            public void getCityAndProvince(String statusStr, int level, int index) {
                if (salesServiceDetailBean != null) {
                    salesServiceDetailBean.setStatus(statusStr);
                    ((ActivitySalesserviceAddBinding) bind).setSalesservice(salesServiceDetailBean);
                }
            }

            @Override
            public String getStr() {
                return activity.getString(R.string.morenzhuangtai);
            }
        };
    }

    //email
    private void showEmailDialog() {
        DialogEditYourself dialogEditYourself = new DialogEditYourself(activity) {
            @Override
            public boolean writeOkButtonYouselfSuccess(EditText etYourself) {
                String email = etYourself.getText().toString();
                // testEmail needs the whole text to match StringUtils.emailer. On failure a toast
                // is shown, nothing is written, and false is returned.
                boolean emai = testEmail(email);
                if (!emai) {
                    ToastUtils.showMessageCenter(activity, activity.getString(R.string.qingshuruzhengqueyou));
                    return false;
                } else {
                    // If the email is valid but the binding is not a sales-service one, nothing is
                    // stored, yet true is still returned.
                    if (salesServiceDetailBean != null) {
                        salesServiceDetailBean.setEmail(etYourself.getText().toString());
                        ((ActivitySalesserviceAddBinding) bind).setSalesservice(salesServiceDetailBean);
                    }
                    return true;
                }
            }

            @Override
            public void editStyleYouself(EditText etYourself) {
                // Limits typing to ASCII letters, digits and the characters @ . / and _.
                // getInputType is overridden to return TYPE_CLASS_TEXT, replacing the numeric
                // input type a DigitsKeyListener reports by default.
                etYourself.setKeyListener(new DigitsKeyListener() {
                    @Override
                    protected char[] getAcceptedChars() {
                        char[] chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ@./_".toCharArray();
                        return chars;
                    }

                    @Override
                    public int getInputType() {
                        return InputType.TYPE_CLASS_TEXT;
                    }
                });
            }

            @Override
            public int countSizeYouself() {
                return 45;
            }
        };
        // Each dialog here is given its title first and then has setInputShow called.
        dialogEditYourself.showTextDialog(activity.getString(R.string.qingshuruyouxiang));
        dialogEditYourself.setInputShow();
    }

    //选择省市
    private void showProvinceDialog() {
        new PickView(activity, 2) {
            @Override
            public void getCityAndProvince(String province, String city, int levelOfLinkage, int proLevel) {
                if (showListAddUpdate != null) {
                    // Joins the two values with a space, so province P and city C give "P C"; only
                    // the operator bean takes this result.
                    showListAddUpdate.setProvinceAndCity(province + " " + city);
                    ((ActivityOperatorManageAddBinding) bind).setAddupdate(showListAddUpdate);
                }
            }
        };
    }

    //sex
    private void showSexDialog() {
        // The picked text is written only to the sales-service bean's sex field.
        new PickViewLevel(activity, 2) {

            @Override
            public void getCityAndProvince(String sex, int level, int index) {
                if (salesServiceDetailBean != null) {
                    salesServiceDetailBean.setSex(sex);
                    ((ActivitySalesserviceAddBinding) bind).setSalesservice(salesServiceDetailBean);
                }
            }

            @Override
            public String getStr() {
                return activity.getString(R.string.morenxingbie);
            }
        };
    }

    //contact
    private void showContactDialog() {
        DialogEditYourself dialogEditYourself = new DialogEditYourself(activity) {
            @Override
            public boolean writeOkButtonYouselfSuccess(EditText etYourself) {
                // Empty text is rejected. Any other text goes to the operator bean's contact if
                // that bean exists, or else to the sales-service bean's name.
                if (!TextUtils.isEmpty(etYourself.getText().toString())) {
                    if (showListAddUpdate != null) {
                        showListAddUpdate.setContact(etYourself.getText().toString());
                        ((ActivityOperatorManageAddBinding) bind).setAddupdate(showListAddUpdate);
                    } else if (salesServiceDetailBean != null) {
                        salesServiceDetailBean.setName(etYourself.getText().toString());
                        ((ActivitySalesserviceAddBinding) bind).setSalesservice(salesServiceDetailBean);
                    }
                    return true;
                } else {
                    // The toast text follows the same bean order, with a general message when
                    // neither bean exists.
                    String str;
                    if (showListAddUpdate != null) {
                        str = activity.getString(R.string.null_contact);
                    } else if (salesServiceDetailBean != null) {
                        str = activity.getString(R.string.xingmingbunengwei);
                    } else {
                        str = activity.getString(R.string.bunengweikong);
                    }
                    ToastUtils.showMessageCenter(activity, str);
                    return false;
                }
            }

            @Override
            public void editStyleYouself(EditText etYourself) {
                // Plain text input, unlike the restricted key listener used by the email dialog.
                etYourself.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            @Override
            public int countSizeYouself() {
                return 20;
            }
        };
        // The title is chosen by the same operator-then-sales-service order as the save logic.
        if (showListAddUpdate != null) {
            dialogEditYourself.showTextDialog(activity.getString(R.string.edit_contact));
        } else if (salesServiceDetailBean != null) {
            dialogEditYourself.showTextDialog(activity.getString(R.string.qingshuruxingming));
        } else {
            dialogEditYourself.showTextDialog(activity.getString(R.string.edit_please));
        }
        dialogEditYourself.setInputShow();
    }
    //address

    private void showAddressDialog() {
        DialogEditYourself DialogEditYourself = new DialogEditYourself(activity) {
            @Override
            public boolean writeOkButtonYouselfSuccess(EditText etYourself) {
                // Empty input is rejected. Non-empty input is stored only in the operator bean,
                // and true is returned even when that bean is absent.
                if (!TextUtils.isEmpty(etYourself.getText().toString())) {
                    if (showListAddUpdate != null) {
                        showListAddUpdate.setDetailAddress(etYourself.getText().toString());
                        ((ActivityOperatorManageAddBinding) bind).setAddupdate(showListAddUpdate);
                    }
                    return true;
                } else {
                    ToastUtils.showMessageCenter(activity, activity.getString(R.string.null_address));
                    return false;
                }
            }

            @Override
            public void editStyleYouself(EditText etYourself) {
                etYourself.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            @Override
            public int countSizeYouself() {
                return 45;
            }
        };
        DialogEditYourself.showTextDialog(activity.getString(R.string.edit_address));
        DialogEditYourself.setInputShow();
    }


    //level
    private void showLevelDialog() {
        new PickViewLevel(activity, 2) {

            @Override
            public void getCityAndProvince(String levelStr, int level, int index) {
                // The operator bean stores both the picked text and its level number; the
                // sales-service bean stores only the text.
                if (showListAddUpdate != null) {
                    showListAddUpdate.setLevelText(levelStr);
                    showListAddUpdate.setLevel(level);
                    ((ActivityOperatorManageAddBinding) bind).setAddupdate(showListAddUpdate);
                } else if (salesServiceDetailBean != null) {
                    salesServiceDetailBean.setLevel(levelStr);
                    ((ActivitySalesserviceAddBinding) bind).setSalesservice(salesServiceDetailBean);
                }
            }

            @Override
            public String getStr() {
                // The default string depends on the bean: a resource string for sales service,
                // otherwise the levelList text from the constructor.
                if (salesServiceDetailBean != null) {
                    return activity.getString(R.string.morendengji);
                } else {
                    return levelListItem;
                }
            }
        };
    }

    //company
    private void showCompanyDialog() {
        DialogEditYourself dialogEditYourself = new DialogEditYourself(activity) {
            @Override
            public boolean writeOkButtonYouselfSuccess(EditText etYourself) {
                // Same pattern as the address dialog: empty input is rejected, and only the
                // operator bean stores the company name.
                if (!TextUtils.isEmpty(etYourself.getText().toString())) {
                    if (showListAddUpdate != null) {
                        showListAddUpdate.setCompanyName(etYourself.getText().toString());
                        ((ActivityOperatorManageAddBinding) bind).setAddupdate(showListAddUpdate);
                    }
                    return true;
                } else {
                    ToastUtils.showMessageCenter(activity, activity.getString(R.string.null_company));
                    return false;
                }
            }

            @Override
            public void editStyleYouself(EditText etYourself) {
                etYourself.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            @Override
            public int countSizeYouself() {
                return 45;
            }
        };
        // isChannel, fixed by the constructor, picks between the channel and the general company
        // title.
        if (isChannel) {
            dialogEditYourself.showTextDialog(activity.getString(R.string.edit_company_channel));
        } else {
            dialogEditYourself.showTextDialog(activity.getString(R.string.edit_company));
        }
        dialogEditYourself.setInputShow();

    }

    //phoneNum
    private void showPhoneDialog() {
        DialogEditYourself dialogEditYourself = new DialogEditYourself(activity) {
            @Override
            public boolean writeOkButtonYouselfSuccess(EditText etYourself) {
                // Validation is left to StringUtils.testPhoneNum. Only text it accepts is written,
                // to the operator bean's contact phone or else to the sales-service bean's mobile
                // phone.
                boolean phoneNum = StringUtils.testPhoneNum(etYourself.getText().toString());
                if (!phoneNum) {
                    ToastUtils.showMessageCenter(activity, activity.getString(R.string.qingshuruzhengqueshou));
                    return false;
                } else {
                    if (showListAddUpdate != null) {
                        showListAddUpdate.setContactPhone(etYourself.getText().toString());
                        ((ActivityOperatorManageAddBinding) bind).setAddupdate(showListAddUpdate);
                    } else if (salesServiceDetailBean != null) {
                        salesServiceDetailBean.setMobilePhone(etYourself.getText().toString());
                        ((ActivitySalesserviceAddBinding) bind).setSalesservice(salesServiceDetailBean);
                    }
                    return true;
                }
            }

            @Override
            public void editStyleYouself(EditText etYourself) {
                // A numeric input type, so the keyboard offered is a number pad.
                etYourself.setInputType(InputType.TYPE_CLASS_NUMBER);

            }

            @Override
            public int countSizeYouself() {
                return 11;
            }
        };
        dialogEditYourself.showTextDialog(activity.getString(R.string.qingshurushoujihao));
        dialogEditYourself.setInputShow();
    }


    //邮箱验证
    private boolean testEmail(String until) {
        // matches() tests the whole string, not a part of it, so any extra text before or after a
        // valid address makes this return false.
        Matcher m = StringUtils.emailer.matcher(until);
        if (m.matches()) {
            return true;
        }
        return false;
    }
}
