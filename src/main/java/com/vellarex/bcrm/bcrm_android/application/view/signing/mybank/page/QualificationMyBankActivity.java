/*
 * Loads, edits and submits the qualification step of a merchant signing form. The record comes
 * from the server, or in change mode (isDredge 3 with editing allowed) from a locally cached
 * object. It fills a data-bound form and eleven single-photo slots. Network work runs on a
 * MyThreadPool worker, and results come back as EventMsg posts that onSubEvent dispatches on the
 * network code 1, 2 or 4. Each photo slot ties together a RecyclerView, a GridImageAdapter, a
 * LocalMedia list, a static path-to-URL map, a delete listener and a picker request code. The
 * commit flag, read once in initView, gates photo edits and the commit button.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.page;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.FirstStepInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.GetMyBankInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.MyBankFirstStep;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.MyBankSecondStep;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.MyBankSubmit;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.MyBankThirdStep;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.ThirdStepInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.adaapter.FullyGridLayoutManager;
import com.vellarex.bcrm.bcrm_android.application.view.signing.adaapter.GridImageAdapter;
import com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.viewmodle.QualificationMyBankViewModle;
import com.vellarex.bcrm.bcrm_android.base.component.threadpool.MyThreadPool;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.GsonUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityQualificationMyBankBinding;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Describe: 资质信息
 */

public class QualificationMyBankActivity extends BaseActivity {

    /**
     * Intent extra key for the merchant phone number. initView shows it in the SMS prompt, using
     * an empty string when it is absent, and getSms requests the code for it.
     */
    public static final String EXTRA_PHONENUM = "EXTRA_PHONENUM";
    /**
     * Intent extra key; it defaults to true when absent, so a caller that omits it gets the
     * natural-person layout: license section hidden and place chooser shown.
     */
    public static final String EXTRA_IS_NATURAL_PERSON = "EXTRA_IS_NATURAL_PERSON"; // 是否自然人
    /**
     * Countdown start, in seconds, written into the SMS button after a code is sent successfully.
     * timerTvSmsGet then counts it down once per second.
     */
    private static final int TIME_SMS = 60;

    /**
     * Read from the intent with a default of 0. Only the value 3 is tested. It switches loading to
     * the local cache and a strict submit to the update call.
     */
    private int isDredge; // 提交进件、新增分支、变更商户
    private int merchantId;
    /**
     * Read from the intent with a default of true. When false, the pick and delete listeners do
     * nothing and the adapters receive false. The commit button is greyed and unclickable, and
     * initData fetches from the server even when isDredge is 3.
     */
    private boolean commit; // 是否可以修改变更信息
    private String token;
    private Context context;
    private ActivityQualificationMyBankBinding binding;
    private QualificationMyBankViewModle modle;
    private SigningService service;
    private SharedPreferences myInfoSharedPreferences;
    private LoadingView loadingView;
    /**
     * Result of the last server load. submit reads its data outside change mode, and onSubEvent
     * reads its error message on a failed load. It must be assigned before the load event is
     * posted, which initData does.
     */
    private Response infoResponse;
    /**
     * Kept in fields so that the code-2 branches of onSubEvent can show the server message after
     * submit posts the event.
     */
    private Response submitResponse;
    private Response updateResponse;
    /**
     * Failure response from the last photo upload. showError reads its error code and message, so
     * uploadImage assigns it before posting the code-2 photo event.
     */
    private ResphonsePhoto resphonsePhoto;
    /**
     * Cached record used in change mode. checkMessageInfo fills the form from it, and submit sends
     * it instead of infoResponse when isDredge is 3.
     */
    private GetMyBankInfo changeInfo;
    private MyThreadPool pool;
    private FrameLayout llNothing;
    private PullToRefreshListView pwPull;
    /**
     * Saved by submit because the SUBMIT_INFO result handler in onSubEvent runs later. It decides
     * there whether to notify the caller and show the success toast.
     */
    private boolean isSubmitStrictly; // 是否提交审核
    private boolean isNaturalPerson; // 是否自然人（选填商户经营场所）
    private String mMerchantPhoneNum; // 商户联系方式

    private RecyclerView rwIdentificationOne;
    private RecyclerView rwIdentificationTwo;
    private RecyclerView rwLicense;
    private RecyclerView rwOrganization;
    private RecyclerView rwLicenseOpen;
    private RecyclerView rwStore;
    private RecyclerView rwOther;
    private RecyclerView rwIndoor;
    private RecyclerView rwIndoorCashier;
    private RecyclerView rwGroupPhoto;
    private RecyclerView rwAgreement;
    // 图片
    public static HashMap<String, String> hashMapIdentificationOne = new HashMap<>(); // 身份证正面/营业执照
    /**
     * Like the one above it, each photo map is static, so its entries are shared by every instance
     * of this activity and outlive it. After an upload the key is the local compress path and the
     * value the returned URL. After setPicture the key and value are both the loaded path. The
     * delete listeners remove by the same keys.
     */
    public static HashMap<String, String> hashMapIdentificationTwo = new HashMap<>(); // 身份证反面/组织机构代码证/法人身份证
    public static HashMap<String, String> hashMapLicense = new HashMap<>(); // 营业执照
    public static HashMap<String, String> hashMapOrganization = new HashMap<>(); // 组织机构代码证/经营者身份证
    public static HashMap<String, String> hashMapLicenseOpen = new HashMap<>(); // 行业经营许可证
    public static HashMap<String, String> hashMapStore = new HashMap<>(); // 门店照片
    public static HashMap<String, String> hashMapOther = new HashMap<>(); // 其他照片
    public static HashMap<String, String> hashMapIndoor = new HashMap<>(); // 室内照片
    public static HashMap<String, String> hashMapIndoorCashier = new HashMap<>(); // 室内收银台
    public static HashMap<String, String> hashMapGroupPhoto = new HashMap<>(); // 合影
    public static HashMap<String, String> hashMapAgreement = new HashMap<>(); // 门店租赁合同
    /**
     * Per-slot LocalMedia lists. setPicture appends to them, and the picker is preselected from
     * them. onActivityResult replaces them with the new pick, and the delete listeners index into
     * them by adapter position.
     */
    public List<LocalMedia> selectListIdentificationOne = new ArrayList<>();
    public List<LocalMedia> selectListIdentificationTwo = new ArrayList<>();
    public List<LocalMedia> selectListLicense = new ArrayList<>();
    public List<LocalMedia> selectListOrganization = new ArrayList<>();
    public List<LocalMedia> selectListLicenseOpen = new ArrayList<>();
    public List<LocalMedia> selectListStore = new ArrayList<>();
    public List<LocalMedia> selectListOther = new ArrayList<>();
    public List<LocalMedia> selectListIndoor = new ArrayList<>();
    public List<LocalMedia> selectListIndoorCashier = new ArrayList<>();
    public List<LocalMedia> selectListGroupPhoto = new ArrayList<>();
    public List<LocalMedia> selectListAgreement = new ArrayList<>();
    /**
     * One adapter per slot, built in initRecyclerView. uploadImage passes the adapter inside an
     * EventMsgPhoto so that upLoadSuccess can refresh the right grid.
     */
    private GridImageAdapter adapterIdentificationOne;
    private GridImageAdapter adapterIdentificationTwo;
    private GridImageAdapter adapterLicense;
    private GridImageAdapter adapterOrganization;
    private GridImageAdapter adapterLicenseOpen;
    private GridImageAdapter adapterStore;
    private GridImageAdapter adapterOther;
    private GridImageAdapter adapterIndoor;
    private GridImageAdapter adapterIndoorCashier;
    private GridImageAdapter adapterGroupPhoto;
    private GridImageAdapter adapterAgreement;
    private LinearLayout llLayout;

