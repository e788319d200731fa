/*
 * Edits the Alipay, WeChat and optional UnionPay rates of a Roating handed over in the launching
 * intent, together with up to five agreement photos, and saves them to the server. The Roating is
 * bound to the layout in initEvent, and its stored image URLs are loaded into both the photo grid
 * (selectList) and the static hashMapOthers, which maps each image's local path to its uploaded
 * URL. Newly picked images come back through onActivityResult and are uploaded on a worker thread
 * by uploadImage, which rebuilds that map. Saving turns the map into a comma list on the Roating,
 * checks the rate fields, sends the Roating as JSON on another thread and reports the result
 * through the event bus back to onSubEvent. hashMapOthers is shared by all instances and every
 * access to it synchronizes on the map itself.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.page;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.photo.Photo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.photo.ResphonsePhoto;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.Roating;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.adaapter.FullyGridLayoutManager;
import com.vellarex.bcrm.bcrm_android.application.view.signing.adaapter.GridImageAdapter;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityLklModifyRateBinding;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * description 修改费率
 */

public class LklModifyRateActivity extends BaseActivity {
    private ActivityLklModifyRateBinding binding;
    /**
     * Object received under "ROAT_ACTIVITY"; saveData writes the edited rates and image list into
     * it before serializing it.
     */
    private Roating roating;
    private Context context;
    private LoadingView loadingView;
    private SigningService service;
    private SharedPreferences myInfoSharedPreferences;
    private String token;
    /**
     * Written by the save thread and read in onSubEvent's failure branch for the server's error
     * message.
     */
    private Response saveRate;
    private PullToRefreshListView pwPull;
    private FrameLayout llNothing;
    private LinearLayout ltLayout;
    private RecyclerView rwPhoto;

    /**
     * 图片
     **/
    public static HashMap<String, String> hashMapOthers = new HashMap<String, String>();
    /**
     * Images shown in the grid; onActivityResult replaces this reference, so the adapter is given
     * the new list each time through setPhoto.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Selection before the latest pick; uploadImage reads it on a worker thread to carry over the
     * URLs that earlier images already had.
     */
    public List<LocalMedia> oldSelectList = new ArrayList<>();
    private GridImageAdapter adapter;
    @Override
    protected View initView() {
        binding = DataBindingUtil.bind(View.inflate(this, R.layout.activity_lkl_modify_rate, null));
        context = this;
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        token = myInfoSharedPreferences.getString("token", null);
        ltLayout = binding.ltLayout;
        llNothing = binding.showNothing.llNothing;
        loadingView = LoadingView.getInstanceLoadingView(context);
        pwPull = binding.showNothing.pwPull;
        service = new SigningService(context);
        rwPhoto = binding.rwPhoto;
        // Without this extra the field stays null; shwoMessage skips a null Roating.
        roating=(Roating) getIntent().getSerializableExtra("ROAT_ACTIVITY");
        // The UnionPay row is made visible only when the caller passes 1; with the default 0 it
        // keeps its layout visibility.
        if(getIntent().getIntExtra("unionpayWalletFeeConfig",0)==1){
            binding.ltUnin.setVisibility(View.VISIBLE);
        }
        // Creates the adapter that shwoMessage later fills, so this must run before the stored
        // images are loaded.
        initRecyclerView();
        return binding.getRoot();
    }

    @Override
    protected Object initData() {
        return "";
    }

