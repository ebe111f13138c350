/*
 * Robolectric tests that run each teaching job the way a user does, through the screens and a
 * TestBackend that stands in for the server. Each test logs in through the backend rule, then
 * opens screens with the shared Teach helpers (home, coach, course, tap, rows, shows) and follows
 * the started activities with TestBackend.next or opened. Some tests seed the backend first, for
 * example a paid lesson via paidLesson, and several read back what the app wrote to it, such as a
 * placed order found by the orderno that the payment screen receives. Assertions check the texts,
 * list rows and intent extras the app shows or sends.
 */
package com.velbedor.golf.teach;

import static com.velbedor.golf.teach.Teach.COACH;
import static com.velbedor.golf.teach.Teach.coach;
import static com.velbedor.golf.teach.Teach.course;
import static com.velbedor.golf.teach.Teach.home;
import static com.velbedor.golf.teach.Teach.list;
import static com.velbedor.golf.teach.Teach.main;
import static com.velbedor.golf.teach.Teach.opened;
import static com.velbedor.golf.teach.Teach.paidLesson;
import static com.velbedor.golf.teach.Teach.pickCity;
import static com.velbedor.golf.teach.Teach.row;
import static com.velbedor.golf.teach.Teach.rows;
import static com.velbedor.golf.teach.Teach.shows;
import static com.velbedor.golf.teach.Teach.tap;
import static com.velbedor.golf.teach.Teach.text;
import static com.velbedor.golf.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.JsonObject;
import com.velbedor.golf.R;
import com.velbedor.golf.TestBackend;
import com.velbedor.golf.activity.ClubInformationActivity;
import com.velbedor.golf.activity.CoachInformationActivity;
import com.velbedor.golf.activity.CourseInformationActivity;
import com.velbedor.golf.activity.CourseParticularsActivity;
import com.velbedor.golf.activity.EvaluationOfGoodsActivity;
import com.velbedor.golf.activity.IntroductionKnowledgeActivity;
import com.velbedor.golf.activity.MyMemberActivity;
import com.velbedor.golf.activity.MyOrderActivity;
import com.velbedor.golf.activity.MySpaceActivity;
import com.velbedor.golf.activity.MyTeachingActivity;
import com.velbedor.golf.activity.StudentEvaluateActivity;
import com.velbedor.golf.activity.TeachingActivity;
import com.velbedor.golf.activity.TeachingCoachActivitty;
import com.velbedor.golf.activity.TeachingCourseActivity;
import com.velbedor.golf.activity.WebReadingActivity;
import com.velbedor.golf.activity.common.OnlinePaymentsActivity;
import com.velbedor.golf.view.ObservableScrollView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