    /**
     * 图片删除此集合删除对应元素
     */
    private GridImageAdapter.OnItemDeleteListener deleteListenerIdentificationOne = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            // Removes the deleted photo's entry from the slot map, and only while editing is
            // allowed. The compress path is tried first because uploadImage keys by it. A photo
            // loaded by setPicture has only a path, so that key is used. position is read against
            // this activity's list, which must still hold the item at that index.
            if (commit) {
                LocalMedia localMedia = selectListIdentificationOne.get(position);
                String compressPath = localMedia.getCompressPath();
                String path = localMedia.getPath();
                if (compressPath != null) {
                    hashMapIdentificationOne.remove(compressPath);
                } else if (path != null) {
                    hashMapIdentificationOne.remove(path);
                }
            }
        }
    };
    /**
     * Same removal for the second identification slot. Each listener below follows this pattern,
     * and only the list and map differ.
     */
    private GridImageAdapter.OnItemDeleteListener deleteListenerIdentificationTwo = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListIdentificationTwo.get(position);
                String compressPath = localMedia.getCompressPath();
                String path = localMedia.getPath();
                if (compressPath != null) {
                    hashMapIdentificationTwo.remove(compressPath);
                } else if (path != null) {
                    hashMapIdentificationTwo.remove(path);
                }
            }
        }
    };
    private GridImageAdapter.OnItemDeleteListener deleteListenerLicense = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListLicense.get(position);
                String compressPath = localMedia.getCompressPath();
                String path = localMedia.getPath();
                if (compressPath != null) {
                    hashMapLicense.remove(compressPath);
                } else if (path != null) {
                    hashMapLicense.remove(path);
                }
            }
        }
    };
    private GridImageAdapter.OnItemDeleteListener deleteListenerOrganization = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListOrganization.get(position);
                String compressPath = localMedia.getCompressPath();
                String path = localMedia.getPath();
                if (compressPath != null) {
                    hashMapOrganization.remove(compressPath);
                } else if (path != null) {
                    hashMapOrganization.remove(path);
                }
            }
        }
    };
    private GridImageAdapter.OnItemDeleteListener deleteListenerLicenseOpen = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListLicenseOpen.get(position);
                String compressPath = localMedia.getCompressPath();
                String path = localMedia.getPath();
                if (compressPath != null) {
                    hashMapLicenseOpen.remove(compressPath);
                } else if (path != null) {
                    hashMapLicenseOpen.remove(path);
                }
            }
        }
    };
    private GridImageAdapter.OnItemDeleteListener deleteListenerStore = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListStore.get(position);
                String compressPath = localMedia.getCompressPath();
                String path = localMedia.getPath();
                if (compressPath != null) {
                    hashMapStore.remove(compressPath);
                } else if (path != null) {
                    hashMapStore.remove(path);
                }
            }
        }
    };
    private GridImageAdapter.OnItemDeleteListener deleteListenerOther = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListOther.get(position);
                String compressPath = localMedia.getCompressPath();
                String path = localMedia.getPath();
                if (compressPath != null) {
                    hashMapOther.remove(compressPath);
                } else if (path != null) {
                    hashMapOther.remove(path);
                }
            }
        }
    };
    private GridImageAdapter.OnItemDeleteListener deleteListenerIndoor = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListIndoor.get(position);
                String compressPath = localMedia.getCompressPath();
                String path = localMedia.getPath();
                if (compressPath != null) {
                    hashMapIndoor.remove(compressPath);
                } else if (path != null) {
                    hashMapIndoor.remove(path);
                }
            }
        }
    };
    private GridImageAdapter.OnItemDeleteListener deleteListenerIndoorCashier = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListIndoorCashier.get(position);
                String compressPath = localMedia.getCompressPath();
                String path = localMedia.getPath();
                if (compressPath != null) {
                    hashMapIndoorCashier.remove(compressPath);
                } else if (path != null) {
                    hashMapIndoorCashier.remove(path);
                }
            }
        }
    };
    private GridImageAdapter.OnItemDeleteListener deleteListenerGroupPhoto = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListGroupPhoto.get(position);
                String compressPath = localMedia.getCompressPath();
                String path = localMedia.getPath();
                if (compressPath != null) {
                    hashMapGroupPhoto.remove(compressPath);
                } else if (path != null) {
                    hashMapGroupPhoto.remove(path);
                }
            }
        }
    };
    private GridImageAdapter.OnItemDeleteListener deleteListenerAgreement = new GridImageAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(int position) {
            if (commit) {
                LocalMedia localMedia = selectListAgreement.get(position);
                String compressPath = localMedia.getCompressPath();
                String path = localMedia.getPath();
                if (compressPath != null) {
                    hashMapAgreement.remove(compressPath);
                } else if (path != null) {
                    hashMapAgreement.remove(path);
                }
            }
        }
    };

    /**
     * Opens the picture selector for a single image, with camera and compression on, preselecting
     * the slot's current list. Request code 1208 is how onActivityResult routes the result back to
     * this slot. The listeners below use 1209 and then 1216 to 1224. Compression matters because
     * uploadImage only uploads media that report isCompressed().
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerIdentificationOne = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // 获取图片
            if (commit)
                PictureSelector.create(QualificationMyBankActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .glideOverride(160, 160)
                        .selectionMedia(selectListIdentificationOne)
                        .forResult(1208);
        }
    };
    /**
     * Request code 1209 routes the pick to the second identification slot.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerIdentificationTwo = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit)
                PictureSelector.create(QualificationMyBankActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .glideOverride(160, 160)
                        .selectionMedia(selectListIdentificationTwo)
                        .forResult(1209);
        }
    };
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerLicense = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit)
                PictureSelector.create(QualificationMyBankActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .glideOverride(160, 160)
                        .selectionMedia(selectListLicense)
                        .forResult(1216);
        }
    };
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerOrganization = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit)
                PictureSelector.create(QualificationMyBankActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .glideOverride(160, 160)
                        .selectionMedia(selectListOrganization)
                        .forResult(1217);
        }
    };
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerLicenseOpen = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit)
                PictureSelector.create(QualificationMyBankActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .glideOverride(160, 160)
                        .selectionMedia(selectListLicenseOpen)
                        .forResult(1218);
        }
    };
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerStore = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit)
                PictureSelector.create(QualificationMyBankActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .glideOverride(160, 160)
                        .selectionMedia(selectListStore)
                        .forResult(1219);
        }
    };
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerOther = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit)
                PictureSelector.create(QualificationMyBankActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .glideOverride(160, 160)
                        .selectionMedia(selectListOther)
                        .forResult(1220);
        }
    };
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerIndoor = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit)
                PictureSelector.create(QualificationMyBankActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .glideOverride(160, 160)
                        .selectionMedia(selectListIndoor)
                        .forResult(1221);
        }
    };
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerIndoorCashier = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit)
                PictureSelector.create(QualificationMyBankActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .glideOverride(160, 160)
                        .selectionMedia(selectListIndoorCashier)
                        .forResult(1222);
        }
    };
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerGroupPhoto = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit)
                PictureSelector.create(QualificationMyBankActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .glideOverride(160, 160)
                        .selectionMedia(selectListGroupPhoto)
                        .forResult(1223);
        }
    };
    /**
     * 1224 is the last code handled in onActivityResult. A new slot needs its own code and a
     * matching case there.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerAgreement = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (commit)
                PictureSelector.create(QualificationMyBankActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .glideOverride(160, 160)
                        .selectionMedia(selectListAgreement)
                        .forResult(1224);
        }
    };


    /**
     * Builds the binding, reads the intent extras and wires the form, then returns the root view.
     * initRecyclerView runs last because it needs the RecyclerView fields taken from the binding
     * just before it.
     */
    @Override
    protected View initView() {
        binding = DataBindingUtil.bind(View.inflate(this, R.layout.activity_qualification_my_bank, null));
        context = this;
        // 获取参数
        Intent intent = getIntent();
        // Defaults apply when an extra is absent: merchant 1, editing allowed, mode 0.
        merchantId = intent.getIntExtra("merchantId", 1);
        commit = intent.getBooleanExtra("commit", true);
        isDredge = intent.getIntExtra("isDredge", 0);
        mMerchantPhoneNum = intent.getStringExtra(EXTRA_PHONENUM);
        isNaturalPerson = getIntent().getBooleanExtra(EXTRA_IS_NATURAL_PERSON, true);
        // 获取用户信息
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        // Stays null when no token has been saved.
        token = myInfoSharedPreferences.getString("token", null);
        // 初始化网页数据为空布局
        llNothing = binding.showNothing.llNothing;
        pwPull = binding.showNothing.pwPull;
        // 初始化加载控件
        loadingView = LoadingView.getInstanceLoadingView(context);
        // service
        service = new SigningService(context);
        // pool
        pool = new MyThreadPool();
        // modle
        modle = new QualificationMyBankViewModle(context, binding, service, commit, merchantId);
        llLayout = binding.llLayout;
        rwIdentificationOne = binding.rwIdentificationOne;
        rwIdentificationTwo = binding.rwIdentificationTwo;
        rwLicense = binding.rwLicense;
        rwOrganization = binding.rwOrganization;
        rwLicenseOpen = binding.rwLicenseOpen;
        rwStore = binding.rwStore;
        rwOther= binding.rwOther;
        rwIndoor = binding.rwIndoor;
        rwIndoorCashier = binding.rwIndoorCashier;
        rwGroupPhoto = binding.rwGroupPhoto;
        rwAgreement = binding.rwAgreement;

        // Only the commit button's look and clickability change here. The visibility rules below
        // still run in read-only mode.
        if (!commit) {
            binding.bnCommit.setClickable(false);
            binding.bnCommit.setTextColor(ContextCompat.getColor(context, R.color.buttonGrey));
            binding.bnCommit.setBackground(ContextCompat.getDrawable(context, R.drawable.common_grey_button));
        }
        // 是否显示营业执照，自然人不需要执照
        binding.ltLicense.setVisibility(isNaturalPerson ? View.GONE : View.VISIBLE);
        // 经营场所上传，默认是门店的，门店和合同两种
        binding.cmPlace.setVisibility(isNaturalPerson ? View.VISIBLE : View.GONE);
        // 验证码框
        binding.tvSmsPhonenum.setText(String.format(getString(R.string.sign_sms_phonenum), mMerchantPhoneNum == null ? "" : mMerchantPhoneNum));
        // 初始化图片视图
        initRecyclerView();

        return binding.getRoot();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Sets the title, and turns the navigation icon into a call to the view model's
     * toSubmit(false) instead of a plain finish. The null check skips that call if the view model
     * has not been created yet.
     */
    @Override
    protected void initToolBar() {
        android.support.v7.widget.Toolbar toolbar = binding.toolBar.toolBar;
        binding.setToolbar(new ToolBar(getResources().getString(R.string.zizhixinxi), null));
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (modle != null) modle.toSubmit(false);
                }
            });
        }
    }

    /**
     * 检查网络是否连接
     *
     * @return true，网络可连接
     */
    private boolean checkInternet(boolean isShow) {
        // The overlay is shown only when asked and only if a loading view already exists; the
        // instance is fetched again before showing it.
        if (isShow && loadingView != null) {
            loadingView = LoadingView.getInstanceLoadingView(context);
            loadingView.showLoading();
        }
        // When online, the form is shown and the empty page hidden, and true is returned. When
        // offline, the reverse happens, the overlay is hidden, and the no-network page is
        // installed with a pull-down retry.
        if (InternetUtils.isNetworkConnected(context)) {
            llLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            return true;
        } else {
            llLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            // Ends the spinner left by a pull-down retry, since that retry reaches this method
            // through getData(false).
            pwPull.onRefreshComplete();
            if (loadingView != null) {
                loadingView.hideLoading();
            }
            setShowPage(getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
            return false;
        }
    }

    /**
     * 获取数据
     */
    private void getData(boolean isRefresh) {
        // Loads only when online, with the overlay only when isRefresh is true. The pull-down
        // retry passes false, so it relies on the pull spinner instead.
        if (checkInternet(isRefresh)) {
            // initData runs on the pool thread here. It hands its results back through
            // runOnUiThread or the event bus, so nothing is returned.
            pool.submit(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            });
        }
    }

    /**
     * 提交数据
     */
    public void submit(boolean isSubmitStrictly) {
        // Stored first because onSubEvent reads it when the result event arrives, after this
        // method has returned.
        this.isSubmitStrictly = isSubmitStrictly;
        if (checkInternet(true)) {
            pool.submit(new Runnable() {
                @Override
                public void run() {
                    GetMyBankInfo data;
                    // Change mode sends the cached record. Otherwise the record from the last
                    // server load is required, and without it the overlay shown by
                    // checkInternet(true) is hidden and nothing is sent.
                    if (isDredge == 3) {
                        data = changeInfo;
                    } else {
                        if (infoResponse == null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoadUI();
                                }
                            });
                            return;
                        }
                        // The cast relies on the load having been requested with
                        // GetMyBankInfo.class, as initData does.
                        data = (GetMyBankInfo) infoResponse.getData();
                    }
                    Gson gson = new Gson();
                    // With a null record nothing is sent and no result event is posted.
                    if (data != null) {
                        // The form's current ThirdStepInfo replaces the stored one so that the
                        // user's edits are what gets sent, and in change mode also what gets
                        // cached.
                        data.setThirdStepInfo(binding.getInfo());
                        // Each object is serialized to JSON and parsed back into the submit types,
                        // which copies fields by matching JSON names. The three steps are
                        // converted separately and set on the submit object afterwards.
                        String jsonData = gson.toJson(data);
                        String jsonFirst = gson.toJson(data.getFirstStepInfo());
                        String jsonSecond = gson.toJson(data.getSecondStepInfo());
                        String jsonThird = gson.toJson(data.getThirdStepInfo());

                        MyBankSubmit myBankSubmit = GsonUtils.parseJsonToBean(jsonData, MyBankSubmit.class);
                        MyBankFirstStep myBankFirstStep = GsonUtils.parseJsonToBean(jsonFirst, MyBankFirstStep.class);
                        MyBankSecondStep myBankSecondStep = GsonUtils.parseJsonToBean(jsonSecond, MyBankSecondStep.class);
                        MyBankThirdStep myBankThirdStep = GsonUtils.parseJsonToBean(jsonThird, MyBankThirdStep.class);

                        myBankSubmit.setFirstStep(myBankFirstStep);
                        myBankSubmit.setSecondStep(myBankSecondStep);
                        myBankSubmit.setThirdStep(myBankThirdStep);
                        // In change mode, a strict submit sends the record with step 42 through
                        // the update call and reports under SUBMIT_INFO_CHANGE. A non-strict one
                        // only caches the record under MY_BANK_INFO, posts M_BANK code 5 and
                        // closes, with no network call.
                        if (isDredge == 3) {
                            if (QualificationMyBankActivity.this.isSubmitStrictly) {
                                myBankSubmit.setStep(42);
                                myBankSubmit.setAgreed(binding.cxPortocol.isChecked() ? 1 : 0);
                                // 联网提交信息
                                updateResponse = service.updateMyBankSignedInfo(new Gson().toJson(myBankSubmit));
                                // updateResponse is assigned before the post so that the code-2
                                // handler can read its message. A null response is reported as
                                // code 4.
                                postEventBus(updateResponse, updateResponse != null ? updateResponse.isSuccess() : false, "SUBMIT_INFO_CHANGE");
                            } else {
                                MyInfoUtils.getInstance(context).saveObject(context, "MY_BANK_INFO", data);
                                EventBus.getDefault().post(new EventMsg("M_BANK", 5, "M_BANK_TWO"));
                                finish();
                            }
                        } else {
                            // Normal mode uses step 31 for a strict submit and 30 otherwise. Both
                            // go through the submit call and report under SUBMIT_INFO.
                            if (QualificationMyBankActivity.this.isSubmitStrictly) {
                                myBankSubmit.setStep(31);
                                // 验证码
                                if (binding.llSms.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.tvSms.getText().toString())) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoadUI();
                                            ToastUtils.showMessageCenter(QualificationMyBankActivity.this, "请输入短信验证码");
                                        }
                                    });
                                    return;
                                }
                            } else {
                                myBankSubmit.setStep(30);
                            }
                            myBankSubmit.setCaptcha(binding.tvSms.getText().toString());
                            // The protocol checkbox is sent as 1 when checked and 0 otherwise.
                            myBankSubmit.setAgreed(binding.cxPortocol.isChecked() ? 1 : 0);
                            // 联网提交信息
                            submitResponse = service.submitMyBankSignedInfo(new Gson().toJson(myBankSubmit));
                            postEventBus(submitResponse, submitResponse != null ? submitResponse.isSuccess() : false, "SUBMIT_INFO");
                        }
                    }
                }
            });
        }

        // Posted on every call, before the background work finishes and even when the network
        // check failed.
        EventBus.getDefault().post(new EventMsg("QUALIFICATION_MESSAGE_VIEW_MODLE",
                10001, "QUALIFICATION_MESSAGE"));
    }

    /**
     * 点击获取验证码
     */
    public void getSms() {
        // The button is disabled before the request. It becomes clickable again only on a failed
        // request or when the countdown ends.
        binding.tvSmsGet.setClickable(false);
        pool.submit(new Runnable() {
            @Override
            public void run() {
                final Response response = service.getSms(mMerchantPhoneNum);
                // On success, the countdown starts from TIME_SMS on the main thread. On failure, a
                // null response shows the no-network text and a failed one shows its message if it
                // has one. Either failure re-enables the button.
                if (response != null && response.isSuccess()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvSmsGet.setText(String.valueOf(TIME_SMS));
                            timerTvSmsGet();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (response == null) ToastUtils.showMessageCenter(QualificationMyBankActivity.this, getString(R.string.no_internet));
                            else if (!TextUtils.isEmpty(response.getErrMsg())) ToastUtils.showMessageCenter(QualificationMyBankActivity.this, response.getErrMsg());
                            binding.tvSmsGet.setClickable(true);
                        }
                    });
                }
            }
        });
    }

    /**
     * Ticks once a second by parsing the button text. 60 becomes 59 after one second, and so on.
     * The tick that reads 1 restores the label and re-enables the button, about 60 seconds after
     * the start. The text must stay numeric during the countdown, or Integer.valueOf throws.
     */
    private void timerTvSmsGet() {
        binding.tvSmsGet.postDelayed(new Runnable() {
            @Override
            public void run() {
                int value = Integer.valueOf(binding.tvSmsGet.getText().toString());
                if (value > 1) {
                    binding.tvSmsGet.setText(String.valueOf(value - 1));
                    timerTvSmsGet();
                } else {
                    binding.tvSmsGet.setText(getString(R.string.sign_get_sms_code));
                    binding.tvSmsGet.setClickable(true);
                }
            }
        }, 1000);
    }

    /**
     * Shows the empty-state text and icon and allows pull-down only. Pulling down reloads through
     * getData(false), and the pull-up callback does nothing. Each call replaces the previous
     * listener.
     */
    private void setShowPage(String text, Drawable drawable) {
        binding.showNothing.setShowbean(new ShowBean(text, drawable));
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
     * Chooses one of two sources. In change mode with editing allowed it reads the cached
     * MY_BANK_INFO object and returns an empty string. Otherwise it fetches the record for
     * merchantId, posts the outcome as QUALIFICATION_MESSAGE_INFO and returns the response.
     */
    @Override
    protected Object initData() {
        // 变更信息，本地获取
        if (isDredge == 3 && commit) {
            changeInfo = MyInfoUtils.getInstance(context).getObject(context, "MY_BANK_INFO", GetMyBankInfo.class);
            // With nothing cached, nothing is called, and the form keeps whatever the binding
            // already holds. This runs on the loader's worker thread, so the form is filled on the
            // main thread.
            if (changeInfo != null) runOnUiThread(this::checkMessageInfo);
        } else {
            infoResponse = service.getMyBankSignedInfo(GetMyBankInfo.class, merchantId);
            postEventBus(infoResponse, infoResponse == null ? false : infoResponse.isSuccess(), "QUALIFICATION_MESSAGE_INFO");
            return infoResponse;
        }
        return "";
    }

    /**
     * Dispatches on three keys. The code is always QUALIFICATION_MESSAGE. The network code is 1
     * for success, 2 for a failure response and 4 for no response, as set by postEventBus and
     * uploadImage. The method code names the request. Messages matching no branch are ignored.
     * Branches that read an error message rely on the response field having been assigned before
     * the event was posted.
     */
    @Override
    protected void onSubEvent(EventMsg msg) {
        if ("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "1".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "QUALIFICATION_MESSAGE_PHOTO".equals(msg.getRequestMethodCode())) {
            // A successful photo upload carries the picked list and its adapter, which
            // upLoadSuccess shows.
            upLoadSuccess(msg);
        } else if ("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "2".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "QUALIFICATION_MESSAGE_PHOTO".equals(msg.getRequestMethodCode())) {
            showError();
        } else if ("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "4".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "QUALIFICATION_MESSAGE_PHOTO".equals(msg.getRequestMethodCode())) {
            // No response to an upload only shows a toast. The slot map was already emptied by
            // uploadImage, so the slot has no entry until a new pick succeeds.
            ToastUtils.showMessageCenter(context, context.getString(R.string.tupianshangchuan));
        } else if ("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "1".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "QUALIFICATION_MESSAGE_INFO".equals(msg.getRequestMethodCode())) {
            hideLoadUI();
            // The load succeeded, so the form is filled from infoResponse.
            checkMessageInfo();
        } else if ("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "2".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "QUALIFICATION_MESSAGE_INFO".equals(msg.getRequestMethodCode())) {
            hideLoadUI();
            ToastUtils.showMessageCenter(context, infoResponse.getErrMsg());
            // After a failed load the form gets an empty ThirdStepInfo, so binding.getInfo() is
            // not null when submit later reads it.
            binding.setInfo(new ThirdStepInfo());
        } else if ("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "4".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "QUALIFICATION_MESSAGE_INFO".equals(msg.getRequestMethodCode())) {
            hideLoadUI();
        } else if ("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "1".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "SUBMIT_INFO".equals(msg.getRequestMethodCode())) {
            hideLoadUI();
            // Only a strict submit notifies the caller with M_BANK code 6 and shows the success
            // toast. A draft save just closes.
            if (isSubmitStrictly) {
                // 通知MyBank更改状态
                EventBus.getDefault().post(new EventMsg("M_BANK", 6, "M_BANK_TWO"));
                ToastUtils.showMessageCenter(this, getString(R.string.sign_submit_success));
                finish();
            } else {
                finish();
            }
        } else if ("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "2".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "SUBMIT_INFO".equals(msg.getRequestMethodCode())) {
            hideLoadUI();
            ToastUtils.showMessageCenter(context, submitResponse.getErrMsg());
        } else if ("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "4".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "SUBMIT_INFO".equals(msg.getRequestMethodCode())) {
            hideLoadUI();
        } else if ("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "1".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "SUBMIT_INFO_CHANGE".equals(msg.getRequestMethodCode())) {
            hideLoadUI();
            // Writes null over MY_BANK_INFO once the update succeeds. initData fills the form from
            // the cache only when what it reads back is non-null.
            MyInfoUtils.getInstance(context).saveObject(context, "MY_BANK_INFO", null);
            EventBus.getDefault().post(new EventMsg("M_BANK", 6, "M_BANK_TWO"));
            ToastUtils.showMessageCenter(this, getString(R.string.sign_submit_success));
            finish();
        } else if ("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "2".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "SUBMIT_INFO_CHANGE".equals(msg.getRequestMethodCode())) {
            hideLoadUI();
            ToastUtils.showMessageCenter(context, updateResponse.getErrMsg());
        } else if ("QUALIFICATION_MESSAGE".equals(msg.getCode())
                && "4".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "SUBMIT_INFO_CHANGE".equals(msg.getRequestMethodCode())) {
            hideLoadUI();
        }
    }

    /**
     * Fills the form, the photo slots and the place choice from whichever record initData used. It
     * touches views, so it runs on the main thread. Outside change mode it is reached only from
     * the code-1 load event, when infoResponse is non-null.
     */
    private void checkMessageInfo() {
        // 变更信息，本地获取
        if (isDredge == 3 && commit) {
            if (changeInfo != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The checkbox is checked only when agreed equals 1, so null or any other
                        // value leaves it unchecked.
                        binding.cxPortocol.setChecked(Integer.valueOf(1).equals(changeInfo.getAgreed()));
                    }
                });
                initViewVisible(changeInfo.getFirstStepInfo());
                ThirdStepInfo info = changeInfo.getThirdStepInfo();
                if (info != null) {
                    binding.setInfo(info);
                    initPicture(info);
                } else {
                    binding.setInfo(new ThirdStepInfo());
                }
                // 经营场所设置，没有第三步信息时默认门店
                GetMyBankInfo data2 = changeInfo;
                // Missing third-step info defaults the place to store; otherwise the stored
                // isStore flag decides.
                boolean sex = data2.getThirdStepInfo() == null || data2.getThirdStepInfo().isStore();
                initPlace(sex);
            } else {
                binding.setInfo(new ThirdStepInfo());
                initPlace(true);
            }
        } else {
            final GetMyBankInfo data = (GetMyBankInfo) infoResponse.getData();
            // A record without third-step info yields an empty form with the store layout, and the
            // merchant-type visibility rules are not applied.
            if (data != null && data.getThirdStepInfo() != null) {
                binding.setInfo(data.getThirdStepInfo());
                initViewVisible(data.getFirstStepInfo());
                initPicture(data.getThirdStepInfo());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.cxPortocol.setChecked(Integer.valueOf(1).equals(data.getAgreed()));
                    }
                });
                boolean sex = data.getThirdStepInfo().isStore();
                initPlace(sex);
            } else {
                binding.setInfo(new ThirdStepInfo());
                initPlace(true);
            }
        }
    }

    /**
     * 初始化经营场所图片
     *
     * @param isStore
     */
    public void initPlace(boolean isStore) {
        // 标题
        binding.cmPlace.setText_right(isStore ? "上传门店照片" : "上传经营场所的租赁合同");
        // 接口需要
        binding.getInfo().setSiteCertify(isStore ? "1" : "2");
        // 根据是否是门店显示门店/场所
        binding.llStore.setVisibility(isStore ? View.VISIBLE : View.GONE);
        // Store and lease-agreement sections are exclusive, so exactly one is visible.
        // binding.getInfo() above must already be set, and checkMessageInfo guarantees this by
        // calling setInfo before initPlace.
        binding.llAgreement.setVisibility(isStore ? View.GONE : View.VISIBLE);
    }

    /**
     * 根据证件类型初始化UI
     *
     * @param stepInfo
     */
    private void initViewVisible(FirstStepInfo stepInfo) {
        // A null input or a null merchant type changes nothing. "01" hides the license,
        // organization and industry-license sections. "02" and "03" set the two binding flags, and
        // only "03" sets isBiTianOth to true. Any other type leaves the layout as it is.
        if (stepInfo == null || stepInfo.getMerchantType() == null) return;
        if ("01".equals(stepInfo.getMerchantType())) {
            binding.ltLicense.setVisibility(View.GONE);
            binding.ltOrganization.setVisibility(View.GONE);
            binding.ltLicenseOpen.setVisibility(View.GONE);
        } else if ("02".equals(stepInfo.getMerchantType())) {
            binding.setIsBiTianOrg(true);
            binding.setIsBiTianOth(false);
        } else if ("03".equals(stepInfo.getMerchantType())) {
            binding.setIsBiTianOrg(true);
            binding.setIsBiTianOth(true);
        }
    }

    /**
     * Each ThirdStepInfo photo field holds a comma-separated path list. Each field is copied into
     * one fixed slot: its list, its adapter and its map.
     */
    private void initPicture(ThirdStepInfo info) {
        setPicture(info.getCertPhotoA(), selectListIdentificationOne, adapterIdentificationOne, hashMapIdentificationOne); // 身份证正面
        setPicture(info.getCertPhotoB(), selectListIdentificationTwo, adapterIdentificationTwo, hashMapIdentificationTwo); // 身份证反面
        setPicture(info.getLicensePhoto(), selectListLicense, adapterLicense, hashMapLicense); // 营业执照
        setPicture(info.getPrgPhoto(), selectListOrganization, adapterOrganization, hashMapOrganization); // 组织机构代码证/法人身份证
        setPicture(info.getIndustryLicensePhoto(), selectListLicenseOpen, adapterLicenseOpen, hashMapLicenseOpen); // 行业经营许可证
        setPicture(info.getShopPhoto(), selectListStore, adapterStore, hashMapStore); // 门店
        setPicture(info.getOtherPhoto(), selectListOther, adapterOther, hashMapOther); // 其他照片
        setPicture(info.getStoreViewPhoto(), selectListIndoor, adapterIndoor, hashMapIndoor); // 室内照片
        setPicture(info.getStoreCashierPhoto(), selectListIndoorCashier, adapterIndoorCashier, hashMapIndoorCashier); // 室内收银台
        setPicture(info.getPersonalPhoto(), selectListGroupPhoto, adapterGroupPhoto, hashMapGroupPhoto); // 合影
        setPicture(info.getMerchantAgreementPhoto(), selectListAgreement, adapterAgreement, hashMapAgreement); // 门店租赁合同
    }

    /**
     * Empties the slot map, then adds one LocalMedia per comma-separated path, typed as a JPEG
     * image, and maps that path to itself. For example, "a.jpg,b.jpg" yields two map entries and
     * two more list items. A null or empty string empties the map but leaves the list and adapter
     * untouched. The list is appended to, not reset.
     */
    private void setPicture(String paths, List<LocalMedia> selectList, GridImageAdapter adapter, HashMap<String, String> hashMap) {
        hashMap.clear();
        if (!TextUtils.isEmpty(paths)) {
            String[] picturePaths = paths.split(",");
            for (int i = 0; i < picturePaths.length; i++) {
                LocalMedia localMedia1 = new LocalMedia();
                localMedia1.setPath(picturePaths[i]);
                localMedia1.setPictureType("image/jpeg");
                localMedia1.setMimeType(1);
                hashMap.put(picturePaths[i], picturePaths[i]);
                selectList.add(localMedia1);
            }
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the overlay and also ends any pull-to-refresh spinner; hideLoadingView does only the
     * first.
     */
    private void hideLoadUI() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
        binding.showNothing.pwPull.onRefreshComplete();
    }

    /**
     * 上传成功图片处理
     */
    private void upLoadSuccess(EventMsg msg) {
        // The cast holds because onSubEvent calls this only for the QUALIFICATION_MESSAGE_PHOTO
        // method code, which only uploadImage posts, always as EventMsgPhoto. The event's adapter
        // is pointed at the picked list.
        EventMsgPhoto eventMsgPhoto = (EventMsgPhoto) msg;
        List<LocalMedia> list = eventMsgPhoto.getList();
        GridImageAdapter adp = eventMsgPhoto.getAdp();
        adp.setList(list);
        adp.notifyDataSetChanged();
    }

    /**
     * 初始化图片
     */
    private FullyGridLayoutManager getNewLayoutManager(){
        // 替换RecyclerView的LayoutManager管理器
        FullyGridLayoutManager changeManger = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        return changeManger;
    }
    /**
     * Each RecyclerView gets its own new 4-column vertical FullyGridLayoutManager, because a
     * layout manager can be attached to only one RecyclerView.
     */
    private void initRecyclerView() {
        rwIdentificationOne.setLayoutManager(getNewLayoutManager());
        rwIdentificationTwo.setLayoutManager(getNewLayoutManager());
        rwLicense.setLayoutManager(getNewLayoutManager());
        rwOrganization.setLayoutManager(getNewLayoutManager());
        rwLicenseOpen.setLayoutManager(getNewLayoutManager());
        rwStore.setLayoutManager(getNewLayoutManager());
        rwOther.setLayoutManager(getNewLayoutManager());
        rwIndoor.setLayoutManager(getNewLayoutManager());
        rwIndoorCashier.setLayoutManager(getNewLayoutManager());
        rwGroupPhoto.setLayoutManager(getNewLayoutManager());
        rwAgreement.setLayoutManager(getNewLayoutManager());

        // Each adapter receives its slot's add listener and the commit flag. The delete listeners
        // are set directly on the public field after construction.
        adapterIdentificationOne = new GridImageAdapter(context, onAddPicClickListenerIdentificationOne, commit);
        adapterIdentificationTwo = new GridImageAdapter(context, onAddPicClickListenerIdentificationTwo, commit);
        adapterLicense = new GridImageAdapter(context, onAddPicClickListenerLicense, commit);
        adapterOrganization = new GridImageAdapter(context, onAddPicClickListenerOrganization, commit);
        adapterLicenseOpen = new GridImageAdapter(context, onAddPicClickListenerLicenseOpen, commit);
        adapterStore = new GridImageAdapter(context, onAddPicClickListenerStore, commit);
        adapterOther = new GridImageAdapter(context, onAddPicClickListenerOther, commit);
        adapterIndoor = new GridImageAdapter(context, onAddPicClickListenerOther, commit);
        adapterIndoorCashier = new GridImageAdapter(context, onAddPicClickListenerOther, commit);
        adapterOther = new GridImageAdapter(context, onAddPicClickListenerOther, commit);
        adapterIndoor = new GridImageAdapter(context, onAddPicClickListenerIndoor, commit);
        adapterIndoorCashier = new GridImageAdapter(context, onAddPicClickListenerIndoorCashier, commit);
        adapterGroupPhoto = new GridImageAdapter(context, onAddPicClickListenerGroupPhoto, commit);
        adapterAgreement = new GridImageAdapter(context, onAddPicClickListenerAgreement, commit);
        // 为Adp删除图片赋初值
        adapterIdentificationOne.mOnItemDeleteListener = deleteListenerIdentificationOne;
        adapterIdentificationTwo.mOnItemDeleteListener = deleteListenerIdentificationTwo;
        adapterLicense.mOnItemDeleteListener = deleteListenerLicense;
        adapterOrganization.mOnItemDeleteListener = deleteListenerOrganization;
        adapterLicenseOpen.mOnItemDeleteListener = deleteListenerLicenseOpen;
        adapterStore.mOnItemDeleteListener = deleteListenerStore;
        adapterOther.mOnItemDeleteListener = deleteListenerOther;
        adapterIndoor.mOnItemDeleteListener = deleteListenerIndoor;
        adapterIndoorCashier.mOnItemDeleteListener = deleteListenerIndoorCashier;
        adapterGroupPhoto.mOnItemDeleteListener = deleteListenerGroupPhoto;
        adapterAgreement.mOnItemDeleteListener = deleteListenerAgreement;
        // 多图片
        adapterIdentificationOne.setList(selectListIdentificationOne);
        adapterIdentificationTwo.setList(selectListIdentificationTwo);
        adapterLicense.setList(selectListLicense);
        adapterOrganization.setList(selectListOrganization);
        adapterLicenseOpen.setList(selectListLicenseOpen);
        adapterStore.setList(selectListStore);
        adapterOther.setList(selectListOther);
        adapterIndoor.setList(selectListIndoor);
        adapterIndoorCashier.setList(selectListIndoorCashier);
        adapterGroupPhoto.setList(selectListGroupPhoto);
        adapterAgreement.setList(selectListAgreement);
        // 限制最大上传个数
        adapterIdentificationOne.setSelectMax(1);
        adapterIdentificationTwo.setSelectMax(1);
        adapterLicense.setSelectMax(1);
        adapterOrganization.setSelectMax(1);
        adapterLicenseOpen.setSelectMax(1);
        adapterStore.setSelectMax(1);
        adapterOther.setSelectMax(1);
        adapterIndoor.setSelectMax(1);
        adapterIndoorCashier.setSelectMax(1);
        adapterGroupPhoto.setSelectMax(1);
        adapterAgreement.setSelectMax(1);
        // 设置adp
        rwIdentificationOne.setAdapter(adapterIdentificationOne);
        rwIdentificationTwo.setAdapter(adapterIdentificationTwo);
        rwLicense.setAdapter(adapterLicense);
        rwOrganization.setAdapter(adapterOrganization);
        rwLicenseOpen.setAdapter(adapterLicenseOpen);
        rwStore.setAdapter(adapterStore);
        rwOther.setAdapter(adapterOther);
        rwIndoor.setAdapter(adapterIndoor);
        rwIndoorCashier.setAdapter(adapterIndoorCashier);
        rwGroupPhoto.setAdapter(adapterGroupPhoto);
        rwAgreement.setAdapter(adapterAgreement);
    }

    /**
     * 调取相册选中的图片处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing. Each request code maps to the slot whose add
        // listener launched the picker. The picked list starts the upload, and the slot's list
        // field is then set from the same result intent, so later deletes and the next picker
        // launch see the new pick.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1208:
                setPhoto(PictureSelector.obtainMultipleResult(data), adapterIdentificationOne, hashMapIdentificationOne);
                selectListIdentificationOne = PictureSelector.obtainMultipleResult(data);
                break;
            case 1209:
                setPhoto(PictureSelector.obtainMultipleResult(data), adapterIdentificationTwo, hashMapIdentificationTwo);
                selectListIdentificationTwo = PictureSelector.obtainMultipleResult(data);
                break;
            case 1216:
                setPhoto(PictureSelector.obtainMultipleResult(data), adapterLicense, hashMapLicense);
                selectListLicense = PictureSelector.obtainMultipleResult(data);
                break;
            case 1217:
                setPhoto(PictureSelector.obtainMultipleResult(data), adapterOrganization, hashMapOrganization);
                selectListOrganization = PictureSelector.obtainMultipleResult(data);
                break;
            case 1218:
                setPhoto(PictureSelector.obtainMultipleResult(data), adapterLicenseOpen, hashMapLicenseOpen);
                selectListLicenseOpen = PictureSelector.obtainMultipleResult(data);
                break;
            case 1219:
                setPhoto(PictureSelector.obtainMultipleResult(data), adapterStore, hashMapStore);
                selectListStore = PictureSelector.obtainMultipleResult(data);
                break;
            case 1220:
                setPhoto(PictureSelector.obtainMultipleResult(data), adapterOther, hashMapOther);
                selectListOther = PictureSelector.obtainMultipleResult(data);
                break;
            case 1221:
                setPhoto(PictureSelector.obtainMultipleResult(data), adapterIndoor, hashMapIndoor);
                selectListIndoor = PictureSelector.obtainMultipleResult(data);
                break;
            case 1222:
                setPhoto(PictureSelector.obtainMultipleResult(data), adapterIndoorCashier, hashMapIndoorCashier);
                selectListIndoorCashier = PictureSelector.obtainMultipleResult(data);
                break;
            case 1223:
                setPhoto(PictureSelector.obtainMultipleResult(data), adapterGroupPhoto, hashMapGroupPhoto);
                selectListGroupPhoto = PictureSelector.obtainMultipleResult(data);
                break;
            case 1224:
                setPhoto(PictureSelector.obtainMultipleResult(data), adapterAgreement, hashMapAgreement);
                selectListAgreement = PictureSelector.obtainMultipleResult(data);
                break;
        }
    }

    /**
     * Moves the blocking upload onto the pool. Its outcome reaches the UI only through the posted
     * event.
     */
    private void setPhoto(final List<LocalMedia> list, final GridImageAdapter adp, final HashMap<String, String> hm) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                uploadImage(list, adp, hm);
            }
        });
    }

    // 上传图片
    private void uploadImage(List<LocalMedia> list, GridImageAdapter adp, HashMap<String, String> hm) {
        // The slot map is emptied before the upload, so a failed upload leaves the slot with no
        // entry. The list must hold at least one item, and only the first is used, matching single
        // selection. Media that are not compressed are not uploaded and post no event.
        hm.clear();
        // 返回照片路径的集合
        LocalMedia localMedia = list.get(0);
        if (localMedia.isCompressed()) {
            // 判断照片
            String path = localMedia.getCompressPath();
            // 照片上传
            ResphonsePhoto resphonsePhoto = service.uploadImage(ResphonsePhoto.class, path);
            // Success with data maps the compress path to the returned URL and posts code 1.
            // Success without data posts nothing. A failure response posts code 2, and no response
            // posts code 4.
            if (resphonsePhoto != null && resphonsePhoto.isSuccess()) {
                Photo photo = resphonsePhoto.getData();
                // 照片添加
                if (photo != null) {
                    hm.put(path, photo.getUrl());
                    // 上传成功都的bus
                    getaDefault().post(new EventMsgPhoto(list, adp, "QUALIFICATION_MESSAGE",
                            1, "QUALIFICATION_MESSAGE_PHOTO"));
                }
            } else if (resphonsePhoto != null) {
                // Assigned before the post so that showError, run from the code-2 event, reads
                // this response.
                this.resphonsePhoto = resphonsePhoto;
                // 上传失败都的bus
                getaDefault().post(new EventMsgPhoto(list, adp, "QUALIFICATION_MESSAGE",
                        2, "QUALIFICATION_MESSAGE_PHOTO"));
            } else {
                // 网络请求失败都的bus
                getaDefault().post(new EventMsgPhoto(list, adp, "QUALIFICATION_MESSAGE",
                        4, "QUALIFICATION_MESSAGE_PHOTO"));
            }
        }
    }

    /**
     * post, bus id
     *
     * @param o
     * @param isRight
     * @param photo
     * @return
     */
    private boolean postEventBus(Object o, boolean isRight, String photo) {
        // Posts QUALIFICATION_MESSAGE with the given method code: 4 when o is null, otherwise 1 or
        // 2 by isRight. It returns whether a response existed, and the shown callers ignore that
        // value.
        if (o != null) {
            if (isRight) getaDefault().post(new EventMsg("QUALIFICATION_MESSAGE",
                    1, photo));
            else getaDefault().post(new EventMsg("QUALIFICATION_MESSAGE",
                    2, photo));
            return true;
        } else {
            getaDefault().post(new EventMsg("QUALIFICATION_MESSAGE",
                    4, photo));
            return false;
        }
    }

    /**
     * 显示错误
     */
    private void showError() {
        // Only the overlay is hidden here. The pull spinner is left as it is, unlike in
        // hideLoadUI.
        hideLoadingView();
        // The error code 000006 logs the user out through LogoutUtils; any other code shows the
        // server message. resphonsePhoto is assigned by uploadImage before the code-2 event, so it
        // is non-null here.
        if ("000006".equals(resphonsePhoto.getErrCode())) {
            LogoutUtils.logout(context);
        } else ToastUtils.showMessageCenter(context, resphonsePhoto.getErrMsg());
    }

    private void hideLoadingView() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }
}
