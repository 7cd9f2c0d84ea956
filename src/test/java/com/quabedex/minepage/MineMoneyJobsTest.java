/*
 * Walks the Mine tab's money screens, which cover the balance top-up and withdrawal, points,
 * membership purchase, spending records and their export, orders and invoices. It reuses
 * MineJobsTest's static helpers to log in, follow started screens and hand results back. Each test
 * resets the backend data through MineJobsTest.startSdks, and some then alter a BackendStandIn
 * record to set up a case. The test then drives the screens and checks both the shown text and the
 * records left in BackendStandIn. Payments bound for an outside channel stop once WebPayActivity
 * has started, so their trades stay unpaid and balances unchanged.
 */
package com.quabedex.minepage;

import static com.quabedex.minepage.MineJobsTest.PASSWORD;
import static com.quabedex.minepage.MineJobsTest.USER;
import static com.quabedex.minepage.MineJobsTest.account;
import static com.quabedex.minepage.MineJobsTest.app;
import static com.quabedex.minepage.MineJobsTest.item;
import static com.quabedex.minepage.MineJobsTest.keys;
import static com.quabedex.minepage.MineJobsTest.mine;
import static com.quabedex.minepage.MineJobsTest.next;
import static com.quabedex.minepage.MineJobsTest.open;
import static com.quabedex.minepage.MineJobsTest.outside;
import static com.quabedex.minepage.MineJobsTest.result;
import static com.quabedex.minepage.MineJobsTest.started;
import static com.quabedex.minepage.MineJobsTest.text;
import static com.quabedex.minepage.MineJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quabedex.common.activity.InputPayPasswordActivity;
import com.quabedex.common.activity.OrderChoosePayTypeActivity;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.widget.dialog.DateStartDialogActivity;
import com.quabedex.messagepage.aboutpay.WebPayActivity;
import com.quabedex.minepage.aboutmoney.BalanceActivity;
import com.quabedex.minepage.aboutmoney.CashOutActivity;
import com.quabedex.minepage.aboutmoney.CashOutListActivity;
import com.quabedex.minepage.aboutmoney.IntegralListActivity;
import com.quabedex.minepage.aboutmoney.RechargeActivity;
import com.quabedex.minepage.fapiao.FapiaoDetailActivity;
import com.quabedex.minepage.fapiao.IncludeOrdersActivity;
import com.quabedex.minepage.fapiao.KaijuFapiaoActivity;
import com.quabedex.minepage.fapiao.MakeSureInfoActivity;
import com.quabedex.minepage.fapiao.NormalFapiaoDialogActivity;
import com.quabedex.minepage.fapiao.NormalUseFapiaoListActivity;
import com.quabedex.minepage.fapiao.NormalUseFiaoChangeActivity;
import com.quabedex.minepage.fapiao.NormalUseFiaoCreateActivity;
import com.quabedex.minepage.fapiao.WriteReceiptListActivity;
import com.quabedex.minepage.fapiao.WriteReceiptSuccessActivity;
import com.quabedex.minepage.member.MemberActivity;
import com.quabedex.minepage.member.MemberChooseActivity;
import com.quabedex.minepage.mylike.activity.MyConsumeRecordActivity;
import com.quabedex.minepage.mylike.activity.MyConsumeRecordDetailActivity;
import com.quabedex.minepage.myorder.MyOrderListActivity;
import com.quabedex.minepage.myorder.MyParkContractPayActivity;
import com.quabedex.minepage.myorder.MyParkTimeBuyDetailActivity;
import com.quabedex.test.AppTestBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stubs.backend.BackendStandIn;

/** The Mine tab's money jobs: balance, points, membership, spending, orders, invoices. */
public class MineMoneyJobsTest extends AppTestBase {

    @Before
    public void startApp() throws Exception {
        // The same startup as MineJobsTest, so every test here starts from freshly reset backend
        // records.
        MineJobsTest.startSdks();
    }

