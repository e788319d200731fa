/*
 * Holds the screen steps that the signing tests share on top of AppHost. It fills a form row
 * through its edit dialog, turns picker wheels, taps the toolbar back arrow, and creates pictures
 * in the device's Pictures folder and picks them in the picture selector. It also finds tiles in
 * photo grids and reads the value a form row shows. Each instance wraps one host and one server;
 * methods that return this can be chained, and the photo helpers read the server's upload requests
 * to know when an upload has finished.
 */
package com.vellarex.bcrm.bcrm_android.signing;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.NumberPicker;

import com.vellarex.bcrm.start.AppHost;
import com.vellarex.bcrm.stub.server.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the signing screens need beyond AppHost: the edit dialog of a form row, the picker wheels
 * in order and picking a photo from the device.
 */
final class SigningSteps {
    private final AppHost host;
    private final BackendServer server;

    SigningSteps(AppHost host, BackendServer server) {
        this.host = host;
        this.server = server;
    }

    /** Taps the form row, types into its edit dialog and confirms. */
    SigningSteps edit(String rowId, String text) {
        // The tap opens the row's dialog; et_edit_yourself and btn_ok belong to that dialog, so
        // they are only present after this click.
        host.click(rowId);
        host.type("et_edit_yourself", text);
        host.click("btn_ok");
        return this;
    }

    /**
     * Turns the wheels of the open picker to these items (null leaves a wheel as it is) and taps
     * its confirm text.
     */
    SigningSteps pick(String... items) {
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are gathered depth-first from the first window's root, so the first item goes to
        // the first shown wheel, as in year, month, day.
        collect(host.windows().get(0), wheels);
        try {
            // setValueInternal is a private NumberPicker method reached by reflection; passing
            // true asks it to report the change the same way a scroll would.
            Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            set.setAccessible(true);
            for (int i = 0; i < items.length; i++) {
                if (items[i] == null) continue;
                // The item is matched against the wheel's displayed labels, and its index is the
                // value set; for example, "6" on a month wheel showing "1" to "12" gives index 5.
                int index = Arrays.asList(wheels.get(i).getDisplayedValues()).indexOf(items[i]);
                if (index < 0) {
                    // A missing label fails with the wheel's full list of labels, so the mismatch
                    // is easy to see.
                    throw new AssertionError("no item " + items[i] + " on wheel " + i + ": " + Arrays.toString(wheels.get(i).getDisplayedValues()));
                }
                set.invoke(wheels.get(i), index, true);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The confirm button reads 确定 on some pickers and 确认 on others, so both are tried.
        host.click(host.hasText("确定") ? host.viewWithText("确定") : host.viewWithText("确认"));
        return this;
    }

    private static void collect(View view, List<NumberPicker> into) {
        // Hidden subtrees are skipped, so only visible wheels are counted and the item positions
        // match what is shown.
        if (!view.isShown()) return;
        if (view instanceof NumberPicker) {
            into.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Taps the back arrow of the screen's toolbar. */
    SigningSteps up() {
        // Finds the first Toolbar depth-first and taps its first ImageButton child, which is the
        // navigation arrow.
        android.support.v7.widget.Toolbar toolbar = find(host.windows().get(0), android.support.v7.widget.Toolbar.class);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                host.click(toolbar.getChildAt(i));
                return this;
            }
        }
        throw new AssertionError("no back arrow\n" + host.describe());
    }

    /**
     * Taps the "add" tile of the photo grid, picks a new picture (put in the device's Pictures
     * folder) in the picker and waits until the screen has uploaded it; returns the URL it got.
     */
    String addPhoto(String gridId) {
        // The nanoTime name is new on each call, so the picker lists a file no earlier pick used.
        String name = "shop-" + System.nanoTime() + ".png";
        picture(name, Color.rgb(0x4A, 0x90, 0xE2));
        // The add tile is the last attached child of the grid, after the photos.
        host.click(tile(gridId, ((RecyclerView) host.view(gridId)).getChildCount() - 1));
        // The upload count is taken before picking, so the wait below sees only this new upload.
        int uploads = server.requests("/app/oss/upload-signle-file").size();
        pickInPicker(name);
        host.until("the upload", () -> server.requests("/app/oss/upload-signle-file").size() > uploads);
        host.settle();
        // The URL prefix follows the count of uploads; with 2 uploads before this call it returns
        // the prefix ending upload-3-.
        return "http://api.example/app/oss/file/upload-" + (uploads + 1) + "-";
    }

    /** The picture of the grid's item at that position (the "add" tile after the photos). */
    View tile(String gridId, int position) {
        // fiv is the picture view inside the grid item; it is the part of the tile that gets
        // tapped.
        return ((RecyclerView) host.view(gridId)).getChildAt(position).findViewById(id("fiv"));
    }

    /** Puts a picture of one colour into the device's Pictures folder, where the picker finds it. */
    static void picture(String name, int color) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs makes sure the folder exists before the file is written into it.
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The stream is closed by try-with-resources, and a write failure is rethrown unchecked.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps the named pictures in the open picker (by the file names its cells show), marking or
     * unmarking them, then "完成" when the picker is still open (it closes on a single pick).
     */
    void pickInPicker(String... names) {
        // The picker is recognised by its activity's simple name, so the taps below wait until it
        // is in front.
        host.until("the picker", () -> host.current().getClass().getSimpleName().equals("PictureSelectorActivity"));
        for (String name : names) {
            host.clickText(name);
        }
        // A single pick closes the picker by itself; when it is still open, the 完成( button
        // confirms the marked pictures.
        if (host.current().getClass().getSimpleName().equals("PictureSelectorActivity")) {
            host.click(host.shown("完成", view -> view instanceof TextView && ((TextView) view).getText().toString().startsWith("完成(")));
        }
    }

    /** The pictures (not the "add" tile) shown in a photo grid. */
    int photosIn(String gridId) {
        RecyclerView grid = (RecyclerView) host.view(gridId);
        int count = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            // The add tile keeps its ll_del hidden, so counting visible ll_del counts only the
            // photos.
            if (grid.getChildAt(i).findViewById(id("ll_del")).getVisibility() == View.VISIBLE) {
                count++;
            }
        }
        return count;
    }

    /** The value shown in a form row (CommonViewItem). */
    String row(String rowId) {
        // common_item_right is the text view where a CommonViewItem shows its value.
        return ((TextView) host.view(rowId).findViewById(id("common_item_right"))).getText().toString();
    }

    /** Taps "删除" on the first photo of the grid. */
    SigningSteps deletePhoto(String gridId) {
        RecyclerView grid = (RecyclerView) host.view(gridId);
        // The grid must hold at least one photo, since this taps the delete button of child 0.
        host.click(grid.getChildAt(0).findViewById(id("ll_del")));
        return this;
    }

    private static int id(String name) {
        // Ids are resolved by name against the application's resources, so this works without the
        // current activity.
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search that returns the first view of the type, or null when the tree has
        // none.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
