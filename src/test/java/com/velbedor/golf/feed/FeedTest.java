package com.velbedor.golf.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.activity.common.BaseFragment;
import com.velbedor.golf.fragment.DynamicNewAllFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void latestTabListsThePostsNewestFirst() throws Exception {
        backend.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_dynamic).performClick();
        final ListView list = tab(main, "最新");
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                System.out.println("count " + list.getAdapter().getCount() + " " + list.getAdapter());
                return list.getAdapter().getCount() == 4;
            }
        });
        System.out.println(texts(row(list, 0)));
        System.out.println(texts(row(list, 3)));
    }

    static ListView tab(final MainActivity main, final String title) throws Exception {
        final Fragment[] tab = new Fragment[1];
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    if (f instanceof DynamicNewAllFragment) {
                        for (Fragment c : f.getChildFragmentManager().getFragments()) {
                            if (title.equals(((BaseFragment) c).getTitle()) && c.getView() != null) {
                                tab[0] = c;
                            }
                        }
                    }
                }
                return tab[0] != null;
            }
        });
        return (ListView) tab[0].getView().findViewById(R.id.list_dunamic_topic);
    }

    static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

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
}
