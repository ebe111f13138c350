/*
 * Runs one flow on Robolectric from both sides of a lesson. A student with a paid lesson opens the
 * lesson list and the QR bitmap from the dialog is saved to a temporary PNG. A coach then logs in
 * and goes through the contact screen to the capture activity, which is given that file's path
 * through a system property. The scan's result is passed back by hand, and the confirm screen then
 * uses up the lesson. The last assertions read the changes from the order JSON that paidLesson
 * returned.
 */
package com.velbedor.golf.teach;

import static com.velbedor.golf.teach.Teach.home;
import static com.velbedor.golf.teach.Teach.loginAs;
import static com.velbedor.golf.teach.Teach.main;
import static com.velbedor.golf.teach.Teach.paidLesson;
import static com.velbedor.golf.teach.Teach.row;
import static com.velbedor.golf.teach.Teach.rows;
import static com.velbedor.golf.teach.Teach.shows;
import static com.velbedor.golf.teach.Teach.tap;
import static com.velbedor.golf.teach.Teach.text;
import static com.velbedor.golf.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.CaptureResultActivity;
import com.velbedor.golf.activity.ContanctCustomerActivity;
import com.velbedor.golf.activity.MyTeachingActivity;
import com.velbedor.golf.activity.common.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The coach's check of a student's lesson: the QR my lessons show, scanned through the camera. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeachScanTest {

    /**
     * Every login, loginAs and order lookup in the test goes through this backend.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void coachScansAStudentsLessonQrAndUsesTheLesson() throws Exception {
        JsonObject student = backend.login();
        // The last argument is the same number later passed to loginAs, so the coach who scans is
        // the account whose name the result screen shows.
        JsonObject order = paidLesson(backend, student, 7002, 70021, 10003);
        tap(home(), R.id.btn_right);
        ListView lessons = rows((ListView) TestBackend.next(MyTeachingActivity.class).findViewById(R.id.teaching_lv), 1);
        lessons.performItemClick(row(lessons, 0), 0, 0);
        // The class-level native graphics mode gives this bitmap real pixels, so the saved PNG
        // holds a QR that can be decoded.
        Bitmap qr = ((BitmapDrawable) ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.qr_img)).getDrawable()).getBitmap();
        File picture = File.createTempFile("lesson", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality argument of 100 has no effect and the saved QR
            // matches the dialog's bitmap pixel for pixel.
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        loginAs(backend, 10003);
        final MainActivity main = main();
        shows(main, R.id.text_drawer_name, "周教练");
        tap(main, R.id.drawer_contactcustomer);
        ContanctCustomerActivity contact = TestBackend.next(ContanctCustomerActivity.class);
        // The permission is granted before the tap, and the next step expects a capture activity
        // that was started for result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        tap(contact, R.id.toCaptureQr);
        Intent camera = shadowOf(contact).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), camera.getComponent().getClassName());
        // The property must be set before the activity is built. The finally block clears it and
        // deletes the file, so a failed scan leaves neither behind for other tests.
        System.setProperty(CaptureActivity.IMAGE_PROPERTY, picture.getPath());
        try {
            CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class, camera).setup().get();
            // The capture activity's result code and intent are delivered to the contact screen by
            // hand, as the system would do.
            shadowOf(contact).receiveResult(camera, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        } finally {
            System.clearProperty(CaptureActivity.IMAGE_PROPERTY);
            picture.delete();
        }
        final CaptureResultActivity result = TestBackend.next(CaptureResultActivity.class);
        shows(result, R.id.captureresult_teaching_periodnum, "剩余课时：  1课时");
        assertEquals("学员昵称：  " + student.get("nickname").getAsString(), text(result, R.id.captureresult_nickname));
        assertEquals("课时名称：  短杆体验课", text(result, R.id.captureresult_teaching_name));
        assertEquals("课程教练：  周教练", text(result, R.id.captureresult_teaching_coach));
        tap(result, R.id.captureresult_confirm);
        toast("验证成功");
        assertTrue(result.isFinishing());
        // These values only change if the order object is the backend's own JSON. The remaining
        // count drops from the 1 shown above to 0, and the status becomes 4.
        assertEquals(0, order.getAsJsonObject("lesson").get("sum").getAsInt());
        assertEquals(4, order.get("status").getAsInt());
    }
}
