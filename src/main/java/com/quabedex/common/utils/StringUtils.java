/*
 * Collects static string helpers: formatting of hour ranges, times, dates, money and plate
 * numbers; checks for phone numbers, ID numbers, e-mail and passwords; JSON-to-query-string
 * conversion; URL encoding of CJK characters; UUID-shaped random strings; download paths under
 * external storage; and small Android helpers for the soft keyboard and for opening a URL. The
 * methods share no mutable state, so they can be called in any order.
 */
package com.quabedex.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {

    // 18位身份证号

    private static final String REGEX_18 = "^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";

    /**
     * Takes comma-separated whole hours, such as "8,9,13", and returns merged ranges such as
     * "8:00~10:00/13:00~14:00". A non-numeric entry throws NumberFormatException. Pairing follows
     * list order, so the hours are assumed ascending, as sortAndJoin produces.
     */
    public static String getChooseTimes(String timeStr) {
        String[] splitTimeStr = timeStr.split(",");

        List<String> times = new ArrayList<>();
        for (int i = 0; i < splitTimeStr.length; i++) {
            Integer startHour = Integer.valueOf(splitTimeStr[i]);
            Integer endHour = startHour + 1;

            // Each hour's start and end boundary is toggled, so a boundary shared by adjacent
            // hours cancels out. For 8 then 9, "9:00" is added and then removed, and the list
            // becomes [8:00, 10:00].
            if (times.contains(startHour + ":00")) {
                times.remove(startHour + ":00");
            } else {
                times.add(startHour + ":00");
            }
            if (times.contains(endHour + ":00")) {
                times.remove(endHour + ":00");
            } else {
                times.add(endHour + ":00");
            }
        }

        List<String> startTimes = new ArrayList<>();
        List<String> endTimes = new ArrayList<>();
        // The surviving boundaries alternate start, end in list order, so even indexes are starts
        // and odd indexes are ends.
        for (int j = 0; j < times.size(); j++) {
            if (j % 2 == 0) {
                startTimes.add(times.get(j));
            } else {
                endTimes.add(times.get(j));
            }
        }
        List<String> calculate = new ArrayList<>();
        for (int j = 0; j < endTimes.size(); j++) {
            calculate.add(startTimes.get(j) + "~" + endTimes.get(j));
        }
        return String.join("/", calculate);
    }

    /**
     * Sorts the caller's list in place and then joins it with commas, so [13, 8, 9] becomes
     * "8,9,13". A null element throws during the sort.
     */
    public static String sortAndJoin(List<Integer> array) {

        Collections.sort(array);
        return array.stream().map(o -> String.valueOf(o)).collect(Collectors.joining(","));
    }


    /**
     * Regex for the verification of cell-phone number.
     */
    public static boolean isMobile(final String mobile) {

        // Matches eleven digits beginning with 1 and then 3-9. A null argument throws from the
        // matcher.
        Pattern pattern = Pattern.compile("^[1][3456789][0-9]{9}$");
        Matcher matcher = pattern.matcher(mobile);
        return matcher.matches();
    }

    /**
     * 校验身份证是否合法
     */
    public static boolean isValidIDCard(String idCard) {
        // Any length other than 18 is rejected before the regex runs, and a null idCard throws.
        if (idCard.length() == 18) {
            return idCard.matches(REGEX_18);
        } else {
            return false;
        }
    }

    /**
     * Parses the body as a JSON object and joins each top-level key=value with &, in the order
     * names() returns. Values are not URL-encoded, and nested objects appear as their JSON text.
     * Malformed JSON is printed and gives an empty string, and an empty object gives one too,
     * because names() is null.
     */
    public static String backUrl(String bodyjson) {
        String str = "";
        try {
            JSONObject jsObject = new JSONObject(bodyjson);
            JSONArray jsArray = jsObject.names();
            for (int i = 0; jsArray != null && i < jsArray.length(); i++) {
                if (i == 0) {
                    str = jsArray.get(i) + "=" + jsObject.get(String.valueOf(jsArray.get(i)));
                } else {
                    str += "&" + jsArray.get(i) + "=" + jsObject.get(String.valueOf(jsArray.get(i)));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 本方法用于将空串转换为“-”
     */

    public static String isEmptyReplace(String info) {
        // The literal text "null" also counts as empty, so stringified nulls print as the dash.
        if (TextUtils.isEmpty(info) || info.equals("null")) {
            info = "-";
        }
        return info;
    }

    /**
     * Keeps the first two colon-separated parts, so "08:30:15" becomes "08:30". Empty or "null"
     * input returns "-", and a value without a colon throws ArrayIndexOutOfBoundsException.
     */
    public static String delSecond(String timedata) {
        String date = isEmptyReplace(timedata);
        if (!date.equals("-")) {
            String[] timedatas = timedata.split(":");

            date = timedatas[0] + ":" + timedatas[1];
        }

        return date;
    }

    /**
     * Cuts at the first dot rather than trimming zeros, so "12.50" gives "12" and ".5" gives an
     * empty string. Empty or null input gives "-".
     */
    public static String deleteLastWith0(String data) {

        String date = data;
        if (TextUtils.isEmpty(data)) {
            date = "-";
        } else {
            // 判断字符串中是否含有"."

            if (date.contains(".")) {
                String[] dates = date.split("\\.");
                date = dates[0];
            }

        }
        return date;
    }

    /**
     * Inserts a middle dot after the first two characters, so "AB12345" becomes "AB·12345". Input
     * shorter than two characters throws.
     */
    public static String stringToCarNumber(String carnunber) {
        return carnunber.substring(0, 2) + "·"
                + carnunber.substring(2, carnunber.length());
    }

    /**
     * 本方法用于将空串转换为“0”
     */

    public static String isEmptyReplaceWith0(String info) {
        // Null counts as empty here too.
        if (TextUtils.isEmpty(info)) {
            info = "0";
        }
        return info;
    }


    public static String addKuoHao(Integer count) {
        return "(" + count + ")";
    }

    /**
     * Percent-encodes each character in the basic CJK range as UTF-8 and then turns spaces into
     * %20. The matcher scans the original string, and replaceAll converts every copy of a
     * character on its first match. Later copies find nothing left to replace, so no character is
     * encoded twice. Reserved characters pass through unchanged.
     */
    public static String urlEncodeChinese(String url) {
        try {
            Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]");
            Matcher m = p.matcher(url);
            while (m.find()) {
                String s = m.group();
                url = url.replaceAll(s, URLEncoder.encode(s, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return url.replace(" ", "%20");
    }


    /**
     * Decodes percent escapes as UTF-8 and also turns + into a space. A malformed escape throws
     * IllegalArgumentException.
     */
    public static String urlDecodeChinese(String code) {
        String url = null;
        try {
            url = URLDecoder.decode(code, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Parses a timestamp with milliseconds and a zone, where X accepts Z or an offset. It prints
     * the result without a zone, in the device's default zone and locale, so the shown time
     * depends on the device. Unparseable input returns an empty string.
     */
    public static String changeDate(String changeTime) {

        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US);

        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date parsedDate = inputFormat.parse(changeTime);
            return outputFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Accepts a local part of letters, digits and _+&*- segments joined by dots, then one or more
     * domain labels and a top-level domain of 2 to 7 letters. A null argument throws.
     */
    public static boolean isEmail(String email) {
        String regex = "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$";
        return email.matches(regex);
    }

    /**
     * Returns either the fixed success message or the unmet rules joined by spaces; "abc", for
     * example, reports the length, uppercase, digit and special-character rules. An empty password
     * reports only the length rule, because the character checks are skipped.
     */
    public static String isRightPass(String password) {
        // 使用一个列表来保存不符合的要求的描述
        List<String> invalidRulesList = new ArrayList<>();

        if (password.length() < 12) {
            invalidRulesList.add("至少" + 12 + "位");
        }

        if (!password.isEmpty()) {

            if (!password.matches(".*[a-z].*")) {
                invalidRulesList.add("缺少小写字母");
            }

            if (!password.matches(".*[A-Z].*")) {
                invalidRulesList.add("缺少大写字母");
            }

            if (!password.matches(".*\\d.*")) {
                invalidRulesList.add("缺少数字");
            }

            if (!password.matches(".*[!@#$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>\\/?].*")) {
                invalidRulesList.add("缺少特殊字符");
            }
        }
        return invalidRulesList.isEmpty() ? "密码符合要求" : String.join(" ", invalidRulesList);
    }

    // 弹出软键盘
    public static void showSoftKeyboard(EditText focusView) {
        InputMethodManager inputMethodManager = (InputMethodManager) focusView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Builds a path under the primary external storage root, ending in a slash so a file name can
     * be appended. The directory is not created here.
     */
    public static String downLoadPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/xasfservice/assessments/";
    }

    /**
     * Always prints two decimals and at least one integer digit, so 5 gives "5.00". DecimalFormat
     * rounds half-even by default, so 1.005 gives "1.00". The decimal separator follows the
     * default locale.
     */
    public static String initMoney(BigDecimal Money) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(Money);
    }

    /**
     * Produces 36 characters in the version-4 layout, in lowercase because toHexString emits
     * lowercase, and creates a fresh Random on each call.
     */
    public static String generateUUID() {
        Random random = new Random();
        StringBuilder uuid = new StringBuilder();

        // 遍历UUID模板
        for (char c : "xxxxxxxx-xxxx-4xxx-yxxx-xxxxxxxxxxxx".toCharArray()) {
            if (c == 'x') {
                // 生成一个随机的16进制数字并附加到UUID中
                uuid.append(Integer.toHexString(random.nextInt(16)));
            } else if (c == 'y') {
                // 生成一个随机的16进制数字（但必须为8、9、A或B之一）并附加到UUID中
                uuid.append(Integer.toHexString(random.nextInt(4) + 8));
            } else {
                // 直接附加模板中的其他字符
                uuid.append(c);
            }
        }

        return uuid.toString();
    }


    /**
     * Works like backUrl but takes an already parsed object and follows keys() order. The isFirst
     * flag places & only between pairs, and an empty object gives an empty string. JSON errors
     * reach the caller through the throws clause.
     */
    public static String jsonObjectToQueryParams(JSONObject jsonObject) throws Exception {
        StringBuilder params = new StringBuilder();
        Iterator<String> keys = jsonObject.keys();

        boolean isFirst = true;
        while (keys.hasNext()) {
            String key = keys.next();
            String value = jsonObject.getString(key);

            if (!isFirst) {
                params.append("&");
            } else {
                isFirst = false;
            }

            params.append(key).append("=").append(value);
        }

        return params.toString();
    }

    /**
     * Same pattern as downLoadPath, with a different subfolder.
     */
    public static String downLoadBizPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/xasfservice/bizlist/";

    }

    public static String downLoadReceiptPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/xasfservice/receiptlist/";

    }

    public static String downLoadZulinContractPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/xasfservice/contractlist/";
    }


    /**
     * Hands the URL to whatever activity handles ACTION_VIEW and does no download itself.
     */
    public static void downLoadFile(String url) {
        ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

}
