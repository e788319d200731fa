/*
 * Drives a merchant qualification form with seven single-image slots: two identification, two
 * license and three store photos. Existing data comes from a local cache (isDredge 3 with commit)
 * or from SigningService, and is bound to the layout and split into slot images. Picking an image
 * opens PictureSelector, then uploads it on a new thread and records the local path and server URL
 * in that slot's static map. Results from loading, uploading and submitting come back as EventMsg
 * posts. onSubEvent dispatches them by code, network code (1 success, 2 server error, 4 no
 * response) and method code.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.page;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsgPhoto;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.photo.Photo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.photo.ResphonsePhoto;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.bestpay.BestPayGeTiSubmit;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPayInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPaySubmit;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.adaapter.FullyGridLayoutManager;
import com.vellarex.bcrm.bcrm_android.application.view.signing.adaapter.GridImageAdapter;
import com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.viewmodle.QualificationMessageViewModle;
import com.vellarex.bcrm.bcrm_android.base.component.threadpool.MyThreadPool;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.GsonUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityQualificationMessageBinding;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The overridden initView, initToolBar, initEvent, initData and onSubEvent hooks come from
 * BaseActivity, and every event post here goes through getaDefault().
 */
public class QualificationMessageActivity extends BaseActivity {


    private ActivityQualificationMessageBinding binding;
    /**
     * There is one map per slot, each mapping an image key to its server URL. uploadImage stores
     * compress path to uploaded URL, and setPicture stores each loaded URL under itself. Being
     * public and static, they are shared across activity instances, and they are cleared per slot
     * only by setPicture and uploadImage, not when the page closes.
     */
    public static HashMap<String,String> hashMapIdentificationOne = new HashMap();
    public static HashMap<String,String> hashMapIdentificationTwo = new HashMap();
    public static HashMap<String,String> hashMapLicenseOne = new HashMap();
    public static HashMap<String,String> hashMapLicenseTwo = new HashMap();
    public static HashMap<String,String> hashMapStoreOne = new HashMap();
    public static HashMap<String,String> hashMapStoreTwo = new HashMap();
    public static HashMap<String,String> hashMapStoreThr = new HashMap();
    private Context context;
    private QualificationMessageViewModle modle;
    private LinearLayout llLayout;
    private RecyclerView rwIdentificationOne,rwIdentificationTwo,rwLicenseOne,rwLicenseTwo,rwStoreOne,rwStoreTwo,rwStoreThr;
    /**
     * Read from the intent with default true. When false, the add and delete listeners do nothing,
     * the adapters receive false, and the commit button text changes.
     */
    private boolean commit;
    private SharedPreferences myInfoSharedPreferences;
    private String token;
    /**
     * submit sets isSubmitStrictly before the background request, and submitSuccess and the
     * SUBMIT_INFO failure branches read it later. isUpdate turns true on any photo pick or delete
     * and decides whether leaving the page saves a draft.
     */
    private boolean isSubmitStrictly,isUpdate;
    /**
     * Both responses are written on worker threads and read in onSubEvent after the matching event
     * arrives. So each is assigned before postEventBus is called.
     */
    private Response submitResponse,infoResponse;
    private ResphonsePhoto resphonsePhoto;
    /**
     * Keyed by the slot's adapter so a failure event can find the response for its own slot. It is
     * a concurrent map because upload threads put entries while the main thread removes them.
     */
    private final Map<GridImageAdapter, ResphonsePhoto> photoErrors = new ConcurrentHashMap<>();
    private LoadingView loadingView;
    private MyThreadPool pool;
    private SigningService service;

    private GridImageAdapter adapterIdentificationOne,adapterIdentificationTwo,adapterLicenseOne,adapterLicenseTwo,
                             adapterStoreOne,adapterStoreTwo,adapterStoreThr;
    /**
     * Each list backs one slot's adapter through setList. setPicture appends loaded images to it,
     * and onActivityResult replaces the field with the picker result.
     */
    public List<LocalMedia> selectListIdentificationOne = new ArrayList<>();
    public List<LocalMedia> selectListIdentificationTwo = new ArrayList<>();
    public List<LocalMedia> selectListLicenseOne = new ArrayList<>();
    public List<LocalMedia> selectListLicenseTwo = new ArrayList<>();
    public List<LocalMedia> selectListStoreOne = new ArrayList<>();
    public List<LocalMedia> selectListStoreTwo = new ArrayList<>();
    public List<LocalMedia> selectListStoreThr = new ArrayList<>();
    private boolean isGeTi;

    /**
     * merchantId defaults to 1 when the intent lacks it. isDredge defaults to 0; the value 3
     * switches loading to the local cache and draft saving to a local write.
     */
    private int merchantId;
    private int isDredge;

