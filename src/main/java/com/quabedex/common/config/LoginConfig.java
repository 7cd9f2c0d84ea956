/*
 * Groups account and session endpoints, each built by appending an "/OAuth" or "/message" path to
 * AppConfig.APP_HOST, so they follow that base when it changes.
 */
package com.quabedex.common.config;

public class LoginConfig {

    //用户信息设置相关
    public static final String logoutOAuth = AppConfig.APP_HOST + "/OAuth/logoutOAuth";

    public static final String getUserMenu = AppConfig.APP_HOST + "/OAuth/userMenu";

    public static final String messageBind = AppConfig.APP_HOST + "/message/bind";

    public static final String changePhone = AppConfig.APP_HOST + "/OAuth/updatePhone";

    public static final String loginByQrCode = AppConfig.APP_HOST + "/OAuth/qrCodeLogin";
}
