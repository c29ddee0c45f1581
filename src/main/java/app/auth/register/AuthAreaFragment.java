/*
 * Collects an area choice, an identity type and agreement consent, then submits them through the
 * cascader presenter together with values held by AuthActivity. initData must run first, because
 * it reads the current project, creates the areas list and registers the click handlers. initView
 * asks the presenter for cascader data, and showCascaders fills areas, keeping only the project's
 * own area when a project name exists. showAreaPicker opens a CascaderDialog over that list,
 * onSelected stores the chosen ids, and the submit branch of onClick checks them before calling
 * submitLocation.
 */
package app.auth.register;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xx.common.entity.CascaderAppDto;
import com.xx.common.entity.PickerInfo;
import com.xx.common.entity.ProjectAppDto;
import com.xx.module.base_server.auth.AuthActivity;

import app.auth.register.contract.CascaderContract;
import app.auth.register.presenter.CascaderPresenter;
import app.base.BaseFragment;
import app.core.common.ui.CascaderDialog;
import app.core.common.ui.PickerDialog;
import app.util.ToastUtils;
import app.databinding2.FormCheckBinding;
import app.util.AppSettings;
import app.util.SpanTextHelper;

import base.server.R;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class AuthAreaFragment extends BaseFragment<CascaderPresenter,
        CascaderContract.CascaderViewOps> implements
        CascaderDialog.OnSelectListener, View.OnClickListener {
    private FormCheckBinding binding2;
    /**
     * Set only by onSelected. Submit needs selectedId to be non-null and above zero, while
     * selectedSubId is passed through unchecked.
     */
    private Integer selectedId, selectedSubId;
    /**
     * Built on first use and then reused, so setData is called only once, when the dialog is
     * created.
     */
    private CascaderDialog areaPicker;
    /**
     * Created empty in initData and refilled in place by showCascaders. While it is empty,
     * showAreaPicker reloads instead of opening.
     */
    private List<CascaderAppDto<Integer>> areas;
    private AuthActivity authActivity;
    private ProjectAppDto profile;
    /**
     * name is the current project's name, empty when none is set. areaName holds the value of the
     * picked identity entry.
     */
    private String name, areaName;

    @Override
    public androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        binding2 = FormCheckBinding.inflate(inflater, viewGroup, false);
        return binding2;
    }

    @Override
    public void onClick(View view) {
        // second_input and third_input both open the area picker; first_input opens an identity
        // picker built from PickerInfo.createType().
        if (view.getId() == R.id.second_input) {
            showAreaPicker();
        } else if (view.getId() == R.id.third_input) {
            showAreaPicker();
        } else if (view.getId() == R.id.first_input) {
            new PickerDialog(getContext()).setTitle("身份").
                    setData(PickerInfo.createType()).setCallback(new PickerDialog.OnPickListener() {
                @Override
                public void onConfirm(PickerInfo data) {
                    // The entry's text is shown on screen, but its value is what gets submitted as
                    // areaName.
                    if (binding2.nameInput != null) {
                        binding2.nameInput.setText(data.getText());
                        areaName = data.getValue();
                    }
                }

                @Override
                public void onCancel(PickerInfo data) {

                }
            }).show();
        } else if (view.getId() == R.id.icon_image) {
            if (authActivity != null) {
                authActivity.onBackPressed();
            }
        } else if (view.getId() == R.id.hint_text) {
            // Checks run in the order area, identity, agreement. The first one that fails shows a
            // toast and stops, so each tap gives at most one message.
            if (selectedId != null && selectedId > 0) {
                if (TextUtils.isEmpty(areaName)) {
                    ToastUtils.show("请选择身份");
                    return;
                }
                if (!binding2.agreeCheckBox.isChecked()) {
                    ToastUtils.show("请同意注册协议");
                    return;
                }
                if (presenter != null) {
                    if (authActivity != null) {
                        authActivity.showLoading();
                    }
                    // The remaining fields come from the hosting activity, which AuthNameFragment
                    // filled through its setters.
                    AuthActivity authActivity = (AuthActivity) getActivity();
                    presenter.getContract().submitLocation(authActivity.getSmsCode(),
                            authActivity.getMobile(), authActivity.isAgreed(),
                            selectedId, selectedSubId, areaName);
                }
            } else {
                ToastUtils.show("请选择小区");
            }
        }
    }

    public void showAreaPicker() {
        // With no loaded areas the tap starts a reload instead, so the user must tap again once
        // the data arrives.
        if (areas.size() > 0) {
            if (areaPicker == null) {
                areaPicker = new CascaderDialog(getContext(), this);
                areaPicker.setTitle("请选择小区");
                areaPicker.setData(areas);
            }
            areaPicker.show();
        } else {
            initView();
        }
    }

    @Override
    public void onSelected(String area, Integer order, Integer subOrder, String distance) {
        // phoneInput shows the area label and codeInput the distance string; the two ids are kept
        // for submission.
        binding2.phoneInput.setText(area);
        binding2.codeInput.setText(distance);
        selectedId = order;
        selectedSubId = subOrder;
    }

    @Override
    public void initView() {
        if (presenter != null) {
            if (authActivity != null) {
                authActivity.showLoading();
            }
            presenter.getContract().loadCascaders();
        }
    }

    @Override
    public void initData(Bundle data) {
        profile = AppSettings.getInstance().getCurrentProject();
        name = profile.getName();
        // Without a project name the area field is editable and shows an arrow. With a name it is
        // fixed to that name and shows no icon.
        if (TextUtils.isEmpty(name)) {
            binding2.phoneInput.setEnabled(true);
            binding2.phoneInput.setText("");
            Drawable drawable = ContextCompat.getDrawable(
                    getContext(), R.drawable.ic_select_arrow);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // from its minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding2.phoneInput.setCompoundDrawables(null, null, drawable, null);
        } else {
            binding2.phoneInput.setEnabled(false);
            binding2.phoneInput.setText(name);
            binding2.phoneInput.setCompoundDrawables(null, null, null, null);
        }
        setClickListeners(this, binding2.phoneInput, binding2.codeInput,
                binding2.avatar, binding2.nameInput, binding2.hintText);
        authActivity = (AuthActivity) getActivity();
        areas = new ArrayList<>();
        // LinkMovementMethod makes clickable spans in the agreement text respond to taps.
        binding2.errorText.setMovementMethod(LinkMovementMethod.getInstance());
        binding2.errorText.setText(SpanTextHelper.buildAgreementText());
    }

    @Override
    public CascaderPresenter createPresenter() {
        return new CascaderPresenter();
    }

    @Override
    public CascaderContract.CascaderViewOps createContract() {
        return new CascaderContract.CascaderViewOps() {
            @Override
            public void showCascaders(List<CascaderAppDto<Integer>> data) {
                if (authActivity != null) {
                    authActivity.hideLoading();
                }
                // A null or empty result leaves the previous areas untouched. When name is set,
                // only the first matching label is kept: labels [B, A, A] with name A give a
                // one-item list.
                if (data != null && data.size() > 0) {
                    areas.clear();
                    if (!TextUtils.isEmpty(name)) {
                        for (CascaderAppDto<Integer> item : data) {
                            // 仅保留与项目名称相同的小区
                            if (name.equals(item.getLabel())) {
                                areas.add(item);
                                break;
                            }
                        }
                    } else {
                        areas.addAll(data);
                    }
                }
            }

            @Override
            public void showFailure(String error) {
                if (authActivity != null) {
                    authActivity.hideLoading();
                }
                // A non-null error routes to the examine screen with status WAIT and finishes the
                // activity. A null error only hides the loading state.
                if (error != null) {
                    ARouter.getInstance().build("/base/examine/ExamineActivity").
                            withString("status", "WAIT").navigation();
                    if (authActivity != null) {
                        authActivity.finish();
                    }
                }
            }
        };
    }
}
