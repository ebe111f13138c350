/*
 * Robolectric tests drive the course review screen as a user would. They open it for merchant
 * 2001, touch star bars at computed x positions and type the text. They hand picker and preview
 * results back to the screen, then wait until its background compression has counted the chosen
 * pictures in the static Bimp.max before submitting. Once the screen finishes, they read the
 * newest entry of the "reviews" array in the TestBackend server's "court" data. The TestBackend
 * rule supplies the login and that server.
 */
package com.velbedor.golf.court;

import static com.velbedor.golf.court.Court.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.court.GolfCommentActivity;
import com.velbedor.golf.utils.Bimp;
import com.velbedor.golf.view.StarView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Reviewing a played course (GolfCommentActivity): stars, text and pictures, and its checks. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void aReviewWithStarsTextAndPicturesIsPosted() throws Exception {
        JsonObject user = backend.login();
        // The merchant number travels as the "merchantno" extra, just as the order list would pass
        // it.
        GolfCommentActivity comment = open(2001);
        // Four stars lands at x = 4 * 100 - 50 = 350, the middle of the fourth 100-pixel cell of
        // the 500-pixel bar.
        star(comment, R.id.star_bar_total_points, 4);
        // The per-category grading section is expected to become visible once a total grade
        // exists.
        assertEquals(View.VISIBLE, comment.findViewById(R.id.lLayout_classify_grade).getVisibility());
        star(comment, R.id.star_bar_service, 5);
        Court.type(comment, R.id.editText, "果岭很快，球童专业。");
        // pictures() returns only after both files are compressed, so the submit below sees two
        // pictures.
        pictures(comment, "green", "tee");
        tap(comment, R.id.btn_Confirmation_issued);
        // The screen finishes after the post succeeds, so waiting for that means the backend has
        // already stored the review.
        untilFinished(comment);
        JsonObject review = lastReview();
        assertEquals(user.get("userno"), review.get("userno"));
        assertEquals(4, review.get("total").getAsInt());
        assertEquals(5, review.get("oos").getAsInt());
        assertEquals("果岭很快，球童专业。", review.get("content").getAsString());
        assertEquals(2, review.getAsJsonArray("imgs").size());
        // Pictures are stored as uploaded image URLs, not as the device paths picked.
        assertTrue(review.getAsJsonArray("imgs").get(0).getAsString().startsWith("http://img.golfapp.example/"));
    }

    @Test
    public void aReviewNeedsStarsAndTextAndLeavesOutPicturesDeletedInPreview() throws Exception {
        backend.login();
        GolfCommentActivity comment = open(2001);
        // The total grade is checked before the text, so each tap here produces exactly one of the
        // two toasts in order.
        tap(comment, R.id.btn_Confirmation_issued);
        assertEquals("请选择总分评级！", ShadowToast.getTextOfLatestToast());
        star(comment, R.id.star_bar_total_points, 3);
        tap(comment, R.id.btn_Confirmation_issued);
        assertEquals("请填写评价！", ShadowToast.getTextOfLatestToast());
        Court.type(comment, R.id.editText, "一般");
        ArrayList<ImageItem> picked = pictures(comment, "green", "tee");
        RecyclerView photos = (RecyclerView) comment.findViewById(R.id.recycler_view_photo);
        // With pictures present, slot 0 is the first picture rather than the add slot, and tapping
        // it starts a preview for result.
        Court.tapPicture(photos, 0);
        Intent preview = shadowOf(comment).getNextStartedActivityForResult().intent;
        ArrayList<ImageItem> left = new ArrayList<>();
        left.add(picked.get(1));
        // Returning only the second item with RESULT_CODE_BACK is how deleting the first picture
        // in the preview looks to the screen.
        shadowOf(comment).receiveResult(preview, ImagePicker.RESULT_CODE_BACK, new Intent().putExtra("extra_image_items", left));
        // Compression counts from 0 again for the new choice, so the wait is for one file, not
        // two.
        compressed(1);
        tap(comment, R.id.btn_Confirmation_issued);
        untilFinished(comment);
        assertEquals(1, lastReview().getAsJsonArray("imgs").size());
    }

    // ---- the way there ----

    /** The review screen as the order list opens it for a played course. */
    static GolfCommentActivity open(int merchantno) {
        Intent intent = new Intent(Court.app(), GolfCommentActivity.class);
        intent.putExtra("merchantno", merchantno);
        // setup() runs the screen through create, start and resume so its views exist before they
        // are touched.
        return Robolectric.buildActivity(GolfCommentActivity.class, intent).setup().get();
    }

    /** Touches the star bar at that star. */
    static void star(GolfCommentActivity comment, int id, int stars) {
        StarView bar = (StarView) comment.findViewById(id);
        // A fixed 500 by 100 size makes the x coordinate of each star predictable.
        bar.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 500, 100);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at mid-height is the only event sent to the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars * 100 - 50, 50, 0));
    }

    /** Pictures taken on the device, handed back by the picture picker the add slot opens. */
    static ArrayList<ImageItem> pictures(final GolfCommentActivity comment, String... names) throws Exception {
        RecyclerView photos = (RecyclerView) comment.findViewById(R.id.recycler_view_photo);
        Court.tapPicture(photos, 0);
        // The picker intent is kept so the result below is routed to that same request.
        Intent picker = shadowOf(comment).getNextStartedActivityForResult().intent;
        final ArrayList<ImageItem> items = new ArrayList<>();
        for (String name : names) {
            File file = new File(Court.app().getCacheDir(), name + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            // Each name becomes a real 1200 by 800 JPEG in the cache directory, so the screen's
            // compression has a decodable file to read.
            Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            items.add(new ImageItem(file.getAbsolutePath()));
        }
        // RESULT_CODE_ITEMS with the "extra_result_items" list is the shape of a picker result.
        shadowOf(comment).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra("extra_result_items", items));
        // If the count never reaches the number of items, Court.until's polling is what ends the
        // test.
        compressed(items.size());
        return items;
    }

    /**
     * Waits until the screen's compression has saved that many pictures, the files a review sends
     * (its thread counts them in Bimp.max, from 0 at each choice of pictures).
     */
    static void compressed(final int pictures) throws Exception {
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Bimp.max is static and shared across tests, so the check is for exact equality
                // with this choice's count.
                return Bimp.max == pictures;
            }
        });
    }

    static void untilFinished(final GolfCommentActivity comment) throws Exception {
        Court.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // isFinishing() turns true once the screen calls finish() after posting.
                return comment.isFinishing();
            }
        });
    }

    JsonObject lastReview() {
        // The newest review is the last element; an empty array makes the index -1 and the get
        // fails.
        JsonArray reviews = backend.server.<JsonObject>data("court").getAsJsonArray("reviews");
        return reviews.get(reviews.size() - 1).getAsJsonObject();
    }
}
