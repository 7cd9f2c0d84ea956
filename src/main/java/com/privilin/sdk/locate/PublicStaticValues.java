/*
 * Shared static folder names and the message-language flag. Subfolder names are meant to be
 * appended to FILE_ROOT. isCN stays true until init reads the locale.
 */
package com.privilin.sdk.locate;

import android.content.Context;
import android.os.Environment;

import java.util.Locale;

/**
 * SDK目录和语言设置。目录名都以 "//" 结尾，可直接拼接。
 */
public class PublicStaticValues {
    /** 根目录，SKYLocateManager.setRootFolderName 可改 */
    public static String FILE_ROOT = Environment.getExternalStorageDirectory() + "//Seekcy//";
    public static final String FILE_LOCATE_DATAS_DERECTORY = "LocateDatas//";
    public static final String FILE_INDOOR_LOCATION_DATAS_DERECTORY = "IndoorLocationDatas//";
    public static final String FILE_BUILD_JUDGEMENT_DATAS_DERECTORY = "BuildJudgementDatas//";
    public static final String FILE_LOGS_DERECTORY = "Logs//";
    public static final String FILE_DOWNLOAD_TMP_DERECTORY = "DownloadTmp//";

    /** 提示信息用中文 */
    public static boolean isCN = true;

    /**
     * Takes the language of the messages from the context's locale.
     */
    public static void init(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Compares only the language code "zh", so both zh-CN and zh-TW give true, while en-US,
        // for example, gives false.
        isCN = Locale.CHINESE.getLanguage().equals(locale.getLanguage());
    }
}
