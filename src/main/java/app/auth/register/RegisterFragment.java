/*
 * Collects the registration form, an agreement checkbox and a set of interest tags, then sends
 * them through RegisterPresenter and routes the user onward using the init data the server
 * returns. initData fills a fixed list of six tags shown in a grid, and onClick joins the checked
 * tags into one comma-separated string before it calls submitRegister. The presenter answers
 * through the view contract built in createContract. A non-null message in showFailure means
 * registration succeeded and triggers loadInitData. The result of that request reaches
 * showInitData, which stores the values in AppSettings, opens the next screen and finishes the
 * host activity.
 */
package app.auth.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import app.adapter.RegisterTagAdapter;
import app.base.BaseMvpActivity;
import app.base.BaseFragment;
import app.util.ToastUtils;
import app.util.AppSettings;
import app.util.SpanTextHelper;
import com.app.module.auth.R;
import app.databinding2.SettingsListBinding;
import app.auth.register.contract.RegisterContract;
import app.auth.register.presenter.RegisterPresenter;

import com.xx.common.entity.ProjectAppDto;
import com.xx.common.entity.RegisterTagEntity;
import com.xx.common.entity.V2InitDataAppDto;
import com.xx.module.base_server.auth.AuthActivity;

import java.util.ArrayList;
import java.util.List;

public class RegisterFragment extends BaseFragment<RegisterPresenter, RegisterContract.RegisterViewOps> implements View.OnClickListener {
    /**
     * Assigned in createBinding; the other methods read its views and rely on it already being
     * set.
     */
    private SettingsListBinding binding5;
    private RegisterTagAdapter adapter;
    /**
     * The adapter gets this same list in initData, and onClick reads each entry's isChecked from
     * it, so the checked state has to live on these entity objects.
     */
    private List<RegisterTagEntity> tags;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        binding5 = SettingsListBinding.inflate(inflater, group, false);
        return binding5;
    }

    @Override
    public void onClick(View view) {
        // The three checks run in order and stop at the first failure, focusing the empty field
        // where there is one; no request is sent unless all three pass.
        if (view.getId() == R.id.status_text) {
            if (TextUtils.isEmpty(binding5.emailInput.getText())) {
                ToastUtils.show("请输入姓名");
                binding5.emailInput.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(binding5.nameInput.getText())) {
                ToastUtils.show("请输入邀请码");
                binding5.nameInput.requestFocus();
                return;
            }
            if (!binding5.agreeCheck.isChecked()) {
                ToastUtils.show("请同意注册协议");
                return;
            }

            // Appends a comma after each checked tag text, so checking tags A and C builds "A,C,".
            StringBuilder builder = new StringBuilder();
            if (tags != null && tags.size() > 0) {
                for (RegisterTagEntity entity : tags) {
                    if (entity.isChecked()) {
                        builder.append(entity.getText());
                        builder.append(",");
                    }
                }
            }
            // When nothing is checked, tag stays null and the presenter gets null rather than an
            // empty string; otherwise the last comma is cut, so "A,C," becomes "A,C".
            String tag = null;
            if (builder.length() > 0) {
                tag = builder.substring(0, builder.length() - 1);
            }
            // The loading indicator is shown only when a request really goes out; showFailure
            // hides it again.
            if (presenter != null) {
                // The cast requires the host to be an AuthActivity; any other host throws
                // ClassCastException here.
                BaseMvpActivity activity = (AuthActivity) getActivity();
                if (activity != null) {
                    activity.showLoading();
                }
                // emailInput and nameInput become the presenter's name and code arguments, in that
                // order.
                presenter.getContract().submitRegister(binding5.emailInput.getText().toString(),
                        binding5.nameInput.getText().toString(), tag);
            }
        } else if (view.getId() == R.id.icon_one) {
            AuthActivity activity = (AuthActivity) getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    @Override
    public void initView() {
        // Pre-fills the phone field from the stored settings.
        String phone = AppSettings.getInstance().getPhone();
        binding5.phoneInput.setText(phone);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setClickListeners(this, binding5.titleText, binding5.iconOne);

        // Three columns lay the six tags out as two rows.
        binding5.itemList.setLayoutManager(new GridLayoutManager(getContext(), 3));

        tags = new ArrayList<>();
        tags.add(new RegisterTagEntity("社交"));
        tags.add(new RegisterTagEntity("活动"));
        tags.add(new RegisterTagEntity("课程"));

        tags.add(new RegisterTagEntity("出行"));
        tags.add(new RegisterTagEntity("购物"));
        tags.add(new RegisterTagEntity("美食"));

        adapter = new RegisterTagAdapter(getContext(), tags);
        binding5.itemList.setAdapter(adapter);

        // LinkMovementMethod lets the clickable spans in the agreement text respond to taps.
        binding5.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
        binding5.subtitleText.setText(SpanTextHelper.buildAgreementText());
    }

    @Override
    public RegisterContract.RegisterViewOps createContract() {
        return new RegisterContract.RegisterViewOps() {
            @Override
            public void showInitData(V2InitDataAppDto dto) {
                // A null dto, which the presenter sends after a failed fetch, only shows a toast
                // and leaves this screen open.
                if (dto != null) {
                    int type = dto.getUserType();
                    AppSettings.getInstance().setType(type);
                    AppSettings.getInstance().setChannel(dto.getLlProductId());
                    AppSettings.getInstance().setDeviceId(dto.getLinglingId());
                    AppSettings.getInstance().setLoggedIn(dto.isStarrides());
                    AppSettings.getInstance().setDifference(dto.getDifference());

                    List<ProjectAppDto> projects = dto.getProjects();
                    // A positive user type stores the project list, selects the first project and
                    // opens the main screen. Otherwise the first project's community status and
                    // fail message go to the examine screen, or the auth screen opens when there
                    // are no projects.
                    if (type > 0) {
                        AppSettings.getInstance().setProjectList(projects);
                        if (projects != null && projects.size() > 0) {
                            AppSettings.getInstance().setProjectPosition(0);
                            AppSettings.getInstance().setCurrentProject(projects.get(0));
                        }
                        ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
                    } else {
                        if (projects != null && projects.size() > 0) {
                            ProjectAppDto projectDto = projects.get(0);
                            ARouter.getInstance().build("/base/examine/ExamineActivity")
                                    .withString("status", projectDto.getCommunityStatus())
                                    .withString("msg", projectDto.getCommunityFailMsg())
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/base/auth/AuthActivity").navigation();
                        }
                    }
                    // Removes the registration screen from the back stack after the next screen
                    // has been started.
                    getActivity().finish();
                } else {
                    ToastUtils.show("出错了");
                }
            }

            @Override
            public void showFailure(String message) {
                // Hides the loading indicator for both outcomes before deciding whether to
                // continue.
                BaseMvpActivity activity = (AuthActivity) getActivity();
                if (activity != null) {
                    activity.hideLoading();
                }

                // obtain init data
                if (message != null && presenter != null) {
                    // A null message marks a failed submission and stops here; the presenter sends
                    // "success" on success, and that starts the init-data request.
                    presenter.getContract().loadInitData();
                }
            }
        };
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }
}
