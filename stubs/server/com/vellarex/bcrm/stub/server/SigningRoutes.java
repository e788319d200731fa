package com.vellarex.bcrm.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Backend stand-in (test side): signing merchants up to the payment channels (seed file
 * seed-signing.json, lists/objects prefixed "signing").
 * <p>
 * Each entry of "signingMerchants" is one merchant (id and name as in seed-merchant.json, an owner
 * username for the "-self" paths, the channel (sub-agent) it belongs to) with its status per channel
 * ("status": best / lkl / alipay / wx / mybank), the reject reason per channel and one record per
 * channel holding every field of that channel's steps ("wx", "best", "lkl", "mybank"). Saves merge
 * the posted fields into the record; a strict step checks its required fields (failure
 * 000002 "...不能为空"), the final step moves the channel to 2 (审核中). Channel status codes: 0 not
 * started, 1 being filled in, 2 checking, 3 opened, 4 rejected; Alipay: 0 not opened, 1 to be
 * audited, 2 auditing, 3 success, 4 failed, 5 authorised, 6 refused.
 * <p>
 * Also the dictionaries the pickers parse (categories, banks, regions, BestPay provinces/cities),
 * the photo upload (multipart part "file", stored in "signingUploads" and served at
 * /app/oss/file/{name}), MyBank's SMS codes ("signingSmsCodes": phone -> last code sent) and the
 * BestPay account check ("signingBestPayAccounts").
 */
final class SigningRoutes {

    static final String MERCHANTS = "signingMerchants";
    static final String FILE_URL = "http://api.example/app/oss/file/";

    /** Channel key in "status" / record name per reject-reason path segment. */
    private static final String[][] CHANNEL_TYPES = {
            {"best-signed", "best"}, {"lkl-poly-signed", "lkl"}, {"alipay-apply", "alipay"},
            {"wx-signed", "wx"}, {"mybank-sign", "mybank"}};

    /** Fields never kept from a submit (step flags and what the screens only display). */
    private static final String[] NOT_KEPT = {"validateFlag", "step", "captcha", "token", "isupdate", "isUpdate", "update",
            "mobilePhoneShow", "accountNumberShow", "bankAccountNumberShow", "contactMobileShow", "saleScene",
            "startTime", "endTime", "categoryDetail"};

    private SigningRoutes() {
    }

    static void register(Router router) {
        // merchant list and overview (RetrofitClient, and SigningService.getDetail)
        router.post("/app/merchant/signed-list-{role}", call -> signedList(call, false));
        router.post("/app/merchant/agent-signed-list-{role}", call -> signedList(call, true));
        router.post("/app/merchant/signed-info-{role}/{id}", SigningRoutes::signedInfo);
        router.post("/app/{type}/get-reject-reason-{role}/{id}", SigningRoutes::rejectReason);
        router.post("/app/{type}/get-reject-reson-{role}/{id}", SigningRoutes::rejectReason);
        // fee changes
        router.post("/app/mybank-sign/update-fee", SigningRoutes::updateMyBankFee);
        router.post("/app/lkl-poly-signed/update-fee", SigningRoutes::updateLakalaFee);
        router.post("/app/lkl-poly-signed/update-fee-{role}", SigningRoutes::updateLakalaFee);
        // dictionaries
        router.post("/app/category/list", SigningRoutes::categories);
        router.post("/app/category/wx-detail/{value}", SigningRoutes::categoryDetail);
        router.post("/app/sys-dict/list/{id}", call -> Reply.ok(copy(call.state().list("signingDict"))));
        router.post("/app/signed-bank/list/{id}", call -> listData(call.state().object("signingBanks").get(call.path("id"))));
        router.post("/app/signed-region/list/{id}", call -> listData(call.state().list("signingRegions")));
        router.post("/app/signed-region/list-with-office/{id}", call -> listData(call.state().list("signingRegionsWithOffice")));
        router.post("/app/best-signed/search-province-personal", call -> Reply.ok(copy(call.state().list("signingProvinces"))));
        router.post("/app/best-signed/search-city-personal/{code}", SigningRoutes::cities);
        // photos
        router.post("/app/oss/upload-signle-file", SigningRoutes::upload);
        router.get("/app/oss/file/{name}", SigningRoutes::file).open();
        // WeChat
        router.post("/app/wx-signed/search-information-{role}/{id}", call -> Reply.ok(wxRecord(call, merchant(call, call.path("id")))));
        router.post("/app/wx-signed/submit-information-{role}", SigningRoutes::submitWx);
        // BestPay
        router.post("/app/best-signed/search-information-{role}/{id}", call -> Reply.ok(copy(merchant(call, call.path("id")).get("best"))));
        router.post("/app/best-signed/submit-information-{role}", SigningRoutes::submitBest);
        router.post("/app/best-signed/submit-personal-{role}", call -> submitBestPersonal(call, false));
        router.post("/app/best-signed/update-personal-{role}", call -> submitBestPersonal(call, true));
        router.post("/app/best-signed/check-phone-personal/{phone}", SigningRoutes::checkPhone);
        // Lakala
        router.post("/app/lkl-poly-signed/search-information-{role}/{id}", call -> Reply.ok(copy(merchant(call, call.path("id")).get("lkl"))));
        router.post("/app/lkl-poly-signed/submit-information-{role}/", SigningRoutes::submitLakala);
        // MyBank
        router.post("/app/mybank-sign/get-detail-{role}/{id}", call -> Reply.ok(copy(merchant(call, call.path("id")).get("mybank"))));
        router.post("/app/mybank-sign/submit-information-{role}", call -> submitMyBank(call, false));
        router.post("/app/mybank-sign/update-signed-merchant-{role}", call -> submitMyBank(call, true));
        router.post("/app/mybank-sign/send-captcha/{phone}", SigningRoutes::sendCaptcha);
        // Alipay (legacy AlipayService)
        router.post("/app/alipay-apply/signed-info-{role}/{id}", SigningRoutes::alipayInfo);
        router.post("/app/alipay-apply/submit", SigningRoutes::alipaySubmit);
        router.post("/app/alipay-apply/manager-submit", SigningRoutes::alipaySubmit);
    }

