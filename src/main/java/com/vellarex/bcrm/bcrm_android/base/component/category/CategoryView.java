/*
 * Builds and shows com.bigkoo.pickerview wheel pickers for choosing an entry from a JSON category
 * tree of up to three levels, or one item from a flat JSON list. Each constructor writes the JSON
 * text into the static str, keeps one callback, and at once calls one show method, so creating an
 * instance is what opens the picker. The tree-based show methods parse str with org.json and Gson
 * into CategoryOne entries. They then flatten the tree into index-aligned lists of names, which
 * the picker displays, and of objects, which the selection handler reads values from. When the
 * user confirms, the handler turns the wheel positions into display text plus one or more values
 * and passes them to ClickListener, ClickOKListener or ClickOptionListener, depending on the
 * constructor used.
 */
package com.vellarex.bcrm.bcrm_android.base.component.category;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.category.Category;
import com.vellarex.bcrm.bcrm_android.application.component.modle.category.CategoryOne;
import com.vellarex.bcrm.bcrm_android.application.component.modle.category.CategoryTow;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Instances are single-use. The option lists start empty and are only appended to, which matches
 * each show method running once per instance, from its constructor.
 */
public class CategoryView {
    /**
     * Used by the picker builder and by the ContextCompat color lookups.
     */
    private Context context;
    /**
     * Top-level entries parsed from str; every show method reassigns it. Every other option list
     * is indexed by positions in this list.
     */
    private ArrayList<CategoryOne> options1Items ;
    /**
     * Raw list whose element i is the ArrayList of second-level names under options1Items.get(i);
     * this is what the picker shows on its second wheel.
     */
    private ArrayList<ArrayList> options2Items = new ArrayList<>();
    /**
     * Same shape as options2Items but holding the second-level objects, so the handler can read
     * values at the position of the name the user picked.
     */
    private ArrayList<ArrayList<CategoryTow>> options2ItemsCategory = new ArrayList<>();
    /**
     * Third-level names, indexed first by top-level position and then by second-level position.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Third-level objects with the same [i][c] shape as options3Items; read by the handlers to get
     * leaf values.
     */
    private ArrayList<ArrayList<ArrayList<Category>>> options3ItemsCategory = new ArrayList<>();
    /**
     * List searched by name in getOptions2ItemsValue.
     */
    private ArrayList<CategoryTow> options2ItemsValue = new ArrayList<>();
    /**
     * Set only by the two-argument constructor and called only from ShowPickerView's handler.
     */
    ClickListener listener2;
    /**
     * Set by the constructors that lead to ShowOnLinePickerView and ShowOnLineCommonPickerView.
     */
    ClickOKListener listener;
    /**
     * Set by the constructors that lead to showOptionView and showBizView.
     */
    private ClickOptionListener clickOptionListener;
    /**
     * Read only in the type 3 branch of ShowOnLineCommonPickerView. It is unboxed there, so it
     * must be non-null whenever type is 3.
     */
    private Integer salery;
    /****************************获取自定义JSON数据BEGIN******************************/
    public static String JSONStr = "[{ \"value\": 2, \"name\": \"企业\", \"nav\": [\"企业\" ], \"navIds\": [2 ], \"children\": [" + "{  \"nav\": [    \"企业\",    \"电商/团购\"  ],  \"navIds\": [2,3],"
            + "\"value\": 3,  \"name\": \"电商/团购\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"线上商超\",  \"value\": 203,  \"nav\": [ \"企业\", \"电商/团购\", \"线上商超\"  ],  \"navIds\": [ 2, 3, 203  ]    },    {  \"isLeaf\": true,  \"name\": \"团购\",  \"value\": 2,  \"nav\": [ \"企业\", \"电商/团购\", \"团购\"  ],  \"navIds\": [ 2, 3, 2  ]    },    {  \"isLeaf\": true,  \"name\": \"海淘\",  \"value\": 3,  \"nav\": [ \"企业\", \"电商/团购\", \"海淘\"  ],  \"navIds\": [ 2, 3, 3  ]    }  ]}," + "{  \"nav\": [    \"企业\",    \"线下零售\"  ],  \"navIds\": [    2,    75  ],  \"value\": 75,  \"name\": \"线下零售\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"超市\",  \"value\": 204,  \"nav\": [ \"企业\", \"线下零售\", \"超市\"  ],  \"navIds\": [ 2, 75, 204  ]    },    {  \"isLeaf\": true,  \"name\": \"便利店\",  \"value\": 205,  \"nav\": [ \"企业\", \"线下零售\", \"便利店\"  ],  \"navIds\": [ 2, 75, 205  ]    },    {  \"isLeaf\": true,  \"name\": \"自动贩卖机\",  \"value\": 206,  \"nav\": [ \"企业\", \"线下零售\", \"自动贩卖机\"  ],  \"navIds\": [ 2, 75, 206  ]    },    {  \"isLeaf\": true,  \"name\": \"百货\",  \"value\": 207,  \"nav\": [ \"企业\", \"线下零售\", \"百货\"  ],  \"navIds\": [ 2, 75, 207  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"其他综合零售\",  \"value\": 208,  \"nav\": [ \"企业\", \"线下零售\", \"其他综合零售\"  ],  \"navIds\": [ 2, 75, 208  ]    }  ]}," + "{  \"nav\": [    \"企业\",    \"生活/家居\"  ],  \"navIds\": [    2,    5  ],  \"value\": 5,  \"name\": \"生活/家居\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"户外/运动/健身器材/安防\",  \"value\": 6,  \"nav\": [ \"企业\", \"生活/家居\", \"户外/运动/健身器材/安防\"  ],  \"navIds\": [ 2, 5, 6  ]    },    {  \"isLeaf\": true,  \"name\": \"黄金珠宝/钻石/玉石\",  \"value\": 9,  \"nav\": [ \"企业\", \"生活/家居\", \"黄金珠宝/钻石/玉石\"  ],  \"navIds\": [ 2, 5, 9  ]    },    {  \"isLeaf\": true,  \"name\": \"母婴用品/儿童玩具\",  \"value\": 19,  \"nav\": [ \"企业\", \"生活/家居\", \"母婴用品/儿童玩具\"  ],  \"navIds\": [ 2, 5, 19  ]    },    {  \"isLeaf\": true,  \"name\": \"家装建材/家居家纺\",  \"value\": 266,  \"nav\": [ \"企业\", \"生活/家居\", \"家装建材/家居家纺\"  ],  \"navIds\": [ 2, 5, 266  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"美妆/护肤\",  \"value\": 267,  \"nav\": [ \"企业\", \"生活/家居\", \"美妆/护肤\"  ],  \"navIds\": [ 2, 5, 267  ]    },    {  \"isLeaf\": true,  \"name\": \"鲜花/盆栽/室内装饰品\",  \"value\": 268,  \"nav\": [ \"企业\", \"生活/家居\", \"鲜花/盆栽/室内装饰品\"  ],  \"navIds\": [ 2, 5, 268  ]    },    {  \"isLeaf\": true,  \"name\": \"交通工具/配件/改装\",  \"value\": 269,  \"nav\": [ \"企业\", \"生活/家居\", \"交通工具/配件/改装\"  ],  \"navIds\": [ 2, 5, 269  ]    },    {  \"isLeaf\": true,  \"name\": \"服饰/箱包/饰品\",  \"value\": 271,  \"nav\": [ \"企业\", \"生活/家居\", \"服饰/箱包/饰品\"  ],  \"navIds\": [ 2, 5, 271  ]    },    {  \"isLeaf\": true,  \"name\": \"钟表/眼镜\",  \"value\": 272,  \"nav\": [ \"企业\", \"生活/家居\", \"钟表/眼镜\"  ],  \"navIds\": [ 2, 5, 272  ]    },    {  \"isLeaf\": true,  \"name\": \"宠物/宠物食品/饲料\",  \"value\": 284,  \"nav\": [ \"企业\", \"生活/家居\", \"宠物/宠物食品/饲料\"  ],  \"navIds\": [ 2, 5, 284  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"数码家电/办公设备\",  \"value\": 310,  \"nav\": [ \"企业\", \"生活/家居\", \"数码家电/办公设备\"  ],  \"navIds\": [ 2, 5, 310  ]    },    {  \"isLeaf\": true,  \"name\": \"书籍/音像/文具/乐器\",  \"value\": 315,  \"nav\": [ \"企业\", \"生活/家居\", \"书籍/音像/文具/乐器\"  ],  \"navIds\": [ 2, 5, 315  ]    },    {  \"isLeaf\": true,  \"name\": \"计生用品\",  \"value\": 13,  \"nav\": [ \"企业\", \"生活/家居\", \"计生用品\"  ],  \"navIds\": [ 2, 5, 13  ]    }  ]}," + "{  \"nav\": [    \"企业\",    \"餐饮/食品\"  ],  \"navIds\": [    2,    29  ],  \"value\": 29,  \"name\": \"餐饮/食品\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"食品\",  \"value\": 270,  \"nav\": [ \"企业\", \"餐饮/食品\", \"食品\"  ],  \"navIds\": [ 2, 29, 270  ]    },    {  \"isLeaf\": true,  \"name\": \"餐饮\",  \"value\": 90,  \"nav\": [ \"企业\", \"餐饮/食品\", \"餐饮\"  ],  \"navIds\": [ 2, 29, 90  ]    }  ]}," + "{  \"nav\": [    \"企业\",    \"生活/咨询服务\"  ],  \"navIds\": [    2,    15  ],  \"value\": 15,  \"name\": \"生活/咨询服务\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"婚庆/摄影\",  \"value\": 273,  \"nav\": [ \"企业\", \"生活/咨询服务\", \"婚庆/摄影\"  ],  \"navIds\": [ 2, 15, 273  ]    },    {  \"isLeaf\": true,  \"name\": \"装饰/设计\",  \"value\": 289,  \"nav\": [ \"企业\", \"生活/咨询服务\", \"装饰/设计\"  ],  \"navIds\": [ 2, 15, 289  ]    },    {  \"isLeaf\": true,  \"name\": \"家政/维修服务\",  \"value\": 311,  \"nav\": [ \"企业\", \"生活/咨询服务\", \"家政/维修服务\"  ],  \"navIds\": [ 2, 15, 311  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"广告/会展/活动策划\",  \"value\": 312,  \"nav\": [ \"企业\", \"生活/咨询服务\", \"广告/会展/活动策划\"  ],  \"navIds\": [ 2, 15, 312  ]    },    {  \"isLeaf\": true,  \"name\": \"咨询/法律咨询/金融咨询等\",  \"value\": 42,  \"nav\": [ \"企业\", \"生活/咨询服务\", \"咨询/法律咨询/金融咨询等\"  ],  \"navIds\": [ 2, 15, 42  ]    },    {  \"isLeaf\": true,  \"name\": \"人才中介机构/招聘/猎头\",  \"value\": 93,  \"nav\": [ \"企业\", \"生活/咨询服务\", \"人才中介机构/招聘/猎头\"  ],  \"navIds\": [ 2, 15, 93  ]    },    {  \"isLeaf\": true,  \"name\": \"职业社交/婚介/交友\",  \"value\": 94,  \"nav\": [ \"企业\", \"生活/咨询服务\", \"职业社交/婚介/交友\"  ],  \"navIds\": [ 2, 15, 94  ]    },    {  \"isLeaf\": true,  \"name\": \"网上生活服务平台\",  \"value\": 95,  \"nav\": [ \"企业\", \"生活/咨询服务\", \"网上生活服务平台\"  ],  \"navIds\": [ 2, 15, 95  ]    }  ]},{  \"nav\": [    \"企业\",    \"票务/旅游\"  ],  \"navIds\": [    2,    9  ],  \"value\": 9,  \"name\": \"票务/旅游\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"机票/机票代理\",  \"value\": 274,  \"nav\": [ \"企业\", \"票务/旅游\", \"机票/机票代理\"  ],  \"navIds\": [ 2, 9, 274  ]    },    {  \"isLeaf\": true,  \"name\": \"旅馆/酒店/度假区\",  \"value\": 275,  \"nav\": [ \"企业\", \"票务/旅游\", \"旅馆/酒店/度假区\"  ],  \"navIds\": [ 2, 9, 275  ]    },    {  \"isLeaf\": true,  \"name\": \"娱乐票务\",  \"value\": 281,  \"nav\": [ \"企业\", \"票务/旅游\", \"娱乐票务\"  ],  \"navIds\": [ 2, 9, 281  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"交通票务\",  \"value\": 283,  \"nav\": [ \"企业\", \"票务/旅游\", \"交通票务\"  ],  \"navIds\": [ 2, 9, 283  ]    },    {  \"isLeaf\": true,  \"name\": \"景区/宗教\",  \"value\": 313,  \"nav\": [ \"企业\", \"票务/旅游\", \"景区/宗教\"  ],  \"navIds\": [ 2, 9, 313  ]    },    {  \"isLeaf\": true,  \"name\": \"旅行社\",  \"value\": 23,  \"nav\": [ \"企业\", \"票务/旅游\", \"旅行社\"  ],  \"navIds\": [ 2, 9, 23  ]    },    {  \"isLeaf\": true,  \"name\": \"旅游服务平台\",  \"value\": 24,  \"nav\": [ \"企业\", \"票务/旅游\", \"旅游服务平台\"  ],  \"navIds\": [ 2, 9, 24  ]    }  ]},{  \"nav\": [    \"企业\",    \"网络虚拟服务\"  ],  \"navIds\": [    2,    33  ],  \"value\": 33,  \"name\": \"网络虚拟服务\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"在线图书/视频/音乐\",  \"value\": 276,  \"nav\": [ \"企业\", \"网络虚拟服务\", \"在线图书/视频/音乐\"  ],  \"navIds\": [ 2, 33, 276  ]    },    {  \"isLeaf\": true,  \"name\": \"软件/建站/技术开发\",  \"value\": 277,  \"nav\": [ \"企业\", \"网络虚拟服务\", \"软件/建站/技术开发\"  ],  \"navIds\": [ 2, 33, 277  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"网络推广/网络广告\",  \"value\": 278,  \"nav\": [ \"企业\", \"网络虚拟服务\", \"网络推广/网络广告\"  ],  \"navIds\": [ 2, 33, 278  ]    },    {  \"isLeaf\": true,  \"name\": \"游戏\",  \"value\": 279,  \"nav\": [ \"企业\", \"网络虚拟服务\", \"游戏\"  ],  \"navIds\": [ 2, 33, 279  ]    },    {  \"isLeaf\": true,  \"name\": \"门户/资讯/论坛\",  \"value\": 104,  \"nav\": [ \"企业\", \"网络虚拟服务\", \"门户/资讯/论坛\"  ],  \"navIds\": [ 2, 33, 104  ]    }  ]},{  \"nav\": [    \"企业\",    \"教育/培训\"  ],  \"navIds\": [    2,    16  ],  \"value\": 16,  \"name\": \"教育/培训\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"教育/培训/考试缴费/学费\",  \"value\": 52,  \"nav\": [ \"企业\", \"教育/培训\", \"教育/培训/考试缴费/学费\"  ],  \"navIds\": [ 2, 16, 52  ]    },    {  \"isLeaf\": true,  \"name\": \"私立院校\",  \"value\": 53,  \"nav\": [ \"企业\", \"教育/培训\", \"私立院校\"  ],  \"navIds\": [ 2, 16, 53  ]    }  ]}," + "{  \"nav\": [    \"企业\",    \"娱乐/健身服务\"  ],  \"navIds\": [    2,    17  ],  \"value\": 17,  \"name\": \"娱乐/健身服务\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"俱乐部/休闲会所\",  \"value\": 280,  \"nav\": [ \"企业\", \"娱乐/健身服务\", \"俱乐部/休闲会所\"  ],  \"navIds\": [ 2, 17, 280  ]    },    {  \"isLeaf\": true,  \"name\": \"美容/健身类会所\",  \"value\": 54,  \"nav\": [ \"企业\", \"娱乐/健身服务\", \"美容/健身类会所\"  ],  \"navIds\": [ 2, 17, 54  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"游艺厅/KTV/网吧\",  \"value\": 56,  \"nav\": [ \"企业\", \"娱乐/健身服务\", \"游艺厅/KTV/网吧\"  ],  \"navIds\": [ 2, 17, 56  ]    }  ]},{  \"nav\": [    \"企业\",    \"房地产\"  ],  \"navIds\": [    2,    23  ],  \"value\": 23,  \"name\": \"房地产\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"房地产\",  \"value\": 316,  \"nav\": [ \"企业\", \"房地产\", \"房地产\"  ],  \"navIds\": [ 2, 23, 316  ]    }  ]},{  \"nav\": [    \"企业\",    \"医疗\"  ],  \"navIds\": [    2,    20  ],  \"value\": 20,  \"name\": \"医疗\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"保健信息咨询平台\",  \"value\": 282,  \"nav\": [ \"企业\", \"医疗\", \"保健信息咨询平台\"  ],  \"navIds\": [ 2, 20, 282  ]    },    {  \"isLeaf\": true,  \"name\": \"保健器械/医疗器械/非处方药品\",  \"value\": 314,  \"nav\": [ \"企业\", \"医疗\", \"保健器械/医疗器械/非处方药品\"  ],  \"navIds\": [ 2, 20, 314  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"私立/民营医院/诊所\",  \"value\": 66,  \"nav\": [ \"企业\", \"医疗\", \"私立/民营医院/诊所\"  ],  \"navIds\": [ 2, 20, 66  ]    },    {  \"isLeaf\": true,  \"name\": \"挂号平台\",  \"value\": 67,  \"nav\": [ \"企业\", \"医疗\", \"挂号平台\"  ],  \"navIds\": [ 2, 20, 67  ]    }  ]},{  \"nav\": [    \"企业\",    \"收藏/拍卖\"  ],  \"navIds\": [    2,    11  ],  \"value\": 11,  \"name\": \"收藏/拍卖\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"文物经营/文物复制品销售\",  \"value\": 285,  \"nav\": [ \"企业\", \"收藏/拍卖\", \"文物经营/文物复制品销售\"  ],  \"navIds\": [ 2, 11, 285  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"拍卖/典当\",  \"value\": 325,  \"nav\": [ \"企业\", \"收藏/拍卖\", \"拍卖/典当\"  ],  \"navIds\": [ 2, 11, 325  ]    },    {  \"isLeaf\": true,  \"name\": \"非文物类收藏品\",  \"value\": 31,  \"nav\": [ \"企业\", \"收藏/拍卖\", \"非文物类收藏品\"  ],  \"navIds\": [ 2, 11, 31  ]    }  ]},{  \"nav\": [    \"企业\",    \"苗木/绿化\"  ],  \"navIds\": [    2,    13  ],  \"value\": 13,  \"name\": \"苗木/绿化\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"苗木种植/园林绿化\",  \"value\": 317,  \"nav\": [ \"企业\", \"苗木/绿化\", \"苗木种植/园林绿化\"  ],  \"navIds\": [ 2, 13, 317  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"化肥/农用药剂等\",  \"value\": 40,  \"nav\": [ \"企业\", \"苗木/绿化\", \"化肥/农用药剂等\"  ],  \"navIds\": [ 2, 13, 40  ]    }  ]},{  \"nav\": [    \"企业\",    \"交通运输服务类\"  ],  \"navIds\": [    2,    22  ],  \"value\": 22,  \"name\": \"交通运输服务类\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"物流/快递公司\",  \"value\": 70,  \"nav\": [ \"企业\", \"交通运输服务类\", \"物流/快递公司\"  ],  \"navIds\": [ 2, 22, 70  ]    },    {  \"isLeaf\": true,  \"name\": \"加油\",  \"value\": 259,  \"nav\": [ \"企业\", \"交通运输服务类\", \"加油\"  ],  \"navIds\": [ 2, 22, 259  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"港口经营港口理货\",  \"value\": 75,  \"nav\": [ \"企业\", \"交通运输服务类\", \"港口经营港口理货\"  ],  \"navIds\": [ 2, 22, 75  ]    },    {  \"isLeaf\": true,  \"name\": \"租车\",  \"value\": 77,  \"nav\": [ \"企业\", \"交通运输服务类\", \"租车\"  ],  \"navIds\": [ 2, 22, 77  ]    }  ]},{  \"nav\": [    \"企业\",    \"生活缴费\"  ],  \"navIds\": [    2,    19  ],  \"value\": 19,  \"name\": \"生活缴费\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"水电煤缴费/交通罚款等生活缴费\",  \"value\": 57,  \"nav\": [ \"企业\", \"生活缴费\", \"水电煤缴费/交通罚款等生活缴费\"  ],  \"navIds\": [ 2, 19, 57  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"停车缴费\",  \"value\": 287,  \"nav\": [ \"企业\", \"生活缴费\", \"停车缴费\"  ],  \"navIds\": [ 2, 19, 287  ]    },    {  \"isLeaf\": true,  \"name\": \"城市交通/高速收费\",  \"value\": 288,  \"nav\": [ \"企业\", \"生活缴费\", \"城市交通/高速收费\"  ],  \"navIds\": [ 2, 19, 288  ]    },    {  \"isLeaf\": true,  \"name\": \"有线电视缴费\",  \"value\": 58,  \"nav\": [ \"企业\", \"生活缴费\", \"有线电视缴费\"  ],  \"navIds\": [ 2, 19, 58  ]    },    {  \"isLeaf\": true,  \"name\": \"物业管理费\",  \"value\": 60,  \"nav\": [ \"企业\", \"生活缴费\", \"物业管理费\"  ],  \"navIds\": [ 2, 19, 60  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"其他生活缴费\",  \"value\": 62,  \"nav\": [ \"企业\", \"生活缴费\", \"其他生活缴费\"  ],  \"navIds\": [ 2, 19, 62  ]    }  ]},{  \"nav\": [    \"企业\",    \"公益\"  ],  \"navIds\": [    2,    32  ],  \"value\": 32,  \"name\": \"公益\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"公益\",  \"value\": 103,  \"nav\": [ \"企业\", \"公益\", \"公益\"  ],  \"navIds\": [ 2, 32, 103  ]    }  ]},{  \"nav\": [    \"企业\",    \"通信\"  ],  \"navIds\": [    2,    24  ],  \"value\": 24,  \"name\": \"通信\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"电信运营商\",  \"value\": 80,  \"nav\": [ \"企业\", \"通信\", \"电信运营商\"  ],  \"navIds\": [ 2, 24, 80  ]    },    {  \"isLeaf\": true,  \"name\": \"宽带收费\",  \"value\": 81,  \"nav\": [ \"企业\", \"通信\", \"宽带收费\"  ],  \"navIds\": [ 2, 24, 81  ]    },    {  \"isLeaf\": true,  \"name\": \"话费通讯\",  \"value\": 92,  \"nav\": [ \"企业\", \"通信\", \"话费通讯\"  ],  \"navIds\": [ 2, 24, 92  ]    }  ]},{  \"nav\": [    \"企业\",    \"金融\"  ],  \"navIds\": [    2,    25  ],  \"value\": 25,  \"name\": \"金融\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"众筹\",  \"value\": 112,  \"nav\": [ \"企业\", \"金融\", \"众筹\"  ],  \"navIds\": [ 2, 25, 112  ]    },    {  \"isLeaf\": true,  \"name\": \"保险业务\",  \"value\": 318,  \"nav\": [ \"企业\", \"金融\", \"保险业务\"  ],  \"navIds\": [ 2, 25, 318  ]    },    {  \"isLeaf\": true,  \"name\": \"财经资讯\",  \"value\": 96,  \"nav\": [ \"企业\", \"金融\", \"财经资讯\"  ],  \"navIds\": [ 2, 25, 96  ]    },    {  \"isLeaf\": true,  \"name\": \"股票软件类\",  \"value\": 97,  \"nav\": [ \"企业\", \"金融\", \"股票软件类\"  ],  \"navIds\": [ 2, 25, 97  ]    }  ]},{  \"nav\": [    \"企业\",    \"其他\"  ],  \"navIds\": [    2,    36  ],  \"value\": 36,  \"name\": \"其他\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"其他行业\",  \"value\": 111,  \"nav\": [ \"企业\", \"其他\", \"其他行业\"  ],  \"navIds\": [ 2, 36, 111  ]    }  ]} ]   }," +