    @Override
    protected View initView() {
        // Binding happens first because every later step reads views or flags through binding.
        binding = DataBindingUtil.bind(View.inflate(this,R.layout.activity_qualification_message,null));
        context = this;
        merchantId = getIntent().getIntExtra("merchantId",1);
        commit = getIntent().getBooleanExtra("commit",true);
        isGeTi = getIntent().getBooleanExtra("isGeTi",false);
        isDredge = getIntent().getIntExtra("isDredge",0);
        // Hands the GeTi flag to the layout so it can vary its content by that flag.
        binding.setIsGeTi(isGeTi);
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        // The token is read from the shared preferences under "token", and is null when absent.
        token = myInfoSharedPreferences.getString("token",null);
        loadingView = LoadingView.getInstanceLoadingView(context);
        service = new SigningService(context);
        // The view model receives the same binding, service and flags, and is built before the
        // recycler views are set up.
        modle = new QualificationMessageViewModle(context,binding,service,commit,merchantId,isGeTi);
        llLayout = binding.llLayout;
        rwIdentificationOne = binding.rwIdentificationOne;
        rwIdentificationTwo = binding.rwIdentificationTwo;
        rwLicenseOne = binding.rwLicenseOne;
        rwLicenseTwo = binding.rwLicenseTwo;
        rwStoreOne = binding.rwStoreOne;
        rwStoreTwo = binding.rwStoreTwo;
        rwStoreThr = binding.rwStoreThr;
        pool = new MyThreadPool();
        // Button setup by case. Not commit and GeTi gives a grey button with the querentijiao
        // text. Not commit otherwise gives xiayibu. Commit and GeTi gives querentijiao. Commit
        // without GeTi keeps the layout's own text.
        if(!commit && isGeTi){
            binding.bnCommit.setTextColor(ContextCompat.getColor(context,R.color.buttonGrey));
            binding.bnCommit.setBackground(ContextCompat.getDrawable(context,R.drawable.common_grey_button));
            binding.bnCommit.setText(getString(R.string.querentijiao));
        }else if(!commit){
            binding.bnCommit.setText(getString(R.string.xiayibu));
        }else if(commit && isGeTi){
            binding.bnCommit.setText(getString(R.string.querentijiao));
        }
        // Must come after the rw assignments above, since initRecyclerView reads those fields.
        initRecyclerView();
        return binding.getRoot();
    }