    // ------------------------------------------------------------------ merchants and overview

    /**
     * The merchant with this id that the caller may see ("-self" paths: only the caller's own), else
     * the backend's "unknown id" failure.
     */
    static JsonObject merchant(Call call, String id) {
        addNewMerchants(call.state());
        JsonObject merchant = call.state().findById(MERCHANTS, id);
        if (merchant == null || !visible(call, merchant)) {
            throw new Failure(Failure.NOT_FOUND, "商户不存在");
        }
        return merchant;
    }

    /**
     * Merchants of the merchant area ("merchants": id, name, owner, contact, mobilePhone) that have
     * no signing entry yet (e.g. created by a test) get one with every channel not started.
     */
    private static void addNewMerchants(BackendState state) {
        JsonArray merchants;
        try {
            merchants = state.list("merchants");
        } catch (IllegalStateException e) {
            return;
        }
        for (JsonElement e : merchants) {
            JsonObject source = e.getAsJsonObject();
            String id = text(source, "id");
            if (id == null || state.findById(MERCHANTS, id) != null) continue;
            int merchantId = source.get("id").getAsInt();
            JsonObject m = new JsonObject();
            m.addProperty("id", merchantId);
            m.addProperty("merchantName", text(source, "name"));
            m.addProperty("contact", text(source, "contact"));
            m.addProperty("contactPhone", text(source, "mobilePhone"));
            m.addProperty("owner", text(source, "owner"));
            m.add("subAgentId", source.has("subAgentId") ? source.get("subAgentId").deepCopy() : JsonNull.INSTANCE);
            m.addProperty("hasQRCode", false);
            JsonObject status = new JsonObject();
            for (String[] t : CHANNEL_TYPES) {
                status.addProperty(t[1], 0);
            }
            m.add("status", status);
            m.add("rejectReasons", new JsonObject());
            JsonObject wx = new JsonObject();
            wx.addProperty("id", merchantId);
            wx.addProperty("merchantId", merchantId);
            m.add("wx", wx);
            m.add("best", wx.deepCopy());
            JsonObject lkl = new JsonObject();
            lkl.addProperty("merchantId", merchantId);
            lkl.addProperty("unionpayWalletFeeConfig", 1);
            lkl.addProperty("settlePeriod", "D1");
            lkl.addProperty("feeRange", "0.20-0.60");
            m.add("lkl", lkl);
            JsonObject mybank = new JsonObject();
            mybank.addProperty("merchantId", merchantId);
            mybank.addProperty("agreed", 0);
            mybank.addProperty("feeRange", "0.20-0.60");
            for (String step : new String[]{"firstStepInfo", "secondStepInfo", "thirdStepInfo", "wechatChannel"}) {
                mybank.add(step, new JsonObject());
            }
            m.add("mybank", mybank);
            state.list(MERCHANTS).add(m);
        }
    }

    private static boolean visible(Call call, JsonObject merchant) {
        String role = call.path("role");
        return role == null || !role.endsWith("self")
                || call.session().username().equals(merchant.get("owner").getAsString());
    }

