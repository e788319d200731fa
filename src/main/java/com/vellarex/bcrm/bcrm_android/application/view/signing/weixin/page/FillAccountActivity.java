/*
 * Screen for filling in a merchant's settlement account details during WeChat signing, with two
 * single-image grids for the front and back certificate photos. initView reads merchantId and the
 * commit flag from the intent, builds the view model and sets up both grids. initData fetches the
 * stored account info (getData also runs it on a worker thread), and shwoMessage then posts to the
 * main thread to bind the fields and rebuild the photo lists. A picked photo comes back through
 * onActivityResult, is shown at once and is uploaded on a background thread. The returned URL is
 * then posted into hashMapFront or hashMapReverse, keyed by the local compressed path. Leaving by
 * the back key or the toolbar arrow calls submitMessage(false) when the message is flagged as
 * updated.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.page;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.photo.Photo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.photo.ResphonsePhoto;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.account.AccountMessage;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.adaapter.FullyGridLayoutManager;
import com.vellarex.bcrm.bcrm_android.application.view.signing.adaapter.GridImageAdapter;
import com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.viewmodle.FillAccountViewModle;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityFillAccountBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FillAccountActivity extends BaseActivity {

    /**
     * Passed to setPhoto and uploadImage to choose which list and map an upload uses; any value
     * other than UPLOAD_FRONT takes the reverse branch.
     */
    private static final int UPLOAD_FRONT = 1;
    private static final int UPLOAD_REVERSE = 2;
    private FillAccountViewModle accoutModle;
    private SharedPreferences myInfoSharedPreferences;
    private SigningService service;
    private LoadingView loadingView;

    private AccountMessage data;
    private String roleCode;
    private Integer merchantId;
    private RecyclerView rwFront;
    private RecyclerView rwReverse;
    private GridImageAdapter adapter;
    private GridImageAdapter adapter2;
    /**
     * Data behind the front and back grids. onActivityResult replaces these references with the
     * picker result, so after a pick they are new list objects, handed to the adapters again by
     * setPhoto.
     */
    public List<LocalMedia> frontList = new ArrayList<>();
    public List<LocalMedia> reverseList = new ArrayList<>();
    /**
     * Keyed by a local compressed path or a server path, with the server URL as value. Both fields
     * are static, so one pair is shared by every instance of this activity and outlives it; that
     * is why they are cleared before each reseed or upload.
     */
    public static HashMap<String, String> hashMapFront = new HashMap<>();
    public static HashMap<String, String> hashMapReverse = new HashMap<>();
    /**
     * Read from the intent, defaulting to true. When false the screen is read-only: the add and
     * delete listeners do nothing, the next button is greyed and the forever switch is not
     * clickable. The flag is also passed to both adapters and the view model.
     */
    private boolean commit;
    private Context context;
    private String token;
    private FrameLayout flLayout;
    private FrameLayout llNothing;
    private ActivityFillAccountBinding bind;
    private PullToRefreshListView pwPull;

    @Override
    protected View initView() {
        View view = View.inflate(this, R.layout.activity_fill_account, null);
        bind = DataBindingUtil.bind(view);
        pwPull = bind.showNothing.pwPull;
        context = this;
        // Falls back to 0 when the extra is missing; this id is sent with the info request and
        // stored on the message.
        merchantId = getIntent().getIntExtra("merchantId", 0);
        commit = getIntent().getBooleanExtra("commit", true);
        // Read-only mode only restyles the next button here; its click handling is not set up in
        // this activity.
        if (!commit) {
            bind.bnNext.setTextColor(ContextCompat.getColor(context, R.color.buttonGrey));
            bind.bnNext.setBackground(ContextCompat.getDrawable(context, R.drawable.common_grey_button));
        }
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();

        service = new SigningService(context);
        loadingView = LoadingView.getInstanceLoadingView(context);
        // The view model shares the same binding, service and loading view, so both sides update
        // one layout.
        accoutModle = new FillAccountViewModle(context, bind, service, loadingView, commit);
        initPhotoRecyclerView();
        flLayout = bind.flLayout;
        llNothing = bind.showNothing.llNothing;
        return bind.getRoot();
    }

    private void initPhotoRecyclerView() {
        rwFront = bind.rwFront;
        rwReverse = bind.rwReverse;
        initFront();
        initReverse();
    }

    private void initFront() {
        // Four columns. setSelectMax(1) below limits this grid to a single photo.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(FillAccountActivity.this, 4, GridLayoutManager.VERTICAL, false);
        rwFront.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener, commit);
        adapter.mOnItemDeleteListener = deleteListener;
        adapter.setList(frontList);
        adapter.setSelectMax(1);
        rwFront.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position comes from the adapter; the size guard skips the lookup when the list
                // is empty.
                if (frontList.size() > 0) {
                    LocalMedia media = frontList.get(position);
                    // The switch previews an image for 1 and plays a video for 2; any other result
                    // does nothing.
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(FillAccountActivity.this).externalPicturePreview(position, frontList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(FillAccountActivity.this).externalPictureVideo(media.getPath());
                            break;
                    }
                }
            }

        });
    }

    /**
     * Flags the message as changed, so that leaving the screen saves it through
     * submitMessage(false).
     */
    private void update() {
        accoutModle.message.setUpdate(true);
    }

    /*图片选择监听*/
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The change flag is set before the picker opens, so it stays set even if the user
            // then cancels.
            if (commit) {
                update();
                // Single image, with the camera allowed and compression on. The result comes back
                // in onActivityResult under CHOOSE_REQUEST, which routes it to the front grid.
                PictureSelector.create(FillAccountActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(1)
                        .previewImage(false)
                        .isCamera(true)
                        .glideOverride(160, 160)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        }
    };

    /**
     * Same setup as initFront, but for the back photo: it uses reverseList, adapter2 and the
     * second pair of listeners.
     */
    private void initReverse() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(FillAccountActivity.this, 4, GridLayoutManager.VERTICAL, false);
        rwReverse.setLayoutManager(manager);
        adapter2 = new GridImageAdapter(this, onAddPicClickListener2, commit);
        adapter2.mOnItemDeleteListener = deleteListener2;
        adapter2.setList(reverseList);
        adapter2.setSelectMax(1);
        rwReverse.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (reverseList.size() > 0) {
                    LocalMedia media = reverseList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(FillAccountActivity.this).externalPicturePreview(position, reverseList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(FillAccountActivity.this).externalPictureVideo(media.getPath());
                            break;
                    }
                }
            }

        });
    }

    /*图片选择监听*/
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener2 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit) {
                update();
                // Same picker as the front grid, but request code 10023 makes onActivityResult
                // route the result to the back grid.
                PictureSelector.create(FillAccountActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(1)
                        .previewImage(false)
                        .isCamera(true)
                        .glideOverride(160, 160)
                        .compress(true)
                        .forResult(10023);//结果回调onActivityResult code
            }
        }
    };

    /**
     * Removes the deleted photo's URL entry. The key is the compress path when set, otherwise the
     * path. Server-loaded photos carry only a path, so their key is the server path itself. An
     * item with neither path leaves the change flag untouched.
     */
    private GridImageAdapter.OnItemDeleteListener deleteListener = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia media = frontList.get(position);
                String compressPath = media.getCompressPath();
                String path = media.getPath();
                if (compressPath != null) {
                    update();
                    hashMapFront.remove(compressPath);
                } else if (path != null) {
                    update();
                    hashMapFront.remove(path);
                }
            }
        }
    };

    /**
     * Same as deleteListener, applied to reverseList and hashMapReverse.
     */
    private GridImageAdapter.OnItemDeleteListener deleteListener2 = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia media = reverseList.get(position);
                String compressPath = media.getCompressPath();
                String path = media.getPath();
                if (compressPath != null) {
                    update();
                    hashMapReverse.remove(compressPath);
                } else if (path != null) {
                    update();
                    hashMapReverse.remove(path);
                }
            }
        }
    };

    @Override
    protected void initToolBar() {
        Toolbar toolBar = bind.toolBar.toolBar;
        // Sets the title through the binding and hides the toolbar's function button, which this
        // screen does not use.
        ToolBar bar = new ToolBar(getResources().getString(R.string.tianxiejiesuan), null);
        bind.setToolbar(bar);
        bind.toolBar.btnFuncotion.setVisibility(View.GONE);
        if (toolBar != null) {
            setSupportActionBar(toolBar);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The null checks cover a message not loaded yet and a change flag never set;
                    // in both cases the screen just closes without saving.
                    if (accoutModle.message != null && accoutModle.message.getUpdate() != null && accoutModle.message.getUpdate()) {
                        accoutModle.submitMessage(false);
                        finish();
                    } else
                        finish();
                }
            });
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected Object initData() {
        // Runs a blocking network request and returns its Response; getData calls this from a new
        // thread.
        return getMerchantMessage();
    }


    @Override
    protected void onSubEvent(EventMsg eventMsg) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, though the change flag set when the picker opened remains.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    frontList = PictureSelector.obtainMultipleResult(data);
                    setPhoto(frontList, adapter, UPLOAD_FRONT);
                    break;
                case 10023:
                    reverseList = PictureSelector.obtainMultipleResult(data);
                    setPhoto(reverseList, adapter2, UPLOAD_REVERSE);
                    break;
            }
        }
    }

    /*图片选择后，调用显示与上传并显示*/
    private void setPhoto(List<LocalMedia> list, GridImageAdapter adapter, Integer type) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        // uploadImage waits on each service call, so it runs on a new thread, while the adapter
        // refresh above stays on the calling thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                uploadImage(list, type);
            }
        }).start();
    }

    private void uploadImage(List<LocalMedia> list, Integer type) {
        // type is unboxed for this comparison, so any Integer equal to 1 selects the front branch.
        if (type == UPLOAD_FRONT) {
            // The clear is posted to the main handler rather than run here. The handler runs posts
            // in order, so this clear always lands before the URL puts posted later in the same
            // run.
            postClear(hashMapFront);
            for (int i = 0, size = list.size(); i < size; i++) {
                LocalMedia media = list.get(i);
                // Only compressed items are uploaded; the picker asks for compression, and an
                // uncompressed item gets no map entry.
                if (media.isCompressed()) {
                    String comPath = media.getCompressPath();
                    ResphonsePhoto photoResponse = service.uploadImage(ResphonsePhoto.class, comPath);
                    // A null response, a failure or missing data all leave the map without an
                    // entry for this photo; no error is shown.
                    if (photoResponse != null && photoResponse.isSuccess()) {
                        Photo fileResponse = photoResponse.getData();
                        if (fileResponse != null) {
                            String url = fileResponse.getUrl();
                            postPhotoUrl(true, media, comPath, url);
                        }
                    }
                }
            }
        } else {
            postClear(hashMapReverse);
            // The back grid holds at most one image (select max 1), so only the first item is
            // handled.
            LocalMedia media = list.get(0);
            if (media.isCompressed()) {
                String comPath = media.getCompressPath();
                ResphonsePhoto photoResponse = service.uploadImage(ResphonsePhoto.class, comPath);
                if (photoResponse != null && photoResponse.isSuccess()) {
                    Photo fileResponse = photoResponse.getData();
                    if (fileResponse != null) {
                        String url = fileResponse.getUrl();
                        postPhotoUrl(false, media, comPath, url);
                    }
                }
            }
        }

    }

    /**
     * Posting keeps every change to the maps on the main thread, where shwoMessage and the delete
     * listeners also touch them.
     */
    private void postClear(final HashMap<String, String> map) {
        MyApplication.handler.post(new Runnable() {
            @Override
            public void run() {
                map.clear();
            }
        });
    }

    /**
     * Records a URL only if its photo is still in the current list. Example: pick A and start its
     * upload, then pick B before it ends; frontList is now [B], so A's late post fails the
     * membership test and A's URL is dropped.
     */
    private void postPhotoUrl(final boolean front, final LocalMedia media, final String comPath, final String url) {
        MyApplication.handler.post(new Runnable() {
            @Override
            public void run() {
                if (front ? frontList.contains(media) : reverseList.contains(media)) {
                    (front ? hashMapFront : hashMapReverse).put(comPath, url);
                }
            }
        });
    }

    /**
     * Sends an empty parameter map. A null response is returned as null. An unsuccessful response
     * is returned without binding anything. A success with null data gets an empty AccountMessage,
     * so shwoMessage always has an object to fill.
     */
    private Response getMerchantMessage() {
        HashMap<String, String> map = new HashMap<String, String>();
        Response response = service.getWxSignedInfo(map, AccountMessage.class, merchantId);
        if (response == null) {
            return null;
        } else {
            //请求成功
            if (response.isSuccess()) {
                //处理服务器返回数据
                data = (AccountMessage) response.getData();
                if (data == null) {
                    data = new AccountMessage();
                }
                //得到对应流程中需要的字段
                shwoMessage(response);
            }
        }
        return response;
    }

    public void shwoMessage(Response response) {
        // The assignment happens on the calling worker thread. Everything that touches views is
        // posted to the main handler below.
        this.accoutModle.message = data;
        this.accoutModle.message.setMerchantId(merchantId);
        if (this.accoutModle.message != null) {
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    // Stores a masked copy of the account number for display; the raw number stays
                    // in accountNumber.
                    accoutModle.message.setAccountNumberShow(StringUtils.setBankCardDesensitization(accoutModle.message.getAccountNumber()));

                    // Begin and end dates are stored as timestamps and converted here to day
                    // strings for the form.
                    long certificateValidityPeriodBegin = accoutModle.message.getCertificateValidityPeriodBegin();
                    String startTime = StringUtils.getDateForDayString(certificateValidityPeriodBegin);
                    accoutModle.message.setStartTime(startTime);

                    // Only the first of the comma-separated category codes decides. "39" sets the
                    // holder type to "1", and "2", "59" or "426" set the account type to "1".
                    // Example: "59,12" splits to ["59","12"], so the account type becomes "1". Any
                    // other first code changes nothing.
                    String category = accoutModle.message.getCategory();
                    if (category != null) {
                        String categoryCode = accoutModle.message.getCategory();
                        String[] split = categoryCode.split(",");
                        if ("39".equals(split[0])) {
                            accoutModle.message.setTypeOfCertificateHolder("1");
                        } else if ("2".equals(split[0]) || "59".equals(split[0]) || "426".equals(split[0])) {
                            accoutModle.message.setAccountType("1");
                        }
                    }

                    // A null or empty certificate type is passed to setCardPhoto as 0.
                    String typeOfCertificate = accoutModle.message.getTypeOfCertificate();
                    Integer typeOfCertificateType = 0;
                    if (typeOfCertificate != null && !typeOfCertificate.isEmpty()) {
                        typeOfCertificateType = Integer.valueOf(typeOfCertificate);
                    }
                    accoutModle.setCardPhoto(typeOfCertificateType);

                    //判断是否是长期有效
                    if (Integer.valueOf(1).equals(accoutModle.message.getCertificateValidityPeriodIsLong())) {
                        // Integer.valueOf(1).equals also copes with a null flag. Only 1 counts as
                        // long-term, which hides the end-date row and switches the forever switch
                        // on. Any other value turns the switch off and formats the end date.
                        bind.cmEndTime.setVisibility(View.GONE);
                        bind.swAccountForeverTime.setSwitchStatus(true);
                    } else {
                        bind.swAccountForeverTime.setSwitchStatus(false);
                        long certificateValidityPeriodEnd = accoutModle.message.getCertificateValidityPeriodEnd();
                        String endTime = StringUtils.getDateForDayString(certificateValidityPeriodEnd);
                        accoutModle.message.setEndTime(endTime);
                    }
                    if (!commit) {
                        bind.swAccountForeverTime.setClickable(false);
                    }
                    // Bound only after all derived display fields are set, so the layout reads the
                    // final values.
                    bind.setAccountMessage(accoutModle.message);
                    // The front map is reseeded from the server below; frontList is appended to
                    // here, and getData's offline branch is where the lists are emptied.
                    hashMapFront.clear();
                    String photoCopy = null;
                    //照片的显示
                    if ("2".equals(accoutModle.message.getTypeOfCertificate())) {
                        photoCopy = accoutModle.message.getPhotocopy();
                    } else {
                        photoCopy = accoutModle.message.getPhotocopyOfCertificate();
                    }

                    // Each comma-separated server path becomes a path-only image item and is
                    // mapped to itself, so it counts as already uploaded. Example: "a.jpg,b.jpg"
                    // gives two items and the map {a.jpg→a.jpg, b.jpg→b.jpg}.
                    if (photoCopy != null && !photoCopy.isEmpty()) {
                        String[] frontPhotoCopy = photoCopy.split(",");
                        for (int i = 0; i < frontPhotoCopy.length; i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(frontPhotoCopy[i]);
                            localMedia.setPictureType("image/jpeg");
                            localMedia.setMimeType(1);
                            hashMapFront.put(frontPhotoCopy[i], frontPhotoCopy[i]);
                            frontList.add(localMedia);
                        }
                        adapter.setList(frontList);
                        adapter.notifyDataSetChanged();
                    }

                    // The back photo is reseeded the same way from photocopyOfCertificateBack.
                    hashMapReverse.clear();
                    String photocopyOfCertificateBack = accoutModle.message.getPhotocopyOfCertificateBack();
                    if (photocopyOfCertificateBack != null && !photocopyOfCertificateBack.isEmpty()) {
                        String[] reversePhotoCopy = photocopyOfCertificateBack.split(",");
                        for (int i = 0; i < reversePhotoCopy.length; i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPictureType("image/jpeg");
                            localMedia.setMimeType(1);
                            localMedia.setPath(reversePhotoCopy[i]);
                            hashMapReverse.put(reversePhotoCopy[i], reversePhotoCopy[i]);
                            reverseList.add(localMedia);
                        }
                        adapter2.setList(reverseList);
                        adapter2.notifyDataSetChanged();
                    }
                }
            });
        }

    }

    /**
     * With a network, shows the form, hides the empty view and loads on a new thread. Without one,
     * it empties both lists and maps, ends the pull refresh, hides the spinner and shows the
     * no-network page.
     */
    public void getData(boolean showProgress) {
        //显示进度条
        if (showProgress) {
            loadingView.showLoading();
        }

        if (InternetUtils.isNetworkConnected(context)) {
            flLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //请求数据加载数据
                    initData();
                }
            }).start();
        } else {
            hashMapFront.clear();
            hashMapReverse.clear();
            frontList.clear();
            reverseList.clear();
            flLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            // Ends a pull-to-refresh in progress, which is how a retry started from the empty page
            // finishes offline.
            pwPull.onRefreshComplete();
            if (loadingView != null) {
                loadingView.hideLoading();
            }
            //无网络时显示提示页
            String noInternet = getString(R.string.no_internet_no_click);
            Drawable img = ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network);
            setShowPage(noInternet, img);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the toolbar arrow: a flagged change is saved with submitMessage(false) before
        // the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (accoutModle.message != null && accoutModle.message.getUpdate() != null && accoutModle.message.getUpdate()) {
                accoutModle.submitMessage(false);
                finish();
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * Fills the empty view with the message and image. Only pull-down is enabled, and it retries
     * getData(false), without the loading spinner; pull-up does nothing.
     */
    private void setShowPage(String showString, Drawable img) {
        ShowBean showBean = new ShowBean(showString, img);
        bind.showNothing.setShowbean(showBean);
        pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pwPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
    }
}
