package com.velbedor.golf.club;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.AddNewFriendActivity;
import com.velbedor.golf.activity.ContactsFriendsActivity;
import com.velbedor.golf.activity.common.MainActivity;
import com.velbedor.golf.constant.Contants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;

/** What the club tests do as a user: open the 圈层 tab, read list rows, tap. */
final class Club {

    private Club() {
    }

    /**
     * The main screen on the 圈层 tab, as a new start of the app shows it to the logged-in user,
     * once its friend list is in (the contacts screen is handed that list).
     */
    static MainActivity club() throws Exception {
        Contants.ISCLUB = false;
        Contants.ALiTYPE = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_club).performClick();
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Contants.ISCLUB;
            }
        });
        return main;
    }

    /** 圈层's "+" menu, 添加朋友: the search for players. */
    static AddNewFriendActivity addFriend(MainActivity main) {
        main.findViewById(R.id.img_top_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.text_more_list_add_people).performClick();
        return TestBackend.next(AddNewFriendActivity.class);
    }

    /** 联系人's 手机通讯录 row, with the contacts permission granted: the phone's contacts. */
    static ContactsFriendsActivity contacts(MainActivity main) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.rlayout_club_mail_contact_people).performClick();
        return TestBackend.next(ContactsFriendsActivity.class);
    }

    /** Waits until the list of that id on the screen shows n rows; returns the list. */
    static ListView rows(final Activity screen, final int id, final int n) throws Exception {
        TestBackend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ListView list = (ListView) screen.findViewById(id);
                return list != null && list.getAdapter() != null && list.getAdapter().getCount() == n;
            }
        });
        return (ListView) screen.findViewById(id);
    }

    /** Row i as the list draws it. */
    static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** The text that view id shows in each row ("" where it is hidden). */
    static List<String> column(ListView list, int id) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView v = (TextView) row(list, i).findViewById(id);
            out.add(v.getVisibility() == View.VISIBLE ? v.getText().toString() : "");
        }
        return out;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }


    /** Makes userno follow target on the server. */
    static void follow(Backend server, int userno, int target) {
        JsonObject f = new JsonObject();
        f.addProperty("userno", userno);
        f.addProperty("target", target);
        feed(server, "follows").add(f);
    }

    static boolean follows(Backend server, int userno, int target) {
        return feed(server, "follows").toString().contains("{\"userno\":" + userno + ",\"target\":" + target + "}");
    }

    static JsonArray feed(Backend server, String name) {
        return server.<JsonObject>data("feed").getAsJsonArray(name);
    }

    static int no(JsonObject user) {
        return user.get("userno").getAsInt();
    }

    /**
     * The device's phone book for a test: contacts (name, then the numbers as typed, none or more)
     * put into a contacts provider registered under ContactsContract's authority.
     */
    static void phoneBook(String[]... contacts) {
        PhoneBook.contacts = contacts;
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
    }

    /** Answers the two queries of the contacts provider that a phone book reader makes. */
    public static class PhoneBook extends ContentProvider {
        static String[][] contacts;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
                for (int i = 0; i < contacts.length; i++) {
                    c.addRow(new Object[]{i + 1, contacts[i][0]});
                }
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            String[] contact = contacts[Integer.parseInt(selection.replaceAll("\\D", "")) - 1];
            for (int i = 1; i < contact.length; i++) {
                c.addRow(new Object[]{contact[i]});
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