    @Test
    public void topUpMyBalance() throws Exception {
        View mine = mine(USER, PASSWORD);
        // The Mine tab's balance arrives with a reply, hence the wait before opening the balance
        // screen.
        waitFor(() -> "4000.00".equals(text(mine, R.id.tv_money_last)));
        BalanceActivity balance = open(mine.findViewById(R.id.ll_money_last));
        waitFor(() -> "4000.00".equals(text(balance, R.id.tv_last_money)));
        RechargeActivity recharge = open(balance.findViewById(R.id.stv_balance));
        View submit = outside(recharge.getWindow().getDecorView(), R.id.stv_submit); // the amount tiles reuse its id
        // Submitting before an amount tile is picked is refused locally.
        submit.performClick();
        assertTrue(toasted("请选择要充值的金额"));
        // The second tile is the 100 amount.
        item(recharge.findViewById(R.id.recyclerview_money_choose), 1).performClick(); // 100
        OrderChoosePayTypeActivity payBy = open(submit);
        RecyclerView ways = payBy.findViewById(R.id.recyclerview_choose_pay);
        assertEquals("the balance cannot top itself up", 2, ways.getAdapter().getItemCount());
        item(ways, 1).performClick(); // 支付宝
        payBy.findViewById(R.id.stv_submit).performClick();
        // The recharge screen takes the chosen payment way from this result, creates the trade and
        // starts the web payment screen.
        result(recharge, payBy);

        Intent alipay = started();
        assertEquals(WebPayActivity.class.getName(), alipay.getComponent().getClassName());
        assertEquals("zfb", alipay.getStringExtra("payType"));
        JsonObject trade = trade("余额充值");
        // The intent carries "zfb" while the trade records "zfb_xcx"; the trade amount is the 100
        // tile.
        assertEquals(100.0, trade.get("tradeAmount").getAsDouble(), 0);
        assertEquals("zfb_xcx", trade.get("payType").getAsString());
        assertEquals("no outside channel answers here: unpaid", 0, trade.get("status").getAsInt());
        // The balance stays at 4000 because the top-up trade was never paid.
        assertEquals(4000.0, account("u1001").get("availableBalance").getAsDouble(), 0);
    }

    @Test
    public void backFromATopUpTheBillsStartAgainAtPageOne() throws Exception {
        // Logs in without the main screen, since BalanceActivity is built directly.
        logInAs(USER, PASSWORD); // 12 bills: two pages
        ActivityController<BalanceActivity> balance = Robolectric.buildActivity(BalanceActivity.class).setup();
        RecyclerView list = balance.get().findViewById(R.id.recyclerview_balance);
        // The list fills ten rows per page, so the 12 bills take two pages: 10, then 10 + 2 = 12.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout pages = balance.get().findViewById(R.id.refreshLayout);
        pages.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Without these idles, a load-more request could arrive while the previous animation is
        // still running.
        idle(1000); // the pull animations run their course
        // With no third page, the refresh layout should simply stop loading.
        pages.autoLoadMore(); // none left
        idle(1000);
        waitFor(() -> !pages.isLoading());
        idle(1000);
        balance.pause().stop().restart().start().resume(); // back from 充值
        // Coming back must reload from page one, so the count drops from 12 to 10.
        waitFor(() -> list.getAdapter().getItemCount() != 12);
        assertEquals(10, list.getAdapter().getItemCount());
        pages.autoLoadMore(); // page 2 again
        // Paging also restarts: the next load fetches page 2 again and brings the count back to
        // 12.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aRefundPaidOutShowsAsMoneyOut() throws Exception {
        // Type -3 on the second log makes it a refund paid out of the wallet.
        BackendStandIn.items("balanceLogs").get(1).addProperty("type", -3); // 15 refunded out of the wallet
        BalanceActivity balance = open(mine(USER, PASSWORD).findViewById(R.id.ll_money_last));
        RecyclerView list = balance.findViewById(R.id.recyclerview_balance);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("退款", text(item(list, 1), R.id.tv_type));
        // The refunded amount shows as money out, with a minus sign.
        assertEquals("-15", text(item(list, 1), R.id.tv_money));
    }

