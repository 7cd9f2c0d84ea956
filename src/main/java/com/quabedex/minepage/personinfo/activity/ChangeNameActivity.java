/*
 * Edits one profile field picked by the "type" intent extra: "1" nameCn, "2" fullNameCn, "3" age
 * and "4" credentialNumber, which also sends credentialType. initView fills the field from SPUtils
 * under the same key that changeUserInfo later sends and, on success, writes back. The title-bar
 * "完成" button rejects empty text and then posts saveOrEdit with the Token header. The same type
 * value drives the prefill, request and write-back switches, so all three must stay in step when a
 * type is added.
 */
package com.quabedex.minepage.personinfo.activity;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.quabedex.common.base.AppActivity;
import com.quabedex.common.utils.Logs;
import com.quabedex.common.utils.SPUtils;
import com.quabedex.common.utils.Xutils;
import com.quabedex.minepage.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ChangeNameActivity extends AppActivity {
    EditText edit_et;
    TextView tv_title_left_name, tv_title_right_name;
    /**
     * Read once in initView and used again by both switches in changeUserInfo.
     */
    String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_name;
    }

    @Override
    protected void initView() {

        edit_et = findViewById(R.id.edit_et);
        tv_title_left_name = (TextView) findViewById(R.id.tv_title_left_name);
        tv_title_right_name = (TextView) findViewById(R.id.tv_title_right_name);
        tv_title_right_name.setText("完成");
        tv_title_right_name.setVisibility(View.VISIBLE);

        findViewById(R.id.rl_xa_arrows_left).setOnClickListener(view -> {
            finish();
        });
        // A value outside "1" to "4" matches no case. The title and hint are then left unset, and
        // the request body carries only phone and userId.
        type = getIntent().getStringExtra("type");
        credentialType = getIntent().getStringExtra("credentialType");

        switch (type) {
            case "1":
                tv_title_left_name.setText("编辑姓名");
                edit_et.setHint("输入姓名");
                edit_et.setText("" + SPUtils.get(getApplication(), "nameCn", "").toString());
                break;
            case "2":
                tv_title_left_name.setText("编辑昵称");
                edit_et.setHint("输入昵称");
                edit_et.setText("" + SPUtils.get(getApplication(), "fullNameCn", "").toString());
                break;
            case "3":
                tv_title_left_name.setText("编辑年龄");
                edit_et.setHint("输入年龄");
                edit_et.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Age is read with an int default of 0, and the "" prefix turns it into text. With
                // nothing stored, the field shows "0".
                edit_et.setText("" +SPUtils.get(getApplication(), "age", 0));
                break;
            case "4":

                tv_title_left_name.setText("编辑证件号码");
                edit_et.setHint("证件号码");
                edit_et.setInputType(InputType.TYPE_CLASS_NUMBER);
                edit_et.setText((String) SPUtils.get(getApplication(), "credentialNumber", ""));
                break;
        }
        tv_title_right_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the untrimmed text: two spaces have length 2 and pass, but they
                // are sent and stored as "".
                if (edit_et.getText().toString().length() < 1) {
                    // Builds the prompt from the hint: for type "1" it reads "请输入姓名".
                    Toaster.show("请" + edit_et.getHint());
                } else {
                    changeUserInfo();
                }
            }
        });
    }

    private void changeUserInfo() {
        String url_path = "https://www.service-portal.example/sfapi/szsfrz/api/onecity/bc/boss/api/v1_0/user/saveOrEdit";
        RequestParams params = new RequestParams(url_path);
        // The session token goes in an HTTP header here, whereas the deletion request sends it in
        // the body.
        params.addHeader("Token", SPUtils.get(getApplication(), "Token","").toString());
        JSONObject obj = new JSONObject();
        JSONObject bodyObj = new JSONObject();
        try {
            switch (type) {
                case "1":
                    bodyObj.put("nameCn", edit_et.getText().toString().trim());
                    break;
                case "2":

                    bodyObj.put("fullNameCn", edit_et.getText().toString().trim());
                    break;
                case "3":

                    // Age is sent as the trimmed text string, not as a number.
                    bodyObj.put("age", edit_et.getText().toString().trim());
                    break;
                case "4":

                    bodyObj.put("credentialType", credentialType);
                    bodyObj.put("credentialNumber", edit_et.getText().toString().trim());
                    break;
            }

            // phone and userId are added for every type. userId comes from the value stored under
            // "openId".
            bodyObj.put("phone", SPUtils.get(getApplicationContext(), "phone", "").toString());
            bodyObj.put("userId", SPUtils.get(getApplicationContext(), "openId", "").toString());


            JSONObject headObj = new JSONObject();
            headObj.put("applicationCode", "YOUR_APPLICATION_CODE");
            obj.put("head", headObj);
            obj.put("body", bodyObj);
            params.setBodyContent(obj.toString());
            params.setAsJsonContent(true);
            Xutils.getInstance().post(params, new Xutils.XCallBack() {
                @Override
                public void success(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        JSONObject jsonObject = object.getJSONObject("head");

                        String code = jsonObject.optString("code");
                        String status = jsonObject.optString("status");
                        // Success requires both code "000000" and status "S". Only then is the
                        // local copy updated.
                        if (code.equals("000000") && status.equals("S")) {
                            Logs.e("log===", "==" + object.toString());

                            switch (type) {
                                case "1":
                                    SPUtils.put(getApplication(), "nameCn", edit_et.getText().toString().trim());
                                    break;
                                case "2":

                                    SPUtils.put(getApplication(), "fullNameCn", edit_et.getText().toString().trim());
                                    break;
                                case "3":

                                    // Stores the same trimmed text that was sent, so a prefill on
                                    // the next visit shows what the server accepted.
                                    SPUtils.put(getApplication(), "age", edit_et.getText().toString().trim());
                                    break;
                                case "4":

                                    SPUtils.put(getApplication(), "credentialNumber", edit_et.getText().toString().trim());
                                    break;
                            }


                            // Finishes only on success, so on an error reply the user's input
                            // stays on screen.
                            finish();
                        } else {
                            Toaster.show("" + jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply that is not valid JSON, or has no "head" object, or a failure
                        // reply without "msg", ends here with the generic save-failed toast.
                        Toaster.show("保存失败");
                    }
                }

                @Override
                public void failed(String... message) {
                    Toaster.show("保存失败");

                }
            });

        } catch (JSONException e) {
            // An exception while building the body skips the POST entirely and shows nothing to
            // the user.
            e.printStackTrace();
        }


    }

    @Override
    protected void initData() {

    }

    /**
     * Taken from the intent in initView and sent only for type "4".
     */
    String credentialType;
}
