/*
 * Shows a two-step picker in a centred popup and hands the chosen values back to the caller. In
 * the first step the user picks an entry, either from titled tabs filled by an OnHeadClickListener
 * or from a flat list filled by OnNoHeadClickListener.allName. setSalesman then fills a second
 * list with allPerson. The confirm button forwards the header name, the entry and the person only
 * when all three are set, and shows a toast otherwise. The selections live in static fields shared
 * by the singleton and its anonymous callbacks, and getInstance clears them, so call it before
 * each show.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.popupwiondow.PopUpWindowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer.TransferSalesList;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenterList;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenterTitleList;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenterTitleListAdapter;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ItemPopupwindowItemHeadListBinding;
import com.vellarex.bcrm.bcrm_android.databinding.PopupwindowCenterHeadListBinding;

import java.util.ArrayList;

/**
 * One shared instance whose selection state is static, so every popup opened through it reads and
 * writes the same fields.
 */
public class TranslatePopUtil {

    /**
     * Lazily created by getInstance and then kept for the life of the process.
     */
    private static TranslatePopUtil translatePopUtil;
    /**
     * Replaced on every getInstance call; the toasts and adapters use whichever context was passed
     * last.
     */
    private static Context mContext;
    /**
     * Set by the flat-list variant; setSalesman uses it for setMargin only when
     * popUpWindowCenterTitleList is null.
     */
    private PopUpWindowCenterList popUpWindowCenterList;
    /**
     * Set by the titled variant; setSalesman checks this one first for setMargin.
     */
    private PopUpWindowCenterTitleList popUpWindowCenterTitleList;
    private TranslatePopUtil(){}
    private static String title;
    public static String headNameCheck;
    /**
     * Entry chosen in the first list; the item-click callbacks overwrite it with the tapped entry.
     */
    public static TransferSalesList nameCheck;
    /**
     * Person chosen in the second list; it stays null until a row there is tapped, and the confirm
     * button then requires it.
     */
    public static TransferSalesList personName;
    private String[] headList;
    /**
     * The tab-click callbacks keep the listener's arrays here before returning them to the popup.
     */
    private static TransferSalesList[] operatorItem;
    private static TransferSalesList[] merchantItem;
    private static TransferSalesList[] channelItem;
    /**
     * Filled by setSalesman from whichever listener is non-null.
     */
    private static TransferSalesList[] allPersonItem;
    //单例模式，每次获取时重置选中状态
    public static TranslatePopUtil getInstance(Context context){
        if(translatePopUtil == null){
            translatePopUtil = new TranslatePopUtil();
        }
        mContext = context;
        // Clears the selections on every call, including when the existing instance is reused, so
        // a new popup never starts with an old pick.
        init();
        return translatePopUtil;
    }

    /**
     * Resets only the static selection and data fields; the popup objects and headList keep their
     * values.
     */
    private static void init(){
        title = null;
        headNameCheck = null;
        nameCheck = null;
        personName = null;

        operatorItem = null;
        merchantItem = null;
        channelItem = null;
        allPersonItem = null;
    }

    public void setHeadPopUpwindow(String title, String[] headList, final OnHeadClickListener onHeadClickListener){
        // Starts the titled picker with no preselected header or name.
        setHeadPopUpwindow(title,null,null,headList,onHeadClickListener);
    }

    public void setNoHeadPopUpwindow(String title,String headNameCheck, final OnNoHeadClickListener onNoHeadClickListener){
        setNoHeadPopUpwindow(title,headNameCheck,null,onNoHeadClickListener);
    }

    /**
     * Flat variant: headNameCheck is captured here and never changed by a click, so the confirm
     * button only succeeds when it is non-null.
     */
    public void setNoHeadPopUpwindow(String title,String headNameCheck,String name, final OnNoHeadClickListener onNoHeadClickListener){
        this.title = title;
        this.headNameCheck = headNameCheck;
        this.nameCheck = new TransferSalesList();
        nameCheck.setName(name);
        // The listener supplies the first-level entries when the popup is opened.
        final TransferSalesList[] headItem = onNoHeadClickListener.allName();
        popUpWindowCenterList = new PopUpWindowCenterList(mContext, title, headItem, nameCheck.getName());
        popUpWindowCenterList.showPopUpWindow(new PopUpWindowCenterList.OnRightClickListener() {
            //点击右边按钮时的点击事件
            @Override
            public void setOnclickListen(PopupWindow popupWindow, TransferSalesList personName) {
                // The header name here is the captured parameter, while the entry and person come
                // from the static fields set by the clicks; the callback's personName argument is
                // not used.
                if(headNameCheck !=null & nameCheck!=null&TranslatePopUtil.personName!=null)
                {
                    onNoHeadClickListener.setOnRightClick(headNameCheck,nameCheck,TranslatePopUtil.personName);
                    popupWindow.dismiss();
                }else {
                    ToastUtils.showMessageCenter(mContext,mContext.getString(R.string.nothing_choose));
                }
            }

            //点击父类item后
            @Override
            public void setOnItemClick(PopupwindowCenterHeadListBinding bind, LinearLayout llLast, ListView listView, PopupWindow popupWindow, TransferSalesList nameCheck) {
                // Records the tapped entry before the second list is built, because the row click
                // in setSalesman reads its name.
                TranslatePopUtil.nameCheck = nameCheck;
               // Passing a null head listener makes setSalesman take its people from the flat-list
               // listener.
               setSalesman(bind,llLast,listView,null, onNoHeadClickListener);
            }
        });

    }