    @Test
    public void withdrawMyBalance() throws Exception {
        BalanceActivity balance = open(mine(USER, PASSWORD).findViewById(R.id.ll_money_last));
        CashOutActivity cash = open(balance.findViewById(R.id.stv_cast_out));
        // The available amount must load before submitting, since it is what gets withdrawn.
        waitFor(() -> text(cash, R.id.tv_can_money).startsWith("4000"));
        type(cash, R.id.set_reason, "退租");
        cash.findViewById(R.id.stv_submit).performClick();
        // With no amount typed, the whole 4000 is withdrawn, leaving the balance at 0.
        waitFor(cash::isFinishing);
        assertEquals(0.0, account("u1001").get("availableBalance").getAsDouble(), 0);
        JsonObject withdrawal = trade("提现");
        assertEquals(4000.0, withdrawal.get("tradeAmount").getAsDouble(), 0);
        assertEquals("退租", withdrawal.get("cashReason").getAsString());

        // A fresh screen now shows 0 available, and submitting is refused as a wrong amount.
        CashOutActivity again = Robolectric.buildActivity(CashOutActivity.class).setup().get();
        waitFor(() -> text(again, R.id.tv_can_money).startsWith("0"));
        again.findViewById(R.id.stv_submit).performClick();
        waitFor(() -> toasted("提现金额不正确"));
        CashOutListActivity records = open(again.findViewById(R.id.tv_title_right));
        RecyclerView list = records.findViewById(R.id.consume_record_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The withdrawal records list one entry, and its total repeats the 4000.
        waitFor(() -> text(records, R.id.total_pay_in_money_tv).startsWith("提现¥ 4000"));
    }

    @Test
    public void seeMyPoints() throws Exception {
        View mine = mine(USER, PASSWORD);
        // The Mine tab's points figure comes with the member reply.
        waitFor(() -> "500".equals(text(mine, R.id.tv_integral)));
        IntegralListActivity points = open(mine.findViewById(R.id.ll_score));
        RecyclerView list = points.findViewById(R.id.recyclerview_integral_list);
        waitFor(() -> "500".equals(text(points, R.id.tv_last_integral)));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("+5", ((TextView) item(list, 0).findViewById(R.id.tv_money)).getText().toString()); // signing in gains points
        // The third type tab shows only points spent, and there are none; the filter works on the
        // device, so the counts are checked at once.
        item(points.findViewById(R.id.recyclerview_integral_type), 2).performClick(); // 使用明细
        assertEquals(0, list.getAdapter().getItemCount());
        item(points.findViewById(R.id.recyclerview_integral_type), 1).performClick(); // 获取明细
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void buyAMembership() throws Exception {
        View mine = mine("13800000002", "Admin@2024abcd");
        // A zero points figure shows that the card has loaded for this user, who has no level.
        waitFor(() -> "0".equals(text(mine, R.id.tv_integral))); // the member card has loaded: no level
        MemberActivity member = open(mine.findViewById(R.id.rl_user_vip_low));
        ViewPager levels = member.findViewById(R.id.viewpager);
        // The pager holds the two member levels on offer.
        waitFor(() -> levels.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, member.findViewById(R.id.ll_no_level).getVisibility());
        MemberChooseActivity plan = open(member.findViewById(R.id.tv_confirm));
        // With no level, the first level on offer is silver.
        assertEquals("开通银卡会员", text(plan, R.id.tv_title));
        item(plan.findViewById(R.id.recyclerview_choose), 2).performClick(); // 年卡 999
        plan.findViewById(R.id.stv_submit).performClick();
        // The plan's result makes the member screen start the payment-way screen, which next()
        // opens.
        result(member, plan);
        OrderChoosePayTypeActivity payBy = next();
        item(payBy.findViewById(R.id.recyclerview_choose_pay), 1).performClick(); // 支付宝
        payBy.findViewById(R.id.stv_submit).performClick();
        // The member screen then creates the trade, starts the web payment and finishes.
        result(member, payBy);

        Intent alipay = started();
        assertEquals(WebPayActivity.class.getName(), alipay.getComponent().getClassName());
        JsonObject trade = trade("会员充值");
        // The year card's price, charged to u1002, and unpaid.
        assertEquals(999.0, trade.get("tradeAmount").getAsDouble(), 0);
        assertEquals("u1002", trade.get("userId").getAsString());
        assertEquals(0, trade.get("status").getAsInt());
        assertTrue(member.isFinishing());
    }

    @Test
    public void aMemberRenewsTheirOwnLevel() throws Exception {
        View mine = mine(USER, PASSWORD); // 金卡会员 until 2030-12-31
        waitFor(() -> "金卡会员".equals(text(mine, R.id.tv_user_level_name)));
        MemberActivity member = open(mine.findViewById(R.id.rl_user_vip_low));
        waitFor(() -> "到期时间：2030-12-31".equals(text(member, R.id.tv_grade_end)));
        assertEquals(View.VISIBLE, member.findViewById(R.id.ll_has_level).getVisibility());
        // The discount of the user's current level shows as 9.0折.
        assertEquals("9.0折", text(item(member.findViewById(R.id.recyclerview_member_in), 0), R.id.tv_zhekou)); // 9 means 9折
        MemberChooseActivity renewal = open(member.findViewById(R.id.tv_confirm));
        // A member renews their own level rather than being offered the lowest one.
        assertEquals("开通金卡会员", text(renewal, R.id.tv_title));
    }

    @Test
    public void reviewMySpending() throws Exception {
        MyConsumeRecordActivity records = open(mine(USER, PASSWORD).findViewById(R.id.mine_my_xiaofeijilu));
        waitFor(() -> records.findViewById(R.id.empty_rl).getVisibility() == View.VISIBLE); // nothing this month
        waitFor(() -> text(records, R.id.total_pay_in_money_tv).startsWith("支出¥ 0.00")); // this month's totals, before May's
        DateStartDialogActivity month = open(records.findViewById(R.id.activity_consume_record_date));
        // setDate turns the wheels, and the idle lets them settle before the confirm reads them.
        month.setDate("2024-05-01"); // the wheels turned to May 2024
        shadowOf(Looper.getMainLooper()).idle();
        month.findViewById(R.id.tv_ui_confirm).performClick();
        // The records screen takes the month from the dialog's result and shows it as year-month.
        result(records, month);
        assertEquals("2024-05", text(records, R.id.activity_consume_record_date));
        RecyclerView list = records.findViewById(R.id.consume_record_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The two records of the chosen month give 15 spent and 4015 topped up, with nothing
        // received or withdrawn.
        waitFor(() -> text(records, R.id.total_pay_in_money_tv).equals("支出¥ 15.00   收入¥ 0.00  提现¥ 0.00  充值¥ 4015.00"));
        // A payment row gets the minus sign.
        assertEquals("a payment shows as spent", "-", text(item(list, 0), R.id.item_consume_jianhao));
        // A copy of the parking fee, dated the following month, checks that the export keeps only
        // the chosen month.
        JsonObject june = trade("停车缴费").deepCopy(); // a fee paid in June: not May's
        june.addProperty("tradeTime", "2024-06-03 08:15:00");
        BackendStandIn.items("trades").add(june);
        records.findViewById(R.id.img_down).performClick(); // export the month's records
        waitFor(() -> toasted("下载完成"));
        // The file lies in StringUtils.downLoadPath() and is named after the month's first and
        // last day.
        String sheet = Files.readString(new File(StringUtils.downLoadPath(), "20240501-20240531消费列表.xls").toPath());
        // A byte-order mark leads; the tab-separated rows are newest first and leave out the added
        // record.
        assertEquals("\uFEFF时间\t类型\t金额\n2024-05-06 17:40:30\t停车缴费\t15\n2024-05-01 12:00:00\t余额充值\t4015\n", sheet);
        // The third title tab keeps only spending, and its total shows spending alone.
        item(records.findViewById(R.id.visitor_recyclerview_title), 2).performClick(); // 消费
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        waitFor(() -> text(records, R.id.total_pay_in_money_tv).equals("支出¥ 15.00"));
        item(records.findViewById(R.id.visitor_recyclerview_title), 1).performClick(); // 充值
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        waitFor(() -> text(records, R.id.total_pay_in_money_tv).equals("充值¥ 4015.00"));
        // The wait makes sure the row now bound belongs to the top-up tab and not to the previous
        // tab's list.
        waitFor(() -> text(item(list, 0), R.id.item_consume_record_money).startsWith("4015")); // not the last tab's row
        MyConsumeRecordDetailActivity detail = open(item(list, 0));
        // The detail shows the top-up's amount, status and payment way, and hides the discount row
        // because the trade has no discount.
        assertEquals("4015.00", text(detail, R.id.consume_detail_top_pay_money_tv));
        assertEquals("交易成功", text(detail, R.id.consume_detail_pay_status_tv));
        assertEquals("支付宝", text(detail, R.id.consume_detail_pay_type_tv));
        assertTrue("the record's rows show", detail.findViewById(R.id.consume_detail_pay_type_tv).isShown());
        assertFalse("no discount row", detail.findViewById(R.id.consume_detail_youhui_money_tv).isShown());
    }

    @Test
    public void payAnOpenOrder() throws Exception {
        MyOrderListActivity orders = open(mine(USER, PASSWORD).findViewById(R.id.mine_my_wodedingdan));
        RecyclerView list = orders.findViewById(R.id.recyclerview_order_list);
        // The user has two orders across all tabs.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The second tag tab shows only orders awaiting payment.
        item(orders.findViewById(R.id.recyclerview_order_tag_list), 1).performClick(); // 待付款
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View open = item(list, 0);
        assertEquals("待付款", ((TextView) open.findViewById(R.id.tv_order_status)).getText().toString());
        MyParkTimeBuyDetailActivity detail = open(open.findViewById(R.id.stv_topay_order));
        waitFor(() -> "待付款".equals(text(detail, R.id.tv_pay_status)));
        waitFor(() -> "张伟".equals(text(detail, R.id.tv_apply_name))); // the purchase application, found by the order's item
        MyParkContractPayActivity pay = open(detail.findViewById(R.id.stv_goto_pay));
        // The third payment way is paying from the balance.
        item(pay.findViewById(R.id.recyclerview_choose_pay), 2).performClick(); // 余额支付
        pay.findViewById(R.id.stv_submit).performClick();
        InputPayPasswordActivity password = next();
        // The password screen receives the amount as the string "100.0".
        assertEquals("100.0", password.getIntent().getStringExtra("tradeAmount"));
        // The sixth digit submits the payment on its own, and the pay screen is started again with
        // a success status.
        keys(password, "123456");
        MyParkContractPayActivity paid = next();
        assertEquals("success", paid.getIntent().getStringExtra("payStatus"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        JsonObject order = BackendStandIn.items("orders").stream().filter(o -> o.get("orderNo").getAsString().equals("NO8002"))
                .findFirst().get();
        assertEquals("a time purchase is done once paid", 1, order.get("orderStatus").getAsInt());
        // The balance pays the order: 4000 - 100 = 3900.
        assertEquals(3900.0, account("u1001").get("availableBalance").getAsDouble(), 0);
        // The time-purchase record is marked paid as well.
        assertEquals(1, BackendStandIn.items("buyTimes").get(0).get("pay").getAsInt());
    }

    @Test
    public void aChargingOrderAndAFeeWithoutItemsList() throws Exception {
        List<JsonObject> stored = BackendStandIn.items("orders");
        stored.get(0).add("itemList", new JsonArray()); // NO8001, a paid parking fee, sent without items
        stored.get(1).addProperty("orderType", "cdf"); // NO8002 a charge, still charging
        stored.get(1).addProperty("orderName", "充电费");
        stored.get(1).addProperty("orderStatus", 5);
        MyOrderListActivity orders = open(mine(USER, PASSWORD).findViewById(R.id.mine_my_wodedingdan));
        RecyclerView list = orders.findViewById(R.id.recyclerview_order_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // An order without items still lists, as done.
        assertEquals("已完成", text(item(list, 0), R.id.tv_order_status));
        View charging = item(list, 1);
        assertEquals("充电中", text(charging, R.id.tv_order_status));
        // The invoice button stays hidden on the charging order.
        assertFalse("a charge under way cannot be invoiced", charging.findViewById(R.id.stv_to_write).isShown());
    }

    @Test
    public void closedOrdersCanBeDeleted() throws Exception {
        BackendStandIn.items("orders").get(1).addProperty("orderStatus", 2); // NO8002 expired unpaid: closed
        MyOrderListActivity orders = open(mine(USER, PASSWORD).findViewById(R.id.mine_my_wodedingdan));
        RecyclerView list = orders.findViewById(R.id.recyclerview_order_list);
        // The fourth tag tab shows closed orders.
        item(orders.findViewById(R.id.recyclerview_order_tag_list), 3).performClick(); // 已关闭
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View closed = item(list, 0);
        assertEquals("已关闭", ((TextView) closed.findViewById(R.id.tv_order_status)).getText().toString());
        closed.findViewById(R.id.stv_delete_order).performClick();
        // Deleting asks for confirmation, and confirming removes the order on the backend, leaving
        // one of the two.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        waitFor(() -> orders.findViewById(R.id.empty_rl).getVisibility() == View.VISIBLE);
        assertEquals(1, BackendStandIn.items("orders").size());
    }

    @Test
    public void getAnInvoiceForAParkingFee() throws Exception {
        MyOrderListActivity orders = open(mine(USER, PASSWORD).findViewById(R.id.mine_my_wodedingdan));
        RecyclerView list = orders.findViewById(R.id.recyclerview_order_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View parking = item(list, 0);
        assertEquals("已完成", ((TextView) parking.findViewById(R.id.tv_order_status)).getText().toString());
        // A done order that has not been invoiced offers invoicing.
        assertEquals("去开票", ((TextView) parking.findViewById(R.id.stv_to_write)).getText().toString());
        WriteReceiptListActivity invoicing = open(parking.findViewById(R.id.stv_to_write));
        waitFor(() -> text(invoicing, R.id.tv_all_money).startsWith("15")); // the parking fee, picked
        assertFalse("only the orders tab's list", invoicing.findViewById(R.id.recyclerview_data_right).isShown());
        KaijuFapiaoActivity form = open(invoicing.findViewById(R.id.btn_submit));
        waitFor(() -> "星河科技有限公司".equals(text(form, R.id.et_fapiaotaitou))); // the default title
        assertEquals("91610000MA6TEST01X", text(form, R.id.et_shuihao));
        // Typed directly, so the form's delivery check is met.
        type(form, R.id.et_email, "zhangwei@park.example");
        MakeSureInfoActivity check = open(form.findViewById(R.id.btn_submit));
        assertEquals("星河科技有限公司", text(check, R.id.tv_taitou));
        // The confirm screen's result returns to the form, which then asks for a final
        // confirmation in a dialog.
        check.findViewById(R.id.btn_submit).performClick();
        result(form, check);
        ShadowDialog.getLatestDialog().findViewById(R.id.stv_true).performClick();
        // Submitting starts the success screen.
        assertEquals(WriteReceiptSuccessActivity.class.getName(), started().getComponent().getClassName());

        JsonObject invoice = BackendStandIn.items("invoices").get(0);
        assertEquals("星河科技有限公司", invoice.get("buyerName").getAsString());
        assertEquals(15.0, invoice.get("amount").getAsDouble(), 0);
        assertEquals("zhangwei@park.example", invoice.get("pushEmail").getAsString());
        JsonObject order = BackendStandIn.items("orders").get(0);
        // The invoice and the order share a bizNo, so the order can find its invoice.
        assertEquals(invoice.get("bizNo").getAsString(), order.get("bizNo").getAsString());
        assertEquals("invoiced: no longer invoice-able", 2, order.get("billStatus").getAsInt());
        item(orders.findViewById(R.id.recyclerview_order_tag_list), 2).performClick(); // 已完成
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Once invoiced, the same order's button offers to view the invoice instead.
        assertEquals("查看发票", ((TextView) item(list, 0).findViewById(R.id.stv_to_write)).getText().toString());
        // The "yikai" type opens the list straight at issued invoices.
        WriteReceiptListActivity issued = Robolectric.buildActivity(WriteReceiptListActivity.class,
                new Intent().putExtra("type", "yikai")).setup().get();
        RecyclerView invoices = issued.findViewById(R.id.recyclerview_data_right);
        waitFor(() -> invoices.getAdapter().getItemCount() == 4); // two months, one invoice each
        assertTrue(invoices.isShown());
        assertFalse("only the issued tab's list", issued.findViewById(R.id.recyclerview_data_left).isShown());
        FapiaoDetailActivity detail = open(item(invoices, 1));
        waitFor(() -> "已开票".equals(text(detail, R.id.tv_fapiao_status)));
        // The invoice covers one order, and tapping the count lists it.
        assertEquals("1个", text(detail, R.id.tv_count));
        IncludeOrdersActivity included = open(detail.findViewById(R.id.tv_count));
        RecyclerView paidFor = included.findViewById(R.id.recyclerView_include_orders);
        waitFor(() -> paidFor.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anOrderInvoicedMeanwhileLeavesTheSelection() throws Exception {
        MyOrderListActivity orders = open(mine(USER, PASSWORD).findViewById(R.id.mine_my_wodedingdan));
        RecyclerView list = orders.findViewById(R.id.recyclerview_order_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        WriteReceiptListActivity invoicing = open(item(list, 0).findViewById(R.id.stv_to_write));
        waitFor(() -> text(invoicing, R.id.tv_all_money).startsWith("15")); // the parking fee, picked
        BackendStandIn.items("orders").get(0).addProperty("billStatus", 2); // invoiced meanwhile
        RecyclerView tabs = invoicing.findViewById(R.id.recyclerview_select);
        item(tabs, 1).performClick(); // 开票记录
        // Going back to the first tab reloads page one, which drops the order invoiced in the
        // meantime.
        item(tabs, 0).performClick(); // 可开票订单: page one again, now empty
        waitFor(() -> invoicing.findViewById(R.id.empty_rl_left).isShown());
        // The picked total resets to 0, so submitting is refused.
        assertEquals("0", text(invoicing, R.id.tv_all_money));
        invoicing.findViewById(R.id.btn_submit).performClick();
        assertTrue(toasted("请选择需要开票的订单"));
    }

    @Test
    public void anInvoicesOrdersAndDownloadWaitForItsDetail() throws Exception {
        logInAs(USER, PASSWORD);
        // Only create() runs, so the detail request is sent but its reply is not yet handled.
        FapiaoDetailActivity detail = Robolectric.buildActivity(FapiaoDetailActivity.class,
                new Intent().putExtra("fapiaoId", 9981)).create().get(); // its detail asked for, the reply not yet handled
        detail.findViewById(R.id.tv_count).performClick();
        detail.findViewById(R.id.btn_submit).performClick();
        // Taps made before the detail loads start nothing.
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
        waitFor(() -> "1个".equals(text(detail, R.id.tv_count)));
        // Once loaded, the included-orders screen receives the invoice's bizNo.
        assertEquals("FP9981", open(detail.findViewById(R.id.tv_count)).getIntent().getStringExtra("bizNo"));
    }

    @Test
    public void invoiceFormChecksTitleTaxNumberAndDelivery() throws Exception {
        logInAs(USER, PASSWORD);
        WriteReceiptListActivity invoicing = Robolectric.buildActivity(WriteReceiptListActivity.class,
                new Intent().putExtra("type", "dingdan")).setup().get();
        invoicing.findViewById(R.id.btn_submit).performClick();
        assertTrue(toasted("请选择需要开票的订单"));

        KaijuFapiaoActivity form = Robolectric.buildActivity(KaijuFapiaoActivity.class).setup().get();
        // Waits for the default title to fill in, so clearing it below is what triggers the check.
        waitFor(() -> text(form, R.id.et_fapiaotaitou).length() > 0);
        type(form, R.id.et_fapiaotaitou, "");
        form.findViewById(R.id.btn_submit).performClick();
        assertTrue(toasted("请输入发票抬头"));
        type(form, R.id.et_fapiaotaitou, "星河科技有限公司");
        type(form, R.id.et_shuihao, "");
        form.findViewById(R.id.btn_submit).performClick();
        assertTrue(toasted("请输入税号"));
        // The second title type, a person or a non-company, needs no tax number.
        item(form.findViewById(R.id.recyclerview_taitou), 1).performClick(); // 个人/非企业: no tax number
        form.findViewById(R.id.btn_submit).performClick();
        // Either an email or a phone number must be given.
        assertTrue(toasted("请输入邮箱地址或手机号"));
        type(form, R.id.et_email, "zhangwei@park");
        form.findViewById(R.id.btn_submit).performClick();
        assertTrue(toasted("请输入正确的邮箱地址"));
        type(form, R.id.et_email, "");
        // A ten-digit phone fails the phone check.
        type(form, R.id.et_phone, "1380000000");
        form.findViewById(R.id.btn_submit).performClick();
        assertTrue(toasted("请输入正确的手机号"));
        // None of the refused submits created an invoice, so only the one existing record remains.
        assertEquals(1, BackendStandIn.items("invoices").size());
    }

    @Test
    public void manageSavedInvoiceTitles() throws Exception {
        logInAs(USER, PASSWORD);
        KaijuFapiaoActivity form = Robolectric.buildActivity(KaijuFapiaoActivity.class).setup().get();
        NormalFapiaoDialogActivity pick = open(form.findViewById(R.id.ctv_taitou_list));
        NormalUseFapiaoListActivity titles = open(pick.findViewById(R.id.btn_submit));
        RecyclerView list = titles.findViewById(R.id.recyclerview_data);
        // The user has one saved title.
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        NormalUseFiaoCreateActivity create = open(titles.findViewById(R.id.btn_submit));
        create.findViewById(R.id.btn_submit).performClick();
        // The company name is checked first, then the tax number.
        assertTrue(toasted("请输入公司名称"));
        type(create, R.id.et_buyerName, "蓝海贸易有限公司");
        create.findViewById(R.id.btn_submit).performClick();
        assertTrue(toasted("请输入公司税号"));
        type(create, R.id.et_buyerTaxNum, "91610000MA6TEST02Y");
        // Marks the new title as the default.
        create.findViewById(R.id.switch_default).performClick();
        create.findViewById(R.id.btn_submit).performClick();
        waitFor(create::isFinishing);
        assertTrue(toasted("添加成功"));
        List<JsonObject> saved = BackendStandIn.items("buyers");
        assertEquals("蓝海贸易有限公司", saved.get(0).get("buyerName").getAsString());
        // The new title is stored first, and it alone is the default; the older title loses that
        // flag.
        assertTrue("one default title", saved.get(0).get("isDefault").getAsBoolean() && !saved.get(1).get("isDefault").getAsBoolean());

        // Built afresh so the list reloads both titles.
        titles = Robolectric.buildActivity(NormalUseFapiaoListActivity.class).setup().get(); // the list again
        RecyclerView again = titles.findViewById(R.id.recyclerview_data);
        waitFor(() -> again.getAdapter().getItemCount() == 2);
        // The second row is the older title, and its edit screen opens filled with its name.
        NormalUseFiaoChangeActivity change = open(item(again, 1).findViewById(R.id.tv_title));
        assertEquals("星河科技有限公司", text(change, R.id.et_buyerName));
        type(change, R.id.et_buyerName, "星河科技有限公司西安分公司");
        change.findViewById(R.id.btn_submit).performClick();
        waitFor(change::isFinishing);
        assertEquals("星河科技有限公司西安分公司", saved.get(1).get("buyerName").getAsString());
        // Deleting the first row removes the new title from the backend.
        item(again, 0).findViewById(R.id.tv_del).performClick();
        waitFor(() -> BackendStandIn.items("buyers").size() == 1);

        NormalFapiaoDialogActivity picker = Robolectric.buildActivity(NormalFapiaoDialogActivity.class).setup().get();
        RecyclerView choices = picker.findViewById(R.id.recyclerview_list);
        waitFor(() -> choices.getAdapter().getItemCount() == 1);
        // The empty-list text stays hidden while a title is listed.
        assertFalse("no empty text over a filled list", picker.findViewById(R.id.aptv_name).isShown());
        item(choices, 0).performClick();
        // Picking a title hands it back to the form, which fills its title field.
        result(form, picker);
        assertEquals("星河科技有限公司西安分公司", text(form, R.id.et_fapiaotaitou));
    }

    @Test
    public void editingATitleKeepsWhetherItIsTheDefault() throws Exception {
        logInAs(USER, PASSWORD);
        NormalUseFiaoCreateActivity create = Robolectric.buildActivity(NormalUseFiaoCreateActivity.class).setup().get();
        type(create, R.id.et_buyerName, "蓝海贸易有限公司");
        type(create, R.id.et_buyerTaxNum, "91610000MA6TEST02Y");
        create.findViewById(R.id.btn_submit).performClick(); // not the default
        waitFor(create::isFinishing);
        NormalUseFapiaoListActivity titles = Robolectric.buildActivity(NormalUseFapiaoListActivity.class).setup().get();
        RecyclerView list = titles.findViewById(R.id.recyclerview_data);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The newer, non-default title is listed first.
        NormalUseFiaoChangeActivity change = open(item(list, 0).findViewById(R.id.tv_title));
        type(change, R.id.et_buyerName, "蓝海贸易有限公司西安分公司");
        change.findViewById(R.id.btn_submit).performClick();
        waitFor(change::isFinishing);
        List<JsonObject> saved = BackendStandIn.items("buyers");
        assertEquals("蓝海贸易有限公司西安分公司", saved.get(0).get("buyerName").getAsString());
        assertTrue("the default title stays", !saved.get(0).get("isDefault").getAsBoolean() && saved.get(1).get("isDefault").getAsBoolean());
    }

    /** The stand-in's trade with this goods name. */
    private static JsonObject trade(String goods) {
        // Takes the first trade with this goods name, so a copy appended later is never the one
        // returned; get() throws when none matches.
        return BackendStandIn.items("trades").stream().filter(t -> t.get("goodsName").getAsString().equals(goods)).findFirst().get();
    }
}
