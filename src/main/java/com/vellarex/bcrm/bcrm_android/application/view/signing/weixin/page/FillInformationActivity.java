/*
 * Shows and edits a merchant's signing information with four image grids: other pictures, one
 * special-qualification picture, app screenshots and public-account screenshots. getData checks
 * the network and then runs initData on a worker thread, which fetches the record through
 * SigningService. shwoMessage then posts to MyApplication.handler to prepare display fields, bind
 * the model and fill each grid from a comma-separated URL string. Picked images return through
 * onActivityResult and are uploaded on new threads, and each server URL is recorded in a static
 * map keyed by the picture's local path. Any edit sets the record's isupdate flag, and leaving by
 * the back key or the toolbar then calls submitMessage(false) before finishing.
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
import android.widget.ListView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsgPhoto;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.photo.Photo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.photo.ResphonsePhoto;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.JsonDetail;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.SiginChannel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.adaapter.FullyGridLayoutManager;
import com.vellarex.bcrm.bcrm_android.application.view.signing.adaapter.GridImageAdapter;
import com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.viewmodle.FillInfoViewModle;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityFillInformationBinding;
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
 * Overrides the BaseActivity hooks initView, initToolBar, initEvent and initData. initData does
 * blocking network work, so getData runs it on a new thread.
 */
public class FillInformationActivity extends BaseActivity {
    private ActivityFillInformationBinding bind;

    private FrameLayout flLayout;
    private FrameLayout llNothing;
    private PullToRefreshListView pwPull;
    private RecyclerView rwPhotoList;
    private RecyclerView rwAptitudPhotoList;
    /**
     * Items of the other-pictures grid. onActivityResult replaces this reference, so setPhoto
     * hands the new list to the adapter instead of relying on the one given in initRecyclerView.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The other-pictures list as it was before the latest pick; uploadImage reads it to carry
     * earlier URL entries into the rebuilt hashMapOthers.
     */
    public List<LocalMedia> oldSelectList = new ArrayList<>();
    /**
     * Items of the special-qualification grid, whose adapter allows a single picture.
     */
    public List<LocalMedia> selectListAptitud = new ArrayList<>();
    private GridImageAdapter adapter;
    private GridImageAdapter adapter2;
    /**
     * Set by uploadImageS when the server refuses every upload; showError reads it after the
     * code-2 event arrives.
     */
    private ResphonsePhoto resphonsePhoto;
    private Context context;
    private FillInfoViewModle fillInfoViewModle;
    private int merchantId;
    private SigningService service;
    private LoadingView loadingView;
    /**
     * Static, so it outlives this activity instance. Cleared by setPicture, by uploadImage before
     * a new upload and by checkInternet when offline.
     */
    public static HashMap<String, String> hashMapSpe = new HashMap<>();           //重要的以本地图片地址为KEY 服务器的图片地址为value
    /**
     * Same key rule as hashMapSpe: a value is the server URL, and for a picture loaded from the
     * record the URL maps to itself.
     */
    public static HashMap<String, String> hashMapOthers = new HashMap<>();
    /**
     * Read from the intent and true when absent. When false, every add and delete listener does
     * nothing, and the flag is also passed to each adapter and to the view model.
     */
    private boolean commit;

