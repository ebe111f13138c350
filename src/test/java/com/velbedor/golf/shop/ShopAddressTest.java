/*
 * Robolectric tests of the shipping-address book: the MyAddressActivity list, the
 * AddressUpActivity form and the CitySelectActivity region picker, backed by the addresses array
 * in the TestBackend's "shop" data. Each test logs in first and keeps the user so that address()
 * can seed rows and mine() can read them back by userno. It then opens the book through
 * SetUpActivity, acts through tap, and waits with until or expect because loading and saving
 * finish asynchronously. Results from the form and the picker are handed back with receiveResult,
 * since Robolectric does not pass activity results between activities on its own.
 */
package com.velbedor.golf.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.LoginActivity;
import com.velbedor.golf.activity.SetUpActivity;
import com.velbedor.golf.activity.shop.AddressUpActivity;
import com.velbedor.golf.activity.shop.CitySelectActivity;
import com.velbedor.golf.activity.shop.MyAddressActivity;
import com.velbedor.golf.application.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;

/** The address book of 设置 -> 收货地址: add with the region picker, edit, delete, set the default. */
@RunWith(RobolectricTestRunner.class)
public class ShopAddressTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Set by login at the start of each test; mine() and address() read its userno, so neither may
     * be called before login.
     */
    private JsonObject user;

    /**
     * Saving the form stores the phone with an 86 prefix ("13712345678" becomes "8613712345678"),
     * while the list shows it without the prefix. The region label is the province and city joined
     * with no separator.
     */
    @Test
    public void addingAnAddressWithTheRegionPickerStoresItAndListsIt() throws Exception {
        user = backend.login();
        final MyAddressActivity book = openBook();
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return book.findViewById(R.id.no_data).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("赶快添加新的地址吧!", text(book, R.id.no_data));
        AddressUpActivity form = openAdd(book);
        fill(form, "张三", "13712345678", "科技园2号");
        pickRegion(form, "广东省", "深圳市");
        assertEquals("广东省深圳市", text(form, R.id.text_select_address));
        ((CheckBox) form.findViewById(R.id.check_default_address)).setChecked(true);
        submit(form);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, shadowOf(form).getResultCode());
        shadowOf(book).receiveResult(form.getIntent(), 200, null);
        expect(book, "张三 13712345678 广东省深圳市科技园2号");
        JsonObject stored = mine().get(0);
        assertEquals("8613712345678", stored.get("mobile").getAsString());
        assertEquals(1, stored.get("isdefault").getAsInt());
    }

    @Test
    public void theFormNeedsNamePhoneRegionAndDetail() throws Exception {
        user = backend.login();
        AddressUpActivity form = openAdd(openBook());
        // Each of the first three cases leaves one field empty. The fourth fills all three but no
        // region has been picked, so it is refused too. Resetting the toasts makes every pass
        // check a toast raised by its own tap.
        String[][] cases = {{"", "13712345678", "科技园2号"}, {"张三", "", "科技园2号"}, {"张三", "13712345678", ""},
                {"张三", "13712345678", "科技园2号"}};
        for (String[] c : cases) {
            fill(form, c[0], c[1], c[2]);
            tap(form.findViewById(R.id.text_submit));
            assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        assertFalse(form.isFinishing());
        assertEquals(0, mine().size());
    }

    @Test
    public void aSaveTheServerRefusesKeepsTheFormOpen() throws Exception {
        user = backend.login();
        // Replaces the save route with a reply whose code is 1, so the form must show the failure
        // toast and stay open.
        backend.server.route("POST", "/golf/my/address", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject refused = new JsonObject();
                refused.addProperty("code", 1);
                return refused;
            }
        });
        AddressUpActivity form = openAdd(openBook());
        fill(form, "张三", "13712345678", "科技园2号");
        pickRegion(form, "广东省", "深圳市");
        tap(form.findViewById(R.id.text_submit));
        TestBackend.toast("提交失败");
        assertFalse(form.isFinishing());
    }

    @Test
    public void editingAnAddressPrefillsTheFormAndSavesTheChange() throws Exception {
        user = backend.login();
        // Seeded rows store mobile "8613900000000", and the form prefills "13900000000", so the
        // prefix is stripped on the way in. The region label includes the county, but after
        // picking only a province and a city the saved row reads "北京市北京市" with no county. One row
        // remains afterwards because editing replaces the address instead of adding one.
        address("李四", 1);
        MyAddressActivity book = openBook();
        expect(book, "李四 13900000000 广东省深圳市南山区科技园1号");
        ListView rows = (ListView) book.findViewById(R.id.listview_address);
        tap(row(rows, 0).findViewById(R.id.text_edit));
        AddressUpActivity form = TestBackend.next(AddressUpActivity.class);
        assertEquals("李四", ((EditText) form.findViewById(R.id.edit_myname)).getText().toString());
        assertEquals("13900000000", ((EditText) form.findViewById(R.id.edit_iphone)).getText().toString());
        assertEquals("广东省深圳市南山区", text(form, R.id.text_select_address));
        assertTrue(((CheckBox) form.findViewById(R.id.check_default_address)).isChecked());
        ((EditText) form.findViewById(R.id.edit_iphone)).setText("13911112222");
        pickRegion(form, "北京市", "北京市");
        submit(form);
        shadowOf(book).receiveResult(form.getIntent(), 200, null);
        expect(book, "李四 13911112222 北京市北京市科技园1号");
        assertEquals(1, mine().size());
    }

    @Test
    public void theDefaultMarkMovesToTheTappedAddress() throws Exception {
        user = backend.login();
        address("李四", 1);
        address("王五", 0);
        MyAddressActivity book = openBook();
        expect(book, "李四 13900000000 广东省深圳市南山区科技园1号", "王五 13900000000 广东省深圳市南山区科技园1号");
        ListView rows = (ListView) book.findViewById(R.id.listview_address);
        // Tapping the default mark on row 1 must clear the flag on row 0 on the server, so exactly
        // one of the user's addresses stays default.
        tap(row(rows, 1).findViewById(R.id.tv_isdefault));
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "操作成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(1, mine().get(1).get("isdefault").getAsInt());
        assertEquals(0, mine().get(0).get("isdefault").getAsInt());
    }

    @Test
    public void deletingAfterConfirmingRemovesTheAddress() throws Exception {
        user = backend.login();
        address("李四", 1);
        address("王五", 0);
        MyAddressActivity book = openBook();
        expect(book, "李四 13900000000 广东省深圳市南山区科技园1号", "王五 13900000000 广东省深圳市南山区科技园1号");
        ListView rows = (ListView) book.findViewById(R.id.listview_address);
        tap(row(rows, 0).findViewById(R.id.text_delete));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels, so both addresses stay on the server; only the positive
        // button deletes.
        tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(2, mine().size());
        tap(row(rows, 0).findViewById(R.id.text_delete));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        expect(book, "王五 13900000000 广东省深圳市南山区科技园1号");
        assertEquals(1, mine().size());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAddressWhoseDeleteFailsStaysListed() throws Exception {
        user = backend.login();
        address("李四", 1);
        address("王五", 0);
        address("赵六", 0);
        MyAddressActivity book = openBook();
        ListView rows = (ListView) book.findViewById(R.id.listview_address);
        expect(book, "李四 13900000000 广东省深圳市南山区科技园1号", "王五 13900000000 广东省深圳市南山区科技园1号",
                "赵六 13900000000 广东省深圳市南山区科技园1号");
        tap(row(rows, 0).findViewById(R.id.text_delete));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        expect(book, "王五 13900000000 广东省深圳市南山区科技园1号", "赵六 13900000000 广东省深圳市南山区科技园1号");
        // The first delete succeeds with the valid token. After the token is replaced, the second
        // delete is rejected and leads to LoginActivity, and both the list and the server still
        // hold the two remaining addresses.
        MyApplication.getInstance().Token = "stale";
        tap(row(rows, 0).findViewById(R.id.text_delete));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
            }
        });
        expect(book, "王五 13900000000 广东省深圳市南山区科技园1号", "赵六 13900000000 广东省深圳市南山区科技园1号");
        assertEquals(2, mine().size());
    }

    @Test
    public void aLapsedLoginOnTheBookAsksToLogInAgain() throws Exception {
        user = backend.login();
        // With an unknown token the book's load starts LoginActivity with index extra 110 and
        // shows the network-error toast. The adapter count includes the add row, so subtracting
        // one leaves zero address rows.
        MyApplication.getInstance().Token = "stale";
        MyAddressActivity book = openBook();
        final Intent[] login = new Intent[1];
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                login[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return login[0] != null;
            }
        });
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
        assertEquals(110, login[0].getIntExtra("index", 0));
        assertEquals("网络错误，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) book.findViewById(R.id.listview_address)).getAdapter().getCount() - 1);
    }

    /** 设置 -> 收货地址. */
    private MyAddressActivity openBook() {
        // Builds the settings screen on its own and opens the book from its address row.
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        tap(setUp.findViewById(R.id.rlayout_setup_address));
        return TestBackend.next(MyAddressActivity.class);
    }

    private AddressUpActivity openAdd(MyAddressActivity book) {
        ListView rows = (ListView) book.findViewById(R.id.listview_address);
        // The add row sits at the last adapter position, after all addresses. The "who" extra
        // "add" tells this form apart from one opened for editing.
        tap(row(rows, rows.getAdapter().getCount() - 1).findViewById(R.id.rlayout_add_adrs));
        AddressUpActivity form = TestBackend.next(AddressUpActivity.class);
        assertEquals("add", form.getIntent().getStringExtra("who"));
        return form;
    }

    private static void fill(AddressUpActivity form, String name, String phone, String detail) {
        ((EditText) form.findViewById(R.id.edit_myname)).setText(name);
        ((EditText) form.findViewById(R.id.edit_iphone)).setText(phone);
        ((EditText) form.findViewById(R.id.edit_detailed_address)).setText(detail);
    }

    /** The region row opens the picker; a province, then a city, come back to the form. */
    private static void pickRegion(AddressUpActivity form, String province, String city) {
        // After the province tap the picker's title shows that province; the city tap finishes the
        // picker, and its result is passed to the form by hand.
        tap(form.findViewById(R.id.text_select_address));
        CitySelectActivity picker = TestBackend.next(CitySelectActivity.class);
        tap(picker, province);
        assertEquals(province, text(picker, R.id.text_title));
        tap(picker, city);
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void tap(CitySelectActivity picker, String name) {
        ListView list = (ListView) picker.findViewById(R.id.list_city_select);
        // Searches the adapter items for the exact name and clicks the first match, so a region
        // missing from the list fails with an AssertionError instead of clicking the wrong row.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(row(list, i), i, i);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void submit(final AddressUpActivity form) throws Exception {
        // Saving is asynchronous, so the form is considered saved only once it finishes.
        tap(form.findViewById(R.id.text_submit));
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        });
    }

    /** Waits until the book's rows read so: "name phone address". */
    private static void expect(final MyAddressActivity book, String... expected) throws Exception {
        final List<String> want = Arrays.asList(expected);
        final List<String> got = new ArrayList<>();
        final ListView rows = (ListView) book.findViewById(R.id.listview_address);
        try {
            until(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // The rows are rebuilt on every poll and footer rows are left out. The list
                    // must also have stopped refreshing, so that a reload still running cannot
                    // replace the rows after the check passes.
                    got.clear();
                    for (int i = 0; i < rows.getAdapter().getCount() - rows.getFooterViewsCount(); i++) {
                        View row = row(rows, i);
                        got.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                                + ((TextView) row.findViewById(R.id.text_iphone)).getText() + " "
                                + ((TextView) row.findViewById(R.id.text_all_address)).getText());
                    }
                    return got.equals(want) && !((SwipeRefreshLayout) book.findViewById(R.id.refresh)).isRefreshing();
                }
            });
        } catch (AssertionError e) {
            // When waiting ends in an AssertionError, comparing the wanted list with the last rows
            // read gives a message that shows both lists.
            assertEquals(want, got);
        }
    }

    /** The user's addresses in the server's state. */
    private List<JsonObject> mine() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : backend.server.<JsonObject>data("shop").getAsJsonArray("addresses")) {
            // JsonElement equality compares the userno values, and the rows keep the order the
            // server holds them in.
            if (e.getAsJsonObject().get("userno").equals(user.get("userno"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private void address(String contact, int isdefault) {
        JsonArray all = backend.server.<JsonObject>data("shop").getAsJsonArray("addresses");
        JsonObject a = new JsonObject();
        // addressno is 100 plus the array's current size, so rows seeded one after another get
        // 100, 101, 102. The mobile is stored with the 86 prefix, the same form a save through the
        // form produces.
        a.addProperty("addressno", 100 + all.size());
        a.add("userno", user.get("userno"));
        a.addProperty("contact", contact);
        a.addProperty("mobile", "8613900000000");
        a.addProperty("province", "广东省");
        a.addProperty("city", "深圳市");
        a.addProperty("county", "南山区");
        a.addProperty("addrinfo", "科技园1号");
        a.addProperty("isdefault", isdefault);
        all.add(a);
    }

    private static View row(ListView list, int position) {
        // Asks the adapter for a new view on every call, so a row read twice gives two separate
        // views bound to the same position.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A user's tap: the click, then what the main thread does after it. */
    private static void tap(View view) {
        // Idling the main looper runs the work the click posted before the test goes on.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void until(Callable<Boolean> condition) throws Exception {
        // Polls through TestBackend.waitFor until the condition holds; every caller here relies on
        // it to wait out asynchronous loads and saves.
        TestBackend.waitFor(condition);
    }
}
