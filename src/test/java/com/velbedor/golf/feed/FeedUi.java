package com.velbedor.golf.feed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.common.BaseFragment;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.fragment.DynamicNewAllFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;

/** What the feed tests do as a user: open the 动态 tab, read rows, tap texts, popups and dialogs. */
final class FeedUi {

    private FeedUi() {
    }

    /** The main screen, as the logged-in user sees it after start, on the 动态 tab. */
    static MainActivity feed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_dynamic).performClick();
        return main;
    }

    /** The list of the feed tab with that title, once it has n rows. */
    static ListView tab(final MainActivity main, final String title, int n) throws Exception {
        final Fragment[] tab = new Fragment[1];
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    for (Fragment c : f instanceof DynamicNewAllFragment ? f.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                        if (title.equals(((BaseFragment) c).getTitle()) && c.getView() != null) {
                            tab[0] = c;
                        }
                    }
                }
                return tab[0] != null;
            }
        });
        ListView list = (ListView) tab[0].getView().findViewById(R.id.list_dunamic_topic);
        rows(list, n);
        return list;
    }

    /** Waits until the list shows n rows (footers aside). */
    static ListAdapter rows(final ListView list, final int n) throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return adapter(list) != null && adapter(list).getCount() == n
                        && list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == n;
            }
        });
        return adapter(list);
    }

    static ListAdapter adapter(ListView list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** Row i as the list draws it. */
    static View row(ListView list, int i) {
        return adapter(list).getView(i, null, list);
    }

    /** The texts shown in a view, in order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The text that view id shows in each row. */
    static List<String> column(ListView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter(list).getCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Waits until the first row of the list shows that post text. */
    static void first(final ListView list, final String summary) throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return adapter(list).getCount() > 0 && column(list, R.id.text_dynamictitle).get(0).equals(summary);
            }
        });
    }

    /** Waits until row i of the list shows that text. */
    static void rowShows(final ListView list, final int i, final String text) throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return adapter(list).getCount() > i && texts(row(list, i)).contains(text);
            }
        });
    }

    /** Taps the load-more footer under the list. */
    static void more(ListView list) {
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
    }

    /** Taps the shown text. */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps an entry of the bottom sheet just shown. */
    static void sheet(String text) {
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
    }

    /** Taps a button of the dialog just shown. */
    static void dialog(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }


    /** Waits until the view shows that text. */
    static void shows(final View root, final String text) throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(root, text) != null;
            }
        });
    }

    /** Hands the result of the finished child screen to the screen that started it. */
    static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** A post of that user on the server, written a minute after the newest one. */
    static JsonObject post(Backend server, int userno, String summary) {
        JsonArray posts = server.<JsonObject>data("feed").getAsJsonArray("posts");
        JsonObject last = posts.get(posts.size() - 1).getAsJsonObject();
        JsonObject p = last.deepCopy();
        p.addProperty("dynamicid", last.get("dynamicid").getAsLong() + 1);
        p.addProperty("createtime", last.get("createtime").getAsLong() + 60000);
        p.addProperty("userno", userno);
        p.addProperty("summary", summary);
        p.remove("deleted");
        posts.add(p);
        return p;
    }

    /** Posts 第1条 to 第n条 of user 10012, a minute apart, the newest last. */
    static void posts(Backend server, int n) {
        for (int i = 1; i <= n; i++) {
            post(server, 10012, "第" + i + "条");
        }
    }

    /** The feed of a new logged-in user, opened once 第1条 to 第8条 are posted: 最新 shows ten of twelve. */
    static MainActivity feedOfEight(TestBackend backend) {
        backend.login();
        posts(backend.server, 8);
        return feed();
    }

    /** What the app sends from now on as that parameter of its POSTs to that path, in order. */
    static List<String> sent(Backend server, String path, final String param) {
        final List<String> values = new ArrayList<>();
        server.route("POST", path, new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                values.add(req.param(param));
                return null;
            }
        });
        return values;
    }

    static JsonArray state(Backend server, String name) {
        return server.<JsonObject>data("feed").getAsJsonArray(name);
    }
}
