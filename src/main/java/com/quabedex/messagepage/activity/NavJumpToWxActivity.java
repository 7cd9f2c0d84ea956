/*
 * Builds a WeChat mini-program share message, hands it to the WeChat app through the OpenSDK, and
 * closes itself. initView creates the IWXAPI with the configured app id. initData chooses one of
 * two mini-program pages by shareType and appends sharePath as that page's query. It then attaches
 * a 150 by 150 thumbnail and sends the request to a chat session. When shareType is empty, nothing
 * is sent and the activity stays open.
 */
package com.quabedex.messagepage.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quabedex.common.router.CommonRouterPath;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.config.AppConfig;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.messagepage.R;
import com.quabedex.messagepage.ShareUtil;

/**
 * 分享到微信
 */
@Route(path = CommonRouterPath.Message.ShapeNavToWeixin)
public class NavJumpToWxActivity extends AppActivity {


    /**
     * Created in initView with signature checking on. initData dereferences it, so it must exist
     * before a share is built.
     */
    private IWXAPI api;
    String token;
    /**
     * An empty value skips sharing entirely. The value "发送位置" picks the index page with location
     * texts, and any other non-empty value picks the userMessage page.
     */
    String shareType = "";
    /**
     * The query text placed after "?" in the mini-program page path.
     */
    String sharePath = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_to_wx_layout;
    }

    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);
        token = (String) SPUtils.get(getApplication(), "Token", "");
        api = WXAPIFactory.createWXAPI(this, AppConfig.WxAppid, true);
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(shareType)) {
            // The two branches differ only in the page path and the title and description texts.
            if (shareType.equals("发送位置")) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "https://miniprogram.example/MiniProgram/index.html";
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "MINI_PROGRAM_ORIGINAL_ID";     // 小程序原始id
                miniProgramObj.path = "page/modelA/pages/index/index?"+sharePath;
                Logs.e("发送位置地址:page/modelA/pages/index/index?"+sharePath);
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = "位置分享";                    // 小程序消息title
                msg.description = "分享我的位置";               // 小程序消息desc

                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.share_to_wx_dialog_logo); //设置缩略图
                // The logo is scaled to 150 by 150 pixels before it is encoded into thumbData.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                bmp.recycle();
                msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true);  // 设置缩略图

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction id is "miniProgram" followed by the current millisecond count,
                // so two shares in different milliseconds get different ids.
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                // WXSceneSession sends the card to a single chat chosen in WeChat, not to the
                // timeline.
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 可选择 @SendMessageToWX.Req.WXSceneSession 或 @SendMessageToWX.Req.WXSceneTimeline;
                api.sendReq(req);
                // The activity closes right after the request is handed over. This class does not
                // wait for any reply from WeChat.
                finish();
            } else {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "https://miniprogram.example/MiniProgram/index.html";
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "MINI_PROGRAM_ORIGINAL_ID";     // 小程序原始id
                // This branch overwrites sharePath with the full page path, while the first branch
                // builds the path inline and leaves sharePath as it was.
                sharePath = "page/modelA/pages/userMessage/userMessage?" + sharePath;
                miniProgramObj.path = sharePath;
                Logs.e("共享地址:" + sharePath);
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = "位置共享";                    // 小程序消息title
                msg.description = "共享我的位置";               // 小程序消息desc

                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.share_to_wx_dialog_logo); //设置缩略图
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                bmp.recycle();
                msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true);  // 设置缩略图

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 可选择 @SendMessageToWX.Req.WXSceneSession 或 @SendMessageToWX.Req.WXSceneTimeline;
                api.sendReq(req);
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logs.e( "NavJumpToWxActivity-----------");
    }

    /**
     * Appends the millisecond time to type, or returns the time alone when type is null. For
     * example, "miniProgram" at time 1234 gives "miniProgram1234".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