    /** Fields pageNumber (from 1), pageSize, merchantName (part of the name), agentId (operators). */
    private static Reply signedList(Call call, boolean operator) {
        long page = call.requireLong("pageNumber");
        long size = call.requireLong("pageSize");
        String name = call.param("merchantName");
        String agentId = operator ? call.param("agentId") : null;
        addNewMerchants(call.state());
        JsonArray rows = new JsonArray();
        for (JsonElement e : call.state().list(MERCHANTS)) {
            JsonObject m = e.getAsJsonObject();
            if (!visible(call, m)) continue;
            if (name != null && !name.isEmpty() && !m.get("merchantName").getAsString().contains(name)) continue;
            if (agentId != null && !agentId.equals(text(m, "subAgentId"))) continue;
            JsonObject row = new JsonObject();
            row.add("id", m.get("id"));
            row.add("merchantName", m.get("merchantName"));
            row.add("contact", m.get("contact"));
            row.add("contactPhone", m.get("contactPhone"));
            rows.add(row);
        }
        JsonArray pageRows = new JsonArray();
        for (long i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            pageRows.add(rows.get((int) i));
        }
        JsonObject data = new JsonObject();
        data.add("list", pageRows);
        return Reply.ok(data);
    }

    /** MerchantSign: the status of every channel, as fields and as signMenus (type 1..5). */
    private static Reply signedInfo(Call call) {
        JsonObject m = merchant(call, call.path("id"));
        JsonObject status = m.getAsJsonObject("status");
        JsonObject data = new JsonObject();
        data.add("id", m.get("id"));
        data.add("merchantName", m.get("merchantName"));
        data.add("hasQRCode", m.get("hasQRCode"));
        data.add("bestSigned", status.get("best"));
        data.add("lklSigned", status.get("lkl"));
        data.add("alipaySigned", status.get("alipay"));
        data.add("wxSigned", status.get("wx"));
        data.add("mybankSigned", status.get("mybank"));
        JsonArray menus = new JsonArray();
        String[] names = {"翼支付", "拉卡拉聚合", "支付宝", "微信支付", "网商银行"};
        for (int type = 1; type <= 5; type++) {
            JsonObject menu = new JsonObject();
            menu.addProperty("type", type);
            menu.addProperty("menuText", names[type - 1]);
            menu.addProperty("menuSort", type);
            menu.add("signStatus", status.get(CHANNEL_TYPES[type - 1][1]));
            menus.add(menu);
        }
        data.add("signMenus", menus);
        return Reply.ok(data);
    }

    /** {type} is the channel's path segment; answers {"rejectReason"} ("" when not rejected). */
    private static Reply rejectReason(Call call) {
        JsonObject m = merchant(call, call.path("id"));
        boolean known = false;
        for (String[] t : CHANNEL_TYPES) {
            known |= t[0].equals(call.path("type"));
        }
        if (!known) {
            throw new Failure(Failure.NOT_FOUND, "渠道不存在");
        }
        JsonElement reason = m.getAsJsonObject("rejectReasons").get(call.path("type"));
        JsonObject data = new JsonObject();
        data.addProperty("rejectReason", reason == null ? "" : reason.getAsString());
        return Reply.ok(data);
    }

    private static void setStatus(JsonObject merchant, String channel, int status) {
        merchant.getAsJsonObject("status").addProperty(channel, status);
    }

    private static int status(JsonObject merchant, String channel) {
        return merchant.getAsJsonObject("status").get(channel).getAsInt();
    }

    /** A save moves a channel that was not started (or was rejected) to "being filled in". */
    private static void saved(JsonObject merchant, String channel) {
        int s = status(merchant, channel);
        if (s == 0 || s == 4) {
            setStatus(merchant, channel, 1);
        }
    }

    // ------------------------------------------------------------------ fees

    /** Fields merchantId, wechatPayFee, alipayWalletFee (percent, within feeRange); the channel goes to 2. */
    private static Reply updateMyBankFee(Call call) {
        JsonObject m = merchantFromBody(call);
        JsonObject record = m.getAsJsonObject("mybank");
        String range = text(record, "feeRange");
        BigDecimal wechat = fee(call.require("wechatPayFee"), range, "微信费率");
        BigDecimal alipay = fee(call.require("alipayWalletFee"), range, "支付宝费率");
        JsonObject second = object(record, "secondStepInfo");
        second.addProperty("wxT1Fee", wechat.toPlainString());
        second.addProperty("aliT1Fee", alipay.toPlainString());
        setStatus(m, "mybank", 2);
        return Reply.ok();
    }

