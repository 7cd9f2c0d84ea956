/*
 * Sets up process-wide libraries for the app. onCreate initializes xutils, the shared
 * ContextManager and the ARouter router. The static initSdk hands the rest to one background
 * thread: toasts, crash handling, MMKV storage, WeChat registration, Bugly crash reporting, the
 * activity tracker, refresh-layout defaults and Timber logging. The other lifecycle overrides only
 * delegate to the superclass.
 */
package com.quabedex.service.base;

import android.app.Application;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastLogInterceptor;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.quabedex.common.base.ContextManager;
import com.quabedex.common.config.AppConfig;
import com.quabedex.common.manager.ActivityManager;
import com.quabedex.common.other.CrashHandler;
import com.quabedex.common.other.DebugLoggerTree;
import com.quabedex.common.other.ToastStyle;
import com.quabedex.service.R;

import org.xutils.x;

import timber.log.Timber;

public final class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        //初始化xutils
        x.Ext.init(this);

        ContextManager.initContext(this);

        // Logging is switched on before init so the router's own startup is logged too; release
        // builds skip it.
        if (AppConfig.isDebug()) {
            //打印日志
            ARouter.openLog();
        }
        ARouter.init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    /**
     * 初始化一些第三方框架
     */
    public static void initSdk(Application application) {
        // The caller does not wait for this work, so each library here is ready only once the
        // thread has reached its step, in the order written.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 初始化吐司
                Toaster.init(application, new ToastStyle());
                // 设置调试模式
                Toaster.setDebugMode(AppConfig.isDebug());
                // 设置 Toast 拦截器
                Toaster.setInterceptor(new ToastLogInterceptor());

                // 注册崩溃处理
                CrashHandler.register(application);

                // MMKV must be initialized before any MMKV instance is opened.
                MMKV.initialize(application);
                //配置微信
                WXAPIFactory.createWXAPI(application, AppConfig.WxAppid, true).registerApp(AppConfig.WxAppid);

                // The third argument turns on Bugly's debug mode only in debug builds.
                CrashReport.initCrashReport(application, AppConfig.getBuglyId(), AppConfig.isDebug());

                ActivityManager.getInstance().init(application);

                // 设置默认的刷新头部
                SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new MaterialHeader(application).setColorSchemeColors(ContextCompat.getColor(application, R.color.common_accent_color)));
                // 设置默认的加载尾部
                SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new SmartBallPulseFooter(application));
                //全局设置（优先级最低）
                SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
                    // Applied to each SmartRefreshLayout as it is created: header and footer move
                    // the content, the footer stays shown when there is no more data, load more
                    // works even when content does not fill the view, and over-scroll drag is off.
                    // The header and footer creators above build their views with the application
                    // context, not the context passed in.
                    layout.setEnableHeaderTranslationContent(true)
                            .setEnableFooterTranslationContent(true)
                            .setEnableFooterFollowWhenNoMoreData(true)
                            .setEnableLoadMoreWhenContentNotFull(true)
                            .setEnableOverScrollDrag(false);//仿苹果越界效果开关
                });

                // Timber gets a tree only when logging is enabled; with no tree planted, Timber
                // calls print nothing.
                if (AppConfig.isLogEnable()) {
                    // 初始化日志打印
                    Timber.plant(new DebugLoggerTree());
                }
            }
        }).start();
    }
}