            " { \"value\": 39, \"name\": \"个体工商户\", \"nav\": [\"个体工商户\" ], \"navIds\": [39 ], \"children\": [{  \"nav\": [    \"个体工商户\",    \"餐饮/食品\"  ],  \"navIds\": [    39,    55  ],  \"value\": 55,  \"name\": \"餐饮/食品\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"食品\",  \"value\": 292,  \"nav\": [ \"个体工商户\", \"餐饮/食品\", \"食品\"  ],  \"navIds\": [ 39, 55, 292  ]    },    {  \"isLeaf\": true,  \"name\": \"餐饮\",  \"value\": 153,  \"nav\": [ \"个体工商户\", \"餐饮/食品\", \"餐饮\"  ],  \"navIds\": [ 39, 55, 153  ]    }  ]},{  \"nav\": [    \"个体工商户\",    \"线下零售\"  ],  \"navIds\": [    39,    76  ],  \"value\": 76,  \"name\": \"线下零售\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"便利店\",  \"value\": 209,  \"nav\": [ \"个体工商户\", \"线下零售\", \"便利店\"  ],  \"navIds\": [ 39, 76, 209  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"其他综合零售\",  \"value\": 210,  \"nav\": [ \"个体工商户\", \"线下零售\", \"其他综合零售\"  ],  \"navIds\": [ 39, 76, 210  ]    }  ]},{  \"nav\": [    \"个体工商户\",    \"生活/家居\"  ],  \"navIds\": [    39,    41  ],  \"value\": 41,  \"name\": \"生活/家居\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"户外/运动/健身器材/安防\",  \"value\": 116,  \"nav\": [ \"个体工商户\", \"生活/家居\", \"户外/运动/健身器材/安防\"  ],  \"navIds\": [ 39, 41, 116  ]    },    {  \"isLeaf\": true,  \"name\": \"母婴用品/儿童玩具\",  \"value\": 129,  \"nav\": [ \"个体工商户\", \"生活/家居\", \"母婴用品/儿童玩具\"  ],  \"navIds\": [ 39, 41, 129  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"家装建材/家居家纺\",  \"value\": 293,  \"nav\": [ \"个体工商户\", \"生活/家居\", \"家装建材/家居家纺\"  ],  \"navIds\": [ 39, 41, 293  ]    },    {  \"isLeaf\": true,  \"name\": \"美妆/护肤\",  \"value\": 294,  \"nav\": [ \"个体工商户\", \"生活/家居\", \"美妆/护肤\"  ],  \"navIds\": [ 39, 41, 294  ]    },    {  \"isLeaf\": true,  \"name\": \"鲜花/盆栽/室内装饰品\",  \"value\": 295,  \"nav\": [ \"个体工商户\", \"生活/家居\", \"鲜花/盆栽/室内装饰品\"  ],  \"navIds\": [ 39, 41, 295  ]    },    {  \"isLeaf\": true,  \"name\": \"交通工具/配件/改装\",  \"value\": 296,  \"nav\": [ \"个体工商户\", \"生活/家居\", \"交通工具/配件/改装\"  ],  \"navIds\": [ 39, 41, 296  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"服饰/箱包/饰品\",  \"value\": 297,  \"nav\": [ \"个体工商户\", \"生活/家居\", \"服饰/箱包/饰品\"  ],  \"navIds\": [ 39, 41, 297  ]    },    {  \"isLeaf\": true,  \"name\": \"钟表/眼镜\",  \"value\": 298,  \"nav\": [ \"个体工商户\", \"生活/家居\", \"钟表/眼镜\"  ],  \"navIds\": [ 39, 41, 298  ]    },    {  \"isLeaf\": true,  \"name\": \"宠物/宠物食品/饲料\",  \"value\": 305,  \"nav\": [ \"个体工商户\", \"生活/家居\", \"宠物/宠物食品/饲料\"  ],  \"navIds\": [ 39, 41, 305  ]    },    {  \"isLeaf\": true,  \"name\": \"数码家电/办公设备\",  \"value\": 319,  \"nav\": [ \"个体工商户\", \"生活/家居\", \"数码家电/办公设备\"  ],  \"navIds\": [ 39, 41, 319  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"书籍/音像/文具/乐器\",  \"value\": 323,  \"nav\": [ \"个体工商户\", \"生活/家居\", \"书籍/音像/文具/乐器\"  ],  \"navIds\": [ 39, 41, 323  ]    },    {  \"isLeaf\": true,  \"name\": \"计生用品\",  \"value\": 123,  \"nav\": [ \"个体工商户\", \"生活/家居\", \"计生用品\"  ],  \"navIds\": [ 39, 41, 123  ]    }  ]},{  \"nav\": [    \"个体工商户\",    \"生活/咨询服务\"  ],  \"navIds\": [    39,    51  ],  \"value\": 51,  \"name\": \"生活/咨询服务\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"婚庆/摄影\",  \"value\": 299,  \"nav\": [ \"个体工商户\", \"生活/咨询服务\", \"婚庆/摄影\"  ],  \"navIds\": [ 39, 51, 299  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"装饰/设计\",  \"value\": 306,  \"nav\": [ \"个体工商户\", \"生活/咨询服务\", \"装饰/设计\"  ],  \"navIds\": [ 39, 51, 306  ]    },    {  \"isLeaf\": true,  \"name\": \"家政/维修服务\",  \"value\": 320,  \"nav\": [ \"个体工商户\", \"生活/咨询服务\", \"家政/维修服务\"  ],  \"navIds\": [ 39, 51, 320  ]    },    {  \"isLeaf\": true,  \"name\": \"广告/会展/活动策划\",  \"value\": 321,  \"nav\": [ \"个体工商户\", \"生活/咨询服务\", \"广告/会展/活动策划\"  ],  \"navIds\": [ 39, 51, 321  ]    },    {  \"isLeaf\": true,  \"name\": \"咨询/法律咨询/金融咨询等\",  \"value\": 143,  \"nav\": [ \"个体工商户\", \"生活/咨询服务\", \"咨询/法律咨询/金融咨询等\"  ],  \"navIds\": [ 39, 51, 143  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"职业社交/婚介/交友\",  \"value\": 157,  \"nav\": [ \"个体工商户\", \"生活/咨询服务\", \"职业社交/婚介/交友\"  ],  \"navIds\": [ 39, 51, 157  ]    }  ]},{  \"nav\": [    \"个体工商户\",    \"娱乐/健身服务\"  ],  \"navIds\": [    39,    53  ],  \"value\": 53,  \"name\": \"娱乐/健身服务\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"俱乐部/休闲会所\",  \"value\": 300,  \"nav\": [ \"个体工商户\", \"娱乐/健身服务\", \"俱乐部/休闲会所\"  ],  \"navIds\": [ 39, 53, 300  ]    },    {  \"isLeaf\": true,  \"name\": \"美容/健身类会所\",  \"value\": 148,  \"nav\": [ \"个体工商户\", \"娱乐/健身服务\", \"美容/健身类会所\"  ],  \"navIds\": [ 39, 53, 148  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"游艺厅/KTV/网吧\",  \"value\": 149,  \"nav\": [ \"个体工商户\", \"娱乐/健身服务\", \"游艺厅/KTV/网吧\"  ],  \"navIds\": [ 39, 53, 149  ]    }  ]},{  \"nav\": [    \"个体工商户\",    \"票务/旅游\"  ],  \"navIds\": [    39,    45  ],  \"value\": 45,  \"name\": \"票务/旅游\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"旅馆/酒店/度假区\",  \"value\": 301,  \"nav\": [ \"个体工商户\", \"票务/旅游\", \"旅馆/酒店/度假区\"  ],  \"navIds\": [ 39, 45, 301  ]    },    {  \"isLeaf\": true,  \"name\": \"娱乐票务\",  \"value\": 307,  \"nav\": [ \"个体工商户\", \"票务/旅游\", \"娱乐票务\"  ],  \"navIds\": [ 39, 45, 307  ]    },    {  \"isLeaf\": true,  \"name\": \"交通票务\",  \"value\": 308,  \"nav\": [ \"个体工商户\", \"票务/旅游\", \"交通票务\"  ],  \"navIds\": [ 39, 45, 308  ]    }  ]},{  \"nav\": [    \"个体工商户\",    \"网络虚拟服务\"  ],  \"navIds\": [    39,    84  ],  \"value\": 84,  \"name\": \"网络虚拟服务\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"软件/建站/技术开发\",  \"value\": 302,  \"nav\": [ \"个体工商户\", \"网络虚拟服务\", \"软件/建站/技术开发\"  ],  \"navIds\": [ 39, 84, 302  ]    },    {  \"isLeaf\": true,  \"name\": \"网络推广/网络广告\",  \"value\": 303,  \"nav\": [ \"个体工商户\", \"网络虚拟服务\", \"网络推广/网络广告\"  ],  \"navIds\": [ 39, 84, 303  ]    },    {  \"isLeaf\": true,  \"name\": \"游戏\",  \"value\": 304,  \"nav\": [ \"个体工商户\", \"网络虚拟服务\", \"游戏\"  ],  \"navIds\": [ 39, 84, 304  ]    }  ]},{  \"nav\": [    \"个体工商户\",    \"教育/培训\"  ],  \"navIds\": [    39,    52  ],  \"value\": 52,  \"name\": \"教育/培训\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"教育/培训/考试缴费/学费\",  \"value\": 147,  \"nav\": [ \"个体工商户\", \"教育/培训\", \"教育/培训/考试缴费/学费\"  ],  \"navIds\": [ 39, 52, 147  ]    }  ]},{  \"nav\": [    \"个体工商户\",    \"医疗\"  ],  \"navIds\": [    39,    78  ],  \"value\": 78,  \"name\": \"医疗\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"私立/民营医院/诊所\",  \"value\": 230,  \"nav\": [ \"个体工商户\", \"医疗\", \"私立/民营医院/诊所\"  ],  \"navIds\": [ 39, 78, 230  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"保健器械/医疗器械/非处方药品\",  \"value\": 322,  \"nav\": [ \"个体工商户\", \"医疗\", \"保健器械/医疗器械/非处方药品\"  ],  \"navIds\": [ 39, 78, 322  ]    }  ]},{  \"nav\": [    \"个体工商户\",    \"苗木/绿化\"  ],  \"navIds\": [    39,    49  ],  \"value\": 49,  \"name\": \"苗木/绿化\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"苗木种植/园林绿化\",  \"value\": 324,  \"nav\": [ \"个体工商户\", \"苗木/绿化\", \"苗木种植/园林绿化\"  ],  \"navIds\": [ 39, 49, 324  ]    }  ]},{  \"nav\": [    \"个体工商户\",    \"通信\"  ],  \"navIds\": [    39,    57  ],  \"value\": 57,  \"name\": \"通信\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"话费通讯\",  \"value\": 155,  \"nav\": [ \"个体工商户\", \"通信\", \"话费通讯\"  ],  \"navIds\": [ 39, 57, 155  ]    }  ]},{  \"nav\": [    \"个体工商户\",    \"生活缴费\"  ],  \"navIds\": [    39,    54  ],  \"value\": 54,  \"name\": \"生活缴费\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"生活缴费\",  \"value\": 309,  \"nav\": [ \"个体工商户\", \"生活缴费\", \"生活缴费\"  ],  \"navIds\": [ 39, 54, 309  ]    }  ]},{  \"nav\": [    \"个体工商户\",    \"金融\"  ],  \"navIds\": [    39,    82  ],  \"value\": 82,  \"name\": \"金融\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"财经资讯\",  \"value\": 242,  \"nav\": [ \"个体工商户\", \"金融\", \"财经资讯\"  ],  \"navIds\": [ 39, 82, 242  ]    }  ]},{  \"nav\": [    \"个体工商户\",    \"其他\"  ],  \"navIds\": [    39,    58  ],  \"value\": 58,  \"name\": \"其他\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"其他行业\",  \"value\": 158,  \"nav\": [ \"个体工商户\", \"其他\", \"其他行业\"  ],  \"navIds\": [ 39, 58, 158  ]    }  ]} ]   }," +