    /**
     * Fields merchantId, wechatPayFee, alipayWalletFee, unionpayWalletFee (optional), imgAgreement
     * (optional); from RateUpdateActivity (update-fee) and LklModifyRateActivity (update-fee-{role}).
     */
    private static Reply updateLakalaFee(Call call) {
        JsonObject m = merchantFromBody(call);
        JsonObject record = m.getAsJsonObject("lkl");
        String range = text(record, "feeRange");
        BigDecimal wechat = fee(call.require("wechatPayFee"), range, "微信费率");
        BigDecimal alipay = fee(call.require("alipayWalletFee"), range, "支付宝费率");
        String unionpayText = call.param("unionpayWalletFee");
        BigDecimal unionpay = unionpayText == null || unionpayText.isEmpty() ? null : fee(unionpayText, range, "银联费率");
        record.addProperty("wechatPayFee", wechat);
        record.addProperty("alipayWalletFee", alipay);
        record.addProperty("unionpayWalletFee", unionpay);
        String agreement = call.param("imgAgreement");
        record.add("imgAgreement", agreement == null || agreement.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(agreement));
        setStatus(m, "lkl", 2);
        return Reply.ok();
    }

    /** A percentage within "min-max"; else the failure the screens show. */
    private static BigDecimal fee(String value, String range, String label) {
        BigDecimal fee;
        try {
            fee = new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            throw new Failure(Failure.MISSING_FIELD, label + "格式不正确");
        }
        if (range != null && range.contains("-")) {
            String[] bounds = range.split("-");
            if (fee.compareTo(new BigDecimal(bounds[0].trim())) < 0 || fee.compareTo(new BigDecimal(bounds[1].trim())) > 0) {
                throw new Failure(Failure.MISSING_FIELD, label + "须在" + range + "之间");
            }
        }
        return fee;
    }

    // ------------------------------------------------------------------ dictionaries

    /** {"list": list} as the raw-JSON readers cut it (list last in data, data last in the envelope). */
    private static Reply listData(JsonElement list) {
        if (list == null) {
            throw new Failure(Failure.NOT_FOUND, "数据不存在");
        }
        JsonObject data = new JsonObject();
        data.add("list", list.deepCopy());
        return Reply.ok(data);
    }

    /** Query type: 1 WeChat, 6 MyBank, 10 BestPay individual, 11 Lakala. */
    private static Reply categories(Call call) {
        return listData(call.state().object("signingCategories").get(call.require("type")));
    }

    /** The WeChat category detail of a leaf value (JsonDetail). */
    private static Reply categoryDetail(Call call) {
        JsonElement detail = call.state().object("signingCategoryDetails").get(call.path("value"));
        if (detail == null) {
            throw new Failure(Failure.NOT_FOUND, "类目不存在");
        }
        return Reply.ok(detail.deepCopy());
    }

    private static Reply cities(Call call) {
        JsonElement cities = call.state().object("signingCities").get(call.path("code"));
        if (cities == null) {
            throw new Failure(Failure.NOT_FOUND, "省份不存在");
        }
        return Reply.ok(cities.deepCopy());
    }

    /** Names along a code path ("330000,330100") in a tree of {value, name, children}. */
    static String pathNames(JsonArray tree, String fullValue, String separator) {
        if (fullValue == null || fullValue.isEmpty()) {
            return null;
        }
        StringBuilder names = new StringBuilder();
        JsonArray level = tree;
        for (String code : fullValue.split(",")) {
            JsonObject found = null;
            for (JsonElement e : level == null ? new JsonArray() : level) {
                if (code.equals(text(e.getAsJsonObject(), "value"))) {
                    found = e.getAsJsonObject();
                    break;
                }
            }
            if (found == null) {
                return null;
            }
            if (names.length() > 0) {
                names.append(separator);
            }
            names.append(text(found, "name"));
            level = found.has("children") ? found.getAsJsonArray("children") : null;
        }
        return names.toString();
    }

    /** Name of the entry whose field equals value in a flat list. */
    static String nameOf(JsonArray list, String field, String value) {
        return nameOf(list, field, value, "name");
    }

    static String nameOf(JsonArray list, String field, String value, String nameField) {
        if (value == null || list == null) {
            return null;
        }
        for (JsonElement e : list) {
            if (value.equals(text(e.getAsJsonObject(), field))) {
                return text(e.getAsJsonObject(), nameField);
            }
        }
        return null;
    }