    /**
     * The title comes from the zizhixinxi string, and the toolbar's function button is hidden.
     */
    @Override
    protected void initToolBar() {
        Toolbar toolbar = binding.toolBar.toolBar;
        ToolBar toolBar = new ToolBar(getResources().getString(R.string.zizhixinxi),null);
        binding.setToolbar(toolBar);
        binding.toolBar.btnFuncotion.setVisibility(View.GONE);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The navigation icon, the back key and bnPreviousStep all call
            // modle.toNextStep(false) instead of finishing. So leaving the page always goes
            // through the view model.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(modle != null){
                        modle.toNextStep(false);
                    }
                }
            });
        }
    }
    /**
     * Calls toNextStep(false) for the back key and returns false for every key, without calling
     * super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(modle != null){
                modle.toNextStep(false);
            }
        }
        return false;
    }
    /**
     * Sets up the seven slots the same way. Each gets a 4-column grid, an adapter with its own add
     * and delete listener, the slot's selection list and a cap of one image.
     */
    private void initRecyclerView() {

        // Each RecyclerView needs its own manager, because one LayoutManager can be attached to
        // only one RecyclerView.
        FullyGridLayoutManager managerIdentificationOne = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager managerIdentificationTwo = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager managerLicenseOne = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager managerLicenseTwo = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager managerStoreOne = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager managerStoreTwo = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager managerStoreThr = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        rwIdentificationOne.setLayoutManager(managerIdentificationOne);
        rwIdentificationTwo.setLayoutManager(managerIdentificationTwo);
        rwLicenseOne.setLayoutManager(managerLicenseOne);
        rwLicenseTwo.setLayoutManager(managerLicenseTwo);
        rwStoreOne.setLayoutManager(managerStoreOne);
        rwStoreTwo.setLayoutManager(managerStoreTwo);
        rwStoreThr.setLayoutManager(managerStoreThr);
        adapterIdentificationOne = new GridImageAdapter(context, onAddPicClickListenerIdentificationOne,commit);
        adapterIdentificationTwo = new GridImageAdapter(context, onAddPicClickListenerIdentificationTwo,commit);
        adapterLicenseOne = new GridImageAdapter(context, onAddPicClickListenerLicenseOne,commit);
        adapterLicenseTwo = new GridImageAdapter(context, onAddPicClickListenerLicenseTwo,commit);
        adapterStoreOne = new GridImageAdapter(context, onAddPicClickListenerStoreOne,commit);
        adapterStoreTwo = new GridImageAdapter(context, onAddPicClickListenerStoreTwo,commit);
        adapterStoreThr = new GridImageAdapter(context, onAddPicClickListenerStoreThr,commit);
        adapterIdentificationOne.mOnItemDeleteListener = deleteListenerIdentificationOne;
        adapterIdentificationTwo.mOnItemDeleteListener = deleteListenerIdentificationTwo;
        adapterLicenseOne.mOnItemDeleteListener = deleteListenerLicenseOne;
        adapterLicenseTwo.mOnItemDeleteListener = deleteListenerLicenseTwo;
        adapterStoreOne.mOnItemDeleteListener = deleteListenerStoreOne;
        adapterStoreTwo.mOnItemDeleteListener = deleteListenerStoreTwo;
        adapterStoreThr.mOnItemDeleteListener = deleteListenerStoreThr;
        // The adapter shares the field's list instance, so setPicture's appends show up after
        // notifyDataSetChanged.
        adapterIdentificationOne.setList(selectListIdentificationOne);
        adapterIdentificationTwo.setList(selectListIdentificationTwo);
        adapterLicenseOne.setList(selectListLicenseOne);
        adapterLicenseTwo.setList(selectListLicenseTwo);
        adapterStoreOne.setList(selectListStoreOne);
        adapterStoreTwo.setList(selectListStoreTwo);
        adapterStoreThr.setList(selectListStoreThr);
        adapterIdentificationOne.setSelectMax(1);
        adapterIdentificationTwo.setSelectMax(1);
        adapterLicenseOne.setSelectMax(1);
        adapterLicenseTwo.setSelectMax(1);
        adapterStoreOne.setSelectMax(1);
        adapterStoreTwo.setSelectMax(1);
        adapterStoreThr.setSelectMax(1);
        rwIdentificationOne.setAdapter(adapterIdentificationOne);
        rwIdentificationTwo.setAdapter(adapterIdentificationTwo);
        rwLicenseOne.setAdapter(adapterLicenseOne);
        rwLicenseTwo.setAdapter(adapterLicenseTwo);
        rwStoreOne.setAdapter(adapterStoreOne);
        rwStoreTwo.setAdapter(adapterStoreTwo);
        rwStoreThr.setAdapter(adapterStoreThr);
    }
    // 删除回调
    private GridImageAdapter.OnItemDeleteListener  deleteListenerIdentificationOne = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            // Only editable pages change the map. The item at position is read first. The key is
            // the compress path when present, because uploadImage stored the URL under it;
            // otherwise it is the plain path, which for images from setPicture is the URL itself.
            // Example: a loaded "u1" was stored as u1 to u1, and deleting it removes key u1.
            // Setting isUpdate makes leaving the page save a draft.
            if(commit){
                LocalMedia localMedia = selectListIdentificationOne.get(position);
                String key = localMedia.getCompressPath();
                String oldKey = localMedia.getPath();
                if(key != null){
                    hashMapIdentificationOne.remove(key);
                }else if(oldKey != null){
                    hashMapIdentificationOne.remove(oldKey);
                }
                isUpdate = true;
            }
        }
    };
    // 删除回调
    private GridImageAdapter.OnItemDeleteListener  deleteListenerIdentificationTwo = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            // Same key rule as the first identification slot, applied to the second identification
            // list and map.
            if(commit){
                LocalMedia localMedia = selectListIdentificationTwo.get(position);
                String key = localMedia.getCompressPath();
                String oldKey = localMedia.getPath();
                if(key != null){
                    hashMapIdentificationTwo.remove(key);
                }else if(oldKey != null){
                    hashMapIdentificationTwo.remove(oldKey);
                }
                isUpdate = true;
            }
        }
    };
    // 删除回调
    private GridImageAdapter.OnItemDeleteListener  deleteListenerLicenseOne = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            // Same key rule, applied to the first license list and map.
            if(commit){
                LocalMedia localMedia = selectListLicenseOne.get(position);
                String key = localMedia.getCompressPath();
                String oldKey = localMedia.getPath();
                if(key != null){
                    hashMapLicenseOne.remove(key);
                }else if(oldKey != null){
                    hashMapLicenseOne.remove(oldKey);
                }
                isUpdate = true;
            }
        }
    };
    // 删除回调
    private GridImageAdapter.OnItemDeleteListener  deleteListenerLicenseTwo = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            // Same key rule, applied to the second license list and map.
            if(commit){
                LocalMedia localMedia = selectListLicenseTwo.get(position);
                String key = localMedia.getCompressPath();
                String oldKey = localMedia.getPath();
                if(key != null){
                    hashMapLicenseTwo.remove(key);
                }else if(oldKey != null){
                    hashMapLicenseTwo.remove(oldKey);
                }
                isUpdate = true;
            }
        }
    };
    // 删除回调
    private GridImageAdapter.OnItemDeleteListener  deleteListenerStoreOne = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            // Same key rule, applied to the first store list and map.
            if(commit){
                LocalMedia localMedia = selectListStoreOne.get(position);
                String key = localMedia.getCompressPath();
                String oldKey = localMedia.getPath();
                if(key != null){
                    hashMapStoreOne.remove(key);
                }else if(oldKey != null){
                    hashMapStoreOne.remove(oldKey);
                }
                isUpdate = true;
            }
        }
    };
    // 删除回调
    private GridImageAdapter.OnItemDeleteListener  deleteListenerStoreTwo = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            // Same key rule, applied to the second store list and map.
            if(commit){
                LocalMedia localMedia = selectListStoreTwo.get(position);
                String key = localMedia.getCompressPath();
                String oldKey = localMedia.getPath();
                if(key != null){
                    hashMapStoreTwo.remove(key);
                }else if(oldKey != null){
                    hashMapStoreTwo.remove(oldKey);
                }
                isUpdate = true;
            }
        }
    };
    // 删除回调
    private GridImageAdapter.OnItemDeleteListener  deleteListenerStoreThr = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            // Same key rule, applied to the third store list and map.
            if(commit){
                LocalMedia localMedia = selectListStoreThr.get(position);
                String key = localMedia.getCompressPath();
                String oldKey = localMedia.getPath();
                if(key != null){
                    hashMapStoreThr.remove(key);
                }else if(oldKey != null){
                    hashMapStoreThr.remove(oldKey);
                }
                isUpdate = true;
            }
        }
    };
    /**
     * Request codes 1208 to 1214 map one-to-one to the seven slots and must match the cases in
     * onActivityResult. This listener uses 1208, for the first identification slot.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerIdentificationOne = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The picker opens only on editable pages. selectionMedia passes the slot's current
            // list so the picker shows it as already chosen.
            if(commit){
                PictureSelector.create(QualificationMessageActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(1)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .compress(true)// 是否压缩
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectListIdentificationOne)// 是否传入已选图片
                        .forResult(1208);//结果回调onActivityResult code
            }
        }
    };
    /**
     * Uses request code 1209, for the second identification slot.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerIdentificationTwo = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if(commit){
                PictureSelector.create(QualificationMessageActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(1)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .compress(true)// 是否压缩
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectListIdentificationTwo)// 是否传入已选图片
                        .forResult(1209);//结果回调onActivityResult code
            }
        }
    };
    /**
     * Uses request code 1210, for the first license slot.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerLicenseOne = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            if(commit){
                PictureSelector.create(QualificationMessageActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(1)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .compress(true)// 是否压缩
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectListLicenseOne)// 是否传入已选图片
                        .forResult(1210);//结果回调onActivityResult code
            }
        }
    };
    /**
     * Uses request code 1211, for the second license slot.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerLicenseTwo = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if(commit){
                PictureSelector.create(QualificationMessageActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(1)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .compress(true)// 是否压缩
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectListLicenseTwo)// 是否传入已选图片
                        .forResult(1211);//结果回调onActivityResult code
            }
        }
    };
    /**
     * Uses request code 1212, for the first store slot.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerStoreOne = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if(commit){
                PictureSelector.create(QualificationMessageActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(1)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .compress(true)// 是否压缩
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectListStoreOne)// 是否传入已选图片
                        .forResult(1212);//结果回调onActivityResult code
            }
        }
    };
    /**
     * Uses request code 1213, for the second store slot.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerStoreTwo = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if(commit){
                PictureSelector.create(QualificationMessageActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(1)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .compress(true)// 是否压缩
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectListStoreTwo)// 是否传入已选图片
                        .forResult(1213);//结果回调onActivityResult code
            }
        }
    };
    /**
     * Uses request code 1214, for the third store slot.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerStoreThr = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if(commit){
                PictureSelector.create(QualificationMessageActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(1)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .compress(true)// 是否压缩
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectListStoreThr)// 是否传入已选图片
                        .forResult(1214);//结果回调onActivityResult code
            }
        }
    };



    @Override
    protected void initEvent() {

        // The previous-step button takes the same route as back navigation, through
        // toNextStep(false).
        binding.bnPreviousStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(modle != null){
                    modle.toNextStep(false);
                }
            }
        });

    }



    @Override
    protected Object initData() {
        // Cache path: with isDredge 3 on an editable page, the saved BestPayInfo is read instead
        // of calling the server. "" is returned because no response exists.
        if(isDredge == 3 && commit){
            BestPayInfo info = (BestPayInfo) MyInfoUtils.getInstance(context).getObject(context,"MY_BEST_PAY_INFO",
                    BestPayInfo.class);
            // initData runs on the loader's worker thread, so the form is filled on the main thread.
            runOnUiThread(() -> checkMessageInfo(info));
            return "";
        }else{
            // Network path: the merchant id is sent as a string. postEventBus turns a null
            // response into network code 4, a failed one into 2 and a success into 1, all with
            // method code QUALIFICATION_MESSAGE_INFO. infoResponse is assigned before posting
            // because the handler reads it.
            HashMap<String,String> networkMap = new HashMap<>();
            networkMap.put("merchantId",String.valueOf(merchantId));
            infoResponse = service.getWingSignedInfo(networkMap, BestPayInfo.class, merchantId);
            postEventBus(infoResponse,infoResponse == null ? false : infoResponse.isSuccess(),"QUALIFICATION_MESSAGE_INFO");
        }
        return infoResponse;
    }

    /**
     * Hides the loading view, then treats error code "000006" as an ended session and logs out.
     * Any other code shows the server message. It reads the resphonsePhoto field, so the caller
     * sets that field first.
     */
    private void showError() {
        hideLoadingView();
        String errorCode = resphonsePhoto.getErrCode();
        if ("000006".equals(errorCode)) {
            LogoutUtils.logout(context);
        } else {
            ToastUtils.showMessageCenter(context, resphonsePhoto.getErrMsg());
        }
    }
    private void hideLoadingView() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }

    /**
     * Every branch matches the event's code, network code and method code. Network codes are
     * compared as strings through String.valueOf. Codes 1, 2 and 4 come from postEventBus and
     * uploadImage. Codes 10000 and 10001 arrive with method code QUALIFICATION_MESSAGE_VIEW_MODLE.
     */
    @Override
    protected void onSubEvent(EventMsg msg) {
        if("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "1".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "QUALIFICATION_MESSAGE_PHOTO".equals(msg.getRequestMethodCode())){
            // On upload success, the slot's adapter shows the uploaded list.
            upLoadSuccess(msg);
        }else if("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "2".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "QUALIFICATION_MESSAGE_PHOTO".equals(msg.getRequestMethodCode())){
            // showError reads resphonsePhoto, which is set here from the failed response of the
            // slot that posted this event.
            resphonsePhoto = photoErrors.remove(((EventMsgPhoto) msg).getAdp());
            showError();
        }else if("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "4".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "QUALIFICATION_MESSAGE_PHOTO".equals(msg.getRequestMethodCode())){
            // No response from the upload shows only a toast. The slot's map, cleared at the start
            // of uploadImage, stays empty.
            ToastUtils.showMessageCenter(context,context.getString(R.string.tupianshangchuan));
        }else if("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && String.valueOf(10000).equals(String.valueOf(msg.getRequestNetworkCode()))
                && "QUALIFICATION_MESSAGE_VIEW_MODLE".equals(msg.getRequestMethodCode())){
            // Network code 10000 starts a strict submit.
            submit(true);
        }else if("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && String.valueOf(10001).equals(String.valueOf(msg.getRequestNetworkCode()))
                && "QUALIFICATION_MESSAGE_VIEW_MODLE".equals(msg.getRequestMethodCode())){
            // Network code 10001 saves a draft only if a photo was picked or deleted, since only
            // those set isUpdate in this class. Otherwise the page just closes.
            if(isUpdate){
                submit(false);
            }else{
                finish();
            }
        }else if("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "1".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "SUBMIT_INFO".equals(msg.getRequestMethodCode())){
            hideLoadUI();
            submitSuccess();
        }else if("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "2".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "SUBMIT_INFO".equals(msg.getRequestMethodCode())){
            // On server rejection, the submitResponse message is shown. A draft save closes the
            // page anyway, while a strict submit keeps it open for correction.
            hideLoadUI();
            ToastUtils.showMessageCenter(context,submitResponse.getErrMsg());
           if(!isSubmitStrictly){
                finish();
           }
        }else if("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "4".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "SUBMIT_INFO".equals(msg.getRequestMethodCode())){
            // On no response there is no toast here, and the same closing rule applies.
            hideLoadUI();
            if(!isSubmitStrictly){
                finish();
            }
        }else if("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "1".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "QUALIFICATION_MESSAGE_INFO".equals(msg.getRequestMethodCode())){
            // On success, the form is filled from infoResponse's data; checkMessageInfo treats
            // null data as a blank form.
            hideLoadUI();
            checkMessageInfo((BestPayInfo) infoResponse.getData());
        }else if("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "2".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "QUALIFICATION_MESSAGE_INFO".equals(msg.getRequestMethodCode())){
            // On failure, a blank BestPayInfo is bound so the form and later submits have an
            // object, and the server message is shown.
            hideLoadUI();
            binding.setInfo(new BestPayInfo());
            ToastUtils.showMessageCenter(context,infoResponse.getErrMsg());
        }else if("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "4".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "QUALIFICATION_MESSAGE_INFO".equals(msg.getRequestMethodCode())){
            // On no response, a blank BestPayInfo is bound without a toast.
            hideLoadUI();
            binding.setInfo(new BestPayInfo());
        }else if("WING_CLOSE".equals(msg.getCode())
                && "6".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "WING_SIGINGED_PAGE".equals(msg.getRequestMethodCode())){
            // Closes this page and forwards a WING_CLOSE with network code 6 and method code
            // WING_SIGINGED_PAGE_TWO.
            finish();
            getaDefault().post(new EventMsg("WING_CLOSE",6,"WING_SIGINGED_PAGE_TWO"));
        }
    }
    /**
     * Called after a successful save. A strict non-GeTi save opens AccountOpeningActivity with the
     * merchant id and leaves this page open. A strict GeTi save shows tijiaochenggong, closes and
     * posts WING_SIGINGED_PAGE_TWO_GETI. A draft save only closes.
     */
    private void submitSuccess() {
        if(!isGeTi && isSubmitStrictly){
            Intent intent = new Intent(context, AccountOpeningActivity.class);
            intent.putExtra("merchantId",merchantId);
            context.startActivity(intent);
        }else if(isGeTi && isSubmitStrictly){
            ToastUtils.showMessageCenter(context,getString(R.string.tijiaochenggong));
            finish();
            getaDefault().post(new EventMsg("WING_CLOSE",6,"WING_SIGINGED_PAGE_TWO_GETI"));
        }else{
            finish();
        }
    }

    /**
     * A null info binds a blank BestPayInfo and leaves the slots untouched. Otherwise the form is
     * bound and each slot's images are loaded.
     */
    private void checkMessageInfo(BestPayInfo info) {
        if(info != null){
            binding.setInfo(info);
            initPicture(info);
        }else{
            binding.setInfo(new BestPayInfo());
        }
    }
    /**
     * Maps each info field to its slot. Document front and back go to identification, business
     * license and special industry info to license, and door, interior and checkstand to store.
     */
    private void initPicture(BestPayInfo info) {
        setPicture(info.getDocumentPhotoPositive(),selectListIdentificationOne,adapterIdentificationOne,hashMapIdentificationOne);
        setPicture(info.getDocumentPhotoNegative(),selectListIdentificationTwo,adapterIdentificationTwo,hashMapIdentificationTwo);
        setPicture(info.getBusinessLicensePhoto(),selectListLicenseOne,adapterLicenseOne,hashMapLicenseOne);
        setPicture(info.getSpecialIndustryInfo(),selectListLicenseTwo,adapterLicenseTwo,hashMapLicenseTwo);
        setPicture(info.getDoorPhoto(),selectListStoreOne,adapterStoreOne,hashMapStoreOne);
        setPicture(info.getInteriorPhoto(),selectListStoreTwo,adapterStoreTwo,hashMapStoreTwo);
        setPicture(info.getCheckstandPhoto(),selectListStoreThr,adapterStoreThr,hashMapStoreThr);
    }
    /**
     * Clears the slot's map, then splits a comma-separated URL string. Each part becomes an image
     * LocalMedia whose path is the URL, keyed in the map by itself. Example: "u1,u2" adds two
     * items and entries u1 to u1 and u2 to u2. Items are appended; the list is not replaced. An
     * empty or null url leaves the map empty and the list and adapter untouched.
     */
    private void setPicture(String url,List<LocalMedia> list,GridImageAdapter adapter,HashMap<String,String> hashMap) {
        hashMap.clear();
        if(!TextUtils.isEmpty(url)){
            String[] split = url.split(",");
            for (int i = 0; i < split.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(split[i]);
                localMedia.setPictureType("image/jpeg");
                localMedia.setMimeType(1);
                hashMap.put(split[i],split[i]);
                list.add(localMedia);
            }
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Draft save with isDredge 3: the bound info is cached under MY_BEST_PAY_INFO, a WING_CLOSE
     * with network code 5 is posted and the page finishes. No network request is made and
     * isSubmitStrictly is not set.
     */
    private void submit(boolean isSubmitStrictly) {
        // In the isDredge == 3 path the draft is cached locally and the page finishes without a
        // network save.
        if(isDredge == 3 && !isSubmitStrictly){
            MyInfoUtils.getInstance(context).saveObject(context,"MY_BEST_PAY_INFO",binding.getInfo());
            getaDefault().post(new EventMsg("WING_CLOSE",5,"MY_BEST_PAY_INFO"));
            finish();
            return;
        }
        // Stored in a field because the worker and the SUBMIT_INFO handlers read it after this
        // method returns.
        this.isSubmitStrictly = isSubmitStrictly;
        // checkInternet(true) shows the loading view. Without a network it shows a toast and hides
        // the view; then a draft closes the page while a strict submit stays.
        if(checkInternet(true)){
            pool.submit(new Runnable() {
                @Override
                public void run() {
                    // The bound info passes through JSON into the submit bean, so only fields
                    // whose JSON names match carry over. GeTi step: strict with isDredge 3 gives
                    // 31, other strict gives 21, draft gives 20. Non-GeTi validateFlag: strict
                    // gives 21, draft gives 20. Example: a strict GeTi submit with isDredge 0
                    // sends step 21.
                    String input_data = new Gson().toJson(binding.getInfo());

                    String json = null;
                    if(isGeTi){
                        BestPayGeTiSubmit geTiSubmit = GsonUtils.parseJsonToBean(input_data,BestPayGeTiSubmit.class);
                        if(QualificationMessageActivity.this.isSubmitStrictly && isDredge == 3){
                            geTiSubmit.setStep(31);
                        }else if(QualificationMessageActivity.this.isSubmitStrictly){
                            geTiSubmit.setStep(21);
                        }else{
                            geTiSubmit.setStep(20);
                        }
                        json = new Gson().toJson(geTiSubmit);
                    }else{
                        BestPaySubmit geTiSubmit = GsonUtils.parseJsonToBean(input_data,BestPaySubmit.class);
                        if(QualificationMessageActivity.this.isSubmitStrictly){
                            geTiSubmit.setValidateFlag(21);
                        }else{
                            geTiSubmit.setValidateFlag(20);
                        }
                        json = new Gson().toJson(geTiSubmit);
                    }
                    // The request runs on this pool thread. submitResponse is set before the event
                    // is posted because onSubEvent reads it for the error message.
                    submitResponse = service.submitWingInfo(json, Object.class,binding.getInfo().getMerchantId(),isGeTi,isDredge);
                    postEventBus(submitResponse,submitResponse == null ? false : submitResponse.isSuccess(),"SUBMIT_INFO");
                }
            });

        }else if(!this.isSubmitStrictly){
            finish();
        }
    }
    /**
     * Runs on upload success. The adapter is the one passed into uploadImage, so the matching slot
     * is refreshed with the picked list.
     */
    private void upLoadSuccess(EventMsg msg) {
        EventMsgPhoto eventMsgPhoto = (EventMsgPhoto) msg;
        List<LocalMedia> lm = eventMsgPhoto.getList();
        GridImageAdapter adp = eventMsgPhoto.getAdp();
        adp.setList(lm);
        adp.notifyDataSetChanged();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancel leaves the slot, its map and isUpdate as they
        // were. Each case starts the upload for its slot, stores the picker result in the slot's
        // field and sets isUpdate.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1208:
                        setPhoto(PictureSelector.obtainMultipleResult(data),adapterIdentificationOne,hashMapIdentificationOne);
                        selectListIdentificationOne = PictureSelector.obtainMultipleResult(data);
                        isUpdate = true;
                        break;
                    case 1209:
                        setPhoto(PictureSelector.obtainMultipleResult(data),adapterIdentificationTwo,hashMapIdentificationTwo);
                        selectListIdentificationTwo = PictureSelector.obtainMultipleResult(data);
                        isUpdate = true;
                        break;
                    case 1210:
                        setPhoto(PictureSelector.obtainMultipleResult(data),adapterLicenseOne,hashMapLicenseOne);
                        selectListLicenseOne = PictureSelector.obtainMultipleResult(data);
                        isUpdate = true;
                        break;
                    case 1211:
                        setPhoto(PictureSelector.obtainMultipleResult(data),adapterLicenseTwo,hashMapLicenseTwo);
                        selectListLicenseTwo = PictureSelector.obtainMultipleResult(data);
                        isUpdate = true;
                        break;
                    case 1212:
                        setPhoto(PictureSelector.obtainMultipleResult(data),adapterStoreOne,hashMapStoreOne);
                        selectListStoreOne = PictureSelector.obtainMultipleResult(data);
                        isUpdate = true;
                        break;
                    case 1213:
                        setPhoto(PictureSelector.obtainMultipleResult(data),adapterStoreTwo,hashMapStoreTwo);
                        selectListStoreTwo = PictureSelector.obtainMultipleResult(data);
                        isUpdate = true;
                        break;
                    case 1214:
                        setPhoto(PictureSelector.obtainMultipleResult(data),adapterStoreThr,hashMapStoreThr);
                        selectListStoreThr = PictureSelector.obtainMultipleResult(data);
                        isUpdate = true;
                        break;
                }
                break;
        }
    }
    /**
     * Each pick gets its own thread, because service.uploadImage returns its response directly.
     * This method returns before the upload finishes.
     */
    private void setPhoto(List<LocalMedia> list, GridImageAdapter adapter, HashMap<String, String> hashMap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                uploadImage(list,adapter,hashMap);
            }
        }).start();
    }
    /**
     * Clears the slot's map first, then uploads only the first item, since each slot allows one.
     * Only a compressed item is uploaded; otherwise nothing is sent and no event is posted.
     */
    private void uploadImage(List<LocalMedia> photoList, GridImageAdapter adapter, HashMap<String, String> hashMap) {

        hashMap.clear();
        LocalMedia localMedia = photoList.get(0);//一次只有一张图片
        if (localMedia.isCompressed()) {
            String picPath = localMedia.getCompressPath();
            ResphonsePhoto resphonsePhoto = service.uploadImage(ResphonsePhoto.class,picPath);
            if (resphonsePhoto != null && resphonsePhoto.isSuccess()) {
                Photo photo = resphonsePhoto.getData();
                if (photo != null) {
                    String filePath = photo.getUrl();// 这里获取网络服务器返回的path
                    // On success with data, the compress path maps to the returned URL, and the
                    // delete listener later removes by that same key. Success without data posts
                    // nothing.
                    hashMap.put(picPath, filePath);
                    getaDefault().post(new EventMsgPhoto(photoList, adapter, "QUALIFICATION_MESSAGE",1,"QUALIFICATION_MESSAGE_PHOTO"));
                }
            } else if (resphonsePhoto != null) {//服务器返回失败
                // The response is stored before posting, so the main-thread handler can remove it
                // by adapter when code 2 arrives.
                photoErrors.put(adapter, resphonsePhoto);
                getaDefault().post(new EventMsgPhoto(photoList, adapter, "QUALIFICATION_MESSAGE",2,"QUALIFICATION_MESSAGE_PHOTO"));
            }else{//网络失败
                getaDefault().post(new EventMsgPhoto(photoList, adapter, "QUALIFICATION_MESSAGE",4,"QUALIFICATION_MESSAGE_PHOTO"));
            }
        }
    }





    /**
     * 检查网络是否可用
     *
     * @param showLoading 是否显示加载框
     * @return true 表示网络正常
     */
    private boolean checkInternet(boolean showLoading) {
        // The loading view is re-fetched from getInstanceLoadingView and shown only when
        // showLoading is true and a view already exists.
        if (showLoading && loadingView != null) {
            loadingView = LoadingView.getInstanceLoadingView(context);
            loadingView.showLoading();
        }
        // Connectivity alone decides the result. On success the loading view stays shown until a
        // result event reaches hideLoadUI.
        if (InternetUtils.isNetworkConnected(context)) {
            return true;
        } else {
            ToastUtils.showMessageCenter(context, getString(R.string.no_internet_no_click));
            if (loadingView != null) {
                loadingView.hideLoading();
            }
            return false;
        }
    }
    /**
     * 发送 EventBus 根据参数 success 代表成功 ,false 代表失败
     */
    private boolean postEventBus(Object responseObject, boolean success, String code) {
        // Example: a non-null response with isSuccess false posts network code 2, and null posts 4
        // and returns false. The code argument becomes the method code that onSubEvent matches on.
        if (responseObject != null) {
            if (success) {
                getaDefault().post(new EventMsg("QUALIFICATION_MESSAGE",1, code));
            } else {
                getaDefault().post(new EventMsg("QUALIFICATION_MESSAGE",2, code));
            }
            return true;
        } else {
            getaDefault().post(new EventMsg("QUALIFICATION_MESSAGE",4, code));
            return false;
        }
    }
    /**
     * Does the same as hideLoadingView; the submit and info branches of onSubEvent use this one.
     */
    private void hideLoadUI() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }

}
