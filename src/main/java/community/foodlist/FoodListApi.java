package community.foodlist;

import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.KeyValueAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

/**
 * In updateCart, count is never sent to the server; it comes back unchanged with the result in
 * onSubCategoriesLoaded.
 */
public interface FoodListApi {

    /**
     * Implemented by FoodListPresenter.
     */
    interface FoodListView {

        /**
         * 加载菜式的分类
         */
        void loadCategories();

        /**
         * 加载指定分类的菜式
         *
         * @param fcid cid
         */
        void loadFoods(int fcid);

        /**
         * 更新购物车
         *
         * @param position 菜式所在位置
         * @param fid      菜式id
         * @param ismorety 是否是加菜
         * @param count    数量
         */
        void updateCart(int position, int fid, boolean ismorety, int count);
    }

    // 由view实现的回调
    interface FoodListResultCallback {

        /**
         * 菜式的分类加载完毕
         *
         * @param categories 加载的分类数据
         */
        void onCategoriesLoaded(KeyValueAppDto<Integer, String> categories);

        /**
         * 菜式加载完毕
         *
         * @param foods 加载的菜式数据
         */
        void onFoodsLoaded(List<ClubFoodAppDto> foods);

        /**
         * 菜式更新完毕
         *
         * @param position 更新条目的位置
         * @param count    数量
         * @param entity   更新的数据结果
         */
        void onSubCategoriesLoaded(int position, int count, KeyValueAppDto<Integer, String> entity);
    }

    /**
     * Implemented by FoodListModel. fetchSubCategories calls the same updateFoodCart endpoint as
     * FoodInfoRemote.fetchOptions, sending only fid and ismorety.
     */
    interface FoodListRemote {

        /**
         * 获取分类数据
         *
         * @param onResult Callback<KeyValueAppDto      <       Integer               ,               String>>
         */
        void fetchCategories(SimpleCallback<KeyValueAppDto<Integer, String>> onResult);

        /**
         * 获取菜式数据
         *
         * @param fcid     int  目标分类id
         * @param onResult Callback<List               <                                               ClubFoodAppDto>>
         */
        void fetchFoods(int fcid, SimpleCallback<List<ClubFoodAppDto>> onResult);

        /**
         * 加载菜式详情的选项
         *
         * @param fid      int  菜式id
         * @param ismorety boolean  是否为加菜
         * @param onResult Callback<KeyValueAppDto < Integer, String>>
         */
        void fetchSubCategories(int fid, boolean ismorety, SimpleCallback<KeyValueAppDto<Integer, String>> onResult);
    }
}
