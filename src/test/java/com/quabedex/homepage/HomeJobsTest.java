package com.quabedex.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ixdaro.nav.NavMainActivity;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.homepage.activity.ArticleDetailActivity;
import com.quabedex.homepage.activity.ArticleListActivity;
import com.quabedex.homepage.activity.StoreDetailsActivity;
import com.quabedex.homepage.activity.WeatherActivity;
import com.quabedex.messagepage.FindFragment;
import com.quabedex.messagepage.MessageFragment;
import com.quabedex.messagepage.activity.MessageSearchRecordActivity;
import com.quabedex.messagepage.activity.NewMessageDetailActivity;
import com.quabedex.messagepage.activity.NotificationDetailActivity;
import com.quabedex.messagepage.activity.NotificationListActivity;
import com.quabedex.service.BrowserActivity;
import com.quabedex.service.MainActivity;
import com.quabedex.service.base.AppApplication;
import com.quabedex.service.login.LoginActivity;
import com.quabedex.servicepage.subscribe.SubscribeExamUserActivity;
import com.quabedex.test.AppTestBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import stubs.backend.BackendStandIn;

/**
 * Home and information: jobs started from the Home, Discover and Message tabs of the main screen, and the
 * rules they rest on. The static helpers serve EventCouponJobsTest too.
 */
public class HomeJobsTest extends AppTestBase {
    /**
     * Phone number and password passed to logIn by the message tests; they are package-private so
     * the other test class can log in the same way.
     */
    static final String USER = "13800000001";
    static final String PASSWORD = "Park@2024abcd";

    /**
     * Runs before every test, so edits a test makes to BackendStandIn items, such as a changed
     * title or an emptied body, do not carry into the next test.
     */
    @Before
    public void setUp() throws Exception {
        startApp();
    }

    @Test
    public void browseTheHomePage() throws Exception {
        // setup() takes the activity through create, start and resume, so the Home fragment
        // already has a view when homePage reads it.
        View page = homePage(Robolectric.buildActivity(MainActivity.class).setup().get());
        String[] parts = {"22℃", "企业沙龙：数字化转型", "本周六 B 座停电检修", "园区咖啡馆", "便利超市", "园区服务指南发布", "新能源充电桩投入使用", "园区马拉松"};
        // The lambda calls texts(page) afresh on each check, so one snapshot of the whole page is
        // tested against all eight parts until every request has filled its section.
        waitFor(() -> Arrays.stream(parts).allMatch(texts(page)::contains)); // each part of the page has its own request
        String shown = texts(page);
        // The server holds three articles (the list screen below counts 3), and the Home page
        // shows only the first two, so the third title must be absent.
        assertTrue("two news only", !shown.contains("园区企业招聘会将于下月举行"));
        assertEquals("no coupon redemption before login", View.GONE, page.findViewById(R.id.rl_coupon_outside).getVisibility());
        TextView store = row(page.findViewById(R.id.home_recyclerview_tuijian), 0).findViewById(R.id.tuijian_title);
        assertEquals("园区咖啡馆", store.getText().toString());
        // Together with the max-lines check, this means a long store name stays on a single line.
        assertEquals("the card's name on one line", ViewGroup.LayoutParams.WRAP_CONTENT, store.getLayoutParams().width);
        assertEquals(1, store.getMaxLines());

        // pull to refresh shows what changed on the server
        BackendStandIn.items("articles").get(0).addProperty("title", "园区服务指南更新");
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        idle(1000);
        waitFor(() -> texts(page).contains("园区服务指南更新"));
    }