    @Override
    protected View initView() {
        ActivityFillInformationBinding bind = DataBindingUtil.bind(View.inflate(this, R.layout.activity_fill_information, null));
        this.bind = bind;
        pwPull = bind.showNothing.pwPull;
        context = this;
        //图片选择recyclerView
        rwPhotoList = bind.rwPhotoList;
        rwAptitudPhotoList = bind.rwPhotoAptitude;
        rwAppPageShow = bind.rwAppPageShow;
        rwPageShow = bind.rwPageShow;
        // Defaults to 0 when the extra is missing; it goes to getWxSignedInfo and to the view
        // model.
        merchantId = getIntent().getIntExtra("merchantId", 0);
        commit = getIntent().getBooleanExtra("commit", true);
        if (!commit) {
            bind.bnSaveNext.setText(getString(R.string.xiayibu));
        }
        // The grids are built after commit is read, because each GridImageAdapter receives that
        // flag in its constructor.
        initRecyclerView();
        initAptitudeRecyclerView();
        initRecyclerViewSaleScene();
        service = new SigningService(context);
        loadingView = LoadingView.getInstanceLoadingView(context);
        // The view model gets the same binding, service and loading view, so both sides change the
        // same screen.
        fillInfoViewModle = new FillInfoViewModle(context, bind, service, loadingView, commit);
        fillInfoViewModle.merchantId = merchantId;
        flLayout = bind.flLayout;
        llNothing = bind.showNothing.llNothing;
        return bind.getRoot();
    }

    /**
     * Fields for the two screenshot grids. Their maps are filled by uploadImageS, keyed by
     * compressPath for uploads and by the URL for pictures loaded from the record.
     */
    private GridImageAdapter adapterAppPageShow;
    private GridImageAdapter adapterPageShow;
    private RecyclerView rwAppPageShow;
    private RecyclerView rwPageShow;
    public static HashMap<String, String> hashMapAppPageShow = new HashMap<>();           //重要的以本地图片地址为KEY 服务器的图片地址为value
    public static HashMap<String, String> hashMapPageShow = new HashMap<>();
    public List<LocalMedia> selectListAppPageShow = new ArrayList<>();
    public List<LocalMedia> selectListPageShow = new ArrayList<>();

