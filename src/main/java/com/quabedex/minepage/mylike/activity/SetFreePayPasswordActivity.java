/*
 * Collects a payment password on the number keypad and hands it back to the caller without
 * checking it. The keypad fills a hidden EditText and the PasswordInputView together; when the
 * view reaches its maximum length the password is returned as the "currentPassword" extra with
 * RESULT_OK and the screen closes. Cancel closes it without a result.
 */
package com.quabedex.minepage.mylike.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.quabedex.common.base.AppActivity;
import com.quabedex.common.view.passwordView.PasswordInputView;
import com.quabedex.common.view.passwordView.PasswordNumKeyView;
import com.quabedex.common.widget.CustomTextView;
import com.quabedex.minepage.R;

/**
 * Started by PaySecretFreeActivity with startActivityForResult; the returned password is verified
 * only by the server in the open or close request.
 */
public class SetFreePayPasswordActivity extends AppActivity{
    CustomTextView ctv_ui_cancel;
    private EditText editText;
    private PasswordNumKeyView mKeyView;
    private PasswordInputView passwordView;
    TextView tv_message;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_free_pay_password_layout;
    }

    @Override
    protected void initView() {
        ctv_ui_cancel = findViewById(R.id.ctv_ui_cancel);
        // Finishing without setResult leaves the result as RESULT_CANCELED, which the caller
        // ignores.
        ctv_ui_cancel.setOnClickListener(v -> {
             finish();
        });
        editText = findViewById(R.id.editText);
        mKeyView = findViewById(R.id.keyboardview);
        passwordView = findViewById(R.id.passwordView);
        tv_message=findViewById(R.id.tv_message);
    }

    @Override
    protected void initData() {
        mKeyView.setOnKeyPressListener(new PasswordNumKeyView.OnKeyPressListener() {
            @Override
            public void onInertKey(String value) {
                editText.append(value);
                passwordView.appendPassword(value);
            }

            @Override
            public void onDeleteKey() {
                int inputLength = editText.getText().length();
                // Delete on an empty field is ignored; deleting from both keeps editText and the
                // boxes the same length.
                if (inputLength>0){
                    editText.getText().delete(inputLength - 1, inputLength);
                    passwordView.popupPassword();
                }
            }
        });
        passwordView.setInputListener(new PasswordInputView.PasswordInputListener() {
            @Override
            public void onPasswordChanged(String password) {
                if(!TextUtils.isEmpty(password)){
                    // Returns as soon as the entry is full-length, with no confirm button; e.g. if
                    // getPasswordMaxLength() is 6, the sixth digit closes the screen.
                    if (password.length() == passwordView.getPasswordMaxLength()){
                        Intent intent = new Intent();
                        //携带text参数
                        intent.putExtra("currentPassword",password);
                        SetFreePayPasswordActivity.this.setResult(RESULT_OK,intent);
                        finish();
                    }
                }
            }
        });
    }




}
