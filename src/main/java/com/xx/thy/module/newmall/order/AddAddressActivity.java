/*
 * Screen for creating or editing a shipping address. When it is started with an AddressInfo extra
 * it pre-fills the form and offers deletion; otherwise it starts empty. The region comes from a
 * ChoiceCityEvent, either built from the edited address in init or delivered over the Rx bus after
 * the city dialog is opened from the location row. mChoiceCityEvent is the state shared by init,
 * the bus subscriber and the save paths. Save calls add or update, each of which sends a request
 * through RetrofitHelper and shows a loading dialog; it finishes the screen on a successful reply
 * and otherwise toasts the server message.
 */
package com.xx.thy.module.newmall.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.AddressInfo;
import com.xx.thy.module.newmall.bean.CityInfo;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.request.AddAddressRequest;
import com.xx.thy.module.newmall.bean.request.UpdateAddressRequest;
import com.xx.thy.module.newmall.dialog.ChoiceCityDialog;
import com.xx.thy.module.newmall.event.ChoiceCityEvent;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.newmall.utils.VerifyUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class AddAddressActivity extends BaseNewActivity {

    /**
     * Assigned by AddAddressActivity_ViewBinding; init dereferences mTvRight and the edit fields,
     * so the binding must be done before init runs.
     */
    EditText mEditPeople;
    EditText mEditPhone;
    TextView mTvLocation;
    LinearLayout mLinearLocation;
    EditText mEditAddress;
    TextView mTvRight;

    /**
     * Current region selection; for a new address it stays null until the bus delivers one, which
     * add checks before building its request.
     */
    private ChoiceCityEvent mChoiceCityEvent;
    /**
     * Address being edited, or null when creating; it decides the title, the delete button, and
     * whether save adds or updates.
     */
    private AddressInfo mAddressInfo;

    /**
     * Stores the address under the class's simple name, the same key init reads back; passing null
     * opens the screen in create mode.
     */
    public static void toActivity(Context context, AddressInfo addressInfo) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        intent.putExtra(AddressInfo.class.getSimpleName(), addressInfo);
        context.startActivity(intent);
    }

    public static void toActivity(Context context) {
        toActivity(context, null);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void init() {
        mAddressInfo = getIntent().getParcelableExtra(AddressInfo.class.getSimpleName());
        if (mAddressInfo == null) {
            setTitleText("新建收货地址");
        } else {
            setTitleText("编辑收货地址");
            mTvRight.setText("删除");
            mTvRight.setTextColor(0xff3a3a3a);
            mTvRight.setVisibility(View.VISIBLE);
            // Deletion goes through a confirmation dialog; the negative button passes a null
            // listener, so it only closes the dialog.
            mTvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog.Builder(mActivity).setTitle("提示")
                            .setMessage("是否确认删除改地址？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    List<Integer> ids = new ArrayList<>();
                                    // Only this one address is deleted, wrapped in a list because
                                    // removeAddressItems takes a list of ids.
                                    ids.add(mAddressInfo.id);
                                    delRequest(ids);
                                }
                            }).setNegativeButton("取消", null).show();
                }
            });
            mEditPeople.setText(mAddressInfo.name);
            mEditPhone.setText(mAddressInfo.phone);
            mTvLocation.setText(mAddressInfo.fullLocation());
            mEditAddress.setText(mAddressInfo.detailAddress);
            // Rebuilds the saved region as four CityInfo entries in province, city, district,
            // street order, so update can send it as is if the user never reopens the dialog.
            List<CityInfo> cityInfos = new ArrayList<>();
            //1,选择
            cityInfos.add(new CityInfo(String.valueOf(mAddressInfo.province)));
            //1.1 市
            cityInfos.add(new CityInfo(String.valueOf(mAddressInfo.city)));
            //1.2 县
            cityInfos.add(new CityInfo(String.valueOf(mAddressInfo.district)));
            //1.3 镇
            cityInfos.add(new CityInfo(String.valueOf(mAddressInfo.street)));
            mChoiceCityEvent = new ChoiceCityEvent(cityInfos);
        }
        // Any later selection from the dialog replaces the pre-filled event and the location text
        // shown.
        addRxBusSubscribe(ChoiceCityEvent.class, new Action1<ChoiceCityEvent>() {
            @Override
            public void call(ChoiceCityEvent choiceCityEvent) {
                mChoiceCityEvent = choiceCityEvent;
                mTvLocation.setText(choiceCityEvent.text());
            }
        });
    }

    /**
     * On a successful reply the screen closes; on a server-side failure its message is toasted and
     * the screen stays open; on an error the base handling runs, then doFailed. Both paths dismiss
     * the loading dialog.
     */
    void delRequest(List<Integer> ids) {
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance()
                .getApiService()
                .removeAddressItems(ids)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo dataInfo) {
                        super.onNext(dataInfo);
                        dismiss();
                        if (dataInfo.success()) {
                            finish();
                        } else {
                            showToast(dataInfo.msg());
                        }


                    }
                }));
    }

    /**
     * Unlike add, this checks neither the phone format nor mChoiceCityEvent; the region check
     * looks only at the shown location text.
     */
    private void update() {
        if (UIUtils.showHint(mEditPeople, mEditPhone, mEditAddress))
            return;
        if (TextUtils.isEmpty(mTvLocation.getText().toString())) {
            showToast("请选择所在地");
            return;
        }
        showLoadingDialog();
        String name = mEditPeople.getText().toString();
        String phone = mEditPhone.getText().toString();
        String address = mEditAddress.getText().toString();
        //更新邮寄地址
        UpdateAddressRequest updateAddressRequest = new UpdateAddressRequest(mChoiceCityEvent.mCityInfos);
        updateAddressRequest.id = mAddressInfo.id;
        updateAddressRequest.detailAddress = address;
        updateAddressRequest.name = name;
        updateAddressRequest.phone = phone;
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance()
                .getApiService()
                .updateAddress(updateAddressRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo dataInfo) {
                        super.onNext(dataInfo);
                        dismiss();
                        if (dataInfo.success()) {
                            showToast("更新成功");
                            finish();
                        } else {
                            showToast(dataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * Checks run in order: empty fields (a true result from UIUtils.showHint stops the save),
     * phone format, then region. The first failure returns before any loading dialog appears.
     */
    private void add() {
        if (UIUtils.showHint(mEditPeople, mEditPhone, mEditAddress))
            return;
        String phone = mEditPhone.getText().toString();
        //验证格式是否正确
        if (!VerifyUtils.isPhone(phone)) {
            showToast("号码错误，请重新输入");
            return;
        }
        if (mChoiceCityEvent == null) {
            showToast("请选择所在地");
            return;
        }
        showLoadingDialog();
        String name = mEditPeople.getText().toString();
        String address = mEditAddress.getText().toString();
        //添加邮寄地址
        AddAddressRequest addAddressRequest = new AddAddressRequest(mChoiceCityEvent.mCityInfos);
        addAddressRequest.detailAddress = address;
        addAddressRequest.name = name;
        addAddressRequest.phone = phone;
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance()
                .getApiService()
                .addAddress(addAddressRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo dataInfo) {
                        super.onNext(dataInfo);
                        dismiss();
                        if (dataInfo.success()) {
                            showToast("添加成功");
                            finish();
                        } else {
                            showToast(dataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * Wired to three views by the view binding; the save branch picks add or update from whether
     * an address was passed in.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_location:
                new ChoiceCityDialog(this).show();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save:
                if (mAddressInfo == null) {
                    add();
                } else {
                    update();
                }
                break;
        }
    }


    private void setDefault(String state) {
    }


}
