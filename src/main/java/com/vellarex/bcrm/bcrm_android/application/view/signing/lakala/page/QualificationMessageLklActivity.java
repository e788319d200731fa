/*
 * Edits the qualification images of one merchant in a signing flow. initData fetches the saved
 * info for merchantId, checkMessageInfo binds it, and setPicture splits each comma-separated image
 * field into one of ten grid slots, each made of a LocalMedia list, a GridImageAdapter and a
 * static path-to-URL map. Picked images come back through onActivityResult and are uploaded on
 * background threads; every network result is posted as an event with network code 1 (success), 2
 * (refused reply) or 4 (no reply), and onSubEvent dispatches on that code, the event code and the
 * tag. Back, the toolbar arrow and the previous-step button all call the view model's
 * toSubmit(false), and the view-model events 10000 and 10001 lead to submit with validate flag 31
 * or 30, or to finish when no image changed. When the commit extra is false the page is read-only,
 * since every picker and delete listener checks commit first.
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
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsgPhoto;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.photo.Photo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.photo.ResphonsePhoto;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.Roating;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingMessage;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingSubmitMessage;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.adaapter.FullyGridLayoutManager;
import com.vellarex.bcrm.bcrm_android.application.view.signing.adaapter.GridImageAdapter;
import com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.viewmodle.QualificationMessageLklViewModle;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.GsonUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityQualificationMessageLklBinding;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 拉卡拉资质信息.
 */

public class QualificationMessageLklActivity extends BaseActivity {

    //身份证正面
    public static HashMap<String, String> hashMapIdentificationOne = new HashMap<>();
    //身份证反
    public static HashMap<String, String> hashMapIdentificationTwo = new HashMap<>();
    //护照
    public static HashMap<String, String> hashMapPassport = new HashMap<>();
    //银行卡正面
    public static HashMap<String, String> hashMapBanckCard = new HashMap<>();
    //营业执照
    public static HashMap<String, String> hashMapLicenseOne = new HashMap<>();
    //手持身份证
    public static HashMap<String, String> hashMapLicenseTwo = new HashMap<>();
    //门头
    public static HashMap<String, String> hashMapStoreOne = new HashMap<>();
    //内景
    public static HashMap<String, String> hashMapStoreTwo = new HashMap<>();
    //收银台
    public static HashMap<String, String> hashMapStoreThr = new HashMap<>();
    //协议
    public static HashMap<String, String> hashMapAgreement = new HashMap<>();
    /**
     * Ten lists, one per slot, paired by name with the maps above. setPicture appends server
     * images to them, onActivityResult replaces the field after a pick, and the delete listeners
     * read the item at the adapter position from the field, so each field must hold the same items
     * in the same order as its adapter shows. Each list is also passed to the picker as the
     * preselected media. The maps above are static, so all instances of this activity share them
     * and they stay filled after it closes until setPicture clears them on the next load.
     */
    public List<LocalMedia> selectListIdentificationOne = new ArrayList<>();
    public List<LocalMedia> selectListIdentificationTwo = new ArrayList<>();
    public List<LocalMedia> selectListPassport = new ArrayList<>();
    public List<LocalMedia> selectListBanckCard = new ArrayList<>();
    public List<LocalMedia> selectListLicenseOne = new ArrayList<>();
    public List<LocalMedia> selectListLicenseTwo = new ArrayList<>();
    public List<LocalMedia> selectListStoreOne = new ArrayList<>();
    public List<LocalMedia> selectListStoreTwo = new ArrayList<>();
    public List<LocalMedia> selectListStoreThr = new ArrayList<>();
    public List<LocalMedia> selectListAgreement = new ArrayList<>();
    //证件类型，1为身份证，否则为护照
    public int type;
    //为3时显示修改费率入口
    public int isDredge;
    /**
     * Data binding for the layout; it also holds the loaded LklSigingMessage through setInfo and
     * getInfo, which the toolbar icon and submit both read.
     */
    private ActivityQualificationMessageLklBinding binding;
    //图片是否有修改
    private boolean isUpdate;
    //EventBus 收到的是否是入网
    private boolean isSubmitStrictly = false;
    /**
     * 上下文
     */
    private Context context;
    /**
     * sp
     */
    private SharedPreferences myInfoSharedPreferences;
    /**
     * Read from the stored user info in initView; null when none is saved.
     */
    private String token;
    /**
     * Service
     */
    private SigningService service;
    /**
     * Response
     */
    private Response infoResponse;
    /**
     * 下拉控件
     */
    private PullToRefreshListView pwPull;
    //没有网络
    private FrameLayout llNothing;
    /**
     * Content area; checkInternet shows it when there is a network and swaps it for llNothing when
     * there is none.
     */
    private LinearLayout llLayout;
    /**
     * Written by the submit worker thread and read by the SUBMIT_INFO failure branch of onSubEvent
     * for its error message.
     */
    private Response submitResponse;
    //商户id
    private int merchantId;
    //加载框
    private LoadingView loadingView;
    //是否可编辑
    private boolean commit;
    /**
     * One adapter per slot, built in initRecyclerView. Upload events carry the adapter they belong
     * to, so upLoadSuccess can refresh the right grid without looking it up.
     */
    private GridImageAdapter adapterIdentificationOne;
    private GridImageAdapter adapterIdentificationTwo;
    private GridImageAdapter adapterPassport;
    private GridImageAdapter adapterBanckFront;
    private GridImageAdapter adapterLicenseOne;
    private GridImageAdapter adapterLicenseTwo;
    private GridImageAdapter adapterStoreOne;
    private GridImageAdapter adapterStoreTwo;
    private GridImageAdapter adapterStoreThr;
    private GridImageAdapter adapterAgreement;
    /**
     * rv
     */
    private RecyclerView rwIdentificationOne;
    //photo详情
    private ResphonsePhoto resphonsePhoto;
    /**
     * Grids taken from the binding in initView; initRecyclerView needs all of them to be set
     * first.
     */
    private RecyclerView rwIdentificationTwo;
    private RecyclerView rwPassport;
    private RecyclerView rwBanckFront;
    private RecyclerView rwLicenseOne;
    private RecyclerView rwLicenseTwo;
    private RecyclerView rwStoreOne;
    private RecyclerView rwStoreTwo;
    private RecyclerView rwStoreThr;
    private RecyclerView rwAgreement;
    private int id;
    //model
    private QualificationMessageLklViewModle modle;

