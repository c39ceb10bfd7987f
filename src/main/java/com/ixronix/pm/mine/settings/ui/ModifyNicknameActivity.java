/*
 * Lets the user edit their nickname and save it to the server. The name held by UserAccountManager
 * is shown in the ClearEditText, and every edit refreshes an "n/20" counter from
 * calcNicknameLength. That method counts a character IdentityUtil.isChinese accepts as 2 and any
 * other as 1. lengthFilter drops input that fails IdentityUtil.checkNickname and cuts inserts so
 * the counted length stays at 20 or less. Saving from the title bar or the keyboard's Done key
 * runs submitNickname, which validates the name and sends a MODIFY_NICK_NAME request; on success
 * it writes the name back to UserAccountManager and closes the page.
 */
package com.ixronix.pm.mine.settings.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.IdentityUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.settings.data.SettingsService;
import com.ixronix.pm.widget.ClearEditText;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 修改昵称页
 *
 */
@Route(path = "/mine/modify_nickname")
public class ModifyNicknameActivity extends BaseActivity {

    @BindView(R.id.et_nickname) ClearEditText etNickname;
    @BindView(R.id.tv_count) TextView tvCount;

    /**
     * Nickname as it was when the page opened; submitNickname compares against it to skip the
     * request when nothing changed.
     */
    String originalNickname;

    public static void start(Context from) {
        ARouter.getInstance().build("/mine/modify_nickname").navigation(from);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.mine_activity_modify_nickname;
    }

    @Override
    protected void objectInject() {
        // Holds the subscription of the save request that submitNickname adds.
        mCompositeDisposable = new CompositeDisposable();
        // Read here because initView uses it to prefill the field, so this method has to run
        // before initView.
        originalNickname = UserAccountManager.getNickName();
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.text_nickname);
        titleBar.addRightTextMenu(getResources().getString(R.string.text_save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Taps that ClickFilter reports as double clicks are ignored, so a quick second tap
             // does not start another save.
             if (ClickFilter.isDoubleClick(v)) {
                 return;
             }

             submitNickname();
            }
        });

        if (originalNickname != null) {
            etNickname.setText(originalNickname);
            etNickname.setSelection(originalNickname.length());
            // The watcher is added below, after setText, so the counter for the prefilled name is
            // set here by hand; trimmed text is counted, e.g. "ab" plus two Chinese characters
            // shows "6/20".
            tvCount.setText(calcNicknameLength(etNickname.getText().toString().trim()) + "/20");
        }

        // 昵称规则：长度2~20，中文字符计为2
        etNickname.setFilters(new InputFilter[]{lengthFilter});
        // Only afterTextChanged does work: it recounts the whole trimmed text after each change.
        etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCount.setText(calcNicknameLength(etNickname.getText().toString().trim()) + "/20");
            }
        });

        etNickname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Done is consumed; returning false for other actions leaves them to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitNickname();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Checks run in order: empty after trim, counted length within 2..20, then unchanged; each
     * failure shows a toast and returns. A single Chinese character counts 2 and passes, while a
     * single Latin letter counts 1 and is rejected.
     */
    private void submitNickname() {
        final String nickname = etNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.showToast(R.string.toast_name_empty);
            return;
        }

        int count = calcNicknameLength(nickname);
        if (count < 2 || count > 20) {
            ToastUtil.showToast(R.string.toast_name_length_illegal);
            return;
        }

        // An unchanged name is reported as a success and the page closes with no network call.
        if (nickname.equals(originalNickname)) {
            ToastUtil.showToast(R.string.toast_modify_success);
            finish();
            return;
        }

        // oper_flag is "1" here, whereas the avatar upload in PersonalInfoActivity sends "2"; the
        // session id comes from UserAccountManager.
        JSONObject requestObj = new JSONObject();
        requestObj.put("oper_flag", "1");
        requestObj.put("sid", UserAccountManager.getSID());
        requestObj.put("nickname", nickname);
        String fullParams = requestObj.toJSONString();

        // RequestParamsCreator wraps the JSON string under MODIFY_NICK_NAME; the reply passes the
        // scheduler and result transformers before reaching HttpObserver, and only onSuccess is
        // handled here.
        mCompositeDisposable.add(HttpAppGoldvClient.getService(SettingsService.class).modifyNickName(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.MODIFY_NICK_NAME, fullParams))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>() {
                    @Override
                    public void onSuccess(ResultBean<Void> result) {
                        ToastUtil.showToast(R.string.toast_modify_success);
                        // Stored before finish so that PersonalInfoActivity, which reloads from
                        // UserAccountManager in onResume, shows the new name.
                        UserAccountManager.setNickName(nickname);

                        finish();
                    }
                }));
    }

    /**
     * Runs on every insert. It measures the current text (dest, untrimmed) and keeps only as much
     * of the inserted text as fits in 20 counted units.
     */
    InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 如果含有特殊字符不允许输入，返回空字符串
            if (!IdentityUtil.checkNickname(source.toString())) {
                return "";
            }

            // At 20 counted units or more, nothing further is accepted.
            int oldLength = calcNicknameLength(dest.toString());
            if (oldLength >= 20) {
                return "";
            }

            // Adds each inserted character's weight in turn. It stops before a character that
            // would pass 20 and right after one that reaches exactly 20; endIndex is the last
            // character kept. From 18, two Chinese characters reach 20 on the first, so one is
            // kept. From 19, one Chinese character would make 21, so endIndex stays -1.
            int newLength = oldLength;
            String insertStr = source.toString();
            int endIndex = -1;
            for (int i = 0; i < insertStr.length(); i++) {
                boolean isChinese = IdentityUtil.isChinese(insertStr.charAt(i));
                newLength += isChinese ? 2:1;
                if (newLength > 20) {
                    break;
                }
                endIndex = i;
                if (newLength == 20) {
                    break;
                }
            }

            if (endIndex >= 0) {
                // 剪去多于的字符
                return insertStr.substring(0, endIndex + 1);
            }
            // Not even the first inserted character fits.
            return "";
        }
    };

    /**
     * Returns 0 for null or empty text; otherwise sums the weights, e.g. "a" plus one Chinese
     * character gives 1 + 2 = 3.
     */
    private int calcNicknameLength(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            return 0;
        }

        int length = 0;
        for (int i = 0; i < nickname.length(); i++) {
            boolean isChinese = IdentityUtil.isChinese(nickname.charAt(i));
            length += isChinese ? 2:1;
        }
        return length;
    }
}
