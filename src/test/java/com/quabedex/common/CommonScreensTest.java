/*
 * Robolectric tests that open each common screen or dialog directly with the extras its callers
 * would send, drive its views, and check what it shows and returns. open retargets an Intent at
 * the screen, runs it through setup and then drains the main looper. row scrolls a list and
 * returns the bound item view, and field reads a private field reflectively. later waits out
 * PictureSelector's reopening window. Host is an empty activity that starts pickers and dialogs
 * and receives forwarded results. CALLER, its class name, is passed as the className extra that
 * result intents are aimed at.
 */
package com.quabedex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.quabedex.common.activity.BigImageActivity;
import com.quabedex.common.activity.CommonSearchActivity;
import com.quabedex.common.activity.OrderChoosePayTypeActivity;
import com.quabedex.common.activity.QrCodeActivity;
import com.quabedex.common.activity.ScanActivity;
import com.quabedex.common.activity.WebViewActivity;
import com.quabedex.common.adapter.CommonTreeViewAdapter;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.treeview.TreeNode;
import com.quabedex.common.ui.activity.CameraActivity;
import com.quabedex.common.ui.activity.ImageSelectActivity;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.widget.PrivacyProtocolDialog;
import com.quabedex.common.widget.dialog.DateDialogActivity;
import com.quabedex.common.widget.dialog.DateHMSActivity;
import com.quabedex.common.widget.dialog.UpdateDialog;
import com.quabedex.test.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendStandIn;

/** The common screens and dialogs that need no login, each driven from the screen itself (their callers join later). */
public class CommonScreensTest extends AppTestBase {

    /** A screen of the app that opens the common pickers and dialogs (their real callers are in other packages). */
    public static class Host extends AppActivity {
        /**
         * No layout and empty init steps, so Host only gives the tests a live activity to start
         * screens from and to show dialogs on.
         */
        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void initData() {
        }
    }

    /** A search screen as CouponSearchActivity makes one: a stored history, its own search. */
    public static class HistorySearch extends CommonSearchActivity {
        /**
         * Records each query getSearch receives, in order, so the test can check which searches
         * ran.
         */
        final List<String> searched = new ArrayList<>();

        @Override
        protected void initData() {
            // The history given to the screen has three entries, with the first repeated at the
            // end.
            searchAdapter(new ArrayList<>(Arrays.asList("停车", "会议室", "停车")));
        }

        @Override
        public void getSearch(String searchString) {
            searched.add(searchString);
        }
    }

