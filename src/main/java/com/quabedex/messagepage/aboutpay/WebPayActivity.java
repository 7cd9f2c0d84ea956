/*
 * Starts an outside payment step and then closes. initView fills appPayRequestS and payType from
 * the intent through ARouter injection. initData then branches on payType: "zfb" sends the request
 * data through UnifyPayPlugin, and "wx" opens a WeChat mini program at the given path. Any other
 * payType does nothing, and the activity stays open.
 */
package com.quabedex.messagepage.aboutpay;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quabedex.common.router.CommonRouterPath;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.config.AppConfig;
import com.quabedex.common.utils.Logs;
import com.quabedex.messagepage.R;

@Route(path = CommonRouterPath.Message.PayAliMiniPath)
public class WebPayActivity extends AppActivity {

    String appPayRequestS;
    String payType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_alipay_layout;
    }

    @Override
    protected void initView() {
        // Must run before initData, which reads payType. payType has to be supplied, because
        // initData calls equals on it.
        ARouter.getInstance().inject(this);
        Logs.e(appPayRequestS);
        Logs.e(payType);
    }

    @Override
    protected void initData() {


        if (payType.equals("zfb")){
            payWebAliPayMiniPro(appPayRequestS);
        } else if (payType.equals("wx")){
            wxPayQueryParams(appPayRequestS);
        }
    }

    //网页支付
    private void payWebAliPayMiniPro(String appPayRequest) {
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "04";
        // The whole injected appPayRequestS string is passed unchanged as the pay data.
        request.payData = appPayRequest;
        UnifyPayPlugin.getInstance(this).sendPayRequest(request);
        // The activity closes right after the request is handed off, so it does not wait for a
        // payment result.
        finish();
    }

    //微信查询参数
    private void wxPayQueryParams(String queryParamsUrl) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, AppConfig.WxAppid);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        req.userName = "MINI_PROGRAM_ORIGINAL_ID";//小程序原始ID
        // The injected string is used as the mini-program page path.
        req.path = queryParamsUrl;//拉起小程序页面的可带参路径，不填默认拉起小程序首页
        Logs.e("path:"+queryParamsUrl);
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//拉起小程序的类型
        iwxapi.sendReq(req);
        // As with the other branch, the activity finishes as soon as the request is sent.
        finish();
    }
}
