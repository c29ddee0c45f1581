package app.account.address;

import app.net.callback.SimpleCallback;

/**
 * 地址管理模块 MVP 契约
 *
 * 功能概述：
 *   - 添加收货地址
 *   - 修改收货地址
 *   - 删除收货地址
 */
public interface AddressContract {

    // ======================== View 层回调 ========================

    /**
     * View 层回调接口
     */
    interface AddressCallback {

        /**
         * 地址添加成功
         *
         * @param data 添加结果数据（字符串化）
         */
        void onAddressAdded(String data);

        /**
         * 地址修改成功
         *
         * @param data 修改结果数据（字符串化）
         */
        void onAddressSaved(String data);

        /**
         * 地址删除成功
         *
         * @param data 删除结果数据（字符串化）
         */
        void onAddressDeleted(String data);
    }

    // ======================== Presenter 层监听接口 ========================

    /**
     * Presenter 层监听接口
     */
    interface AddressListener {

        /**
         * 添加收货地址
         *
         * @param name       收货人姓名
         * @param tel        收货人电话
         * @param regionCode 地区编码
         * @param address    详细地址
         * @param isDefault  是否设置为默认地址
         */
        void addAddress(String name, String tel, long regionCode, String address, boolean isDefault);

        /**
         * 修改收货地址
         *
         * @param id         收货地址 id
         * @param name       收货人姓名
         * @param tel        收货人电话
         * @param regionCode 地区编码
         * @param address    详细地址
         * @param isDefault  是否设置为默认地址
         */
        void saveAddress(int id, String name, String tel, long regionCode, String address, boolean isDefault);

        /**
         * 删除收货地址
         *
         * @param id 收货地址 id
         */
        void deleteAddress(int id);
    }

    // ======================== Model 层接口 ========================

    interface AddressService {

        /**
         * 添加收货地址
         */
        void addAddress(String name, String tel, long regionCode, String address, boolean isDefault,
                        SimpleCallback<String> callback);

        /**
         * 修改收货地址
         */
        void saveAddress(int id, String name, String tel, long regionCode, String address, boolean isDefault,
                         SimpleCallback<String> callback);

        /**
         * 删除收货地址
         * @param id              收货地址 id
         */
        void deleteAddress(int id, SimpleCallback<String> callback);
    }
}