    private static final String CALLER = Host.class.getName();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setClass changes and returns the given Intent, so the caller's Intent object ends up aimed
     * at screen. setup takes the activity through create, start and resume before idle runs the
     * posted work.
     */
    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        A a = Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
        idle();
        return a;
    }

    private static void idle() {
        // Runs every task already queued on the main looper, so posted UI work finishes before the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** PictureSelector ignores an opening within 800 ms (wall clock) of the last one. */
    private static void later() throws InterruptedException {
        // 850 ms leaves a 50 ms margin over the 800 ms window.
        Thread.sleep(850);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and then idling lays the row out; findViewHolderForAdapterPosition returns
        // null for an unbound position, which would throw here.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the owner's exact runtime class, so a field declared in a
        // superclass is not found.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    @Test
    public void scanReturnsTheCodeToTheCaller() throws Exception {
        // Camera permission is granted up front, yet the screen still shows its explanation
        // dialog, which the confirm button must close before scanning.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scan = open(ScanActivity.class, new Intent().putExtra("className", CALLER));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("扫码需要获取相机权限.", text(prompt.getWindow().getDecorView(), R.id.tv_content));
        prompt.findViewById(R.id.stv_true).performClick();
        assertFalse(prompt.isShowing());

        // the camera is a device: the screen's completion listener gets what zxing read
        OnScannerCompletionListener listener = field(scan.findViewById(R.id.scanner_view), "mListener");
        // A QR result with no raw bytes or points is enough: the screen finishes with RESULT_OK,
        // the text under the qrcode extra, and a result intent naming the className class.
        listener.onScannerCompletion(new Result("PARK-GATE-07", null, null, BarcodeFormat.QR_CODE), null, null);
        ShadowActivity shadow = shadowOf(scan);
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("PARK-GATE-07", shadow.getResultIntent().getStringExtra("qrcode"));
        assertEquals(CALLER, shadow.getResultIntent().getComponent().getClassName());
    }

    @Test
    public void qrCodeShowsTheGivenTextAndClosesOnTap() throws Exception {
        QrCodeActivity qr = open(QrCodeActivity.class, new Intent().putExtra("qrcode", "VISITOR-20240501-17"));
        // The shown bitmap is decoded back with zxing; PURE_BARCODE tells the reader the image
        // holds only an unrotated code, so the round trip proves the text was encoded.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qrcode_image)).getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // getPixels fills one ARGB int per pixel, row by row, which is the layout
        // RGBLuminanceSource reads.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertEquals("VISITOR-20240501-17", read);
        // A tap on the code's container closes the screen.
        qr.findViewById(R.id.qrcode_ll).performClick();
        assertTrue(qr.isFinishing());
    }

    @Test
    public void searchFromHistoryOrTypedText() {
        HistorySearch search = open(HistorySearch.class, new Intent());
        RecyclerView history = search.findViewById(R.id.recyclerView);
        assertEquals(2, history.getAdapter().getItemCount()); // duplicates dropped
        // Row 1 holds the second distinct entry, showing that first-seen order is kept.
        assertEquals("会议室", text(row(history, 1), R.id.tv_title));

        // Tapping a history row fills the box, runs the search at once, hides the history and
        // shows the clear button.
        row(history, 1).performClick();
        EditText box = search.findViewById(R.id.et_search);
        assertEquals("会议室", box.getText().toString());
        assertEquals(View.GONE, search.ll_history.getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ctv_delete_search).getVisibility());

        // The typed text has spaces around it, yet searched records it trimmed, so the search
        // button trims before calling getSearch.
        box.setText("  充电桩 ");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals(Arrays.asList("会议室", "充电桩"), search.searched);

        // Clearing empties the box, brings the history back and hides the clear button again.
        search.findViewById(R.id.ctv_delete_search).performClick();
        assertEquals("", box.getText().toString());
        assertEquals(View.VISIBLE, search.ll_history.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ctv_delete_search).getVisibility());

        // clearHistory leaves the preference holding an empty string rather than removing it, and
        // it empties the list.
        SPUtils.put(app, "coupon_search_list", "[\"停车\"]");
        search.clearHistory("coupon_search_list", new ArrayList<>(Arrays.asList("停车")));
        assertEquals("", SPUtils.get(app, "coupon_search_list", null));
        assertEquals(0, history.getAdapter().getItemCount());
    }

    @Test
    public void webPageLoadsTheGivenUrlUnderItsTitle() {
        // The title extra heads the page and the url extra is loaded with JavaScript enabled; the
        // back arrow finishes the screen.
        WebViewActivity page = open(WebViewActivity.class,
                new Intent().putExtra("title", "VR看房").putExtra("url", "https://vr.example/house/A-1201"));
        WebView web = page.findViewById(R.id.webView);
        assertEquals("https://vr.example/house/A-1201", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("VR看房", text(page.getWindow().getDecorView(), R.id.tv_title_left_name));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_webview_title).getVisibility());
        page.findViewById(R.id.rl_xa_arrows_left).performClick();
        assertTrue(page.isFinishing());

        // Without a title extra the title bar is gone, but the URL still loads.
        WebViewActivity bare = open(WebViewActivity.class, new Intent().putExtra("url", "https://vr.example/house/B-0301"));
        assertEquals(View.GONE, bare.findViewById(R.id.ll_webview_title).getVisibility());
        assertEquals("https://vr.example/house/B-0301", shadowOf((WebView) bare.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void bigImageShowsTheServedPictureAndClosesOnTap() throws Exception {
        BigImageActivity big = open(BigImageActivity.class,
                new Intent().putExtra("imgUrl", "https://www.service.example/img/placeholder.png"));
        ImageView image = big.findViewById(R.id.big_iamge);
        // The picture arrives later than setup, so waitFor polls until a drawable is set.
        waitFor(() -> image.getDrawable() != null);
        image.performClick();
        assertTrue(big.isFinishing());
    }

    @Test
    public void pickPicturesFromTheGalleryOrTakeOne() throws Exception {
        Host host = open(Host.class, new Intent());
        List<String> picked = new ArrayList<>();
        ImageSelectActivity.OnPhotoSelectListener album = new ImageSelectActivity.OnPhotoSelectListener() {
            @Override
            public void onSelected(List<String> data) {
                picked.addAll(data);
            }

            @Override
            public void onCancel() {
                picked.add("cancelled");
            }
        };
        // Asking for up to 3 pictures puts 3 in the amount extra; the select screen then opens the
        // PictureSelector album under CHOOSE_REQUEST.
        ImageSelectActivity.start(host, 3, album);
        Intent toSelect = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(3, toSelect.getIntExtra("amount", 0));
        ImageSelectActivity select = open(ImageSelectActivity.class, toSelect);
        ShadowActivity.IntentForResult gallery = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, gallery.requestCode);

        // PictureSelector's album is a device screen: its result comes back through the activity result
        File a = File.createTempFile("door", ".jpg"), b = File.createTempFile("seal", ".jpg");
        // Two temporary files come back as the album's RESULT_OK data, after which the select
        // screen finishes on its own.
        shadowOf(select).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media(a, b)));
        assertTrue(select.isFinishing());
        // Results are forwarded by hand: the host receives exactly the code and intent the select
        // screen set, and its listener gets the file paths in album order.
        shadowOf(host).receiveResult(toSelect, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals(Arrays.asList(a.getPath(), b.getPath()), picked);

        // backing out of the album cancels
        later();
        // A second opening after later(): cancelling the album calls onCancel, which appends its
        // marker after the two earlier paths.
        ImageSelectActivity.start(host, 1, album);
        Intent again = shadowOf(host).getNextStartedActivityForResult().intent;
        ImageSelectActivity select2 = open(ImageSelectActivity.class, again);
        shadowOf(select2).receiveResult(shadowOf(select2).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(host).receiveResult(again, shadowOf(select2).getResultCode(), shadowOf(select2).getResultIntent());
        assertEquals(Arrays.asList(a.getPath(), b.getPath(), "cancelled"), picked);

        // the camera: a photo that exists is handed on as a file; one that does not is an error
        List<Object> shots = new ArrayList<>();
        CameraActivity.OnCameraListener camera = new CameraActivity.OnCameraListener() {
            @Override
            public void onSelected(File file) {
                shots.add(file);
            }

            @Override
            public void onError(String details) {
                shots.add(details);
            }
        };
        // One round uses an existing file and one a missing file. Each round waits out the
        // reopening window, runs the camera screen and forwards its result to the host.
        for (File photo : new File[]{a, new File(a.getParent(), "gone.jpg")}) {
            later();
            CameraActivity.start(host, camera);
            Intent toCamera = shadowOf(host).getNextStartedActivityForResult().intent;
            CameraActivity shoot = open(CameraActivity.class, toCamera);
            ShadowActivity.IntentForResult lens = shadowOf(shoot).getNextStartedActivityForResult();
            shadowOf(shoot).receiveResult(lens.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media(photo)));
            shadowOf(host).receiveResult(toCamera, shadowOf(shoot).getResultCode(), shadowOf(shoot).getResultIntent());
        }
        // The existing file reaches onSelected as a File, and the missing one turns into onError
        // with the screen's message.
        assertEquals(Arrays.asList(a, "没有得到拍摄的图片"), shots);
    }

    @Test
    public void choosePayTypeReturnsTheTappedOne() {
        OrderChoosePayTypeActivity choose = open(OrderChoosePayTypeActivity.class, new Intent().putExtra("className", CALLER));
        RecyclerView types = choose.findViewById(R.id.recyclerview_choose_pay);
        // A plain caller gets three pay types; checking row 2's title pins their order.
        assertEquals(3, types.getAdapter().getItemCount());
        assertEquals("余额支付", text(row(types, 2), R.id.tv_node_text));
        // Tapping row 1 gives it the tick icon text while row 0 keeps the other icon text; submit
        // then returns row 1's code under payType.
        row(types, 1).performClick();
        assertEquals("xa_tick_f", text(row(types, 1), R.id.tv_arrows_down));
        assertEquals("xa_ellipse", text(row(types, 0), R.id.tv_arrows_down));
        choose.findViewById(R.id.stv_submit).performClick();
        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals("zfb_xcx", shadowOf(choose).getResultIntent().getStringExtra("payType"));

        // recharging the wallet cannot be paid from the wallet
        OrderChoosePayTypeActivity recharge = open(OrderChoosePayTypeActivity.class,
                new Intent().putExtra("className", "com.quabedex.minepage.aboutmoney.RechargeActivity"));
        // The option set depends on the className extra: naming the recharge screen cuts it from 3
        // to 2.
        assertEquals(2, ((RecyclerView) recharge.findViewById(R.id.recyclerview_choose_pay)).getAdapter().getItemCount());
    }

    @Test
    public void datePickersReturnThePickedDate() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        DateDialogActivity date = open(DateDialogActivity.class, new Intent().putExtra("className", CALLER));
        // Confirming without touching the wheels returns today's date in yyyy-MM-dd form.
        date.findViewById(R.id.tv_ui_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(date).getResultCode());
        assertEquals(today, shadowOf(date).getResultIntent().getStringExtra("dateString"));

        // the wheel picks the year that stops on its middle line: one row up is next year
        DateDialogActivity next = open(DateDialogActivity.class, new Intent().putExtra("className", CALLER));
        RecyclerView years = next.findViewById(R.id.rv_date_year);
        // Scrolling by exactly one row height moves the year wheel one step, so the returned year
        // is this year plus one.
        years.scrollBy(0, years.getChildAt(0).getHeight());
        idle();
        next.findViewById(R.id.tv_ui_confirm).performClick();
        int year = Integer.parseInt(today.substring(0, 4));
        assertEquals(String.valueOf(year + 1), shadowOf(next).getResultIntent().getStringExtra("dateString").substring(0, 4));

        DateDialogActivity cleared = open(DateDialogActivity.class, new Intent().putExtra("className", CALLER));
        // The clear button returns an empty dateString rather than leaving the extra out.
        cleared.findViewById(R.id.tv_clear).performClick();
        assertEquals("", shadowOf(cleared).getResultIntent().getStringExtra("dateString"));

        DateDialogActivity cancelled = open(DateDialogActivity.class, new Intent().putExtra("className", CALLER));
        // Cancel finishes with no result intent at all.
        cancelled.findViewById(R.id.tv_ui_cancel).performClick();
        assertTrue(cancelled.isFinishing());
        assertNull(shadowOf(cancelled).getResultIntent());

        DateHMSActivity time = open(DateHMSActivity.class, new Intent().putExtra("className", CALLER));
        time.findViewById(R.id.tv_ui_confirm).performClick();
        String picked = shadowOf(time).getResultIntent().getStringExtra("dateString");
        // The time picker returns today followed by a T and a two-digit hour, minute and second;
        // the value itself is the failure message.
        assertTrue(picked, picked.matches(today + "T\\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    public void privacyConsentAgreeOrRefuse() {
        Host host = open(Host.class, new Intent());
        List<String> answers = new ArrayList<>();
        PrivacyProtocolDialog.OnListener listener = new PrivacyProtocolDialog.OnListener() {
            @Override
            public void onConfirm(com.quabedex.common.base.BaseDialog dialog) {
                answers.add("agree");
            }

            @Override
            public void onCancel(com.quabedex.common.base.BaseDialog dialog) {
                answers.add("refuse");
            }
        };
        // A non-cancelable dialog with custom content: confirm calls onConfirm and dismisses it.
        new PrivacyProtocolDialog.Builder(host).setCancelable(false).setContent("请阅读《用户协议》和《隐私政策》")
                .setListener(listener).show();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("请阅读《用户协议》和《隐私政策》", text(shown.getWindow().getDecorView(), R.id.tv_protocol_content));
        shown.findViewById(R.id.tv_confirm).performClick();
        assertFalse(shown.isShowing());

        // A second dialog without content: its cancel button calls onCancel and dismisses it, so
        // answers hold agree and then refuse.
        new PrivacyProtocolDialog.Builder(host).setListener(listener).show();
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.tv_cancel).performClick();
        assertFalse(second.isShowing());
        assertEquals(Arrays.asList("agree", "refuse"), answers);
    }

    @Test
    public void updateDialogDownloadsTheServedApkOrIsPutOff() throws Exception {
        Host host = open(Host.class, new Intent());
        String url = "https://www.service.example/files/app/park-1.1.0.apk";
        // A non-forced dialog shows the version and one log row; closing it dismisses it and
        // stores the version under last_app_not_install_version_name.
        UpdateDialog.Builder later = new UpdateDialog.Builder(host).setVersionName("1.1.0").setForceUpdate(false)
                .setUpdateLog(Arrays.asList("修复已知问题")).setDownloadUrl(url);
        later.show();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("1.1.0", text(shown.getWindow().getDecorView(), R.id.tv_update_name));
        assertEquals(1, ((RecyclerView) shown.findViewById(R.id.recycler_update)).getAdapter().getItemCount());
        shown.findViewById(R.id.tv_update_close).performClick();
        assertFalse(shown.isShowing());
        assertEquals("1.1.0", SPUtils.get(app, "last_app_not_install_version_name", ""));

        // forced: no way out; "update" goes to the caller (its permission check), which starts the download
        UpdateDialog.Builder forced = new UpdateDialog.Builder(host).setVersionName("1.1.0").setForceUpdate(true)
                .setUpdateLog(Arrays.asList("修复已知问题")).setDownloadUrl(url);
        // doDownload is set as the custom click handler, so tapping update starts the download
        // directly.
        forced.setOnCustomClickClickListener(forced::doDownload);
        forced.show();
        Dialog must = ShadowDialog.getLatestDialog();
        // A forced dialog makes the close button INVISIBLE, so it keeps its space.
        assertEquals(View.INVISIBLE, must.findViewById(R.id.tv_update_close).getVisibility());
        must.findViewById(R.id.tv_update_update).performClick();
        // The file name is the URL's last path segment, saved in the app's external downloads
        // folder.
        File apk = new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "park-1.1.0.apk");
        // The download finishes asynchronously, so the test waits for the install intent: an
        // ACTION_VIEW with the APK MIME type.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The saved file must match, byte for byte, what BackendStandIn.file returns for the URL.
        assertTrue(Arrays.equals(BackendStandIn.file(url), Files.readAllBytes(apk.toPath())));

    }

    @Test
    public void treeExpandsAndPicksANode() {
        Host host = open(Host.class, new Intent());
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        // Setting the list as content attaches it, so rows are laid out and row can find them.
        host.setContentView(list);
        CommonTreeViewAdapter adapter = new CommonTreeViewAdapter(host);
        List<TreeNode> picked = new ArrayList<>();
        adapter.setOnItemCustomClickListener(picked::add);
        // Roots have an empty parent id; f1 and f2 hang under b1, and b2 has no children.
        List<TreeNode> nodes = new ArrayList<>(Arrays.<TreeNode>asList(new TreeNode<>("b1", "", "1号楼"),
                new TreeNode<>("f1", "b1", "1层"), new TreeNode<>("f2", "b1", "2层"), new TreeNode<>("b2", "", "2号楼")));
        adapter.setNodeData(nodes, 0);
        list.setAdapter(adapter);
        // Only the two roots show at first; b1 shows the collapsed icon, and the childless b2
        // hides its arrow.
        assertEquals(2, adapter.getItemCount());
        assertEquals(TreeNode.ICON_COLLAPSED, text(row(list, 0), R.id.tv_arrows_down));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_arrows_down).getVisibility());

        // Expanding b1 inserts its children right after it, giving b1, f1, f2, b2, so f2 sits at
        // position 2.
        row(list, 0).performClick();
        assertEquals(4, adapter.getItemCount());
        assertEquals("2层", text(row(list, 2), R.id.tv_node_text));
        // A tap on the node text picks it: the listener gets the node with position 2 and a parent
        // set, and its row shows the tick.
        row(list, 2).findViewById(R.id.tv_node_text).performClick();
        assertEquals("2层", picked.get(0).getName());
        assertEquals(2, picked.get(0).getPosition());
        assertEquals("xa_tick_f", text(row(list, 2), R.id.ctv_select));
        assertNotNull(picked.get(0).getParent());
    }
}
