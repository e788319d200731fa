/*
 * Builds and immediately shows one of three bigkoo picker dialogs, chosen by a type code passed to
 * the constructor: 1 is a year-month-day picker, 2 is a single-column picker over items decoded
 * from the JSON the subclass returns from getStr, and 3 is a four-option check-box sheet. Each
 * kind reports its result differently. Dates go to the TimePikeListener set with setTimeListener.
 * Level items go to the abstract getCityAndProvince. Check-box choices go to the CheckPikeListener
 * given to setCheckPikeListener, as comma-separated option numbers. The check-box state lives in
 * four flags and four text views, which the layout callback, setCheckPikeListener and the confirm
 * handler all use.
 */
package com.vellarex.bcrm.bcrm_android.base.component.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.levellist.LevelItem;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;

public abstract class PickViewLevel {
    private TimePickerView pvTime;
    private Context context;
    private TimePikeListener listener;
    private ArrayList<LevelItem> jsonBean;

    /**
     * Type codes other than 1, 2 and 3 build nothing, and a null type fails when the Integer is
     * unboxed for the switch. Type 2 calls getStr from inside this constructor, before any
     * subclass field initializers have run, so an override must return its JSON without relying on
     * them.
     */
    public PickViewLevel(Context context, Integer type) {
        this.context = context;
        switch (type) {
            case 1:  //时间
                initTimePicker();
                break;
            case 2: //地区
                ShowPickerView();
                break;
            case 3: //签到选项
                setChackBox();
                break;
        }
    }

    /**
     * For type 1 the string is a preselected date in yyyy-MM-dd form. This overload has no case
     * for type 3.
     */
    public PickViewLevel(Context context, Integer type, String s) {
        this.context = context;
        switch (type) {
            case 1:  //时间
                initTimePicker(s);
                break;
            case 2: //地区
                ShowPickerView();
                break;
        }
    }

    /**
     * Supplies labels for the check-box sheet. Only type 3 uses the array, which may hold at most
     * four entries and fills the option views in order.
     */
    public PickViewLevel(Context context, Integer type, String[] a) {
        this.context = context;
        switch (type) {
            case 1:  //时间
                initTimePicker();
                break;
            case 2: //地区
                ShowPickerView();
                break;
            case 3: //签到选项
                setChackBox(a);
                break;
        }
    }

    public abstract String getStr();

    /*设置时间 监听*/
    public void setTimeListener(TimePikeListener listener) {
        this.listener = listener;
    }

    public interface TimePikeListener {
        void gettimeStr(String str);
    }

    /*initTimePicker*/
    private void initTimePicker() {
        initTimePicker(null);
    }

