/*
 * Collects a doctor consult form and submits it through ConsultSubmitPresenter. initData wires the
 * submit button, fills userId and tracks the patient-type radio choice. onClick checks that the
 * four text fields are filled before submitting, and on success the StateListener opens the
 * medical state screen and closes the activity.
 */
package consult.submit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.util.ToastUtils;
import app.util.AppSettings;
import app.community.R;
import app.client.module.community.databinding.FragmentConsultSubmitBinding;

import com.alibaba.android.arouter.launcher.ARouter;

public class ConsultSubmitFragment extends BaseFragment<ConsultSubmitPresenter, ConsultSubmitContracts.StateListener> implements View.OnClickListener {

    /**
     * Starts as true, so a form sent before any radio change counts as a new patient.
     */
    private boolean isNewPatient = true;
    /**
     * Stays 0 until initData copies the current project's id into it.
     */
    private int userId = 0;
    private FragmentConsultSubmitBinding binding11;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container)
    {
        binding11 = FragmentConsultSubmitBinding.inflate(inflater, container, false);
        return binding11;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View view) {

        // Fields are checked in the order name, phone, age, content; the first empty one gets a
        // toast and focus, and nothing is sent.
        if(view.getId() == binding11.submitButton.getId())
        {
            if(TextUtils.isEmpty(binding11.nameInput.getText()))
            {
                ToastUtils.show("请输入联系人姓名");
                binding11.nameInput.requestFocus();
            }
            else if(TextUtils.isEmpty(binding11.phoneInput.getEditableText()))
            {
                ToastUtils.show("请输入联系人电话");
                binding11.phoneInput.requestFocus();
            }
            else if(TextUtils.isEmpty(binding11.ageInput.getText()))
            {
                ToastUtils.show("请输入年龄");
                binding11.ageInput.requestFocus();
            }
            else if(TextUtils.isEmpty(binding11.contentInput.getText()))
            {
                ToastUtils.show("请填写咨询内容");
                binding11.contentInput.requestFocus();
            }
            else
            {
                if(presenter != null)
                {
                    // Age is parsed from its text as an int; the other inputs are sent as strings.
                    presenter.getContract().submit(userId, binding11.nameInput.getText().toString(), binding11.phoneInput.getText().toString(), isNewPatient, Integer.parseInt(binding11.ageInput.getText().toString()), binding11.contentInput.getText().toString());
                }
            }
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        this.setClickListeners(this, binding11.submitButton);
        // The id comes from AppSettings' current project and is read once here, so later project
        // changes don't reach this fragment.
        this.userId = AppSettings.getInstance().getCurrentProject().getId();

        binding11.patientTypeGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            onRadioChanged(radioGroup, i);
        });
    }

    private void onRadioChanged(RadioGroup radioGroup, int i)
    {
        // Ids other than the two radio buttons leave the flag as it was.
        if(i == R.id.rb_new_patient)
        {
            isNewPatient = true;
        }
        else if(i == R.id.rb_returning_patient)
        {
            isNewPatient = false;
        }
    }

    @Override
    public ConsultSubmitContracts.StateListener createContract() {
        return new ConsultSubmitContracts.StateListener() {
            @Override
            public void onSuccess(String state) {

                // The state string plays no part here; success opens the medical state route and
                // then finishes the host activity.
                ARouter.getInstance()
                        .build("/community/g9/medical/state/MedicalStateActivity")
                        .navigation();

                getActivity().finish();
            }
        };
    }

    @Override
    public ConsultSubmitPresenter createPresenter() {
        return new ConsultSubmitPresenter();
    }
}