    /**
     * Runs when the ID-front grid deletes an item, and only on an editable page. It reads the item
     * at that position from the field list and removes its key from the slot map. That key is the
     * compressed path when there is one, which is the key uploadImage writes, and otherwise the
     * original path, which is the key setPicture writes for server images. isUpdate is then set,
     * so leaving the page saves.
     */
    private GridImageAdapter.OnItemDeleteListener deleteListenerIdentificationOne = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListIdentificationOne.get(position);
                String CompressPath = localMedia.getCompressPath();
                String Path = localMedia.getPath();
                if (CompressPath != null) {
                    hashMapIdentificationOne.remove(CompressPath);
                } else {
                    if (Path != null) {
                        hashMapIdentificationOne.remove(Path);
                    }
                }
                isUpdate = true;
            }
        }
    };
    /**
     * Same rule as the ID-front listener, for the ID back slot and its map.
     */
    private GridImageAdapter.OnItemDeleteListener deleteListenerIdentificationTwo = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListIdentificationTwo.get(position);
                String CompressPath = localMedia.getCompressPath();
                String Path = localMedia.getPath();
                if (CompressPath != null) {
                    hashMapIdentificationTwo.remove(CompressPath);
                } else {
                    if (Path != null) {
                        hashMapIdentificationTwo.remove(Path);
                    }
                }
                isUpdate = true;
            }
        }
    };
    /**
     * Same rule, for the passport slot and its map.
     */
    private GridImageAdapter.OnItemDeleteListener deleteListenerPassport = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListPassport.get(position);
                String CompressPath = localMedia.getCompressPath();
                String Path = localMedia.getPath();
                if (CompressPath != null) {
                    hashMapPassport.remove(CompressPath);
                } else {
                    if (Path != null) {
                        hashMapPassport.remove(Path);
                    }
                }
                isUpdate = true;
            }
        }
    };
    /**
     * Same rule, for the bank card slot; its adapter field is adapterBanckFront.
     */
    private GridImageAdapter.OnItemDeleteListener deleteListenerBanckCard = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListBanckCard.get(position);
                String CompressPath = localMedia.getCompressPath();
                String Path = localMedia.getPath();
                if (CompressPath != null) {
                    hashMapBanckCard.remove(CompressPath);
                } else {
                    if (Path != null) {
                        hashMapBanckCard.remove(Path);
                    }
                }
                isUpdate = true;
            }
        }
    };
    /**
     * Same rule, for the business licence slot.
     */
    private GridImageAdapter.OnItemDeleteListener deleteListenerLicenseOne = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListLicenseOne.get(position);
                String CompressPath = localMedia.getCompressPath();
                String Path = localMedia.getPath();
                if (CompressPath != null) {
                    hashMapLicenseOne.remove(CompressPath);
                } else {
                    if (Path != null) {
                        hashMapLicenseOne.remove(Path);
                    }
                }
                isUpdate = true;
            }
        }
    };
    /**
     * Same rule, for the hand-held ID slot.
     */
    private GridImageAdapter.OnItemDeleteListener deleteListenerLicenseTwo = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListLicenseTwo.get(position);
                String CompressPath = localMedia.getCompressPath();
                String Path = localMedia.getPath();
                if (CompressPath != null) {
                    hashMapLicenseTwo.remove(CompressPath);
                } else {
                    if (Path != null) {
                        hashMapLicenseTwo.remove(Path);
                    }
                }
                isUpdate = true;
            }
        }
    };
    /**
     * Same rule, for the shop front slot.
     */
    private GridImageAdapter.OnItemDeleteListener deleteListenerStoreOne = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListStoreOne.get(position);
                String CompressPath = localMedia.getCompressPath();
                String Path = localMedia.getPath();
                if (CompressPath != null) {
                    hashMapStoreOne.remove(CompressPath);
                } else {
                    if (Path != null) {
                        hashMapStoreOne.remove(Path);
                    }
                }
                isUpdate = true;
            }
        }
    };
    /**
     * Same rule, for the shop interior slot.
     */
    private GridImageAdapter.OnItemDeleteListener deleteListenerStoreTwo = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListStoreTwo.get(position);
                String CompressPath = localMedia.getCompressPath();
                String Path = localMedia.getPath();
                if (CompressPath != null) {
                    hashMapStoreTwo.remove(CompressPath);
                } else {
                    if (Path != null) {
                        hashMapStoreTwo.remove(Path);
                    }
                }
                isUpdate = true;
            }
        }
    };
    /**
     * Same rule, for the cashier slot.
     */
    private GridImageAdapter.OnItemDeleteListener deleteListenerStoreThr = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListStoreThr.get(position);
                String CompressPath = localMedia.getCompressPath();
                String Path = localMedia.getPath();
                if (CompressPath != null) {
                    hashMapStoreThr.remove(CompressPath);
                } else {
                    if (Path != null) {
                        hashMapStoreThr.remove(Path);
                    }
                }
                isUpdate = true;
            }
        }
    };
    /**
     * Agreement slot. Unlike the single-image listeners, it tries both the compressed and the
     * original path, because uploadImageS keys this map by the original path and not by the
     * compressed one. Removing an absent key from a HashMap changes nothing, so calling both has
     * no side effect when only one of the keys exists.
     */
    private GridImageAdapter.OnItemDeleteListener deleteListenerAgreement = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListAgreement.get(position);
                String CompressPath = localMedia.getCompressPath();
                String Path = localMedia.getPath();
                if (CompressPath != null) {
                    hashMapAgreement.remove(CompressPath);
                }
                if (Path != null) {
                    hashMapAgreement.remove(Path);
                }
                isUpdate = true;
            }
        }
    };

    /**
     * Opens the image picker for the ID front, and only when the page is editable. It allows one
     * image in single mode, shows the camera, turns compression on and preselects the current
     * list. Compression matters because uploadImage sends only compressed items. Request code 1208
     * is how onActivityResult routes the result back to this slot, so it must stay equal to the
     * case there.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerIdentificationOne = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit) {
                // 进入相册 以下是例子：不需要的api可以不写
                PictureSelector.create(QualificationMessageLklActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 ture or false
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectListIdentificationOne)// 是否传入已选图片
                        .forResult(1208);//结果回调onActivityResult code
            }
        }
    };
    /**
     * ID back picker; request code 1209 must match its case in onActivityResult.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerIdentificationTwo = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit) {
                // 进入相册 以下是例子：不需要的api可以不写
                PictureSelector.create(QualificationMessageLklActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 ture or false
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectListIdentificationTwo)// 是否传入已选图片
                        .forResult(1209);//结果回调onActivityResult code
            }
        }
    };
    /**
     * Passport picker; request code 12008 must match its case in onActivityResult.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerIPassport = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit) {
                // 进入相册 以下是例子：不需要的api可以不写
                PictureSelector.create(QualificationMessageLklActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 ture or false
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectListPassport)// 是否传入已选图片
                        .forResult(12008);//结果回调onActivityResult code
            }
        }
    };

    /**
     * Bank card picker; request code 12010 must match its case in onActivityResult.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerBanckFront = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit) {
                // 进入相册 以下是例子：不需要的api可以不写
                PictureSelector.create(QualificationMessageLklActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 ture or false
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectListBanckCard)// 是否传入已选图片
                        .forResult(12010);//结果回调onActivityResult code
            }
        }
    };
    /**
     * Business licence picker; request code 1210 must match its case in onActivityResult.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerLicenseOne = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit) {
                // 进入相册 以下是例子：不需要的api可以不写
                PictureSelector.create(QualificationMessageLklActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 ture or false
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectListLicenseOne)// 是否传入已选图片
                        .forResult(1210);//结果回调onActivityResult code
            }
        }
    };
    /**
     * Hand-held ID picker; request code 1211 must match its case in onActivityResult.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerLicenseTwo = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit) {
                // 进入相册 以下是例子：不需要的api可以不写
                PictureSelector.create(QualificationMessageLklActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 ture or false
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectListLicenseTwo)// 是否传入已选图片
                        .forResult(1211);//结果回调onActivityResult code
            }
        }
    };
    /**
     * Shop front picker; request code 1212 must match its case in onActivityResult.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerStoreOne = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit) {
                // 进入相册 以下是例子：不需要的api可以不写
                PictureSelector.create(QualificationMessageLklActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 ture or false
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectListStoreOne)// 是否传入已选图片
                        .forResult(1212);//结果回调onActivityResult code
            }
        }
    };
    /**
     * Shop interior picker; request code 1213 must match its case in onActivityResult.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerStoreTwo = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit) {
                // 进入相册 以下是例子：不需要的api可以不写
                PictureSelector.create(QualificationMessageLklActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 ture or false
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectListStoreTwo)// 是否传入已选图片
                        .forResult(1213);//结果回调onActivityResult code

            }
        }
    };
    /**
     * Cashier picker; request code 1214 must match its case in onActivityResult.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerStoreThr = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit) {
                // 进入相册 以下是例子：不需要的api可以不写
                PictureSelector.create(QualificationMessageLklActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 ture or false
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectListStoreThr)// 是否传入已选图片
                        .forResult(1214);//结果回调onActivityResult code

            }
        }
    };
    /**
     * Agreement picker. It uses selection mode 2 and allows up to five images, matching
     * setSelectMax(5) on its adapter. Code 1215 sends the result to setPhotoS, the multi-image
     * uploader.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerAgreement = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit) {
                PictureSelector.create(QualificationMessageLklActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(2)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮 ture or false
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectListAgreement)// 是否传入已选图片
                        .forResult(1215);//结果回调onActivityResult code
            }
        }
    };


    /**
     * Builds the page from the intent extras before anything loads. The order matters here.
     * commit, type and merchantId must be read before the view model and the adapters are created,
     * because both take commit. The grid fields must also be set before initRecyclerView runs.
     */
    @Override
    protected View initView() {
        binding = DataBindingUtil.bind(View.inflate(this, R.layout.activity_qualification_message_lkl, null));
        context = this;
        Intent intent = getIntent();
        // When an extra is missing, merchantId, id and type fall back to 1, commit falls back to
        // true and isDredge falls back to 0.
        merchantId = intent.getIntExtra("merchantId", 1);
        //界面是否可编辑
        commit = getIntent().getBooleanExtra("commit", true);
        id = intent.getIntExtra("id", 1);
        //证件类型
        type = intent.getIntExtra("type", 1);
        isDredge = intent.getIntExtra("isDredge", 0);
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        token = myInfoSharedPreferences.getString("token", null);
        llNothing = binding.showNothing.llNothing;
        pwPull = binding.showNothing.pwPull;
        //取出加载框对象
        loadingView = LoadingView.getInstanceLoadingView(context);
        service = new SigningService(context);
        // The view model gets the same binding, service, commit flag and merchantId. onSubEvent
        // reacts to the events tagged QUALIFICATION_MESSAGE_VIEW_MODLE with codes 10000 and 10001.
        modle = new QualificationMessageLklViewModle(context, binding, service, commit, merchantId);
        llLayout = binding.llLayout;
        rwPassport = binding.rwPassport;
        rwIdentificationOne = binding.rwIdentificationOne;
        rwIdentificationTwo = binding.rwIdentificationTwo;
        // type 1 shows the ID card section and hides the passport one, and any other value does
        // the reverse, so exactly one of the two is visible.
        if (type == 1) {
            binding.ltPassport.setVisibility(View.GONE);
        } else {
            binding.ltIdentification.setVisibility(View.GONE);
        }
        rwBanckFront = binding.rwBanckFront;
        rwLicenseOne = binding.rwLicenseOne;
        rwLicenseTwo = binding.rwLicenseTwo;
        rwStoreOne = binding.rwStoreOne;
        rwStoreTwo = binding.rwStoreTwo;
        rwStoreThr = binding.rwStoreThr;
        rwAgreement = binding.rwAgreement;
        // A read-only page greys out the commit button and makes it unclickable. The adapters also
        // receive commit, and every listener ignores input.
        if (!commit) {
            binding.bnCommit.setClickable(false);
            binding.bnCommit.setTextColor(ContextCompat.getColor(context, R.color.buttonGrey));
            binding.bnCommit.setBackground(ContextCompat.getDrawable(context, R.drawable.common_grey_button));
        }
        initRecyclerView();
        return binding.getRoot();
    }

    /**
     * The rate-edit icon appears only when isDredge is 3. It is built from binding.getInfo(),
     * which is set once the info request succeeds. If the info has not arrived or has no
     * merchant id, the tap does nothing.
     */
    @Override
    protected void initToolBar() {
        Toolbar toolBar = binding.toolBar.toolBar;
        binding.setToolbar(new ToolBar(getResources().getString(R.string.zizhixinxi), null));
        if (isDredge == 3) {
            binding.toolBar.ivFunction.setVisibility(View.VISIBLE);
            binding.toolBar.ivFunction.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_edit));
            binding.toolBar.ivFunction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, LklModifyRateActivity.class);
                    LklSigingMessage info = binding.getInfo();
                    if (info == null || info.getMerchantId() == null) {
                        return;
                    }
                    // The rate page receives the merchant id, the three wallet fees and the
                    // agreement image string from the loaded info. The union pay fee config goes
                    // as a separate extra.
                    Roating roating = new Roating(info.getMerchantId().intValue(), info.getWechatPayFee(), info.getAlipayWalletFee(), info.getUnionpayWalletFee(), info.getImgAgreement());
                    intent.putExtra("ROAT_ACTIVITY", roating);
                    intent.putExtra("unionpayWalletFeeConfig", info.getUnionpayWalletFeeConfig());
                    startActivity(intent);
                }
            });
        } else {
            binding.toolBar.ivFunction.setVisibility(View.GONE);
        }
        // The navigation arrow does not finish the activity itself. Like back and the
        // previous-step button, it asks the view model to toSubmit(false).
        if (toolBar != null) {
            setSupportActionBar(toolBar);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (modle != null) {
                        modle.toSubmit(false);
                    }
                }
            });
        }

    }

    /**
     * Back presses go to the view model with toSubmit(false) instead of to super, and the page
     * closes later from onSubEvent, either directly or after a save. super.onKeyDown is not called
     * for any key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (modle != null) {
                modle.toSubmit(false);
            }

        }
        return false;
    }

    /**
     * Wires the ten grids in the same way. Each gets a four-column vertical layout manager, an
     * adapter with its add listener and the commit flag, a delete listener, the slot's list and
     * its maximum count.
     */
    private void initRecyclerView() {
        // Each grid needs its own manager instance, because a RecyclerView layout manager can be
        // attached to only one RecyclerView at a time.
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager manager3 = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager manager4 = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager manager5 = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager manager6 = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager manager7 = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager manager8 = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager manager9 = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager manager10 = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        rwIdentificationOne.setLayoutManager(manager1);
        rwIdentificationTwo.setLayoutManager(manager2);
        rwPassport.setLayoutManager(manager3);
        rwBanckFront.setLayoutManager(manager4);
        rwLicenseOne.setLayoutManager(manager5);
        rwLicenseTwo.setLayoutManager(manager6);
        rwStoreOne.setLayoutManager(manager7);
        rwStoreTwo.setLayoutManager(manager8);
        rwStoreThr.setLayoutManager(manager9);
        rwAgreement.setLayoutManager(manager10);
        adapterIdentificationOne = new GridImageAdapter(context, onAddPicClickListenerIdentificationOne, commit);
        adapterIdentificationTwo = new GridImageAdapter(context, onAddPicClickListenerIdentificationTwo, commit);
        adapterPassport = new GridImageAdapter(context, onAddPicClickListenerIPassport, commit);
        adapterBanckFront = new GridImageAdapter(context, onAddPicClickListenerBanckFront, commit);
        adapterLicenseOne = new GridImageAdapter(context, onAddPicClickListenerLicenseOne, commit);
        adapterLicenseTwo = new GridImageAdapter(context, onAddPicClickListenerLicenseTwo, commit);
        adapterStoreOne = new GridImageAdapter(context, onAddPicClickListenerStoreOne, commit);
        adapterStoreTwo = new GridImageAdapter(context, onAddPicClickListenerStoreTwo, commit);
        adapterStoreThr = new GridImageAdapter(context, onAddPicClickListenerStoreThr, commit);
        adapterAgreement = new GridImageAdapter(context, onAddPicClickListenerAgreement, commit);
        // The delete listener is set through the adapter's public field and not through its
        // constructor.
        adapterIdentificationOne.mOnItemDeleteListener = (deleteListenerIdentificationOne);
        adapterIdentificationTwo.mOnItemDeleteListener = (deleteListenerIdentificationTwo);
        adapterPassport.mOnItemDeleteListener = (deleteListenerPassport);
        adapterBanckFront.mOnItemDeleteListener = (deleteListenerBanckCard);
        adapterLicenseOne.mOnItemDeleteListener = (deleteListenerLicenseOne);
        adapterLicenseTwo.mOnItemDeleteListener = (deleteListenerLicenseTwo);
        adapterStoreOne.mOnItemDeleteListener = (deleteListenerStoreOne);
        adapterStoreTwo.mOnItemDeleteListener = (deleteListenerStoreTwo);
        adapterStoreThr.mOnItemDeleteListener = (deleteListenerStoreThr);
        adapterAgreement.mOnItemDeleteListener = (deleteListenerAgreement);
        // The lists are still empty here; setPicture and upLoadSuccess fill the adapters later and
        // notify them.
        adapterIdentificationOne.setList(selectListIdentificationOne);
        adapterIdentificationTwo.setList(selectListIdentificationTwo);
        adapterPassport.setList(selectListPassport);
        adapterBanckFront.setList(selectListBanckCard);
        adapterLicenseOne.setList(selectListLicenseOne);
        adapterLicenseTwo.setList(selectListLicenseTwo);
        adapterStoreOne.setList(selectListStoreOne);
        adapterStoreTwo.setList(selectListStoreTwo);
        adapterStoreThr.setList(selectListStoreThr);
        adapterAgreement.setList(selectListAgreement);
        // These caps match the picker's maxSelectNum: 1 for each single slot and 5 for the
        // agreement.
        adapterIdentificationOne.setSelectMax(1);
        adapterIdentificationTwo.setSelectMax(1);
        adapterPassport.setSelectMax(1);
        adapterBanckFront.setSelectMax(1);
        adapterLicenseOne.setSelectMax(1);
        adapterLicenseTwo.setSelectMax(1);
        adapterStoreOne.setSelectMax(1);
        adapterStoreTwo.setSelectMax(1);
        adapterStoreThr.setSelectMax(1);
        adapterAgreement.setSelectMax(5);
        rwIdentificationOne.setAdapter(adapterIdentificationOne);
        rwIdentificationTwo.setAdapter(adapterIdentificationTwo);
        rwPassport.setAdapter(adapterPassport);
        rwBanckFront.setAdapter(adapterBanckFront);
        rwLicenseOne.setAdapter(adapterLicenseOne);
        rwLicenseTwo.setAdapter(adapterLicenseTwo);
        rwStoreOne.setAdapter(adapterStoreOne);
        rwStoreTwo.setAdapter(adapterStoreTwo);
        rwStoreThr.setAdapter(adapterStoreThr);
        rwAgreement.setAdapter(adapterAgreement);

    }

    @Override
    protected void initEvent() {
        // The previous-step button behaves like back: it hands control to the view model's
        // toSubmit(false).
        binding.bnPreviousStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modle != null)
                    modle.toSubmit(false);
            }
        });
    }

    /**
     * Fetches the saved qualification info and waits for the reply, so it must run off the main
     * thread; getData starts it on a new thread. The result is kept in infoResponse, which the
     * QUALIFICATION_MESSAGE_INFO branches of onSubEvent read after the event arrives.
     */
    @Override
    protected Object initData() {
        HashMap<String, String> map = new HashMap<>();
        // The request carries only merchantId, as a string.
        map.put("merchantId", String.valueOf(merchantId));
        infoResponse = service.getLklSignedInfo(map, LklSigingMessage.class, merchantId);
        // The ternary avoids calling isSuccess on a null response. postEventBus then posts 4 for
        // null, 2 for a refused reply and 1 for success.
        postEventBus(infoResponse, infoResponse == null ? false : infoResponse.isSuccess(), "QUALIFICATION_MESSAGE_INFO");
        return infoResponse;
    }

    /**
     * 隐藏加载框
     * 登录失效时退出登录，否则提示上传失败信息
     */
    private void showError() {
        hideLoadingView();
        // showError reads resphonsePhoto, which the uploads set from a refused reply. An error
        // code of "000006" logs the user out, and any other code shows the server message.
        if ("000006".equals(resphonsePhoto.getErrCode())) {
            LogoutUtils.logout(context);
        } else {
            ToastUtils.showMessageCenter(context, resphonsePhoto.getErrMsg());
        }
    }

    /**
     * 隐藏加载框
     */
    private void hideLoadingView() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }

    /**
     * Dispatches each event on three parts: the code, the request network code compared as a
     * string, and the request method code. Network code 1 means a successful reply, 2 a reply the
     * server refused, and 4 no reply at all, as postEventBus and the upload methods assign them.
     * Codes 10000 and 10001 arrive with the view-model tag, and the LKL code links this page to
     * other pages of the flow.
     */
    @Override
    protected void onSubEvent(EventMsg eventMsg) {
        // An upload finished, and its event carries the list and the adapter to refresh.
        if ("QUALIFICATION_MESSAGE".equals(eventMsg.getCode()) && "1".equals(String.valueOf(eventMsg.getRequestNetworkCode())) && "QUALIFICATION_MESSAGE_PHOTO".equals(eventMsg.getRequestMethodCode())) {
            upLoadSuccess(eventMsg);
        } else if ("QUALIFICATION_MESSAGE".equals(eventMsg.getCode()) && "2".equals(String.valueOf(eventMsg.getRequestNetworkCode())) && "QUALIFICATION_MESSAGE_PHOTO".equals(eventMsg.getRequestMethodCode())) {//有网
            //有网
            showError();
        } else if ("QUALIFICATION_MESSAGE".equals(eventMsg.getCode()) && "4".equals(String.valueOf(eventMsg.getRequestNetworkCode())) && "QUALIFICATION_MESSAGE_PHOTO".equals(eventMsg.getRequestMethodCode())) {
            //无网
            ToastUtils.showMessageCenter(context, context.getString(R.string.tupianshangchuan));
        } else if ("QUALIFICATION_MESSAGE".equals(eventMsg.getCode()) && String.valueOf(10000).equals(String.valueOf(eventMsg.getRequestNetworkCode())) && "QUALIFICATION_MESSAGE_VIEW_MODLE".equals(eventMsg.getRequestMethodCode())) {
            // 10000 submits with strict validation, which after success also posts LKL_PAGE_TWO
            // before closing.
            submit(true);
        } else if ("QUALIFICATION_MESSAGE".equals(eventMsg.getCode()) && String.valueOf(10001).equals(String.valueOf(eventMsg.getRequestNetworkCode())) && "QUALIFICATION_MESSAGE_VIEW_MODLE".equals(eventMsg.getRequestMethodCode())) {
            // 10001 saves only when an image was added or deleted; otherwise the page closes
            // without any request.
            if (isUpdate) {
                submit(false);
            } else {
                finish();
            }
        } else if ("QUALIFICATION_MESSAGE".equals(eventMsg.getCode()) && "1".equals(String.valueOf(eventMsg.getRequestNetworkCode())) && "SUBMIT_INFO".equals(eventMsg.getRequestMethodCode())) {
            //提交成功
            hideLoadUI();
            // After a strict submit, the LKL_PAGE_TWO event is posted before finishing; a plain
            // save just finishes.
            if (isSubmitStrictly) {
                EventBus.getDefault().post(new EventMsg("LKL", Integer.valueOf(6), "LKL_PAGE_TWO"));
                finish();
            } else {
                finish();
            }

        } else if ("QUALIFICATION_MESSAGE".equals(eventMsg.getCode()) && "2".equals(String.valueOf(eventMsg.getRequestNetworkCode())) && "SUBMIT_INFO".equals(eventMsg.getRequestMethodCode())) {
            //提交失败
            hideLoadUI();
            // Code 2 is posted only for a non-null reply, so submitResponse is set when this
            // branch runs.
            ToastUtils.showMessageCenter(context, submitResponse.getErrMsg());
        } else if ("QUALIFICATION_MESSAGE".equals(eventMsg.getCode()) && "4".equals(String.valueOf(eventMsg.getRequestNetworkCode())) && "SUBMIT_INFO".equals(eventMsg.getRequestMethodCode())) {
            //无网
            hideLoadUI();
        } else if ("QUALIFICATION_MESSAGE".equals(eventMsg.getCode()) && "1".equals(String.valueOf(eventMsg.getRequestNetworkCode())) && "QUALIFICATION_MESSAGE_INFO".equals(eventMsg.getRequestMethodCode())) {
            //成功
            hideLoadUI();
            // The info arrived; checkMessageInfo binds it and fills the grids.
            checkMessageInfo();
        } else if ("QUALIFICATION_MESSAGE".equals(eventMsg.getCode()) && "2".equals(String.valueOf(eventMsg.getRequestNetworkCode())) && "QUALIFICATION_MESSAGE_INFO".equals(eventMsg.getRequestMethodCode())) {
            //获取失败
            hideLoadUI();
            // Code 2 is posted only with a non-null infoResponse, so its message can be shown.
            ToastUtils.showMessageCenter(context, infoResponse.getErrMsg());
        } else if ("QUALIFICATION_MESSAGE".equals(eventMsg.getCode()) && "4".equals(String.valueOf(eventMsg.getRequestNetworkCode())) && "QUALIFICATION_MESSAGE_INFO".equals(eventMsg.getRequestMethodCode())) {
            //无网
            hideLoadUI();
        } else if ("LKL".equals(eventMsg.getCode()) && "6".equals(String.valueOf(eventMsg.getRequestNetworkCode())) && "LKL_PAGE_THR".equals(eventMsg.getRequestMethodCode())) {
            // When the LKL code 6 arrives with LKL_PAGE_THR, this page posts the same code with
            // LKL_PAGE_TWO and closes, passing the signal on.
            EventBus.getDefault().post(new EventMsg("LKL", Integer.valueOf(6), "LKL_PAGE_TWO"));
            finish();
        }
    }

    /**
     * Binds the loaded info, or an empty LklSigingMessage when the reply has no data, so
     * binding.getInfo() is non-null after a successful load. TextUtils.isEmpty treats null image
     * fields as empty, so those slots stay empty.
     */
    private void checkMessageInfo() {
        LklSigingMessage info = (LklSigingMessage) infoResponse.getData();
        if (info != null) {
            binding.setInfo(info);
            initPicture(info);
        } else {
            LklSigingMessage empty = new LklSigingMessage();
            binding.setInfo(empty);
            initPicture(empty);
        }
    }

    /**
     * Fills all ten slots from their image fields. The ID slots and the passport slot are both
     * filled, whichever one type shows.
     */
    private void initPicture(LklSigingMessage info) {
        //身份证正面
        setPicture(info.getImgIdCardFront(), selectListIdentificationOne, adapterIdentificationOne, hashMapIdentificationOne);
        //身份证反面
        setPicture(info.getImgIdCardBehind(), selectListIdentificationTwo, adapterIdentificationTwo, hashMapIdentificationTwo);
        //护照
        setPicture(info.getImgPassport(), selectListPassport, adapterPassport, hashMapPassport);
        //银行卡
        setPicture(info.getImgBankCard(), selectListBanckCard, adapterBanckFront, hashMapBanckCard);
        //营业执照
        setPicture(info.getImgBusinessLicence(), selectListLicenseOne, adapterLicenseOne, hashMapLicenseOne);
        //手持身份证
        setPicture(info.getImgPersonalPhoto(), selectListLicenseTwo, adapterLicenseTwo, hashMapLicenseTwo);
        //门头
        setPicture(info.getImgLintel(), selectListStoreOne, adapterStoreOne, hashMapStoreOne);
        //内景
        setPicture(info.getImgStore(), selectListStoreTwo, adapterStoreTwo, hashMapStoreTwo);
        //收银台
        setPicture(info.getImgCashier(), selectListStoreThr, adapterStoreThr, hashMapStoreThr);
        //协议
        setPicture(info.getImgAgreement(), selectListAgreement, adapterAgreement, hashMapAgreement);
    }

    /**
     * Loads one slot from a comma-separated string of image URLs. The parameters take whichever
     * slot's list, adapter and map initPicture passes, whatever their names say.
     */
    private void setPicture(String path, List<LocalMedia> selectListLicenseTwo, GridImageAdapter adapterLicenseTwo, HashMap<String, String> hashMapLicenseTwo) {
        // The map is cleared even when the string is empty. The list is not cleared, so new
        // entries are appended to what it already holds.
        hashMapLicenseTwo.clear();
        if (!TextUtils.isEmpty(path)) {
            // For example, "u1,u2" gives two LocalMedia items with paths u1 and u2 and the map
            // {u1=u1, u2=u2}. The URL is both key and value, so the map holds a URL for every
            // server image without any upload.
            String[] split = path.split(",");
            for (int i = 0; i < split.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                String s = split[i];
                hashMapLicenseTwo.put(s, s);
                localMedia.setPath(s);
                localMedia.setPictureType("image/jpeg");
                localMedia.setMimeType(1);
                selectListLicenseTwo.add(localMedia);
            }
            // The adapter is refreshed only when the string had content.
            adapterLicenseTwo.setList(selectListLicenseTwo);
            adapterLicenseTwo.notifyDataSetChanged();
        }
    }


    /**
     * EventBus收到是入网还是保存
     *
     * @param isSubmitStrictly
     */
    private void submit(final boolean isSubmitStrictly) {
        // Stores the mode in the field. The worker thread reads it, and the SUBMIT_INFO success
        // branch checks it again later.
        this.isSubmitStrictly = isSubmitStrictly;
        //有网
        if (checkInternet(true)) {
            // checkInternet(true) shows the loading view. Without a network it shows the empty
            // page instead, and no request is made.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The bound info is converted to the submit type by a JSON round trip, so
                    // fields with matching names carry over. A null result is reported as code 4
                    // through postEventBus, which leads onSubEvent to hide the loading UI.
                    LklSigingSubmitMessage submitInfo = GsonUtils.parseJsonToBean(new Gson().toJson(binding.getInfo()), LklSigingSubmitMessage.class);
                    if (submitInfo == null) {
                        postEventBus(null, false, "SUBMIT_INFO");
                        return;
                    }
                    // Validate flag 31 is used for a strict submit and 30 for a save.
                    if (QualificationMessageLklActivity.this.isSubmitStrictly) {
                        submitInfo.setValidateFlag(31);
                    } else {
                        submitInfo.setValidateFlag(30);
                    }
                    // The request waits for its reply on this worker thread.
                    submitResponse = service.subLklSignedInfo(new Gson().toJson(submitInfo), Object.class);
                    if (submitResponse != null && submitResponse.isSuccess()) {//有网
                        // A successful submit also posts a TWO/LKLPAGE event before the
                        // SUBMIT_INFO result.
                        EventBus.getDefault().post(new EventMsg("TWO", Integer.valueOf(1), "LKLPAGE"));
                    }
                    postEventBus(submitResponse, submitResponse == null ? false : submitResponse.isSuccess(), "SUBMIT_INFO");
                }
            }).start();
        }
        // This post runs on the calling thread right after the worker starts, with or without a
        // network, so it fires before the submit result. Its code and method code are
        // QUALIFICATION_MESSAGE_VIEW_MODLE and QUALIFICATION_MESSAGE in that order, the reverse of
        // what the 10001 branch of onSubEvent matches.
        EventBus.getDefault().post(new EventMsg("QUALIFICATION_MESSAGE_VIEW_MODLE", Integer.valueOf(10001), "QUALIFICATION_MESSAGE"));
    }

    /**
     * Applies an upload result. Each photo event is posted as an EventMsgPhoto carrying the final
     * list and the slot's adapter, so the cast holds for the events routed here, and the adapter
     * is then set to show that list.
     */
    private void upLoadSuccess(EventMsg eventMsg) {
        EventMsgPhoto msg = (EventMsgPhoto) eventMsg;
        List<LocalMedia> list = msg.getList();
        GridImageAdapter adp = msg.getAdp();
        adp.setList(list);
        adp.notifyDataSetChanged();
    }


    /**
     * Handles picker results only when the result is RESULT_OK; a cancelled pick leaves the slot,
     * its map and isUpdate unchanged. Each case uploads the chosen list in the background,
     * replaces the slot's field with the result read from the same intent, and marks the page as
     * changed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //取出选择的照片
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //身份证正面
                case 1208:
                    // obtainMultipleResult reads the picked media from the result intent; with
                    // maxSelectNum 1 it holds a single item.
                    List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
                    setPhoto(selected, adapterIdentificationOne, hashMapIdentificationOne);
                    // The field is replaced so that the delete listener and the next picker call
                    // see the new selection.
                    selectListIdentificationOne = PictureSelector.obtainMultipleResult(data);
                    isUpdate = true;
                    break;
                case 1209:
                    List<LocalMedia> selected1 = PictureSelector.obtainMultipleResult(data);
                    setPhoto(selected1, adapterIdentificationTwo, hashMapIdentificationTwo);
                    selectListIdentificationTwo = PictureSelector.obtainMultipleResult(data);
                    isUpdate = true;
                    break;
                //护照
                case 12008:
                    List<LocalMedia> selected3 = PictureSelector.obtainMultipleResult(data);
                    setPhoto(selected3, adapterPassport, hashMapPassport);
                    selectListPassport = PictureSelector.obtainMultipleResult(data);
                    isUpdate = true;
                    break;
                //银行卡正面
                case 12010:
                    List<LocalMedia> selected4 = PictureSelector.obtainMultipleResult(data);
                    setPhoto(selected4, adapterBanckFront, hashMapBanckCard);
                    selectListBanckCard = PictureSelector.obtainMultipleResult(data);
                    isUpdate = true;
                    break;
                //营业执照
                case 1210:
                    List<LocalMedia> selected5 = PictureSelector.obtainMultipleResult(data);
                    setPhoto(selected5, adapterLicenseOne, hashMapLicenseOne);
                    selectListLicenseOne = PictureSelector.obtainMultipleResult(data);
                    isUpdate = true;
                    break;
                //手持身份证
                case 1211:
                    List<LocalMedia> selected6 = PictureSelector.obtainMultipleResult(data);
                    setPhoto(selected6, adapterLicenseTwo, hashMapLicenseTwo);
                    selectListLicenseTwo = PictureSelector.obtainMultipleResult(data);
                    isUpdate = true;
                    break;
                //门头
                case 1212:
                    List<LocalMedia> selected7 = PictureSelector.obtainMultipleResult(data);
                    setPhoto(selected7, adapterStoreOne, hashMapStoreOne);
                    selectListStoreOne = PictureSelector.obtainMultipleResult(data);
                    isUpdate = true;
                    break;
                //内景
                case 1213:
                    List<LocalMedia> selected8 = PictureSelector.obtainMultipleResult(data);
                    setPhoto(selected8, adapterStoreTwo, hashMapStoreTwo);
                    selectListStoreTwo = PictureSelector.obtainMultipleResult(data);
                    isUpdate = true;
                    break;
                //收银台
                case 1214:
                    List<LocalMedia> selected9 = PictureSelector.obtainMultipleResult(data);
                    setPhoto(selected9, adapterStoreThr, hashMapStoreThr);
                    isUpdate = true;
                    selectListStoreThr = PictureSelector.obtainMultipleResult(data);
                    break;
                //协议
                case 1215:
                    List<LocalMedia> selected10 = PictureSelector.obtainMultipleResult(data);
                    // The agreement uses the multi-image uploader. It keeps the entries of images
                    // that are still selected instead of clearing the map.
                    setPhotoS(selected10, adapterAgreement, hashMapAgreement);
                    isUpdate = true;
                    selectListAgreement = PictureSelector.obtainMultipleResult(data);
                    break;
            }
        }
    }

    /**
     * Runs uploadImage on a new thread, because the upload request waits for its reply; the result
     * comes back only as an event.
     */
    private void setPhoto(final List<LocalMedia> list, final GridImageAdapter adp, final HashMap<String, String> hashMap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                uploadImage(list, adp, hashMap);
            }
        }).start();
    }

    /**
     * Runs the multi-image uploader on a new thread, for the same reason.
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
     * Uploads each newly picked agreement image and reconciles the slot's map with the list. An
     * item is uploaded only if it is compressed and its original path is not already a key, so an
     * image uploaded by an earlier pick is not sent again. Items that are not compressed stay in
     * the list and are not sent.
     */
    private void uploadImageS(List<LocalMedia> selectList, GridImageAdapter adp, HashMap<String, String> hashMap) {
        List<LocalMedia> failed = new ArrayList<>();
        for (int i = 0, len = selectList.size(); i < len; i++) {
            LocalMedia media = selectList.get(i);
            // The compressed file is what gets sent, while the map key is the original path.
            if (media.isCompressed()) {
                String path = media.getPath();
                String compressPath = media.getCompressPath();
                boolean isHave = false;
                for (String str : hashMap.keySet()) {
                    if (str.equals(path)) {
                        //包含
                        isHave = true;
                    }
                }
                // A successful reply stores the original path with its URL. A success without data
                // stores nothing and counts as a failure below.
                if (!isHave) {
                    //上传图片
                    ResphonsePhoto photo = service.uploadImage(ResphonsePhoto.class, compressPath);
                    //判断
                    if (photo != null && photo.isSuccess()) {
                        //成功
                        Photo data = photo.getData();
                        if (data != null) {
                            String url = data.getUrl();
                            hashMap.put(path, url);
                        }
                    }
                    // The key check decides failure, which covers a null reply, a refused reply
                    // and a success without data. resphonsePhoto keeps only the latest failure and
                    // only when it was a refusal; otherwise it becomes null, which selects code 4
                    // below.
                    if (!hashMap.containsKey(path)) {
                        resphonsePhoto = photo != null && !photo.isSuccess() ? photo : null;
                        failed.add(media);
                    }
                }
            }
        }
        // Example: three new images where the second is refused leave the list holding the first
        // and the third.
        selectList.removeAll(failed);
        List<String> paths = new ArrayList<>();
        for (LocalMedia item : selectList) {
            paths.add(item.getPath());
        }
        // Drops keys whose path is no longer in the list, including images the user deselected in
        // the picker. In the example, the map keeps the paths of the first and third images plus
        // any server URLs still listed.
        hashMap.keySet().retainAll(paths);

        // Items whose upload failed are dropped and the map keeps only listed paths. Success
        // (code 1) is posted for the rest, followed by a failure event if any upload failed.
        getaDefault().post(new EventMsgPhoto(selectList, adp, "QUALIFICATION_MESSAGE", Integer.valueOf(1), "QUALIFICATION_MESSAGE_PHOTO"));
        // When there are failures, a second event follows the success one. It carries code 2 when
        // the last failure was a refused reply, which lets showError read resphonsePhoto, and code
        // 4 otherwise. In the example it is code 2.
        if (!failed.isEmpty()) {
            if (resphonsePhoto != null) {
                getaDefault().post(new EventMsgPhoto(selectList, adp, "QUALIFICATION_MESSAGE", Integer.valueOf(2), "QUALIFICATION_MESSAGE_PHOTO"));
            } else {
                getaDefault().post(new EventMsgPhoto(selectList, adp, "QUALIFICATION_MESSAGE", Integer.valueOf(4), "QUALIFICATION_MESSAGE_PHOTO"));

            }
        }

    }

    /**
     * Single-image upload. The slot's map is cleared only when an upload succeeds, so a failed
     * upload keeps the old entry. Only the first picked item is used, and nothing is sent or
     * posted when it is not compressed. On success the map holds compressed path to URL, and the
     * delete listeners look up that key first.
     */
    private void uploadImage(List<LocalMedia> selectList, GridImageAdapter adp, HashMap<String, String> hashMap) {
        // The picker is opened with a minimum of one, so the list is expected to hold at least one
        // item.
        LocalMedia media = selectList.get(0);
        if (media.isCompressed()) {
            String compressPath = media.getCompressPath();
            //上传图片
            ResphonsePhoto resphonsePhoto = service.uploadImage(ResphonsePhoto.class, compressPath);
            //判断
            if (resphonsePhoto != null && resphonsePhoto.isSuccess()) {
                //成功
                Photo data = resphonsePhoto.getData();
                if (data != null) {
                    String url = data.getUrl();
                    // Clearing before the put leaves exactly one entry, which replaces this slot's
                    // server URL or its earlier upload.
                    hashMap.clear();
                    hashMap.put(compressPath, url);
                    getaDefault().post(new EventMsgPhoto(selectList, adp, "QUALIFICATION_MESSAGE", Integer.valueOf(1), "QUALIFICATION_MESSAGE_PHOTO"));
                }
            } else {
                //有网
                if (resphonsePhoto != null) {
                    // The local variable shadows the field, so the refused reply is copied to the
                    // field for showError to read when code 2 arrives.
                    this.resphonsePhoto = resphonsePhoto;
                    getaDefault().post(new EventMsgPhoto(selectList, adp, "QUALIFICATION_MESSAGE", Integer.valueOf(2), "QUALIFICATION_MESSAGE_PHOTO"));
                } else {
                    getaDefault().post(new EventMsgPhoto(selectList, adp, "QUALIFICATION_MESSAGE", Integer.valueOf(4), "QUALIFICATION_MESSAGE_PHOTO"));
                }
            }
        }
    }

    /**
     * 检查网络连接
     *
     * @return true为有网
     */
    private boolean checkInternet(boolean isLoad) {
        // With isLoad true, the loading view is fetched again and shown; the null check skips this
        // only before initView has set it.
        if (isLoad) {
            if (loadingView != null) {
                //取出加载框对象
                loadingView = LoadingView.getInstanceLoadingView(context);
                //显示加载框，并开始加载数据
                loadingView.showLoading();
            }
        }
        //判断是否有网络
        if (InternetUtils.isNetworkConnected(context)) {//有网
            // With a network, the content is shown and the no-network page is hidden.
            llLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            return true;
        } else {//无网
            // Without a network, the content is replaced by the no-network page, refreshing and
            // loading stop, and the page gets a pull-down that retries.
            llLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            //停止刷新
            pwPull.onRefreshComplete();
            //隐藏加载框
            if (loadingView != null) {
                loadingView.hideLoading();
            }
            setShowPage(getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
            return false;
        }
    }

    /**
     * 无网界面下拉刷新
     *
     * @param message
     * @param dra
     */
    private void setShowPage(String message, Drawable dra) {
        // Binds the message and image for the empty page and enables pull-down only. A pull-down
        // calls getData(false), which checks the network again without the loading view and
        // reloads the info on a new thread; pull-up does nothing.
        ShowBean bean = new ShowBean(message, dra);
        binding.showNothing.setShowbean(bean);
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

    /**
     * 发送网络请求
     */
    private void getData(final boolean isLoading) {
        //检查网络状态，没网直接返回
        if (checkInternet(isLoading)) {
            // initData waits on the request, so it runs on a new thread; its result comes back
            // through the QUALIFICATION_MESSAGE_INFO events.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }).start();
        }
    }

    /**
     * EventBus
     *
     * @param response
     * @param isSuccess
     * @param tag
     */
    private boolean postEventBus(Object response, boolean isSuccess, String tag) {
        // Maps a result to a network code under the QUALIFICATION_MESSAGE code: 1 for success, 2
        // for a reply that is not a success, 4 for no reply. It returns whether a reply existed,
        // whether or not it succeeded.
        if (response != null) {
            if (isSuccess) {//有网
                getaDefault().post(new EventMsg("QUALIFICATION_MESSAGE", Integer.valueOf(1), tag));
            } else {
                getaDefault().post(new EventMsg("QUALIFICATION_MESSAGE", Integer.valueOf(2), tag));
            }
            return true;
        } else {//无网
            getaDefault().post(new EventMsg("QUALIFICATION_MESSAGE", Integer.valueOf(4), tag));
            return false;
        }
    }

    /**
     * Stops both kinds of waiting UI: the loading view and any pull-to-refresh in progress on the
     * empty page.
     */
    private void hideLoadUI() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
        binding.showNothing.pwPull.onRefreshComplete();
    }

}