/**
 * The teaching jobs, each as a user runs it from the home tab's 教学 entry: the recommended coaches
 * and the region, the coach and course lists, a coach and their reviews, a course and its club,
 * booking a course or a coach's course to payment, my lessons and their QR, the review of a done
 * course, the beginner topics. (The coach's scan of a lesson QR is in TeachScanTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class TeachJobsTest {

    /**
     * JUnit builds a new test instance, and so a new TestBackend, for each test, so the logins,
     * orders and lessons one test adds do not reach another.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void homeShowsTheProvincesRecommendedCoaches() throws Exception {
        // Only the logged-in user's region and coaches are checked here; the title carries the
        // province after the separator.
        backend.login();
        TeachingActivity home = home();
        assertEquals("教学 · 海南省", text(home, R.id.text_title));
        assertEquals("李教练", text(home, R.id.teaching_coach_name1));
        assertEquals("周教练", text(home, R.id.teaching_coach_name2));
        // Only two recommended coaches are named, and the third picture slot is expected to stay
        // disabled, so tapping it can open nothing.
        assertFalse(home.findViewById(R.id.teaching_recommend_img3).isEnabled());
    }

    @Test
    public void anotherRegionShowsItsCoaches() throws Exception {
        backend.login();
        TeachingActivity home = home();
        // pickCity changes the region through the title; shows waits until the first coach slot
        // holds the new region's coach, which also means the reload finished before the title is
        // read.
        pickCity(home, R.id.text_title, "深圳市");
        shows(home, R.id.teaching_coach_name1, "陈教练");
        assertEquals("教学 · 深圳市", text(home, R.id.text_title));
    }

    @Test
    public void recommendedCoachShowsTheirProfileAndCoursesAtMyPrice() throws Exception {
        backend.login();
        // The first recommended picture opens that coach's page, which the next line picks up as
        // the next started activity.
        tap(home(), R.id.teaching_recommend_img1);
        CoachInformationActivity coach = TestBackend.next(CoachInformationActivity.class);
        shows(coach, R.id.coach_information_name, "李教练");
        assertEquals("520次教学", text(coach, R.id.coach_information_counts));
        assertEquals("海口市龙华区观澜湖大道1号", text(coach, R.id.coach_information_map));
        // rows waits for the coach's course list to reach two rows before they are read.
        ListView courses = rows((ListView) coach.findViewById(R.id.coach_informationlv), 2);
        assertEquals("挥杆入门10课时", text(row(courses, 0).findViewById(R.id.coach_information_combo)));
        // The price label names the logged-in user's tier, and the price after it is that tier's
        // price: ¥2850.00 for a course whose full price shows as 3000.00 on the course page in
        // bookACoachsCourseToPayment.
        assertEquals("银卡：", text(row(courses, 0).findViewById(R.id.coach_information_moneytitle)));
        assertEquals("¥2850.00", text(row(courses, 0).findViewById(R.id.coach_information_money)));
        assertEquals("进阶提高三个月畅学", text(row(courses, 1).findViewById(R.id.coach_information_combo)));
    }

    @Test
    public void coachPageLeadsToTheirSpaceAndToMembership() throws Exception {
        backend.login();
        CoachInformationActivity coach = coach();
        tap(coach, R.id.coach_information_homepage);
        // The space screen is read from the started intent rather than built, because only the
        // extras it gets are checked.
        Intent space = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MySpaceActivity.class.getName(), space.getComponent().getClassName());
        // The extras identify the coach as the owner of the space: type 2, the coach's user number
        // and the coach's display name.
        assertEquals(2, space.getIntExtra("type", 0));
        assertEquals(COACH, space.getIntExtra("userno", 0));
        assertEquals("李教练", space.getStringExtra("name"));
        // The membership entry on the same page must open MyMemberActivity; next fails if
        // something else was started.
        tap(coach, R.id.layout_coach_information_jd_vip);
        TestBackend.next(MyMemberActivity.class);
    }

    @Test
    public void coachDetailsButtonScrollsOnTheMainThread() throws Exception {
        backend.login();
        CoachInformationActivity coach = coach();
        // Holds the thread of the first scroll callback; compareAndSet keeps that first value even
        // if later scrolls call again.
        final AtomicReference<Thread> scrolledOn = new AtomicReference<>();
        ((ObservableScrollView) coach.findViewById(R.id.coach_information_scrollview)).setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                scrolledOn.compareAndSet(null, Thread.currentThread());
            }
        });
        tap(coach, R.id.coach_information_particulars);
        // The scroll may happen after a delay, so the test polls until the listener has fired
        // before it checks the thread.
        Teach.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return scrolledOn.get() != null;
            }
        });
        // Passes only if the details button moved the scroll view from the main thread, where
        // Android expects view changes to happen.
        assertEquals(Looper.getMainLooper().getThread(), scrolledOn.get());
    }

    @Test
    public void bannerAdOpensItsCoach() throws Exception {
        backend.login();
        // The banner's first page is reached through the ConvenientBanner's own ViewPager, because
        // the banner view itself is not the tappable item.
        ViewGroup pager = ((ConvenientBanner<?>) home().findViewById(R.id.arl_teaching)).getViewPager();
        tap(pager.getChildAt(0));
        // The ad opens the coach it names, passed as the "target" extra; here that is the COACH
        // number.
        assertEquals(COACH, TestBackend.next(CoachInformationActivity.class).getIntent().getIntExtra("target", 0));
    }

    @Test
    public void coachListsByRecommendationReviewsAndLessonsGiven() throws Exception {
        backend.login();
        tap(home(), R.id.teaching_more);
        TeachingCoachActivitty coaches = TestBackend.next(TeachingCoachActivitty.class);
        // The list opens sorted by recommendation, with 李教练 first among the two rows.
        assertEquals("李教练", text(row(rows(list(coaches), 2), 0).findViewById(R.id.teaching_name)));
        // The reviews tab reloads the list, and rows waits for it to be filled again before 周教练 is
        // read as first.
        tap(coaches, R.id.llayout_teaching_praise);
        ListView byReviews = rows(list(coaches), 2);
        assertEquals("周教练", text(row(byReviews, 0).findViewById(R.id.teaching_name)));
        // The price column shows the coach's lowest price with 起 after it.
        assertEquals("¥300.00起", text(row(byReviews, 0).findViewById(R.id.teaching_money)));
        tap(coaches, R.id.llayout_teaching);
        ListView byLessons = rows(list(coaches), 2);
        assertEquals("李教练", text(row(byLessons, 0).findViewById(R.id.teaching_name)));
        assertEquals("520次教学", text(row(byLessons, 0).findViewById(R.id.teaching_coach_techcounts)));
        // Row 1 in lesson-count order is 周教练, user number 10003, the same number the course page
        // sends as the target when that coach is picked.
        byLessons.performItemClick(null, 1, 1);
        assertEquals(10003, TestBackend.next(CoachInformationActivity.class).getIntent().getIntExtra("target", 0));
    }

    @Test
    public void courseListsByKindCheapestFirst() throws Exception {
        backend.login();
        tap(home(), R.id.teaching_course);
        TeachingCourseActivity courses = TestBackend.next(TeachingCourseActivity.class);
        // The intro kind is the default tab; its two rows are ordered cheapest first, ¥280 before
        // the ten-lesson course.
        ListView intro = rows(list(courses), 2);
        assertEquals("短杆体验课", text(row(intro, 0).findViewById(R.id.llayout_teaching_introduction_combo)));
        assertEquals("¥280.00起", text(row(intro, 0).findViewById(R.id.llayout_teaching_introduction_money)));
        assertEquals("挥杆入门10课时", text(row(intro, 1).findViewById(R.id.llayout_teaching_introduction_combo)));
        tap(courses, R.id.llayout_teaching_advance);
        // The advanced kind holds one course, and tapping it opens that course's page with its
        // product code 7003 as "procode".
        ListView advance = rows(list(courses), 1);
        assertEquals("进阶提高三个月畅学", text(row(advance, 0).findViewById(R.id.llayout_teaching_introduction_combo)));
        advance.performItemClick(null, 0, 0);
        assertEquals(7003, TestBackend.next(CourseInformationActivity.class).getIntent().getIntExtra("procode", 0));
    }

    @Test
    public void bookACourseWithTheChosenCoachToPayment() throws Exception {
        JsonObject me = backend.login();
        // course(7001) opens the page of course 7001; its club and the default coach's price
        // ¥2850.00 are shown first.
        CourseInformationActivity course = course(7001);
        assertEquals("海口观澜湖高尔夫学院", text(course, R.id.course_particulars_clubtext));
        assertEquals("¥2850.00", text(course, R.id.course_particulars_moneyall));
        ListView coaches = (ListView) course.findViewById(R.id.course_particulars_techlv);
        assertEquals("周教练", text(row(coaches, 1).findViewById(R.id.name)));
        // Picking the second coach reprices the course to that coach's price, ¥2300.00, before the
        // order is placed.
        coaches.performItemClick(null, 1, 1);
        assertEquals("¥2300.00", text(course, R.id.course_particulars_moneyall));
        tap(course, R.id.course_particulars_submit);
        OnlinePaymentsActivity pay = opened(OnlinePaymentsActivity.class);
        // The order is read back from the backend by the order number that the payment screen got,
        // so the check covers what was stored, not only what is shown.
        JsonObject order = backend.server.order(pay.getIntent().getStringExtra("orderno"));
        assertEquals("teach", order.get("kind").getAsString());
        // The new order is a teaching order with status 0, owned by the logged-in user, for coach
        // 10003 at 2300.
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(me.get("userno"), order.get("userno"));
        assertEquals(10003, order.get("target").getAsInt());
        assertEquals(2300, order.get("cny").getAsDouble(), 0);
        // The payment screen formats the same amount with one decimal, ¥2300.0, unlike the two
        // decimals on the course page.
        assertEquals("¥2300.0", text(pay, R.id.text_online_payment_price));
    }

    @Test
    public void bookACoachsCourseToPayment() throws Exception {
        backend.login();
        CoachInformationActivity coach = coach();
        // The coach's first course row opens the single-coach booking page, which shows the member
        // price and the full price together.
        rows((ListView) coach.findViewById(R.id.coach_informationlv), 2).performItemClick(null, 0, 0);
        CourseParticularsActivity course = TestBackend.next(CourseParticularsActivity.class);
        shows(course, R.id.course_particulars_name, "李教练");
        assertEquals("挥杆入门10课时", text(course, R.id.course_particulars_type));
        assertEquals("¥2850.00", text(course, R.id.course_particulars_money));
        assertEquals("原价：3000.00", text(course, R.id.course_particulars_primecost));
        tap(course, R.id.course_particulars_submit);
        OnlinePaymentsActivity pay = opened(OnlinePaymentsActivity.class);
        JsonObject order = backend.server.order(pay.getIntent().getStringExtra("orderno"));
        assertEquals(COACH, order.get("target").getAsInt());
        // A coach's own course is ordered with that coach as target and the course's product id
        // 70011.
        assertEquals(70011, order.get("proid").getAsInt());
        assertEquals(2850, order.get("cny").getAsDouble(), 0);
    }

    @Test
    public void clubOfACourseAndItsPhone() throws Exception {
        backend.login();
        tap(course(7001), R.id.course_particulars_club_layout);
        ClubInformationActivity club = TestBackend.next(ClubInformationActivity.class);
        shows(club, R.id.club_information_name, "海口观澜湖高尔夫学院");
        assertEquals("海口市龙华区观澜湖大道1号", text(club, R.id.club_information_address));
        assertEquals("0898-00000001", text(club, R.id.club_information_phone));
        // A fake dialer is registered for this exact tel: intent so the shadow package manager can
        // resolve it, since the test environment has no dialer.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "DialtactsActivity";
        dialer.activityInfo.applicationInfo = new ApplicationInfo();
        dialer.activityInfo.applicationInfo.packageName = "com.android.dialer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0898-00000001")), dialer);
        // Tapping the phone row must start ACTION_DIAL with the club's number, read from the next
        // started intent.
        tap(club, R.id.lay_club_information_phone);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0898-00000001", dial.getDataString());
    }

    @Test
    public void studentsReviewsOfACoachNewestFirst() throws Exception {
        backend.login();
        tap(coach(), R.id.coach_information_evaluate);
        StudentEvaluateActivity reviews = TestBackend.next(StudentEvaluateActivity.class);
        // Reviews are listed newest first, so 小张's review comes before 老李打球's.
        ListView list = rows((ListView) reviews.findViewById(R.id.student_evaluate_lv), 2);
        assertEquals("小张", text(row(list, 0).findViewById(R.id.student_evaluate_name)));
        assertEquals("耐心，适合新手", text(row(list, 0).findViewById(R.id.student_evaluate_content)));
        assertEquals("老李打球", text(row(list, 1).findViewById(R.id.student_evaluate_name)));
    }

    @Test
    public void myLessonsShowTheirQrAndReloadWhenPulledDown() throws Exception {
        JsonObject me = backend.login();
        // Seeds a paid lesson for the user: course 7001, product 70011, with 李教练 as coach.
        paidLesson(backend, me, 7001, 70011, COACH);
        // The right title button of the teaching home opens my lessons.
        tap(home(), R.id.btn_right);
        MyTeachingActivity mine = TestBackend.next(MyTeachingActivity.class);
        ListView list = rows((ListView) mine.findViewById(R.id.teaching_lv), 1);
        View lesson = row(list, 0);
        assertEquals("挥杆入门10课时", text(lesson.findViewById(R.id.item_my_teaching_name)));
        assertEquals("教练：李教练", text(lesson.findViewById(R.id.item_my_teaching_coach)));
        // The lesson row shows the course name, the coach with a label, and the number of lessons
        // left, here 10.
        assertEquals("10", text(lesson.findViewById(R.id.item_my_teaching_periodnum)));
        list.performItemClick(lesson, 0, 0);
        // Tapping the lesson opens a dialog whose image holds the lesson's QR; a non-null drawable
        // proves it was drawn.
        ImageView qr = (ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.qr_img);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(qr.getDrawable());
        ShadowDialog.getLatestDialog().dismiss();
        // A second lesson is added on the backend only after the list has loaded, so only a reload
        // can show it.
        paidLesson(backend, me, 7003, 70031, COACH);
        ((SwipeRefreshLayoutFinal) mine.findViewById(R.id.swipe_teaching)).autoRefresh();
        // Passes once the pull-down refresh has reloaded the list to two rows.
        rows(list, 2);
    }

    @Test
    public void reviewADoneCourseAndTheCoachShowsIt() throws Exception {
        JsonObject me = backend.login();
        // The seeded order for course 7002 with coach 10003 gets status 4, which lets my orders
        // offer a review for it.
        paidLesson(backend, me, 7002, 70021, 10003).addProperty("status", 4);
        tap(main(), R.id.drawer_myorder);
        ListView orders = rows((ListView) TestBackend.next(MyOrderActivity.class).findViewById(R.id.list_my_order), 1);
        // The order row's action button opens the review screen for that course.
        tap(row(orders, 0).findViewById(R.id.item_my_order_all_tackle));
        EvaluationOfGoodsActivity review = TestBackend.next(EvaluationOfGoodsActivity.class);
        ((EditText) review.findViewById(R.id.edt_evaluation_of_goods_content)).setText("一次课就会切杆了");
        View stars = review.findViewById(R.id.rating_evaluation_of_goods);
        // A touch at 90% of the bar's width picks a high star rating; the review is sent with that
        // rating and the typed text.
        stars.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, stars.getWidth() * 0.9f, stars.getHeight() / 2f, 0));
        tap(review, R.id.btn_evaluation_of_goods_commit);
        // toast waits for the success message before the coach's reviews are opened.
        toast("发表成功");
        tap(coach(10003), R.id.coach_information_evaluate);
        ListView list = rows((ListView) TestBackend.next(StudentEvaluateActivity.class).findViewById(R.id.student_evaluate_lv), 2);
        // The new review is the coach's newest, so it shows first, under the reviewer's nickname
        // taken from the login record.
        assertEquals(me.get("nickname").getAsString(), text(row(list, 0).findViewById(R.id.student_evaluate_name)));
        assertEquals("一次课就会切杆了", text(row(list, 0).findViewById(R.id.student_evaluate_content)));
    }

    @Test
    public void beginnerTopicsOpenTheirPages() throws Exception {
        backend.login();
        tap(home(), R.id.teaching_knowledge);
        IntroductionKnowledgeActivity topics = TestBackend.next(IntroductionKnowledgeActivity.class);
        assertEquals("入门知识", text(topics, R.id.text_title));
        // Each topic row is paired by index with the page name it must load.
        int[] rows = {R.id.introduction_knowledge_induction, R.id.introduction_knowledge_superior, R.id.introduction_knowledge_greatmaster,
                R.id.introduction_knowledge_cue, R.id.introduction_knowledge_swing};
        String[] pages = {"index", "beginners_equipment", "rules_golf", "etiquette", "golf_balls"};
        for (int i = 0; i < rows.length; i++) {
            tap(topics, rows[i]);
            // Every topic opens the reading screen; its web view must load the teaching page named
            // for that topic.
            WebReadingActivity page = TestBackend.next(WebReadingActivity.class);
            assertEquals("阅读", text(page, R.id.text_title));
            assertEquals("http://www.golfapp.example/readAND/read/teach/" + pages[i] + ".html",
                    shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());
        }
    }
}
