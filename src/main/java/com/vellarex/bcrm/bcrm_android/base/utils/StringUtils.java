/*
 * Static helpers for the app's screens: they format millisecond timestamps and numbers as text,
 * parse date strings back to milliseconds, map status and level codes to labels, look up region
 * and category names in JSON arrays, check the stored permission list, validate and mask user
 * input, and attach a custom keyboard to an edit field. The only shared state is the set of
 * compiled patterns and the per-thread date formats, so the methods can be called in any order.
 * Each formatting method builds its own SimpleDateFormat. isContainBlank reports a rejected input
 * through ToastUtils.
 */
package com.vellarex.bcrm.bcrm_android.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.text.format.Time;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.category.Category;
import com.vellarex.bcrm.bcrm_android.application.component.modle.category.CategoryOne;
import com.vellarex.bcrm.bcrm_android.application.component.modle.category.CategoryTow;
import com.vellarex.bcrm.bcrm_android.application.component.modle.permission.PermissionCode;
import com.vellarex.bcrm.bcrm_android.application.component.modle.permission.ResponsePermission;
import com.vellarex.bcrm.bcrm_android.application.component.modle.picker.JsonBean;
import com.google.gson.Gson;
import com.ziyeyouhu.library.KeyboardTouchListener;
import com.ziyeyouhu.library.KeyboardUtil;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {
    public static final Pattern emailer = Pattern
            .compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

    // 匹配图片地址
    public static final Pattern IMG_URL = Pattern
            .compile(".*?(gif|jpeg|png|jpg|bmp)");
    /**
     * The pattern that HTTP or HTTPS
     */
    public static final Pattern authorise = Pattern
            .compile("(http|https).*/$");

    public static final Pattern URL = Pattern
            .compile("^(https|http)://.*?$(net|com|.com.cn|org|me|)");


    /**
     * Wrapped in ThreadLocal because SimpleDateFormat is not thread-safe, so each thread lazily
     * gets its own instance from initialValue.
     */
    private final static ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    private static final ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * 判断给定时间是否为今日
     */
    @SuppressWarnings("deprecation")
    public static boolean isToday(long milliseconds) {
        boolean b = false;
        // Time uses the device's default time zone, so "today" means the same local calendar day.
        // The year, month and day of the argument are read before the same object is reset to now.
        Time mtime = new Time();
        mtime.set(milliseconds);

        int cTime1 = mtime.year;
        int cMonth1 = mtime.month;
        int cDay1 = mtime.monthDay;

        mtime.set(System.currentTimeMillis());
        int cTime2 = mtime.year;
        int cMonth2 = mtime.month;
        int cDay2 = mtime.monthDay;

        if (cTime1 == cTime2 && cMonth1 == cMonth2 && cDay1 == cDay2) {
            b = true;
        }

        return b;
    }

    /**
     * 判断给定时间是否为昨日
     */
    @SuppressWarnings("deprecation")
    public static boolean isYesterday(long milliseconds) {
        boolean b = false;
        Time mtime = new Time();
        mtime.set(milliseconds);

        int cTime1 = mtime.year;
        int cMonth1 = mtime.month;
        int cDay1 = mtime.monthDay;

        // 取当前时间的前一天，跨月、跨年时也能正确比较
        mtime.set(System.currentTimeMillis() - 24L * 60 * 60 * 1000);
        int cTime2 = mtime.year;
        int cMonth2 = mtime.month;
        int cDay2 = mtime.monthDay;

        if (cTime1 == cTime2 && cMonth1 == cMonth2 && cDay1 == cDay2) {
            b = true;
        }
        return b;
    }

    /**
     * 将毫秒数转成Sting
     */
    public static String getTimeForString(long time) {
        String str = "";
        // -1 is the "no time" sentinel and yields an empty string. Any other value, including 0,
        // is formatted, so 0 gives the epoch instant in local time.
        if (time != -1) {
            Date date = new Date(time);
            str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(date);
        }
        return str;
    }

    /**
     * Returns the parsed instant in milliseconds, or 0 when parse fails, so callers cannot tell a
     * failure from the epoch itself.
     */
    public static Long getTimeForLong(String format, String time) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            Date date = simpleDateFormat.parse(time);
            if (date == null) {
                return 0l;
            } else {
                return date.getTime();
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
    }


    public static String getTimeForDayString(long time) {
        String str = "";
        if (time == -1) {
            return "";

        }
        try {
            Date date = new Date(time);
            str = new SimpleDateFormat("yyyy-MM-dd")
                    .format(date);

        } catch (Exception e) {
            return "";
        }
        return str;
    }

    public static String getTimeDateForDayString(long time) {
        String str = "";
        if (time != -1) {
            Date date = new Date(time);
            str = new SimpleDateFormat("yyyy年MM月dd日")
                    .format(date);

        }
        return str;
    }

    public static String getDateForDayString(Long time) {
        String str = "";
        // Unlike the -1 checks above, here null, 0 and negative values all give an empty string.
        if (time != null && time > 0) {
            Date date = new Date(time);
            str = new SimpleDateFormat("yyyy-MM-dd")
                    .format(date);
        }
        return str;
    }

    //时间戳转换为指定格式日期
    public static String timeStamp2Date(String timestampString, String formats) {

        // The literal text "null" is treated like a missing value, in addition to null and "".
        if(timestampString==null||timestampString.isEmpty()||timestampString.equals("null")){
            return "";
        }

        if (formats == null || formats.isEmpty()) {
            formats = "yyyy-MM-dd";
        }
        // Long.valueOf throws NumberFormatException on non-numeric text, and nothing here catches
        // it, so that reaches the caller.
        Long timestamp = Long.valueOf(timestampString);
        String date = new SimpleDateFormat(formats).format(new java.util.Date(timestamp));
        return date;
    }

    //指定格式日期转换为时间戳
    public static String date2TimeStamp(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Any failure, including a null or unparsable date_str, is caught below, and the
            // method then returns an empty string instead of a timestamp.
            return String.valueOf(sdf.parse(date_str).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 在字符串左侧补空格到指定长度,超出长度时返回空串.
     *
     */
    public static String getContentText(String string, int length) {
        // Builds leading spaces until exactly space of them exist, then appends the text. For "ab"
        // with length 5, space is 3, and the loop returns "   ab" at i = 4. If the text is longer
        // than length, space is negative, the condition never holds, and "" is returned. Equal
        // lengths return the text unchanged at i = 1.
        int space = length - string.length();
        String result = "";
        for (int i = 1; i <= length; i++) {
            if (i == (space + 1)) {
                return result + string;
            }
            result = result + " ";
        }
        return "";
    }

    public static String doubleForText(double d) {
        // Always two decimals and at least one integer digit; 3.456 becomes "3.46".
        java.text.DecimalFormat df = new java.text.DecimalFormat("######0.00");
        return df.format(d);
    }

    public static String intFormateText(double d) {
        // Rounds to a whole number with no decimal point; 3.7 becomes "4".
        java.text.DecimalFormat df = new java.text.DecimalFormat("######0");
        return df.format(d);
    }

    /**
     * Maps the status codes "0" to "4" to their Chinese labels. Any other value, including null,
     * gives "".
     */
    public static String changeStatus(String status) {
        String content = "";
        if ("0".equals(status)) {
            content = "未启用";
        } else if ("1".equals(status)) {
            content = "待审核";
        } else if ("2".equals(status)) {
            content = "已签约";
        } else if ("3".equals(status)) {
            content = "过期";
        } else if ("4".equals(status)) {
            content = "注销";
        }

        return content;
    }

    public static int changeLevel(String levelText) {

        int levelType = -1;
        if (levelText != null) {
            // The order of the checks matters: "顶级运营商" contains "运营商", so it must be tested first
            // to get 2 rather than 1. Text matching none of them keeps -1.
            if (levelText.contains("渠道商")) {
                levelType = 0;
            } else if (levelText.contains("顶级运营商")) {
                levelType = 2;
            } else if (levelText.contains("运营商")) {
                levelType = 1;
            }
        }

        return levelType;
    }


    /**
     * 通过省市的ID获得省市的名字
     *
     */
    public static String[] getProvinceAndCity(String json, int provinceId, int cityId) {

        // Both slots start as "" so that a missing province or city leaves an empty name rather
        // than null.
        String[] result = new String[2];
        result[0] = "";
        result[1] = "";
        try {
            JSONArray array = new JSONArray(json);
            Gson gson = new Gson();
            JsonBean bean = null;
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                // Each array element is re-serialised and parsed by Gson into a JsonBean. The
                // first province whose value equals provinceId wins.
                JsonBean item = gson.fromJson(object.toString(), JsonBean.class);

                if (item.getValue() == provinceId) {
                    bean = item;
                    result[0] = bean.getName();
                    break;
                }

            }
            // 未找到省份时不再查找城市
            if (bean == null) {
                return result;
            }
            try {
                for (JsonBean.CityBean cityBean : bean.getCityList()) {
                    if (cityBean.getValue() == cityId) {
                        result[1] = cityBean.getName();
                        break;
                    }

                }
            } catch (Exception e) {
                // A failure while walking the city list, for example a null list, only clears the
                // city name; the province name found above is kept.
                result[1] = "";
            }

        } catch (Exception e) {
            // A malformed JSON string lands here and leaves both names empty.
            result[0] = "";

        }
        return result;
    }

    /**
     * 通过多级分类的ID获得分类名称
     *
     */
    public static String getCategory(String json, String typeId, String twoLevel, String threeLevel) {

        String result = "";
        try {
            JSONArray array = new JSONArray(json);
            Gson gson = new Gson();
            CategoryOne oneBean;
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                oneBean = gson.fromJson(object.toString(), CategoryOne.class);
                // The top level is matched first, then the second level; a third-level match
                // returns immediately.
                if (oneBean.getValue().equals(String.valueOf(typeId))) {
                    for (CategoryTow tow : oneBean.getChildren()) {
                        if (!TextUtils.isEmpty(tow.getValue())) {
                            if (tow.getValue().equals(twoLevel)) {
                                for (Category three : tow.getChildren()) {
                                    if (!TextUtils.isEmpty(three.getValue())) {
                                        if (three.getValue().equals(threeLevel)) {
                                            return three.toString();
                                        }

                                    }
                                }
                                // When the second level matches but no third-level value does, the
                                // second-level item's text is the result. The loops keep running
                                // afterwards, so a later matching entry overwrites it.
                                result = tow.toString();

                            }
                        }
                    }

                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }

    /**
     * 通过省市的名字获得省市的value值.返回的是个数组
     *
     */
    public static int[] getProvinceAndCity(String json, String provinceId, String cityId) {

        int[] result = new int[2];
        result[0] = -1;
        result[1] = -1;
        try {
            JSONArray array = new JSONArray(json);
            Gson gson = new Gson();
            JsonBean bean = null;
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                JsonBean item = gson.fromJson(object.toString(), JsonBean.class);

                if (item.getName().equals(provinceId)) {
                    bean = item;
                    result[0] = bean.getValue();
                    break;
                }

            }
            // 未找到省份时不再查找城市
            if (bean == null) {
                return result;
            }
            try {
                for (JsonBean.CityBean cityBean : bean.getCityList()) {
                    if (cityBean.getName().equals(cityId)) {
                        result[1] = cityBean.getValue();
                        break;
                    }

                }

            } catch (Exception e) {
                // A failure in the city loop resets only the city slot, keeping a province value
                // already found.
                result[1] = -1;
            }
        } catch (Exception e) {
            result[0] = -1;

        }
        return result;
    }


    /**
     * 判断当前用户是否拥有对应的权限
     */
    public static boolean isPermission(Context mContext, String code) {

        boolean flag = false;
        // Reads the permission JSON cached under the "permission" key and parses it into a
        // ResponsePermission. When that parse gives null, the method answers false.
        String permissionStr = MyInfoUtils.getInstance(mContext).getMySharedPreferences().getString("permission", null);
        ResponsePermission responsePermission = GsonUtils.parseJsonToBean(permissionStr, ResponsePermission.class);
        if (responsePermission!=null){
            List<PermissionCode> data = responsePermission.getData();
            for (PermissionCode permissionCode : data) {
                // code.equals is called on each entry, so code must be non-null whenever the list
                // has items. The first matching code ends the scan.
                if (code.equals(permissionCode.getCode())) {
                    flag = true;
                    break;
                }

            }
        }
        return flag;
    }

    public static String getLongName(String name) {
        String shortN = null;
        // The length is measured in bytes of the platform charset, not in characters. With UTF-8,
        // 17 Chinese characters take 51 bytes, exceed 48 and are cut to 14 characters plus "...".
        if (name != null && name.getBytes().length > 48) {
            shortN = name.substring(0, 14) + "...";
        } else {
            shortN = name;
        }

        return shortN;

    }

    /**
     * 判断手机号
     *
     */
    public static boolean testPhoneNum(String phone) {
        // Only the length is checked: any 11-character string passes, whatever its characters.
        if (phone != null && phone.length() == 11) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean testPath(String path) {
        // Accepts strings that start with http or https and end with "/". The whole string must
        // match, and a null path throws from matcher.
        if (authorise.matcher(path).matches()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean testEmail(String email) {

        // The whole address must match the pattern; a null argument throws from matcher.
        if (emailer.matcher(email).matches()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean testPoint(String point) {
        if (TextUtils.isEmpty(point)) {
            return false;
        }

        String price = point;
        // The dot is escaped, so only a literal decimal point is allowed, and the starred parts allow
        // an empty body; "12.5" passes here but "12a5" does not.
        boolean ma = !Pattern.compile("^[0-9]*\\.?[0-9]*$").matcher(price).matches();

        return !ma;

    }

    /**
     * 获得本地软件的版本号
     *
     */
    public static String getVersionName(Context context) {

        String version = "";
        PackageInfo info = null;
        try {
            // Flag 0 asks for no extra package details, since only versionName is needed. If the
            // package lookup fails, the empty default is returned.
            info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }


    /**
     * 判定root状态的另一种方式
     *
     */
    public static boolean checkRootPathSU() {

        String[] paths = {"/system/bin/", "/system/xbin/",
                "/system/sbin/", "/sbin/", "/vendor/bin/"};
        try {
            for (int i = 0; i < paths.length; i++) {
                // Returns true as soon as a file named su exists in any of the five listed
                // directories. If none exists, or an exception occurs, the result is false.
                File file = new File(paths[i] + "su");
                if (file.exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 手机号脱敏显示
     */
    public static String setPhoneDesensitization(String phonenum) {

        if (!TextUtils.isEmpty(phonenum) && phonenum.length() == 11) {

            // Keeps the first three and last four digits, so "13812345678" becomes "138****5678".
            // Inputs that are not exactly 11 characters are returned unchanged, including null.
            return phonenum.substring(0, 3) + "****" + phonenum.substring(7, phonenum.length());

        } else return phonenum;

    }

    /**
     * 银行卡号脱敏显示,只保留后四位
     */
    public static String setBankCardDesensitization(String bankCard) {

        if (TextUtils.isEmpty(bankCard) || bankCard.length() <= 4) {

            return bankCard;

        } else {

            String tmpAsterisk = "";

            // One asterisk is added for each character except the last four, so "1234567890"
            // becomes "******7890". Null, empty text or four characters or fewer are returned as
            // they are.
            for (int i = 0; i < bankCard.length() - 4; i++) {

                tmpAsterisk = tmpAsterisk + "*";
            }

            return tmpAsterisk + bankCard.substring(bankCard.length() - 4, bankCard.length());

        }

    }


    public static boolean isContainBlank(Context context, String str) {
        // Empty or whitespace-only input counts as blank and returns true without a toast.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim())) {
            return true;
        }
        // Leading and trailing spaces are trimmed first, so only an inner space such as "a b"
        // triggers the toast; "ab " returns false.
        if (str.trim().contains(" ")) {
            ToastUtils.showMessageCenter(context, context.getString(R.string.hanyoufeifa));
            return true;
        }
        return false;
    }


    /**
     * 判断是否数字字母汉字
     *
     */
    public static boolean testCotainChineseNumberEnglish(String str) {
        // After the blank check, the text must consist only of ASCII letters, digits and CJK
        // characters in the range 4E00 to 9FA5.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim())) {
            return false;
        }
        return str.matches("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$");
    }

    /**
     * 判断是否全为数字
     *
     */
    public static boolean testCotainNumber(String str) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim())) {
            return false;
        }
        // With matches(), the whole string must be digits. The empty case that "*" would accept is
        // already rejected above.
        return Pattern.compile("[0-9]*").matcher(str).matches();
    }

    /**
     * 判断第一个字符是不是字母.
     *
     */
    public static boolean testFirstIsLetter(String str) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim())) {
            return false;
        }
        // Requires 6 to 20 characters in all: a leading ASCII letter followed by 5 to 19 letters,
        // digits, underscores or hyphens. "a12345" passes; "1abcde" and "abc" do not.
        return str.matches("^[a-zA-Z][-\\w]{5,19}$");
    }

    /**
     * 判断是否数字字母汉字
     *
     */
    public static boolean testContainNumChiLet(String str) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim())) {
            return false;
        }
        return str.matches("^[A-Za-z0-9\\u4e00-\\u9fa5]+$");
    }

    /**
     * 判断是否数字字母汉字或横线
     *
     */
    public static boolean testContainNumChiLetG(String str) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim())) {
            return false;
        }
        // Same set as testContainNumChiLet plus the hyphen, which is placed last in the class so
        // it is read as a literal.
        return str.matches("^[A-Za-z0-9\\u4e00-\\u9fa5-]+$");
    }

    //弹出键盘时滚动到编辑框，避免被遮挡
    public static void initMoveKeyBoard(Context context, LinearLayout layoutMain, ScrollView scrollView, EditText editText) {

        // Nothing is wired unless all three views are present; otherwise the method quietly does
        // nothing.
        if (layoutMain != null && scrollView != null && editText != null) {
            KeyboardUtil keyboardUtilReject = new KeyboardUtil(context, layoutMain, scrollView);
            keyboardUtilReject.setOtherEdittext(editText);
            keyboardUtilReject.setKeyBoardStateChangeListener(null);
            keyboardUtilReject.setInputOverListener(null);
            // The keyboard is brought up through this touch listener on the edit field, and the
            // two callbacks above are explicitly set to null.
            editText.setOnTouchListener(new KeyboardTouchListener(keyboardUtilReject, 6, -1));

        }


    }

}