    /*initTimePicker*/
    private void initTimePicker(String str) {
        /*时间选择器*/
        Calendar selectedDate = Calendar.getInstance();
        //系统当前时间
        if (!TextUtils.isEmpty(str)) {//不为null
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date parse = null;
            // A value that does not match the dash pattern, such as a slash-separated one, is
            // logged and leaves parse null, so the current time stays selected. An empty or null
            // string skips parsing altogether.
            try {
                parse = sdf.parse(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (parse != null) {
                selectedDate.setTime(parse);
            }
        }
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so 0 here is January and 11 below is December. set
        // changes only the date fields and keeps the current time of day.
        startDate.set(1950, 0, 23);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 28);

        pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The listener from setTimeListener is called directly, so it must be set before
                // the user confirms a date. The date is formatted with the same yyyy-MM-dd pattern
                // used to parse a preselection, so the result can be passed back into the String
                // constructor.
                listener.gettimeStr(getTime(date));
            }
        })
                .setCancelText("\u53d6\u6d88")//取消按钮文字
                .setSubmitText("\u786e\u8ba4")//确认按钮文字
                .setTitleBgColor(Color.WHITE)
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)//年月日
                .setLabel("", "", "", "", "", "")//不显示单位
                .isDialog(false)
                .setDividerColor(Color.BLACK)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setDividerColor(Color.WHITE)
                .setContentSize(20)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .build();
        pvTime.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /*省市区*/
    private void ShowPickerView() {// 弹出简单选择器
        // The list is parsed once and kept in jsonBean, so the selection callback indexes the same
        // list the picker displays.
        jsonBean = parseData(getStr());
        OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (jsonBean.isEmpty()) {
                    return;
                }
                // Only the first column index is used, and an empty list has already returned
                // above. The chosen item's name, level and id go to the subclass.
                String tx = jsonBean.get(options1).getName();
                getCityAndProvince(jsonBean.get(options1).getName(), jsonBean.get(options1).getLevel(), jsonBean.get(options1).getId());
            }
        }).setSubmitText("\u786e\u5b9a")//确定按钮文字
                .setCancelText("\u53d6\u6d88")//取消按钮文字
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(ContextCompat.getColor(context, R.color.themeColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(context, R.color.themeColor))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(context, R.color.whiteColor))//标题背景颜色
                .setContentTextSize(16)
                .setLinkage(true)//设置是否联动
                .setCyclic(false, false, false)//循环与否
                .setOutSideCancelable(false)//点击外部是否dismiss
                .isDialog(false)//是否显示为对话框样式
                .build();

        pvNoLinkOptions.setPicker(jsonBean);
        pvNoLinkOptions.show();
    }

    public abstract void getCityAndProvince(String name, int level, int id);

    /**
     * Returns an empty list when result is null or not a JSON array. Parsing stops at the first
     * element that fails and keeps the items before it. For example, with "[{...},7]"
     * optJSONObject(1) is null, the toString call throws, the exception is swallowed and a
     * one-item list is returned.
     */
    public ArrayList<LevelItem> parseData(String result) {
        ArrayList<LevelItem> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                LevelItem entity = gson.fromJson(data.optJSONObject(i).toString(), LevelItem.class);
                detail.add(entity);
            }
        } catch (Exception e) {

        }
        return detail;
    }

    /*签到选项*/
    private void setChackBox() {
        setChackBox(null);
    }

    /*签到选项*/
    private void setChackBox(final String[] a) {
        final Drawable drawableChack = ContextCompat.getDrawable(context, R.mipmap.icon_box_pick);
        final Drawable drawableChacked = ContextCompat.getDrawable(context, R.mipmap.icon_box_click_pick);
        // The screen width must be known before the layout callback runs, because setLayoutParams
        // pads each option by a third of it.
        setWidth();
        optionsPickerView = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

            }
        })
                .setLayoutRes(R.layout.pickerview_check_box, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The four views are kept in fields because the click handlers,
                        // setLayoutParams and setCheckPikeListener all use them after this
                        // callback returns.
                        textView1 = (TextView) v.findViewById(R.id.tw_one);
                        textView2 = (TextView) v.findViewById(R.id.tw_two);
                        textView3 = (TextView) v.findViewById(R.id.tw_thr);
                        textView4 = (TextView) v.findViewById(R.id.tw_for);
                        setLayoutParams();
                        if (a != null) {
                            TextView[] views = {textView1, textView2, textView3, textView4};
                            for (int i = 0; i < a.length; i++) {
                                views[i].setText(a[i]);
                            }
                        }

                        TextView tw_cancel = (TextView) v.findViewById(R.id.tw_cancel);
                        TextView tw_sure = (TextView) v.findViewById(R.id.tw_sure);
                        /*设置点击事件*/
                        textView1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each flag is read before it flips. A flag of true paints the
                                // checked icon and then becomes false, so false means the option
                                // currently shows as checked.
                                if (isCheckOne) {
                                    setDrawable(textView1, drawableChacked);
                                } else {
                                    setDrawable(textView1, drawableChack);
                                }
                                isCheckOne = !isCheckOne;
                            }
                        });
                        textView2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isCheckTwo) {
                                    setDrawable(textView2, drawableChacked);
                                } else {
                                    setDrawable(textView2, drawableChack);
                                }
                                isCheckTwo = !isCheckTwo;
                            }
                        });
                        textView3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isCheckThr) {
                                    setDrawable(textView3, drawableChacked);
                                } else {
                                    setDrawable(textView3, drawableChack);
                                }
                                isCheckThr = !isCheckThr;
                            }
                        });
                        textView4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isCheckFor) {
                                    setDrawable(textView4, drawableChacked);
                                } else {
                                    setDrawable(textView4, drawableChack);
                                }
                                isCheckFor = !isCheckFor;
                            }
                        });
                        /*设置取消*/
                        tw_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.dismiss();
                            }
                        });
                        /*设置确定*/
                        tw_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String str = "";
                                // When all four flags are true, every option shows unchecked and
                                // the result is an empty string. Otherwise the numbers of options
                                // whose flag is false are joined in order with commas and no
                                // leading comma; options one and three checked give "1,3".
                                if (isCheckOne && isCheckTwo && isCheckThr && isCheckFor) {
                                    str = "";//全部不勾选
                                } else {
                                    if (!isCheckOne) {//1
                                        str += 1;
                                    }
                                    if (!isCheckTwo) {//2
                                        if (str.isEmpty()) {
                                            str += 2;
                                        } else {
                                            str += "," + 2;
                                        }
                                    }
                                    if (!isCheckThr) {//3
                                        if (str.isEmpty()) {
                                            str += 3;
                                        } else {
                                            str += "," + 3;
                                        }
                                    }
                                    if (!isCheckFor) {//4
                                        if (str.isEmpty()) {
                                            str += 4;
                                        } else {
                                            str += "," + 4;
                                        }
                                    }
                                }
                                // checkPikeListener is assigned only in setCheckPikeListener, so
                                // that method must be called before the confirm button is tapped.
                                // The picker is passed along so the listener decides when to
                                // dismiss it.
                                checkPikeListener.getCheckedStr(str,optionsPickerView);
                            }
                        });
                    }
                })
                .setOutSideCancelable(false)//点击背景是否消失
                .build();
        optionsPickerView.show();
    }

    private void setLayoutParams() {
        // For example, a 1080-pixel-wide screen gives each option a left padding of 360 pixels.
        textView1.setPadding(width / 3, 0, 0, 0);
        textView2.setPadding(width / 3, 0, 0, 0);
        textView3.setPadding(width / 3, 0, 0, 0);
        textView4.setPadding(width / 3, 0, 0, 0);
    }

    private void setDrawable(TextView tw, Drawable drawable) {
        tw.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.dp_15));
        tw.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    private CheckPikeListener checkPikeListener;
    private String number;

    public interface CheckPikeListener {
        public void getCheckedStr(String str,OptionsPickerView optionsPickerView);
    }

    /**
     * Requires an instance built with type 3, because it clicks the four option views that the
     * layout callback assigned. Each digit 1 to 4 found in number sets that option's flag to true,
     * and the clicks that follow flip every flag. Options named in number end up showing checked
     * with their flag false; the rest show unchecked with their flag true. With "2,4", tapping
     * confirm without changes returns "2,4". The test uses contains, so "12" counts as both 1 and
     * 2.
     */
    public void setCheckPikeListener(String number, CheckPikeListener listener) {//number 用来判断传回来的类型
        if (!TextUtils.isEmpty(number)) {
            if (number.contains("1")) {
                isCheckOne = true;
            }
            if (number.contains("2")) {
                isCheckTwo = true;
            }
            if (number.contains("3")) {
                isCheckThr = true;
            }
            if (number.contains("4")) {
                isCheckFor = true;
            }
        }
        textView1.performClick();
        textView2.performClick();
        textView3.performClick();
        textView4.performClick();
        this.number = number;
        this.checkPikeListener = listener;
    }

    private int width;

    private void setWidth() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        width = windowManager.getDefaultDisplay().getWidth();//屏幕宽
        windowManager.getDefaultDisplay().getHeight();//屏幕高
    }

    /**
     * The flags start false and take their meaningful values only in setCheckPikeListener; the
     * click handlers show why the sense is inverted.
     */
    private boolean isCheckOne = false;
    private boolean isCheckTwo = false;
    private boolean isCheckThr = false;
    private boolean isCheckFor = false;
    private OptionsPickerView optionsPickerView;
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
}
