/*
 * Turns a numeric SDK configuration error code into a readable message, in Chinese or English
 * depending on the shared PublicStaticValues.isCN flag. The class is a plain value holder rather
 * than a Throwable, so callers pass it around instead of throwing it. The int constructor and
 * setCode both store the code and look up its message straight away, which keeps the two fields
 * paired. The text is fixed at that moment and does not follow later changes to isCN.
 */
package com.privilin.sdk.config;

import com.privilin.sdk.locate.PublicStaticValues;

/**
 * Code List:
 * 10000 连接设备失败
 * 10001 连接设备超时
 * 10002 获取GATT Service失败
 * 10003 获取GATT Service超时
 * <p>
 * 20001 连接验证失败
 * 20002 写入失败
 * 20003 写入失败
 * 20004 写入失败
 * 20005 写入错误
 * 20006 写入错误
 * 20007 防篡改密钥错误
 * 20008 写Characteristic失败
 * 20009 开启防篡改模式请填写防篡改密钥
 * 20010 SeekcyBeacon当前已经处于防篡改模式下
 * <p>
 * 30001 非SeekcyBeacon
 * 30002 读取信息失败
 * 30003 读取信息失败
 * 30004 读取信息失败
 * 30005 读取信息失败
 * 30006 读取信息失败
 * 30007 读取信息失败
 * 30008 写Characteristic失败
 * <p>
 * 40001 Gatt Service没有找到
 * 40002 Characteristic没有找到
 * 40003 读取的数据解析失败
 * 40006 输入的数据为空
 * <p>
 * 50001 改变led状态失败，iBeacon版本不支持
 * 50002 改变led状态失败，设置的值有错
 * <p>
 * Any other code yields an empty message.
 */

public class PriviLinConfigException {

    /**
     * Zero is not in the code table, so an instance built with the no-argument constructor reports
     * code 0 with an empty message until setCode is called.
     */
    private int code = 0;
    private String message = "";

    public PriviLinConfigException() {
    }

    /**
     * Computes the message once, here. For example, new PriviLinConfigException(20007) with isCN
     * false stores 20007 and the text "Passkey False."
     */
    public PriviLinConfigException(int code) {
        this.code = code;
        this.message = getMessage(code);
    }

    public int getCode() {
        return code;
    }

    /**
     * Rewrites the message along with the code, so getMessage never returns text for a previous
     * code. The language is read from isCN during this call.
     */
    public void setCode(int code) {
        this.code = code;
        this.message = getMessage(code);
    }

    /**
     * Returns the text cached by the last constructor or setCode call rather than doing a fresh
     * lookup, so it can disagree with the current isCN setting.
     */
    public String getMessage() {
        return message;
    }

    /**
     * A pure lookup that reads no instance fields: each known code maps to a fixed pair of
     * strings, and isCN picks one of them on every call. Codes with the same meaning, such as
     * 20002 through 20004, share identical text, so the code rather than the message is what tells
     * these failures apart.
     */
    public String getMessage(int code) {
        String conMessage = "";
        switch (code) {
            case 10000:
                conMessage = PublicStaticValues.isCN ? "连接设备失败" : "Connect Device Failed.";
                break;
            case 10001:
                conMessage = PublicStaticValues.isCN ? "连接设备超时" : "Connect Device Timeout.";
                break;
            case 10002:
                conMessage = PublicStaticValues.isCN ? "获取GATT Service失败" : "Get GATT Service Failed.";
                break;
            case 10003:
                conMessage = PublicStaticValues.isCN ? "获取GATT Service超时" : "Get GATT Service Timeout.";
                break;
            // Codes 10004 to 10007 are matched but assign nothing, so they return the empty
            // string, just like any code that has no case at all.
            case 10004:
                break;
            case 10005:
                break;
            case 10006:
                break;
            case 10007:
                break;

            case 20001:
                conMessage = PublicStaticValues.isCN ? "连接验证失败" : "Connection Verification Failed.";
                break;
            case 20002:
                conMessage = PublicStaticValues.isCN ? "写入失败" : "Write Failed.";
                break;
            case 20003:
                conMessage = PublicStaticValues.isCN ? "写入失败" : "Write Failed.";
                break;
            case 20004:
                conMessage = PublicStaticValues.isCN ? "写入失败" : "Write Failed.";
                break;
            case 20005:
                conMessage = PublicStaticValues.isCN ? "写入错误" : "Write False.";
                break;
            case 20006:
                conMessage = PublicStaticValues.isCN ? "写入错误" : "Write False.";
                break;
            case 20007:
                conMessage = PublicStaticValues.isCN ? "防篡改密钥错误" : "Passkey False.";
                break;
            case 20008:
                conMessage = PublicStaticValues.isCN ? "写Characteristic失败" : "Write Characteristic Failed.";
                break;
            case 20009:
                conMessage = PublicStaticValues.isCN ? "开启防篡改模式请填写防篡改密钥" : "Please Fill in Passkey First.";
                break;
            case 20010:
                conMessage = PublicStaticValues.isCN ? "SeekcyBeacon当前已经处于防篡改模式下" : "At Present Already in Passkey Mode.";
                break;

            case 30001:
                conMessage = PublicStaticValues.isCN ? "非SeekcyBeacon" : "Is't SeekcyBeacon, can' config!";
                break;
            case 30002:
                conMessage = PublicStaticValues.isCN ? "读取信息失败" : "Read Datas Failed.";
                break;
            case 30003:
                conMessage = PublicStaticValues.isCN ? "读取信息失败" : "Read Datas Failed.";
                break;
            case 30004:
                conMessage = PublicStaticValues.isCN ? "读取信息失败" : "Read Datas Failed.";
                break;
            case 30005:
                conMessage = PublicStaticValues.isCN ? "读取信息失败" : "Read Datas Failed.";
                break;
            case 30006:
                conMessage = PublicStaticValues.isCN ? "读取信息失败" : "Read Datas Failed.";
                break;
            case 30007:
                conMessage = PublicStaticValues.isCN ? "读取信息失败" : "Read Datas Failed.";
                break;
            case 30008:
                conMessage = PublicStaticValues.isCN ? "写Characteristic失败" : "Write Characteristic Failed.";
                break;

            case 40001:
                conMessage = PublicStaticValues.isCN ? "Gatt Service没有找到" : "Can not found Gatt Service.";
                break;
            case 40002:
                conMessage = PublicStaticValues.isCN ? "Characteristic没有找到" : "Can not found Characteristic.";
                break;
            case 40003:
                conMessage = PublicStaticValues.isCN ? "读取的数据解析失败" : "Analyze Read Datas Failed.";
                break;
            case 40006:
                conMessage = PublicStaticValues.isCN ? "输入的数据为空" : "Input Datas Empty.";
                break;

            case 50001:
                conMessage = PublicStaticValues.isCN ? "改变led状态失败，iBeacon版本不支持" : "Change Led Status Failed, this Version is not Supported";
                break;
            case 50002:
                conMessage = PublicStaticValues.isCN ? "改变led状态失败，设置的值有错" : "Change Led Status Failed, Setting Value Error.";
                break;
        }
        return conMessage;
    }


}