            " { \"value\": 59, \"name\": \"事业单位\", \"nav\": [\"事业单位\" ], \"navIds\": [59 ], \"children\": [{  \"nav\": [    \"事业单位\",    \"医疗\"  ],  \"navIds\": [    59,    66  ],  \"value\": 66,  \"name\": \"医疗\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"公立医院\",  \"value\": 176,  \"nav\": [ \"事业单位\", \"医疗\", \"公立医院\"  ],  \"navIds\": [ 59, 66, 176  ]    },    {  \"isLeaf\": true,  \"name\": \"挂号平台\",  \"value\": 177,  \"nav\": [ \"事业单位\", \"医疗\", \"挂号平台\"  ],  \"navIds\": [ 59, 66, 177  ]    }  ]},{  \"nav\": [    \"事业单位\",    \"教育/培训\"  ],  \"navIds\": [    59,    63  ],  \"value\": 63,  \"name\": \"教育/培训\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"公立院校\",  \"value\": 164,  \"nav\": [ \"事业单位\", \"教育/培训\", \"公立院校\"  ],  \"navIds\": [ 59, 63, 164  ]    }  ]},{  \"nav\": [    \"事业单位\",    \"其他生活缴费\"  ],  \"navIds\": [    59,    65  ],  \"value\": 65,  \"name\": \"其他生活缴费\",  \"children\": [    {  \"isLeaf\": true,  \"name\": \"水电煤缴费/交通罚款等生活缴费\",  \"value\": 165,  \"nav\": [ \"事业单位\", \"其他生活缴费\", \"水电煤缴费/交通罚款等生活缴费\"  ],  \"navIds\": [ 59, 65, 165  ]    },    {  \"isLeaf\": true,  \"name\": \"事业单位\",  \"value\": 167,  \"nav\": [ \"事业单位\", \"其他生活缴费\", \"事业单位\"  ],  \"navIds\": [ 59, 65, 167  ]    },    {  \"isLeaf\": true,  \"name\": \"停车缴费\",  \"value\": 290,  \"nav\": [ \"事业单位\", \"其他生活缴费\", \"停车缴费\"  ],  \"navIds\": [ 59, 65, 290  ]    },"
            + "{  \"isLeaf\": true,  \"name\": \"城市交通/高速收费\",  \"value\": 291,  \"nav\": [ \"事业单位\", \"其他生活缴费\", \"城市交通/高速收费\"  ],  \"navIds\": [ 59, 65, 291  ]    },    {  \"isLeaf\": true,  \"name\": \"物业管理费\",  \"value\": 170,  \"nav\": [ \"事业单位\", \"其他生活缴费\", \"物业管理费\"  ],  \"navIds\": [ 59, 65, 170  ]    },    {  \"isLeaf\": true,  \"name\": \"其他生活缴费\",  \"value\": 172,  \"nav\": [ \"事业单位\", \"其他生活缴费\", \"其他生活缴费\"  ],  \"navIds\": [ 59, 65, 172  ]    }  ]} ]   } ]";
    /**
     * Mutable static text that the show methods parse. It starts as JSONStr, a three-level array:
     * top entries (values 2, 39, 59) hold children, and each child holds entries marked isLeaf.
     * Every node carries name, value, nav and navIds. Because the field is static, all instances
     * share it, and each constructor overwrites it before parsing.
     */
    public static String str = JSONStr;

