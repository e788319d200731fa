/*
 * Holds one sales-service row (name, id, level, status) as an observable bean and turns its status
 * and level into display choices. The instance setColor maps the status string to a color resource
 * and resolves it. setDrawableRight puts a level icon on the right of a TextView. The static
 * setColor applies the same status mapping to a status passed in, so callers without a bean can
 * reuse it. The fields are public as well as reachable through getters and setters.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;

public class SalesServiceBean extends BaseObservable {
    public String name;
    public int id;
    public String level;
    public String status;
    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * status 筛选条件
     * 状态：待审核,已签约,过期,未启用,启用,注销,
     * */
    public int setColor(Context context) {
        // Each check calls equals on the literal, so a null or unknown status falls to the final
        // else and gives buttonGrey; "已签约" and "启用" both map to buttonGreen.
        int color;

        if ("待审核".equals(status)) {
            color = R.color.buttonYellow;
        } else if ("已签约".equals(status)) {
            color = R.color.buttonGreen;
        } else if ("过期".equals(status)) {
            color = R.color.bottomNavigationCheckColor;
        } else if ("注销".equals(status)) {
            color = R.color.buttonRed;
        } else if ("未启用".equals(status)) {
            color = R.color.buttonGrey;
        } else if ("启用".equals(status)) {
            color = R.color.buttonGreen;
        } else {
            color = R.color.buttonGrey;
        }

        return context.getResources().getColor(color);
    }


    /**
     * Only a level equal to the employee, high or manager string resource changes the view; any
     * other level, including null, leaves the view's compound drawables as they were.
     */
    public void setDrawableRight(Context context, TextView view) {
        String unit = context.getString(R.string.employee);
        String unit1 = context.getString(R.string.high);
        String unit2 = context.getString(R.string.manager);


        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_employee);
        Drawable drawable1 = ContextCompat.getDrawable(context, R.mipmap.icon_high_level);
        Drawable drawable2 = ContextCompat.getDrawable(context, R.mipmap.icon_manager);

        // setCompoundDrawables draws each drawable within its own bounds, which start empty, so
        // each icon is sized to its minimum width and height first or it would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());

        if (unit.equals(this.level)) {

            view.setCompoundDrawables(null, null, drawable, null);

        } else if (unit1.equals(this.level)) {

            view.setCompoundDrawables(null, null, drawable1, null);

        } else if (unit2.equals(this.level)) {

            view.setCompoundDrawables(null, null, drawable2, null);

        }
    }

    /*
    * 待审核,已签约,过期,未启用,启用,注销
    * */

    public static int setColor(Context context, String status) {
        // Uses the same mapping as the instance setColor but takes the status as a parameter; for
        // example "过期" selects bottomNavigationCheckColor, which is resolved through
        // ContextCompat.getColor.
        int color;

        if ("待审核".equals(status)) {
            color = R.color.buttonYellow;
        } else if ("已签约".equals(status)) {
            color = R.color.buttonGreen;
        } else if ("过期".equals(status)) {
            color = R.color.bottomNavigationCheckColor;
        } else if ("注销".equals(status)) {
            color = R.color.buttonRed;
        } else if ("未启用".equals(status)) {
            color = R.color.buttonGrey;
        } else if ("启用".equals(status)) {
            color = R.color.buttonGreen;
        } else {
            color = R.color.buttonGrey;
        }

        return ContextCompat.getColor(context, color);
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
