/*
 * Shows a merchant's signing form with two single-image photo slots, loads the saved merchant
 * info, and on leaving uploads any new photos and submits the merchant info. The flow is event
 * driven. Network calls run on plain threads, and each result is posted as an EventMsg whose
 * network code (1 success, 2 failure, 4 null response) and method code onSubEvent dispatches on
 * the UI side. Each photo slot keeps three pieces of state in step: a LocalMedia list shown by its
 * GridImageAdapter, a static path-to-URL map, and the thread that uploads the last pick. backSave
 * joins those threads before serialising and submitting the bound MerchantInfo, so uploaded URLs
 * are in place first.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.page;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.MerchantInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.ResponseJson;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.adaapter.FullyGridLayoutManager;
import com.vellarex.bcrm.bcrm_android.application.view.signing.adaapter.GridImageAdapter;
import com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.viewmodle.MerchantMessageViewModle;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityMerchantMessageBinding;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The merchant model, the view model and the photo state are filled only after a successful fetch,
 * so anything reading them must tolerate their absence until then.
 */
public class MerchantMessageActivity extends BaseActivity {
    private Context context;
    private ActivityMerchantMessageBinding bind;
    private int merchantId;
    private SigningService service;
    private MerchantMessageViewModle merchantMessageViewModle;
    private LoadingView loadingView;
    /**
     * Read from the intent, defaulting to true; when false the photo add and delete listeners do
     * nothing and backSave closes the screen without submitting.
     */
    private boolean commit;
    /**
     * Kept in a field so that onSubEvent, which runs after the fetch thread has posted its event,
     * can read the error message.
     */
    private Response siginMerchantInfo;
    /**
     * Holds the submit result for the same reason, read by the SAVE_NOT_STRICTLY failure branch.
     */
    private ResponseJson responseJson;
    //图片
    private RecyclerView rwPhotoListOne, rwPhotoListTwo;
    private GridImageAdapter adapterOne;
    /**
     * Adapter one is given this same list instance and the result handler refills it in place, so
     * the adapter and the preview listener keep seeing current contents.
     */
    public List<LocalMedia> selectListOne = new ArrayList<>();
    public List<LocalMedia> selectListTwo = new ArrayList<>();
    private GridImageAdapter adapterTwo;
    private FrameLayout llNothing;
    private PullToRefreshListView pwPull;
    private LinearLayout llLayout;
    /**
     * Set by photo picks and deletions; any true value makes backSave submit even if the view
     * model reports no edits.
     */
    private boolean isUpdate;

    /**
     * Static, so the contents outlive this activity and are shared by every instance. Keys are
     * local or already-remote paths and values are remote URLs; a loaded URL maps to itself, an
     * uploaded compressed file maps to its returned URL.
     */
    public static HashMap<String, String> hashMapOne = new HashMap<>();
    public static HashMap<String, String> hashMapTwo = new HashMap<>();
    @Override
    protected View initView() {
        // Everything below reads views through this binding, so it must exist before the toolbar,
        // events or data are set up.
        bind = DataBindingUtil.bind(View.inflate(this, R.layout.activity_merchant_message, null));
        rwPhotoListOne = bind.rwPhotoListOne;
        rwPhotoListTwo = bind.rwPhotoListTwo;
        llNothing = bind.showNothing.llNothing;
        pwPull = bind.showNothing.pwPull;
        llLayout = bind.llLayout;
        loadingView = LoadingView.getInstanceLoadingView(this);
        context = this;
        Intent intent = getIntent();
        // -1 is the fallback when the caller passed no id; it is sent to the service unchanged.
        merchantId = intent.getIntExtra("merchantId", -1);
        commit = intent.getBooleanExtra("commit",true);
        // In view-only mode the save button gets a different label; its click still goes through
        // backSave.
        if(!commit){
            bind.bnSave.setText(getString(R.string.xiayibu));
        }
        service = new SigningService(context);
        initRecyclerView();
        return bind.getRoot();
    }

