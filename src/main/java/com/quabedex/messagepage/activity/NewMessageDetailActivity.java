/*
 * Shows the detail screen for one message handed over as a serialized bean: it fills the header
 * fields, then uses the message's send code and the JSON in its body to pick which block of the
 * layout to show and where the single action button leads. initView does all the setup in order:
 * it binds the views, sets the label from the topic, parses the body for the matched send code,
 * and attaches a click listener to the button. Some listeners navigate straight through ARouter;
 * others first call one of the private request helpers, whose success callbacks fill in data or
 * navigate. The helpers share the bound views and the token read from SPUtils, and all of their
 * failed callbacks are empty. initView calls readOne on its empty-body returns and again at its
 * end, to mark the message as read.
 */
package com.quabedex.messagepage.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quabedex.common.router.CommonRouterPath;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.quabedex.common.activity.ShowRoomShenpiActivity;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.bean.MyShowRoomListBean;
import com.quabedex.common.bean.SubscribeListBean;
import com.quabedex.common.config.AppConfig;
import com.quabedex.common.listener.OnUnDoubleClickListener;
import com.quabedex.common.utils.GsonUtil;
import com.quabedex.common.utils.LoginUtil;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.StringUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.homepage.bean.hotb.HotAppDetailListBean;
import com.quabedex.homepage.visitor_invitation.bean.VisitorInvitationBean;
import com.quabedex.messagepage.R;
import com.quabedex.messagepage.javabean.NewMessageListBean;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Registered with ARouter under the message-detail path. A caller must put a serializable
 * NewMessageListBean under the extra key "javaBean", because initView reads that extra and uses it
 * at once with no null check.
 */
@Route(path = CommonRouterPath.Message.MessageDetail)
public class NewMessageDetailActivity extends AppActivity {

