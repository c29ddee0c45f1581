/*
 * Loads the cached user into the profile form, lets the user pick one JPEG or PNG as a new avatar,
 * and saves the form. With a picked picture, saving takes two steps: uploadHead sends it, and
 * uploadImageResult passes the first returned URL to updateUserInfo. Without one, updateUserInfo
 * goes out at once with the current avatar URL. updateResult writes the saved values into the
 * cached user and closes the page.
 */
package com.xx.thy.module.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.module.mine.presenter.UpdateMinePrestener;
import com.xx.thy.module.mine.presenter.view.UpdateMineView;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The user's profile: the cached user's avatar, nickname, sex, age and e-mail. 保存 sends them with
 * updateUserInfo; a picture picked for the avatar is uploaded first and its URL sent as headImage.
 * What was saved is kept in the cached user.
 */
public class MineDataActivity extends BaseMVPActivity<UpdateMinePrestener> implements UpdateMineView {

    /**
     * Request code for the picker; onActivityResult acts only on results carrying it.
     */
    private static final int REQUEST_CODE_CHOOSE = 101;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.et_email)
    EditText etEmail;

    ACache aCache;
    /**
     * The cached user; its id and token go with every request, and its sex is the fallback when
     * neither radio button is checked.
     */
    User user;
    /** The picked picture, uploaded on 保存; null while the avatar is unchanged. */
    String headPath;
    /** The avatar URL sent with the last save. */
    String headImage;

    @Override
    public void injectComponent() {
        // inject must run first: it fills mPresenter, which is null until then, and the next line
        // hands this page to it as its view.
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(new UserModule()).build().inject(this);
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_data);
        ButterKnife.bind(this);
        tvTitle.setText("个人资料");
        initView();
    }

    private void initView() {
        aCache = ACache.get(this);
        user = (User) aCache.getAsObject("user");
        if (!StringUtils.isEmpty(user.getHeadImage())) PicassoImageLoader.loadImage(user.getHeadImage(), ivHead);
        etName.setText(user.getNickName());
        // Sex as the earlier version's enrolments hold it: 0 男, 1 女.
        rbMan.setChecked("0".equals(user.getSex()));
        rbWoman.setChecked("1".equals(user.getSex()));
        etAge.setText(user.getAge());
        etEmail.setText(user.getEmail());
    }

    @OnClick({R.id.iv_back, R.id.ll_head, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_head:
                Matisse.from(this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .showSingleMediaType(true)
                        .maxSelectable(1)
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
            case R.id.btn_save:
                // The loading stays up across the upload and the update, and is hidden by
                // uploadImageResult on failure or by updateResult.
                showLoading("保存中...");
                // A picked picture is uploaded first and its URL used; otherwise the current URL
                // is sent again, so the avatar stays as it was.
                if (headPath != null) uploadHead();
                else updateUserInfo(user.getHeadImage());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths.isEmpty()) return;
            headPath = paths.get(0);
            PicassoImageLoader.loaFileImage(headPath, ivHead);
        }
    }

    /** Sends the picked picture as the multipart part "file" (the upload's type 1: an avatar). */
    private void uploadHead() {
        File file = new File(headPath);
        Map<String, RequestBody> parts = new HashMap<>();
        // The key closes the part name after file and appends a filename, so a header written as
        // name="key" reads name="file"; filename="a.png" for a picked a.png.
        parts.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            // The signed string holds only the type and the timestamp, not the file; if getSign
            // throws, the trace is printed and sign stays null.
            sign = EncryptUtils.getSign("type=1&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // In the order the request takes them: version, phone type, user id, type, parts, timestamp, sign.
        mPresenter.uploadImage(getVersion(), getPhoneType(), user.getUserId() + "", "1", parts, timestamp, sign);
    }

    @Override
    public void uploadImageResult(boolean success, String msg, List<String> urls) {
        // Failure ends the save here: a refused upload shows the server's msg, while a success
        // with a null or empty list shows 上传失败.
        if (!success || urls == null || urls.isEmpty()) {
            hideLoading();
            IToast.error(success ? "上传失败" : msg);
            return;
        }
        updateUserInfo(urls.get(0));
    }

    private void updateUserInfo(String headImage) {
        // Stored so updateResult can put the same URL into the cached user.
        this.headImage = headImage;
        String name = etName.getText().toString().trim();
        // Man checked gives "0", woman checked gives "1", and neither keeps the cached sex, so a
        // cached "1" stays "1".
        String sex = rbMan.isChecked() ? "0" : rbWoman.isChecked() ? "1" : user.getSex();
        String age = etAge.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            // The fields are trimmed before signing, and headImage is sent but not signed; for
            // example, name abc, sex 0, age 20 and an empty e-mail sign as
            // name=abc&sex=0&age=20&email=&timestamp=...
            sign = EncryptUtils.getSign("name=" + name + "&sex=" + sex + "&age=" + age + "&email=" + email + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // In the order the request takes them: version, phone type, user id, token, headImage, name, sex, age, email, timestamp, sign.
        mPresenter.updateUserInfo(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), headImage, name, sex, age, email, timestamp, sign);
    }

    @Override
    public void updateResult(boolean success, String msg) {
        hideLoading();
        if (!success) {
            IToast.error(msg);
            return;
        }
        user.setHeadImage(headImage);
        user.setNickName(etName.getText().toString().trim());
        user.setSex(rbMan.isChecked() ? "0" : rbWoman.isChecked() ? "1" : user.getSex());
        user.setAge(etAge.getText().toString().trim());
        user.setEmail(etEmail.getText().toString().trim());
        // Written back so the next read of "user", as in initView, sees the saved profile.
        aCache.put("user", user);
        IToast.success("保存成功");
        finish();
    }
}
