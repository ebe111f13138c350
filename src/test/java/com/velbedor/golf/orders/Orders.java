/*
 * Helpers for the order-list tests. add builds an order as JSON text from a shared payment block
 * plus fields for its kind, and stores it through the test backend. open reaches the order screen
 * from a MainActivity drawer; the other helpers read rows and texts and tap dialog buttons. Each
 * tap helper clicks and then idles the main looper, so the next step sees what the click posted.
 * Views are reached through casts and findViewById, so a wrong id or view type fails with an
 * exception rather than a wrong value.
 */
package com.velbedor.golf.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.MyOrderActivity;
import com.velbedor.golf.activity.common.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/** Orders in the shape the booking, shop, travel and teaching areas place them, and list and dialog taps. */
final class Orders {
    /**
     * Payment fields every kind shares. The block ends with a comma and space, so the kind's own
     * fields must follow it directly inside the same object.
     */
    private static final String PAY = "\"cny\": 300, \"payarray\": [{\"currency\": \"CNY\", \"amount\": \"300\"}, "
            + "{\"currency\": \"YVC\", \"amount\": \"500\"}], \"netpay\": \"alipay\", \"billno\": \"B1\", "
            + "\"coupon\": {\"discount\": 20}, \"proinfo\": [{\"sellid\": 71, \"proid\": 72, \"proname\": \"三亚5日游\", "
            + "\"img\": \"http://img.golfapp.example/p.jpg\", \"cny\": 300, \"count\": 2}], ";
    /**
     * Merchant fields for the kinds that carry one. It also ends with a separator, so more fields
     * must follow it.
     */
    private static final String MERCHANT = "\"merchant\": {\"merchantno\": 3001, \"name\": \"观澜湖球会\", \"smallimg\": \"http://img.golfapp.example/m.jpg\"}, ";
    /**
     * The court fields shared by place and exercise orders: the merchant block, a booking time and
     * a moreInfo with one adult list entry.
     */
    private static final String COURT = MERCHANT + "\"bookingdate\": \"2030-05-01 08:00\", \"moreInfo\": {\"name\": \"王明\", \"phone\": \"13800000001\", "
            + "\"date\": \"2030-05-01\", \"hole\": \"18\", \"adultList\": [1]}";

    private Orders() {
    }

    /**
     * Writes {kind, status, PAY fields, kind fields} as one JSON text. For example, kind travel
     * with status 1 gives text that starts {"kind": "travel", "status": 1, "cny": 300 and ends
     * with the travel moreInfo. kind goes into the text as is, so it must hold no quote or
     * backslash.
     */
    static JsonObject add(TestBackend backend, JsonObject user, String kind, int status) {
        String more;
        switch (kind) {
            case "place":
            case "exercise":
                more = COURT;
                break;
            case "shop":
                // Only status 3 adds the express company and the waybill.
                more = "\"storemerchant\": {\"name\": \"悠享商城\"}, \"moreInfo\": {\"describe\": {\"showname\": \"一号木杆\", "
                        + "\"descriptionurl\": \"http://img.golfapp.example/d.jpg\", \"postage\": {\"free\": 0, \"postage\": 12}}, \"propertyText\": [\"硬度 R\"]}, "
                        + "\"address\": {\"province\": \"海南省\", \"city\": \"海口市\", \"county\": \"龙华区\", \"addrinfo\": \"滨海大道1号\"}"
                        + (status == 3 ? ", \"express\": {\"company\": \"SF\", \"name\": \"顺丰速运\"}, \"waybill\": 3100000000001" : "");
                break;
            case "travel":
                more = "\"moreInfo\": {\"date\": \"2030-06-01\", \"aCount\": 2, \"bCount\": 1, \"cCount\": 3, \"eCount\": 0}";
                break;
            case "teach":
                more = MERCHANT + "\"moreInfo\": {\"name\": \"挥杆入门\", \"showname\": \"挥杆入门10课时\", \"teach\": \"10\", "
                        + "\"descriptionurl\": \"http://img.golfapp.example/d.jpg\", \"info\": {\"nickname\": \"李教练\"}}";
                break;
            case "supplement":
                more = MERCHANT + "\"moreInfo\": {\"business\": \"球童费\"}, \"remark\": \"补缴\"";
                break;
            // A kind not listed above still gets an order, with an empty moreInfo.
            default:
                more = "\"moreInfo\": {}";
                break;
        }
        JsonObject order = JsonParser.parseString("{\"kind\": \"" + kind + "\", \"status\": " + status + ", " + PAY + more + "}")
                .getAsJsonObject();
        // Returns whatever the backend's addOrder answers for this order and user.
        return backend.server.addOrder(order, user);
    }

    /** Taps a view and runs what the tap posted: ButterKnife takes no other tap until its posted re-enable runs. */
    static void tap(View view) {
        view.performClick();
        // idle() runs only the tasks already due on the main looper; work posted with a delay
        // stays queued.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** My orders as the drawer opens them, for the user logged in. */
    static MyOrderActivity open() {
        // setup() takes MainActivity through create, start and resume, so the drawer views exist.
        // A user must already be logged in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.drawer_myorder));
        return TestBackend.next(MyOrderActivity.class);
    }

    /** The screen's order list once it holds that many rows. */
    static ListView list(Activity screen, final int rows) throws Exception {
        final ListView list = (ListView) screen.findViewById(R.id.list_my_order);
        // The count comes from the wrapped adapter, so the load-more footer never counts. Only an
        // exact match ends the wait: asking for 2 rows while 3 are shown keeps it waiting.
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(list).getCount() == rows;
            }
        });
        return list;
    }

    /** The screen the app starts next, once a reply has started it. */
    static <T extends Activity> T nextWhenStarted(Class<T> cls) throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // peek leaves the started intent queued, so next below can still take it.
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        });
        return TestBackend.next(cls);
    }


    static String text(View view, int id) {
        // Throws when the id is absent, or when it names a view that is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The list's row view at that position, as the adapter binds it. */
    static View row(ListView list, int position) {
        return rows(list).getView(position, null, list);
    }

    /** The list's own adapter, without the load-more footer. */
    static ListAdapter rows(ListView list) {
        // The cast holds only while the ListView wraps its adapter for a header or footer; a list
        // without one throws ClassCastException here.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** Taps the button with that text in the dialog shown last. */
    static void tapDialog(String text) {
        // Throws NullPointerException if no dialog was shown, or if no view in it has exactly that
        // text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), text).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // The text must match whole, exactly and case-sensitively. The search goes depth-first in
        // child order, and the first match wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