  /**
   * The view fields below are bound once in initView and then written by the branch that matches
   * the send code. The network callbacks also write some of them later, for example ll_fail_reason
   * and stv_to_see.
   */
  TextView tvLabel;
  /**
   * The one action button. Each branch of initView, and the success callback of
   * getHotOperMyDetail, sets its click listener, and any later call replaces an earlier one. If no
   * branch sets a listener, tapping it does nothing.
   */
  ShapeTextView stv_to_see;
  TextView tv_message_title;
  TextView tv_time;
  TextView tv_content;
  LinearLayout ll_wuye;
  TextView tv_wuye_thing;
  TextView tv_declarer;
  TextView tv_linkphone;
  TextView tv_miaoshu;
  TextView tv_jieguo;
  TextView tv_wuye_create_time;
  /**
   * Holds the message taken from the intent extra "javaBean" in initView. initView reads its
   * topic, title, send time, subtitle, send code and body, and readOne builds its request path
   * from its id, so it must be assigned before readOne runs.
   */
  NewMessageListBean newMessageListBean;
  LinearLayout ll_huodong;
  TextView tv_huodong_name;
  TextView tv_huodong_riqi;
  TextView tv_huodongdidian;
  LinearLayout ll_fail_reason;
  TextView tv_fail_reason;
  LinearLayout ll_zl_contract;
  TextView tv_zulinqixian;
  LinearLayout ll_zl_qizuriqi;
  LinearLayout ll_zl_zhouqi;
  LinearLayout ll_contract_no;
  LinearLayout ll_contract_youxiaoqi;
  LinearLayout ll_user_type;
  TextView tv_zl_zhouqi;
  TextView tv_zl_qizuriqi;
  TextView tv_contract_no;
  TextView tv_contract_youxiaoqi;
  TextView tv_zl_contract_carnumber;
  TextView tv_user_type;
  TextView tv_contract_key;
  LinearLayout ll_order_cost;
  TextView tv_zl_order_cost;
  LinearLayout ll_buy_park_time;
  LinearLayout ll_buy_time_order_no;
  TextView tv_buy_time_order_no;
  TextView tv_buy_business_name;
  TextView tv_park_buy_times;
  TextView tv_park_time_create_date;
  LinearLayout ll_park_time_reason;
  TextView tv_park_time_reason;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_message_detail_new;
  }

  @Override
  protected void initView() {
    ((TextView) findViewById(R.id.tv_title_left_name)).setText("详情");
    findViewById(R.id.rl_xa_arrows_left).setOnClickListener(v -> finish());

    // The cast assumes the extra is a NewMessageListBean. A missing extra leaves the field null,
    // and the getTopic call below then throws.
    newMessageListBean = (NewMessageListBean) getIntent().getSerializableExtra("javaBean");
    tv_message_title = findViewById(R.id.tv_message_title);
    tvLabel = findViewById(R.id.tv_label);
    tv_time = findViewById(R.id.tv_time);
    stv_to_see = findViewById(R.id.stv_to_see);
    tv_content = findViewById(R.id.tv_content);
    ll_wuye = findViewById(R.id.ll_wuye);
    tv_wuye_thing = findViewById(R.id.tv_wuye_thing);
    tv_declarer = findViewById(R.id.tv_declarer);
    tv_linkphone = findViewById(R.id.tv_linkphone);
    tv_miaoshu = findViewById(R.id.tv_miaoshu);
    tv_jieguo = findViewById(R.id.tv_jieguo);
    tv_wuye_create_time = findViewById(R.id.tv_wuye_create_time);
    ll_huodong = findViewById(R.id.ll_huodong);
    tv_huodong_name = findViewById(R.id.tv_huodong_name);
    tv_huodong_riqi = findViewById(R.id.tv_huodong_riqi);
    tv_huodongdidian = findViewById(R.id.tv_huodongdidian);
    ll_fail_reason = findViewById(R.id.ll_fail_reason);
    tv_fail_reason = findViewById(R.id.tv_fail_reason);
    ll_zl_contract = findViewById(R.id.ll_zl_contract);
    ll_contract_no = findViewById(R.id.ll_contract_no);
    tv_contract_key = findViewById(R.id.tv_contract_key);
    tv_contract_no = findViewById(R.id.tv_contract_no);
    ll_user_type = findViewById(R.id.ll_user_type);
    tv_user_type = findViewById(R.id.tv_user_type);
    ll_zl_qizuriqi = findViewById(R.id.ll_zl_qizuriqi);
    tv_zulinqixian = findViewById(R.id.tv_zulinqixian);
    ll_zl_zhouqi = findViewById(R.id.ll_zl_zhouqi);
    tv_zl_zhouqi = findViewById(R.id.tv_zl_zhouqi);
    tv_zl_qizuriqi = findViewById(R.id.tv_zl_qizuriqi);
    tv_zl_contract_carnumber = findViewById(R.id.tv_zl_contract_carnumber);
    ll_order_cost = findViewById(R.id.ll_order_cost);
    tv_zl_order_cost = findViewById(R.id.tv_zl_order_cost);
    ll_contract_youxiaoqi = findViewById(R.id.ll_contract_youxiaoqi);
    tv_contract_youxiaoqi = findViewById(R.id.tv_contract_youxiaoqi);
    ll_buy_park_time = findViewById(R.id.ll_buy_park_time);
    ll_buy_time_order_no = findViewById(R.id.ll_buy_time_order_no);
    tv_buy_time_order_no = findViewById(R.id.tv_buy_time_order_no);
    tv_buy_business_name = findViewById(R.id.tv_buy_business_name);
    tv_park_buy_times = findViewById(R.id.tv_park_buy_times);
    tv_park_time_create_date = findViewById(R.id.tv_park_time_create_date);
    ll_park_time_reason = findViewById(R.id.ll_park_time_reason);
    tv_park_time_reason = findViewById(R.id.tv_park_time_reason);

    // Turns the topic code into a label by exact string match. Codes 1 to 6 and 9 have labels; any
    // other value, or a null topic, leaves the label with whatever text the layout sets.
    String topic = newMessageListBean.getTopic();
    if ("1".equals(topic)) {
      tvLabel.setText("公告");
    } else if ("2".equals(topic)) {
      tvLabel.setText("通知");
    } else if ("3".equals(topic)) {
      tvLabel.setText("工单");
    } else if ("4".equals(topic)) {
      tvLabel.setText("任务");
    } else if ("5".equals(topic)) {
      tvLabel.setText("告警");
    } else if ("6".equals(topic)) {
      tvLabel.setText("风险合规");
    } else if ("9".equals(topic)) {
      tvLabel.setText("其他");
    }
    // The header fields are filled before the body is parsed, so they still show even when a
    // branch returns early or the body JSON fails to parse.
    tv_message_title.setText(newMessageListBean.getTitle());
    tv_time.setText(newMessageListBean.getSendTime());
    tv_content.setText(newMessageListBean.getSubtitle());

    // The send code chooses one of six body formats. A message with any other send code shows only
    // the header fields, leaves the button without a listener, and still gets its read mark at the
    // end.
    String sendCode = newMessageListBean.getSendCode();

    if (sendCode.equals("xasf_oa_web")) {
      // An empty body has nothing to parse, so the branch only marks the message read and leaves
      // the button without a listener.
      String body = newMessageListBean.getBody();
      if (TextUtils.isEmpty(body)) {
        // Returning here skips readOne() at the end of initView, so it is called before returning.
        // The same holds for every empty-body return below. A JSONException, by contrast, is
        // caught, and readOne() still runs at the end.
        readOne();
        return;
      } else {
        try {
          JSONObject object = new JSONObject(body);
          // type 0：预约；status 2：收款函详情
          String objectType = object.optString("type");
          String objectId = object.optString("id");
          String status = object.optString("status");
          final String finalStatus;
          // A missing or empty status is replaced by a fixed label string. getReservationBean
          // compares against that same string to choose the approval screen over the status
          // screen, so the two literals must stay identical.
          if (TextUtils.isEmpty(status)) {
            finalStatus = "去审批页";
          } else {
            finalStatus = status;
          }
          // The listener captures the id, the type and the final status when the body is parsed.
          // For example, a body {"type":"0","id":"17"} with no status leads on tap to
          // getReservationBean("17", "0", label), and from there to the meeting-room approval
          // route.
          stv_to_see.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
              // Status "2" goes to the receipt lookup and ignores the type. Any other status, the
              // label included, goes to the reservation lookup, which checks both type and status
              // again.
              if (finalStatus.equals("2")) {
                getReceiptDetail(objectId);
              } else {
                getReservationBean(objectId, objectType, finalStatus);
              }
            }
          });
        } catch (JSONException e) {
          e.printStackTrace();
        }

      }
    } else if (sendCode.equals("xasf_dk_web")) {
      String body = newMessageListBean.getBody();
      if (TextUtils.isEmpty(body)) {
        readOne();
        return;
      } else {
        try {
          JSONObject object = new JSONObject(body);
          String resourceApplication = object.optString("resourceApplication");
          // A non-empty resourceApplication marks an activity message and shows the activity
          // block. An empty one is treated as a feedback message, and the button then opens the
          // feedback screen with the id and the counsel text.
          if (!TextUtils.isEmpty(resourceApplication)) {
            ll_huodong.setVisibility(View.VISIBLE);
            // The activity name comes from the body's "topic" key, not from the message topic used
            // for the label above.
            String eventName = object.optString("topic");
            String eventId = object.optString("eventId");
            String objectId = object.optString("id");
            String datetime = object.optString("datetime");
            String place = object.optString("place");
            tv_huodong_name.setText(eventName);
            tv_huodong_riqi.setText(datetime);
            tv_huodongdidian.setText(place);

            // Only "DK_HD_START" routes straight to the activity detail by eventId and hides the
            // failure row. Any other non-empty value shows the failure row with the reason and
            // asks the server for the registration detail.
            if (resourceApplication.equals("DK_HD_START")) {
              ll_fail_reason.setVisibility(View.GONE);
              stv_to_see.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  ARouter.getInstance().build("/Home/hotOpeDetail")
                          .withString("hotId", eventId)
                          .navigation();
                }
              });

            } else {
              String reason = object.optString("reason");
              ll_fail_reason.setVisibility(View.VISIBLE);
              tv_fail_reason.setText(reason);
              // Integer.parseInt needs a numeric id string; for example "58" becomes 58 and is
              // sent as {"id":58}. Until that request succeeds, this path sets no listener, so
              // tapping the button before then does nothing.
              getHotOperMyDetail(Integer.parseInt(objectId));
            }

          } else {
            String objectId = object.optString("id");
            String counsel = object.optString("counsel");

            stv_to_see.setOnClickListener(new OnUnDoubleClickListener() {
              @Override
              public void onUnDoubleClick(View v) {
                ARouter.getInstance().build("/Service/Yjfk")
                        .withString("backId", objectId)
                        .withString("counsel", counsel)
                        .navigation();

              }
            });

          }


        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    } else if (sendCode.equals("xasf_yw_wy")) {//报修业务
      String body = newMessageListBean.getBody();
      if (TextUtils.isEmpty(body)) {
        readOne();
        return;
      } else {
        // The block is made visible before parsing, so a body that fails to parse still shows it,
        // holding the layout's default text.
        ll_wuye.setVisibility(View.VISIBLE);
        try {
          JSONObject object = new JSONObject(body);
          String objectId = object.optString("id");
          String s1 = object.optString("declarer");
          String s2 = object.optString("title");
          String s3 = object.optString("apperanceContent");
          String s4 = object.optString("declarerPhone");
          String s5 = object.optString("solution");
          // Only the completion time gets this rewrite: every "T" becomes a space, so a timestamp
          // with a T between date and time shows with a space instead.
          String s6 = object.optString("dealCompleteTime").replace("T", " ");


          tv_wuye_thing.setText(StringUtils.isEmptyReplace(s2));
          tv_jieguo.setText(StringUtils.isEmptyReplace(s5));
          tv_miaoshu.setText(StringUtils.isEmptyReplace(s3));
          tv_linkphone.setText(StringUtils.isEmptyReplace(s4));
          tv_declarer.setText(StringUtils.isEmptyReplace(s1));
          tv_wuye_create_time.setText(StringUtils.isEmptyReplace(s6));
          stv_to_see.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
              // The id is checked on tap, not at parse time, so an empty id still gets a listener
              // that only shows a toast.
              if (TextUtils.isEmpty(objectId)) {
                Toaster.show("未查询到工单ID");
              } else {
                ARouter.getInstance().build("/Service/BaoxiuDetail")
                        .withString("orderId", objectId)
                        .navigation();
              }


            }
          });
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

    } else if (sendCode.equals("xasf_dk_parking")) {
      String body = newMessageListBean.getBody();
      if (TextUtils.isEmpty(body)) {
        readOne();
        return;
      } else {
        // Shown first for all parking messages; types 6 to 11 and the fallback branch hide it
        // again. Showing it before parsing means a body that fails to parse leaves it visible with
        // the layout's defaults.
        ll_zl_contract.setVisibility(View.VISIBLE);
        try {
          JSONObject object = new JSONObject(body);
          // optInt gives 0 when the key is missing or cannot be read as a number, and it also
          // accepts numeric strings such as "3". A value of 0 falls through to the final else
          // branch.
          Integer messageType = object.optInt("messageType");
          String type = object.optString("type");
          String leaseTerm = object.optString("leaseTerm");
          // The lease term is shown with a month suffix whatever the message type; for example
          // "12" shows as 12 followed by the suffix. When the key is missing, optString gives an
          // empty string and only the suffix shows.
          tv_zulinqixian.setText(leaseTerm + "个月");

          // Types 1 and 2 set up the same rows and fields. They differ only in where the button
          // leads: type 1 opens the contract approval route with the extra type "shenpi", and type
          // 2 opens the lease detail route.
          if (messageType == 1) {
            ll_contract_no.setVisibility(View.GONE);
            ll_zl_zhouqi.setVisibility(View.GONE);
            ll_zl_qizuriqi.setVisibility(View.VISIBLE);
            ll_contract_youxiaoqi.setVisibility(View.GONE);

            // Type "0" hides the user-type row. Any other value, an empty string included, shows
            // it with typeName.
            if (type.equals("0")) {
              ll_user_type.setVisibility(View.GONE);
            } else {
              ll_user_type.setVisibility(View.VISIBLE);
              tv_user_type.setText(object.optString("typeName"));
            }

            String s2 = object.optString("startDate");
            String s3 = object.optString("carNumber");
            String applyId = object.optString("id");

            tv_zl_qizuriqi.setText(s2);
            tv_zl_contract_carnumber.setText(s3);

            stv_to_see.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                ARouter.getInstance().build("/Service/ContractShenpi")
                        .withString("applyId", applyId)
                        .withString("type", "shenpi")
                        .navigation();
              }
            });
          } else if (messageType == 2) {
            ll_contract_no.setVisibility(View.GONE);
            ll_zl_zhouqi.setVisibility(View.GONE);
            ll_zl_qizuriqi.setVisibility(View.VISIBLE);
            ll_contract_youxiaoqi.setVisibility(View.GONE);

            if (type.equals("0")) {
              ll_user_type.setVisibility(View.GONE);
            } else {
              ll_user_type.setVisibility(View.VISIBLE);
              tv_user_type.setText(object.optString("typeName"));
            }

            String s2 = object.optString("startDate");
            String s3 = object.optString("carNumber");
            String applyId = object.optString("id");

            tv_zl_qizuriqi.setText(s2);
            tv_zl_contract_carnumber.setText(s3);

            stv_to_see.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                ARouter.getInstance().build("/Service/ParkZlDetail")
                        .withString("applyId", applyId)
                        .navigation();
              }
            });
          } else if (messageType == 3) {
            // Type 3 reads the apply id from the "applyId" key, while types 1, 2 and 5 read it
            // from "id". The same target route is used for types 3 and 5.
            ll_contract_no.setVisibility(View.VISIBLE);
            ll_user_type.setVisibility(View.GONE);
            ll_zl_zhouqi.setVisibility(View.GONE);
            ll_zl_qizuriqi.setVisibility(View.GONE);
            ll_contract_youxiaoqi.setVisibility(View.VISIBLE);

            tv_contract_no.setText(object.optString("contractNo"));
            tv_zl_contract_carnumber.setText(object.optString("carNumber"));
            tv_contract_youxiaoqi.setText(object.optString("failureTime"));
            String applyId = object.optString("applyId");

            stv_to_see.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                ARouter.getInstance().build("/Service/ContractQianshuUser")
                        .withString("applyId", applyId)
                        .navigation();
              }
            });

          } else if (messageType == 4) {
            ll_contract_no.setVisibility(View.VISIBLE);
            ll_user_type.setVisibility(View.GONE);
            // Type 4 changes the label of the contract-number row so that it shows the order
            // number instead. Each screen renders only one message, so the label is never set
            // back.
            tv_contract_key.setText("订单编号:");
            tv_contract_no.setText(object.optString("orderNo"));
            // This sets the same value again with the same suffix; type 4 also fills the period
            // row with the start date, a separator and the end date.
            tv_zulinqixian.setText(object.optString("leaseTerm")+"个月");
            ll_zl_zhouqi.setVisibility(View.VISIBLE);
            tv_zl_zhouqi.setText(object.optString("startDate")+"至"+object.optString("endDate"));
            ll_zl_qizuriqi.setVisibility(View.GONE);
            tv_zl_contract_carnumber.setText(object.optString("carNumber"));
            ll_order_cost.setVisibility(View.VISIBLE);
            // The cost gets a currency suffix. A missing cost shows only the suffix, because
            // optString gives an empty string.
            tv_zl_order_cost.setText(object.optString("cost")+"元");
            ll_contract_youxiaoqi.setVisibility(View.VISIBLE);
            tv_contract_youxiaoqi.setText(object.optString("expireTime"));

            String orderNo = object.optString("orderNo");
            String contractNo = object.optString("contractNo");
            // Type 4 does not navigate directly. It asks getOrderByOrderId whether the order has
            // entries, and the response picks either the contract order detail or the order list.
            stv_to_see.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                getOrderByOrderId(contractNo,orderNo);
              }
            });


          } else if (messageType == 5) {
            ll_contract_no.setVisibility(View.VISIBLE);
            ll_user_type.setVisibility(View.GONE);
            ll_zl_zhouqi.setVisibility(View.GONE);
            ll_zl_qizuriqi.setVisibility(View.GONE);
            ll_contract_youxiaoqi.setVisibility(View.VISIBLE);

            tv_contract_no.setText(object.optString("contractNo"));
            tv_zl_contract_carnumber.setText(object.optString("carNumber"));
            tv_contract_youxiaoqi.setText(object.optString("expireTime"));


            String applyId = object.optString("id");
            stv_to_see.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                ARouter.getInstance().build("/Service/ContractQianshuUser")
                        .withString("applyId", applyId)
                        .navigation();
              }
            });

          } else if (messageType == 6) {
            // Type 6 swaps the contract block for the purchased-time block and shows the order
            // number row. Both orderNo and applyNo are passed to the detail route.
            ll_buy_park_time.setVisibility(View.VISIBLE);
            ll_zl_contract.setVisibility(View.GONE);
            ll_buy_time_order_no.setVisibility(View.VISIBLE);
            String orderNo = object.optString("orderNo");
            tv_buy_time_order_no.setText(orderNo);
            String applyNo = object.optString("applyNo");
            tv_buy_business_name.setText(object.optString("name"));
            // The purchased time is shown with an hour suffix. Types 7 and 8 use the same format.
            tv_park_buy_times.setText(object.optString("buyTime")+"小时");
            tv_park_time_create_date.setText(object.optString("applyTime"));
            ll_park_time_reason.setVisibility(View.GONE);


            stv_to_see.setOnClickListener(new OnUnDoubleClickListener() {
              @Override
              public void onUnDoubleClick(View v) {
                ARouter.getInstance().build("/MineFrag/scBuyDetail")
                        .withString("orderNo", orderNo)
                        .withString("applyNo", applyNo)
                        .navigation();
              }
            });

          }else if(messageType==7){//购买时长审核

            // Types 7 and 8 show the same purchased-time block without the order number row. Only
            // type 7 shows the approval reason row, and each type opens its own detail route.
            ll_zl_contract.setVisibility(View.GONE);
            ll_buy_park_time.setVisibility(View.VISIBLE);
            ll_contract_no.setVisibility(View.GONE);
            ll_buy_time_order_no.setVisibility(View.GONE);
            tv_buy_business_name.setText(object.optString("name"));
            tv_park_buy_times.setText(object.optString("buyTime")+"小时");
            tv_park_time_create_date.setText(object.optString("applyTime"));
            ll_park_time_reason.setVisibility(View.VISIBLE);
            tv_park_time_reason.setText(StringUtils.isEmptyReplace(object.optString("approvalReason")));

            String id = object.optString("id");
            stv_to_see.setOnClickListener(new OnUnDoubleClickListener() {
              @Override
              public void onUnDoubleClick(View v) {

                ARouter.getInstance().build("/Service/ParkBuyTimeDetail")
                        .withString("applyId", id)
                        .navigation();
              }
            });
          }else if(messageType==8){


            ll_zl_contract.setVisibility(View.GONE);
            ll_buy_park_time.setVisibility(View.VISIBLE);
            ll_contract_no.setVisibility(View.GONE);
            ll_buy_time_order_no.setVisibility(View.GONE);
            tv_buy_business_name.setText(object.optString("name"));
            tv_park_buy_times.setText(object.optString("buyTime")+"小时");
            tv_park_time_create_date.setText(object.optString("applyTime"));
            ll_park_time_reason.setVisibility(View.GONE);


            String id = object.optString("id");
            stv_to_see.setOnClickListener(new OnUnDoubleClickListener() {
              @Override
              public void onUnDoubleClick(View v) {

                ARouter.getInstance().build("/Service/ParkBuyTimeManageDetail")
                        .withString("applyId", id)
                        .navigation();
              }
            });
          }else if(messageType==9){
            // Types 9, 10 and 11 hide every parking block, so the screen shows only the header.
            // The button is the only thing that differs: it leads to the ETC binding management
            // route, the user route, or contract signing by contractNo.
            ll_buy_park_time.setVisibility(View.GONE);
            ll_zl_contract.setVisibility(View.GONE);
            ll_contract_no.setVisibility(View.GONE);
            ll_buy_time_order_no.setVisibility(View.GONE);
            ll_park_time_reason.setVisibility(View.GONE);


            String id = object.optString("id");
            stv_to_see.setOnClickListener(new OnUnDoubleClickListener() {
              @Override
              public void onUnDoubleClick(View v) {

                ARouter.getInstance().build("/Service/ParkEtcBindCarManage")
                        .withString("applyId", id)
                        .navigation();
              }
            });


          }else if(messageType==10){//ETC个人车辆绑定申请
            ll_buy_park_time.setVisibility(View.GONE);
            ll_zl_contract.setVisibility(View.GONE);
            ll_contract_no.setVisibility(View.GONE);
            ll_buy_time_order_no.setVisibility(View.GONE);
            ll_park_time_reason.setVisibility(View.GONE);


            String id = object.optString("id");
            stv_to_see.setOnClickListener(new OnUnDoubleClickListener() {
              @Override
              public void onUnDoubleClick(View v) {

                ARouter.getInstance().build("/Service/ParkEtcBindCarUser")
                        .withString("applyId", id)
                        .navigation();
              }
            });


          }else if(messageType==11){//租赁合同
            ll_buy_park_time.setVisibility(View.GONE);
            ll_zl_contract.setVisibility(View.GONE);
            ll_contract_no.setVisibility(View.GONE);
            ll_buy_time_order_no.setVisibility(View.GONE);
            ll_park_time_reason.setVisibility(View.GONE);


            String contractNo = object.optString("contractNo");
            stv_to_see.setOnClickListener(new OnUnDoubleClickListener() {
              @Override
              public void onUnDoubleClick(View v) {

                ARouter.getInstance().build("/Service/ContractQianshu")

                        .withString("contractNo", contractNo)
                        .navigation();
              }
            });


          }
          else {
            // Unknown message types, including 0 from a missing key, hide every parking block and
            // set no listener, so the button does nothing.
            ll_buy_park_time.setVisibility(View.GONE);
            ll_zl_contract.setVisibility(View.GONE);
            ll_contract_no.setVisibility(View.GONE);
            ll_buy_time_order_no.setVisibility(View.GONE);
            ll_park_time_reason.setVisibility(View.GONE);
          }


        } catch (JSONException e) {
          e.printStackTrace();
        }

      }
    } else if (sendCode.equals("xasf_yw_tx")) {
      String body = newMessageListBean.getBody();
      if (TextUtils.isEmpty(body)) {
        readOne();
        return;
      } else {
        try {
          JSONObject object = new JSONObject(body);
          String status = object.optString("status");
          String applyId = object.optString("id");

          // The five role flags are read from SPUtils once, while the screen is set up, and
          // captured by the listener, so a change to them afterwards has no effect on this screen.
          // The casts require each stored value to be a Boolean.
          Boolean xasf_yw_tx_zxb_gly = (Boolean) SPUtils.get(getApplication(), "xasf_yw_tx_zxb-gly", false);
          Boolean xasf_yw_tx_gly_3 = (Boolean) SPUtils.get(getApplication(), "xasf_yw_tx_gly-3", false);
          Boolean xasf_yw_tx_gly_4 = (Boolean) SPUtils.get(getApplication(), "xasf_yw_tx_gly-4", false);
          Boolean xasf_yw_tx_gly_5 = (Boolean) SPUtils.get(getApplication(), "xasf_yw_tx_gly-5", false);
          Boolean xasf_yw_tx_gly_6 = (Boolean) SPUtils.get(getApplication(), "xasf_yw_tx_gly-6", false);


          stv_to_see.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {

              // If any one of the five flags is true, the management detail route opens; if all
              // are false, the user detail route opens. Both routes get the same applyId.
              if (xasf_yw_tx_zxb_gly || xasf_yw_tx_gly_3 || xasf_yw_tx_gly_4 || xasf_yw_tx_gly_5 || xasf_yw_tx_gly_6) {


                ARouter.getInstance().build("/Service/BaobeiManageDetail")
                        .withString("applyId", applyId)
                        .navigation();
              } else {
                ARouter.getInstance().build("/Service/BaobeiUserDetail")
                        .withString("applyId", applyId)
                        .navigation();
              }

            }
          });


        } catch (JSONException e) {
          e.printStackTrace();
        }


      }
    } else if (sendCode.equals("xasf_yw_fk")) {//访客预约
      String body = newMessageListBean.getBody();
      if (TextUtils.isEmpty(body)) {
        readOne();
        return;
      } else {
        try {

          JSONObject object = new JSONObject(body);
          String applyId = object.optString("id");
          // sendType is passed through to getOrderById, where "1" selects the first set of titles
          // and routes and any other value the second.
          String sendType = object.optString("sendType");

          stv_to_see.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
              getOrderById(sendType, applyId);
            }
          });

        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }
    // Every branch reaches this call, including the case where the body failed to parse; the
    // empty-body returns call readOne() themselves before returning.
    readOne();
  }

  @Override
  protected void initData() {
  }


  //访客预约
  private void getOrderById(String sendType, String applyId) {
    // Fetches the visitor order by id and opens a screen chosen by sendType and the order's state.
    // It is called only from the tap listener of the visitor branch in initView.
    RequestParams params = new RequestParams("https://www.parkhub.example/sfapi/txUser/api/sdg/api/visitor/getOrderById");
    // The token comes from SPUtils with an empty-string default, so a user who has not logged in
    // sends an empty header instead of none.
    params.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());

    params.addBodyParameter("id", applyId);
    Xutils.getInstance().get(params, new Xutils.XCallBack() {

      @Override
      public void success(String result) {
        try {


          JSONObject object = new JSONObject(result);
          // getJSONObject throws when "data" is missing or is not an object. The catch below then
          // swallows it, and no screen opens.
          JSONObject data = object.getJSONObject("data");

          VisitorInvitationBean itemBean = GsonUtil.toBean(data.toString(), VisitorInvitationBean.class);

          // The state is turned into a string and compared with string literals. For example,
          // state 7 becomes "7" and opens the approved screen; a state with no matching branch
          // opens nothing.
          String s = itemBean.getOrderState() + "";
          // With sendType "1", state 1 opens the visitorNeedExam route; with any other sendType,
          // it opens visitorSelfExam. In both groups, states 2, 7, 8 and 9 share the approved
          // screen, and states 5 and 6 share one route with different titles.
          if (sendType.equals("1")) {
            if (s.equals("1")) {//待用户签字页
              ARouter.getInstance().build("/Home/visitorNeedExam")
                      .withSerializable("itemBean", itemBean)
                      .withString("showAddress", "noshow")
                      .navigation();

            } else if (s.equals("2") || s.equals("7") || s.equals("8") || s.equals("9")) {//已通过
              ARouter.getInstance()
                      .build("/Home/visitorNeedExam/approve")
                      .withSerializable("itemBean", itemBean)
                      .withString("titleTopName", "已通过")
                      .withString("titleLeftName", "访问我的详情")
                      .withString("showAddress", "show")
                      .navigation();


            } else if (s.equals("3")) {//未通过
              ARouter.getInstance().build("/Home/visitorNeedExam/refuse")
                      .withSerializable("itemBean", itemBean)
                      .withString("titleTopName", "未通过")
                      .withString("titleLeftName", "访问我的详情")
                      .withString("showAddress", "show")
                      .navigation();

            } else if (s.equals("4")) {//已完成
              ARouter.getInstance().build("/Home/visitorNeedExam/Completed")
                      .withSerializable("itemBean", itemBean)
                      .withString("titleTopName", "已完成")
                      .withString("titleLeftName", "访问我的详情")
                      .withString("showAddress", "show").navigation();

            } else if (s.equals("5")) {//已失效
              ARouter.getInstance().build("/Home/visitorNeedExam/Invalid")
                      .withSerializable("itemBean", itemBean)
                      .withString("titleTopName", "已失效")
                      .withString("titleLeftName", "访问我的详情")
                      .withString("showAddress", "show")
                      .navigation();
            } else if (s.equals("6")) {//已取消
              ARouter.getInstance().build("/Home/visitorNeedExam/Invalid")
                      .withSerializable("itemBean", itemBean)
                      .withString("titleTopName", "已取消")
                      .withString("titleLeftName", "访问我的详情")
                      .withString("showAddress", "show")
                      .navigation();
            }
          } else {

            // This group checks the same states as the one above in a different order. The only
            // differences are the left title and the route used for state 1.
            if (s.equals("2") || s.equals("7") || s.equals("8") || s.equals("9")) {//已通过
              ARouter.getInstance().build("/Home/visitorNeedExam/approve")
                      .withSerializable("itemBean", itemBean)
                      .withString("titleTopName", "已通过")
                      .withString("titleLeftName", "访客预约详情")
                      .withString("showAddress", "show")
                      .navigation();
            } else if (s.equals("1")) {//待用户签字页
              ARouter.getInstance().build("/Home/visitorSelfExam")
                      .withSerializable("itemBean", itemBean)
                      .withString("showAddress", "noshow")
                      .navigation();


            } else if (s.equals("3")) {//未通过
              ARouter.getInstance().build("/Home/visitorNeedExam/refuse")
                      .withSerializable("itemBean", itemBean)
                      .withString("titleTopName", "未通过")
                      .withString("titleLeftName", "访客预约详情")
                      .withString("showAddress", "show")
                      .navigation();

            } else if (s.equals("4")) {//已完成
              ARouter.getInstance().build("/Home/visitorNeedExam/Completed")
                      .withSerializable("itemBean", itemBean)
                      .withString("titleTopName", "已完成")
                      .withString("titleLeftName", "访客预约详情")
                      .withString("showAddress", "show")
                      .navigation();

            } else if (s.equals("5")) {//已失效
              ARouter.getInstance().build("/Home/visitorNeedExam/Invalid")
                      .withSerializable("itemBean", itemBean)
                      .withString("titleTopName", "已失效")
                      .withString("titleLeftName", "访客预约详情")
                      .withString("showAddress", "show")
                      .navigation();
            } else if (s.equals("6")) {//已取消
              ARouter.getInstance().build("/Home/visitorNeedExam/Invalid")
                      .withSerializable("itemBean", itemBean)
                      .withString("titleTopName", "已取消")
                      .withString("titleLeftName", "访客预约详情")
                      .withString("showAddress", "show")
                      .navigation();
            }

          }


        } catch (JSONException e) {
          e.printStackTrace();
        }

      }

      // An empty failure callback means that a network error leaves the current screen unchanged
      // and shows no message.
      @Override
      public void failed(String... args) {

      }
    });


  }

  /**
   * Checks an order by its number before opening the contract order detail. Only orderNo is sent;
   * contractNo is passed through to the next screen.
   */
  private void getOrderByOrderId(String contractNo, String orderNo) {
    RequestParams requestParams = new RequestParams("https://www.parkhub.example/sfapi/order/order/info");
    requestParams.addHeader("access-token", SPUtils.get(getApplication(), "Token", "").toString());
    requestParams.addBodyParameter("orderNo", orderNo);
    Xutils.getInstance().get(requestParams, new Xutils.XCallBack() {
      @Override
      public void success(String result) {
        try {
          JSONObject object = new JSONObject(result);
          // This endpoint reports its result in "status" and gives its error text under "message".
          // The reservation and registration helpers read "code" and "msg" instead.
          String status = object.optString("status");

          if(status.equals("200")){
            JSONObject data = object.getJSONObject("data");

            // A non-empty list opens the contract order detail with both numbers; an empty list
            // opens the general order list. A missing "list" key throws, and the catch swallows
            // it.
            if(data.getJSONArray("list").length()>0){
              ARouter.getInstance().build("/MineFrag/contractOrderDetail")
                      .withString("contractNo",contractNo)
                      .withString("orderNo",orderNo)
                      .navigation();
            }else {//没有订单时进入订单列表
              ARouter.getInstance().build("/MineFrag/myorderList").navigation();
            }


          }else if(status.equals("401")){
            // A 401 status hands the request URI to LoginUtil.jumpToLogin, and the order check is
            // not retried here.
            LoginUtil.jumpToLogin(requestParams.getUri());
          }else {
            Toaster.show(object.optString("message"));
          }


        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void failed(String... args) {

      }
    });
  }

  /**
   * Posts {"id": id} as a JSON body to fetch the registration detail for an activity message. On
   * success it sets whether the failure row shows and the button's first listener for that path.
   */
  private void getHotOperMyDetail(Integer id) {
    RequestParams params = new RequestParams("https://www.parkhub.example/sfapi/dk/fk/registration/search/detail");
    JSONObject object = new JSONObject();
    try {
      // Putting an Integer cannot realistically fail, but put declares JSONException, so the call
      // must be wrapped.
      object.put("id", id);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    params.setBodyContent(object.toString());
    params.setAsJsonContent(true);
    // Unlike the other requests, this one does not set the token header itself; it passes the
    // header name and the context to Xutils.getWithBody.
    Xutils.getInstance().getWithBody(params, "access-token", getContext(), new Xutils.XCallBack() {
      @Override
      public void success(String result) {

        try {
          JSONObject object = new JSONObject(result);
          // Only code "200" is handled. Any other code shows the server's "msg" as a toast, and
          // the button keeps no listener on this path.
          if (object.optString("code").equals("200")) {

            JSONObject data = object.getJSONObject("data");
            HotAppDetailListBean hotAppDetailListBean = GsonUtil.toBean(data.toString(),HotAppDetailListBean.class);
            if(hotAppDetailListBean!=null){
              // Approval status 2 shows the failure row, which initView had already made visible
              // with the reason, and any other status hides it again. The server's answer
              // therefore overrides what initView showed.
              if (hotAppDetailListBean.getApprovalStatus() == 2) {
                ll_fail_reason.setVisibility(View.VISIBLE);
              } else {
                ll_fail_reason.setVisibility(View.GONE);
              }
              // The listener hands the whole parsed bean to the next screen as a serializable
              // extra, so that screen needs no second fetch.
              stv_to_see.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                  ARouter.getInstance().build("/Home/hotmYDetail")
                          .withSerializable("listBean",hotAppDetailListBean )
                          .navigation();
                }
              });

            }

          } else {
            Toaster.show(object.optString("msg"));
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void failed(String... args) {

      }
    });

  }
  // type 0：会议室预约，其他：展厅预约
  private void getReservationBean(String id, String type, String status) {

    String s;
    if (type.equals("0")) {
      s = "https://www.parkhub.example/sfapi/oa/hyszt/oa/reservation/" + id;
    } else {
      s = "https://www.parkhub.example/sfapi/oa/hyszt/oa/reservationZt/" + id;
    }
    RequestParams params = new RequestParams(s);
    // The (String) cast assumes the stored token is a String, while the other helpers call
    // toString on it instead.
    params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));

    Xutils.getInstance().get(params, new Xutils.XCallBack() {
      @Override
      public void success(String result) {
        try {

          JSONObject object = new JSONObject(result);
          if (object.optString("code").equals("200")) {
            JSONObject data = object.getJSONObject("data");
            // The data is parsed into the bean type that matches the type and then turned back
            // into JSON, so the next screen gets the bean's serialized form, not the raw response
            // object.
            if (type.equals("0")) {
              // Equality with the fixed label from initView, which stands for an empty status,
              // selects the approval screen. A real status selects the status screen.
              if (status.equals("去审批页")) {
                SubscribeListBean mSubscribeListBean = GsonUtil.toBean(data.toString(), SubscribeListBean.class);
                String s = GsonUtil.toJson(mSubscribeListBean);
                ARouter.getInstance().build("/Service/HiyishiShenpi")
                        .withString("beanJson", s)
                        .navigation();
              } else {
                SubscribeListBean mSubscribeListBean = GsonUtil.toBean(data.toString(), SubscribeListBean.class);
                String s = GsonUtil.toJson(mSubscribeListBean);
                ARouter.getInstance().build("/Service/HiyishiStatus")
                        .withString("beanJson", s)
                        .navigation();
              }
            } else {
              MyShowRoomListBean mSubscribeListBean = GsonUtil.toBean(data.toString(), MyShowRoomListBean.class);
              String s1 = GsonUtil.toJson(mSubscribeListBean);
              if (status.equals("去审批页")) {
                // The showroom approval screen is opened with an explicit Intent, not an ARouter
                // path. It gets the bean JSON and the extra "from" set to "shenpi", while the
                // status screen gets "mylist".
                Intent intent = new Intent();
                intent.setClass(NewMessageDetailActivity.this, ShowRoomShenpiActivity.class);
                intent.putExtra("bean", s1);
                intent.putExtra("from", "shenpi");
                startActivity(intent);
              } else {
                ARouter.getInstance().build("/Service/ShowRoomStatus")
                        .withString("beanJson", s1)
                        .withString("from", "mylist")
                        .navigation();
              }

            }
          } else {
            Toaster.show(object.optString("msg"));
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }

      }

      @Override
      public void failed(String... args) {

      }
    });

  }

  // status 为 2 时进入收款函详情
  private void getReceiptDetail(String id) {

    RequestParams params = new RequestParams("https://www.parkhub.example/sfapi/oa/hyszt/oa/reservation/" + id);
    params.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));

    Xutils.getInstance().get(params, new Xutils.XCallBack() {
      @Override
      public void success(String result) {
        try {

          JSONObject object = new JSONObject(result);
          if (object.optString("code").equals("200")) {
            JSONObject data = object.getJSONObject("data");
            SubscribeListBean mSubscribeListBean = GsonUtil.toBean(data.toString(), SubscribeListBean.class);
            String s = GsonUtil.toJson(mSubscribeListBean);
            ARouter.getInstance().build("/Service/MeetingReceiptDetail")
                    .withString("beanJson", s)
                    .navigation();
          } else {
            Toaster.show(object.optString("msg"));
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }

      }

      @Override
      public void failed(String... args) {

      }
    });


  }

  /**
   * Marks this message as read on the server. The id is joined with ":read" into the path; for
   * example, id 42 gives ".../message/42:read". initView calls this once for every message.
   */
  private void readOne() {
    // The path uses the message id from the bean, so this call depends on newMessageListBean
    // having been set at the start of initView.
    RequestParams requestParams = new RequestParams("https://www.parkhub.example/sfapi/ps/api/sfps/message/" + newMessageListBean.getId() + ":read");
    requestParams.addHeader("access-token", (String) SPUtils.get(getApplication(), "Token", ""));
    JSONObject object = new JSONObject();
    try {
      // The body carries only the system code from AppConfig, sent as JSON in a POST.
      object.put("sysCode", AppConfig.MESSAGE_CODE);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    requestParams.setBodyContent(object.toString());
    requestParams.setAsJsonContent(true);
    Xutils.getInstance().post(requestParams, new Xutils.XCallBack() {
      @Override
      public void success(String result) {
        try {
          JSONObject object1 = new JSONObject(result);
          String status = object1.optString("status");
          // Like getOrderByOrderId, this reads "status" and "message". A 200 only writes a log
          // line; a 401 sends the user to login with this request's URI; any other status shows
          // the server message as a toast.
          if (status.equals("200")) {
            Logs.e("单个消息已读完成");

          } else if (status.equals("401")) {
            LoginUtil.jumpToLogin(requestParams.getUri());
          } else {
            Toaster.show(object1.optString("message"));
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void failed(String... args) {

      }
    });
  }
}
