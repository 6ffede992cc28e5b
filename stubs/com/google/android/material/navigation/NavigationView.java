// Stand-in for Material's NavigationView: a header above the items of a menu resource, one row
// each; a tap on a row goes to the app's item handler.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.ads.ActivityEventRouter;

import navigation.ItemSelectedListener;

import navinternal.InsetsFrame;
import navinternal.NavMenuPresenter;

public class NavigationView extends InsetsFrame {
    public ItemSelectedListener n;
    public final NavMenuPresenter m = new NavMenuPresenter();

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        m.headerLayout = new LinearLayout(context);
        m.menuView = new LinearLayout(context);
        ((LinearLayout) m.menuView).setOrientation(LinearLayout.VERTICAL);
        m.behindStatusBar = true;
        column.addView(m.headerLayout);
        column.addView(m.menuView);
        addView(column);
    }

    /**
     * Builds one plain TextView per top-level item, with no icons, groups, submenus or checked
     * state, unlike Material, which lists the whole menu in a RecyclerView.
     */
    public void inflateMenu(int menuRes) {
        PopupMenu popup = new PopupMenu(getContext(), this);
        Menu menu = popup.getMenu();
        new MenuInflater(getContext()).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setTextSize(18);
            row.setPadding(48, 32, 48, 32);
            row.setOnClickListener(v -> new ActivityEventRouter(this, 7).onMenuItemSelected(null, item));
            ((LinearLayout) m.menuView).addView(row);
        }
    }
}
