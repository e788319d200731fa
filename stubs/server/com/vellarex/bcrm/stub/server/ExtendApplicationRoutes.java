package com.vellarex.bcrm.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Backend stand-in (test side): the extension applications ("扩展应用") shown on the "me" tab:
 * a page of them, all of them, the one-time code to open one, and their pictures (a plain
 * square in the application's colour).
 */
final class ExtendApplicationRoutes {

    private static final String LIST = "extendApplications";

    private static final String[] OWN_FIELDS = {"iconColor"};

    private ExtendApplicationRoutes() {
    }

    static void register(Router router) {
        router.post("/app/extend-application/list", ExtendApplicationRoutes::page);
        router.get("/app/extend-application/list-all", call -> Reply.ok(applications(call, 0, Integer.MAX_VALUE)));
        router.post("/app/extend-application/code", ExtendApplicationRoutes::code);
        router.get("/static/extend/{id}.png", ExtendApplicationRoutes::picture).open();
    }

    /** Fields page.pageNO (from 1) and page.everyPageCount; answers {"openApplication": […]}. */
    private static Reply page(Call call) {
        long pageNo = call.requireLong("page.pageNO");
        long count = call.requireLong("page.everyPageCount");
        if (pageNo < 1 || count < 1) {
            throw new Failure(Failure.MISSING_FIELD, "分页参数不正确");
        }
        JsonObject data = new JsonObject();
        data.add("openApplication", applications(call, (pageNo - 1) * count, count));
        return Reply.ok(data);
    }

    /** Field id; answers {"id": …, "code": …} and remembers whom the code was given to. */
    private static Reply code(Call call) {
        String id = String.valueOf(call.requireLong("id"));
        JsonObject application = call.state().findById(LIST, id);
        if (application == null) {
            throw new Failure(Failure.NOT_FOUND, "应用不存在");
        }
        String code = UUID.randomUUID().toString().replace("-", "");
        JsonObject grant = new JsonObject();
        grant.addProperty("id", application.get("id").getAsLong());
        grant.addProperty("username", call.session().username());
        call.state().issueApplicationCode(code, grant);
        JsonObject data = new JsonObject();
        data.addProperty("id", application.get("id").getAsLong());
        data.addProperty("code", code);
        return Reply.ok(data);
    }

    private static Reply picture(Call call) throws IOException {
        JsonObject application = call.state().findById(LIST, call.path("id"));
        if (application == null) {
            return Reply.notFound(call.request().path());
        }
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(application.get("iconColor").getAsString()).getRGB();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Reply.bytes("image/png", png.toByteArray());
    }

    /** Applications from index first, at most count, without the stand-in's own fields. */
    private static JsonArray applications(Call call, long first, long count) {
        JsonArray all = call.state().list(LIST);
        JsonArray result = new JsonArray();
        for (long i = first; i < all.size() && i < first + count; i++) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : all.get((int) i).getAsJsonObject().entrySet()) {
                if (!isOwnField(e.getKey())) {
                    copy.add(e.getKey(), e.getValue().deepCopy());
                }
            }
            result.add(copy);
        }
        return result;
    }

    private static boolean isOwnField(String name) {
        for (String own : OWN_FIELDS) {
            if (own.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