    /** Path of names to a leaf found anywhere in a tree (by its value). */
    private static String leafPath(JsonArray tree, String leaf, String separator) {
        if (leaf == null || tree == null) {
            return null;
        }
        for (JsonElement e : tree) {
            JsonObject node = e.getAsJsonObject();
            if (leaf.equals(text(node, "value")) && !node.has("children")) {
                return text(node, "name");
            }
            if (node.has("children")) {
                String below = leafPath(node.getAsJsonArray("children"), leaf, separator);
                if (below != null) {
                    return text(node, "name") + separator + below;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ photos

    /** Multipart part "file"; stores it and answers {"url"} where it is served. */
    private static Reply upload(Call call) {
        String type = call.request().header("content-type");
        if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            throw new Failure(Failure.MISSING_FIELD, "file不能为空");
        }
        String boundary = null;
        for (String part : type.split(";")) {
            part = part.trim();
            if (part.startsWith("boundary=")) {
                boundary = part.substring("boundary=".length()).replace("\"", "");
            }
        }
        byte[] body = call.request().body();
        byte[] file = null;
        String fileName = null;
        for (byte[] part : parts(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1))) {
            int headEnd = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (headEnd < 0) continue;
            String head = new String(part, 0, headEnd, StandardCharsets.UTF_8);
            if (!head.contains("name=\"file\"")) continue;
            int fn = head.indexOf("filename=\"");
            fileName = fn < 0 ? "file" : head.substring(fn + 10, head.indexOf('"', fn + 10));
            int end = part.length;
            if (end >= 2 && part[end - 2] == '\r' && part[end - 1] == '\n') end -= 2;
            file = java.util.Arrays.copyOfRange(part, headEnd + 4, end);
        }
        if (file == null || file.length == 0) {
            throw new Failure(Failure.MISSING_FIELD, "file不能为空");
        }
        JsonObject uploads = call.state().object("signingUploads");
        String name = "upload-" + (uploads.size() + 1) + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.addProperty(name, Base64.getEncoder().encodeToString(file));
        JsonObject data = new JsonObject();
        data.addProperty("url", FILE_URL + name);
        return Reply.ok(data);
    }

    /** An uploaded file, or for the seeded "seed-…" pictures a plain square. */
    private static Reply file(Call call) throws IOException {
        String name = call.path("name");
        JsonElement stored = call.state().object("signingUploads").get(name);
        if (stored != null) {
            String lower = name.toLowerCase(Locale.ROOT);
            return Reply.bytes(lower.endsWith(".png") ? "image/png" : "image/jpeg", Base64.getDecoder().decode(stored.getAsString()));
        }
        if (!name.startsWith("seed-")) {
            return Reply.notFound(call.request().path());
        }
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x4A90E2 ^ (name.hashCode() & 0x3F3F3F)));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Reply.bytes("image/png", out.toByteArray());
    }

    private static List<byte[]> parts(byte[] body, byte[] delimiter) {
        List<byte[]> parts = new ArrayList<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int from = start + delimiter.length;
            if (from + 2 <= body.length && body[from] == '-' && body[from + 1] == '-') break;
            from += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, from);
            if (next < 0) break;
            parts.add(java.util.Arrays.copyOfRange(body, from, next));
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ WeChat

    /** The WeChat record with the detail of its category (step 1 shows its tips). */
    private static JsonObject wxRecord(Call call, JsonObject merchant) {
        JsonObject record = merchant.getAsJsonObject("wx").deepCopy();
        String category = text(record, "category");
        if (category != null && category.split(",").length > 2) {
            JsonElement detail = call.state().object("signingCategoryDetails").get(category.split(",")[2]);
            if (detail != null) {
                record.add("categoryDetail", detail.deepCopy());
            }
        }
        return record;
    }

    /**
     * JSON of one step with merchantId and validateFlag: 10/11 business info, 20/21 licence,
     * 30/31 account (31 = final submit: WeChat goes to 2).
     */
    private static Reply submitWx(Call call) {
        JsonObject m = merchantFromBody(call);
        int flag = (int) call.requireLong("validateFlag");
        JsonObject record = m.getAsJsonObject("wx").deepCopy();
        merge(record, call.request().json());
        JsonArray categories = call.state().object("signingCategories").getAsJsonArray("1");
        record.addProperty("categoryFullName", pathNames(categories, text(record, "category"), "->"));
        record.addProperty("accountBankFullName", nameOf(call.state().object("signingBanks").getAsJsonArray("1"), "value", text(record, "accountBank")));
        record.addProperty("cityOfAccountBankFullName", pathNames(call.state().list("signingRegions"), text(record, "cityOfAccountBank"), ","));
        if (flag == 11) {
            required(record, "contact", "联系人", "mobilePhone", "手机号", "email", "邮箱", "merchantSimpleName", "商户简称", "category", "经营类目");
        } else if (flag == 21) {
            required(record, "merchantName", "商户名称", "registeredAddress", "注册地址", "registerNumber", "营业执照号",
                    "businessScope", "经营范围", "businessLicense", "营业执照照片", "organizationCode", "组织机构代码");
        } else if (flag == 31) {
            required(record, "typeOfCertificateHolder", "证件持有人类型", "nameOfCertificateHolder", "证件持有人姓名",
                    "typeOfCertificate", "证件类型", "certificateNumber", "证件号码", "accountType", "账户类型",
                    "accountName", "开户名称", "accountBank", "开户银行", "cityOfAccountBank", "开户银行城市",
                    "accountBankBranch", "开户支行", "accountNumber", "银行账号");
        }
        m.add("wx", record);
        if (flag == 31) {
            setStatus(m, "wx", 2);
        } else {
            saved(m, "wx");
        }
        return Reply.ok();
    }