    /**
     * 企业用于获取数据后传值
     *
     * @param clickListener
     */
    public CategoryView(Context context, ClickListener clickListener) {
        // Must be set before the show call, which builds the picker and reads colors through it.
        this.context = context;
        // Resets the shared str to the built-in tree, since another constructor may have replaced
        // it with caller-supplied JSON; without this line, this constructor would show that other
        // data.
        str = JSONStr;
        this.listener2 = clickListener;
        // Has to come after str is set, because it parses str straight away.
        ShowPickerView();
    }

    /**
     * 从服务器获取数据后传递limit字符串去解析
     *
     * @param newlimitPosition
     * @param listener
     */
    public CategoryView(Context context, String newlimitPosition, ClickOKListener listener) {
        this.context = context;
        // Replaces the shared str for this instance and for every later one, until another
        // constructor sets it again.
        str = newlimitPosition;
        this.listener = listener;
        // The picker opens here; getCategory receives the joined text and one full value.
        ShowOnLinePickerView();
    }

    /**
     * 从服务器获取数据后传递Salery字符串去解析
     *
     * @param newlimitPosition
     * @param listener
     */
    public CategoryView(Context context, String newlimitPosition, ClickOptionListener listener) {
        this.context = context;
        // The text must be a flat JSON array; parseSimpleData reads each element as one entry.
        str = newlimitPosition;
        this.clickOptionListener = listener;
        // Shows a single-wheel picker; the result goes to getOption.
        showOptionView();

    }

