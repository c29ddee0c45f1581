/*
 * Collects a name, invitation code, agreement consent and optional interest tags, and submits them
 * through the presenter's submitLogin. The presenter's init-data result drives navigation: it
 * caches user settings and stores the entered name, phone and the first project's address. It then
 * opens the main screen, the examine screen or this screen again before finishing. A missing
 * result shows a dialog that closes the screen.
 */
package com.xx.module.base_server.auth2;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.entity.RegisterTagEntity;
import com.xx.common.entity.V2InitDataAppDto;

import app.adapter.RegisterTagAdapter;
import app.base.BaseMvpActivity;
import app.util.ActivityStack;
import app.util.AppSettings;
import app.util.SpUtils;
import app.util.SpanTextHelper;
import app.widget.MessageDialog;
import app.util.ToastUtils;

import base.server.R;
import g.x.e.a.auth.CardDialog;
import g.x.e.a.auth.AuthContract;
import g.x.e.a.auth.AuthPresenter;
import app.databinding2.SettingsListBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/base/auth/AuthActivity2")
public class AuthActivity2 extends BaseMvpActivity<AuthPresenter, AuthContract.InitDataListener> implements View.OnClickListener {

  private SettingsListBinding binding;

  private RegisterTagAdapter tagAdapter;

  private List<RegisterTagEntity> tags;

  @Override public boolean isLoadingEnabled() {
    return true;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = SettingsListBinding.inflate(getLayoutInflater());
    binding.iconThree.setVisibility(View.INVISIBLE);
    binding.footerText.setVisibility(View.INVISIBLE);
    setContentView(binding.getRoot());
    ActivityStack.getInstance().setLoggingOut(false);
    binding.titleText.setOnClickListener(this);
    binding.iconOne.setOnClickListener(this);
    binding.iconTwo.setOnClickListener(this);
    // Three tags per row; the six tag entries are fixed here and their checked state is read back
    // at submit time.
    binding.itemList.setLayoutManager(new GridLayoutManager(this, 3));
    tags = new ArrayList<>();
    tags.add(new RegisterTagEntity("社交"));
    tags.add(new RegisterTagEntity("活动"));
    tags.add(new RegisterTagEntity("课程"));
    tags.add(new RegisterTagEntity("出行"));
    tags.add(new RegisterTagEntity("购物"));
    tags.add(new RegisterTagEntity("美食"));
    tagAdapter = new RegisterTagAdapter(this,tags);
    binding.itemList.setAdapter(tagAdapter);
    // LinkMovementMethod makes the link spans in the agreement text clickable.
    binding.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
    binding.subtitleText.setText(SpanTextHelper.buildAgreementText());
    // The phone input is prefilled from the stored phone, and its current text is saved again when
    // init data arrives.
    String mobile = AppSettings.getInstance().getPhone();
    binding.phoneInput.setText(mobile);
  }

  @Override public AuthContract.InitDataListener createContract() {
    return new AuthContract.InitDataListener() {
      @Override public void onInitData(V2InitDataAppDto data) {
        if (data != null) {
          int type = data.getUserType();
          //缓存个人信息
          AppSettings.getInstance().setType(type);
          AppSettings.getInstance().setChannel(data.getLlProductId());
          AppSettings.getInstance().setDeviceId(data.getLinglingId());
          AppSettings.getInstance().setLoggedIn(data.isStarrides());
          AppSettings.getInstance().setDifference(data.getDifference());
          List<ProjectAppDto> dataList = data.getProjects();

          // These values are read from the inputs at the moment the result arrives, not when the
          // form was submitted.
          SpUtils.putDataBeanString("name", binding.emailInput.getText().toString());
          SpUtils.putDataBeanString("phone", binding.phoneInput.getText().toString());
          // The address is the first project's name, space name and room name joined without
          // separators.
          if (dataList != null && dataList.size() > 0) {
            SpUtils.putDataBeanString("address", dataList.get(0).getName()+
                    dataList.get(0).getCommunitySpaceName()+
                    dataList.get(0).getCommunityRoomName());
          }

          // A positive user type stores the project list, makes the first project current at
          // position 0 when one exists, and opens the main screen.
          if (type > 0) {
              AppSettings.getInstance().setProjectList(dataList);
              if (dataList != null && dataList.size() > 0) {
                AppSettings.getInstance().setProjectPosition(0);
                AppSettings.getInstance().setCurrentProject(dataList.get(0));
              }

            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
          }else {
            // Otherwise the first project's community status and failure message go to the examine
            // screen, or with no projects this route is opened again; this instance finishes
            // either way.
            if (dataList != null && dataList.size() > 0) {
              ProjectAppDto project = dataList.get(0);
              ARouter.getInstance().build("/base/examine/ExamineActivity")
                      .withString("status", project.getCommunityStatus())
                      .withString("msg", project.getCommunityFailMsg())
                      .navigation();
            }else {
              ARouter.getInstance().build("/base/auth/AuthActivity2").navigation();
            }
          }
          finish();
        }
        else {
          // Not cancelable, so the only way out is confirming, which finishes the activity.
          MessageDialog dialog = new MessageDialog(AuthActivity2.this)
              .setMessage("网络出现问题了，请重启APP！")
              .setOnConfirm(() -> finish());
          dialog.setCancelable(false);
          dialog.show();
        }
      }
    };
  }

  @Override public AuthPresenter createPresenter() {
    return new AuthPresenter();
  }

  @Override public void onClick(View v) {
    if (v.getId() == R.id.status_text) {
      // Checks stop at the first failure, in order: empty emailInput, empty nameInput, then the
      // unchecked agreement box; each toasts, focuses the field where there is one, and returns.
      if (TextUtils.isEmpty(binding.emailInput.getText())) {
        ToastUtils.show("请输入姓名");
        binding.emailInput.requestFocus();
        return;
      }
      if (TextUtils.isEmpty(binding.nameInput.getText())) {
        ToastUtils.show("请输入邀请码");
        binding.nameInput.requestFocus();
        return;
      }
      if (!binding.agreeCheck.isChecked()) {
        ToastUtils.show("请同意注册协议");
        return;
      }
      StringBuilder tagText = new StringBuilder();
      if (tags != null && tags.size() > 0){
        for (RegisterTagEntity tag : tags) {
          if(tag.isChecked()){
            tagText.append(tag.getText()).append(",");
          }
        }
      }
      // Checked tags are joined with commas and the trailing comma cut off, so 社交 and 美食 give
      // "社交,美食"; with none checked tagStr stays null.
      String tagStr = null;
      if(tagText.length() > 0){
        tagStr = tagText.substring(0,tagText.length() - 1);
      }
      if (presenter != null) {
        presenter.getContract().submitLogin(binding.emailInput.getText().toString(),
            binding.nameInput.getText().toString(), tagStr);
      }
    }
    else if (v.getId() == R.id.icon_one) {
      ActivityStack.getInstance().forceLogout();
    }
    else if (v.getId() == R.id.icon_two) {
      new CardDialog(this).show();
    }
  }

  /**
   * Exposes the view binding to other classes; it is null until onCreate of that activity has run.
   */
  public static SettingsListBinding getBinding(AuthActivity2 activity){
    return activity.binding;
  }
}
