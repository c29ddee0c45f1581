/*
 * Shows an invoice form that the user fills in and sends, or that is loaded and shown read-only
 * when the screen is opened with submit true. onCreate binds the layout and click listeners, then
 * runs ARouter injection so invoiceId and submit are set before setupFields and loadInvoiceInfo
 * read them. showInvoice fills the form. showError posts an InvoiceEvent, which makes
 * InvoiceActivity refresh, and closes the screen. A label_ten tap checks the required fields and
 * passes every form value to submitInvoice, and other taps open customer chat or dial a phone
 * number.
 */
package com.xx.module.user_center.invoice.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.entity.InvoiceInfoAppDto;
import com.xx.common.event.InvoiceEvent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseMvpActivity;
import app.util.KfChatManager;
import app.util.PhoneUtils;
import app.util.ToastUtils;
import com.xx.module.user_center.R;
import app.ui.binding5.FormLayoutBinding;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/user/invoice/info/InvoiceInfoActivity")
public class InvoiceInfoActivity extends BaseMvpActivity<InvoicePresenter, InvoiceContract.InvoiceView> implements View.OnClickListener {
    private FormLayoutBinding binding;

    @Autowired(name = "id")
    public int invoiceId;
    @Autowired(name = "submit")
    public boolean submit;

    /**
     * Holds the selected invoice type, starting as personal. onTypeChanged updates it, and onClick
     * requires the tax field only when it is false.
     */
    private boolean personal = true;

    /**
     * Set only by fillForm. It stays null when no invoice info arrives, so dialing falls back to
     * the fixed number.
     */
    private String contactNumber;

    /**
     * When submit is false nothing is requested and the form stays empty for input.
     */
    private void loadInvoiceInfo() {
        if (submit) {
            if (null != presenter) {
                presenter.getContract().requestInvoiceInfo(invoiceId);
            }
        }
    }

    private void setupFields() {
        binding.toolbar.setTitle(R.string.invoice_info_title);

        // An already submitted invoice is shown read-only
        if (submit) {
            // label_ten is the submit trigger in onClick, so hiding it also blocks sending again.
            binding.labelTen.setVisibility(View.GONE);
        } else {
            binding.labelTen.setVisibility(View.VISIBLE);
        }
        binding.optionTwoButton.setEnabled(!submit);
        binding.optionOneButton.setEnabled(!submit);
        binding.codeInput.setEnabled(!submit);
        binding.remarkInput.setEnabled(!submit);
        binding.subtitleInput.setEnabled(!submit);
        binding.titleInput.setEnabled(!submit);
        binding.contentInput.setEnabled(!submit);
        binding.phoneInput.setEnabled(!submit);
        binding.emailInput.setEnabled(!submit);
        binding.addressInput.setEnabled(!submit);

        // The listener is attached after the fields are set up. When fillForm later checks a radio
        // button, this listener fires, so personal and rootLayout follow the loaded data as well.
        binding.optionGroup.setOnCheckedChangeListener(this::onTypeChanged);
    }