    /**
     * Titled variant: it stores the preselection and passes headNameCheck and name to the popup so
     * it can show them.
     */
    public void setHeadPopUpwindow(String title,String headNameCheck,String name, String[] headList, final OnHeadClickListener onHeadClickListener){
        this.title = title;
        this.headNameCheck = headNameCheck;
        this.nameCheck = new TransferSalesList();
        nameCheck.setName(name);
        this.headList = headList;
        popUpWindowCenterTitleList = new PopUpWindowCenterTitleList(mContext,title,headNameCheck,name,headList);
        popUpWindowCenterTitleList.showPopUpWindow(new PopUpWindowCenterTitleList.OnRightClickListener() {
            @Override
            //点击右边按钮时的点击事件
            public void setOnclickListen(PopupWindow popupWindow, TransferSalesList personName) {
                // Unlike the flat variant, this reads the static header name, which setOnItemClick
                // updates when a tab item is tapped.
                if(TranslatePopUtil.headNameCheck !=null & nameCheck!=null&TranslatePopUtil.personName!=null)
                {
                    onHeadClickListener.setOnRightClick(TranslatePopUtil.headNameCheck,nameCheck,TranslatePopUtil.personName);
                    popupWindow.dismiss();
                }else {
                    ToastUtils.showMessageCenter(mContext,mContext.getString(R.string.nothing_choose));
                }
            }

            @Override
            public TransferSalesList[] setOnHeadOneClick() {
                // Each tab callback asks the caller for that tab's data when the tab is clicked
                // and keeps a copy in a static field.
                operatorItem = onHeadClickListener.setOnHeadOneClick();
                return operatorItem;
            }

            @Override
            public TransferSalesList[] setOnHeadThrClick() {
                merchantItem = onHeadClickListener.setOnHeadThrClick();
                return merchantItem;
            }

            @Override
            public TransferSalesList[] setOnHeadTwoClick() {
                channelItem = onHeadClickListener.setOnHeadTwoClick();
                return channelItem;
            }

            @Override
            public void setOnItemClick(PopupwindowCenterHeadListBinding bind, LinearLayout llLast, LinearLayout llTwo, TextView tvTwo, ListView listView, PopupWindow popupWindow, String headName, TransferSalesList nameCheck) {
                // Hides the second row and its label before the person list is shown.
                llTwo.setVisibility(View.GONE);
                tvTwo.setVisibility(View.GONE);
                // Stores the header name and entry from the tapped item so that the confirm check
                // and the summary line use them.
                TranslatePopUtil.headNameCheck = headName;
                TranslatePopUtil.nameCheck = nameCheck;
                setSalesman(bind,llLast,listView,onHeadClickListener,null);

            }
        });

    }

    //弹出第一个popupwindow后的点击事件
    //给子类添加item
    private void setSalesman(final PopupwindowCenterHeadListBinding bind, final LinearLayout llLast, final ListView listView, OnHeadClickListener onHeadClickListener, OnNoHeadClickListener onNoHeadClickListener){
        //判断是否是全部业务员
        if(onHeadClickListener!= null){
            allPersonItem = onHeadClickListener.allPerson();
        }else if (onNoHeadClickListener!= null){
            allPersonItem = onNoHeadClickListener.allPerson();
        }

        // Copies the array into an ArrayList because both setMargin and the adapter take a list.
        ArrayList<TransferSalesList> transferSalesListList = new ArrayList<>();
        for (TransferSalesList item:allPersonItem) {
            transferSalesListList.add(item);
        }
        // Only one popup field is expected to be set; the titled one is checked first.
        if(popUpWindowCenterTitleList != null){
            popUpWindowCenterTitleList.setMargin(transferSalesListList);
        }else if (popUpWindowCenterList != null){
            popUpWindowCenterList.setMargin(transferSalesListList);
        }
        //设置item
        listView.setAdapter(new PopUpWindowCenterTitleListAdapter(mContext,transferSalesListList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's binding is read back from the view's tag to get the person it
                // shows.
                ItemPopupwindowItemHeadListBinding binding = (ItemPopupwindowItemHeadListBinding) view.getTag();
                TranslatePopUtil.personName = binding.getTransfersales();
                //点击以后不能再点
                listView.setVisibility(View.GONE);
                // Fills the summary with the header name, the chosen entry's name, the person's
                // name and the salesman label. For example, with header A, entry B and person C,
                // the summary shows A, B and C.
                bind.setPop(new PopUpWindowBean(headNameCheck,TranslatePopUtil.nameCheck.getName(),personName.getName(),mContext.getString(R.string.salesman)));
                llLast.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Callback set for the titled picker; each tab method is called on a tab click and must return
     * that tab's entries.
     */
    public interface OnHeadClickListener{
        //点击右边按钮时的点击事件
        void setOnRightClick(String headNameCheck,TransferSalesList nameCheck,TransferSalesList personName);

        //运营方的数据
        TransferSalesList[] setOnHeadOneClick();
        //商户名称的数据
        TransferSalesList[] setOnHeadThrClick();
        //渠道的数据
        TransferSalesList[] setOnHeadTwoClick();
        //全部业务员的数据
        TransferSalesList[] allPerson();
    }

    /**
     * Callback set for the flat picker: allName fills the first list and allPerson fills the
     * second.
     */
    public interface OnNoHeadClickListener{
        //点击右边按钮时的点击事件
        void setOnRightClick(String headNameCheck, TransferSalesList nameCheck, TransferSalesList personName);
        //全部业务员的数据
        TransferSalesList[] allPerson();
        //不包含header的数据
        TransferSalesList[] allName();
    }
}