    @Override
    protected void initToolBar() {
        Toolbar toolBar = binding.toolBar.toolBar;
        // The toolbar's right-hand button is labelled as the save action.
        binding.setToolbar(new ToolBar(getString(R.string.xiugaifeilv), getString(R.string.save)));
        binding.toolBar.btnFuncotion.setVisibility(View.VISIBLE);
        // Passing true makes checkInternet show the loading animation while the save request runs.
        binding.toolBar.btnFuncotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 保存
                saveData(true);
            }
        });
        if (toolBar != null) {
            setSupportActionBar(toolBar);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * 保存数据
     * @param b
     */
    private void saveData(boolean b) {
        // Rebuilds imgAgreement from hashMapOthers first, so the JSON sent below carries the
        // current photo URLs.
        updatePhotoMsg();
        String etAlipay = binding.etAlipay.getText().toString();
        String etWechat = binding.etWechat.getText().toString();
        String bank = binding.etBank.getText().toString();
        // Alipay and WeChat rates are required and must both pass StringUtils.testPoint; the
        // UnionPay field is optional, and leaving it empty sends null instead of a number. For
        // example "0.38", "0.38" and "" set two BigDecimals and clear the UnionPay fee.
        if( StringUtils.testPoint(etAlipay)&&
        StringUtils.testPoint(etWechat)){
            // The BigDecimal constructor throws NumberFormatException on malformed text, so these
            // conversions rely on the testPoint checks above.
            binding.getRoat().setAlipayWalletFee(new BigDecimal(etAlipay));
            binding.getRoat().setWechatPayFee(new BigDecimal(etWechat));
            if(!TextUtils.isEmpty(bank)){
                // A non-empty but invalid UnionPay value stops the save after the Alipay and
                // WeChat fees were already written to the bound object.
                if(!StringUtils.testPoint(bank)){
                    ToastUtils.showMessageCenter(context,getString(R.string.qingzhengque));
                    return;
                }
                binding.getRoat().setUnionpayWalletFee(new BigDecimal(bank));
            }else{
                binding.getRoat().setUnionpayWalletFee(null);
            }
        }else{
            ToastUtils.showMessageCenter(context,getString(R.string.qingzhengque));
            return;
        }
        roating.setAlipayWalletFee(binding.getRoat().getAlipayWalletFee());
        roating.setUnionpayWalletFee(binding.getRoat().getUnionpayWalletFee());
        roating.setWechatPayFee(binding.getRoat().getWechatPayFee());
        roating.setMerchantId(roating.getMerchantId());
        // The JSON is built on the UI thread, so the worker thread sends a fixed snapshot even if
        // the fields change meanwhile.
        final String json =new Gson().toJson(roating);
        // Offline, checkInternet swaps in the no-network page and nothing is sent; a pull-down
        // there calls saveData again.
        if(checkInternet(b)){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Blocking network call kept off the main thread; its result reaches the UI
                    // only through the event posted next, where a null response is reported as
                    // code 4.
                    saveRate=service.saveRate(json);
                    postEventBus(saveRate,saveRate==null?false:saveRate.isSuccess(), "SAVE_RATE");
                }
            }).start();
        }
    }

    @Override
    protected void initEvent() {
        binding.setRoat(roating);
        shwoMessage(roating);
        // Restricts input to digits and dots; several dots such as "1.2.3" can still be typed and
        // are left to the check in saveData.
        binding.etAlipay.setKeyListener(new DigitsKeyListener() {

            @Override
            public int getInputType() {
                return InputType.TYPE_NUMBER_FLAG_DECIMAL;
            }
            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = "0123456789.".toCharArray();
                return numberChars;
            }
        });

        binding.etWechat.setKeyListener(new DigitsKeyListener() {

            @Override
            public int getInputType() {
                return InputType.TYPE_NUMBER_FLAG_DECIMAL;
            }

            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = "0123456789.".toCharArray();
                return numberChars;
            }
        });
        binding.etBank.setKeyListener(new DigitsKeyListener() {

            @Override
            public int getInputType() {
                return InputType.TYPE_NUMBER_FLAG_DECIMAL;
            }

            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = "0123456789.".toCharArray();
                return numberChars;
            }
        });
    }

    /**
     * 处理Object具有唯一性参数的，事件
     *
     * @param msg
     */
    @Override
    protected void onSubEvent(EventMsg msg) {
        //成功返回
        if ("MODIFY_RATE".equals(msg.getCode()) && "1".equals(String.valueOf(msg.getRequestNetworkCode())) && "SAVE_RATE".equals(msg.getRequestMethodCode())) {
            // Code 1 (server reported success): hide the spinner, tell the LKL flow to move to
            // step 6 and close this screen.
            hideLoadUI();
            // 提示成功
            ToastUtils.showMessageCenter(context, getString(R.string.save_success));
            getaDefault().post(new EventMsg("LKL", Integer.valueOf(6), "LKL_PAGE_THR"));
            finish();
        } else if ("MODIFY_RATE".equals(msg.getCode()) && "2".equals(String.valueOf(msg.getRequestNetworkCode())) && "SAVE_RATE".equals(msg.getRequestMethodCode())) {
            // Code 2 is posted only when a response exists, so saveRate is non-null when its error
            // message is read here.
            hideLoadUI();
            //提示失败
            ToastUtils.showMessageCenter(context, saveRate.getErrMsg());
        } else if ("MODIFY_RATE".equals(msg.getCode()) && "4".equals(String.valueOf(msg.getRequestNetworkCode())) && "SAVE_RATE".equals(msg.getRequestMethodCode())) {
            // 错误异常
            hideLoadUI();
        }
    }


    /**
     * 取消加载动画
     */
    private void hideLoadUI() {
        // The loading view may be null, so each call is guarded.
        if (loadingView != null)
            loadingView.hideLoading();
    }

    /**
     * 1.设置 网络异常等异常因素
     *
     * @param isAnimation 是否开启动画
     * @return 如果 true 有网 false 无网
     */
    private boolean checkInternet(boolean isAnimation) {
        // The spinner starts before the connectivity check so the offline branch can hide it
        // again.
        if (isAnimation) {
            if (loadingView != null)
                loadingView.showLoading();
        }
        // Online: show the form and hide the empty page, letting the caller go ahead with the
        // request.
        if (InternetUtils.isNetworkConnected(context)) {
            ltLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            return true;
        }
        // Offline: hide the form, end any pull-to-refresh still running, stop the spinner and show
        // the no-network message.
        ltLayout.setVisibility(View.GONE);
        llNothing.setVisibility(View.VISIBLE);
        pwPull.onRefreshComplete();
        if (loadingView != null)
            loadingView.hideLoading();
        setShowPage(getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
        return false;
    }

    /**
     * 显示业务异常页面
     *
     * @param showmessage
     * @param drawable
     */
    private void setShowPage(String showmessage, Drawable drawable) {
        // Each call sets a new refresh listener in place of the old one; pull-down retries the
        // save without the spinner, and pull-up does nothing.
        binding.showNothing.setShowbean(new ShowBean(showmessage, drawable));
        pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pwPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //刷新
                saveData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

        });
    }

    /**
     * 图片拍照
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Opens the gallery for images only, with camera, multiple selection and compression; the
        // chosen files come back in onActivityResult under CHOOSE_REQUEST.
        @Override
        public void onAddPicClick() {

            // 进入相册
            PictureSelector.create(LklModifyRateActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .maxSelectNum(5 - selectList.size())// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                    .previewImage(false)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .compress(true)// 是否压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            update();
        }
    };

    /**
     * 删除图片
     */
    private GridImageAdapter.OnItemDeleteListener deleteListener = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            // Only the map entry is dropped here; keys use the compressed path when present,
            // otherwise the plain path, matching how uploadImage and shwoMessage store them.
            LocalMedia data = selectList.get(position);
            String compressPath = data.getCompressPath();
            String path = data.getPath();
            synchronized (hashMapOthers) {
                if (compressPath != null) {
                    update();
                    hashMapOthers.remove(compressPath);
                } else if (path != null) {
                    update();
                    hashMapOthers.remove(path);
                }
            }
        }
    };

    private void update() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery return with CHOOSE_REQUEST is handled; cancelling leaves the
        // selection untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //第一步保存上次选择的图片
                    oldSelectList = selectList;
                    //第二步返回此次选择的图片
                    selectList = PictureSelector.obtainMultipleResult(data);
                    //把上次的图片集合添加到此次选择的图片集合里
                    selectList.addAll(oldSelectList);
                    //第三步更新界面和上传到服务器
                    setPhoto(PictureSelector.obtainMultipleResult(data), adapter, 1);
                    // New picks go first and earlier ones after them: old [A, B] plus picked [C]
                    // gives [C, A, B]. Only the new picks are passed on for upload, while index 1
                    // makes the grid show the merged list.
                    break;
            }
        }
    }

    /**
     * With index 1 the grid shows the whole selectList, otherwise just the given list; in both
     * cases only the given list is uploaded, on a new thread.
     */
    private void setPhoto(List<LocalMedia> list, GridImageAdapter adapter, final Integer index) {
        if (index.intValue() == 1) {
            adapter.setList(selectList);
        } else {

            adapter.setList(list);
        }
        adapter.notifyDataSetChanged();
        final List<LocalMedia> list_temp = list;

        new Thread(new Runnable() {
            @Override
            public void run() {
                uploadImage(list_temp, index);
            }

        }).start();
    }


    /**
     * 初始化显示图片的 Recyclerview
     */
    private void initRecyclerView() {
        // Four columns in the grid; setSelectMax(5) matches the limit used when picking images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context,
                4, GridLayoutManager.VERTICAL, false);
        rwPhoto.setLayoutManager(manager);
        adapter = new GridImageAdapter(context, onAddPicClickListener);
        adapter.mOnItemDeleteListener = deleteListener;
        adapter.setList(selectList);
        adapter.setSelectMax(5);

        rwPhoto.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // pictureToVideo gives 1 for images, which are previewed from the whole list at
                // the tapped position, and 2 for video, which is played from its path; other
                // values do nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(LklModifyRateActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(LklModifyRateActivity.this).externalPictureVideo(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * 上传图片------------------Thread
     */
    private void uploadImage(List<LocalMedia> list, Integer type) {

        // Rebuilds the map: new compressed images map to their uploaded URL, and earlier images
        // keep the value they already had.
        if (type.intValue() == 1) {
            // The map is copied under the lock so that the slow uploads below run without holding
            // it.
            HashMap<String, String> previous;
            synchronized (hashMapOthers) {
                previous = new HashMap<String, String>(hashMapOthers);
            }
            HashMap<String, String> fresh = new HashMap<String, String>();
            // Uploads one image after another; images that were not compressed are neither
            // uploaded nor added to the map.
            for (int i = 0; i < list.size(); i++) {

                final LocalMedia media = list.get(i);
                //是否压缩了
                if (media.isCompressed()) {
                    String compressPath = media.getCompressPath();
                    ResphonsePhoto uploadImage = service.uploadImage(ResphonsePhoto.class, compressPath);
                    // A failed upload or one with no data adds no entry; that image is taken off
                    // the grid below.
                    if (uploadImage != null && uploadImage.isSuccess()) {
                        //上传图片的返回值，图片的地址
                        Photo data = uploadImage.getData();
                        if (data != null) {
                            String url = data.getUrl();
                            fresh.put(compressPath, url);
                        }
                    }
                }
            }
            // Earlier images keep their known URL, and a key with no stored value maps to itself:
            // an image loaded from URL "u1" stays "u1" → "u1".
            int size = oldSelectList.size();
            // Earlier entries are keyed by the compressed path when there is one, else by
            // getPath(). For images loaded by shwoMessage this is already the stored URL.
            for (int i = 0; i < size; i++) {
                LocalMedia localMedia = oldSelectList.get(i);
                String k = localMedia.getCompressPath() != null ? localMedia.getCompressPath() : localMedia.getPath();
                String v = previous.get(k);
                fresh.put(k, v != null ? v : k);
            }
            // Clearing and refilling under one lock means updatePhotoMsg never sees a half-built
            // map; keys for images outside the new picks and oldSelectList are dropped here.
            synchronized (hashMapOthers) {
                hashMapOthers.clear();
                hashMapOthers.putAll(fresh);
            }
            // A compressed image with no URL in the new map failed to upload; it is removed from
            // the grid on the UI thread and a message is shown.
            final List<LocalMedia> failed = new ArrayList<LocalMedia>();
            for (LocalMedia media : list) {
                if (media.isCompressed() && !fresh.containsKey(media.getCompressPath())) {
                    failed.add(media);
                }
            }
            if (!failed.isEmpty()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        selectList.removeAll(failed);
                        adapter.notifyDataSetChanged();
                        ToastUtils.showMessageCenter(context, getString(R.string.tupianshangchuan));
                    }
                });
            }
        }
    }


    /**
     * Rebuilds state from the server's comma list: "a,b" becomes two grid items whose path is the
     * URL, each mapped to itself. The static map is cleared first so entries left by an earlier
     * screen do not leak in, but selectList is appended to, not cleared.
     */
    public void shwoMessage(Roating parcelableObj) {
        if(parcelableObj!=null){
            String imgAgreement = parcelableObj.getImgAgreement();
            hashMapOthers.clear();
            if (imgAgreement != null && !imgAgreement.isEmpty()) {
                String[] array = imgAgreement.split(",");
                for (int i = 0; i < array.length; i++) {
                    //第一步
                    LocalMedia media = new LocalMedia();
                    //第二步
                    media.setPath(array[i]);
                    //第三步
                    // 注意：此处 选择多张照片 此处定死类型jepg
                    media.setPictureType("image/jpeg");
                    //第四步
                    media.setMimeType(1);
                    //第五步
                    hashMapOthers.put(array[i], array[i]);
                    //前五步完成之后，此处是为了翻页重新显示的。
                    selectList.add(media);
                }
                // The grid is refreshed only when there was at least one stored image.
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 更新图片信息
     */
    private void updatePhotoMsg() {
        // Joins the map's values with commas in HashMap iteration order, so {p1→u1, p2→u2} may
        // give "u1,u2" or "u2,u1"; an empty map leaves imgAgreement as "" rather than null.
        roating.setImgAgreement(null);
        String na = "";
        synchronized (hashMapOthers) {
            Set<String> keySet = hashMapOthers.keySet();
            for (String k : keySet) {
                String v = hashMapOthers.get(k);
                if (na == "") {
                    na = v;
                } else {
                    na = na + "," + v;
                }
            }
        }
        roating.setImgAgreement(na);
    }

    /**
     * 发送消息，根据 网络的返回值
     *
     * @param missionGoalResponse 网络的返回值
     * @param success             true 成功，false  失败
     * @param method              页面的方法code
     * @return ture 可以流程下走，false 类型不让流程下走
     */
    private boolean postEventBus(Object missionGoalResponse, boolean success, String method) {
        // Turns a save result into an event for onSubEvent: 1 when the server reports success, 2
        // when it answers with a failure, 4 when no response came back; saveData ignores the
        // returned flag.
        if (missionGoalResponse != null) {
            if (success) {
                getaDefault().post(new EventMsg("MODIFY_RATE", Integer.valueOf(1), method));
            } else {
                getaDefault().post(new EventMsg("MODIFY_RATE", Integer.valueOf(2), method));
            }
            return true;
        } else {
            getaDefault().post(new EventMsg("MODIFY_RATE", Integer.valueOf(4), method));
            return false;
        }
    }
}