    /**
     * 企业用于获取数据后传值 打印类型1/2/3联选
     *
     * @param type
     * @param newlimitPosition
     * @param listener
     */
    public CategoryView(Context context, String newlimitPosition, Integer type, Integer salery, ClickOKListener listener) {
        this.context = context;
        // Caller-supplied tree JSON, parsed by ShowOnLineCommonPickerView.
        str = newlimitPosition;
        // Stored before the picker is built, because the type 3 handler reads it only at selection
        // time.
        this.salery = salery;
        this.listener = listener;
        // type decides how many levels the picker gets (1, 2 or 3) and which of the four values
        // reach the listener.
        ShowOnLineCommonPickerView(type);
    }

    /**
     * Flat-list picker whose reported value depends on the type argument. The type argument, not
     * terminal, is what showBizView receives as its parameter named terminal; a value of 1 there
     * makes the selection report getCode instead of getValue.
     */
    public CategoryView(Integer terminal, Integer type, Context context, String newlimitPosition, ClickOptionListener listener) {
        this.context = context;
        str = newlimitPosition;
        // The flat-list handler in showBizView calls this listener.
        this.clickOptionListener = listener;
        // type is unboxed inside the handler when the user confirms, so a null type fails only at
        // that point.
        showBizView(type);

    }