    @Test
    public void readParkNews() throws Exception {
        View page = homePage(Robolectric.buildActivity(MainActivity.class).setup().get());
        page.findViewById(R.id.home_article_more).performClick();
        ArticleListActivity list = next(ArticleListActivity.class);
        RecyclerView rows = list.findViewById(R.id.article_recyclerview);
        // All three stored articles appear here, one more than the Home page shows.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);

        row(rows, 0).performClick(); // an article written in the app
        ArticleDetailActivity article = next(ArticleDetailActivity.class);
        waitFor(() -> text(article, R.id.article_detail_title_tv).equals("园区服务指南发布"));
        assertEquals("2024-05-01 09:00:00", text(article, R.id.article_detail_publish_time_tv));
        assertEquals("资讯详情", article.getSupportActionBar().getTitle());

        row(rows, 1).performClick(); // an article that is a web page
        // BrowserActivity is only checked through its intent and is not built, so the intent is
        // taken directly instead of through next.
        Intent web = shadowOf(app()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.service.example/html/charging.html", web.getStringExtra("url"));
    }

    @Test
    public void readNotices() throws Exception {
        View page = homePage(Robolectric.buildActivity(MainActivity.class).setup().get());
        page.findViewById(R.id.home_notification_sll).performClick();
        NotificationListActivity list = next(NotificationListActivity.class);
        RecyclerView rows = list.findViewById(com.quabedex.messagepage.R.id.notification_recyclerview);
        // The date follows the title after " | " because texts joins each visible text view in the
        // row with that separator; index 2 is the third notice.
        assertTrue(texts(row(rows, 2)).contains("五一假期物业值班安排 | 2024-04-28"));

        row(rows, 1).performClick();
        NotificationDetailActivity notice = next(NotificationDetailActivity.class);
        assertEquals("园区道路养护通知", text(notice, com.quabedex.messagepage.R.id.tv_notice_title));
        assertEquals("5 月 3 日至 5 日园区东路养护施工，车辆请绕行西路。", text(notice, com.quabedex.messagepage.R.id.tv_notice_content));
    }

    @Test
    public void searchNoticesAndNews() throws Exception {
        View page = homePage(Robolectric.buildActivity(MainActivity.class).setup().get());
        page.findViewById(R.id.set_search).performClick();
        // The screen is built here instead of through next so the controller can be kept and its
        // lifecycle finished by hand further down.
        ActivityController<MessageSearchRecordActivity> screen = Robolectric.buildActivity(MessageSearchRecordActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup();
        MessageSearchRecordActivity search = screen.get();
        View results = search.findViewById(com.quabedex.messagepage.R.id.fragment_container_view);
        // Running the main looper's pending tasks lets the result fragment attach its view before
        // the list inside it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView notices = results.findViewById(com.quabedex.common.R.id.rv_common_list);
        waitFor(() -> notices.getAdapter().getItemCount() == 3); // every notice until a keyword is given
        ((TextView) search.findViewById(com.quabedex.messagepage.R.id.fragment_home_search_tv)).setText("园区");
        search.findViewById(com.quabedex.messagepage.R.id.search_tv).performClick();
        // The keyword narrows the three notices to one, so row 0 is the road-maintenance notice.
        waitFor(() -> notices.getAdapter().getItemCount() == 1);
        row(notices, 0).performClick();
        assertEquals("园区道路养护通知", text(next(NotificationDetailActivity.class), com.quabedex.messagepage.R.id.tv_notice_title));

        ((TabLayout) search.findViewById(com.quabedex.messagepage.R.id.tablayout)).getTabAt(1).view.performClick(); // 资讯
        waitFor(() -> texts(results).contains("园区企业招聘会将于下月举行"));
        // With the keyword 园区, the two titles that contain it are listed and 新能源充电桩投入使用 is left
        // out, since it does not contain the keyword.
        assertTrue(texts(results).contains("园区服务指南发布") && !texts(results).contains("新能源充电桩"));

        // the keyword is kept: the next search page offers it
        search.findViewById(com.quabedex.messagepage.R.id.tv_back).performClick();
        // Back only finishes the activity; Robolectric does not run the rest of its lifecycle on
        // finish, which is why pause, stop and destroy are called next.
        assertTrue(search.isFinishing());
        screen.pause().stop().destroy();
        ActivityController<MessageSearchRecordActivity> again = Robolectric.buildActivity(MessageSearchRecordActivity.class).setup();
        // A fresh search screen reads the saved keywords into fl_keyword, so the keyword from the
        // previous screen shows up there.
        assertTrue(texts(again.get().findViewById(com.quabedex.messagepage.R.id.fl_keyword)).contains("园区"));
        again.pause().stop().destroy(); // its result tabs are shared instances, freed when the screen goes
    }

    @Test
    public void checkTheWeather() throws Exception {
        View page = homePage(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The weather is awaited on the Home page before the tap, so the weather data has arrived
        // before the detail screen is opened.
        waitFor(() -> texts(page).contains("22℃"));
        page.findViewById(R.id.tv_weather).performClick();
        WeatherActivity weather = next(WeatherActivity.class);
        // The detail screen shows the bare number 22, while the Home page showed 22℃.
        waitFor(() -> text(weather, R.id.today_weather_tv).equals("22"));
        assertEquals("多云", text(weather, R.id.today_weather_status_tv));
        assertEquals("西风3级", text(weather, R.id.today_weather_widow_tv));
        RecyclerView days = weather.findViewById(R.id.weather_rv);
        // The list has eight rows, and today's forecast is at position 1, not 0.
        assertEquals(8, days.getAdapter().getItemCount());
        String today = texts(row(days, 1));
        assertTrue(today, today.contains("今天") && today.contains("多云") && today.contains("25°"));
        assertTrue(texts(row(weather.findViewById(R.id.key_value_rv), 0)).contains("PM2.5"));
    }

    @Test
    public void viewAStoreAndGoThere() throws Exception {
        View page = homePage(Robolectric.buildActivity(MainActivity.class).setup().get());
        row(page.findViewById(R.id.home_recyclerview_tuijian), 0).performClick();
        StoreDetailsActivity store = next(StoreDetailsActivity.class);
        assertEquals("园区咖啡馆", text(store, R.id.tv_title_name));
        assertEquals("A座一层", text(store, R.id.tv_address));
        store.findViewById(R.id.ll_nav_goto).performClick();
        Intent nav = shadowOf(app()).getNextStartedActivity();
        assertEquals(NavMainActivity.class.getName(), nav.getComponent().getClassName());
        // the map page gets the store's name as a query value, percent-encoded
        Activity map = Robolectric.buildActivity(NavMainActivity.class, nav).setup().get();
        // The map screen puts a WebView as the first child of mFrameLayout, and its shadow records
        // the last URL it was asked to load.
        String url = shadowOf((android.webkit.WebView) ((ViewGroup) map.findViewById(com.ixdaro.nav.R.id.mFrameLayout)).getChildAt(0)).getLastLoadedUrl();
        // The & on both sides checks that poiName is a whole query parameter between others, not a
        // prefix or suffix of one.
        assertTrue(url, url.contains("&poiName=%E5%9B%AD%E5%8C%BA%E5%92%96%E5%95%A1%E9%A6%86&"));
    }

    @Test
    public void readMyMessagesAndOpenTheRelatedItem() throws Exception {
        MainActivity main = logIn(USER, PASSWORD);
        // Position 3 of the bottom navigation list is the message tab, as the label check in
        // browseDiscover also shows.
        row(main.findViewById(com.quabedex.service.R.id.rv_home_navigation), 3).performClick(); // 消息
        RecyclerView rows = tab(main, MessageFragment.class).getView().findViewById(com.quabedex.messagepage.R.id.rv_message_list);
        assertTrue(texts(row(rows, 0)).contains("会议室预约已通过"));
        // v_unread is visible on the first row before the message has been opened.
        assertEquals("unread", View.VISIBLE, row(rows, 0).findViewById(com.quabedex.messagepage.R.id.v_unread).getVisibility());

        row(rows, 0).performClick();
        NewMessageDetailActivity message = next(NewMessageDetailActivity.class);
        assertEquals("会议室预约已通过", text(message, com.quabedex.messagepage.R.id.tv_message_title));
        assertEquals("您预约的一号会议室已审批通过", text(message, com.quabedex.messagepage.R.id.tv_content));
        assertEquals("no repair section", View.GONE, message.findViewById(com.quabedex.messagepage.R.id.ll_wuye).getVisibility());
        JsonObject stored = BackendStandIn.items("messages").get(0);
        waitFor(() -> stored.has("readBy") && stored.getAsJsonArray("readBy").toString().contains("u1001"));

        message.findViewById(com.quabedex.messagepage.R.id.stv_to_see).performClick(); // the reservation it is about
        // The next screen is started only after a server reply, so the test waits until an intent
        // has been recorded.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent booking = shadowOf(app()).getNextStartedActivity();
        assertEquals(SubscribeExamUserActivity.class.getName(), booking.getComponent().getClassName());
        // The booking travels to the next screen as JSON in the beanJson extra.
        assertTrue(booking.getStringExtra("beanJson").contains("新品发布会")); // 张伟's approved booking

        row(rows, 1).performClick(); // a park notice: its text is all it has
        NewMessageDetailActivity notice = next(NewMessageDetailActivity.class);
        assertEquals("本周六 8:00-12:00 B 座停电检修", text(notice, com.quabedex.messagepage.R.id.tv_content));
        notice.findViewById(com.quabedex.messagepage.R.id.stv_to_see).performClick();
        // The wait gives any delayed start time to happen, so the null check below means that
        // tapping stv_to_see on a notice starts nothing.
        idle(1000);
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aMessageWithoutABodyIsMarkedReadToo() throws Exception {
        JsonObject stored = BackendStandIn.items("messages").get(0);
        // The body is emptied before login, so the list and the detail screen are built from the
        // changed item.
        stored.addProperty("body", ""); // the approval notice carries no booking to open
        MainActivity main = logIn(USER, PASSWORD);
        row(main.findViewById(com.quabedex.service.R.id.rv_home_navigation), 3).performClick(); // 消息
        RecyclerView rows = tab(main, MessageFragment.class).getView().findViewById(com.quabedex.messagepage.R.id.rv_message_list);
        row(rows, 0).performClick();
        assertEquals("会议室预约已通过", text(next(NewMessageDetailActivity.class), com.quabedex.messagepage.R.id.tv_message_title));
        // The read mark is still written for the logged-in user even though the message has no
        // body.
        waitFor(() -> stored.has("readBy") && stored.getAsJsonArray("readBy").toString().contains("u1001"));
    }

    @Test
    public void browseDiscover() throws Exception {
        // No login happens here, so the Discover content must load for a logged-out user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tabs = main.findViewById(com.quabedex.service.R.id.rv_home_navigation);
        row(tabs, 2).performClick(); // 发现
        FindFragment find = tab(main, FindFragment.class);
        // Every tab fragment is created with the main screen, so being resumed shows that this tab
        // is the one on display.
        assertTrue("the shown tab", find.isResumed());
        String shown = texts(find.getView());
        for (String s : new String[]{"#遇见美好生活", "手工天下", "#新年祈愿"}) {
            assertTrue(s, shown.contains(s));
        }
        // A plain string event posted on the default EventBus updates the navigation labels: the
        // message tab becomes 消息(3) and the Discover label stays as it was.
        EventBus.getDefault().post("message-unread 3");
        // A row holding one visible text view gives " | " plus its text, because texts puts the
        // separator before every text.
        assertEquals(" | 发现", texts(row(tabs, 2)));
        assertEquals(" | 消息(3)", texts(row(tabs, 3)));
    }

    @Test
    public void loggedOutUsersAreAskedToLogInFirst() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = homePage(main);
        // While logged out, both the voucher centre and a hot-event row send the user to
        // LoginActivity instead of opening their own screen.
        page.findViewById(R.id.rl_voucher_collection_center).performClick(); // 领券中心
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        row(page.findViewById(R.id.home_recyclerview_zixun_huodong), 0).performClick(); // a hot event
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        row(main.findViewById(com.quabedex.service.R.id.rv_home_navigation), 3).performClick(); // 消息: nothing to list
        RecyclerView rows = tab(main, MessageFragment.class).getView().findViewById(com.quabedex.messagepage.R.id.rv_message_list);
        idle(1000);
        // The logged-out message tab stays empty, and opening it starts no login screen.
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void searchHistoryKeepsEachKeywordOnceNewestFirst() throws Exception {
        ActivityController<MessageSearchRecordActivity> screen = Robolectric.buildActivity(MessageSearchRecordActivity.class).setup();
        MessageSearchRecordActivity search = screen.get();
        TextView box = search.findViewById(com.quabedex.messagepage.R.id.fragment_home_search_tv);
        // Trace of the four searches: after "停电" the list is [停电]; after "园区" it is [园区,停电]; the
        // blank entry is not saved; the repeated "停电" moves to the front, giving [停电,园区].
        for (String keyword : new String[]{"停电", "园区", "  ", "停电"}) {
            box.setText(keyword);
            search.findViewById(com.quabedex.messagepage.R.id.search_tv).performClick();
            idle(1000); // the button ignores a second tap within a second
        }
        // The history is stored in SPUtils under searchRecordList as a JSON array string, newest
        // first.
        assertEquals("[\"停电\",\"园区\"]", SPUtils.get(app(), "searchRecordList", ""));
        search.findViewById(com.quabedex.messagepage.R.id.article_search_record_delete_tv).performClick();
        // Deleting clears the history to an empty JSON array; the key itself stays.
        assertEquals("[]", SPUtils.get(app(), "searchRecordList", ""));
        screen.pause().stop().destroy();
    }

    // ---- helpers (also used by EventCouponJobsTest) ----

    /** Resets the stand-in and starts the SDKs as the launch screen does after consent (toasts, refresh headers). */
    static void startApp() throws Exception {
        BackendStandIn.reset();
        // initSdk installs a new default uncaught-exception handler as its last step, so the
        // handler captured here is compared against to tell when the setup has finished.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        AppApplication.initSdk(app());
        waitFor(() -> Thread.getDefaultUncaughtExceptionHandler() != before); // its last step
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in through the login screen and opens the main screen it starts. */
    static MainActivity logIn(String phone, String password) throws Exception {
        // The intent from logInAs is used to build MainActivity, so the main screen starts with
        // whatever the login screen put into it.
        return Robolectric.buildActivity(MainActivity.class, logInAs(phone, password)).setup().get();
    }

    /** The fragment behind a main-screen tab (all are created with the main screen; tapping a tab resumes its own). */
    static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        // The first fragment of the given type is returned; if none matches, an AssertionError
        // naming the type fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The Home tab's page in the main screen. */
    static View homePage(MainActivity main) {
        return tab(main, HomeFragment.class).getView();
    }

    static String text(Activity screen, int id) {
        // The id must belong to a TextView in that screen; any other view type fails the cast.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the next screen the app starts (asserting its class), once it is started: some start on a server's reply. */
    static <T extends Activity> T next(Class<T> screen) throws InterruptedException {
        // peek leaves the intent in the queue and the get below removes it, so each call consumes
        // exactly one started screen.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The laid-out row of a list once it has that many rows. */
    static View row(RecyclerView list, int position) {
        try {
            // Once the adapter reports more rows than the position, the row exists in the data; an
            // interrupt is turned into an AssertionError so callers need no throws clause.
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // A RecyclerView in a test has no real window, so it is measured and laid out by hand at
        // 1080 by 8000 pixels; the tall height lets rows far down the list be bound. A row that
        // was not bound gives a null holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the visible text views under a view, joined with " | ". */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // Both INVISIBLE and GONE subtrees are skipped, so hidden sections such as ll_wuye add
        // nothing to the text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Subclasses of TextView are included too; a row showing 五一假期物业值班安排 and 2024-04-28
            // gives " | 五一假期物业值班安排 | 2024-04-28".
            sb.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in child order, so the joined text follows the
            // order of the view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