    // ------------------------------------------------------------------ BestPay

    /** Enterprise: validateFlag 10/11 basic info, 20/21 photos, 30/31 account (31: BestPay goes to 2). */
    private static Reply submitBest(Call call) {
        JsonObject m = merchantFromBody(call);
        int flag = (int) call.requireLong("validateFlag");
        JsonObject record = m.getAsJsonObject("best").deepCopy();
        merge(record, call.request().json());
        bestNames(call, record);
        if (flag == 11) {
            required(record, "merchantName", "商户名称", "merchantSimpleName", "商户简称", "foundTime", "成立日期",
                    "merchantAddress", "商户地址", "merchantDetailAddress", "详细地址");
        } else if (flag == 21) {
            required(record, "documentPhotoPositive", "证件照正面", "documentPhotoNegative", "证件照反面",
                    "businessLicensePhoto", "营业执照照片", "doorPhoto", "门头照", "interiorPhoto", "内景照", "checkstandPhoto", "收银台照");
        } else if (flag == 31) {
            required(record, "accountType", "账户类型", "accountName", "开户名称", "bank", "开户银行", "bankAddress", "开户行所在地",
                    "subBranch", "开户支行", "bankAccountNumber", "银行账号");
        }
        m.add("best", record);
        if (flag == 31) {
            setStatus(m, "best", 2);
        } else {
            saved(m, "best");
        }
        return Reply.ok();
    }

    /** Individual merchant: step 10/11 basic info, 20/21 photos (21: BestPay goes to 2); update: 31. */
    private static Reply submitBestPersonal(Call call, boolean update) {
        JsonObject m = merchantFromBody(call);
        int step = (int) call.requireLong("step");
        JsonObject record = m.getAsJsonObject("best").deepCopy();
        merge(record, call.request().json());
        bestNames(call, record);
        boolean last = step == 21 || step == 31 || update;
        if (step == 11) {
            required(record, "merchantName", "商户名称", "provinceCode", "省份", "cityCode", "城市", "merchantDetailAddress", "详细地址",
                    "mccCode", "行业类别", "contactName", "联系人", "contactPhone", "联系电话", "registrationNumber", "执照编号");
        } else if (last) {
            required(record, "documentPhotoPositive", "证件照正面", "documentPhotoNegative", "证件照反面",
                    "businessLicensePhoto", "营业执照照片", "doorPhoto", "门头照", "interiorPhoto", "内景照");
        }
        m.add("best", record);
        if (last) {
            setStatus(m, "best", 2);
        } else {
            saved(m, "best");
        }
        return Reply.ok();
    }

    private static void bestNames(Call call, JsonObject record) {
        JsonArray regions = call.state().list("signingRegions");
        record.addProperty("bankFullName", nameOf(call.state().object("signingBanks").getAsJsonArray("3"), "value", text(record, "bank")));
        record.addProperty("bankAddressFullName", pathNames(regions, text(record, "bankAddress"), ","));
        record.addProperty("merchantAddressFullName", pathNames(regions, text(record, "merchantAddress"), ","));
        record.addProperty("mccFullName", leafPath(call.state().object("signingCategories").getAsJsonArray("10"), text(record, "mccCode"), "->"));
        String province = text(record, "provinceCode");
        if (province != null) {
            record.addProperty("provinceName", nameOf(call.state().list("signingProvinces"), "provinceCityCode", province, "provinceCityName"));
            JsonElement cities = call.state().object("signingCities").get(province);
            record.addProperty("cityName", cities == null ? null
                    : nameOf(cities.getAsJsonArray(), "provinceCityCode", text(record, "cityCode"), "provinceCityName"));
        }
    }