    /**
     * Three-level picker for the built-in tree. It parses str, flattens it into the four parallel
     * option lists, and shows a linked picker whose confirm handler reports the joined names and
     * the value of every level.
     */
    private void ShowPickerView() {
        options1Items = parseData(str);
        // Each pass appends exactly one element to each of options2Items, options3Items,
        // options2ItemsCategory and options3ItemsCategory, even when the entry has no children.
        // Index i in those lists therefore always matches options1Items.get(i).
        for (int i = 0; i < options1Items.size(); i++)//遍历省份
        {
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<CategoryTow> CityListCategory = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            ArrayList<ArrayList<Category>> Province_AreaListCategory = new ArrayList<>();//该省的所有地区列表（第三极）

            CategoryOne categoryOne = options1Items.get(i);
            // A null children list counts as zero children, so the entry still gets empty second-
            // and third-level lists instead of throwing.
            int size = categoryOne.getChildren() != null ? categoryOne.getChildren().size() : 0;
            for (int c = 0; c < size; c++)//遍历该省份的所有城市
            {
                // The casts assume getChildren holds CategoryTow objects at this level and
                // Category objects one level down; any other element type throws
                // ClassCastException.
                CategoryTow city = (CategoryTow) categoryOne.getChildren().get(c);
                ArrayList<String> City_AreaList = new ArrayList<>();
                //添加到城市班级
                ArrayList<Category> City_AreaListCategory = new ArrayList<>();
                // The object and its name are appended together, so position c in CityListCategory
                // and in CityList refers to the same child; the handler relies on this to map a
                // wheel position back to a value.
                CityListCategory.add(city);
                CityList.add(city.getName());//添加城市
                //该城市的所有地区列表
                int postalSize = city.getChildren() != null ? city.getChildren().size() : 0;
                // Same null-as-empty rule one level down. A child without leaves adds an empty
                // list, which keeps the [i][c] indexing intact.
                for (int d = 0; d < postalSize; d++)//遍历该城市的所有地区
                {
                    String AreaName = ((Category) city.getChildren().get(d)).getName();//地区名字
                    City_AreaList.add(AreaName);//添加该城市所有地区数据
                    // The leaf's name and the leaf itself go in at the same position d, mirroring
                    // the second-level pairing.
                    City_AreaListCategory.add((Category) city.getChildren().get(d));
                }
                //添加城市数据
                Province_AreaList.add(City_AreaList);
                //添加地区类别
                Province_AreaListCategory.add(City_AreaListCategory);
            }

            //添加城市数据
            options2ItemsCategory.add(CityListCategory);
            // These four appends run once per top-level entry, after its whole subtree is
            // collected, so the outer index of every list stays aligned.
            options3ItemsCategory.add(Province_AreaListCategory);
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }

        // The handler is created now but runs only when the user confirms, so it reads the option
        // fields as they are at that moment.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "->" + options2Items.get(options1).get(option2)
                        + "->" + options3Items.get(options1).get(option2).get(options3);
                // Values come from the object lists at the same indices as the displayed names.
                // With the default JSONStr, positions (0, 0, 0) give lv1 "2", lv2 "3" and lv3
                // "203".
                String lv1 = options1Items.get(options1).getValue();
                String lv2 = options2ItemsCategory.get(options1).get(option2).getValue();
                // options3 is used directly as an index, so the selected second-level item must
                // have at least one third-level entry; every child in JSONStr has one.
                String lv3 = options3ItemsCategory.get(options1).get(option2).get(options3).getValue();

                // Passes the arrow-joined text first, then the three values from top level to
                // leaf.
                listener2.getCategory(tx, lv1, lv2, lv3);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(16)
                .setSubmitColor(ContextCompat.getColor(context, R.color.themeColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(context, R.color.themeColor))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(context, R.color.whiteColor))//标题背景颜色
                .setContentTextSize(16)
                .setLinkage(true)//设置是否联动，默认true
                .setCyclic(false, false, false)
                .setOutSideCancelable(false)// default is true
                .isDialog(false)//是否显示为对话框样式
                .build();
        // The three lists must keep the shape built above: options2Items is indexed by the first
        // position, and options3Items by the first, then the second. With linkage on, the picker
        // shows the sub-lists of the current selection.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        // pvOptions is a local variable, so after this call the instance keeps no handle to the
        // picker.
        pvOptions.show();
    }