    /**
     * option_two_button means personal and hides rootLayout, and option_one_button means
     * non-personal and shows it. Any other id changes nothing.
     */
    private void onTypeChanged(@SuppressWarnings("unused") RadioGroup group, int checkedId) {
        if (checkedId == R.id.option_two_button) {
            binding.rootLayout.setVisibility(View.GONE);
            personal = true;
        } else if (checkedId == R.id.option_one_button) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            personal = false;
        }
    }

    private void fillForm(InvoiceInfoAppDto invoiceInfo) {
        // Checking a button here fires onTypeChanged, which sets personal and the visibility of
        // rootLayout.
        if (invoiceInfo.getPersonal()) {
            binding.optionTwoButton.setChecked(true);
        } else {
            binding.optionOneButton.setChecked(true);
        }
        // codeInput receives the header and remarkInput the tax number, and these are the two
        // fields that the submit check tests depending on personal.
        binding.codeInput.setText(invoiceInfo.getHeader());
        binding.remarkInput.setText(invoiceInfo.getTaxNum());
        binding.subtitleInput.setText(invoiceInfo.getBankName());
        binding.titleInput.setText(invoiceInfo.getBankAccount());
        binding.contentInput.setText(invoiceInfo.getCompanyAddress());
        binding.phoneInput.setText(invoiceInfo.getCompanyPhone());
        binding.emailInput.setText(invoiceInfo.getReceiveAddress());
        binding.addressInput.setText(invoiceInfo.getReceivePhone());

        contactNumber = invoiceInfo.getContactNumber();
    }

    @Override
    public InvoicePresenter createPresenter() {
        return new InvoicePresenter();
    }

    @Override
    public InvoiceContract.InvoiceView createContract() {
        return new InvoiceContract.InvoiceView() {
            @Override
            public void showInvoice(InvoiceInfoAppDto invoiceInfo) {
                // A null result leaves the form as it is.
                if (null != invoiceInfo) {
                    fillForm(invoiceInfo);
                }
            }

            @Override
            public void showError(String errMsg) {
                // The posted InvoiceEvent makes a registered InvoiceActivity reload its list, and
                // then this screen closes.
                ToastUtils.show(R.string.network_error);
                EventBus.getDefault().post(new InvoiceEvent());
                finish();
            }
        };
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.label_ten) {
            // The checks stop at the first empty required field, toast its message and focus it.
            // The order is codeInput, then remarkInput (only when not personal), then emailInput,
            // then addressInput. For example, a personal invoice with an empty remarkInput passes
            // the second check.
            if (TextUtils.isEmpty(binding.codeInput.getText())) {
                ToastUtils.show(R.string.invoice_code_empty_error);
                binding.codeInput.requestFocus();
                return;
            }

            if (!personal && TextUtils.isEmpty(binding.remarkInput.getText())) {
                ToastUtils.show(R.string.invoice_tax_empty_error);
                binding.remarkInput.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(binding.emailInput.getText())) {
                ToastUtils.show(R.string.invoice_email_empty_error);
                binding.emailInput.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(binding.addressInput.getText())) {
                ToastUtils.show(R.string.invoice_address_empty_error);
                binding.addressInput.requestFocus();
                return;
            }


            // Every input is read as a string at submit time, so empty optional fields are sent as
            // empty strings.
            if (null != presenter) {
                presenter.getContract().submitInvoice(invoiceId, personal,
                        binding.codeInput.getText().toString(),
                        binding.emailInput.getText().toString(),
                        binding.addressInput.getText().toString(),
                        binding.remarkInput.getText().toString(),
                        binding.subtitleInput.getText().toString(),
                        binding.titleInput.getText().toString(),
                        binding.contentInput.getText().toString(),
                        binding.phoneInput.getText().toString()
                );
            }

        } else if (v.getId() == R.id.label_five) {
            KfChatManager.getInstance(this).initChat();
        } else if (v.getId() == R.id.hint_two) {
            // Fall back to the service hotline when no contact number was loaded
            if (TextUtils.isEmpty(contactNumber)) {
                PhoneUtils.dialPhone(this, "400-0000000");
            } else {
                PhoneUtils.dialPhone(this, contactNumber);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.user_activity_invoice_info);
        binding.toolbar.getBackView().setOnClickListener(this);
        // label_ten gets its listener even though setupFields may then hide it.
        binding.labelTen.setOnClickListener(this);
        binding.labelFive.setOnClickListener(this);
        binding.hintTwo.setOnClickListener(this);

        // Must come before setupFields and loadInvoiceInfo, which read submit and invoiceId.
        // Before injection those fields still hold the Java defaults false and 0.
        ARouter.getInstance().inject(this);

        setupFields();
        loadInvoiceInfo();
    }
}