    /**
     * An 11-digit phone: the BestPay account's state (ENABLE when it has none yet); anything else
     * fails.
     */
    private static Reply checkPhone(Call call) {
        String phone = call.path("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Failure(Failure.MISSING_FIELD, "手机号格式不正确");
        }
        JsonElement account = call.state().object("signingBestPayAccounts").get(phone);
        if (account != null) {
            return Reply.ok(account.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", "ENABLE");
        data.addProperty("systemOutRemark", "");
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ Lakala

    /** validateFlag 10/11 merchant info, 20/21 settlement and fees, 30/31 photos (31: Lakala goes to 2). */
    private static Reply submitLakala(Call call) {
        JsonObject m = merchantFromBody(call);
        int flag = (int) call.requireLong("validateFlag");
        JsonObject record = m.getAsJsonObject("lkl").deepCopy();
        merge(record, call.request().json());
        record.addProperty("mccCodeFullName", nameOf(call.state().object("signingCategories").getAsJsonArray("11"), "value", text(record, "mccCode")));
        record.addProperty("bizContentFullName", nameOf(call.state().list("signingDict"), "code", text(record, "bizContent")));
        record.addProperty("registeredAddressFullName", pathNames(call.state().list("signingRegions"), text(record, "registeredAddress"), ","));
        if (flag == 11) {
            required(record, "merchantType", "商户类型", "lakalaMerchantName", "商户名称", "bizName", "经营名称",
                    "legalRepresentativeName", "法人姓名", "certificateNumber", "证件号码", "contactMobile", "联系手机",
                    "bizContent", "经营项目", "mccCode", "商户类目", "registeredAddress", "注册地址", "address", "详细地址");
        } else if (flag == 21) {
            required(record, "openningBankName", "开户行", "openningBankNo", "开户行号", "clearingBankNo", "清算行号",
                    "accountKind", "账户类型", "accountName", "账户名称", "accountNo", "银行账号", "wechatPayFee", "微信费率",
                    "alipayWalletFee", "支付宝费率");
            String range = text(record, "feeRange");
            fee(text(record, "wechatPayFee"), range, "微信费率");
            fee(text(record, "alipayWalletFee"), range, "支付宝费率");
            if (text(record, "unionpayWalletFee") != null) {
                fee(text(record, "unionpayWalletFee"), range, "银联费率");
            }
        } else if (flag == 31) {
            required(record, "imgBankCard", "银行卡照片", "imgLintel", "门头照", "imgStore", "店内照", "imgCashier", "收银台照");
        }
        m.add("lkl", record);
        if (flag == 31) {
            setStatus(m, "lkl", 2);
        } else {
            saved(m, "lkl");
        }
        return Reply.ok();
    }

    // ------------------------------------------------------------------ MyBank

    /**
     * {step, merchantId, agreed, captcha, firstStep, secondStep, thirdStep}: 10/11 merchant info,
     * 20/21 settlement, 30/31 photos (31 needs the SMS code last sent to the principal's mobile and
     * agreed 1; MyBank goes to 2); update-signed-merchant: 42, the change of an opened merchant.
     */
    private static Reply submitMyBank(Call call, boolean update) {
        JsonObject m = merchantFromBody(call);
        int step = (int) call.requireLong("step");
        JsonObject body = call.request().json();
        JsonObject record = m.getAsJsonObject("mybank").deepCopy();
        mergeStep(record, "firstStepInfo", body.get("firstStep"));
        mergeStep(record, "secondStepInfo", body.get("secondStep"));
        mergeStep(record, "thirdStepInfo", body.get("thirdStep"));
        if (call.param("agreed") != null) {
            record.addProperty("agreed", Integer.parseInt(call.param("agreed")));
        }
        JsonObject first = object(record, "firstStepInfo");
        JsonObject second = object(record, "secondStepInfo");
        JsonArray regions = call.state().list("signingRegions");
        first.addProperty("mccText", nameOf(call.state().object("signingCategories").getAsJsonArray("6"), "value", text(first, "mcc")));
        String district = text(first, "district");
        first.addProperty("addressCodeText", pathNames(regions, join(text(first, "province"), text(first, "city"), district), ","));
        second.addProperty("branchAddressText", pathNames(regions, join(text(second, "branchProvince"), text(second, "branchCity"), null), ","));
        if (update) {
            if (step != 42) {
                throw new Failure(Failure.MISSING_FIELD, "step不正确");
            }
            m.add("mybank", record);
            setStatus(m, "mybank", 2);
            return Reply.ok();
        }
        if (step == 11) {
            required(first, "merchantType", "商户类型", "merchantName", "商户名称", "alias", "商户简称", "mcc", "经营类目",
                    "contactName", "联系人", "contactMobile", "联系人手机", "principalMobile", "负责人手机");
        } else if (step == 21) {
            required(second, "aliT1Fee", "支付宝费率", "wxT1Fee", "微信费率", "accountType", "账户类型", "bankCertName", "开户名称",
                    "branchName", "开户支行", "bankCardNo", "银行账号");
            String range = text(record, "feeRange");
            fee(text(second, "aliT1Fee"), range, "支付宝费率");
            fee(text(second, "wxT1Fee"), range, "微信费率");
        } else if (step == 31) {
            required(object(record, "thirdStepInfo"), "certPhotoA", "证件正面照", "certPhotoB", "证件反面照");
            if (!"1".equals(text(record, "agreed"))) {
                throw new Failure(Failure.MISSING_FIELD, "请先同意服务协议");
            }
            String code = text(call.state().object("signingSmsCodes"), text(first, "principalMobile"));
            String captcha = call.param("captcha");
            if (captcha == null || captcha.isEmpty()) {
                throw new Failure(Failure.MISSING_FIELD, "验证码不能为空");
            }
            if (!captcha.equals(code)) {
                throw new Failure(Failure.MISSING_FIELD, "验证码错误");
            }
            call.state().object("signingSmsCodes").remove(text(first, "principalMobile"));
        }
        m.add("mybank", record);
        if (step == 31) {
            setStatus(m, "mybank", 2);
        } else {
            saved(m, "mybank");
        }
        return Reply.ok();
    }

    /** Texts a new 6-digit code to the phone (kept in signingSmsCodes for the submit's check). */
    private static Reply sendCaptcha(Call call) {
        String phone = call.path("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Failure(Failure.MISSING_FIELD, "手机号格式不正确");
        }
        String code = String.format(Locale.ROOT, "%06d", new Random().nextInt(1_000_000));
        call.state().object("signingSmsCodes").addProperty(phone, code);
        BackendServer.sms(phone, "您的商户签约验证码为" + code + "，请勿泄露给他人。");
        return Reply.ok(new JsonPrimitive("验证码已发送"));
    }

    private static void mergeStep(JsonObject record, String name, JsonElement posted) {
        if (posted != null && posted.isJsonObject()) {
            merge(object(record, name), posted.getAsJsonObject());
        }
    }

    private static String join(String a, String b, String c) {
        if (a == null || b == null) {
            return null;
        }
        return c == null ? a + "," + b : a + "," + b + "," + c;
    }

    // ------------------------------------------------------------------ Alipay

    /** Role paths signed-info-agent-its / signed-info-sub-agent-its; answers {"status"}. */
    private static Reply alipayInfo(Call call) {
        JsonObject m = merchant(call, call.path("id"));
        JsonObject data = new JsonObject();
        data.addProperty("merchantId", m.get("id").getAsInt());
        data.addProperty("status", status(m, "alipay"));
        return Reply.ok(data);
    }

    /** {"merchantId"}: an application that is not opened, failed or refused goes to 1 (to be audited). */
    private static Reply alipaySubmit(Call call) {
        JsonObject m = merchantFromBody(call);
        int s = status(m, "alipay");
        if (s != 0 && s != 4 && s != 6) {
            throw new Failure(Failure.MISSING_FIELD, "该商户的支付宝申请已提交");
        }
        setStatus(m, "alipay", 1);
        JsonObject data = new JsonObject();
        data.addProperty("merchantId", m.get("id").getAsInt());
        data.addProperty("status", 1);
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ helpers

    /** The merchant named by the body's merchantId (required). */
    private static JsonObject merchantFromBody(Call call) {
        String id = call.require("merchantId");
        try {
            id = String.valueOf(new BigDecimal(id.trim()).intValueExact());
        } catch (ArithmeticException | NumberFormatException e) {
            throw new Failure(Failure.NOT_FOUND, "商户不存在");
        }
        return merchant(call, id);
    }

    /** Copies the posted members (nulls too) into the record, except flags and display-only fields. */
    private static void merge(JsonObject record, JsonObject posted) {
        if (posted == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : posted.entrySet()) {
            boolean kept = true;
            for (String skip : NOT_KEPT) {
                kept &= !skip.equals(e.getKey());
            }
            if (kept) {
                record.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    /** Pairs of (field, label): the first empty field fails with "<label>不能为空". */
    private static void required(JsonObject record, String... fieldsAndLabels) {
        for (int i = 0; i < fieldsAndLabels.length; i += 2) {
            String value = text(record, fieldsAndLabels[i]);
            if (value == null || value.trim().isEmpty()) {
                throw new Failure(Failure.MISSING_FIELD, fieldsAndLabels[i + 1] + "不能为空");
            }
        }
    }

    private static JsonObject object(JsonObject parent, String name) {
        JsonElement e = parent.get(name);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            parent.add(name, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    static String text(JsonObject o, String name) {
        if (o == null || name == null) {
            return null;
        }
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static JsonElement copy(JsonElement e) {
        return e == null ? null : e.deepCopy();
    }
}
