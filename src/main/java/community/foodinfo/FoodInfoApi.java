package community.foodinfo;

import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.KeyValueAppDto;

import app.net.callback.SimpleCallback;

public interface FoodInfoApi {

    /**
     * Implemented by FoodInfoPresenter. In loadOptions, position is never sent to the server; it
     * is handed back unchanged to onOptionsLoaded with the reply.
     */
    interface FoodInfoView {

        /**
         * 加载菜式详情
         *
         * @param fid int  菜式id
         */
        void loadFoodInfo(int fid);

        /**
         * 加载菜式详情的选项
         *
         * @param fid      int  菜式id
         * @param ismorety boolean  是否为加菜
         * @param position int 菜式所在位置
         */
        void loadOptions(int fid, boolean ismorety, int position);
    }

    // 由view实现的回调
    interface FoodInfoResultCallback {

        /**
         * 菜式详情加载完毕
         *
         * @param foodInfo ClubFoodAppDto 加载的数据
         */
        void onFoodInfoLoaded(ClubFoodAppDto foodInfo);

        /**
         * 菜式选项加载完毕
         *
         * @param position int position
         * @param foodInfo KeyValueAppDto 加载的数据
         */
        void onOptionsLoaded(int position, KeyValueAppDto<Integer, String> foodInfo);
    }

    /**
     * Implemented by FoodInfoModel. fetchOptions uses the same updateFoodCart endpoint as
     * FoodListRemote.fetchSubCategories.
     */
    interface FoodInfoRemote {
        /**
         * 获取菜式数据
         *
         * @param fid      int  菜式id
         * @param onResult Callback<ClubFoodAppDto>
         */
        void fetchFoodInfo(int fid, SimpleCallback<ClubFoodAppDto> onResult);

        /**
         * 加载菜式详情的选项
         *
         * @param fid      int  菜式id
         * @param ismorety boolean  是否为加菜
         * @param onResult Callback<KeyValueAppDto < Integer, String>>
         */
        void fetchOptions(int fid, boolean ismorety, SimpleCallback<KeyValueAppDto<Integer, String>> onResult);
    }
}