    @Override
    protected void initToolBar() {
        Toolbar toolBar = bind.toolBar.toolBar;
        // The toolbar's function button is hidden, and navigation is routed to backSave so that
        // the toolbar and the back key follow the same save-or-close path.
        bind.setToolbar(new ToolBar(getResources().getString(R.string.tianxieshang), null));
        bind.toolBar.btnFuncotion.setVisibility(View.GONE);
        if (toolBar != null) {
            setSupportActionBar(toolBar);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    backSave();
                }
            });
        }
    }

    private void backSave() {
        // Only editable mode can submit. Every other branch finishes and posts FILLINFORMATION
        // without touching the network.
        if(commit){
            if(bind.getMerchant() != null && merchantMessageViewModle != null){
                boolean submitLast = false;
                // A null flag counts as not long term; only the value 1 counts as true.
                boolean businessTermIsLong =bind.getMerchant().getBusinessTermIsLong() != null && bind.getMerchant().getBusinessTermIsLong() == 1;
                // For example, with no view model edits and no photo changes but a long-term
                // business term of 1, submitLast is still true and the form is submitted.
                if(merchantMessageViewModle.getIsUpdate() || businessTermIsLong || isUpdate){
                    submitLast = true;
                }
                if(submitLast){
                    // When offline, checkInternet switches to the no-network page and the activity
                    // stays open.
                    if(checkInternet(true)){
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs off the UI thread; the id and validate flag 20 are written
                                // onto the bound model just before serialising, so they go out
                                // with the submitted JSON.
                                bind.getMerchant().setMerchantId(merchantId);
                                bind.getMerchant().setValidateFlag(20);
                                // Joining both upload threads first makes sure the static maps
                                // hold the returned URLs before the view model copies photo data
                                // into the model.
                                awaitUpload(uploadThreadOne);
                                awaitUpload(uploadThreadTwo);
                                merchantMessageViewModle.updatePhotoMsg();
                                MerchantInfo merchant = bind.getMerchant();
                                // The whole bound MerchantInfo is sent as Gson JSON. The result is
                                // stored in the field before posting, so the failure branch can
                                // read its message.
                                responseJson = service.submitWxInfo(new Gson().toJson(bind.getMerchant()),ResponseJson.class,merchantId);
                                // The result returns through the event bus so that finishing and
                                // toasts happen in onSubEvent rather than on this worker thread.
                                postEventBus(responseJson,responseJson == null ? false : responseJson.isSuccess(),"SAVE_NOT_STRICTLY");
                            }
                        }).start();
                    }
                }else{
                    finish();
                    getaDefault().post(new EventMsg("FILLINFORMATION"));
                }
            }else{
                finish();
                getaDefault().post(new EventMsg("FILLINFORMATION"));
            }
        }else{
            finish();
            getaDefault().post(new EventMsg("FILLINFORMATION"));
        }
    }

    @Override
    protected void initEvent() {
        bind.bnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backSave();
            }
        });
    }

    @Override
    protected Object initData() {
        // The fetch result comes back only through the posted event; the returned empty string
        // carries no data.
        getMerchantMessage();
        return "";
    }

    private void getMerchantMessage() {
        HashMap<String, String> params = new HashMap<>();
        // Blocks the calling thread; getData runs this on a new thread. The parameter map is sent
        // empty.
        siginMerchantInfo = service.getWxSignedInfo(params, MerchantInfo.class, merchantId);
        postEventBus(siginMerchantInfo, siginMerchantInfo == null ? false : siginMerchantInfo.isSuccess(), "GET_MERCHANT_MESSAGE_INFO");
    }

    @Override
    protected void onSubEvent(EventMsg msg) {
        // First chain: answers to this screen's own MERCHANT_MESSAGE posts. The network code is
        // compared as a string, so 1, 2 and 4 match the codes set in postEventBus.
        if("MERCHANT_MESSAGE".equals(msg.getCode()) && "1".equals(String.valueOf(msg.getRequestNetworkCode())) && "GET_MERCHANT_MESSAGE_INFO".equals(msg.getRequestMethodCode())){
            hideLoadUI();
            checkMerchanInfo();
        }else if("MERCHANT_MESSAGE".equals(msg.getCode()) && "2".equals(String.valueOf(msg.getRequestNetworkCode())) && "GET_MERCHANT_MESSAGE_INFO".equals(msg.getRequestMethodCode())){
            hideLoadUI();
            // Only reached when the response was non-null but unsuccessful, so siginMerchantInfo
            // is set here.
            ToastUtils.showMessageCenter(context,siginMerchantInfo.getErrMsg());
        }else if("MERCHANT_MESSAGE".equals(msg.getCode()) && "4".equals(String.valueOf(msg.getRequestNetworkCode())) && "GET_MERCHANT_MESSAGE_INFO".equals(msg.getRequestMethodCode())){
            hideLoadUI();
        }else if("MERCHANT_MESSAGE".equals(msg.getCode()) && "1".equals(String.valueOf(msg.getRequestNetworkCode())) && "SAVE_NOT_STRICTLY".equals(msg.getRequestMethodCode())){
            // A successful lenient save closes the screen and tells listeners of FILLINFORMATION
            // to refresh.
            hideLoadUI();
            finish();
            getaDefault().post(new EventMsg("FILLINFORMATION"));
        }else if("MERCHANT_MESSAGE".equals(msg.getCode()) && "2".equals(String.valueOf(msg.getRequestNetworkCode())) && "SAVE_NOT_STRICTLY".equals(msg.getRequestMethodCode())){
            hideLoadUI();
            // On a failed save the server message is shown and the screen still closes.
            ToastUtils.showMessageCenter(context,responseJson.getErrMsg());
            finish();
        }else if("MERCHANT_MESSAGE".equals(msg.getCode()) && "4".equals(String.valueOf(msg.getRequestNetworkCode())) && "SAVE_NOT_STRICTLY".equals(msg.getRequestMethodCode())){
            hideLoadUI();
            finish();
        }else if("MERCHANT_MESSAGE".equals(msg.getCode()) && "1".equals(String.valueOf(msg.getRequestNetworkCode())) && "SAVE_STRICTLY".equals(msg.getRequestMethodCode())){
            hideLoadUI();
            openThreeActivity();
        }else if("MERCHANT_MESSAGE".equals(msg.getCode()) && "2".equals(String.valueOf(msg.getRequestNetworkCode())) && "SAVE_STRICTLY".equals(msg.getRequestMethodCode())){
            hideLoadUI();
            ToastUtils.showMessageCenter(context,merchantMessageViewModle.getErrMsg());
        }else if("MERCHANT_MESSAGE".equals(msg.getCode()) && "4".equals(String.valueOf(msg.getRequestNetworkCode())) && "SAVE_STRICTLY".equals(msg.getRequestMethodCode())){
            hideLoadUI();
        }else if("MERCHANT_MESSAGE".equals(msg.getCode())){
            hideLoadUI();
        }



        // Independent second chain, checked for every event. A WING_CLOSE with code 6 closes this
        // screen and passes the close on under a new method code; code 1 reloads the data with the
        // spinner shown.
        if("WING_CLOSE".equals(msg.getCode()) && "6".equals(String.valueOf(msg.getRequestNetworkCode())) && "WX_SIGINGED".equals(msg.getRequestMethodCode())){
            finish();
            getaDefault().post(new EventMsg("WING_CLOSE",6,"WX_SIGINGED_TWO"));
        }else if("WING_CLOSE".equals(msg.getCode()) && "1".equals(String.valueOf(msg.getRequestNetworkCode())) && "WX_SIGINGED".equals(msg.getRequestMethodCode())){
            getData(true);
        }
    }
    private void hideLoadUI() {
        if(loadingView != null)
            loadingView.hideLoading();
    }

    /**
     * Returns whether the device is online. With type true it shows the spinner first, and on the
     * offline path it hides it again, so callers only hide it after a network result.
     */
    private boolean checkInternet(boolean type) {
        if (type) {
            if(loadingView != null)
                loadingView.showLoading();
        }
        if (InternetUtils.isNetworkConnected(context)) {
            llLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            return true;
        } else {
            // Going offline drops both photo lists and both static URL maps, so a later reload
            // rebuilds the photos from server data alone.
            selectListOne.clear();
            selectListTwo.clear();
            hashMapOne.clear();
            hashMapTwo.clear();
            llLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            pwPull.onRefreshComplete();
            if(loadingView != null)
            loadingView.hideLoading();
            // The offline page offers pull-to-refresh to retry the fetch.
            setShowPage(getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
            return false;
        }
    }
    private void setShowPage(String hint, Drawable image) {
        bind.showNothing.setShowbean(new ShowBean(hint, image));
        // Only pull-down is enabled; the pull-up callback is left empty.
        pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pwPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Passing false retries without the blocking spinner, since the pull view shows
                // its own progress.
                getData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }
    /**
     * Fetches again on a background thread, only if online; type decides whether checkInternet
     * shows the spinner.
     */
    public void getData(boolean type) {
        if(checkInternet(type)){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }).start();
        }
    }

    /**
     * Passes the same merchant id and mode on to FillAccountActivity; this screen is not finished
     * here.
     */
    public void openThreeActivity() {
        Intent intent = new Intent(context, FillAccountActivity.class);
        intent.putExtra("merchantId",merchantId);
        intent.putExtra("commit",commit);
        context.startActivity(intent);
    }

    private void checkMerchanInfo() {
        // The fetch's payload is cast to MerchantInfo. A null payload becomes an empty model, so
        // the form binds and the view model is still created.
        MerchantInfo merchantInfo1 = (MerchantInfo) siginMerchantInfo.getData();
        if(merchantInfo1 == null){
            merchantInfo1 = new MerchantInfo();
        }else{
            if(merchantInfo1.getBusinessTerm() != null){
                merchantInfo1.setBusinessTerm(merchantInfo1.getBusinessTerm());
            }
            if(merchantInfo1.getBusinessTermEnd() != null){
                merchantInfo1.setBusinessTermEnd(merchantInfo1.getBusinessTermEnd());
            }
            if(merchantInfo1.getBusinessTermIsLong() != null){
                // Moves the long-term switch only when the flag is present, and on only for value
                // 1.
                bind.swForeverTime.setSwitchStatus(merchantInfo1.getBusinessTermIsLong() == 1);;
            }
        }
        bind.setMerchant(merchantInfo1);
        initPicture(merchantInfo1);
        // Created after the merchant is bound. Until this runs, backSave sees a null view model
        // and closes without submitting.
        merchantMessageViewModle = new MerchantMessageViewModle(this,bind,loadingView,commit);
    }

    private void initPicture(MerchantInfo merchantInfo1) {
        if(merchantInfo1 != null){
            setPicture(merchantInfo1.getBusinessLicense(),selectListOne,adapterOne,hashMapOne);
            setPicture(merchantInfo1.getOrganizationCodeScanningPart(),selectListTwo,adapterTwo,hashMapTwo);
        }
    }

    /**
     * Turns a comma-separated path string into preview items. For example, "a.jpg,b.jpg" gives two
     * image items and the map entries a.jpg→a.jpg and b.jpg→b.jpg.
     */
    private void setPicture(String someOne, List<LocalMedia> selectList, GridImageAdapter adapter, HashMap<String, String> hashMap) {
        // The map is cleared but the list is appended to; an empty or null string leaves the list
        // as it was and skips the adapter refresh.
        hashMap.clear();
        if(!TextUtils.isEmpty(someOne)){
            String[] split = someOne.split(",");
            for (int i=0;i<split.length;i++){
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(split[i]);
                localMedia.setPictureType("image/jpeg");
                // Typed as a JPEG image so a tap on the item opens the image preview.
                localMedia.setMimeType(1);
                hashMap.put(split[i],split[i]);
                selectList.add(localMedia);
            }
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    private boolean postEventBus(Object response, boolean type, String method) {
        if(response != null){
            if(type){
                getaDefault().post(new EventMsg("MERCHANT_MESSAGE",1,method));
            }else{
                getaDefault().post(new EventMsg("MERCHANT_MESSAGE",2,method));
            }
            return true;
        }else {
            getaDefault().post(new EventMsg("MERCHANT_MESSAGE",4,method));
            return false;
        }
    }

    /*************************图片添加****************************************************************************************/
    private void initRecyclerView() {
        // Both grids use four columns, and each adapter is capped at one image below.
        FullyGridLayoutManager layoutManagerOne = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager layoutManagerTwo = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rwPhotoListOne.setLayoutManager(layoutManagerOne);
        rwPhotoListTwo.setLayoutManager(layoutManagerTwo);
        adapterOne = new GridImageAdapter(MerchantMessageActivity.this, onAddPicClickListenerOne, commit);
        adapterTwo = new GridImageAdapter(MerchantMessageActivity.this, onAddPicClickListenerTwo, commit);

        adapterOne.mOnItemDeleteListener = deleteListenerOne;
        adapterTwo.mOnItemDeleteListener = deleteListenerTwo;
        adapterOne.setList(selectListOne);
        adapterTwo.setList(selectListTwo);
        adapterOne.setSelectMax(1);
        adapterTwo.setSelectMax(1);
        rwPhotoListOne.setAdapter(adapterOne);
        rwPhotoListTwo.setAdapter(adapterTwo);
        setPictureItemClick(adapterOne,selectListOne);
        setPictureItemClick(adapterTwo,selectListTwo);
    }

    /**
     * A tap previews the tapped item: an image type opens the gallery preview at that position
     * over the whole list, and a video type plays the item's path. Taps are ignored while the list
     * is empty.
     */
    private void setPictureItemClick(GridImageAdapter adapter, List<LocalMedia> selectList) {
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            //预览图片
                            PictureSelector.create(MerchantMessageActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            //预览视频
                            PictureSelector.create(MerchantMessageActivity.this).externalPictureVideo(media.getPath());
                            break;
                    }
                }
            }
        });
    }



    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerOne = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Only editable mode opens the picker. It is a single-image gallery with camera and
            // compression, preselects the current photo, and returns under request code 1200.
            if (commit) {
                PictureSelector.create(MerchantMessageActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .glideOverride(160, 160)
                        .selectionMedia(selectListOne)
                        .forResult(1200);
            }
        }
    };

    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerTwo = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit) {
                PictureSelector.create(MerchantMessageActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .glideOverride(160, 160)
                        .selectionMedia(selectListTwo)
                        .forResult(1201);
                // This slot marks the form changed as soon as the picker opens, even if nothing is
                // then chosen.
                isUpdate = true;
            }
        }
    };


    private GridImageAdapter.OnItemDeleteListener deleteListenerOne = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                // The compressed path is tried first, since an upload stores its URL under that
                // key. Loaded photos have no compressed path and fall back to their plain path.
                String photo_one = selectListOne.get(position).getCompressPath();
                String path = selectListOne.get(position).getPath();
                if(photo_one != null){
                    hashMapOne.remove(photo_one);
                }else{
                    if(path != null){
                        hashMapOne.remove(path);
                    }
                }
                // A deletion counts as a change, so backSave will submit.
                isUpdate = true;
            }
        }
    };

    private GridImageAdapter.OnItemDeleteListener deleteListenerTwo = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                String photo_two = selectListTwo.get(position).getCompressPath();
                String path = selectListTwo.get(position).getPath();
                if(photo_two != null){
                    hashMapTwo.remove(photo_two);
                }else{
                    if(path != null){
                        hashMapTwo.remove(path);
                    }
                }
                isUpdate = true;
            }
        }
    };



    /**
     * 返回图片路径
     *
     * @param requestCode 请求吗
     * @param resultCode  结果码
     * @param data        返回的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave the lists, maps and upload threads as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1200:
                    // Code 1200 belongs to slot one and 1201 to slot two, matching the forResult
                    // codes in the add listeners.
                    List<LocalMedia> selectList1200 = PictureSelector.obtainMultipleResult(data);
                    // The list field keeps its identity and takes the result's contents, so the
                    // adapter and the item click listener see the same list.
                    selectListOne.clear();
                    selectListOne.addAll(selectList1200);
                    setPhoto(selectListOne,adapterOne,1);
                    isUpdate = true;
                    break;
                case 1201:
                    List<LocalMedia> selectList1201 = PictureSelector.obtainMultipleResult(data);
                    selectListTwo.clear();
                    selectListTwo.addAll(selectList1201);
                    setPhoto(selectListTwo,adapterTwo,2);
                    isUpdate = true;
                    break;
            }
        }
    }

    /**
     * Refreshes the grid, then uploads a copy of the current picks on a new thread and records
     * that thread in the slot's field (type 1 → slot one, anything else → slot two) so backSave
     * can wait for it.
     */
    private void setPhoto(List<LocalMedia> selectList, GridImageAdapter adapter, int type) {
        adapter.setList(selectList);
        adapter.notifyDataSetChanged();
        // Snapshot taken on the UI thread, so later changes to the live list do not reach the
        // worker while it runs.
        final List<LocalMedia> uploadList = new ArrayList<>(selectList);
        Thread uploadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                uploadImage(uploadList,type);
            }
        });
        if(type == 1){
            uploadThreadOne = uploadThread;
        }else{
            uploadThreadTwo = uploadThread;
        }
        // The field is assigned before start, so any backSave that reads it later joins this
        // upload.
        uploadThread.start();

    }

    /**
     * Only the last pick per slot is tracked. Null until a photo is picked in this activity, which
     * awaitUpload treats as nothing to wait for.
     */
    private Thread uploadThreadOne, uploadThreadTwo;

    /**
     * Blocks the calling worker until the upload ends. If interrupted, it restores the interrupt
     * flag and returns early, so the submit may go ahead without that URL.
     */
    private void awaitUpload(Thread upload) {
        if(upload == null){
            return;
        }
        try {
            upload.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Runs on an upload thread. Only the first picked item is sent, so the list must be non-empty;
     * the picker's minimum of one makes that hold for results that come back OK.
     */
    private void uploadImage(List<LocalMedia> selectList, int type) {
        if(type == 1){
            // The map is cleared first. If the item is not compressed, or the upload fails or
            // returns no data, the slot has no URL at all afterwards.
            hashMapOne.clear();
            LocalMedia media = selectList.get(0);
            if(media.isCompressed()){
                String compressPath = media.getCompressPath();

                ResphonsePhoto resphonsePhoto = service.uploadImage(ResphonsePhoto.class, compressPath);
                if(resphonsePhoto != null && resphonsePhoto.isSuccess()){
                    Photo data = resphonsePhoto.getData();
                    if(data != null){
                        // Keyed by the compressed path, which is the key the delete listener
                        // removes.
                        hashMapOne.put(compressPath,data.getUrl());
                    }
                }
            }
        }else{
            // Same steps for slot two, writing into the second static map.
            hashMapTwo.clear();
            LocalMedia media = selectList.get(0);
            if(media.isCompressed()){
                String compressPath = media.getCompressPath();
                ResphonsePhoto resphonsePhoto = service.uploadImage(ResphonsePhoto.class, compressPath);
                if(resphonsePhoto != null && resphonsePhoto.isSuccess()){
                    Photo data = resphonsePhoto.getData();
                    if(data != null){
                        hashMapTwo.put(compressPath,data.getUrl());
                    }
                }
            }
        }
    }
    /**
     * The back key goes through the same save-or-close path as the toolbar. False is returned for
     * every key, including back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backSave();
        }
        return false;
    }
}
