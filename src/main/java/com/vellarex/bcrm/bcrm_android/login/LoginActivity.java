/*
 * Collects a username and password, logs in and opens the main screen. onCreate restores the saved
 * username and, when remember is on, the decrypted saved password, and gives each field a clear
 * icon. onClick checks both fields, then passes them with the push client id to
 * LoginViewModel.login. Only once the combined result arrives does it save everything through
 * saveLogin, start MainActivity and finish login.
 */
package com.vellarex.bcrm.bcrm_android.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.vellarex.bcrm.bcrm_android.application.component.modle.loginout.CombineBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.AESUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityLoginBinding;
import com.vellarex.bcrm.bcrm_android.main.MainActivity;
import com.vellarex.bcrm.bcrm_android.preference.AccountPreferences;
import com.vellarex.bcrm.bcrm_android.view.dialog.ProgressDialogCallback;
import com.vellarex.bcrm.bcrm_android.view.toast.SingleToast;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;
import com.igexin.sdk.PushManager;

import io.reactivex.functions.Consumer;

/**
 * 登录：用户名和密码，可记住密码
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLoginBinding mBind;
    private LoginViewModel mViewModel = new LoginViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());

        // Defaults to false, so on a first start the password field stays empty.
        boolean remember = AccountPreferences.get().getBoolean(AccountPreferences.KEY_REMEMBER_PASSWORD, false);
        mBind.etUsername.setText(AccountPreferences.get().getString(AccountPreferences.KEY_USERNAME, ""));
        mBind.cbRemember.setChecked(remember);
        if (remember) {
            // The password is stored on every login (see saveLogin), but it is only filled in here
            // when remember was checked.
            mBind.etPassword.setText(AESUtils.decrypt(AccountPreferences.get().getString(AccountPreferences.KEY_PASSWORD, null)));
        }
        watchClear(mBind.etUsername, mBind.ivUsernameClear);
        watchClear(mBind.etPassword, mBind.ivPasswordClear);
        StringUtils.initMoveKeyBoard(this, mBind.loc, mBind.scrollview, mBind.etPassword);
        mBind.btnLogin.setOnClickListener(this);
    }

    /**
     * The clear icon shows while the field has text and empties it on a tap.
     */
    private void watchClear(final EditText editText, final ImageView clear) {
        // Set once up front because onCreate may already have filled the field before this watcher
        // exists.
        clear.setVisibility(editText.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which then hides the icon.
                editText.setText("");
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE keeps the icon's space, so the field does not shift when it hides.
                clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The username is trimmed but the password is not, so spaces in a password are kept.
        final String username = mBind.etUsername.getText().toString().trim();
        final String password = mBind.etPassword.getText().toString();
        if (TextUtils.isEmpty(username)) {
            SingleToast.get().shortShow("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            SingleToast.get().shortShow("请输入密码");
            return;
        }
        // The push client id is sent with the login request.
        mViewModel.login(mNetBuilder, username, password, PushManager.getInstance().getClientid(this),
                new Consumer<CombineBean>() {
                    @Override
                    public void accept(CombineBean combineBean) throws Exception {
                        // Saved only here, after all follow-up requests have succeeded; cbRemember
                        // is read at this moment, so toggling it while the request runs still
                        // counts.
                        mViewModel.saveLogin(combineBean, username, password, mBind.cbRemember.isChecked());
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    }
                },
                new ProgressDialogCallback(this), new ToastCallback());
    }
}
