/*
 * Handles the address screen's add, edit and delete actions. Each method shows the View's loading
 * indicator and asks AddressModel's service to send the request. On the reply it hides the
 * indicator and either toasts the error message or passes the server data to the matching
 * AddressCallback method on the View's contract. The three methods share only the model and view
 * from BasePresenter, and need no call order between them.
 */
package app.account.address;

import com.xx.module.user_center.address_info.AddressInfoActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

/**
 * 地址管理模块 Presenter 层
 * 连接 View（Activity）与 Model（AddressModel），处理地址的添加/修改/删除用户交互
 */
public class AddressPresenter extends BasePresenter<
        AddressInfoActivity, AddressModel, AddressContract.AddressListener> {

    /**
     * 初始化 Presenter 回调
     *
     * 包含三个方法：
     * - 添加收货地址（name, tel, regionCode, address, isDefault）
     * - 修改收货地址（id, name, tel, regionCode, address, isDefault）
     * - 删除收货地址（id）
     */
    @Override
    public AddressContract.AddressListener getContract() {
        // A new listener is built on each call; it keeps no state, so every instance acts the
        // same.
        return new AddressContract.AddressListener() {

            @Override
            public void saveAddress(int id, String name, String tel, long regionCode, String address, boolean isDefault) {
                // With no model nothing happens: no loading is shown and no request is sent.
                if(model!=null){
                    //显示加载指示器
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().saveAddress(id, name, tel, regionCode, address, isDefault, new SimpleCallback<String>() {
                        // Only msg is shown and the numeric code is not used. The view is read
                        // again here because it may have changed since the request began, and if
                        // it is null the error is dropped.
                        @Override
                        public void onError(int code, String msg) {
                            //响应失败 → 隐藏加载、显示错误提示
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            //响应成功 → 隐藏加载、调用 View 层回调展示结果
                            if (getView() != null) {
                                getView().hideLoading();
                                // The View's contract is fetched via createContract at delivery
                                // time, and it receives the raw server string unchanged.
                                getView().createContract().onAddressSaved(data);
                            }
                        }
                    });
                }
            }

            @Override
            public void addAddress(String name, String tel, long regionCode, String address, boolean isDefault) {
                // Same show-loading, request, hide-loading flow as saveAddress, but with no id and
                // ending in onAddressAdded.
                if(model!=null){
                    //显示加载指示器
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().addAddress(name, tel, regionCode, address, isDefault, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            //响应失败 → 隐藏加载、显示错误提示
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            //响应成功 → 隐藏加载、调用 View 层回调展示结果
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onAddressAdded(data);
                            }
                        }
                    });
                }
            }

            @Override
            public void deleteAddress(int id) {
                // Deletion needs only the id; the flow and null checks match the two methods
                // above.
                if(model!=null){
                    //显示加载指示器
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    // Nothing here asks for confirmation; the request goes out as soon as this
                    // method runs.
                    model.getContract().deleteAddress(id, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            //响应失败 → 隐藏加载、显示错误提示
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            //响应成功 → 隐藏加载、调用 View 层回调展示结果
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onAddressDeleted(data);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public AddressModel createModel() {
        // Builds the AddressModel, passing this Presenter to its constructor.
        return new AddressModel(this);
    }
}