    //用于服务器传递limit字符串解析
    private void ShowOnLinePickerView() {
        // Same flattening as ShowPickerView. Here str is whatever JSON the ClickOKListener
        // three-argument constructor received.
        options1Items = parseData(str);
        for (int i = 0; i < options1Items.size(); i++)//遍历省份
        {
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<CategoryTow> CityListCategory = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            ArrayList<ArrayList<Category>> Province_AreaListCategory = new ArrayList<>();//该省的所有地区列表（第三极）

            CategoryOne categoryOne = options1Items.get(i);
            // Missing children again count as zero, so a top-level entry with no children still
            // adds empty sub-lists and keeps the indices aligned.
            int citySize = categoryOne.getChildren() != null ? categoryOne.getChildren().size() : 0;
            for (int c = 0; c < citySize; c++)//遍历该省份的所有城市
            {
                // Cast under the same assumption as in ShowPickerView: second-level children are
                // CategoryTow and leaves are Category.
                CategoryTow city = (CategoryTow) categoryOne.getChildren().get(c);
                ArrayList<String> City_AreaList = new ArrayList<>();
                //添加到城市班级
                ArrayList<Category> City_AreaListCategory = new ArrayList<>();

                //添加城市
                CityListCategory.add(city);
                // Name appended right after the object, keeping CityList and CityListCategory
                // position-aligned.
                CityList.add(city.getName());

                //该城市的所有地区列表
                int postalSize = city.getChildren() != null ? city.getChildren().size() : 0;
                for (int d = 0; d < postalSize; d++)//遍历该城市的所有地区
                {
                    String AreaName = ((Category) city.getChildren().get(d)).getName();//地区名字
                    City_AreaList.add(AreaName);//添加该城市所有地区数据
                    // Leaf object stored at the same position as its name in City_AreaList.
                    City_AreaListCategory.add((Category) city.getChildren().get(d));
                }
                //添加城市数据
                Province_AreaList.add(City_AreaList);
                //添加地区类别
                Province_AreaListCategory.add(City_AreaListCategory);
            }

            //添加城市数据
            options2ItemsCategory.add(CityListCategory);
            options3ItemsCategory.add(Province_AreaListCategory);
            options2Items.add(CityList);

            // Last of the four appends for entry i; all four outer lists now have i + 1 elements.
            options3Items.add(Province_AreaList);
        }

        // The handler supports trees whose selected branch stops at the second level, unlike
        // ShowPickerView's handler.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "->" + options2Items.get(options1).get(option2);

                String lvValue;
                // A third position of -1 is treated as a two-level choice: the text stops at the
                // second name, and the value is the second-level object's full value.
                if (options3 == -1)//省市选择
                {
                    // getFullValue rather than getValue is what this picker reports, at either
                    // level.
                    lvValue = options2ItemsCategory.get(options1).get(option2).getFullValue();
                } else {
                    // Otherwise the leaf name is appended after a second "->", and the leaf's full
                    // value replaces the second-level one; options3 must then be a valid index
                    // into that leaf list.
                    tx = tx + "->" + options3Items.get(options1).get(option2).get(options3);
                    lvValue = options3ItemsCategory.get(options1).get(option2).get(options3).getFullValue();
                }

                // Exactly one value goes through the varargs, so receivers see values.length of 1,
                // holding either the second- or the third-level full value.
                listener.getCategory(tx, lvValue);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(16)
                .setSubmitColor(ContextCompat.getColor(context, R.color.themeColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(context, R.color.themeColor))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(context, R.color.whiteColor))//标题背景颜色
                .setContentTextSize(16)
                .setLinkage(true)//设置是否联动，默认true
                .setCyclic(false, false, false)
                .setOutSideCancelable(false)// default is true
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    //系统住建打印区间选择
    private void ShowOnLineCommonPickerView(final Integer type) {
        // Parses the caller-supplied tree; the flattening below matches the other two three-level
        // methods.
        options1Items = parseData(str);

        for (int i = 0; i < options1Items.size(); i++)//遍历省份
        {
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<CategoryTow> CityListCategory = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            ArrayList<ArrayList<Category>> Province_AreaListCategory = new ArrayList<>();//该省的所有地区列表（第三极）

            CategoryOne categoryOne = options1Items.get(i);
            // Missing children give size 0, so the entry still gets empty second- and third-level
            // lists.
            int size = categoryOne.getChildren() != null ? categoryOne.getChildren().size() : 0;
            for (int c = 0; c < size; c++)//遍历该省份的所有城市
            {
                // Second-level element cast to CategoryTow, as in the other tree methods.
                CategoryTow city = (CategoryTow) categoryOne.getChildren().get(c);
                ArrayList<String> City_AreaList = new ArrayList<>();
                //添加到城市班级
                ArrayList<Category> City_AreaListCategory = new ArrayList<>();
                CityListCategory.add(city);
                CityList.add(city.getName());//添加城市
                //该城市的所有地区列表
                if (city.getChildren() != null) {
                    // Loops only when children exist, which has the same effect as the
                    // null-as-zero size used in the other two methods.
                    for (int d = 0; d < city.getChildren().size(); d++)//遍历该城市的所有地区
                    {
                        String AreaName = ((Category) city.getChildren().get(d)).getName();//地区名字
                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                        // Leaf object kept at the same index as its name for the handler's
                        // lookups.
                        City_AreaListCategory.add((Category) city.getChildren().get(d));
                    }

                }
                //添加城市数据
                Province_AreaList.add(City_AreaList);
                //添加地区类别
                Province_AreaListCategory.add(City_AreaListCategory);
            }

            //添加城市数据
            options2ItemsCategory.add(CityListCategory);
            // One append per top-level entry keeps the outer index aligned with options1Items.
            options3ItemsCategory.add(Province_AreaListCategory);
            options2Items.add(CityList);

            // The name list for the third wheel is filled even for types 1 and 2; the switch after
            // build decides what the picker receives.
            options3Items.add(Province_AreaList);
        }

        // Builds the picker for all three types. The handler reads type and salery, both captured
        // or stored, when the user confirms.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = null;
                // All five outputs start null. Which ones get filled depends on type, and the
                // unfilled ones reach the listener as null.
                String areaCode = null;
                String postCode = null;
                String lvValue = null;
                String postValue = null;
                // type is unboxed for the switch, so it must be non-null. Any value other than 1,
                // 2 or 3 matches no case, and the listener then receives five nulls.
                switch (type) {
                    case 1://省份选择
                        // Type 1 reports only the top-level text; areaCode, postCode, lvValue and
                        // postValue stay null.
                        tx = options1Items.get(options1).getPickerViewText();
                        break;
                    case 2://市区选择
                        // Type 2 joins the first two names with a comma and reads areaCode and the
                        // full value from the selected second-level object.
                        tx = options1Items.get(options1).getPickerViewText()
                                + "," + options2Items.get(options1).get(option2);
                        areaCode = options2ItemsCategory.get(options1).get(option2).getAreaCode();
                        lvValue = options2ItemsCategory.get(options1).get(option2).getFullValue();
                        break;
                    case 3://县区选择

                        // Type 3 starts from the same comma-joined text as type 2.
                        tx = options1Items.get(options1).getPickerViewText()
                                + "," + options2Items.get(options1).get(option2);

                        // The leaf name is appended directly after the second name, with no
                        // separator, and only when the selected second-level item has leaves;
                        // get(options3) on an empty list would throw.
                        if (options3Items.get(options1).get(option2).size() > 0) {
                            tx = tx
                                    + options3Items.get(options1).get(option2).get(options3);
                        }

                        //公网区域代码用于打印区域
                        areaCode = String.valueOf(options2ItemsCategory.get(options1).get(option2).getValue());
                        // In type 3, areaCode is the second-level getValue turned into a string,
                        // not getAreaCode as in type 2. postCode comes from the same second-level
                        // object.
                        postCode = options2ItemsCategory.get(options1).get(option2).getPostCode();

                        // With salery 1, the full value comes from the selected leaf when the
                        // second-level item has leaves, otherwise from the second-level item. Any
                        // other salery uses the second-level full value.
                        if (salery == 1) {
                            if (options3ItemsCategory.get(options1).get(option2).size() > 0) {
                                lvValue = options3ItemsCategory.get(options1).get(option2).get(options3).getFullValue();
                            } else {
                                lvValue = options2ItemsCategory.get(options1).get(option2).getFullValue();
                            }

                        } else {
                            lvValue = options2ItemsCategory.get(options1).get(option2).getFullValue();
                        }
                        // postValue follows the leaf-if-present rule without the salery condition
                        // and uses getValue, not getFullValue. A second-level item with no leaves
                        // yields its own value here.
                        if (options3ItemsCategory.get(options1).get(option2).size() > 0) {
                            postValue = String.valueOf(options3ItemsCategory.get(options1).get(option2).get(options3).getValue());
                        } else {
                            postValue = String.valueOf(options2ItemsCategory.get(options1).get(option2).getValue());
                        }
                        break;
                }
                // The varargs order is fixed as lvValue, areaCode, postCode, postValue, so
                // receivers read four positions whatever the type.
                listener.getCategory(tx, lvValue, areaCode, postCode, postValue);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(16)
                .setSubmitColor(ContextCompat.getColor(context, R.color.themeColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(context, R.color.themeColor))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(context, R.color.whiteColor))//标题背景颜色
                .setContentTextSize(16)
                .setLinkage(true)//设置是否联动，默认true
                .setCyclic(false, false, false)
                .setOutSideCancelable(false)// default is true
                .isDialog(false)//是否显示为对话框样式
                .build();

        // Runs after build and before setPicker. Types 1 and 2 clear the deeper name lists so the
        // picker receives null for the levels that type does not use. The handler above tolerates
        // this only because type 1 reads no second- or third-level names and type 2 reads no
        // third-level names.
        switch (type) {
            case 1: {
                // Only the name lists passed to setPicker are cleared; options2ItemsCategory and
                // options3ItemsCategory stay filled.
                options2Items = null;
                options3Items = null;
            }
            break;
            case 2: {
                // Type 2 still reads options2Items in its handler, so only the third-level names
                // are dropped.
                options3Items = null;
            }
            break;
            // Type 3 keeps all three lists.
            case 3: {

            }
            break;
        }
        // For types 1 and 2, the null arguments here are the fields cleared just above.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * 用于单元格选择/limit/salery
     */
    private void showOptionView() {
        // Flat list: str must be a JSON array whose elements each become one CategoryOne. Any
        // children are ignored, because only options1Items goes to the picker.
        options1Items = parseSimpleData(str);
        // No second or third lists are built, so the handler uses only the first position.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Reports the name and value of the selected entry; option2 and options3 are not
                // read with a single wheel.
                String tx = options1Items.get(options1).getName();
                String lv = options1Items.get(options1).getValue();
                // clickOptionListener was set by the three-argument ClickOptionListener
                // constructor before this picker was shown.
                clickOptionListener.getOption(tx, lv);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(16)
                .setSubmitColor(ContextCompat.getColor(context, R.color.themeColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(context, R.color.themeColor))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(context, R.color.whiteColor))//标题背景颜色
                .setContentTextSize(16)
                .setLinkage(true)//设置是否联动，默认true
                .setCyclic(false, false, false)
                .setOutSideCancelable(false)// default is true
                .isDialog(false)//是否显示为对话框样式
                .build();
        // Single-list setPicker shows one wheel of options1Items.
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * 用于单元格选择/limit/salery
     */
    private void showBizView(final Integer terminal) {
        // Same flat parsing as showOptionView; only the value reported on confirm differs.
        options1Items = parseSimpleData(str);
        // terminal is final so the handler can read it at selection time.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                String tx = options1Items.get(options1).getName();
                // A terminal of 1 selects getCode; anything else selects getValue. A null terminal
                // throws when unboxed here.
                String lv = terminal == 1 ? options1Items.get(options1).getCode() : options1Items.get(options1).getValue();
                // Passes the selected entry's name and the chosen code or value.
                clickOptionListener.getOption(tx, lv);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(16)
                .setSubmitColor(ContextCompat.getColor(context, R.color.themeColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(context, R.color.themeColor))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(context, R.color.whiteColor))//标题背景颜色
                .setContentTextSize(16)
                .setLinkage(true)//设置是否联动，默认true
                .setCyclic(false, false, false)
                .setOutSideCancelable(false)// default is true
                .isDialog(false)//是否显示为对话框样式
                .build();
        // One wheel, filled from options1Items.
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }


    /**
     * Returns the value of the last element of options2ItemsValue whose name equals name, because
     * the loop keeps going after a match. With no match or a null name, it returns the empty
     * string. For example, two entries named X with values 1 and 2 give "2".
     */
    private String getOptions2ItemsValue(String name) {
        String value = "";
        if (name != null) {
            for (int i = 0; i < options2ItemsValue.size(); i++) {
                if (name.equals(options2ItemsValue.get(i).getName())) {
                    value = options2ItemsValue.get(i).getValue();
                }
            }
        }

        return value;
    }

    /**
     * Parses JSON array text into CategoryOne entries, one Gson conversion per element. Any
     * failure is caught and printed, and the entries converted before it are returned; text that
     * is not a JSON array yields an empty list. A non-object element is one such failure, since
     * optJSONObject then gives null and toString throws.
     */
    public ArrayList<CategoryOne> parseData(String str) {//Gson 解析
        ArrayList<CategoryOne> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(str);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each element is re-serialized to text so Gson can map it, including nested
                // children, into CategoryOne.
                CategoryOne entity = gson.fromJson(data.optJSONObject(i).toString(), CategoryOne.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Like parseData, but reads each element with optString, so an element may be a JSON object or
     * a string holding object JSON; Gson parses either text. Exceptions are dropped without
     * printing, so a failing element ends the list at that point.
     */
    public ArrayList<CategoryOne> parseSimpleData(String str) {//Gson 解析
        ArrayList<CategoryOne> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(str);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // The extra toString on a String returns the same text.
                CategoryOne entity = gson.fromJson(data.optString(i).toString(), CategoryOne.class);
                detail.add(entity);
            }
        } catch (Exception e) {
        }
        // An empty list here makes the single-wheel picker show no items.
        return detail;
    }

    /**
     * Receives the arrow-joined names and the values of the three levels from ShowPickerView.
     */
    public interface ClickListener {
        void getCategory(String txt, String value1, String value2, String value3);
    }

    /**
     * Varargs receiver: ShowOnLinePickerView sends one value, and ShowOnLineCommonPickerView sends
     * four, any of which can be null.
     */
    public interface ClickOKListener {
        void getCategory(String txt, String... values);
    }

    /**
     * Receives the selected entry's name and its value or code from showOptionView or showBizView.
     */
    public interface ClickOptionListener {
        void getOption(String txt, String lv);
    }
}
