/*
 * Shows a linked province and city picker built from the province.json asset and reports the
 * choice to the subclass through getCityAndProvince. The static str is read once and parsed again
 * on every showPickerView call. The picker's name lists and the beans used to look up codes
 * therefore come from the same jsonBean list. Subclasses create an instance with type 2 and get
 * back both names and codes; other types show nothing.
 */
package com.vellarex.bcrm.bcrm_android.base.component.pickerview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.picker.JsonBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Province / city picker. The constructor shows the picker at once, chosen by type: 2 is the
 * two-level province and city picker. The choice is reported to getCityAndProvince.
 */
public abstract class PickView {

    /**
     * Provinces and their cities with the region codes (GB/T 2260) the server stores, as the asset
     * province.json holds them:
     * [{"value":440000,"name":"广东省","cityList":[{"value":440100,"name":"广州市"},…]},…].
     * StringUtils.getProvinceAndCity turns codes into names and back with it.
     */
    public static String str = readAsset("province.json");

    private Context context;

    /**
     * Kept so the selection listener can map picker positions back to the beans and their codes.
     */
    private List<JsonBean> jsonBean;

    public PickView(Context context, int type) {
        this.context = context;
        switch (type) {
            case 2: //省市
                showPickerView();
                break;
        }
    }

    /**
     * @param province       name of the chosen province
     * @param city           name of the chosen city
     * @param levelOfLinkage code of the chosen city
     * @param proLevel       code of the chosen province
     */
    public abstract void getCityAndProvince(String province, String city, int levelOfLinkage, int proLevel);

    /**
     * Whole text of an asset of the app (UTF-8); read when str is first used, after the
     * application has started.
     */
    private static String readAsset(String name) {
        // An unreadable asset is rethrown unchecked from a static initializer. The first use of
        // PickView then fails with ExceptionInInitializerError.
        try (InputStream in = MyApplication.getContext().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 4 KB chunks and decodes only at the end, so a multibyte character split
            // across two reads is not broken.
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException("asset " + name + " cannot be read", e);
        }
    }

    /*省市*/
    private void showPickerView() {
        jsonBean = new Gson().fromJson(str, new TypeToken<List<JsonBean>>() {
        }.getType());
        // Builds two parallel lists: entry i of cityItems holds the city names of province i.
        // Linkage uses this to fill the second column for the selected province.
        List<String> provinceItems = new ArrayList<>();
        List<List<String>> cityItems = new ArrayList<>();
        // Every province in the asset needs a cityList for this loop.
        for (JsonBean province : jsonBean) {
            provinceItems.add(province.getName());
            List<String> cityList = new ArrayList<>();
            for (JsonBean.CityBean city : province.getCityList()) {
                cityList.add(city.getName());
            }
            cityItems.add(cityList);
        }

        // Three option indexes arrive, but only two columns are set, so options3 is not used.
        OptionsPickerView<String> pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是省、市的选中位置
                JsonBean province = jsonBean.get(options1);
                // Positions index the lists in the order they were built. For example, options1 0
                // and option2 0 give the first province's first city.
                JsonBean.CityBean city = province.getCityList().get(option2);
                getCityAndProvince(province.getName(), city.getName(), city.getValue(), province.getValue());
            }
        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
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
        // Only two column lists are passed, which gives a two-level picker.
        pvOptions.setPicker(provinceItems, cityItems);
        pvOptions.show();
    }
}