    /**
     * Builds the two screenshot grids with four columns and at most five pictures each. Each grid
     * gets its own layout manager, since a RecyclerView layout manager can be attached to only one
     * view. No item-click preview listener is set on either grid.
     */
    private void initRecyclerViewSaleScene() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context,
                4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(context,
                4, GridLayoutManager.VERTICAL, false);
        rwAppPageShow.setLayoutManager(manager);
        rwPageShow.setLayoutManager(manager2);
        adapterAppPageShow = new GridImageAdapter(context, onAddPicClickListenerAppPageShow, commit);
        adapterPageShow = new GridImageAdapter(context, onAddPicClickListenerPageShow, commit);
        adapterAppPageShow.mOnItemDeleteListener = deleteListenerAppPageShow;
        adapterPageShow.mOnItemDeleteListener = deleteListenerPageShow;
        adapterAppPageShow.setList(selectListAppPageShow);
        adapterPageShow.setList(selectListPageShow);
        adapterAppPageShow.setSelectMax(5);
        adapterPageShow.setSelectMax(5);
        rwAppPageShow.setAdapter(adapterAppPageShow);
        rwPageShow.setAdapter(adapterPageShow);
    }

    /**
     * Builds the special-qualification grid, limited to one picture, with tap-to-preview.
     */
    private void initAptitudeRecyclerView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(FillInformationActivity.this,
                4, GridLayoutManager.VERTICAL, false);
        rwAptitudPhotoList.setLayoutManager(manager);
        adapter2 = new GridImageAdapter(FillInformationActivity.this, onAddPicClickListener2, commit);
        adapter2.mOnItemDeleteListener = deleteListener2;
        adapter2.setList(selectListAptitud);
        adapter2.setSelectMax(1);
        rwAptitudPhotoList.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The size check keeps get(position) from running on an empty list.
                if (selectListAptitud.size() > 0) {
                    LocalMedia media = selectListAptitud.get(position);
                    // pictureToVideo gives 1 for an image and 2 for a video, and any other value
                    // falls through the switch with no preview.
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(FillInformationActivity.this).externalPicturePreview(position, selectListAptitud);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(FillInformationActivity.this).externalPictureVideo(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Deleting an other-pictures item drops its URL entry, keyed by compressPath when present and
     * by path otherwise. That matches the keys written by uploadImage and setPicture. An item with
     * neither path leaves the map and the isupdate flag unchanged.
     */
    private GridImageAdapter.OnItemDeleteListener deleteListener = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                //删除图片
                LocalMedia localMedia = selectList.get(position);
                String compressPath = localMedia.getCompressPath();
                String path = localMedia.getPath();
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
    /**
     * Same as deleteListener, but for the single special-qualification picture and hashMapSpe.
     */
    private GridImageAdapter.OnItemDeleteListener deleteListener2 = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                //删除图片
                LocalMedia localMedia = selectListAptitud.get(position);
                String compressPath = localMedia.getCompressPath();
                String path = localMedia.getPath();
                if (compressPath != null) {
                    update();
                    hashMapSpe.remove(compressPath);
                } else if (path != null) {
                    update();
                    hashMapSpe.remove(path);
                }
            }
        }
    };


    /**
     * Builds the other-pictures grid: four columns, at most five pictures, with tap-to-preview for
     * images and videos.
     */
    private void initRecyclerView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(FillInformationActivity.this,
                4, GridLayoutManager.VERTICAL, false);
        rwPhotoList.setLayoutManager(manager);
        adapter = new GridImageAdapter(FillInformationActivity.this, onAddPicClickListener, commit);
        adapter.mOnItemDeleteListener = deleteListener;
        adapter.setList(selectList);
        adapter.setSelectMax(5);
        rwPhotoList.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(FillInformationActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(FillInformationActivity.this).externalPictureVideo(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Sets the title from resources and hides the function button. The navigation arrow saves
     * pending edits the same way onKeyDown does for the back key.
     */
    @Override
    protected void initToolBar() {
        Toolbar toolBar = bind.toolBar.toolBar;
        ToolBar toolBar1 = new ToolBar(getResources().getString(R.string.tianxiejing), null);
        bind.setToolbar(toolBar1);
        bind.toolBar.btnFuncotion.setVisibility(View.GONE);
        if (null != toolBar) {
            setSupportActionBar(toolBar);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getIsupdate returns a Boolean that may be null, so it is checked before
                    // unboxing to avoid a NullPointerException.
                    Boolean isupdate = fillInfoViewModle.siginChannel != null ? fillInfoViewModle.siginChannel.getIsupdate() : null;
                    if (fillInfoViewModle.siginChannel != null && isupdate != null && isupdate) {
                        fillInfoViewModle.submitMessage(false);
                        FillInformationActivity.this.finish();
                    } else {
                        FillInformationActivity.this.finish();
                    }
                }
            });
        }
    }


    @Override
    protected void initEvent() {
    }

    /**
     * Runs on a worker thread started by getData. The return value only tells a null response
     * apart from any other response.
     */
    @Override
    protected Object initData() {
        if (getMerchantMessage() == null) {
            return null;
        }
        return "";
    }


    /**
     * Dispatches bus events. Codes 1, 2 and 4 on FILLINFORMATION_PHOTO come from uploadImageS, and
     * any other FILLINFORMATION event refreshes the loading view held by the view model.
     * WING_CLOSE events either close this screen or reload the record.
     */
    @Override
    protected void onSubEvent(EventMsg info) {
        //上传图片的网络请求成功回调
        if ("FILLINFORMATION".equals(info.getCode()) && "1".equals(String.valueOf(info.getRequestNetworkCode())) && "FILLINFORMATION_PHOTO".equals(info.getRequestMethodCode())) {
            upLoadSuccess(info);
            //上传图片请求失败的回调
        } else if ("FILLINFORMATION".equals(info.getCode()) && "2".equals(String.valueOf(info.getRequestNetworkCode())) && "FILLINFORMATION_PHOTO".equals(info.getRequestMethodCode())) {
            showError();

        } else if ("FILLINFORMATION".equals(info.getCode()) && "4".equals(String.valueOf(info.getRequestNetworkCode())) && "FILLINFORMATION_PHOTO".equals(info.getRequestMethodCode())) {
            ToastUtils.showMessageCenter(context, context.getString(R.string.tupianshangchuan));
        } else if ("FILLINFORMATION".equals(info.getCode())) {
            loadingView = LoadingView.getInstanceLoadingView(context);
            fillInfoViewModle.setLoadingView(loadingView);
        }
        // This is a separate if, not an else-if, so a WING_CLOSE event is checked even after the
        // FILLINFORMATION branch.
        if ("WING_CLOSE".equals(info.getCode()) && "6".equals(String.valueOf(info.getRequestNetworkCode())) && "WX_SIGINGED_TWO".equals(info.getRequestMethodCode())) {
            FillInformationActivity.this.finish();
            // Finishing here and posting WING_CLOSE with WX_SIGINGED_ONE passes the close request
            // on to whichever subscriber listens for that step.
            getaDefault().post(new EventMsg("WING_CLOSE", 6, "WX_SIGINGED_ONE"));
        } else if ("WING_CLOSE".equals(info.getCode()) && "1".equals(String.valueOf(info.getRequestNetworkCode())) && "WX_SIGINGED".equals(info.getRequestMethodCode())) {
            // Reloads the record with the loading spinner shown.
            getData(true);
        }

    }

    /**
     * Handles an upload the server refused: it hides the spinner and then either logs out on error
     * code "000006" or shows the server's message. It reads the resphonsePhoto field that
     * uploadImageS sets before it posts code 2.
     */
    private void showError() {
        //上传图片请求服务异常
        if (null != loadingView)
            loadingView.hideLoading();
        if ("000006".equals(resphonsePhoto.getErrCode())) {
            LogoutUtils.logout(context);
        } else {
            ToastUtils.showMessageCenter(context, resphonsePhoto.getErrMsg());
        }
    }

    /**
     * The cast relies on FILLINFORMATION_PHOTO events being posted as EventMsgPhoto, as
     * uploadImageS does. The adapter carried in the event is pointed at the uploaded list, so each
     * screenshot grid refreshes only after its upload finishes.
     */
    private void upLoadSuccess(EventMsg info) {
        //上传图片的回调,获取图片上传成功的图片地址
        EventMsgPhoto photoInfo = (EventMsgPhoto) info;
        List<LocalMedia> list = photoInfo.getList();
        GridImageAdapter adapter = photoInfo.getAdp();
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * The isupdate flag makes leaving the screen through the back key or the toolbar save the form
     * first by calling submitMessage(false). Nothing is marked while siginChannel has not been
     * loaded.
     */
    private void update() {
        if (fillInfoViewModle.siginChannel != null) {
            fillInfoViewModle.siginChannel.setIsupdate(true);
        }
    }

    /**
     * Opens the multi-picker for other pictures with room only for what is left. For example, two
     * pictures shown allow at most three more, which keeps the total within setSelectMax(5). The
     * result returns as CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit) {
                PictureSelector.create(FillInformationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - selectList.size())
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(false)
                        .isCamera(true)
                        .glideOverride(160, 160)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                update();
            }
        }
    };
    /**
     * Single-image picker for the special-qualification grid. Its result (request 10023) replaces
     * the current picture rather than adding to it.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener2 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit) {
                update();
                PictureSelector.create(FillInformationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(false)
                        .isCamera(true)
                        .glideOverride(160, 160)
                        .compress(true)
                        .forResult(10023);
            }
        }
    };

    private GridImageAdapter.OnItemDeleteListener deleteListenerAppPageShow = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                //删除图片
                LocalMedia localMedia = selectListAppPageShow.get(position);
                String compressPath = localMedia.getCompressPath();
                String path = localMedia.getPath();
                if (compressPath != null) {
                    update();
                    hashMapAppPageShow.remove(compressPath);
                } else if (path != null) {
                    update();
                    hashMapAppPageShow.remove(path);
                }
            }
        }
    };
    private GridImageAdapter.OnItemDeleteListener deleteListenerPageShow = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                //删除图片
                LocalMedia localMedia = selectListPageShow.get(position);
                String compressPath = localMedia.getCompressPath();
                String path = localMedia.getPath();
                if (compressPath != null) {
                    update();
                    hashMapPageShow.remove(compressPath);
                } else if (path != null) {
                    update();
                    hashMapPageShow.remove(path);
                }
            }
        }
    };


    /**
     * Passes the current selection through selectionMedia so the picker opens with it already
     * ticked. The result is the whole new list, at most five, and returns as request 1216.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerAppPageShow = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit) {
                update();
                PictureSelector.create(FillInformationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .glideOverride(160, 160)
                        .selectionMedia(selectListAppPageShow)// 传入已选图片
                        .forResult(1216);
            }
        }
    };
    /**
     * Same as the app-screenshot picker, but for the public-account screenshots, with request
     * 1217.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerPageShow = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit) {
                update();
                PictureSelector.create(FillInformationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .glideOverride(160, 160)
                        .selectionMedia(selectListPageShow)// 传入已选图片
                        .forResult(1217);
            }
        }
    };

    /**
     * Only RESULT_OK is handled, so cancelling the picker leaves every list and map as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                // Two results are read from the same intent: the first becomes the new selectList
                // with the previous entries appended after it, and the second goes to setPhoto as
                // the upload list. The order matters because oldSelectList must keep the pre-pick
                // list so uploadImage can keep the map entries those images already have.
                case PictureConfig.CHOOSE_REQUEST:
                    oldSelectList = selectList;
                    // 图片选择
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // New picks come first, then the earlier items. For example, two shown plus
                    // three picked gives five items, the three new ones first.
                    selectList.addAll(oldSelectList);
                    // Only the fresh picks are uploaded, while type 1 makes setPhoto show the
                    // merged selectList.
                    setPhoto(PictureSelector.obtainMultipleResult(data), adapter, 1);
                    break;
                case 10023:
                    // Type 2 routes the upload to hashMapSpe, which is cleared and refilled from
                    // the one picked image.
                    setPhoto(PictureSelector.obtainMultipleResult(data), adapter2, 2);
                    // 图片选择
                    selectListAptitud = PictureSelector.obtainMultipleResult(data);
                    break;
                case 1216:
                    // 图片选择
                    setPhotoS(PictureSelector.obtainMultipleResult(data), adapterAppPageShow, hashMapAppPageShow);
                    selectListAppPageShow = PictureSelector.obtainMultipleResult(data);
                    break;
                case 1217:
                    // 图片选择
                    setPhotoS(PictureSelector.obtainMultipleResult(data), adapterPageShow, hashMapPageShow);
                    selectListPageShow = PictureSelector.obtainMultipleResult(data);
                    break;
            }
        }
    }

    /**
     * Refreshes the grid at once on the calling thread, then uploads on a new thread so the
     * network calls stay off it. For type 1 the grid shows the merged selectList; otherwise it
     * shows the picked list.
     */
    private void setPhoto(final List<LocalMedia> list, final GridImageAdapter adp, final Integer type) {
        //设置显示图片
        if (type == 1) {
            adp.setList(selectList);  //新选的图片已与原有图片合并到集合中
        } else {
            adp.setList(list);
        }
        adp.notifyDataSetChanged();
        //启动线程上传图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                uploadImage(list, type);
            }
        }).start();

    }

    /**
     * Unlike setPhoto, the grid is not refreshed here. upLoadSuccess refreshes it once the upload
     * event is posted.
     */
    private void setPhotoS(final List<LocalMedia> list, final GridImageAdapter adp, final HashMap<String, String> hashMap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                uploadImageS(list, adp, hashMap);
            }
        }).start();

    }

    /**
     * Uploads the screenshot lists on a worker thread into the given map, keyed by compressPath.
     * Entries of pictures no longer in the picked list are dropped first; a refused last response
     * is stored in the resphonsePhoto field, which showError later reads.
     */
    private void uploadImageS(List<LocalMedia> list, GridImageAdapter adp, HashMap<String, String> hashMap) {
        //取消选择的图片不再提交
        List<String> keys = new ArrayList<>();
        // Each key uses compressPath for a compressed picture and path otherwise. For example, a
        // map holding A and B with a new list of B and C drops A and keeps B until it is
        // re-uploaded.
        for (LocalMedia media : list) {
            keys.add(media.isCompressed() ? media.getCompressPath() : media.getPath());
        }
        hashMap.keySet().retainAll(keys);
        ResphonsePhoto resphonsePhoto = null;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            LocalMedia localMedia = list.get(i);
            // Only compressed pictures are uploaded, so a URL loaded from the record stays in the
            // map only through its retained entry.
            if (localMedia.isCompressed()) {
                String path = localMedia.getCompressPath();
                resphonsePhoto = service.uploadImage(ResphonsePhoto.class, path);
                if (resphonsePhoto != null && resphonsePhoto.isSuccess()) {
                    //上传图片操作
                    Photo data = resphonsePhoto.getData();
                    if (data != null)
                        hashMap.put(path, data.getUrl());
                }
            }
        }
        // Code 1 when a picture has its URL; else 2 (the server refused) or 4 (no response).
        if (hashMap != null && hashMap.size() > 0) {
            getaDefault().post(new EventMsgPhoto(list, adp, "FILLINFORMATION", 1, "FILLINFORMATION_PHOTO"));
        } else if (resphonsePhoto != null) {
            // The field is set before the event is posted so showError finds the refused response
            // when it handles code 2.
            this.resphonsePhoto = resphonsePhoto;
            getaDefault().post(new EventMsgPhoto(list, adp, "FILLINFORMATION", 2, "FILLINFORMATION_PHOTO"));
        } else {
            getaDefault().post(new EventMsgPhoto(list, adp, "FILLINFORMATION", 4, "FILLINFORMATION_PHOTO"));
        }
    }

    /**
     * Runs on a worker thread and rebuilds one of the static URL maps from scratch. Type 1 fills
     * hashMapOthers: each newly compressed image is keyed by its compressPath and maps to the
     * returned URL, and each earlier entry keeps the value it already had. Any other type fills
     * hashMapSpe from list.get(0) only, so an empty list throws here.
     */
    private void uploadImage(List<LocalMedia> list, Integer type) {
        int size;
        //上传图片并加入到指定集合中
        if (type == 1) {
            // The new URLs are gathered first and put into the map on the main thread once all
            // uploads are done. An image whose upload fails, or that was not compressed, simply
            // ends up with no entry, and no error event is posted from this method.
            final HashMap<String, String> uploaded = new HashMap<>();
            size = list.size();
            for (int i = 0; i < size; i++) {
                LocalMedia localMedia = list.get(i);
                if (localMedia.isCompressed()) {
                    String path = localMedia.getCompressPath();
                    ResphonsePhoto resphonsePhoto = service.uploadImage(ResphonsePhoto.class, path);
                    if (resphonsePhoto != null && resphonsePhoto.isSuccess()) {
                        //上传图片操作
                        Photo data = resphonsePhoto.getData();
                        if (data != null)
                            uploaded.put(path, data.getUrl());
                    }

                }
            }
            // Entries from before the pick keep the value they already had, keyed as the delete
            // listener keys them. For example, three server URLs loaded by setPicture plus two new
            // picks give five keys, with the three URLs mapping to themselves.
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    // Keys are built as the delete listener builds them, compressPath first and
                    // then path, so an entry loaded by setPicture under its URL is found again.
                    for (LocalMedia localMedia : oldSelectList) {
                        String key = localMedia.getCompressPath() != null ? localMedia.getCompressPath() : localMedia.getPath();
                        String value = hashMapOthers.get(key);
                        if (value != null)
                            uploaded.put(key, value);
                    }
                    // Clearing before putAll leaves exactly the new uploads plus the earlier
                    // values carried over.
                    hashMapOthers.clear();
                    hashMapOthers.putAll(uploaded);
                }
            });
        } else {
            // Cleared before the upload, so a failed or uncompressed pick leaves hashMapSpe empty.
            hashMapSpe.clear();
            LocalMedia localMedia = list.get(0);
            if (localMedia.isCompressed()) {
                String path = localMedia.getCompressPath();
                ResphonsePhoto resphonsePhoto = service.uploadImage(ResphonsePhoto.class, path);
                if (resphonsePhoto != null && resphonsePhoto.isSuccess()) {
                    //上传图片操作
                    Photo data = resphonsePhoto.getData();
                    if (data != null)
                        hashMapSpe.put(path, data.getUrl());
                }
            }
        }
    }

    /**
     * Fetches the merchant's signing record by merchantId with an empty parameter map. A null
     * response returns null before any view is touched.
     */
    private Response getMerchantMessage() {
        //获取商户信息
        HashMap<String, String> map = new HashMap<String, String>();
        Response response = service.getWxSignedInfo(map, SiginChannel.class, merchantId);
        if (null == response) return null;
        shwoMessage(response);
        return response;
    }

    /**
     * A response that is not a success is ignored. A null payload becomes an empty SiginChannel,
     * so the form binds with blank fields instead of stopping.
     */
    public void shwoMessage(Response response) {
        if (response.isSuccess()) {
            SiginChannel data = (SiginChannel) response.getData();
            if (data == null) {
                data = new SiginChannel();
            }
            fillInfoViewModle.siginChannel = data;
            if (fillInfoViewModle.siginChannel == null) {
                return;
            }
            // The view work is posted to MyApplication.handler, because this method is reached
            // from the worker thread that getData starts.
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    // The masked phone number and the sale-scene text are written onto the model
                    // before setSigleChannel, so the binding shows them on first bind.
                    setContactDesensitization(fillInfoViewModle.siginChannel);
                    setSaleScene(fillInfoViewModle.siginChannel);
                    bind.setSigleChannel(fillInfoViewModle.siginChannel);
                    JsonDetail categoryDetail = fillInfoViewModle.siginChannel.getCategoryDetail();
                    if (categoryDetail != null) {
                        fillInfoViewModle.setCatageryMessage(categoryDetail);
                    }
                    initPicture(fillInfoViewModle.siginChannel);
                }
            });

        }
    }

    /**
     * Each of the four record fields holds comma-separated URLs and fills its own grid list,
     * adapter and map.
     */
    private void initPicture(SiginChannel data) {
        //其他图片
        String others = data.getOthers();
        setPicture(others, selectList, adapter, hashMapOthers);

        //重要图片
        String specialQualification = data.getSpecialQualification();
        setPicture(specialQualification, selectListAptitud, adapter2, hashMapSpe);
        //公众号截图
        String publicNumberScreenShot = data.getPublicNumberScreenShot();
        setPicture(publicNumberScreenShot, selectListPageShow, adapterPageShow, hashMapPageShow);
        //APP截图
        String appScreenShot = data.getAppScreenShot();
        setPicture(appScreenShot, selectListAppPageShow, adapterAppPageShow, hashMapAppPageShow);
    }

    /**
     * Splits a comma-separated URL string into grid items. Each URL is both the key and the value
     * in the map, which marks it as already on the server. The map is always cleared, and select
     * is cleared before a non-empty string is loaded into it. An empty or null string leaves the
     * adapter untouched.
     */
    private void setPicture(String Other, final List<LocalMedia> select, GridImageAdapter adapter, HashMap<String, String> map) {
        map.clear();
        if (!TextUtils.isEmpty(Other)) {
            select.clear();
            // For example, "u1,u2" gives two grid items with paths u1 and u2 and the map entries
            // u1→u1 and u2→u2.
            String[] split = Other.split(",");
            for (int i = 0; i < split.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(split[i]);
                // Marking the item as a JPEG image makes the grid's click handler take the
                // image-preview branch.
                localMedia.setPictureType("image/jpeg");
                localMedia.setMimeType(PictureConfig.TYPE_IMAGE);
                map.put(split[i], split[i]);
                select.add(localMedia);
            }
            adapter.setList(select);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the phone number from fillInfoViewModle.siginChannel, the same object the caller
     * passes in. The masked copy goes to a separate display field, so the raw number on the model
     * is left unchanged.
     */
    private void setContactDesensitization(SiginChannel data) {
        //联系在电话脫敏
        String phoneDesensitization = StringUtils.setPhoneDesensitization(fillInfoViewModle.siginChannel.getMobilePhone());
        fillInfoViewModle.siginChannel.setMobilePhoneShow(phoneDesensitization);
    }

    /**
     * Builds the display text from four scene flags, where only a value of exactly 1 counts and
     * null is skipped. Each match adds a space and then its label, so offline and app both set
     * give " <offline label> <app label>" with a leading space. No match gives "".
     */
    private void setSaleScene(SiginChannel data) {

        //服务场景
        String saleScene = "";
        Integer offlineScene = data.getOfflineScene();
        if (null != offlineScene && data.getOfflineScene() == 1) {
            saleScene = saleScene + " " + getString(R.string.xianxia);
        }
        Integer wxPublicNumberScene = data.getWxPublicNumberScene();
        if (null != wxPublicNumberScene && data.getWxPublicNumberScene() == 1) {
            saleScene = saleScene + " " + getString(R.string.gongzhonghaoxiao);
        }
        Integer websiteScene = data.getWebsiteScene();
        if (null != websiteScene && data.getWebsiteScene() == 1) {
            saleScene = saleScene + " " + getString(R.string.wangzhan);
        }
        Integer appScene = data.getAppScene();
        if (null != appScene && data.getAppScene() == 1) {
            saleScene = saleScene + " " + getString(R.string.app);
        }
        fillInfoViewModle.siginChannel.setSaleScene(saleScene);
    }

    /**
     * checkInternet runs on the calling thread because it changes views, and only initData moves
     * to a new thread. unity controls whether the loading spinner is shown.
     */
    public void getData(boolean unity) {
        // 检查网络状态
        if (checkInternet(unity)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }).start();

        }
    }

    /**
     * When online, the form is shown and the empty page hidden. When offline, the special and
     * other pictures' lists and maps are cleared, the screenshot ones are left as they are, and
     * the pull-to-refresh empty page is shown.
     */
    private boolean checkInternet(boolean unity) {
        if (unity && null != loadingView)
            loadingView.showLoading();
        boolean networkConnected = InternetUtils.isNetworkConnected(context);
        if (networkConnected) {
            flLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            return true;
        } else {
            hashMapSpe.clear();
            hashMapOthers.clear();
            selectList.clear();
            oldSelectList.clear();
            selectListAptitud.clear();
            flLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            pwPull.onRefreshComplete();
            if (null != loadingView)
                loadingView.hideLoading();
            setShowPage(getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
            return false;
        }
    }

    /**
     * The back key saves pending edits through submitMessage(false) before finishing. The method
     * returns false for every key, the back key included.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Boolean isupdate = fillInfoViewModle.siginChannel != null ? fillInfoViewModle.siginChannel.getIsupdate() : null;
            if (fillInfoViewModle.siginChannel != null && isupdate != null && isupdate) {
                fillInfoViewModle.submitMessage(false);
                FillInformationActivity.this.finish();
            } else {
                FillInformationActivity.this.finish();
            }
            return false;
        }


        return false;
    }

    /**
     * Fills the empty page with a message and icon. Only pulling down is enabled, and it retries
     * through getData(false), without the spinner. The pull-up callback is empty.
     */
    private void setShowPage(String showMessage, Drawable drawable) {
        ShowBean showBean = new ShowBean(showMessage, drawable);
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
